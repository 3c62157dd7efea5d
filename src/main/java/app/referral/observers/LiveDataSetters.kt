package app.referral.observers

import androidx.lifecycle.MutableLiveData

/** Sets the value of a source the refer form's observer writes, as [MutableLiveData.setValue]. */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
