/*
 * Binary min-heap of elements that record their own slot and owning heap through Indexed. This
 * lets removeAt take any element out in logarithmic time. push appends an element and sifts it up.
 * removeAt moves the last element into the freed slot and sifts it up or down. swap keeps every
 * element's stored index in step with its slot. Only poll is synchronized.
 */
package core.threadlocal

open class ElementHeap<T>
        where T : Indexed, T: Comparable<T> {
    /**
     * The array is allocated with 4 slots on the first push and doubles when full, so the fifth
     * push grows it to 8.
     */
    var items: Array<T?>? = null
    @Volatile
    private var _size = 0

    @Suppress("UNCHECKED_CAST")
    fun push(node: T) {
        node.setHeap(this)
        var andLike = items
        if (andLike == null){
            andLike = arrayOfNulls<Indexed>(4) as Array<T?>
            items = andLike
        } else if (_size >= andLike!!.size) {
            andLike = andLike!!.copyOf(_size * 2)
            items = andLike
        }
        // Post-increment: the new node goes into the slot equal to the old size.
        val i = _size++
        andLike!![i] = node as T
        node.setIndex(i)
        siftUp(i)
    }

    val isEmpty: Boolean get() =_size == 0

    /** Removes item at specific [index]. */
    fun removeAt(index: Int): T {
        val items = items!!
        // Choose last element and put it into this position
        _size--
        if (index < _size) {
            swap(index, _size)
            // Find appropriate position (up or down) and restore heap invariant
            val j = (index - 1) / 2
            // If the element moved here is smaller than its parent, it can only need to go up.
            // Otherwise it is sifted down, always swapping with the smaller child.
            if (index > 0 && items[index]!!.compareTo(items[j]!!) < 0) {
                swap(index, j)
                siftUp(j)
            } else {
                var k = index
                while (true) {
                    var i = 2 * k + 1
                    if (i >= _size) break
                    if (i + 1 < _size && items[i + 1]!!.compareTo(items[i]!!) < 0) i++
                    if (items[k]!!.compareTo(items[i]!!) <= 0) break
                    swap(k, i)
                    k = i
                }
            }
        }
        // Clean-up and return last element at the end (this is our result)
        val last = items[_size]!!
        last.setHeap(null)
        last.setIndex(-1)
        items[_size] = null
        return last
    }

    fun poll(): T? = synchronized(this) {
        if (_size > 0) removeAt(0)
        else null
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val items = items!!
            val j = (i - 1) / 2
            // The loop stops once the parent is less than or equal to the child, so equal elements
            // are never swapped.
            if (items[j]!!.compareTo(items[i]!!) <= 0) break
            swap(i, j)
            i = j
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        val oldI = items[i]!!
        val oldJ = items[j]!!
        items[i] = oldJ
        items[j] = oldI
        oldI.setIndex(j)
        oldJ.setIndex(i)
    }
}
