/*
 * Binds a comment field and a yes button to an HrRemarkVm held in mRemarkVm. Three LiveData from
 * the view model are observed as local fields: selectedPosition as 0, title as 1 and
 * isSubmitEnabled as 2. Changes to them set bits 0x1, 0x2 and 0x4, while setRemarkVm sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears the mask, rereads only the flagged
 * LiveData, and updates the field's text and error and the button's enabled state. Edits in the
 * field go back through commentFieldandroidTextAttrChanged, which writes them into the title
 * LiveData.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.hrNotification.HrRemarkVm;

import app.ui.text.BindingHelpers;

/**
 * Extends HrApprovalCommentBinding, which keeps commentField from slot 1, yesButton from slot 2
 * and noButton from slot 5. Its mRemarkVm field is read by the listener and by executeBindings.
 */
public class HrApprovalCommentBindingImpl extends HrApprovalCommentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views appear in no expression and take slots 3 to 5, so mapBindings needs 6
        // entries. The title id comes from com.ellavia.domain.R, while the other two come from
        // com.ellavia.android.R.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.buttons, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.no, 5);
    }

    // item status
    // 0 selectedPosition
    // 1 title
    // 2 isSubmitEnabled

    public InverseBindingListener commentFieldandroidTextAttrChanged = new InverseBindingListener() {
        // This listener is hooked onto commentField in the full pass of executeBindings. Typed
        // text goes into the view model's title LiveData, the same one the field's displayed value
        // is read from.
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(commentField)
            java.lang.String commentFieldTextString = TextBindingAdapter.getInputValue(commentField);
            // viewModel.title != null
            boolean viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangStringNull = false;
            // viewModel.title
            MutableLiveData<java.lang.String> viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel
            HrRemarkVm viewModel = mRemarkVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getTitle is called on each change rather than cached, so the write always
                // targets the current view model.
                viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getTitle();

                viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangStringNull = (viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangStringNull) {

                    // setValue must be called on the main thread. title is local field 1, so the
                    // write returns as bit 0x2, and the next pass hands the same text to
                    // bindInputValue.
                    viewModelTitleAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (commentFieldTextString)));
                }
            }
        }
    };
    // Bit mask of bindings that need to be re-evaluated.
    public long mDirtyFlags = -1L;

    public HrApprovalCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root layout, 1 the comment field, 2 the yes button, and 3
        // to 5 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HrApprovalCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields. The views follow the base constructor's
        // parameter order, which starts with slot 4 and skips slot 0.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (EllaViaButton) bindings[5]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (EllaViaButton) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.commentField.setTag(null);
        this.yesButton.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Sets bit 4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every guard in executeBindings (0x1f, 0x19, 0x1c, 0x1a and 0x10), so
            // the first pass reads all three fields and sets up the comment field.
            mDirtyFlags = 0x10L;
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
        // The view model arrives under BR.viewModel even though the setter is setRemarkVm. Any
        // other id returns false, and a value that is not an HrRemarkVm fails in the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setRemarkVm((HrRemarkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRemarkVm(HrRemarkVm RemarkVm) {
        this.mRemarkVm = RemarkVm;
        synchronized(this) {
            // Bit 3 is in the guards for all three fields but not in 0x10. A new view model
            // therefore rereads and re-registers the LiveData without redoing the field setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1<<n. Only BR._all marks a bit, and returning true makes the
        // base class schedule a rebind; ids above 2 return false.
        switch (localFieldId) {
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
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and zeroed under the lock, so changes during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remarkVm.isSubmitEnabled.getValue()
        java.lang.Boolean remarkVmIsSubmitEnabledGetValue = null;
        // remarkVm.isSubmitEnabled.getValue() unboxed
        boolean remarkVmIsSubmitEnabledGetValueViewModelIsSubmitEnabledGetValueBooleanValueFalse = false;
        // remarkVm.title.getValue()
        java.lang.String remarkVmTitleGetValue = null;
        // remarkVm.selectedPosition.getValue()
        java.lang.Integer remarkVmSelectedPositionGetValueGetValue = null;
        // remarkVm
        HrRemarkVm remarkVm = mRemarkVm;

        // Covers bits 0 to 4. With none of them set, every local keeps its null or false default
        // and no update below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 combined: a full pass, a new view model, or a change to
            // selectedPosition.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read remarkVm.selectedPosition
                    LiveData remarkVmSelectedPosition = null;
                    if (remarkVm != null) {
                        remarkVmSelectedPosition = remarkVm.getSelectedPosition();
                    }
                    // Moves the observer for id 0 to the current LiveData, or drops it when there
                    // is no view model.
                    updateLiveDataRegistration(0, remarkVmSelectedPosition);

                    if (remarkVmSelectedPosition != null) {
                        // read remarkVm.selectedPosition.getValue()
                        remarkVmSelectedPositionGetValueGetValue = (java.lang.Integer) remarkVmSelectedPosition.getValue();
                    }
            }
            // 0x1c is a full pass, a new view model, or bit 2 (isSubmitEnabled).
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read remarkVm.isSubmitEnabled
                    LiveData remarkVmIsSubmitEnabled = null;
                    if (remarkVm != null) {
                        remarkVmIsSubmitEnabled = remarkVm.isSubmitEnabled();
                    }
                    updateLiveDataRegistration(2, remarkVmIsSubmitEnabled);

                    if (remarkVmIsSubmitEnabled != null) {
                        // read remarkVm.isSubmitEnabled.getValue()
                        remarkVmIsSubmitEnabledGetValue = (java.lang.Boolean) remarkVmIsSubmitEnabled.getValue();
                    }

                    // safeUnbox maps a null value, including the no-view-model case, to false
                    // before it reaches bindEnable.
                    remarkVmIsSubmitEnabledGetValueViewModelIsSubmitEnabledGetValueBooleanValueFalse = ViewDataBinding.safeUnbox(remarkVmIsSubmitEnabledGetValue);
            }
            // 0x1a is a full pass, a new view model, or bit 1 (title).
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read remarkVm.title
                    LiveData remarkVmTitle = null;
                    if (remarkVm != null) {
                        remarkVmTitle = remarkVm.getTitle();
                    }
                    updateLiveDataRegistration(1, remarkVmTitle);

                    if (remarkVmTitle != null) {
                        // read remarkVm.title.getValue()
                        remarkVmTitleGetValue = (java.lang.String) remarkVmTitle.getValue();
                    }
            }
        }

        // This runs only in a full pass. The empty label resource, the inverse listener and the
        // 500-character limit are set once and survive setRemarkVm.
        if ((dirtyFlags & 0x10L) != 0) {
            EllaViaInputTextField2 commentField = this.commentField;
            BindingHelpers.setFieldTextFromResource(commentField, com.ellavia.android.R.string.empty, commentField);
            TextBindingAdapter.setInputListeners(this.commentField, commentFieldandroidTextAttrChanged);
            this.commentField.setMaxLength(500);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each update uses the same mask as its read above, so a value is pushed only in a
            // pass where it was read. For example, a title change alone (0x2) runs this line and
            // skips the error and button updates.
            TextBindingAdapter.bindInputValue(this.commentField, remarkVmTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Integer from selectedPosition is passed as the field's error message id. It is
            // null when there is no view model or no value.
            TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, remarkVmSelectedPositionGetValueGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The yes button's enabled state follows isSubmitEnabled, with null treated as false.
            TextBindingAdapter.bindEnable(this.yesButton, remarkVmIsSubmitEnabledGetValueViewModelIsSubmitEnabledGetValueBooleanValueFalse);
        }
    }
}
