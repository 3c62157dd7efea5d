/*
 * Reacts to each LiveData emission in one of three ways, picked by the kind given at construction.
 * Kind 0 signals refresh and message events on the shared view model and closes the fragment. Kind
 * 1 checks the typed message and posts the outcome to selectedPosition. Any other kind shows a
 * success view.
 */
package com.ellavia.tasks.wishpackage

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment

class NewMessageObserver(
    private val fragment: NewMessageFragment,
    private val kind: Int
) :
    Observer<Any> {
    override fun onChanged(any: Any) {
        when (kind) {
            0 -> {
                with(fragment) {
                    sharedViewModel.refreshEvent.asMutable().postValue(true)
                    sharedViewModel.messageEvent.asMutable().postValue(true)
                    dismiss()
                }
            }
            1 -> {
                val viewModel = fragment.createViewModel()
                val message = viewModel.message.value.toString()
                when {
                    // selectedPosition carries either 0 for a usable message or a string resource
                    // id for the error to show. The invalid-text case is tested first, so a
                    // non-empty but rejected comment never reaches the 0 branch.
                    message.isNotEmpty() && !message.isValidComment() -> viewModel.selectedPosition.postValue(
                        R.string.special_invalid_field
                    )
                    message.isNotEmpty() -> viewModel.selectedPosition.postValue(0)
                    // An empty message reports the blank-field error only when selectedPosition is
                    // not -1; at -1 nothing is posted.
                    viewModel.selectedPosition.value != -1 -> viewModel.selectedPosition.postValue(
                        R.string.error_blank_field
                    )
                }
            }
            else -> {
                val viewModel = fragment.createViewModel()
                val msg = fragment.getString(com.ellavia.domain.R.string.request_success_msg)
                viewModel.showSuccessView(msg)
            }
        }
    }
}
