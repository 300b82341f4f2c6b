/*
 * Shows the history list only while the reported count is positive.
 */
package app.fragments.home

import androidx.core.view.isVisible

class ListVisibilityHandler(private val fragment: HistoryFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.binding.list.isVisible = count > 0
    }
}
