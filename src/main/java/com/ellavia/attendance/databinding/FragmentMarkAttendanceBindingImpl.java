package com.ellavia.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.attendance.MarkAttendanceVm;

/**
 * Binds fragment_mark_attendance: the views by id and the included invalid-location view. The vm is
 * held for the screen, which reads and drives the view model itself; the layout binds no expression.
 */
public class FragmentMarkAttendanceBindingImpl extends FragmentMarkAttendanceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(1,
            new String[] {"view_invalid_location"},
            new int[] {2},
            new int[] {com.ellavia.android.R.layout.view_invalid_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.addImage, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.durationTitle, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.addImages, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.errorText, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.remaksCancel, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.locationIcon, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.imageView11, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.markButton, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.remarksField, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.cameraError, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.locationText, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.cameraTitle, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.cameraWarning, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.historyCard, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.shimmerList, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.durationLoad, 19);
        sViewsWithIds.put(com.ellavia.android.R.id.checkbox2, 20);
        sViewsWithIds.put(com.ellavia.android.R.id.cameraLayout, 21);
        sViewsWithIds.put(com.ellavia.android.R.id.locationLayout, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.failedIcon, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.cameraView, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.locationTitle, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.remarksTitle, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.historyText, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.remarksWarning, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.remarksLabel, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.refreshIcon, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.remarksLayout, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.imageView6, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.warningIcon, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.hintText, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.statusLayout, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.punchInTitle, 36);
        sViewsWithIds.put(com.ellavia.android.R.id.cardView28, 37);
        sViewsWithIds.put(com.ellavia.android.R.id.dateText, 38);
        sViewsWithIds.put(com.ellavia.android.R.id.summaryLayout, 39);
        sViewsWithIds.put(com.ellavia.android.R.id.historyLayout, 40);
        sViewsWithIds.put(com.ellavia.android.R.id.title, 41);
        sViewsWithIds.put(com.ellavia.android.R.id.punchInIcon, 42);
        sViewsWithIds.put(com.ellavia.android.R.id.punchOutIcon, 43);
        sViewsWithIds.put(com.ellavia.android.R.id.warningCard, 44);
        sViewsWithIds.put(com.ellavia.android.R.id.terms, 45);
        sViewsWithIds.put(com.ellavia.android.R.id.shiftText, 46);
        sViewsWithIds.put(com.ellavia.android.R.id.durationText, 47);
        sViewsWithIds.put(com.ellavia.android.R.id.successText, 48);
        sViewsWithIds.put(com.ellavia.android.R.id.textView57, 49);
        sViewsWithIds.put(com.ellavia.android.R.id.punchOutTitle, 50);
        sViewsWithIds.put(com.ellavia.android.R.id.timeText, 51);
        sViewsWithIds.put(com.ellavia.android.R.id.subtitle, 52);
        sViewsWithIds.put(com.ellavia.android.R.id.summaryCard, 53);
        sViewsWithIds.put(com.ellavia.android.R.id.swipeSeekBar, 54);
        sViewsWithIds.put(com.ellavia.android.R.id.infoIcon, 55);
        sViewsWithIds.put(com.ellavia.android.R.id.shimmerLayout, 56);
    }
    // dirty flags: bit 0 the vm, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarkAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentMarkAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.ellavia.attendance.databinding.ViewInvalidLocationBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            );
        this.termsCheck = this.terms;
        this.consentCheck = this.checkbox2;
        this.swipeSeekBar = (com.ellavia.attendance.SwipeSeekBar) bindings[54];
        this.infoIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[55];
        this.shimmerLayout = (androidx.core.widget.ContentLoadingProgressBar) bindings[56];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.invalidLocationView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        invalidLocationView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invalidLocationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the vm variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((MarkAttendanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(MarkAttendanceVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        invalidLocationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(invalidLocationView);
    }
}
