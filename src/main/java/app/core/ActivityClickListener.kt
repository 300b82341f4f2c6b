/*
 * One click listener type that serves several screens. The target is cast to the type that the
 * kind expects when the click happens.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.MainActivity
import android.daily.blood.pressure.activity.NewActivity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Click actions shared by several screens, picked by kind:
 * 1-3 back from an activity (HistoryActivity, KnownActivity, LanguageActivity), 4 add a reading
 * from a fragment (NewActivity), 5 close a dialog fragment, 6 show Main's Info tab.
 */
class ActivityClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Every kind casts the target, so a target of the wrong class throws
            // ClassCastException at the tap, not when the listener is built. A kind outside 1 to 6
            // does nothing.
            1, 2, 3 -> (target as Activity).onBackPressed()
            4 -> (target as Fragment).run {
                // requireContext throws if the fragment is no longer attached when the tap
                // arrives.
                startActivity(Intent(requireContext(), NewActivity::class.java))
            }
            5 -> (target as DialogFragment).dismiss()
            6 -> (target as Fragment).requireActivity().let {
                val main = it as MainActivity
                // The tab switch is routed through MainActivity's own onClick, as if the info
                // layout had been tapped, so both paths change tabs the same way.
                main.onClick(main.binding.infoLayout)
            }
        }
    }
}
