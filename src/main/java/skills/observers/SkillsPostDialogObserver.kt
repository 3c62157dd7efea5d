/*
 * Turns LiveData emissions into actions on a SkillsPostDialog, chosen by type: 0 starts the media
 * picker for the chosen image option, 1 marks media as loading and opens the media option sheet, 2
 * and 3 show the duplicate-skill and file-size errors on the submit button, and any other type
 * scrolls the skills list to the top. Two private extensions at the end supply the k setter and
 * the recyclerView property used here.
 */
package skills.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.profile.skills.SkillsPostDialog
import app.helpers.AppHelpers

class SkillsPostDialogObserver(private val dialog: SkillsPostDialog, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // The cast to ImageOption? lets a null emission through, and null matches no
                // option, so it lands in the empty else branch.
                with(dialog) {
                    // Each option maps to the picker type flag expected by MediaVm
                    when (it as ImageOption?) {
                        ImageOption.GALLERY -> {
                            mediaVm.pickImage(
                                pickerTypeFlag = 1,
                                fragment = this
                            )
                        }
                        ImageOption.CAMERA -> {
                            mediaVm.pickImage(
                                pickerTypeFlag = 0,
                                fragment = this
                            )
                        }
                        ImageOption.VIEW -> {
                            mediaVm.pickImage(
                                pickerTypeFlag = 2,
                                fragment = this
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
            1 -> {
                with(dialog){
                    // k assigns the value directly, so this branch must run on the main thread.
                    mediaVm.isLoading.k(true)
                    AppHelpers.navigateSafely(R.id.action_to_media_option_sheet_dialog, navController)
                }
            }
            2 -> {
                dialog.binding.submit.showInfo(com.ellavia.domain.R.string.duplicate_skill_error)
            }
            3 -> {
                with(dialog){
                    binding.submit.showInfo(com.ellavia.domain.R.string.file_size_error)
                }
            }
            else -> {
                // Targets the RecyclerView wrapped inside the veil frame, through the recyclerView
                // extension below.
                dialog.binding.skillsList.recyclerView.scrollToPosition(0)
            }
        }

    }
}

/**
 * Shorthand for assigning value. Like any direct MutableLiveData value assignment, it must be
 * called on the main thread, unlike postValue.
 */
private fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    this.value = value
}

/**
 * Exposes the veil frame's inner RecyclerView as a property and calls getRecyclerView on every
 * read rather than caching it.
 */
private val com.skydoves.androidveil.VeilRecyclerFrameView.recyclerView get() = getRecyclerView()
