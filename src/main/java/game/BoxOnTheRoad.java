/*
 * A still box obstacle that falls 5 pixels per paint call. It uses one of two single-frame images
 * chosen by type and is mirrored when placed in the right half.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BoxOnTheRoad implements EnemyTemplates{
	
	private int type = 0;
	
	private Image image;
	private Sprite sprite;
	private int x,y;
	// direction: 1 when placed on the left half, 0 otherwise (mirrored)
	private int direction = 0;
	
	public BoxOnTheRoad(int type){
		this.type = type;
		loadImage();
	}
	
	@Override
	public void loadImage() {
		try {
			// Type 0 loads spr3 and any other value loads spr4; HandleObjects uses 0 for left-side
			// boxes and 1 for right-side boxes.
			if(type == 0){
				image = Image.createImage("/spr3.png");	
			}
			else{
				image = Image.createImage("/spr4.png");
			}
			sprite = new Sprite(image);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void setXYcord(int x, int y) {
		this.x = x;
		if(this.x < NinjaGameCanvas.screenWidth / 2) direction = 1;
		else direction = 0;
		this.y = y;
	}

	@Override
	public void paint(Graphics graphics) {
		if(sprite != null){
			sprite.setRefPixelPosition(x, y);
			sprite.setFrame(0);
			
			if(direction == 0) {
				sprite.setTransform(Sprite.TRANS_MIRROR);
			}		
			sprite.paint(graphics);
			// Because y moves after drawing, the first paint shows the box exactly at its set
			// position.
			y=y+5;
		}
	}

	@Override
	public int getYcord() {
		return y;

	}

	@Override
	public Sprite getSprite() {
		return sprite;
		
	}

	@Override
	public void deleteSprite() {
		sprite=null;
		
	}

}
