/*
 * Binds a ReceiptValidationError to a text view's hint. It prefixes a localized error string to
 * the validation message, colors the first seven characters red and shrinks the whole text to 80
 * percent. Setting the error marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty flags under a lock and rebuilds the hint only when a bit is set. The
 * constructor maps three views, clears their tags and calls invalidateAll, so the first pass
 * always runs.
 */
package com.ellavia.expense.databinding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ellavia.android.R
import com.ellavia.domain.model.expense.ReceiptValidationError

class LayoutErrorItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LayoutErrorItemBinding(bindingComponent, view, 0,
    bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView
) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap))

    companion object {

        @JvmField
        val viewIdMap = SparseIntArray().apply {
            put(R.id.heading, 2)
        }
    }

    @JvmField
    var mDirtyFlags: Long = -1

    init {
        (bindings[0] as LinearLayout).tag = null
        tvError.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setReceiptValidationError(@Nullable receiptValidationError: ReceiptValidationError?) {
        this.mReceiptValidationError = receiptValidationError
        synchronized(this) {
            // The flag change is locked because executeBindings reads and clears the same field.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    /**
     * Executes pending data bindings.
     */
    override fun executeBindings() {
        var localSpannableString: SpannableString? = null
        var javaLangObjectInputReceiptValidationError: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing inside one lock means a change made during this pass stays
            // pending for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val receiptValidationError = this.mReceiptValidationError
        if (dirtyFlags and 0x3L != 0L) {
            if (receiptValidationError != null) {
                javaLangObjectInputReceiptValidationError = receiptValidationError.validationMessage
            }
            val errorText = tvError.resources.getString(com.ellavia.domain.R.string.error)
            javaLangObjectInputReceiptValidationError = errorText + javaLangObjectInputReceiptValidationError
            localSpannableString = SpannableString(javaLangObjectInputReceiptValidationError)
            val colorRed = ContextCompat.getColor(tvError.context, com.ellavia.android.R.color.red)
            // The red span covers indices 0 to 7, so the combined text must be at least seven
            // characters long or setSpan throws.
            localSpannableString.setSpan(ForegroundColorSpan(colorRed),
                0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            localSpannableString.setSpan(RelativeSizeSpan(0.8f),
                0,
                javaLangObjectInputReceiptValidationError.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The styled text goes into the hint rather than the text, so it shows only while the
            // view holds no text.
            tvError.hint = localSpannableString
        }
    }

    /* flag mapping
        flag 0 (0x1L): receiptValidationError
        flag 1 (0x2L): null
    flag mapping end*/
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localObj: Any?, localFieldId2: Int): Boolean {
        return false
    }

    /**
     * Only variable id 11 is accepted; it casts the value and sets the error, and any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        return when (variableId) {
            11 -> {
                setReceiptValidationError(variable as com.ellavia.domain.model.expense.ReceiptValidationError?)
                true
            }
            else -> false
        }
    }

}
