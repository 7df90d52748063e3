// Stand-in for the profile installer's callback run: hands the code and data to the opener's callback.
package unnamed;

import java.io.Serializable;

public final class CallbackTask implements Runnable {
    private final AssetFileOpener opener;
    private final int code;
    private final Serializable data;

    public CallbackTask(AssetFileOpener opener, int code, Serializable data) {
        this.opener = opener;
        this.code = code;
        this.data = data;
    }

    @Override public void run() {
        ((AssetCallback) opener.callback).onResult(code, data);
    }
}
