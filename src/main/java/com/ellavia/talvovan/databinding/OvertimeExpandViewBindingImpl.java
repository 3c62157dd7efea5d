/*
 * Binds a DetailVm to a detail card through three observed LiveData values: the ui state model, a
 * reject-visibility flag and an approve-visibility flag. Setting the view model, calling
 * invalidateAll, or an emission from any of the three sets a bit in mDirtyFlags and schedules
 * executeBindings. That method snapshots and clears the bits, re-registers only the LiveData whose
 * group is dirty, reads current values and updates only the views that depend on them. The bits
 * are 0x1 for ui state, 0x2 for reject, 0x4 for approve, 0x8 for the view model and 0x10 for a
 * full refresh.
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

public class OvertimeExpandViewBindingImpl extends OvertimeExpandViewBinding {

    /**
     * The one key maps to slot 11, which goes to the superclass as its ConstraintLayout argument;
     * slots 0 to 10 are located by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 11);
    }
    /**
     * Kept here in slot 6 rather than in the superclass, and filled from the ui state's imageUrl
     * and title.
     */
    public final EllaViaImageView imageView;

    public OvertimeExpandViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root into a 12-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private OvertimeExpandViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one observer slot each for ui state (0), reject
        // visibility (1) and approve visibility (2). These numbers must match onFieldChange and
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            );
        this.amountView.setTag(null);
        this.codeLabel.setTag(null);
        this.codeView.setTag(null);
        this.detailLabel.setTag(null);
        this.infoLabel1.setTag(null);
        this.infoLabel2.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.imageView = (EllaViaImageView) bindings[6];
        this.imageView.setTag(null);
        this.pendingLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.visibilityView.setTag(null);
        // Stores this binding on root; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which lies inside all three group masks (0x19, 0x1a, 0x1c), so every view is
     * refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the viewModel id is accepted, and other ids return false. Bit 0x8 is also in all three
     * masks, so a new view model re-reads and re-registers every LiveData.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mDetailVm = (DetailVm) variable;
            synchronized(this) {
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

    /**
     * Routes an emission by the observer slot it was registered under. A true result marks the
     * binding dirty and schedules a rebind, while false leaves it alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmUiState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDetailVmIsRejectVisible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDetailVmIsApproveVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is _all, setting 0x1 so the next pass redoes just the ui state
     * group.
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
     * Same pattern for slot 1, setting 0x2 so only pendingLabel's visibility is redone.
     */
    private boolean onChangeDetailVmIsRejectVisible(MutableLiveData detailVmIsRejectVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting 0x4 so only visibilityView's visibility is redone.
     */
    private boolean onChangeDetailVmIsApproveVisible(MutableLiveData detailVmIsApproveVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, if only the reject LiveData emits, the flags are 0x2. The mask 0x1a matches but
     * 0x19 and 0x1c do not, so only pendingLabel is touched and the ui state views keep their last
     * values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailVm detailVm = mDetailVm;
        LiveData detailVmUiState = null;
        InboxDetailUiStateModel detailVmUiStateValue = null;
        int detailVmUiStateStatus = 0;
        int detailVmUiStateHeading = 0;
        Integer detailVmUiStateDueDays = null;
        int detailVmUiStateDueDaysValue = 0;
        String detailVmUiStateImageUrl = null;
        String detailVmUiStateTitle = null;
        String detailVmUiStateInfo1 = null;
        String detailVmUiStateInfo2 = null;
        String detailVmUiStateInfo3 = null;
        String stringFormatCodeCodeLabelGetResourcesGetStringComEllaviaDomainRStringCodeDetailVmUiStateInfo1 = null;
        String stringFormatInfoInfoLabel1GetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo2 = null;
        String stringFormatInfoInfoLabel2GetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo3 = null;
        boolean detailVmUiStateTitleIsNotEmpty = false;
        boolean detailVmUiStateInfo1IsNotEmpty = false;
        boolean detailVmUiStateInfo2IsNotEmpty = false;
        boolean detailVmUiStateInfo3IsNotEmpty = false;
        LiveData detailVmIsRejectVisible = null;
        boolean detailVmIsRejectVisibleValue = false;
        LiveData detailVmIsApproveVisible = null;
        boolean detailVmIsApproveVisibleValue = false;

        // 0x1f is the union of every bit; when none is set all locals keep their defaults and no
        // view is written.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (detailVm != null) {
                        // read DetailVm.uiState
                        detailVmUiState = detailVm.getUiStateLiveData();
                    }
                    // Registers the current ui state LiveData in slot 0, replacing any earlier
                    // one; with a null view model it passes null and stops observing the old one.
                    updateLiveDataRegistration(0, detailVmUiState);

                    if (detailVmUiState != null) {
                        // read DetailVm.uiState.getValue()
                        detailVmUiStateValue = (InboxDetailUiStateModel) detailVmUiState.getValue();
                    }

                    // Without a value every field keeps its default: zero status, heading and due
                    // days, and null strings.
                    if (detailVmUiStateValue != null) {
                        // read DetailVm.uiState.getValue().status
                        detailVmUiStateStatus = detailVmUiStateValue.getStatus();
                        // read DetailVm.uiState.getValue().heading
                        detailVmUiStateHeading = detailVmUiStateValue.getHeading();
                        // read DetailVm.uiState.getValue().dueDays
                        detailVmUiStateDueDays = detailVmUiStateValue.getDueDays();
                        // read DetailVm.uiState.getValue().imageUrl
                        detailVmUiStateImageUrl = detailVmUiStateValue.getImageUrl();
                        // read DetailVm.uiState.getValue().info3
                        detailVmUiStateInfo3 = detailVmUiStateValue.getInfo3();
                        // read DetailVm.uiState.getValue().info2
                        detailVmUiStateInfo2 = detailVmUiStateValue.getInfo2();
                        // read DetailVm.uiState.getValue().title
                        detailVmUiStateTitle = detailVmUiStateValue.getTitle();
                        // read DetailVm.uiState.getValue().info1
                        detailVmUiStateInfo1 = detailVmUiStateValue.getInfo1();
                    }

                    // safeUnbox turns a null due-days Integer into 0.
                    detailVmUiStateDueDaysValue = ViewDataBinding.safeUnbox(detailVmUiStateDueDays);
                    // Each label text is formatted even when its value is null or empty. The
                    // length checks below then pass false to setVisible for such labels.
                    stringFormatInfoInfoLabel2GetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo3 = String.format(infoLabel2.getResources().getString(R.string.info), detailVmUiStateInfo3);
                    stringFormatInfoInfoLabel1GetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo2 = String.format(infoLabel1.getResources().getString(R.string.info), detailVmUiStateInfo2);
                    stringFormatCodeCodeLabelGetResourcesGetStringComEllaviaDomainRStringCodeDetailVmUiStateInfo1 = String.format(codeLabel.getResources().getString(R.string.code), detailVmUiStateInfo1);

                    // A value counts as present only when non-null with length above zero.
                    detailVmUiStateInfo3IsNotEmpty = (detailVmUiStateInfo3 != null ? detailVmUiStateInfo3.length() : 0) > 0;
                    detailVmUiStateInfo2IsNotEmpty = (detailVmUiStateInfo2 != null ? detailVmUiStateInfo2.length() : 0) > 0;
                    detailVmUiStateTitleIsNotEmpty = (detailVmUiStateTitle != null ? detailVmUiStateTitle.length() : 0) > 0;
                    detailVmUiStateInfo1IsNotEmpty = (detailVmUiStateInfo1 != null ? detailVmUiStateInfo1.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (detailVm != null) {
                        // read DetailVm.isRejectVisible
                        detailVmIsRejectVisible = detailVm.isRejectVisible();
                    }
                    // Slot 1 tracks the reject LiveData; a null LiveData or null value unboxes to
                    // false.
                    updateLiveDataRegistration(1, detailVmIsRejectVisible);

                    detailVmIsRejectVisibleValue = ViewDataBinding.safeUnbox(detailVmIsRejectVisible != null ? (Boolean) detailVmIsRejectVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (detailVm != null) {
                        // read DetailVm.isApproveVisible
                        detailVmIsApproveVisible = detailVm.isApproveVisible();
                    }
                    // Slot 2 tracks the approve LiveData, with the same null-to-false rule.
                    updateLiveDataRegistration(2, detailVmIsApproveVisible);

                    detailVmIsApproveVisibleValue = ViewDataBinding.safeUnbox(detailVmIsApproveVisible != null ? (Boolean) detailVmIsApproveVisible.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                BaseAdapter.setVisible(this.pendingLabel, detailVmIsRejectVisibleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // codeView and statusLabel are both keyed on the title being non-empty, while each
                // formatted label is keyed on its own info value.
                BaseAdapter.setVisible(this.codeView, detailVmUiStateTitleIsNotEmpty);
                // setStatus receives the raw status and the unboxed due days, which are 0 when the
                // state or its due days are missing.
                JobBindingAdapterKt.setStatus(this.codeView, detailVmUiStateStatus, detailVmUiStateDueDaysValue);
                // This setText overload treats heading as a string resource id rather than
                // displaying the number.
                this.amountView.setText(detailVmUiStateHeading);
                BaseAdapter.setVisible(this.codeLabel, detailVmUiStateInfo1IsNotEmpty);
                TextViewBindingAdapter.setText(this.codeLabel, stringFormatCodeCodeLabelGetResourcesGetStringComEllaviaDomainRStringCodeDetailVmUiStateInfo1);
                BaseAdapter.setVisible(this.infoLabel1, detailVmUiStateInfo2IsNotEmpty);
                TextViewBindingAdapter.setText(this.infoLabel1, stringFormatInfoInfoLabel1GetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo2);
                // The image binding receives both imageUrl and title, so a title change also
                // refreshes the image.
                TextBindingAdapter.bindImageUrlAndName(this.imageView, detailVmUiStateImageUrl, detailVmUiStateTitle);
                BaseAdapter.setVisible(this.infoLabel2, detailVmUiStateInfo3IsNotEmpty);
                TextViewBindingAdapter.setText(this.infoLabel2, stringFormatInfoInfoLabel2GetResourcesGetStringComEllaviaDomainRStringInfoDetailVmUiStateInfo3);
                BaseAdapter.setVisible(this.statusLabel, detailVmUiStateTitleIsNotEmpty);
                TextViewBindingAdapter.setText(this.detailLabel, detailVmUiStateTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // visibilityView follows the approve flag, and only passes that include 0x4, 0x8
                // or 0x10 reach this line.
                BaseAdapter.setVisible(this.visibilityView, detailVmIsApproveVisibleValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
