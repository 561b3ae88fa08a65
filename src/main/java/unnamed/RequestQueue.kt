package unnamed

/**
 * The pending bring-into-view requests of a [ScrollContainerNode], in [vector]: a rectangle that
 * contains another comes before it.
 */
class RequestQueue {
    @JvmField
    val vector = Vector()

    /** A growable array of requests: content holds them at 0 until size. */
    class Vector {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var size: Int = 0

        fun add(index: Int, item: Any?) {
            if (size == content.size) {
                content = content.copyOf(size * 2)
            }
            System.arraycopy(content, index, content, index + 1, size - index)
            content[index] = item
            size++
        }

        fun removeAt(index: Int): Any? {
            val item = content[index]
            System.arraycopy(content, index + 1, content, index, size - index - 1)
            content[--size] = null
            return item
        }

        /** Removes item if it is here; whether it was. */
        fun remove(item: Any?): Boolean {
            for (i in 0 until size) {
                if (content[i] === item) {
                    removeAt(i)
                    return true
                }
            }
            return false
        }
    }
}
