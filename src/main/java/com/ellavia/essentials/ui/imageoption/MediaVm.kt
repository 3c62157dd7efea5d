package com.ellavia.essentials.ui.imageoption

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.FaceMediaSelectionListener
import com.ellavia.domain.media.IMediaService
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * View model for handling media selection operations through [IMediaService].
 *
 * @param mediaService The service responsible for handling media selection.
 */
@HiltViewModel
class MediaVm @Inject constructor(
    private val mediaService: IMediaService
) : BaseVm() {

    val imageSelected = SingleLiveData<Any?>()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val isProcessing = MutableLiveData(false)

    /**
     * With no replay or buffer, values emitted while nothing collects are dropped.
     */
    val events: MutableSharedFlow<Any?> = MutableSharedFlow<Any?>()

    /**
     * Asks the media service to pick an image, either through the general listener
     * or, when [isForFace] is set, through the face-specific listener.
     */
    fun pickImage(
        option: Int,
        callback: MediaSelectionListener? = null,
        compress: Compress = Compress.DEFAULT,
        isBase64: Boolean? = false,
        showCrop: Boolean = false,
        isForFace: Boolean = false,
        faceMediaSelectionListener: FaceMediaSelectionListener? = null,
        allowMultiple: Boolean = false
    ) {
        // Nothing is picked when `isBase64` is null.
        isBase64?.also {
            // The face path passes only the face listener and allowMultiple; option, compress and
            // isBase64 are not forwarded.
            if (isForFace) {
                // For face matching, use the face-specific listener.
                faceMediaSelectionListener?.let {
                    // If isForFace is set but no face listener is given, nothing is picked.
                    mediaService.pickImage(
                        mediaFaceListener = faceMediaSelectionListener,
                        faceRegistration = allowMultiple
                    )
                }
            } else {
                // Otherwise, use the general media selection listener.
                callback?.let {
                    // Nothing is picked on this path when callback is null.
                    mediaService.pickImage(
                        source = option,
                        mediaListener = callback,
                        crop = false,
                        compress = compress,
                        defaultFront = isBase64,
                        customCamera = showCrop
                    )
                }
            }
        }
    }

    /**
     * Resets the loading and processing states.
     */
    fun resetLoading() {
        // MutableLiveData.value may only be set on the main thread, so call this from there.
        isLoading.value = false
        isProcessing.value = false
    }

    // the picker by its source, under the parameter names the skills dialog's observer passes
    fun pickImage(pickerTypeFlag: Int, fragment: MediaSelectionListener) = pickImage(pickerTypeFlag, callback = fragment)

    // the picker by its source, under the name the inbox screens call
    fun pickMedia(option: Int, callback: MediaSelectionListener?) = pickImage(option, callback)

    fun pickMedia(option: Int, callback: MediaSelectionListener?, compress: Compress?) =
        pickImage(option, callback, compress ?: Compress.DEFAULT)

    // the picker under the name the mark-attendance screen calls: with a face listener the face camera, the last
    // flag being the registration's (as the face registration passes it); the slot and count it passes are its own
    fun openMediaPick(
        option: Int, callback: MediaSelectionListener?, compress: Compress, isBase64: Boolean?,
        selected: Int, options: Int, faceListener: FaceMediaSelectionListener?, faceRegistration: Boolean
    ) = pickImage(option, callback, compress, isBase64, false, faceListener != null, faceListener, faceRegistration)
}
