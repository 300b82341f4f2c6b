/*
 * Adapts a Kotlin function to LiveData's Observer, so observe can take a lambda along with a tag.
 */
package app.fragments.home

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to a plain function. kind only tells the wrapped handlers apart (0 trace
 * list, 1 history list, 2 record summary).
 */
class ObserverWrapper<T>(
    private val handler: (T) -> Unit,
    val kind: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        handler(value)
    }
}
