/*
 * Fetches two banner ads on a background thread, stores each image and link URL in the canvas's
 * static fields, and repaints the canvas once both requests finish.
 */
package game;

import InneractiveSDK.IADView;

import MelnoVio.ApplicationMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Image;

final class AdLoaderRunnable implements Runnable {
		private final NinjaGameCanvas canvas;

		AdLoaderRunnable(NinjaGameCanvas canvas) {
			this.canvas = canvas;
		}

		public final void run() {
			try {
				// loading top addd
				Vector vector;
				// Each result holds the image at index 0 and its URL at index 1; a null result
				// leaves the old banner in place.
				if ((vector = IADView.getBannerAdData(ApplicationMidlet.midlet)) != null) {
					NinjaGameCanvas.topAdd = (Image) vector.elementAt(0);
					canvas.topAddHeight = NinjaGameCanvas.topAdd.getHeight();
					NinjaGameCanvas.topAddURL = (String) vector.elementAt(1);
				}
				if ((vector = IADView.getBannerAdData(ApplicationMidlet.midlet)) != null) {
					// loading bottom addd
					NinjaGameCanvas.bottomAdd = (Image) vector.elementAt(0);
					NinjaGameCanvas.bottomAddURL = (String) vector.elementAt(1);
				}
				canvas.myPaint();
			} catch (Exception e) {
			}
		}
	}
