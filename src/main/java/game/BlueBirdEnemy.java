/*
 * Animates a five-frame bird that moves sideways from its start side toward the opposite edge
 * while dropping, then stops moving sideways and keeps falling. Each paint call both moves and
 * draws, so speed follows the paint rate. At the edge it writes screenHeight - y into
 * Player.playerLimitYcord and clears Player.isPlayerAutoRun whenever that value changes.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BlueBirdEnemy implements EnemyTemplates{

	private Image image;
	private Sprite sprite;
	private int x, y;
	// direction: 0 moves right, 1 moves left (mirrored)
	private int frame = 0, direction = 0;
	/**
	 * tick is never reset, so the first tickDelay paint calls only draw and every later call moves
	 * the bird.
	 */
	private int tick = 0, tickDelay = 10;
	private boolean reachedEdge = false;

	public BlueBirdEnemy() {
		loadImage();
	}

	public void loadImage() {
		try {
			image = Image.createImage("/spr2.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		sprite = new Sprite(image, NinjaGameCanvas.blueBirdWidth,
				NinjaGameCanvas.blueBirdHeight);
	}

	@Override
	public void setXYcord(int x, int y) {
		this.x = x;
		// A start in the left half makes the bird fly right; any other start makes it fly left.
		if(this.x < NinjaGameCanvas.screenWidth / 2) direction = 0;
		else direction = 1;
		this.y = y;
	}

	public void paint(Graphics graphics) {
		if(sprite != null){
			tick++;
		if (tick > tickDelay) {
			if (direction == 0) {
				if(reachedEdge == false) {
				x = x + 10;
				}					
				if(x >= NinjaGameCanvas.screenWidth - 50) {
					reachedEdge = true;
					// y keeps growing by 10 after the edge is reached, so the limit changes on
					// each later step and auto-run is cleared again.
					int limit = NinjaGameCanvas.screenHeight - y;
					if(Player.playerLimitYcord != limit) {
						Player.playerLimitYcord = limit;
					Player.isPlayerAutoRun = false;
					}			
				}
			}	
			else{
				if(reachedEdge == false){
				x = x - 10;				
				}					
				if (x < 51) {
					reachedEdge = true;
					int limit = NinjaGameCanvas.screenHeight-y;
					if(Player.playerLimitYcord != limit) {
						Player.playerLimitYcord = limit;
						Player.isPlayerAutoRun = false;
					}					
				}				
			}
			y=y+10;		
		}
		sprite.setRefPixelPosition(x, y);
		sprite.setFrame(frame);
		
		if(direction == 1) {
			sprite.setTransform(Sprite.TRANS_MIRROR);
		}		
		sprite.paint(graphics);
		
		// Frames cycle 0 to 4, so the sheet needs at least five blueBirdWidth by blueBirdHeight
		// cells.
		if (frame == 0)
			frame = 1;
		else if (frame == 1)
			frame = 2;
		else if (frame == 2)
			frame = 3;
		else if (frame == 3)
			frame = 4;
		else if (frame == 4)
			frame = 0;
		

		}		
	}
	
	public int getYcord() {
		return y;
	}

	@Override
	public Sprite getSprite() {
		return sprite;
	}

	@Override
	public void deleteSprite() {
		sprite = null;
	}
}
