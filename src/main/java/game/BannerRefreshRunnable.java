/*
 * Every 15 seconds asks the canvas to refresh its banner ads; an interrupt during the sleep ends
 * the loop.
 */
package game;

// refresh banner add

final class BannerRefreshRunnable implements Runnable {
		private final NinjaGameCanvas canvas;

		BannerRefreshRunnable(NinjaGameCanvas canvas) {
			this.canvas = canvas;
		}

		public final void run() {
			try {
				while (true) {
					Thread.sleep(15000);
					NinjaGameCanvas.refreshBannerAds(canvas);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
