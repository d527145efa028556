package MelnoVio;

final class RefreshTask implements Runnable {
    private final MainCanvas canvasList;

    RefreshTask(MainCanvas canvasList) {
        this.canvasList = canvasList;
    }

    public final void run() {
        try {
            while(true) {
                Thread.sleep(15000L);
                MainCanvas.a(this.canvasList);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
