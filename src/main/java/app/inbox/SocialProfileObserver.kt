/*
 * Feeds LiveData changes from the social profile screen back into its view model, with the kind
 * given at construction choosing the branch. Kind 0 dismisses, and kind 1 validates the comment
 * and stores a status resource. Kinds 2 and 3 only refresh the save button, and any other kind
 * starts camera or gallery picking.
 */
package app.inbox

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.inbox.details.SocialProfileFragment

/**
 * Observer for the social profile screen; [kind] selects which LiveData it handles.
 */
class SocialProfileObserver(
    val fragment: SocialProfileFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> fragment.dismiss()
            1 -> {
                val vm = fragment.createViewModel()
                val comment = vm.comment.value.toString()
                // Non-empty invalid text sets special_invalid_field and valid text sets 0. Empty
                // text sets field_should_not_blank unless the status is already -1.
                if (comment.length > 0 && !comment.isValidComment()) {
                    vm.approvalStatus.value = R.string.special_invalid_field
                } else {
                    if (comment.length > 0) {
                        vm.approvalStatus.value = 0
                    } else {
                        val status = vm.approvalStatus.value
                        // An error code of -1 is left untouched
                        if (status == null || status != -1) {
                            vm.approvalStatus.value = com.ellavia.domain.R.string.field_should_not_blank
                        }
                    }
                }
                // The save button is refreshed after every comment check, whichever status was
                // stored.
                fragment.createViewModel().updateSaveButtonState()
            }
            2 -> fragment.createViewModel().updateSaveButtonState()
            3 -> fragment.createViewModel().updateSaveButtonState()
            else -> {
                when (t as ImageOption?) {
                    ImageOption.FromCamera -> fragment.mediaVm.pickMedia(1, fragment)
                    ImageOption.FromGallery -> fragment.mediaVm.pickMedia(0, fragment)
                    else -> return
                }
            }
        }
    }
}
