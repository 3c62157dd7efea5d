package com.ellavia.mineRia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.calendar.CalenderType;
import com.ellavia.mineRia.InfoMineRiaVm;

/**
 * Binds the day dialog's fields to InfoMineRiaVm: the dates, punches and leave type as text (each
 * opens its picker when tapped), the leave type shown when deduction is allowed, the reason
 * two-way and shown when the comment is, with
 * the error the dialog's reason check leaves in leaveTypeIndexLive.
 */
public class DialogShortLeaveInfoBindingImpl extends DialogShortLeaveInfoBinding
    implements com.ellavia.request.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.balanceLimitBox, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.checkOutText, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.doneBtn, 9);
    }

    // click sources 1-5: from date, to date, check-in, check-out, leave type
    public final com.ellavia.request.generated.callback.OnClickListener[] mCallbacks =
        new com.ellavia.request.generated.callback.OnClickListener[6];

    public DialogShortLeaveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogShortLeaveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed LiveData: the five texts, isDeductionAllowed, reasonText, canEdit and the
        // reason's error (leaveTypeIndexLive).
        super(bindingComponent, root, 9
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (EllaViaButton) bindings[9]
                );
        for (int i = 1; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        for (int i = 1; i < 6; i++) {
            mCallbacks[i] = new com.ellavia.request.generated.callback.OnClickListener(this, i);
        }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit, the only one that attaches the listeners.
                mDirtyFlags = 0x400L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable ID for viewModel.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (InfoMineRiaVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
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
        // Every observed field marks its own bit on a new value (field ID 0).
        if (fieldId == com.ellavia.domain.BR._all && localFieldId >= 0 && localFieldId < 9) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        InfoMineRiaVm viewModel = mViewModel;
        LiveData<?>[] fields = new LiveData<?>[9];
        if (viewModel != null) {
            fields[0] = viewModel.getFromDateText();
            fields[1] = viewModel.getToDateText();
            fields[2] = viewModel.getCheckInText();
            fields[3] = viewModel.getCheckOutText();
            fields[4] = viewModel.getLeaveTypeText();
            fields[5] = viewModel.isDeductionAllowed();
            fields[6] = viewModel.getReasonText();
            fields[7] = viewModel.getCanEdit();
            fields[8] = viewModel.getLeaveTypeIndexLive();
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // a new model: observe its fields (none without a model)
            for (int i = 0; i < 9; i++) {
                updateLiveDataRegistration(i, fields[i]);
            }
        }
        AppCompatTextView[] texts = {fromDateField, toDateField, checkInField, checkOutField, leaveTypeField};
        for (int i = 0; i < 5; i++) {
            if ((dirtyFlags & ((1L << i) | 0x600L)) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(texts[i],
                    fields[i] != null ? (CharSequence) fields[i].getValue() : null);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.leaveTypeField,
                fields[5] != null && safeUnbox((Boolean) fields[5].getValue()));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonField,
                fields[6] != null ? (CharSequence) fields[6].getValue() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.reasonField,
                fields[7] != null && safeUnbox((Boolean) fields[7].getValue()));
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // the reason's error: a string resource, none for 0 or -1
            Integer error = fields[8] != null ? (Integer) fields[8].getValue() : null;
            this.reasonField.setError(safeUnbox(error) > 0 ? getRoot().getContext().getString(error) : null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            for (int i = 0; i < 5; i++) {
                texts[i].setOnClickListener(mCallbacks[i + 1]);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonField, null, null, null, reasonFieldandroidTextAttrChanged);
        }
    }

    @Nullable
    public androidx.databinding.InverseBindingListener reasonFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // typing is written back to viewModel.reasonText
            InfoMineRiaVm viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getReasonText().setValue(
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonField));
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        InfoMineRiaVm viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1: viewModel.showDatePicker(CalenderType.FROM_DATE); break;
            case 2: viewModel.showDatePicker(CalenderType.TO_DATE); break;
            case 3: viewModel.showTimePicker(CalenderType.CHECK_IN); break;
            case 4: viewModel.showTimePicker(CalenderType.CHECK_OUT); break;
            default: viewModel.showTypes(); break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-4 (0x1L-0x10L): viewModel.fromDateText, toDateText, checkInText, checkOutText, leaveTypeText
        flag 5 (0x20L): viewModel.isDeductionAllowed
        flag 6 (0x40L): viewModel.reasonText
        flag 7 (0x80L): viewModel.canEdit
        flag 8 (0x100L): viewModel.leaveTypeIndexLive
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
