/*
 * Fixed-capacity object pools that reuse instances as a stack. release pushes onto the next free
 * slot, and acquire pops the most recently released one and clears its slot. SimplePool has no
 * locking. SynchronizedPool runs both operations under one private lock.
 */
package pool

object Pools {
    interface Pool<T : Any> {
        fun acquire(): T?
        fun release(instance: T): Boolean
    }

    open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
        private val elements: Array<Any?>
        private var size = 0

        init {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            elements = arrayOfNulls(maxPoolSize)
        }

        /**
         * Returns null when empty. For example, after releasing a then b, acquire returns b, then
         * a, then null.
         */
        override fun acquire(): T? = if (size > 0) {
            val index = size - 1
            @Suppress("UNCHECKED_CAST")
            val element = elements[index] as T
            elements[index] = null
            size--
            element
        } else null

        override fun release(instance: T): Boolean {
            // Identity scan over the filled slots, which is linear in size. Releasing the same
            // instance twice throws IllegalStateException.
            check(!containsInstance(instance)) { "Already in the pool!" }
            if (size < elements.size) {
                elements[size++] = instance
                return true
            }
            // Pool is full, so the instance is not kept and the caller should drop it.
            return false
        }

        private fun containsInstance(instance: T): Boolean {
            for (i in 0..<size) {
                if (elements[i] === instance) {
                    return true
                }
            }
            return false
        }
    }

    open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
        private val lock = Any()

        override fun acquire(): T? =
            synchronized(lock) {
                super.acquire()
            }

        override fun release(instance: T): Boolean =
            synchronized(lock) {
                super.release(instance)
            }
    }
}
