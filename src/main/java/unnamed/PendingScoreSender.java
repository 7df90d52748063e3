/*
 * Runs one of three jobs chosen by the mode byte. Mode 0 uploads newline-separated scores queued
 * in the "online" preferences, mode 1 starts a one-thread executor that runs mode 2, and any other
 * value dispatches a ProfileInstaller request. Uploading reads a snapshot of the queue under
 * ScoreApi.LOCK and posts entries without holding the lock. It then removes each sent entry from
 * freshly read preferences, so lines added during the upload are kept.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PendingScoreSender implements Runnable {

    public final byte mode;

    public final Context context;

    public PendingScoreSender(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Context context = this.context;
        switch (b) {
            case 0:
                // Sends the queued scores one by one and drops each one the server has answered.
                List arrayList;
                // The lock guards the read so the snapshot is consistent with other writers that
                // hold ScoreApi.LOCK; blank lines are left out.
                synchronized (ScoreApi.LOCK) {
                    String string = context
                        .getApplicationContext()
                        .getSharedPreferences("online", Context.MODE_PRIVATE)
                        .getString("pending", "");
                    Iterable pendingLines = StringsKt.lines(string);
                    arrayList = new ArrayList();
                    for (Object next : pendingLines) {
                        if (!StringsKt.isBlank((String) next)) {
                            arrayList.add(next);
                        }
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    try {
                        int status = ScoreApi.postScore(str);
                        Log.d("MultiGame", "online: sent a score, answer " + status);
                        // Success codes, 400 and 403 all count as answered, so the entry is
                        // removed; a 500, for example, stops the loop and leaves this entry and
                        // all later ones queued.
                        if (!((200 <= status && status < 300) || status == 400 || status == 403)) {
                            return;
                        }
                    } catch (Exception e) {
                        Log.d(
                            "MultiGame",
                            "online: no network (" +
                                e.getClass().getSimpleName() +
                                "), will retry"
                        );
                        // A failed request ends the run with the entry still queued for a later
                        // attempt.
                        return;
                    }
                    // The queue is read again instead of reusing the snapshot, so entries stored
                    // after the first read survive; every line equal to the sent one is dropped,
                    // duplicates included.
                    synchronized (ScoreApi.LOCK) {
                        String stored = context
                            .getApplicationContext()
                            .getSharedPreferences("online", Context.MODE_PRIVATE)
                            .getString("pending", "");
                        Iterable remainingLines = StringsKt.lines(stored);
                        ArrayList unsent = new ArrayList();
                        for (Object entry : remainingLines) {
                            String line = (String) entry;
                            if (
                                !StringsKt.isBlank(line) && !line.equals(str)
                            ) {
                                unsent.add(entry);
                            }
                        }
                        SharedPreferences.Editor editor = context
                            .getApplicationContext()
                            .getSharedPreferences("online", Context.MODE_PRIVATE)
                            .edit();
                        // A limit of -1 joins every remaining line with no truncation marker.
                        String joined = CollectionsKt.joinToString(
                            unsent,
                            "\n",
                            "",
                            "",
                            -1,
                            "...",
                            null
                        );
                        // apply() writes to disk asynchronously, but the in-memory preferences
                        // already hold the new value for the next read.
                        editor.putString("pending", joined).apply();
                    }
                }
                return;
            case 1:
                // Core size 0 and maximum 1 give at most one worker thread, which runs the mode 2
                // job off the calling thread.
                new ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue()
                ).execute(new PendingScoreSender(context, (byte) 2));
                return;
            default:
                DispatchRequest request = new DispatchRequest();
                ProfileInstaller dispatcher = ProfileInstaller.DEFAULT;
                ProfileInstaller.dispatch(context, request, dispatcher, false);
                return;
        }
    }
}
