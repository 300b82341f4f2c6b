package app.listeners;

import android.daily.blood.pressure.activity.NewActivity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.ActionGuard;
import app.ads.InterstitialPosition;


import kotlin.jvm.internal.Intrinsics;

/**
 * One listener shared by several buttons. Mode 0 opens help, 1 saves through ActionGuard, and 2
 * goes back. Any other value launches the delete coroutine.
 */
public final class NewActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final NewActivity activity;

    public NewActivityClickListener(NewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                NewActivity this$0 = activity;
                int helpIndex = NewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Shown under the fragment tag "help".
                new app.fragments.home.HeartHelperDialog().show(this$0.getSupportFragmentManager(), "help");
                return;

            case 1:
                NewActivity newActivity = activity;
                int saveIndex = NewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(newActivity, "this$0");
                // The save action is handed to ActionGuard together with the interstitial
                // position, rather than running directly.
                ActionGuard.guard(newActivity, InterstitialPosition.AddSaveInsertPosition.INSTANCE, new NewActivitySaveAction(newActivity));
                return;

            case 2:
                ComponentActivity componentActivity = activity;
                int backIndex = NewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                componentActivity.onBackPressed();
                return;

            default:
                NewActivity launchingActivity = activity;
                int launchIndex = NewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launchingActivity, "this$0");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(launchingActivity);
                // Launched in the activity's lifecycle scope, so it is cancelled when the activity
                // is destroyed.
                new NewActivityDeleteCoroutine(launchingActivity).launchIn(scope);
                return;

        }

    }
}
