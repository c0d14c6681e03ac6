package com.seltavex.library.base;

import android.content.Context;

/**
 * Holds the application context, set once by the Application.
 */
public final class Latte {
    private static Context applicationContext;

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
