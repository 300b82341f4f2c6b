package app.listeners;

import android.daily.blood.pressure.activity.HeartAddActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewExtensions;

public final class HeartAddEditorActionListener implements TextView.OnEditorActionListener {
    public final HeartAddActivity activity;

    public HeartAddEditorActionListener(HeartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HeartAddActivity this$0 = activity;
        int requestCode = HeartAddActivity.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // 6 is EditorInfo.IME_ACTION_DONE. Other actions leave the keyboard alone.
        if (i == 6) {
            View currentFocus = this$0.getCurrentFocus();
            View decorView = currentFocus;
            if (currentFocus == null) {
                decorView = null;
            }
            // When nothing has focus, the window's decor view is used, so hideKeyboard always
            // receives a view.
            if (decorView == null) {
                decorView = this$0.getWindow().getDecorView();
            }
            Intrinsics.checkNotNullExpressionValue(decorView, "currentFocus.takeIf { it…ull } ?: window.decorView");
            ViewExtensions.hideKeyboard(decorView);
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        return false;

    }
}
