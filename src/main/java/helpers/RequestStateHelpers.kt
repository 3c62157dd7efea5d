package helpers

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.succeeded

/**
 * Outlined helpers of the view models' request steps.
 */
object RequestStateHelpers {

    /**
     * Keeps whether the request that has just answered succeeded.
     */
    @JvmStatic
    fun applyResult(result: RequestResult<*>, state: MutableLiveData<Boolean>) {
        state.value = result.succeeded
    }
}
