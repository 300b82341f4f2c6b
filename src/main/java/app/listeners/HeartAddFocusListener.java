package app.listeners;

import android.daily.blood.pressure.activity.HeartAddActivity;
import android.daily.blood.pressure.databinding.ActivityHeartAddBinding;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewExtensions;

/**
 * Clears the "--" placeholder while the count field has focus and restores it on blur.
 */
public final class HeartAddFocusListener implements View.OnFocusChangeListener {
    public final HeartAddActivity activity;

    public HeartAddFocusListener(HeartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HeartAddActivity this$0 = activity;
        int i = HeartAddActivity.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        ((ActivityHeartAddBinding) this$0.getBinding()).heartCount.setHint(hasFocus ? "" : "--");
        // The keyboard is shown only on gaining focus. Losing focus does not hide it here.
        if (hasFocus) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            ViewExtensions.showKeyboard(view);
        }

    }
}
