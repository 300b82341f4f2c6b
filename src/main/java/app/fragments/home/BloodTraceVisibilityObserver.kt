/*
 * Shows the trace fragment's records list only when the observed count is positive and sets it
 * GONE for zero.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentBloodTraceBinding
import android.view.View

class BloodTraceVisibilityObserver(private val fragment: BloodTraceFragment) : (Int) -> Unit {
	override fun invoke(count: Int) {
		(fragment.binding as FragmentBloodTraceBinding).records.visibility = if (count > 0) View.VISIBLE else View.GONE
	}

}
