/*
 * Coroutine context element that puts its value into a ThreadLocal while the coroutine runs on a
 * thread, then restores the thread's earlier value afterwards. Its key wraps the ThreadLocal. Two
 * such elements for the same ThreadLocal therefore share a key, and the later one replaces the
 * earlier one in a combined context. fold, get and minusKey treat the element as a context that
 * holds only itself.
 */
package core.threadlocal

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ThreadLocalElement<T>(
    value: Int?,
    val threadLocal: ThreadLocal<T>
) : ThreadContextElement<T>{
    @Suppress("UNCHECKED_CAST")
    val value: T? = value as T?

    override  val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    /**
     * Removing this element's own key leaves an empty context. Any other key leaves the element
     * unchanged.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    /**
     * The previous value is returned so that the coroutines machinery can pass it back to
     * restoreThreadContext.
     */
    override fun updateThreadContext(context: CoroutineContext): T {
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    override fun toString(): String =
        "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
