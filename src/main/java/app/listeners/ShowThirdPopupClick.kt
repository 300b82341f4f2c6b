package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import ui.ViewExtensions

/**
 * Assumes ageDialog holds a BasePopupView; otherwise the cast throws.
 */
class ShowThirdPopupClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        (activity.ageDialog as BasePopupView).show()
    }
}
