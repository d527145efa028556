/*
 * Fetches two banners one after the other from IADView and stores each image and click URL in
 * MainCanvas's static top and bottom fields, then repaints.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import java.util.Vector;

import javax.microedition.lcdui.Image;

// loads the menu's two Inneractive banners
final class AdLoadTask implements Runnable {
    private final MainCanvas canvas;

    AdLoadTask(MainCanvas canvas) {
        this.canvas = canvas;
    }

    public final void run() {
        Vector vector;
        // A null reply leaves that slot's old banner. Element 0 must be an Image and element 1 a
        // String, or the casts throw.
        if ((vector = IADView.getBannerAdData(ApplicationMidlet.midlet)) != null) {
            MainCanvas.topAdd = (Image) vector.elementAt(0);
            MainCanvas.topAddURL = (String) vector.elementAt(1);
        }
        if ((vector = IADView.getBannerAdData(ApplicationMidlet.midlet)) != null) {
            MainCanvas.bottomAdd = (Image) vector.elementAt(0);
            MainCanvas.bottomAddURL = (String) vector.elementAt(1);
        }
        canvas.mypaint();
    }
}
