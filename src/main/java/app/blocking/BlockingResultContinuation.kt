/*
 * Lets a thread block until a coroutine finishes: resumeWith stores the Result and wakes waiters
 * under this object's monitor, and await waits on that monitor, then returns or rethrows a
 * failure.
 */
package app.blocking

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingResultContinuation : Continuation<Unit> {
    var result: Result<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll()
        }
    }

    @Throws(InterruptedException::class)
    fun await() {
        synchronized(this) {
            // Looping handles spurious wakeups, and skips waiting entirely if resumeWith already
            // ran.
            while (result == null) {
                (this as Object).wait()
            }
            result!!.getOrThrow() // 如果是异常会直接抛出
        }
    }
}
