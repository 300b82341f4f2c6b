/*
 * Click listener for each Settings row, chosen by kind. Most kinds start another screen from the
 * fragment, while kind 5 shows a bottom sheet.
 */
package app.fragments.home

import android.content.Intent
import android.daily.blood.pressure.activity.AlarmActivity
import android.daily.blood.pressure.activity.LanguageActivity
import android.daily.blood.pressure.activity.PrivacyActivity
import android.daily.blood.pressure.dialog.BottomDialog
import android.net.Uri
import android.view.View
import com.bloodpressuredail.bloodpressuredail.R
import com.lxj.xpopup.core.PopupInfo

/**
 * The Settings rows by kind: 0 language, 1 privacy, 2 share, 3 feedback mail, 4 reminders, 5 the
 * rating sheet.
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // requireContext throws if a tap arrives after the fragment is detached. A kind outside 0
        // to 5 does nothing.
        val context = fragment.requireContext()
        when (kind) {
            0 -> fragment.startActivity(Intent(context, LanguageActivity::class.java))
            1 -> fragment.startActivity(Intent(context, PrivacyActivity::class.java))
            // The chooser lists every app that accepts plain text, titled with the share string,
            // and it is built again on each tap.
            2 -> fragment.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text)),
                    context.getString(R.string.share)
                )
            )
            // Like the rating sheet's feedback: no mail app leaves the tap without effect.
            3 -> runCatching {
                // runCatching catches any exception from startActivity, including one raised when
                // no app can handle the mail link, and drops it.
                fragment.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@support.example"))
                        .putExtra(Intent.EXTRA_SUBJECT, "Problem feedback")
                )
            }
            4 -> fragment.startActivity(Intent(context, AlarmActivity::class.java))
            // Each tap creates a new sheet, and its popupInfo is set to a default PopupInfo before
            // show is called.
            5 -> BottomDialog(context).apply { popupInfo = PopupInfo() }.show()
        }
    }
}
