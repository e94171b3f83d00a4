package livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A state holder: update sets the value from any thread. Sticky, an observer gets the current
 * value when it subscribes; otherwise only the values set after it subscribed.
 */
class StateLiveData<T> private constructor(private val sticky: Boolean) : MutableLiveData<T>() {

    private var version = 0

    /** Sets the value on the main thread directly, from another thread through postValue. */
    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (sticky) {
            super.observe(owner, observer)
            return
        }
        val since = version
        super.observe(owner) { t -> if (version > since) observer.onChanged(t) }
    }

    class Builder<T> {
        private var sticky = false

        fun setSticky(sticky: Boolean): Builder<T> = apply { this.sticky = sticky }

        fun build(): StateLiveData<T> = StateLiveData(sticky)
    }
}
