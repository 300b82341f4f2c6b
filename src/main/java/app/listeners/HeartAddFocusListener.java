/*
 * Swaps the heart-count hint as focus moves, blank while focused and "--" otherwise, and opens the
 * keyboard when focus arrives.
 */
package app.listeners;

import android.daily.blood.pressure.activity.HeartAddActivity;
import android.view.View;

import ui.ViewExtensions;

public final class HeartAddFocusListener implements View.OnFocusChangeListener {
    public final HeartAddActivity activity;

    public HeartAddFocusListener(HeartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.getBinding().heartCount.setHint(hasFocus ? "" : "--");
        if (hasFocus) {
            // Losing focus does not hide the keyboard.
            ViewExtensions.showKeyboard(view);
        }

    }
}
