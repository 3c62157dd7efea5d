/*
 * Binds a DetailVm to an expandable detail view through two observed LiveData values, the ui state
 * model and an editable flag. Setting the view model, calling invalidateAll, or an emission from
 * either LiveData sets a bit in mDirtyFlags and schedules executeBindings. That method snapshots
 * and clears the bits, re-registers the dirty LiveData and updates only the dependent views. The
 * bits are 0x1 for ui state, 0x2 for editable, 0x4 for the view model and 0x8 for a full refresh.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.talvovan.DetailVm;
import com.ellavia.talvovan.model.InboxDetailUiStateModel;

public class ReferDetailExpandViewBindingImpl extends ReferDetailExpandViewBinding {

    /**
     * The one key maps to slot 8, handed to the superclass as its ConstraintLayout argument; slots
     * 0 to 7 are located by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 8);
    }
    /**
     * Kept here in slot 3 rather than in the superclass.
     */
    public final EllaViaImageView imageView;

    public ReferDetailExpandViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root into a 9-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ReferDetailExpandViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: observer slot 0 for ui state and slot 1 for the
        // editable flag, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.amountView.setTag(null);
        this.codeValue.setTag(null);
        this.infoValue.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.imageView = (EllaViaImageView) bindings[3];
        this.imageView.setTag(null);
        this.infoLabel.setTag(null);
        this.codeLabel.setTag(null);
        this.toggleView.setTag(null);
        // Stores this binding on root; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies in both group masks 0xd and 0xe, so every view is refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only the viewModel id is accepted, and other ids return false. Bit 0x4 is in both masks, so
     * a new view model re-reads and re-registers both LiveData.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mDetailVm = (DetailVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches by observer slot; a true result marks the binding dirty and schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmUiState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDetailVmIsEditable((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all as fieldId counts, setting 0x1 so just the ui state views are redone.
     */
    private boolean onChangeDetailVmUiState(MutableLiveData detailVmUiState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting 0x2 so only toggleView's visibility is redone.
     */
    private boolean onChangeDetailVmIsEditable(MutableLiveData detailVmIsEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, an editable emission alone leaves the flags at 0x2. The mask 0xe matches and
     * 0xd does not, so only toggleView changes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailVm detailVm = mDetailVm;
        LiveData detailVmUiState1 = null;
        InboxDetailUiStateModel detailVmUiState = null;
        int detailVmUiStateHeading = 0;
        String detailVmUiStateImageUrl = null;
        String detailVmUiStateTitle = null;
        String detailVmUiStateInfo1 = null;
        String detailVmUiStateInfo2 = null;
        String detailVmUiStateInfo3 = null;
        String stringFormatCodeCodeValueGetResourcesGetStringComEllaviaDomainRStringCodeDetailVmUiStateInfo1 = null;
        String stringFormatInfoInfoValueGetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo2 = null;
        String stringFormatInfoInfoLabelGetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo3 = null;
        boolean detailVmUiStateInfo1IsNotEmpty = false;
        boolean detailVmUiStateInfo2IsNotEmpty = false;
        boolean detailVmUiStateInfo3IsNotEmpty = false;
        LiveData detailVmIsEditable = null;
        boolean detailVmIsEditableValue = false;

        // 0xf covers every bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (detailVm != null) {
                        // read DetailVm.uiState
                        detailVmUiState1 = detailVm.getUiStateLiveData();
                    }
                    // Registers the current ui state LiveData in slot 0, replacing the previous
                    // one; a null from a missing view model drops the old observation.
                    updateLiveDataRegistration(0, detailVmUiState1);

                    if (detailVmUiState1 != null) {
                        // read DetailVm.uiState.getValue()
                        detailVmUiState = (InboxDetailUiStateModel) detailVmUiState1.getValue();
                    }

                    // Without a value, heading stays 0 and all strings stay null.
                    if (detailVmUiState != null) {
                        // read DetailVm.uiState.getValue().heading
                        detailVmUiStateHeading = detailVmUiState.getHeading();
                        // read DetailVm.uiState.getValue().imageUrl
                        detailVmUiStateImageUrl = detailVmUiState.getImageUrl();
                        // read DetailVm.uiState.getValue().info3
                        detailVmUiStateInfo3 = detailVmUiState.getInfo3();
                        // read DetailVm.uiState.getValue().info2
                        detailVmUiStateInfo2 = detailVmUiState.getInfo2();
                        // read DetailVm.uiState.getValue().title
                        detailVmUiStateTitle = detailVmUiState.getTitle();
                        // read DetailVm.uiState.getValue().info1
                        detailVmUiStateInfo1 = detailVmUiState.getInfo1();
                    }

                    // Formatted even for null or empty values, and the length checks then pass
                    // false to setVisible for that view. The info3 text goes to infoLabel and the
                    // info2 text to infoValue.
                    stringFormatInfoInfoLabelGetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo3 = String.format(infoLabel.getResources().getString(R.string.info), detailVmUiStateInfo3);
                    stringFormatInfoInfoValueGetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo2 = String.format(infoValue.getResources().getString(R.string.info), detailVmUiStateInfo2);
                    stringFormatCodeCodeValueGetResourcesGetStringComEllaviaDomainRStringCodeDetailVmUiStateInfo1 = String.format(codeValue.getResources().getString(R.string.code), detailVmUiStateInfo1);
                    detailVmUiStateInfo3IsNotEmpty = (detailVmUiStateInfo3 != null ? detailVmUiStateInfo3.length() : 0) > 0;
                    detailVmUiStateInfo2IsNotEmpty = (detailVmUiStateInfo2 != null ? detailVmUiStateInfo2.length() : 0) > 0;
                    detailVmUiStateInfo1IsNotEmpty = (detailVmUiStateInfo1 != null ? detailVmUiStateInfo1.length() : 0) > 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (detailVm != null) {
                        // read DetailVm.isEditable
                        detailVmIsEditable = detailVm.isEditable();
                    }
                    // Slot 1 tracks the editable LiveData; a null LiveData or null value unboxes
                    // to false.
                    updateLiveDataRegistration(1, detailVmIsEditable);

                    detailVmIsEditableValue = ViewDataBinding.safeUnbox(detailVmIsEditable != null ? (Boolean) detailVmIsEditable.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This setText overload treats heading as a string resource id rather than displaying
            // the number.
            this.amountView.setText(detailVmUiStateHeading);
            BaseAdapter.setVisible(this.codeValue, detailVmUiStateInfo1IsNotEmpty);
            TextViewBindingAdapter.setText(this.codeValue, stringFormatCodeCodeValueGetResourcesGetStringComEllaviaDomainRStringCodeDetailVmUiStateInfo1);
            BaseAdapter.setVisible(this.infoValue, detailVmUiStateInfo2IsNotEmpty);
            TextViewBindingAdapter.setText(this.infoValue, stringFormatInfoInfoValueGetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo2);
            TextBindingAdapter.bindImageUrlAndName(this.imageView, detailVmUiStateImageUrl, detailVmUiStateTitle);
            BaseAdapter.setVisible(this.infoLabel, detailVmUiStateInfo3IsNotEmpty);
            TextViewBindingAdapter.setText(this.infoLabel, stringFormatInfoInfoLabelGetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo3);
            // codeLabel shows the plain title, and the image binding above also receives the
            // title.
            TextViewBindingAdapter.setText(this.codeLabel, detailVmUiStateTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // toggleView follows the editable flag, and only passes that include 0x2, 0x4 or 0x8
            // reach this line.
            BaseAdapter.setVisible(this.toggleView, detailVmIsEditableValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
