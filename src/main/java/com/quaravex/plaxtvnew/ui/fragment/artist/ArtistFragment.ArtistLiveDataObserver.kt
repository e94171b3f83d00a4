/*
 * Wraps a lambda as a LiveData Observer of nullable ArtistListResponse and passes each value, null
 * included, straight to it.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import androidx.lifecycle.Observer
import com.quaravex.plaxtvnew.data.model.bean.ArtistListResponse
import kotlin.jvm.internal.FunctionAdapter

internal class ArtistLiveDataObserver(
    private val function: (ArtistListResponse?) -> Unit,
) : Observer<ArtistListResponse?>, FunctionAdapter {

    override fun onChanged(t: ArtistListResponse?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Two instances around the same lambda are equal and share a hash code, as only the function
     * delegate is compared; this matches LambdaObserverWrapper with a fixed type.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
