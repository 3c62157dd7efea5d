package util

import androidx.lifecycle.MutableLiveData

/**
 * Posts this number to the given LiveData, from any thread.
 */
fun Int.postInt(liveData: MutableLiveData<Int>) = liveData.postValue(this)
