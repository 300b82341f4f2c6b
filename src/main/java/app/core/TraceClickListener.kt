/*
 * Click listener for rows in the reading list. It keeps the row's BloodInfo and passes it on when
 * the row is tapped.
 */
package app.core

import android.content.Intent
import android.daily.blood.pressure.activity.NewActivity
import android.view.View
import app.blood.dao.BloodInfo

/**
 * A tap on a reading's row: kind 0 opens NewActivity with the reading as the extra "info", to edit
 * or delete it.
 */
class TraceClickListener(
    val item: BloodInfo,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            // BloodInfo travels as an Intent extra, so it must stay Parcelable or Serializable.
            // Any kind other than 0 ignores the tap.
            v.context.startActivity(Intent(v.context, NewActivity::class.java).putExtra("info", item))
        }
    }
}
