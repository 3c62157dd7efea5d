/*
 * Binds a LeaveDetailsVm to the leave details sheet by observing three LiveData values in local
 * slots 0 to 2. ledgerItems fills detailsRecyclerView through
 * MoreBindingAdapterKt.setLeaveDetails, monthTitle is written into reasonText, and isEmpty drives
 * BaseAdapter.setVisible. actionTypeText gets isEmpty, while the details container and divider get
 * its negation. Setting the view model, or any observed value changing, sets bits in mDirtyFlags.
 * executeBindings takes a snapshot of the bits and updates only the views whose masks match.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

public class BottomDialogLeaveDetailsBindingImpl extends BottomDialogLeaveDetailsBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_close, tv_date, tv_action_type, tv_count and tv_reason take slots 6 to 10; slots 1
        // to 5 are views found through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_action_type, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.tv_reason, 10);
    }

    public BottomDialogLeaveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, five tagged views at 1 to 5 and five id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BottomDialogLeaveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.actionTypeText.setTag(null);
        this.detailsContainer.setTag(null);
        this.divider.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.detailsRecyclerView.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask (0x19, 0x1a, 0x1c), so a full invalidation rebinds the
                // list, the text and the visibility.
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
        // 23 is the binding variable id of leaveDetailsVm
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mLeaveDetailsVm = (com.ellavia.more.leave.LeaveDetailsVm) variable;
            synchronized(this) {
                // Bit 0x8 is also in every mask, so a new view model re-reads and re-registers all
                // three LiveData sources.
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
        // Slots follow the updateLiveDataRegistration calls: 0 ledgerItems, 1 monthTitle, 2
        // isEmpty; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLeaveDetailsVmLedgerItems((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLeaveDetailsVmMonthTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLeaveDetailsVmIsEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaveDetailsVmLedgerItems(androidx.lifecycle.LiveData LeaveDetailsVmLedgerItems, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; other field ids return false
        // and schedule nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveDetailsVmMonthTitle(androidx.lifecycle.MutableLiveData LeaveDetailsVmMonthTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveDetailsVmIsEmpty(androidx.lifecycle.MutableLiveData LeaveDetailsVmIsEmpty, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps changes made during binding for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNotEmpty = false;
        java.util.List leaveDetailsVmLedgerItemsGetValue = null;
        java.lang.String leaveDetailsVmMonthTitleGetValue = null;
        com.ellavia.more.leave.LeaveDetailsVm leaveDetailsVm = mLeaveDetailsVm;
        androidx.lifecycle.LiveData leaveDetailsVmLedgerItems = null;
        androidx.lifecycle.LiveData leaveDetailsVmMonthTitle = null;
        androidx.lifecycle.LiveData leaveDetailsVmIsEmpty = null;
        java.lang.Boolean leaveDetailsVmIsEmptyGetValue = null;
        boolean leaveDetailsVmIsEmptyGetValueBoolean = false;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new view model or a ledgerItems
                // change.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (leaveDetailsVm != null) {
                        // read leaveDetailsVm.ledgerItems
                        leaveDetailsVmLedgerItems = leaveDetailsVm.getLedgerItems();
                    }
                    // Registering null when there is no view model drops the observation of the
                    // previous model's list.
                    updateLiveDataRegistration(0, leaveDetailsVmLedgerItems);

                    if (leaveDetailsVmLedgerItems != null) {
                        // read leaveDetailsVm.ledgerItems.getValue()
                        leaveDetailsVmLedgerItemsGetValue = (java.util.List) leaveDetailsVmLedgerItems.getValue();
                    }
                }
                // 0x1a = 0x10 | 0x8 | 0x2: a full invalidation, a new view model or a monthTitle
                // change.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (leaveDetailsVm != null) {
                        // read leaveDetailsVm.monthTitle
                        leaveDetailsVmMonthTitle = leaveDetailsVm.getMonthTitle();
                    }
                    updateLiveDataRegistration(1, leaveDetailsVmMonthTitle);

                    if (leaveDetailsVmMonthTitle != null) {
                        // read leaveDetailsVm.monthTitle.getValue()
                        leaveDetailsVmMonthTitleGetValue = (java.lang.String) leaveDetailsVmMonthTitle.getValue();
                    }
                }
                // 0x1c = 0x10 | 0x8 | 0x4. Example: if only isEmpty changed, the flags are 0x4,
                // which passes this mask but gives 0 against 0x19 and 0x1a, so only visibility is
                // updated.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (leaveDetailsVm != null) {
                        // read leaveDetailsVm.isEmpty
                        leaveDetailsVmIsEmpty = leaveDetailsVm.isEmpty();
                    }
                    updateLiveDataRegistration(2, leaveDetailsVmIsEmpty);

                    if (leaveDetailsVmIsEmpty != null) {
                        // read leaveDetailsVm.isEmpty.getValue()
                        leaveDetailsVmIsEmptyGetValue = (java.lang.Boolean) leaveDetailsVmIsEmpty.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(leaveDetailsVm.isEmpty.getValue())
                    leaveDetailsVmIsEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(leaveDetailsVmIsEmptyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(leaveDetailsVm.isEmpty.getValue())
                    isNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!leaveDetailsVmIsEmptyGetValueBoolean);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // In that default case actionTypeText gets false while the details container and
            // divider get true.
            BaseAdapter.setVisible(this.actionTypeText, leaveDetailsVmIsEmptyGetValueBoolean);
            BaseAdapter.setVisible(this.detailsContainer, isNotEmpty);
            BaseAdapter.setVisible(this.divider, isNotEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or no value yet, setLeaveDetails receives a null list.
            MoreBindingAdapterKt.setLeaveDetails(this.detailsRecyclerView, leaveDetailsVmLedgerItemsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // reasonText shows the monthTitle value, or null when none is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, leaveDetailsVmMonthTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveDetailsVm.ledgerItems
        flag 1 (0x2L): leaveDetailsVm.monthTitle
        flag 2 (0x4L): leaveDetailsVm.isEmpty
        flag 3 (0x8L): leaveDetailsVm
        flag 4 (0x10L): null
    flag mapping end*/
}
