/*
 * Drives RequestFeedBackDialog from two sources. Type 0 reloads through the shared
 * GoalsInitiativeVm and then closes the dialog. Every other type reads the emitted answer string,
 * enabling input only for "Yes" and clearing comments for any other answer.
 */
package app.galvotro.ui

import androidx.lifecycle.Observer
import com.ellavia.more.galvotro.GoalsInitiativeVm
import com.ellavia.more.galvotro.RequestFeedBackDialog

class RequestFeedBackObserver(
    val dialog: RequestFeedBackDialog,
    val type: Int
): Observer<Any?> {

    override fun onChanged(data: Any?) {
        when(type) {
            0 -> {
                (dialog.goalsInitiativeVm.value as GoalsInitiativeVm).loadVelvaTix()
                dialog.dismiss()
            }
            else -> {
                dialog.viewModel.apply {
                    // The comparison is exact and case-sensitive, so null, "yes" or any other text
                    // counts as no.
                    val isYes = data as String? == "Yes"
                    isEnabled.k(isYes)
                    if (!isYes) {
                        comments.k("")
                    }
                }
            }
        }
    }
}

private fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    this.value = value
}
