/*
 * Lets the user fill five face photo slots and submit them through the activity-scoped
 * FaceRecognitionVm, closing itself with dismiss() when done. Each time the view is inflated, the
 * shared view model's flags and slots are reset. It then either enters validation mode, where the
 * upload state shows at once, or deletes the stored face in a coroutine. Tapping a slot records it
 * as selectedItem and opens the image picker. The picker returns through onFaceMediaSelected,
 * which uploads the photo unless its size is over 5. The upload button sends only the slots not
 * yet uploaded, once areAllItemsValid passes.
 */
package com.ellavia.facerecogintion

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.observers.face.FaceRecognitionObserver
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.FaceMediaSelectionListener
import com.ellavia.domain.media.Media
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.facerecogintion.databinding.FaceAction
import com.ellavia.facerecognition.databinding.FaceRecognitionFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaceRecognitionFragment : Hilt_FaceRecognitionFragment<FaceRecognitionFragmentBinding, FaceRecognitionVm>(),
    FaceMediaSelectionListener {

    /**
     * Scoped to the activity, so it outlives this view; that is why onViewInflated resets its
     * flags and slots every time.
     */
    private val faceVm by activityViewModels<FaceRecognitionVm>()
    private val navArgs by navArgs<FaceRecognitionFragmentArgs>()
    private val mediaVm by activityViewModels<MediaVm>()

    private val listener = object : OnItemClickListener<FaceAction> {
        override fun onItemClick(action: FaceAction) {
            if (action is FaceAction.EditAction) {
                // Stored before the picker opens, so the chosen slot is already on the view model
                // when onFaceMediaSelected runs.
                createViewModel().selectedItem = action.item
                // This fragment is passed as the FaceMediaSelectionListener, so the picked photo
                // comes back to onFaceMediaSelected.
                mediaVm.pickImage(
                    1,
                    null,
                    Compress.LARGE,
                    true,
                    true,
                    true,
                    this@FaceRecognitionFragment,
                    true
                )
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.face_recognition_fragment


    /**
     * Always the same activity-scoped instance as faceVm; every handler below goes through it.
     */
    public override fun createViewModel(): FaceRecognitionVm {
        return faceVm
    }

    override val useFullScreenLayout: Boolean = false

    override val isCancelableOnTouch: Boolean = false

    override fun onViewInflated() {
        binding.apply {
            setViewModel(faceVm.apply {
                statusMessage.value =
                    getString(
                        if (navArgs.isValidation) R.string.mark_attendance
                        else com.ellavia.domain.R.string.setting_up
                    )
                isUploading.value = false
                isSuccessShown.value = false
                isProcessing.value = false
                // Five photo slots, the first one is the current one
                val items = List(5) { index ->
                    FaceItem(enable = index == 0, pos = index+1)
                }
                faceItems.asMutable().value = items

                // In validation mode both flags start true, so the observers hide the slot list
                // and the upload button straight away.
                if (navArgs.isValidation){
                    isUploading.value = true
                    isSuccessShown.value = true
                }else{
                    viewModelScope.launch {
                        deleteFace()
                    }
                }
            })

            facesRecyclerView.adapter = FaceAdapter(listener)
            uploadButton.setSafeOnClickListener {
                createViewModel().apply {
                    // Only slots not yet uploaded are sent. For example, if slots 1 and 2 are
                    // uploaded and 3 to 5 are not, the request holds three entries. If faceItems
                    // is null, orEmpty gives an empty list.
                    if (areAllItemsValid()) {
                        val faceItemRequest =
                            faceItems.value?.filter {
                                !it.isUploaded
                            }?.map { FaceItemRequest(it.rowId, it.fileDbName, it.fileName) }.orEmpty()
                        viewModelScope.launch {
                            submit(faceItemRequest)
                        }
                    }
                }
            }
            backIcon.setSafeOnClickListener {
                // Emits messageEvent before closing so observers of that event see that the user
                // backed out.
                createViewModel().messageEvent.asMutable().value = Unit
                dismiss()
            }
            doneButton.setSafeOnClickListener {
                // Done and retry act the same way: they mark processing and close.
                createViewModel().isProcessing.value = true
                dismiss()
            }
            retryButton.setSafeOnClickListener {
                createViewModel().isProcessing.value = true
                dismiss()
            }

            createViewModel().apply {
                isUploading.observe(viewLifecycleOwner, ::observeUploading)
                isSuccessShown.observe(viewLifecycleOwner, ::observeSuccessShown)
                // Each flag has two observers: the local visibility handler above and a
                // FaceRecognitionObserver, given 0 for uploading and 1 for success.
                isUploading.observe(viewLifecycleOwner, FaceRecognitionObserver(this@FaceRecognitionFragment, 0))
                isSuccessShown.observe(viewLifecycleOwner, FaceRecognitionObserver(this@FaceRecognitionFragment, 1))
                observeDialogs(this)
            }
        }

    }

    override fun onFaceMediaSelected(media: Media?) {
        // Logged before the null check, so it is written even when no media came back.
        createViewModel().logs.info("FaceRecognition", "Photo clicked & selected")
        createViewModel().apply {
            // A null media is ignored: nothing is uploaded and no error is posted.
            media?.let {
                val sizeInMB = it.file.sizeValue()
                // Larger files post a validation error instead of uploading; the slot stays as it
                // was.
                if (sizeInMB > 5) {
                    postValidationError(com.ellavia.domain.R.string.file_size_error, "3")
                } else {
                    viewModelScope.launch { uploadImage(it) }
                }
            }
        }
    }

    private fun observeUploading(isUploading: Boolean) {
        binding.facesRecyclerView.visibility = if (isUploading) View.GONE else View.VISIBLE
    }

    private fun observeSuccessShown(isSuccessShown: Boolean) {
        binding.uploadButton.visibility = if (isSuccessShown) View.GONE else View.VISIBLE
    }
}
