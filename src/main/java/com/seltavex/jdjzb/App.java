/*
 * Sets up Hawk storage and gives Latte the application context once at process start, before any
 * activity runs.
 */
package com.seltavex.jdjzb;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.seltavex.library.base.Latte;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        Latte.init(this);
    }
}
