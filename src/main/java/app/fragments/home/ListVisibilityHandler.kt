package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentHistoryBinding
import androidx.core.view.isVisible

/**
 * The list shows only when the count is positive. A count of zero or less hides it.
 */
class ListVisibilityHandler(private val binding: HistoryFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        (binding.binding as FragmentHistoryBinding).list.isVisible = count > 0
    }
}
