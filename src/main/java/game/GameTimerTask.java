/*
 * On each timer tick, spawns new game objects on the canvas and then repaints it.
 */
package game;

import java.util.TimerTask;

final class GameTimerTask extends TimerTask {

    private NinjaGameCanvas canvas;

    public GameTimerTask(NinjaGameCanvas canvas) {
        this.canvas = canvas;

    }

    public final void run() {
       
        canvas.genrateObjects();
        canvas.myPaint();
    }
}
