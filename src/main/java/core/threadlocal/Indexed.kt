package core.threadlocal

import kotlinx.coroutines.EventLoopImplBase

/**
 * Items record their owning queue and array slot; removal sets null and -1.
 */
interface Indexed {
    fun setHeap(heap: EventLoopImplBase.DelayedTaskQueue?)
    fun setIndex(index: Int)
}
