package ext

import androidx.lifecycle.viewModelScope
import com.quaravex.libbase.network.ApiException
import com.quaravex.plaxtvnew.data.model.bean.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.AppBaseViewModel

/**
 * Runs block on Dispatchers.IO in viewModelScope and unwraps its envelope on the main thread:
 * errorCode 0 hands data to onSuccess; any other code, or a failed call, hands an ApiException
 * to onError. A cancelled job calls neither.
 */
fun <T> AppBaseViewModel.request(
    block: suspend () -> ApiResponse<out T>,
    onSuccess: (T?) -> Unit,
    onError: (ApiException) -> Unit = {}
): Job = viewModelScope.launch {
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        onError(e)
        return@launch
    } catch (e: Throwable) {
        onError(ApiException(-1, e.message))
        return@launch
    }
    if (response.errorCode == 0) {
        onSuccess(response.data)
    } else {
        onError(ApiException(response.errorCode, response.errorMsg))
    }
}
