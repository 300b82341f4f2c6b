/*
 * Sends a click on the new-entry screen to one of four actions, chosen by a mode fixed when the
 * listener is built. Save is handed to ActionGuard with the add-save interstitial position instead
 * of running directly.
 */
package app.listeners;

import android.daily.blood.pressure.activity.NewActivity;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.ActionGuard;
import app.ads.InterstitialPosition;


/**
 * One listener shared by several buttons. Mode 0 opens help, 1 saves through ActionGuard, and 2
 * goes back. Any other value launches the delete coroutine.
 */
public final class NewActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final NewActivity activity;

    /**
     * The mode never changes after this, so an unlisted value such as 3 or -1 always lands in the
     * delete branch.
     */
    public NewActivityClickListener(NewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                new app.fragments.home.HeartHelperDialog().show(activity.getSupportFragmentManager(), "help");
                return;

            case 1:
                ActionGuard.guard(activity, InterstitialPosition.AddSaveInsertPosition.INSTANCE, new NewActivitySaveAction(activity));
                return;

            case 2:
                activity.onBackPressed();
                return;

            default:
                // The activity's lifecycle scope cancels the coroutine when the activity is
                // destroyed, so the delete does not outlive the screen.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                new NewActivityDeleteCoroutine(activity).launchIn(scope);
                return;

        }

    }
}
