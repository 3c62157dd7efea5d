/*
 * Binds a success screen's views to a TeamShiftSuccessVm, whose five LiveData fields (totalCount,
 * failureCount, tableData, processedCount, successCount) drive the text and visibility of its
 * subtitles, table and cards. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and onFieldChange sets the bit of the one LiveData that changed. executeBindings then
 * takes and clears those bits under the lock, reads only the values the bits cover, and writes
 * only the views that depend on them. Each LiveData's local field id equals its bit position in
 * the flag mapping at the end of the class.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;
import com.ellavia.team.assign_shift.TeamShiftSuccessVm;

public class ViewSuccessLayoutBindingImpl extends ViewSuccessLayoutBinding {

    /**
     * Slots 8 to 11 of the bindings array hold views that have an id but no bound expression, and
     * mapBindings finds them by these ids. Slots 0 to 7 hold the root and the views whose tags the
     * constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTableView, 8);
        sViewsWithIds.put(R.id.card_done, 9);
        sViewsWithIds.put(R.id.tv_done, 10);
        sViewsWithIds.put(R.id.doneBtn, 11);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView2;

    /**
     * Maps the inflated tree under root into a 12-slot array and hands it to the private
     * constructor.
     */
    public ViewSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them to the parent binding together with 5, the
     * number of observed LiveData fields (local ids 0 to 4). Tags on the root and bound views are
     * cleared once mapped. The final invalidateAll marks everything dirty, so the first
     * executeBindings writes every view.
     */
    private ViewSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ellavia.essentials.widget.tableviewnew.EllaViaTableView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is held here rather than in the parent, and its visibility follows
        // processedCount.
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView2.setTag(null);
        this.rvTeamList.setTag(null);
        this.table.setTag(null);
        this.tvStatusMessageTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSubtitle2.setTag(null);
        this.tvSubtitle3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 alone passes every mask tested against
                // the stored flags in executeBindings. For example, 0x69 is 0x40 | 0x20 | 0x08 |
                // 0x01. This also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit set by a setter, invalidateAll or onFieldChange has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted. Any other id leaves the binding untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 23: binding variable id of the view model
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TeamShiftSuccessVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TeamShiftSuccessVm ViewModel) {
        // The field is written outside the lock, and only the dirty bit 0x20 is guarded. Observers
        // of the previous view model's LiveData are replaced later, when executeBindings calls
        // updateLiveDataRegistration with the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only a change of the whole LiveData value (fieldId 0) marks the field dirty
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
        }
        // Local ids outside 0 to 4 are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSuccessCountIntegerToStringString = null;
        com.ellavia.team.assign_shift.TeamShiftSuccessVm viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalCount = null;
        androidx.lifecycle.LiveData<com.ellavia.essentials.widget.tableviewnew.TableData> viewModelTableData = null;
        java.lang.Integer viewModelProcessedCountGetValue = null;
        boolean viewModelSuccessCountIntegerGreaterThan0Boolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProcessedCount = null;
        java.lang.Integer viewModelTotalCountGetValue = null;
        java.lang.String processingString = null;
        java.lang.String recordFailedString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSuccessCount = null;
        boolean viewModelProcessedCountIntegerGreaterThan0Boolean = false;
        com.ellavia.essentials.widget.tableviewnew.TableData viewModelTableDataGetValue = null;
        java.lang.Integer viewModelSuccessCountGetValue = null;
        java.lang.Integer viewModelFailureCountGetValue = null;
        java.lang.String java4StringRfailedCountIntegerToStringString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFailureCount = null;
        boolean viewModelFailureCountIntegerGreaterThan0Boolean = false;
        boolean viewModelFailureCountInteger0Boolean = false;
        boolean successWithoutFailureBoolean = false;

        // 0x7f covers bits 0 to 6. The derived bits 0x80 and 0x100 are only set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Total and processed counts are read together because the processing text needs both.
            // For example, processedCount 4 and totalCount 10 are formatted into the processing
            // string in that order.
            if ((dirtyFlags & 0x69L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                    // read viewModel.processedCount
                    viewModelProcessedCount = viewModel.processedCount;
                }
                updateLiveDataRegistration(0, viewModelTotalCount);
                updateLiveDataRegistration(3, viewModelProcessedCount);


                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.getValue()
                    viewModelTotalCountGetValue = viewModelTotalCount.getValue();
                }
                if (viewModelProcessedCount != null) {
                    // read viewModel.processedCount.getValue()
                    viewModelProcessedCountGetValue = viewModelProcessedCount.getValue();
                }


                // read java.lang.String.format(@string/processing, viewModel.processedCount.getValue(), viewModel.totalCount.getValue())
                processingString = java.lang.String.format(this.tvSubtitle2.getResources().getString(com.ellavia.domain.R.string.processing), viewModelProcessedCountGetValue, viewModelTotalCountGetValue);
                // The visibility flag needs only processedCount, so it is skipped when only
                // totalCount changed (bit 0x01 is outside 0x68). safeUnbox turns a null value into
                // 0, so a missing count hides the card.
                if((dirtyFlags & 0x68L) != 0) {
                    // read safeUnbox(viewModel.processedCount.getValue()) > 0
                    viewModelProcessedCountIntegerGreaterThan0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessedCountGetValue) > 0;
                }
            }
            // failureCount feeds two texts and two visibility flags at once. For example,
            // failureCount 2 gives ==0 false and >0 true, so the table and failure texts show and
            // rvTeamList hides. A null value unboxes to 0 and gives the reverse.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.failureCount
                    viewModelFailureCount = viewModel.failureCount;
                }
                updateLiveDataRegistration(1, viewModelFailureCount);


                if (viewModelFailureCount != null) {
                    // read viewModel.failureCount.getValue()
                    viewModelFailureCountGetValue = viewModelFailureCount.getValue();
                }


                // read java.lang.String.format(@string/failed_count, viewModel.failureCount.getValue())
                java4StringRfailedCountIntegerToStringString = java.lang.String.format(this.tvSubtitle.getResources().getString(com.ellavia.domain.R.string.failed_count), viewModelFailureCountGetValue);
                // read safeUnbox(viewModel.failureCount.getValue())
                int viewModelFailureCountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailureCountGetValue);
                // read java.lang.String.format(@string/record_failed, viewModel.failureCount.getValue())
                recordFailedString = java.lang.String.format(this.tvStatusMessageTitle.getResources().getString(com.ellavia.domain.R.string.record_failed), viewModelFailureCountGetValue);

                // read safeUnbox(viewModel.failureCount.getValue()) == 0
                viewModelFailureCountInteger0Boolean = viewModelFailureCountSafeUnbox == 0;
                // read safeUnbox(viewModel.failureCount.getValue()) > 0
                viewModelFailureCountIntegerGreaterThan0Boolean = viewModelFailureCountSafeUnbox > 0;
            }
            // tableData is only forwarded, and no derived value depends on it.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tableData
                    viewModelTableData = viewModel.tableData;
                }
                updateLiveDataRegistration(2, viewModelTableData);


                if (viewModelTableData != null) {
                    // read viewModel.tableData.getValue()
                    viewModelTableDataGetValue = viewModelTableData.getValue();
                }
            }
            // successCount decides which derived bit is set: a value of 3 sets 0x100, while 0 or
            // null sets 0x80. Only 0x100 leads to the extra failureCount read below.
            if ((dirtyFlags & 0x72L) != 0) {

                if (viewModel != null) {
                    // read viewModel.successCount
                    viewModelSuccessCount = viewModel.successCount;
                }
                updateLiveDataRegistration(4, viewModelSuccessCount);


                if (viewModelSuccessCount != null) {
                    // read viewModel.successCount.getValue()
                    viewModelSuccessCountGetValue = viewModelSuccessCount.getValue();
                }
                // read safeUnbox(viewModel.successCount.getValue()) > 0
                viewModelSuccessCountIntegerGreaterThan0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccessCountGetValue) > 0;
                if(viewModelSuccessCountIntegerGreaterThan0Boolean) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }


                // 0x70 omits failureCount, so the success text is reformatted only when
                // successCount, the view model or everything changed, not on a failure change
                // alone.
                if ((dirtyFlags & 0x70L) != 0) {
                    // read java.lang.String.format(@string/record_success, viewModel.successCount.getValue())
                    viewModelSuccessCountIntegerToStringString = java.lang.String.format(this.tvSubtitle3.getResources().getString(com.ellavia.domain.R.string.record_success), viewModelSuccessCountGetValue);
                }
            }
        }
        // Runs only when successCount is above 0, because only then does the
        // success-without-failure result depend on failureCount. failureCount is read and
        // registered again here because the 0x62 block may not have run, for example when only
        // successCount changed.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.failureCount
                    viewModelFailureCount = viewModel.failureCount;
                }
                updateLiveDataRegistration(1, viewModelFailureCount);


                if (viewModelFailureCount != null) {
                    // read viewModel.failureCount.getValue()
                    viewModelFailureCountGetValue = viewModelFailureCount.getValue();
                }


                // read safeUnbox(viewModel.failureCount.getValue()) == 0
                viewModelFailureCountInteger0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailureCountGetValue) == 0;
        }

        // With successCount 3 and failureCount 0 this is true. With successCount 0 it is false
        // whatever failureCount is, because that branch never reads failureCount.
        if ((dirtyFlags & 0x72L) != 0) {

                // read safeUnbox(viewModel.successCount.getValue()) > 0 ? safeUnbox(viewModel.failureCount.getValue()) == 0 : false
                successWithoutFailureBoolean = viewModelSuccessCountIntegerGreaterThan0Boolean ? viewModelFailureCountInteger0Boolean : false;
        }

        // Writes use the same masks as the reads, so each view is touched only when a value it
        // shows may have changed.
        if ((dirtyFlags & 0x68L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView2, viewModelProcessedCountIntegerGreaterThan0Boolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // rvTeamList shows only when the unboxed failure count is 0. The table and both
            // failure texts show only when it is above 0.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.rvTeamList, viewModelFailureCountInteger0Boolean);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.table, viewModelFailureCountIntegerGreaterThan0Boolean);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvStatusMessageTitle, viewModelFailureCountIntegerGreaterThan0Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMessageTitle, recordFailedString);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvSubtitle, viewModelFailureCountIntegerGreaterThan0Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, java4StringRfailedCountIntegerToStringString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The table data value is passed as read, null included.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindTableData(this.table, viewModelTableDataGetValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // 0x69 matches the read above, so either count changing reformats this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle2, processingString);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Uses 0x72 rather than 0x70 because the result depends on failureCount as well as
            // successCount.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvSubtitle3, successWithoutFailureBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle3, viewModelSuccessCountIntegerToStringString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCount
        flag 1 (0x2L): viewModel.failureCount
        flag 2 (0x4L): viewModel.tableData
        flag 3 (0x8L): viewModel.processedCount
        flag 4 (0x10L): viewModel.successCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): safeUnbox(viewModel.successCount.getValue()) <= 0
        flag 8 (0x100L): safeUnbox(viewModel.successCount.getValue()) > 0
    flag mapping end*/
}
