/*
 * Sends queued score lines to a server. submitPending reads the target URL from the "online"
 * prefs, falling back to the score_url string resource, and stores it in a volatile field. It then
 * queues a PendingScoreSender on a one-thread executor. postScore POSTs one JSON line as UTF-8 to
 * whichever URL was stored last and returns the HTTP status code, so submitPending has to run
 * before any postScore.
 */
package unnamed;

import android.content.Context;

import com.driot.kangames.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Online scores: the queue's lock, the sender's thread and the POST of one queued line to the URL in prefs "online"/"url".
public final class ScoreApi {
    public static final Object LOCK = new Object();
    /**
     * Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
     * submission order, and the thread is dropped as soon as the queue is empty.
     */
    public static final ExecutorService executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    /**
     * Written on the caller's thread and read on the executor's thread; volatile makes the newest
     * value visible there.
     */
    private static volatile String url;

    public static void submitPending(Context context) {
        url = context.getApplicationContext().getSharedPreferences("online", Context.MODE_PRIVATE).getString("url", context.getString(R.string.score_url));
        executor.execute(new PendingScoreSender(context, (byte) 0));
    }

    public static int postScore(String jsonLine) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(jsonLine.getBytes(StandardCharsets.UTF_8));
            }
            // Returns the status without judging it, so a 500 comes back as 500 and only transport
            // failures throw IOException.
            return connection.getResponseCode();
        } finally {
            // Runs even when the write or the status read throws, so a failed post never leaves
            // the connection open.
            connection.disconnect();
        }
    }
}
