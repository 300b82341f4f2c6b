package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import ui.ViewExtensions

/**
 * Assumes genderDialog holds a BasePopupView; any other value throws ClassCastException.
 */
class ShowSecondPopupClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        (activity.genderDialog as BasePopupView).show()
    }
}
