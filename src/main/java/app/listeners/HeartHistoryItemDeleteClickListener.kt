/*
 * Deletes one heart reading when its delete icon is tapped: the view is cast to ImageView, then
 * heartDao().delete runs in a coroutine launched on App.instance.
 */
package app.listeners

import android.daily.blood.pressure.db.DBManager
import android.view.View
import android.widget.ImageView
import app.blood.dao.HeartInfo
import ui.ViewExtensions.ViewClickListener
import kotlinx.coroutines.launch
import android.daily.blood.pressure.app.App

class HeartHistoryItemDeleteClickListener(
     val heartInfo: HeartInfo
) : ViewClickListener() {
    override fun onClick(v: View) {
        val view = v as ImageView

        App.instance.launch {
            DBManager.database.heartDao().delete(heartInfo)
        }
    }
}
