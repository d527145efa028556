/*
 * Loops forever on its own thread, waiting 15 seconds and then having the given MainCanvas request
 * banner ads again, until interrupted.
 */
package MelnoVio;

final class RefreshTask implements Runnable {
    private final MainCanvas canvas;

    RefreshTask(MainCanvas canvas) {
        this.canvas = canvas;
    }

    public final void run() {
        try {
            while(true) {
                Thread.sleep(15000L);
                MainCanvas.refreshBannerAds(this.canvas);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
