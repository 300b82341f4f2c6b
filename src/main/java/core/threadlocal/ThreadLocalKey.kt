/*
 * The data class compares the wrapped ThreadLocal, so keys built from the same ThreadLocal are
 * equal.
 */
package core.threadlocal

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
