/*
 * Starts the app: onCreate builds a GameHost, attaches a UiHost for this activity, styles the
 * window bars on the decor view, then shows the menu. Back presses go to the UI host first. A
 * permission answer is turned into a map from each permission name to whether it was granted, and
 * that map goes to a SuspendActionRunner.
 */
package com.driot.kangames.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.driot.kangames.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.BarStyle;
import unnamed.GameHost;
import unnamed.SuspendActionRunner;
import unnamed.UiHost;
import unnamed.WindowStyleTask;
import unnamed.WindowStyler;

/** The app's start: its host, bar styling, and the menu. */
public class MainActivity extends Activity {
    public GameHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new GameHost(getApplication());
        // The UI host must be set before menu(), because menu() shows its screen through host.ui.
        host.ui = new UiHost(this);
        View root = getWindow().getDecorView();
        new WindowStyleTask(new WindowStyler(), BarStyle.AUTO, BarStyle.AUTO, this, root).run();
        host.menu();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the UI host does not take the press.
        if (!host.ui.onBackPressed()) {
            super.onBackPressed();
        }
    }

    // The answer to the lobby's permission request: all granted starts the link, else a toast tells why not.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new HashMap<>();
        // Both arrays run in parallel, so index i pairs each permission with its own result.
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        new SuspendActionRunner(host, this, getString(R.string.msg_permissions), (byte) 11).invoke(granted);
    }
}
