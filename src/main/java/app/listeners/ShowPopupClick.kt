package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import ui.ViewExtensions

/**
 * Assumes currentStateDialog holds a BasePopupView; any other value throws ClassCastException.
 */
class ShowPopupClick(private val activity: HeartAddActivity) : ViewExtensions.ViewClickListener() {
    override fun onClick(view: View) {
        (activity.currentStateDialog as BasePopupView).show()
    }
}
