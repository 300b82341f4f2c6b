/*
 * Each tap calls onBackPressed on the stored activity; the arrow adds no back handling of its own.
 */
package app.listeners

import android.daily.blood.pressure.activity.BloodGuideActivity
import android.view.View

/**
 * The guide's back arrow: the same path as the system back, through the activity's ActionGuard.
 */
class BloodBackClick(
    val activity: BloodGuideActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
