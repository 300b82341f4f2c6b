package app.listeners

import android.daily.blood.pressure.db.DBManager
import android.view.View
import android.widget.ImageView
import app.blood.dao.HeartInfo
import app.ui.ViewExtensions.ViewClickListener
import kotlinx.coroutines.launch

class HeartHistoryItemDeleteClickListener(
     val heartInfo: HeartInfo
) : ViewClickListener() {
    /**
     * Deletes the HeartInfo captured when the row was bound, not whatever the row shows later.
     */
    override fun onViewClick(v: View) {
        val view = v as ImageView

        n5.b0_2.x().launch {
            DBManager.instance.bloodPressureDao().delete(heartInfo)
        }
    }
}
