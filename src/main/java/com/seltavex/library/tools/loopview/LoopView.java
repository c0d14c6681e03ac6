package com.seltavex.library.tools.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A scrolling wheel of text items, handed on to NumberPicker.
 */
public class LoopView extends NumberPicker {
    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    /** The index of the item at the wheel's centre, in the list given to setItems. */
    public int getSelectedItem() {
        return getValue();
    }
}
