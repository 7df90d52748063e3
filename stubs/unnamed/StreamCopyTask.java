// Stand-in for Nearby's stream payload copier: copies the app's stream into the service's pipe.
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopyTask implements Runnable {
    final ConnectionState state;
    final InputStream input;
    final OutputStream output, control;
    final long payloadId;

    public StreamCopyTask(ConnectionState state, ParcelFileDescriptor.AutoCloseInputStream input,
            ParcelFileDescriptor.AutoCloseOutputStream output, long payloadId, ParcelFileDescriptor.AutoCloseOutputStream control) {
        this.state = state;
        this.input = input;
        this.output = output;
        this.payloadId = payloadId;
        this.control = control;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[8192];
        try (InputStream in = input; OutputStream out = output; OutputStream end = control) {
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            Log.w("NearbyConnections", "stream payload " + payloadId + " failed", e);
        }
        synchronized (state) {
            state.inputStreams.remove(payloadId);
            state.outputStreams.remove(payloadId);
            state.payloads.remove(payloadId);
        }
    }
}
