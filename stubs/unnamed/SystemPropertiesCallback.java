// Stand-in for the UI toolkit host's system-properties change callback: the attached host views are redrawn.
package unnamed;

public final class SystemPropertiesCallback implements Runnable {
    public SystemPropertiesCallback(byte kind) {
    }

    @Override public void run() {
        synchronized (AndroidView.attachedViews) {
            for (Object view : AndroidView.attachedViews) {
                ((AndroidView) view).postInvalidate();
            }
        }
    }
}
