/*
 * Opens NewActivity from the given BloodTraceFragment with an empty extras bundle, usable wherever
 * a no-argument function is expected.
 */
package app.fragments.home

import android.content.Intent
import android.daily.blood.pressure.activity.NewActivity
import androidx.core.os.bundleOf

class StartNewActivityAction(
    private val fragment: BloodTraceFragment,
) : () -> Unit {

    override fun invoke() {
        val bundle = bundleOf()
        fragment.startActivity(Intent(fragment.context, NewActivity::class.java).apply {
            putExtras(bundle)
        })
    }
}
