package helpers

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.util.RequestResult

/**
 * Outlined helpers of the view models' request steps.
 */
object ResultHelpers {

    /**
     * A request has answered (succeeded or failed): its loading flag goes off.
     */
    @JvmStatic
    fun updateLoading(result: RequestResult<*>, loading: MutableLiveData<Boolean>) {
        loading.value = false
    }
}
