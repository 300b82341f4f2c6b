/*
 * Opens the blood guide screen from the home blood icon, inside the block handed to
 * ActionGuard.guard for the home blood position. If BottomDialog.shouldShowRating() is true, the
 * fragment's shared bottom dialog is shown first and the screen opens from its dismiss callback;
 * otherwise it opens at once.
 */
package app.fragments.home

import android.content.Intent
import android.daily.blood.pressure.activity.BloodGuideActivity
import android.daily.blood.pressure.dialog.BottomDialog
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.ads.ActionGuard
import app.ads.InterstitialPosition
import ui.ViewExtensions.ViewClickListener

class HomeBloodClickListener(private val fragment: HomeFragment) : ViewClickListener() {

    override fun onClick(v: View) {
        // The cast throws ClassCastException if this listener is set on a view that is not an
        // ImageView.
        v as ImageView
        ActionGuard.guard(
            fragment.requireActivity(),
            InterstitialPosition.HomeBloodInsertPosition.instance
        ) {
            if (BottomDialog.shouldShowRating()) {
                (fragment.bottomDialog as BottomDialog).apply {
                    // Assigning replaces any callback set earlier on the shared dialog, so the
                    // latest icon tap decides which screen follows dismissal.
                    onDismissCallback = {
                        val bundle = bundleOf()
                        val intent = Intent(fragment.context, BloodGuideActivity::class.java)
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    }
                }.show()
            } else {
                // The extras bundle is empty, so the activity receives no values.
                val bundle = bundleOf()
                val intent = Intent(fragment.context, BloodGuideActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
        }
    }

}
