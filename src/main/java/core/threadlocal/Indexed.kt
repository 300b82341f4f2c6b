/*
 * ElementHeap calls these to record an element's owning heap and array slot.
 */
package core.threadlocal

interface Indexed {
    fun setHeap(heap: ElementHeap<*>?)
    fun setIndex(index: Int)
}
