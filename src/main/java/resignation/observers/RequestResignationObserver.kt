/*
 * Routes LiveData changes for a RequestResignationFragment by the id fixed at construction: id 0
 * dismisses the fragment, id 1 turns the chosen ImageOption into a media request, and any other id
 * checks the remarks and stores the result in reasonIndex.
 */
package resignation.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.request.resignation.RequestResignationFragment

class RequestResignationObserver(private val fragment: RequestResignationFragment, private val id : Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(id) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                val list = (value as ImageOption?)
                // Camera sends code 1, gallery 0 and removal 2; a null option does nothing.
                when (list) {
                    ImageOption.ImageFromCamera -> fragment.mediaViewModel.requestMedia(1, fragment)
                    ImageOption.ImageFromGallery -> fragment.mediaViewModel.requestMedia(0, fragment)
                    ImageOption.RemoveImage -> fragment.mediaViewModel.requestMedia(2, fragment)
                    else -> return
                }
            }
            else -> {
                val vm=fragment.createViewModel()
                // Null remarks count as empty, so they never reach the comment check.
                val remarks= vm.remarks.value ?: ""
                if(remarks.isNotEmpty() && !remarks.isValidComment())
                    vm.reasonIndex.value=R.string.special_invalid_field
                else if(remarks.isNotEmpty().not() && vm.reasonIndex.value!=-1)
                    vm.reasonIndex.value=R.string.error_blank_field
                else
                    vm.reasonIndex.value=0
            }
        }
    }
}
