/*
 * Holds a coroutine context, an index counter and two arrays of the same size: one for values and
 * one for thread context elements.
 */
package core.threadlocal

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ScopeState(val context: CoroutineContext, size: Int) {
    var index = 0
    val values: Array<Any?> = arrayOfNulls(size)
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
}
