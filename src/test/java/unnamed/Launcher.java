package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.driot.kangames.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * README's start: runs MainActivity under Robolectric, does the steps of -Dsteps (separated by ';') and prints
 * each instance's visible texts after each. A step is [N:]tap:TEXT[#K], [N:]type:TEXT (into the field), [N:]back,
 * [N:]touch:X,Y[,X2] (press at fractions of the window, slide to X2, lift) or wait:FRAMES; N is the instance (default 1; a new N starts another MainActivity, e.g. the second device of a match).
 * A permission request is allowed: the permissions are granted and the answer goes to the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    final List<MainActivity> instances = new ArrayList<>();
    final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    /** Permissions the platform doesn't define (an older Android); it defines every other one the manifest asks for. */
    final Set<String> undefined = new HashSet<>();

    @Test
    public void run() throws Exception {
        // The machine's part of online scores: the stand-in score server, and the setting pointed at it.
        ScoreServer server = ScoreServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("online", 0).edit().putString("url", server.url).commit();
        // The device's part: -Dqualifiers (e.g. +land) turns or sizes the window.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        start();
        print("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                step(step.trim());
                print(step.trim());
            }
        }
        ScoreApi.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        String pending = RuntimeEnvironment.getApplication().getSharedPreferences("online", 0).getString("pending", "");
        System.out.println("> score server: " + server.accepted + "; still queued: " + (pending.isEmpty() ? 0 : pending.split("\n").length));
    }

    void start() {
        // The platform's part: the permissions it defines (Robolectric's package manager holds none of its own).
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        try {
            for (String name : packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                if (!undefined.contains(name)) {
                    PermissionInfo info = new PermissionInfo();
                    info.name = name;
                    shadowOf(packages).addPermissionInfo(info);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        instance(1);
    }

    MainActivity instance(int n) {
        while (instances.size() < n) {
            instances.add(Robolectric.buildActivity(MainActivity.class).setup().get());
            frames(1);
        }
        return instances.get(n - 1);
    }

    static void frames(int n) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    void step(String step) {
        int n = 1;
        int colon = step.indexOf(':');
        if (colon > 0 && step.substring(0, colon).chars().allMatch(Character::isDigit)) {
            n = Integer.parseInt(step.substring(0, colon));
            step = step.substring(colon + 1);
        }
        String[] verb = step.split(":", 2);
        MainActivity activity = instance(n);
        View root = activity.getWindow().getDecorView();
        switch (verb[0]) {
            case "tap":
                // TEXT#K taps the K-th view with the text; else the last one drawn, the one on top.
                String[] which = verb[1].split("#(?=\\d+$)");
                List<TextView> shown = new ArrayList<>();
                for (TextView view : texts(root, new ArrayList<>())) {
                    if (view.getText().toString().equals(which[0])) {
                        shown.add(view);
                    }
                }
                if (shown.isEmpty()) {
                    throw new IllegalArgumentException("no visible text " + verb[1]);
                }
                TextView target = shown.get(which.length > 1 ? Integer.parseInt(which[1]) - 1 : shown.size() - 1);
                // A view shown in the last frame is laid out in the next.
                if (target.getWidth() == 0) {
                    frames(1);
                }
                tap(root, target);
                break;
            case "touch":
                String[] at2 = verb[1].split(",");
                float w = root.getWidth(), y2 = root.getHeight() * Float.parseFloat(at2[1]);
                long now = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, w * Float.parseFloat(at2[0]), y2, 0));
                float x2 = w * Float.parseFloat(at2[at2.length > 2 ? 2 : 0]);
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, x2, y2, 0));
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x2, y2, 0));
                frames(1);
                break;
            case "type":
                for (TextView view : texts(root, new ArrayList<>())) {
                    if (view instanceof EditText) {
                        view.setText(verb[1]);
                        break;
                    }
                }
                frames(1);
                break;
            case "back":
                activity.onBackPressed();
                frames(1);
                break;
            case "wait":
                frames(Integer.parseInt(verb[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // The system's part of a permission request: the user allows.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && answered.add(request)) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            frames(1);
        }
    }

    /** A tap at the middle of target, through the window. */
    static void tap(View root, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(1);
    }

    /** The visible texts of instance n. */
    List<String> texts(int n) {
        List<String> texts = new ArrayList<>();
        for (TextView view : texts(instance(n).getWindow().getDecorView(), new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The view under view whose canvas is painted by an instance of painter (e.g. Tetris's board, Bricks' field). */
    static View painted(View view, Class<?> painter) {
        if (view.getBackground() instanceof DrawScope && painter.isInstance(((DrawScope) view.getBackground()).blocks.get(0))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = painted(((ViewGroup) view).getChildAt(i), painter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown TextViews (and fields) under view, in drawing order. */
    static List<TextView> texts(View view, List<TextView> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    void print(String step) {
        System.out.println("> " + step);
        for (int i = 0; i < instances.size(); i++) {
            StringBuilder line = new StringBuilder("  #" + (i + 1) + ":");
            for (TextView view : texts(instances.get(i).getWindow().getDecorView(), new ArrayList<>())) {
                String text = view.getText().toString();
                line.append(' ').append(view instanceof EditText ? "[" + text + "]" : text).append(" |");
            }
            System.out.println(line);
        }
    }
}
