// Stand-in for the platform's back gesture event as the activity hands it on.
package unnamed;

public final class BackEventData {
    public final float touchX, touchY, progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
