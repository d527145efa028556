/*
 * Holds one animated sprite of 40x40 frames, loaded from an image path, that advances one frame
 * and drops 5 pixels on each paint.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

final class ObjectSprite {

	int x, y;
	public int state = 0;
	int timer = 0;
	Sprite sprite;
	boolean active;

	public ObjectSprite(int x, int y, NinjaGameCanvas canvas, String path) {

		this.x = x;
		this.y = y;
		active = true;
		try {
			Image sprImg = Image.createImage(path);
			sprite = new Sprite(sprImg, 40, 40);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	// blast animation, moving down with the other objects
	public void paint(Graphics g) {
		if (sprite != null) {
			sprite.setRefPixelPosition(x, y);
			sprite.setFrame(state);
			sprite.paint(g);
			// Wraps to 0 after the last frame, so a 4-frame sheet cycles 0,1,2,3,0.
			state = (state + 1) % sprite.getFrameSequenceLength();
		}
		y = y + 5;
	}
}
