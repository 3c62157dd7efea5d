/*
 * Binds the leave donation dialog to a DonateCommentVm through six observed LiveData values,
 * isValid, errorResId, errorMessage, comment, reason and amount. Each value owns one bit in
 * mDirtyFlags, bit 0x40 stands for a new view model and bit 0x80 for the one-time setup. Setters
 * and LiveData callbacks only set bits and request a rebind; executeBindings then reads and
 * re-registers only the LiveData whose masks match and updates the matching views. The hour and
 * remark fields also write user input back into amount and comment through inverse listeners,
 * while the recipient field only displays reason.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.ui.text.BindingHelpers;

public class DialogDoanateLeaveBindingImpl extends DialogDoanateLeaveBinding {

    /**
     * Maps ids of views without binding expressions to their slots in the eight-entry array from
     * mapBindings: tv_title 5, buttons 6, no 7. The other slots are root 0, recipient field 1,
     * hour field 2, remark field 3 and negative button 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.buttons, 6);
        sViewsWithIds.put(R.id.no, 7);
    }
    /**
     * Copies the hour field's text into viewModel.amount. When the view model or its amount
     * LiveData is null the input is dropped.
     */
    public androidx.databinding.InverseBindingListener hourTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(hourTextField);
            // localize variables for thread safety
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellavia.more.leave.DonateCommentVm viewModel = mCommentVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAmount = viewModel.getAmount();

                boolean viewModelAmountJavaLangObjectNull = false;


                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {





                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the remark field's text into viewModel.comment, with the same null handling as the
     * hour listener.
     */
    public androidx.databinding.InverseBindingListener remarkTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(remarkTextField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel
            com.ellavia.more.leave.DonateCommentVm viewModel = mCommentVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelComment = viewModel.getComment();

                boolean viewModelCommentJavaLangObjectNull = false;


                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {





                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x80
     * before the first bind.
     */
    public long mDirtyFlags = -1L;

    public DialogDoanateLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight is the number of binding slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogDoanateLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one observer slot to each observed LiveData, numbered as
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.hourTextField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recipientTextField.setTag(null);
        this.remarkTextField.setTag(null);
        this.negativeMoreCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80. This one bit
                // therefore re-reads all six LiveData values, runs the one-time setup and
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the BR id of the view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setCommentVm((com.ellavia.more.leave.DonateCommentVm) variable);
        }
        else {
            // Any other variable id is ignored, and false reports that it was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommentVm(com.ellavia.more.leave.DonateCommentVm commentVm) {
        this.mCommentVm = commentVm;
        synchronized(this) {
            // Bit 0x40 is in every data mask but not in 0x80. A new view model re-reads and
            // re-registers all six LiveData without reattaching the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed value changed
        switch (localFieldId) {
            // Slots 0 to 5 are isValid, errorResId, errorMessage, comment, reason and amount,
            // marking bits 0x1 to 0x20. Only whole-value changes count, and returning true makes
            // the base class request a rebind.
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsValidD = null;
        java.lang.String viewModelErrorMessageD = null;
        boolean viewModelIsValidD2 = false;
        com.ellavia.more.leave.DonateCommentVm viewModel = mCommentVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValid = null;
        java.lang.Integer viewModelErrorResId1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorResId = null;
        java.lang.String viewModelCommentD1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelReasonJavaLangStringD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReason = null;
        java.lang.String viewModelAmountD = null;

        // 0xff covers all eight flags, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x40 and 0x80; here that is 0x1 +
            // 0x40 + 0x80 = 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    // Runs even with a null LiveData, so a missing view model drops the old
                    // observer on slot 0.
                    updateLiveDataRegistration(0, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.getValue()
                        viewModelIsValidD = viewModelIsValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
                    viewModelIsValidD2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidD);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorResId
                        viewModelErrorResId = viewModel.getErrorResId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorResId);


                    if (viewModelErrorResId != null) {
                        // read viewModel.errorResId.getValue()
                        viewModelErrorResId1 = viewModelErrorResId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageD = viewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateLiveDataRegistration(3, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentD1 = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.getReason();
                    }
                    updateLiveDataRegistration(4, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.getValue()
                        viewModelReasonJavaLangStringD = viewModelReason.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(5, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountD = viewModelAmount.getValue();
                    }
            }
        }
        // The hour field shows errorMessage as its error text, which may be null.
        if ((dirtyFlags & 0xc4L) != 0) {

                TextBindingAdapter.bindErrorMsg(this.hourTextField, viewModelErrorMessageD);
        }
        // Runs only after invalidateAll. The hour field is made focusable, labelled and given its
        // inverse listener. The recipient field is labelled but made non-focusable and gets no
        // listener, so its text flows only one way, from reason. The remark field is labelled and
        // gets its listener.
        if ((dirtyFlags & 0x80L) != 0) {

                TextBindingAdapter.bindFocusable(this.hourTextField, true);
                TextBindingAdapter.setInputListeners(this.hourTextField, hourTextFieldandroidTextAttrChanged);
                BindingHelpers.setFieldTextFromResource(this.hourTextField, com.ellavia.domain.R.string.how_many_leave_you_want_to_donate, this.hourTextField);
                TextBindingAdapter.bindFocusable(this.recipientTextField, false);
                BindingHelpers.setFieldTextFromResource(this.recipientTextField, com.ellavia.domain.R.string.to_whom_do_you_want_to_donate_leave, this.recipientTextField);
                BindingHelpers.setFieldTextFromResource(this.remarkTextField, R.string.remark, this.remarkTextField);
                TextBindingAdapter.setInputListeners(this.remarkTextField, remarkTextFieldandroidTextAttrChanged);
        }
        // For example, typing "8" in the hour field sets amount, whose observer calls
        // onFieldChange(5, ..., BR._all) and sets 0x20. Of the masks, only 0xe0 contains 0x20, so
        // the next pass re-reads just amount and writes it back into this field.
        if ((dirtyFlags & 0xe0L) != 0) {

                TextBindingAdapter.bindInputValue(this.hourTextField, viewModelAmountD);
        }
        // The recipient field displays viewModel.reason.
        if ((dirtyFlags & 0xd0L) != 0) {

                TextBindingAdapter.bindInputValue(this.recipientTextField, viewModelReasonJavaLangStringD);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The remark field receives errorResId, possibly null, through the validated error
                // binding.
                TextBindingAdapter.bindErrorMsgIdValidated(this.remarkTextField, viewModelErrorResId1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                TextBindingAdapter.bindInputValue(this.remarkTextField, viewModelCommentD1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // The negative button is enabled only when isValid holds true; false or null
                // disables it.
                TextBindingAdapter.bindEnable(this.negativeMoreCta, viewModelIsValidD2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid
        flag 1 (0x2L): viewModel.errorResId
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.comment
        flag 4 (0x10L): viewModel.reason
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
