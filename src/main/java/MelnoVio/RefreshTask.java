package MelnoVio;

final class RefreshTask implements Runnable {
    private final CustomCanvasList canvasList;

    RefreshTask(CustomCanvasList canvasList) {
        this.canvasList = canvasList;
    }

    public final void run() {
        try {
            while(true) {
                Thread.sleep(15000L);
                CustomCanvasList.a(this.canvasList);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
