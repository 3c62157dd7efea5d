/*
 * Keeps the salary structure screen's four tables in step with SalaryStructureVm. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then handles each table whose
 * bits are set: it reads the matching LiveData from the view model, registers an observer on it in
 * local slot 0 to 3, and hands its current value to TextBindingAdapter.bindTableData. Later
 * changes to one LiveData come back through onFieldChange, which marks only that table's bit, so
 * the next pass redraws that table alone.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;
import com.ellavia.essentials.widget.tableviewnew.TableData;
import com.ellavia.more.ctc.SalaryStructureVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Binds the salary structure layout to SalaryStructureVm: the earnings, deductions, employer
 * contribution and other earnings tables show the view model's four table LiveData. Slot i of the
 * bindings array is the view tagged binding_i, passed as the i-th view of the base constructor.
 */
public class FragmentSalaryStructureBindingImpl extends FragmentSalaryStructureBinding {

    // Bits: 0x1 earningsTableData, 0x2 deductionsTableData, 0x4 employerTableData, 0x8
    // otherTableData, 0x10 view model replaced, 0x20 full refresh.
    public long mDirtyFlags = -1L;

    public FragmentSalaryStructureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 117 views into slots 0 to 116; with no include layouts or id map
        // given, the views are found only by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 117, null, null));
    }

    private FragmentSalaryStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields, local ids 0 to 3.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (EllaViaTableView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (ConstraintLayout) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (ConstraintLayout) bindings[34]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[42]
                , (ConstraintLayout) bindings[43]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[45]
                , (ConstraintLayout) bindings[46]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[49]
                , (AppCompatTextView) bindings[50]
                , (ConstraintLayout) bindings[51]
                , (AppCompatTextView) bindings[52]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[55]
                , (AppCompatTextView) bindings[56]
                , (AppCompatTextView) bindings[57]
                , (ConstraintLayout) bindings[58]
                , (LinearLayoutCompat) bindings[59]
                , (VeilRecyclerFrameView) bindings[60]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[63]
                , (AppCompatTextView) bindings[64]
                , (AppCompatTextView) bindings[65]
                , (AppCompatTextView) bindings[66]
                , (NestedScrollView) bindings[67]
                , (ConstraintLayout) bindings[68]
                , (AppCompatTextView) bindings[69]
                , (AppCompatTextView) bindings[70]
                , (AppCompatTextView) bindings[71]
                , (AppCompatTextView) bindings[72]
                , (AppCompatTextView) bindings[73]
                , (ConstraintLayout) bindings[74]
                , (ConstraintLayout) bindings[75]
                , (AppCompatTextView) bindings[76]
                , (EllaViaTableView) bindings[77]
                , (AppCompatTextView) bindings[78]
                , (AppCompatTextView) bindings[79]
                , (AppCompatTextView) bindings[80]
                , (ConstraintLayout) bindings[81]
                , (AppCompatTextView) bindings[82]
                , (ConstraintLayout) bindings[83]
                , (AppCompatTextView) bindings[84]
                , (AppCompatTextView) bindings[85]
                , (AppCompatTextView) bindings[86]
                , (ConstraintLayout) bindings[87]
                , (AppCompatTextView) bindings[88]
                , (AppCompatTextView) bindings[89]
                , (ConstraintLayout) bindings[90]
                , (AppCompatTextView) bindings[91]
                , (AppCompatTextView) bindings[92]
                , (EllaViaTableView) bindings[93]
                , (AppCompatTextView) bindings[94]
                , (ConstraintLayout) bindings[95]
                , (AppCompatTextView) bindings[96]
                , (AppCompatTextView) bindings[97]
                , (ConstraintLayout) bindings[98]
                , (AppCompatTextView) bindings[99]
                , (ConstraintLayout) bindings[100]
                , (AppCompatTextView) bindings[101]
                , (VerticalSwipeRefreshLayout) bindings[102]
                , (EllaViaTableView) bindings[103]
                , (AppCompatTextView) bindings[104]
                , (AppCompatTextView) bindings[105]
                , (AppCompatTextView) bindings[106]
                , (AppCompatTextView) bindings[107]
                , (AppCompatTextView) bindings[108]
                , (AppCompatTextView) bindings[109]
                , (AppCompatTextView) bindings[110]
                , (ConstraintLayout) bindings[111]
                , (AppCompatTextView) bindings[112]
                , (AppCompatTextView) bindings[113]
                , (AppCompatTextView) bindings[114]
                , (AppCompatTextView) bindings[115]
                , (AppCompatTextView) bindings[116]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags mapBindings matched on are cleared from the four tables; setRootTag then tags
        // the root with this binding.
        this.table1.setTag(null);
        this.table2.setTag(null);
        this.table3.setTag(null);
        this.table4.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit 0x20, replacing the all-ones initial value, so the
        // first pass reads every table.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every table's mask (0x31, 0x32, 0x34, 0x38), so a full refresh
            // rereads all four.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set bit until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((SalaryStructureVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalaryStructureVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four masks, so replacing the view model rereads and re-registers
            // every table's LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that viewModel changed; the rebind is only requested
        // here and runs later.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the slots executeBindings registers with
        // updateLiveDataRegistration: 0 earnings, 1 deductions, 2 employer, 3 other. Each maps to
        // the one bit its table checks, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTableData((LiveData<TableData>) object, fieldId, 0x1L);
            case 1:
                return onChangeViewModelTableData((LiveData<TableData>) object, fieldId, 0x2L);
            case 2:
                return onChangeViewModelTableData((LiveData<TableData>) object, fieldId, 0x4L);
            case 3:
                return onChangeViewModelTableData((LiveData<TableData>) object, fieldId, 0x8L);
        }
        return false;
    }

    /**
     * bit is the table's own flag, passed in by onFieldChange so one helper serves all four
     * LiveData fields; tableData itself is not read.
     */
    private boolean onChangeViewModelTableData(LiveData<TableData> tableData, int fieldId, long bit) {
        // Only a whole-object change marks the table dirty; a change reported for a single
        // property id returns false and sets nothing. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so all four tables in this pass use the same
        // instance even if setViewModel runs meanwhile.
        SalaryStructureVm viewModel = mViewModel;
        TableData table1Data = null;
        TableData table2Data = null;
        TableData table3Data = null;
        TableData table4Data = null;

        // Worked case: after the deductions LiveData changes, the flags are 0x2; 0x2 & 0x3f is
        // nonzero, and of the four masks only 0x32 matches, so just table2 is reread and rebound
        // while tables 1, 3 and 4 keep their data.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<TableData> viewModelEarningsTableData = null;
                if (viewModel != null) {
                    // read viewModel.earningsTableData
                    viewModelEarningsTableData = viewModel.getEarningsTableData();
                }
                // Registers the observer for slot 0 on the current LiveData, replacing any earlier
                // one; with a null view model the slot gets null, so the binding stops observing
                // the previous view model's earnings data.
                updateLiveDataRegistration(0, viewModelEarningsTableData);
                if (viewModelEarningsTableData != null) {
                    // getValue is null until the LiveData holds a value, and in that case
                    // bindTableData is skipped below.
                    table1Data = viewModelEarningsTableData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<TableData> viewModelDeductionsTableData = null;
                if (viewModel != null) {
                    // read viewModel.deductionsTableData
                    viewModelDeductionsTableData = viewModel.getDeductionsTableData();
                }
                updateLiveDataRegistration(1, viewModelDeductionsTableData);
                if (viewModelDeductionsTableData != null) {
                    table2Data = viewModelDeductionsTableData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<TableData> viewModelEmployerTableData = null;
                if (viewModel != null) {
                    // read viewModel.employerTableData
                    viewModelEmployerTableData = viewModel.getEmployerTableData();
                }
                // Slots 1 to 3 follow the same rule for the deductions, employer and other data.
                updateLiveDataRegistration(2, viewModelEmployerTableData);
                if (viewModelEmployerTableData != null) {
                    table3Data = viewModelEmployerTableData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<TableData> viewModelOtherTableData = null;
                if (viewModel != null) {
                    // read viewModel.otherTableData
                    viewModelOtherTableData = viewModel.getOtherTableData();
                }
                updateLiveDataRegistration(3, viewModelOtherTableData);
                if (viewModelOtherTableData != null) {
                    table4Data = viewModelOtherTableData.getValue();
                }
            }
        }
        // bindTableData takes a non-null TableData, so a missing view model leaves the tables as
        // they are.
        if ((dirtyFlags & 0x31L) != 0 && table1Data != null) {
            // Each table is handed its own data object, and bindTableData runs at most once per
            // dirty table in a pass.
            TextBindingAdapter.bindTableData(this.table1, table1Data);
        }
        if ((dirtyFlags & 0x32L) != 0 && table2Data != null) {
            TextBindingAdapter.bindTableData(this.table2, table2Data);
        }
        if ((dirtyFlags & 0x34L) != 0 && table3Data != null) {
            TextBindingAdapter.bindTableData(this.table3, table3Data);
        }
        if ((dirtyFlags & 0x38L) != 0 && table4Data != null) {
            TextBindingAdapter.bindTableData(this.table4, table4Data);
        }
    }
}
