/*
 * Reacts to the post dialog's LiveData by doing one action, chosen by the eventType fixed when the
 * observer is built, so each stream needs its own instance. Types 0 and 1 both show or hide the
 * clear-image icon by comparing the selected media count with the badge image path. Type 0 runs
 * when the selection changes and type 1 when the path changes. Type 3 submits the post, 5 forwards
 * a URL to the shared auth view model, 6 opens a media picker, and any other type rewrites the
 * comment status text.
 */
package com.ellavia.linkedin

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Compress
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.isValidHtml
import com.ellavia.essentials.ui.imageoption.ImageOption
import kotlinx.coroutines.launch

class LinkedinPostBadgeObserver(private val dialog : LinkedinPostBadgeDialog,
                                private val eventType: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(eventType){
            0-> {
                // Reads the badge path from the view model because this branch receives only the
                // selection. With a path set, 3 selected images show the icon and 4 hide it.
                val imageLoad  = dialog.createViewModel().badgeImagePath.value
                // One slot fewer when a badge image is set
                val maxImageCount = if (imageLoad.isNullOrEmpty()) 4 else 3
                // value must be a non-null list; any other value throws here.
                val selectedImageList = value as List<*>
                val selected = selectedImageList.size
                dialog.binding.ivClearImage.visibility = if (selected <= maxImageCount) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            1-> {
                val imageLoad  = value as String?
                // One slot fewer when a badge image is set
                val maxImageCount = if (imageLoad.isNullOrEmpty()) 4 else 3
                // A null selection counts as 0, so the icon shows.
                dialog.binding.ivClearImage.visibility = if ((dialog.createViewModel().selectedMedia.value?.size
                        ?: 0) <= maxImageCount
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            2-> dialog.dismiss()
            3-> {
                val comments = value as String
                val viewModel = dialog.createViewModel()
                val mediaPaths = ArrayList<String>()
                val imageUrl = viewModel.badgeImagePath.value
                // Only the badge file path is attached, and only while a badge image path is set;
                // otherwise an empty list is submitted.
                if(imageUrl.isNullOrEmpty().not()) mediaPaths.add(viewModel.badgeFilePath)

                // Runs in the view model's scope, so the submit is not tied to this observer.
                viewModel.viewModelScope.launch { viewModel.submitPost(comments, mediaPaths) }
            }
            4-> dialog.hideKeyboard()

            5->(dialog.sharedAuthViewModel.urlEvent.asMutable()).setValue(value as String)
            6-> {
                // Camera, Gallery and Document pass 1, 0 and 2 to pickImage. A null or other option
                // picks nothing.
                val id: Int? = when (value as ImageOption?) {
                    ImageOption.Camera -> 1
                    ImageOption.Gallery -> 2
                    ImageOption.Document -> 3
                    else -> null
                }
                when (id) {
                    1 -> dialog.mediaViewModel.pickImage(1, dialog, Compress.NONE, null)
                    2 -> dialog.mediaViewModel.pickImage(0, dialog, Compress.NONE, null)
                    3 -> dialog.mediaViewModel.pickImage(2, dialog, Compress.NONE, null)

                }
            }
            else-> {
                // The status is cleared first and is set again only after data has loaded. For "
                // " the blank-field message shows, for invalid HTML the status stays empty, and
                // any other text gets the allowed-text message.
                val comment = value as String
                val viewModel = dialog.createViewModel()
                viewModel.statusText.setValue("")
                if (viewModel.dataLoaded) {
                    if (comment.trim().isEmpty()) {
                        viewModel.statusText.setValue(dialog.getString(R.string.field_should_not_blank))

                    } else if (!comment.isValidHtml()) {

                        return
                    } else {
                        viewModel.statusText.setValue(dialog.getString(R.string.allowed_linkedin_text))
                    }

                } else viewModel.statusText.setValue("")
            }
        }
    }
}
