/*
 * Keeps a referral feedback form in step with a ReferralFeedbackVm by observing six of its
 * LiveData properties, each tied to one bit of mDirtyFlags. executeBindings then writes changed
 * values into the recyclerView (through setSurveyItems), three input fields, titleText and
 * veilRecyclerFrame. A change reported through onFieldChange or setVm sets bits and requests a
 * rebind. executeBindings takes and clears those bits under the lock and refreshes only the views
 * whose masks they hit. Text typed into the second input field flows back the other way through
 * commentChangeListener into vm.remark, and that change then refreshes both the second and third
 * fields.
 */
package com.ellavia.referral.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.feedback.survey.databinding.FeedBackBindingAdapterKt;
import com.ellavia.referral.referral.ReferralFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

import app.ui.text.BindingHelpers;

public class FragmentReferFeedbackBindingImpl extends FragmentReferFeedbackBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array read by the private constructor: cardData, emojiLy and title go to slots 7, 8 and 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cardData, 7);
        viewIdMap.put(R.id.emojiLy, 8);
        viewIdMap.put(com.ellavia.domain.R.id.title, 9);
    }
    // Inverse binding: writes the text of the second input field back to vm.remark
    public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The field value is read first and then dropped without error when either vm or
            // vm.remark is null, so an edit made before setVm reaches no view model.
            String remarkVm = TextBindingAdapter.getInputValue(secondInputField);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ReferralFeedbackVm vm = mVm;
            // vm.remark
            MutableLiveData<String> vmRemark = null;
            // vm.remark != null
            boolean vmRemarkJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRemark = vm.getRemark();

                vmRemarkJavaLangObjectNull = (vmRemark) != (null);
                if (vmRemarkJavaLangObjectNull) {

                    // Setting remark fires the observer registered under local field 4, which sets
                    // bit 0x10 and rebinds both the second and third fields from the new value.
                    vmRemark.setValue(((String) (remarkVm)));
                }
            }
        }
    };

    /**
     * Pending-change bits, one per entry in the flag mapping at the end of the class. The field
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. Every
     * read and write of this field is done inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentReferFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds ten bound views. mapBindings fills an array of that size by tag or
        // through viewIdMap, and index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private FragmentReferFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observed LiveData slots, matching the local field ids 0 to 5 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (CardView) bindings[7]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (EllaViaInputTextField2) bindings[4]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[5]
            , (VeilRecyclerFrameView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            );
        // Tags used to find bound views are cleared once the views are captured; the three
        // viewIdMap entries carry no tag to clear.
        this.recyclerView.setTag(null);
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        this.thirdInputField.setTag(null);
        this.veilRecyclerFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the first executeBindings sees bit 0x80 and runs every
        // block.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. Bit 0x80 is part of every mask in
                // executeBindings, so it alone forces all blocks to run, including the setup block
                // guarded only by 0x80.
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
            // Only the viewModel variable id is accepted; any other id returns false, telling the
            // caller the variable does not belong to this layout.
            if (com.ellavia.domain.BR.viewModel == variableId) {
                setVm((ReferralFeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(ReferralFeedbackVm Vm) {
        // Bit 0x40 is in every data mask, so a new view model re-reads all six LiveData properties
        // and moves each observer registration off the old view model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. For
        // example, slot 4 is vm.remark, so a change there sets 0x10 and rebinds the second and
        // third fields. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnableButton((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmFeedbackItems((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeVmSelectedId((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeVmRejectVisible((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeVmRemark((MutableLiveData<?>) object, fieldId);
            case 5 :
                return onChangeVmAttachedFileName((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnableButton(MutableLiveData<?> VmIsEnableButton, int fieldId) {
        // Only the whole-object field id counts as a change. Returning true makes the base class
        // request a rebind, and the set bit decides which blocks run. The five handlers below
        // follow the same rule for bits 0x2 to 0x20.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedbackItems(LiveData<?> VmFeedbackItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedId(MutableLiveData<?> VmSelectedId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRejectVisible(MutableLiveData<?> VmRejectVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(MutableLiveData<?> VmRemark, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttachedFileName(MutableLiveData<?> VmAttachedFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and zeroed in one locked step, so a change marked during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsEnableButtonValue = false;
        List vmFeedbackItemsGetValue = null;
        boolean vmRejectVisibleNotValue = false;
        boolean vmIsEnableButtonNotValue = false;
        ReferralFeedbackVm vm = mVm;
        MutableLiveData<Boolean> vmIsEnableButton = null;
        Integer vmSelectedIdGetValue = null;
        LiveData vmFeedbackItems = null;
        String vmRemarkGetValue = null;
        Boolean vmRejectVisibleGetValue = null;
        MutableLiveData<Integer> vmSelectedId = null;
        MutableLiveData<String> vmRemark = null;
        MutableLiveData<Boolean> vmRejectVisible = null;
        String vmAttachedFileNameGetValue = null;
        MutableLiveData<String> vmAttachedFileName = null;
        Boolean vmIsEnableButtonGetValue = null;

        // Each mask combines one property bit with 0x40 (new vm) and 0x80 (full invalidate). For
        // example, 0xc1 is 0x80 | 0x40 | 0x1, so the isEnableButton values are recomputed on a
        // button change, a new vm or invalidateAll.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (vm != null) {
                    // read vm.isEnableButton
                    vmIsEnableButton = vm.isEnableButton;
                }
                // Registration runs even when vm is null; passing a null LiveData drops any
                // observer held in slot 0 for the previous view model.
                updateLiveDataRegistration(0, vmIsEnableButton);


                if (vmIsEnableButton != null) {
                    // read vm.isEnableButton.getValue()
                    vmIsEnableButtonGetValue = vmIsEnableButton.getValue();
                }


                // safeUnbox turns a null value into false, so an unset isEnableButton yields false
                // here and true for the negated value.
                vmIsEnableButtonValue = ViewDataBinding.safeUnbox(vmIsEnableButtonGetValue);
                // read !vm.isEnableButton.getValue()
                vmIsEnableButtonNotValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmIsEnableButtonValue));

        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (vm != null) {
                    // read vm.feedbackItems
                    vmFeedbackItems = vm.getFeedbackItems();
                }
                updateLiveDataRegistration(1, vmFeedbackItems);


                if (vmFeedbackItems != null) {
                    // read vm.feedbackItems.getValue()
                    vmFeedbackItemsGetValue = (List) vmFeedbackItems.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (vm != null) {
                    // read vm.selectedId
                    vmSelectedId = vm.getSelectedId();
                }
                updateLiveDataRegistration(2, vmSelectedId);


                if (vmSelectedId != null) {
                    // read vm.selectedId.getValue()
                    vmSelectedIdGetValue = vmSelectedId.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (vm != null) {
                    // read vm.rejectVisible
                    vmRejectVisible = vm.rejectVisible;
                }
                updateLiveDataRegistration(3, vmRejectVisible);


                // A null or false rejectVisible gives vmRejectVisibleNotValue true, and a true
                // value gives false.
                if (vmRejectVisible != null) {
                    // read vm.rejectVisible.getValue()
                    vmRejectVisibleGetValue = vmRejectVisible.getValue();
                }


                // read !vm.rejectVisible.getValue()
                vmRejectVisibleNotValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(vmRejectVisibleGetValue)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (vm != null) {
                    // read vm.remark
                    vmRemark = vm.getRemark();
                }
                updateLiveDataRegistration(4, vmRemark);


                if (vmRemark != null) {
                    // read vm.remark.getValue()
                    vmRemarkGetValue = vmRemark.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (vm != null) {
                    // read vm.attachedFileName
                    vmAttachedFileName = vm.getAttachedFileName();
                }
                updateLiveDataRegistration(5, vmAttachedFileName);


                if (vmAttachedFileName != null) {
                    // read vm.attachedFileName.getValue()
                    vmAttachedFileNameGetValue = vmAttachedFileName.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null vm or a LiveData with no value passes a null list to setSurveyItems.
            FeedBackBindingAdapterKt.setSurveyItems(this.recyclerView, vmFeedbackItemsGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The first and second fields receive vmIsEnableButtonValue, while the third field and
            // titleText receive its negation, so the two pairs always get opposite flags. For a
            // null value, the first pair gets false and the second pair gets true.
            BaseAdapter.setVisibleGone(this.firstInputField, vmIsEnableButtonValue);
            BaseAdapter.setVisibleGone(this.secondInputField, vmIsEnableButtonValue);
            BaseAdapter.setVisibleGone(this.thirdInputField, vmIsEnableButtonNotValue);
            BaseAdapter.setVisibleGone(this.titleText, vmIsEnableButtonNotValue);
        }
        // Guarded only by 0x80, so it runs after invalidateAll and not on data changes. It sets
        // the upload icon, makes the first and third fields non-focusable, sets the resource
        // labels and attaches the listener that feeds vm.remark.
        if ((dirtyFlags & 0x80L) != 0) {

            Drawable uploadDrawable = AppCompatResources.getDrawable(this.firstInputField.getContext(), R.drawable.ic_upload);
            int defaultIndex = TextBindingAdapter.DEFAULT_INDEX;
            this.firstInputField.setDrawable(uploadDrawable);

            TextBindingAdapter.bindFocusable(this.firstInputField, false);

            BindingHelpers.setFieldTextFromResource(this.firstInputField, com.ellavia.domain.R.string.upload_file, this.firstInputField);

            TextBindingAdapter.setInputListeners(this.secondInputField, commentChangeListener);

            BindingHelpers.setFieldTextFromResource(this.secondInputField, com.ellavia.domain.R.string.notes, this.secondInputField);

            TextBindingAdapter.bindFocusable(this.thirdInputField, false);

            BindingHelpers.setFieldTextFromResource(this.thirdInputField, com.ellavia.domain.R.string.my_comment, this.thirdInputField);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // One attached file name feeds both the first field's value and the titleText text.
            TextBindingAdapter.bindInputValue(this.firstInputField, vmAttachedFileNameGetValue);

            TextViewBindingAdapter.setText(this.titleText, vmAttachedFileNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // selectedId is passed to the second field's error binding; a null vm or LiveData
            // passes null.
            TextBindingAdapter.bindErrorMsgIdValidated(this.secondInputField, vmSelectedIdGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same remark value goes into the second field, which has the inverse listener,
            // and the third, non-focusable field. Text typed in the second field therefore appears
            // in the third after the next rebind.
            TextBindingAdapter.bindInputValue(this.secondInputField, vmRemarkGetValue);
            TextBindingAdapter.bindInputValue(this.thirdInputField, vmRemarkGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BaseAdapter.setVisibleGone(this.veilRecyclerFrame, vmRejectVisibleNotValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isEnableButton
        flag 1 (0x2L): vm.feedbackItems
        flag 2 (0x4L): vm.selectedId
        flag 3 (0x8L): vm.rejectVisible
        flag 4 (0x10L): vm.remark
        flag 5 (0x20L): vm.attachedFileName
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
