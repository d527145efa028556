/*
 * Common contract for falling game objects: image loading, placement, per-frame painting, vertical
 * position and sprite release.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public interface EnemyTemplates {

	public void loadImage();
	
	public void setXYcord(int x, int y);

	public void paint(Graphics graphics);

	public int getYcord();

	public Sprite getSprite();

	public void deleteSprite();
	
}
