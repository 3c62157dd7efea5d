package util

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.succeeded

/**
 * After a request, offers the retry (the reject button) when it failed: posts whether it failed to
 * the given visibility.
 */
fun RequestResult<*>.showRetry(retryVisible: MutableLiveData<Boolean>) = retryVisible.postValue(!succeeded)
