/*
 * Fills the expanded inbox detail card from a DetailVm. Texts, an image and the visibility of
 * several text views come from the UI state model in LiveData slot 0, while tagView and remarkView
 * follow isEditable (slot 1) and isApproveVisible (slot 2). Each source ORs its own bit into
 * mDirtyFlags (0x1, 0x2, 0x4; 0x8 for setVariable, 0x10 for invalidateAll) and requests a rebind.
 * executeBindings clears the bits and runs only the groups hit by the masks 0x19, 0x1a and 0x1c,
 * so a flag change does not redo the string formatting.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

public class InboxDetailExpandViewBindingImpl extends InboxDetailExpandViewBinding {

    /**
     * Two views are found by id rather than by position: dueTextBox goes to slot 11 and the image
     * id to slot 12 of the 13-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dueTextBox, 11);
        // This id comes from the com.ellavia.domain R class, not from com.ellavia.android.R.
        sViewsWithIds.put(com.ellavia.domain.R.id.image, 12);
    }
    // views
    public final com.ellavia.essentials.widget.EllaViaImageView imageView;

    public InboxDetailExpandViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the root (0), views 1 to 10, and the two id-mapped views 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private InboxDetailExpandViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, 0 to 2; the layouts from slots 11 and 12
        // are handed only to the base constructor.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.statusView.setTag(null);
        this.yearsView.setTag(null);
        this.codeView.setTag(null);
        this.infoView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // imageView (slot 6) is declared in this class, not in the base, and receives the image
        // URL and the title in executeBindings.
        this.imageView = (com.ellavia.essentials.widget.EllaViaImageView) bindings[6];
        this.imageView.setTag(null);
        this.dueView.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three group masks, so assigning it marks everything dirty.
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
            // 23 is the binding variable id of the detail view model
            if (com.ellavia.domain.BR.viewModel == variableId) {
                this.mDetailVm = (com.ellavia.talvovan.DetailVm) variable;
                synchronized(this) {
                    // Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model refreshes
                    // all three LiveData registrations and every bound view.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to dirty bit: 0 -> 0x1 (UI state), 1 -> 0x2 (isEditable), 2 -> 0x4
        // (isApproveVisible); unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVm0Model((androidx.lifecycle.MutableLiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel>) object, fieldId);
            case 1 :
                return onChangeDetailVm1IsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailVm2IsApproveVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVm0Model(androidx.lifecycle.MutableLiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel> DetailVmModel, int fieldId) {
        // LiveData changes arrive with BR._all, so the bit is set and true is returned to have the
        // base class schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVm1IsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVm2IsApproveVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsApproveVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailVmModelStatusInt0 = 0;
        androidx.lifecycle.LiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel> detailVmModel = null;
        java.lang.String detailVmModelInfo1 = null;
        java.lang.String detailVmModelTitle = null;
        boolean detailVmModelTitleLengthInt0 = false;
        java.lang.String detailVmModelInfo2 = null;
        boolean detailVmIsEditableGetValue = false;
        java.lang.String detailVmModelInfo3 = null;
        com.ellavia.talvovan.model.InboxDetailUiStateModel detailVmModelValue = null;
        boolean detailVmModelInfo3LengthInt0 = false;
        boolean detailVmIsApproveVisibleGetValue = false;
        java.lang.Integer detailVmModelStatus = null;
        int detailVmModelDueDays = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailVmIsEditable = null;
        int detailVmModelInfo3Length = 0;
        com.ellavia.talvovan.DetailVm detailVm = mDetailVm;
        int detailVmModelTitleLength = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailVmIsApproveVisible = null;
        java.lang.String detailVmModelImageUrl = null;
        java.lang.String detailVmModelInfo3StringFormatInfo = null;
        int detailVmModelInfo1Length = 0;
        boolean detailVmModelInfo1LengthInt0 = false;
        int detailVmModelInfo2Length = 0;
        boolean detailVmModelInfo2LengthInt0 = false;
        int detailVmModelHeading = 0;
        java.lang.String detailVmModelInfo1StringFormatCode = null;
        java.lang.String detailVmModelInfo2StringFormatInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Model group. Example: a new state posted to slot 0 sets 0x1, which hits 0x19 but not
            // 0x1a or 0x1c, so only the model-derived views are rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (detailVm != null) {
                            // read detailVm.getUiStateLiveData()
                            detailVmModel = detailVm.getUiStateLiveData();
                        }
                    // Re-registering moves the observer onto whatever LiveData the view model now
                    // returns; null clears slot 0.
                    updateLiveDataRegistration(0, detailVmModel);


                    if (detailVmModel != null) {
                        // read detailVm.getUiStateLiveData().getValue()
                        detailVmModelValue = detailVmModel.getValue();
                    }


                    // Without a model value every String and status stay null, and dueDays and
                    // heading stay 0.
                    if (detailVmModelValue != null) {
                        // read detailVm.getUiStateLiveData().getValue().dueDays
                        detailVmModelDueDays = detailVmModelValue.getDueDays();
                        // read detailVm.getUiStateLiveData().getValue().heading
                        detailVmModelHeading = detailVmModelValue.getHeading();
                        // read detailVm.getUiStateLiveData().getValue().status
                        detailVmModelStatus = detailVmModelValue.getStatus();
                        // read detailVm.getUiStateLiveData().getValue().imageUrl
                        detailVmModelImageUrl = detailVmModelValue.getImageUrl();
                        // read detailVm.getUiStateLiveData().getValue().info3
                        detailVmModelInfo3 = detailVmModelValue.getInfo3();
                        // read detailVm.getUiStateLiveData().getValue().title
                        detailVmModelTitle = detailVmModelValue.getTitle();
                        // read detailVm.getUiStateLiveData().getValue().info1
                        detailVmModelInfo1 = detailVmModelValue.getInfo1();
                        // read detailVm.getUiStateLiveData().getValue().info2
                        detailVmModelInfo2 = detailVmModelValue.getInfo2();
                    }

                // read detailVm.getUiStateLiveData().getValue().status == null ? 0 : detailVm.getUiStateLiveData().getValue().status
                detailVmModelStatusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailVmModelStatus);
                // Each template is fetched through the target view's Resources and formatted with
                // its info string. A null info string is still passed to format, but its view is
                // hidden below because its length stays 0.
                detailVmModelInfo3StringFormatInfo = java.lang.String.format(this.dueView.getResources().getString(com.ellavia.domain.R.string.info), detailVmModelInfo3);
                detailVmModelInfo1StringFormatCode = java.lang.String.format(this.codeView.getResources().getString(com.ellavia.domain.R.string.code), detailVmModelInfo1);
                detailVmModelInfo2StringFormatInfo = java.lang.String.format(this.infoView.getResources().getString(com.ellavia.domain.R.string.info), detailVmModelInfo2);


                    // Lengths stay 0 for null strings, so null and empty strings are treated
                    // alike.
                    if (detailVmModelInfo3 != null) {
                        // read detailVm.getUiStateLiveData().getValue().info3.length()
                        detailVmModelInfo3Length = detailVmModelInfo3.length();
                    }


                    if (detailVmModelTitle != null) {
                        // read detailVm.getUiStateLiveData().getValue().title.length()
                        detailVmModelTitleLength = detailVmModelTitle.length();
                    }


                    if (detailVmModelInfo1 != null) {
                        // read detailVm.getUiStateLiveData().getValue().info1.length()
                        detailVmModelInfo1Length = detailVmModelInfo1.length();
                    }


                    if (detailVmModelInfo2 != null) {
                        // read detailVm.getUiStateLiveData().getValue().info2.length()
                        detailVmModelInfo2Length = detailVmModelInfo2.length();
                    }

                // Worked example: an info1 of length 2 gives true, so codeView is shown; a null
                // info1 gives 0 and false, so it is hidden.
                detailVmModelInfo1LengthInt0 = (detailVmModelInfo1Length) > (0);
                detailVmModelInfo2LengthInt0 = (detailVmModelInfo2Length) > (0);
                detailVmModelTitleLengthInt0 = (detailVmModelTitleLength) > (0);
                detailVmModelInfo3LengthInt0 = (detailVmModelInfo3Length) > (0);
            }
            // isEditable group for bit 0x2 (also hit by 0x8 and 0x10); a missing LiveData or value
            // unboxes to false.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (detailVm != null) {
                            // read detailVm.isEditable()
                            detailVmIsEditable = detailVm.isEditable();
                        }
                    updateLiveDataRegistration(1, detailVmIsEditable);
                        if (detailVmIsEditable != null) {
                            // read detailVm.isEditable().getValue()
                            detailVmIsEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsEditable.getValue());
                        }
            }
            // isApproveVisible group, following the same pattern for slot 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (detailVm != null) {
                            // read detailVm.isApproveVisible()
                            detailVmIsApproveVisible = detailVm.isApproveVisible();
                        }
                    updateLiveDataRegistration(2, detailVmIsApproveVisible);
                        if (detailVmIsApproveVisible != null) {
                            // read detailVm.isApproveVisible().getValue()
                            detailVmIsApproveVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsApproveVisible.getValue());
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.statusView, detailVmModelTitleLengthInt0);
            // setStatus receives the unboxed status, 0 when the model has none, together with
            // dueDays.
            com.ellavia.talvovan.databinding.JobBindingAdapterKt.setStatus(this.statusView, detailVmModelStatusInt0, detailVmModelDueDays);
            // heading is an int, so TextView's resource-id overload of setText is used.
            this.yearsView.setText(detailVmModelHeading);
            // codeView, infoView and dueView are each shown or hidden by whether the info string
            // they display is non-empty; titleView's visibility follows the title, whose text goes
            // to nameView.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.codeView, detailVmModelInfo1LengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, detailVmModelInfo1StringFormatCode);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.infoView, detailVmModelInfo2LengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, detailVmModelInfo2StringFormatInfo);
            // The image adapter is given both the image URL and the title.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.imageView, detailVmModelImageUrl, detailVmModelTitle);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.dueView, detailVmModelInfo3LengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueView, detailVmModelInfo3StringFormatInfo);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.titleView, detailVmModelTitleLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, detailVmModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tagView's visibility follows the unboxed isEditable value, false when there is no
            // view model.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tagView, detailVmIsEditableGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // remarkView's visibility follows the unboxed isApproveVisible value, false when there
            // is no view model.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.remarkView, detailVmIsApproveVisibleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVm.getUiStateLiveData()
        flag 1 (0x2L): detailVm.isEditable()
        flag 2 (0x4L): detailVm.isApproveVisible()
        flag 3 (0x8L): detailVm
        flag 4 (0x10L): null
    flag mapping end*/
}
