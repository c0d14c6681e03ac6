/* Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, which no registry here serves. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;

/** The classic header style: the spinner takes the theme's accent colour. */
public class ClassicsHeader {
    private final int accentColor;

    public ClassicsHeader(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        accentColor = value.data;
    }

    public int getAccentColor() {
        return accentColor;
    }
}
