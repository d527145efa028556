/*
 * A falling thrower sprite that, on its fourth paint, releases a two-frame projectile from its
 * current position. The projectile then flies diagonally down toward the other side of the screen
 * while the thrower keeps falling. The two sprites are released separately, so each can be removed
 * on its own.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ObjectThrowSPR implements EnemyTemplates{

	private Image image;
	private int x, y;
	private Sprite sprite,thrownSprite;
	private int frame = 0, tick = 0;
	private int thrownX, thrownY;
    private int launchTick = 4;

	
	public ObjectThrowSPR(){
		loadImage();
	}
	@Override
	public void loadImage() {
		try {
			image = Image.createImage("/spr6.png");
			sprite = new Sprite(image);
			
			image = Image.createImage("/spr0.png");
			thrownSprite = new Sprite(image, 19,23);			
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void setXYcord(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void paint(Graphics graphics) {
		tick++;
		
		// The thrower moves 5 per paint, so a start at y = 100 launches from y = 115 at tick 4.
		if(tick == launchTick){
			thrownX=x;
			thrownY = y;	
		}
		
		if(thrownSprite != null){
			if(tick > launchTick){
				thrownSprite.setRefPixelPosition(thrownX, thrownY);
				thrownSprite.setFrame(frame);
				
				if (frame == 0)
					frame = 1;
				else if (frame == 1)
					frame = 0;
				
				
				// A thrower in the left half aims right, otherwise left; both directions descend
				// 10 per paint.
				if(x < NinjaGameCanvas.screenWidth / 2){
					thrownX += 10;
					thrownY += 10;
				}				
				else {
					thrownX -= 10;
					thrownY += 10;
				}					
				thrownSprite.paint(graphics);
			}
		}
		if(sprite != null){
			sprite.setRefPixelPosition(x, y);	
			sprite.paint(graphics);			
		}	
		y=y+5;	
	}
	
	
	public int getYcord() {
		return y;
	}

	@Override
	public Sprite getSprite() {
		return sprite;
	}
	
	public Sprite getThrownObjeSprite() {
		return thrownSprite;
	}

	@Override
	public void deleteSprite() {
		sprite = null;
	}
	
	public void deletethrOSprite() {
		thrownSprite = null;
	}

	
}
