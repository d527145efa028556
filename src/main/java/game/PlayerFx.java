/*
 * Draws one frame (frame 2) of the circle sheet at a set position, and moves it down 5 px on each
 * paint so it drifts down the screen. Callers place it with setXYcord and can read getYcord to
 * tell when it has left the screen.
 */
package game;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PlayerFx implements EnemyTemplates
{
    private Image image;
    private Sprite sprite;
    
    private int xCord;
    private int yCord;
    private int frame = 2;
    
    public PlayerFx()
    {
        loadImage();
    }
    
    public void loadImage()
    {
        try
        {
            image = Image.createImage("/spr5.png");
            sprite = new Sprite(image, 70, 73);
            
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    
    public void setXYcord(int x, int y)
    {
        xCord = x;
        yCord = y;
    }
    
    public void paint(Graphics g)
    {
        if (sprite != null)
        {
            sprite.setRefPixelPosition(xCord, yCord);
            sprite.setFrame(frame);
            sprite.paint(g);
            // The move comes after painting, so the first paint shows the position given to
            // setXYcord.
            yCord += 5;
        }
    }
    
    public int getYcord()
    {
        return yCord;
    }
    
    public Sprite getSprite()
    {
        return sprite;
    }
    
    public void deleteSprite()
    {
        
    }
    
}
