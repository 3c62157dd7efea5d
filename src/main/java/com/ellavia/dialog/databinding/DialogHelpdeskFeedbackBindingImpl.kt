/*
 * Binds a helpdesk feedback dialog layout to a HelpdeskFeedbackVm. The rating LiveData drives the
 * rating bar and whether the submit button is enabled, and the closed-by photo and name LiveData
 * drive the image view. setVariable and onFieldChange only set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates just the views whose
 * inputs changed. The constructor ends with invalidateAll so the first pass binds everything.
 */
package com.ellavia.dialog.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackVm
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaImageView

class DialogHelpdeskFeedbackBindingImpl : DialogHelpdeskFeedbackBinding {

    // Bits 0-2: observed LiveData fields, bit 3: vm variable, bit 4: full rebind
    private var dirtyFlags: Long = -1L

    constructor(
        bindingComponent: DataBindingComponent,
        root: View
    ) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 7, null, viewIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        3,
        bindings[5] as AppCompatImageView?,
        bindings[4] as ConstraintLayout?,
        bindings[3] as EllaViaButton?,
        bindings[1] as EllaViaImageView?,
        bindings[2] as AppCompatRatingBar?,
        bindings[6] as AppCompatTextView?
    ) {
        // The views that carry binding expressions have their tags cleared once they are held in
        // the array.
        btnSubmit.tag = null
        ivImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        ratingBar.tag = null
        setRootTag(root)
        // Runs last so the views are in place before the first full rebind is requested.
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit 0x10, means executeBindings still has
            // work to do.
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 0x10 alone already passes every mask that
            // executeBindings tests (31, 29 and 26).
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the photo, 1 the
        // rating and 2 the name. Each handler returns true when it marked the binding dirty.
        return when (localFieldId) {
            0 -> {
                onChangeVmClosedByPhoto(obj as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                onChangeVmRating(obj as MutableLiveData<Int>?, fieldId)
            }
            2 -> {
                onChangeVmClosedByName(obj as MutableLiveData<String>?, fieldId)
            }
            else -> false
        }
    }

    private fun onChangeVmClosedByPhoto(
        vmClosedByPhoto: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 sets the photo bit; any other id is ignored and returns false.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmRating(vmRating: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Rating changes set bit 2, which passes mask 26 but not mask 29, so only the rating bar
        // and submit button rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmClosedByName(
        vmClosedByName: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Name changes set bit 4 and share the image rebind with the photo, since both feed one
        // adapter call.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            // Only variable id 23 is accepted. The vm field is stored before the bit is set, so
            // the requested rebind reads the new model.
            23 -> {
                vm = variable as HelpdeskFeedbackVm?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
                super.requestRebind()
                true
            }
            else -> false
        }
    }

    override fun executeBindings() {
        val dirtyFlagsLocal: Long
        var vmClosedByPhotoD: String? = null
        var vmRatingD = 0
        var vmClosedByNameD: String? = null
        var booleanVmRatingTitile = false
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive while the views
            // update set new bits and cause another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val vmVar: HelpdeskFeedbackVm? = vm
        var vmClosedByPhotoLiveData: LiveData<String>? = null
        var vmRatingLiveData: LiveData<Int>? = null
        var value: LiveData<String>? = null
        if (dirtyFlagsLocal and 31L != 0L) {
            // Mask 29 is bits 1, 4, 8 and 16: photo, name, vm or full rebind. A rating-only change
            // (2) fails it and leaves the image untouched.
            if (dirtyFlagsLocal and 29L != 0L) {
                if (vmVar != null) {
                    vmClosedByPhotoLiveData = vmVar.closedByPhoto
                }
                // Moves the slot 0 observer to the current photo LiveData. With a null vm, null is
                // passed, so nothing stays observed in that slot.
                updateLiveDataRegistration(0, vmClosedByPhotoLiveData)
                if (vmClosedByPhotoLiveData != null) {
                    vmClosedByPhotoD = vmClosedByPhotoLiveData.value
                }
                if (vmVar != null) {
                    value = vmVar.closedByName
                }
                updateLiveDataRegistration(2, value)
                if (value != null) {
                    vmClosedByNameD = value.value
                }
            }
            if (dirtyFlagsLocal and 26L != 0L) {
                if (vmVar != null) {
                    vmRatingLiveData = vmVar.rating
                }
                updateLiveDataRegistration(1, vmRatingLiveData)
                if (vmRatingLiveData != null) {
                    // safeUnbox turns a null rating into 0, which leaves the submit button
                    // disabled.
                    vmRatingD = safeUnbox(vmRatingLiveData.value)
                }
                // Example: a rating of 3 enables the button and sets the bar to 3.0. A rating of
                // 0, or no vm at all, disables the button and sets the bar to 0.0.
                booleanVmRatingTitile = vmRatingD > 0
            }
        }
        if (dirtyFlagsLocal and 26L != 0L) {
            with(TextBindingAdapter) { btnSubmit.bindEnable(booleanVmRatingTitile) }
            ratingBar.rating = vmRatingD.toFloat()
        }
        if (dirtyFlagsLocal and 29L != 0L) {
            // Photo and name are passed together, so a change to either one rebinds the image with
            // both current values.
            TextBindingAdapter.bindImageUrlAndName(ivImage, vmClosedByPhotoD, vmClosedByNameD)
        }
    }

    companion object {

        // Views with ids that are bound without a binding expression, by index in the bindings array
        private val viewIds: SparseIntArray

        /**
         * Filled once when the class loads. Each index must match the cast at that position in the
         * private constructor: 4 is a ConstraintLayout, 5 an AppCompatImageView and 6 an
         * AppCompatTextView.
         */
        init {
            viewIds = SparseIntArray().apply {
                put(R.id.emojiLy, 4)
                put(R.id.close, 5)
                put(R.id.title1, 6)
            }
        }
    }

}
