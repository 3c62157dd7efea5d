/*
 * Routes several DocumentFragment LiveData streams, chosen by type, into UI and navigation
 * actions. Types 0 and 1 take Booleans that drive the refresh indicator and the document list's
 * visibility. Type 2 takes a nullable ImageOption and starts a media pick. Type 3 takes a Boolean
 * and pushes a status text to the profile view model, and any other type navigates to the document
 * dialog on a Unit emission. Each branch casts without checks, so each observer must watch a
 * stream of the matching type.
 */
package profile.document.ui

import androidx.lifecycle.Observer
import app.helpers.AppHelpers
import app.util.UiHelpers
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.domain.R
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.profile.document.DocumentFragment

class DocumentFragmentObserver(val fragment: DocumentFragment, val type: Int) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                (it as Boolean).run {
                    UiHelpers.setRefreshingChecked(
                        this,
                        "refresh",
                        fragment.binding!!.refreshLayout
                    )
                }
            }
            1 -> {
                (it as Boolean).run {
                    if (it) fragment.binding!!.documentListFrame.show()
                    else fragment.binding!!.documentListFrame.hide()
                }
            }
            2 -> {
                (it as ImageOption?).run {
                    when (this) {
                        ImageOption.Gallery -> {
                            fragment.mediaVmLazy.value.pickImage(1, fragment)
                        }
                        ImageOption.Camera -> {
                            fragment.mediaVmLazy.value.pickImage(0, fragment)
                        }
                        ImageOption.Document -> {
                            fragment.mediaVmLazy.value.pickImage(2, fragment)
                        }
                        else -> {
                        }
                    }
                }
            }
            3 -> {
                (it as Boolean).run {
                    // A true value sends an empty text. Otherwise, resID 1 selects the
                    // pending-request string and any other resID falls back to resIdString;
                    // setStatus also receives the flag itself.
                    val text = when {
                        this -> {
                            ""
                        }
                        fragment.vm.resID == 1 -> {
                            fragment.getString(R.string.request_pending)
                        }
                        else -> {
                            fragment.vm.resIdString
                        }
                    }
                    fragment.profileVmLazy.value.setStatus(text, this)
                }
            }
            else -> {
                (it as Unit).run {
                    AppHelpers.navigate(
                        com.ellavia.android.R.id.action_to_document_dialog,
                        fragment.navController
                    )
                }
            }
        }
    }
}
