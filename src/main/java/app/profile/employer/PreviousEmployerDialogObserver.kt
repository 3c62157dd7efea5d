/*
 * One observer class serves several LiveData streams of the previous-employer dialog, and type
 * picks how each emitted value is cast and applied. Casts are unchecked, so each type must observe
 * a stream of the matching value type or a ClassCastException follows.
 */
package app.profile.employer

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.profile.previousEmployer.PreviousEmployerDialog

class PreviousEmployerDialogObserver(private val dialog: PreviousEmployerDialog, val type: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // Each image source maps to a pickImage code: camera 0, gallery 1, document 2. Any
                // other value is ignored.
                when (it) {
                    ImageOption.Gallery -> {
                        dialog.mediaVm.value.pickImage(1, dialog)
                    }
                    ImageOption.Camera -> {
                        dialog.mediaVm.value.pickImage(0, dialog)
                    }
                    ImageOption.Document -> {
                        dialog.mediaVm.value.pickImage(2, dialog)
                    }
                    else -> Unit
                }
                return
            }
            1 -> {
                val showShimmer = it as Boolean
                if (showShimmer) {
                    // True veils the layout with the shimmer placeholder and false removes it.
                    dialog.binding.shimmerLayout.veil()
                } else {
                    dialog.binding.shimmerLayout.unVeil()
                }
            }
            2 -> {
                val messageResId = it as Int
                dialog.binding.submit.showInfo(messageResId)
            }
            3 -> {
                val message = it as String
                dialog.binding.submit.showInfo(message, "2")
            }
            else -> {
                val url = it as String
                // An empty URL is skipped, so a cleared value opens nothing.
                if (url.isNotEmpty()) {
                    dialog.openUrl(url)
                }
                return
            }
        }
    }

}
