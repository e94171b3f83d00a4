package app.util2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownUtils {
    /**
     * Counts down [seconds] on the owner's lifecycle scope: onTick gets the running job at the
     * start, onTicked the seconds left after each second, onFinish runs at zero. Cancelling the
     * job, or the owner being destroyed, calls onCancel instead of onFinish.
     */
    fun start(
        owner: LifecycleOwner,
        seconds: Int = 60,
        onTick: (Job) -> Unit,
        onFinish: () -> Unit,
        onTicked: (Int) -> Unit,
        onCancel: () -> Unit
    ): Job {
        val job = owner.lifecycleScope.launch {
            try {
                for (left in seconds - 1 downTo 1) {
                    delay(1000L)
                    onTicked(left)
                }
                delay(1000L)
                onFinish()
            } catch (e: CancellationException) {
                onCancel()
                throw e
            }
        }
        onTick(job)
        return job
    }
}
