package com.driot.kangames.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import unnamed.BarStyle;
import unnamed.GameHost;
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
        host.ui = new UiHost(this);
        View root = getWindow().getDecorView();
        new WindowStyleTask(new WindowStyler(), BarStyle.AUTO, BarStyle.AUTO, this, root).run();
        host.menu();
    }

    @Override
    public void onBackPressed() {
        if (!host.ui.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
