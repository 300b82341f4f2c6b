/*
 * Hides the soft keyboard when the user presses Done in a field of the heart-entry screen. It
 * hides it from the focused view, or from the window's decor view when there is none.
 */
package app.listeners;

import android.daily.blood.pressure.activity.HeartAddActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ui.ViewExtensions;

public final class HeartAddEditorActionListener implements TextView.OnEditorActionListener {
    public final HeartAddActivity activity;

    public HeartAddEditorActionListener(HeartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions leave the keyboard alone.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            View decorView = activity.getCurrentFocus();
            // getCurrentFocus returns null when no view holds focus, so the decor view stands in
            // and hideKeyboard still gets a view.
            if (decorView == null) {
                decorView = activity.getWindow().getDecorView();
            }
            ViewExtensions.hideKeyboard(decorView);
        }
        // Returning false leaves the action unconsumed, so the framework's default Done handling
        // still runs.
        return false;

    }
}
