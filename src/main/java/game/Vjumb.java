/*
 * Draws an enemy as a background strip, scaled to the screen width less 60, plus an animated
 * sprite that falls 5 pixels per paint and then slides sideways toward the opposite side of the
 * screen.
 */
package game;

import MelnoVio.CommanFunctions;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Vjumb implements EnemyTemplates{
    private Image image;
    private Sprite sprite;
    private int x, y, frame = 1, direction = 0;

    public Vjumb() {
        loadImage();
    }

    public void loadImage() {
        try {
            image = Image.createImage("/spr1.png");
            // Frames are 27x12 cells of the sheet; the image field is then reused for the scaled
            // background strip.
            sprite = new Sprite(image, 27, 12);
            image = Image.createImage("/back/back"+3+".png");
            image = CommanFunctions.scale(image, NinjaGameCanvas.screenWidth-60, image.getHeight());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void setXYcord(int x, int y) {
        this.x = x;
        // Enemies placed left of center get direction 0 and move right; others move left and are
        // drawn mirrored.
        if (x < (NinjaGameCanvas.screenWidth / 2)) {
            direction = 0;
        } else {
            direction = 1;
        }
        this.y = y;
    }

    public void paint(Graphics graphics) {
        graphics.drawImage(image, NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord,y+12, 0);
       if(sprite != null){
            sprite.setRefPixelPosition(x, y);
            if(direction == 1)
            {
                sprite.setTransform(Sprite.TRANS_MIRROR);
            }
            sprite.setFrame(frame);
            sprite.paint(graphics);
            // Cycles frames 0 through 3; the first paint shows frame 1 because frame starts at 1.
            if (frame == 0) {
                frame = 1;
            } else if (frame == 1) {
                frame = 2;
            } else if (frame == 2) {
                frame = 3;
            } else if (frame == 3) {
                frame = 0;
            }
            // Sideways movement begins only once y passes half the screen height minus 50, e.g. y
            // above 110 on a 320-pixel-high screen.
            if(y > ((NinjaGameCanvas.screenHeight/2)-50)){
                if(direction == 0){
                    x = x + 5;
                }else{
                    x = x - 5;
                }
            }
        }
        y = y+5;
    }

    public int getYcord() {
        return y;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void deleteSprite() {
        sprite = null;
    }
}
