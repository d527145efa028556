/*
 * A full-width bar image, scaled to screenWidth - 60 wide while keeping its height, that scrolls
 * down 5 pixels per paint.
 */
package game;

import MelnoVio.CommanFunctions;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class HorizontalLine implements EnemyTemplates{
	
	private Image image;
	private Sprite sprite;
	private int x, y;
	
	public HorizontalLine(){
		loadImage();
	}



	@Override
	public void loadImage() {
		try {
			image = Image.createImage("/back/back3.png");
			image = CommanFunctions.scale(image, NinjaGameCanvas.screenWidth - 60,
					image.getHeight());
		} catch (IOException e) {
			e.printStackTrace();
		}
		sprite = new Sprite(image);
	}



	@Override
	public void setXYcord(int x, int y) {
		this.x = x;
		this.y = y;
	}

	
	public int getYcord(){
		return y;
	}
	
	/**
	 * There is no null check here, and deleteSprite leaves the sprite in place, so painting
	 * continues after deletion.
	 */
	public void paint(Graphics graphics) {

			sprite.setRefPixelPosition(x, y);
			sprite.paint(graphics);
		y=y+5;
	}
	
	public Sprite getSprite(){
		return sprite;
	}
	
	/**
	 * Keeps the sprite, so getSprite still returns it after this call.
	 */
	public void deleteSprite(){
		
	
		
	}
}
