/*
 * On every count change, starts TraceLoadCoroutine in the owner's lifecycle scope and ignores the
 * count value.
 */
package app.fragments.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CountChangeHandler(private val owner: TraceChildFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        owner.lifecycleScope.launch {
            TraceLoadCoroutine(owner).run()
        }
    }
}
