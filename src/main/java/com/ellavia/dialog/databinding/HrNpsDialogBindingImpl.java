/*
 * Binds the HrNps dialog layout to an HrNpsVm, turning its progress and employeeName LiveData into
 * view state. Input changes arrive two ways: setVariable replaces the view model and sets bit 0x4,
 * and onFieldChange reports emissions from the two observed LiveData as bits 0x1 (progress) and
 * 0x2 (employee name). Each path ORs its bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes a snapshot of the bits and refreshes only the views whose
 * inputs are marked. invalidateAll sets bit 0x8, which passes every mask and forces a full pass.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.dialog.nps.HrNpsVm;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;

public class HrNpsDialogBindingImpl extends HrNpsDialogBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots, 5 to 11, in the
     * bindings array; the root and the four bound views fill slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiLy, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvLikely, 9);
        sViewsWithIds.put(R.id.cl_buttons, 10);
        sViewsWithIds.put(R.id.hob_ignore, 11);
    }

    public HrNpsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 12-slot array, one slot per
        // view this binding knows about.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HrNpsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: progress in slot 0 and employeeName in
        // slot 1, matching the cases in onFieldChange. The casts must follow the base
        // constructor's parameter order, so bindings[4] becomes btnPositive and bindings[2]
        // becomes seekBarScore.
        super(bindingComponent, root, 2
                , (MaterialCardView) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (EllaViaButton) bindings[11]
                , (EllaViaButton) bindings[4]
                , (AppCompatSeekBar) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
        );
        // These views carried binding tags so mapBindings could find them; clearing the tags
        // leaves the views' tags null for other code.
        this.clContent.setTag(null);
        this.btnPositive.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.seekBarScore.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view with defaults even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three input bits but inside masks 0xf, 0xd and 0xe, so the
                // next pass recomputes and rebinds every view.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (HrNpsVm) variable;
            synchronized(this) {
                // Bit 0x4 falls in both mask 0xd and mask 0xe, so swapping the model re-reads both
                // LiveData and re-registers their observers.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployeeName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<Integer> ViewModelProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks progress dirty; other field ids are ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeName(MutableLiveData<String> ViewModelEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HrNpsVm viewModel = mViewModel;
        String subtitleText = null;
        boolean viewModelProgressViewVisibleGone = false;
        int integerSafeUnboxViewModelProgressGetValue;
        boolean viewModelProgressBtnEnabled;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is progress (0x1), view model (0x4) and invalidate-all (0x8); any of these
            // requires reading progress again.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelProgress;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null.
                updateLiveDataRegistration(0, viewModelProgress);
                // read safeUnbox(viewModel.progress.getValue())
                integerSafeUnboxViewModelProgressGetValue = safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
                // Example: progress 0 disables the positive button and hides clContent; progress 5
                // enables the button but keeps clContent gone; progress 8 enables it and shows
                // clContent, since only values above 7 pass.
                viewModelProgressBtnEnabled = integerSafeUnboxViewModelProgressGetValue > 0;
                viewModelProgressViewVisibleGone = integerSafeUnboxViewModelProgressGetValue > 7;
            } else {
                integerSafeUnboxViewModelProgressGetValue = 0;
                viewModelProgressBtnEnabled = false;
                viewModelProgressViewVisibleGone = false;
            }
            // Mask 0xe is employee name (0x2), view model (0x4) and invalidate-all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelEmployeeName;
                if (viewModel != null) {
                    // read viewModel.employeeName
                    viewModelEmployeeName = viewModel.getEmployeeName();
                } else {
                    viewModelEmployeeName = null;
                }
                updateLiveDataRegistration(1, viewModelEmployeeName);
                String viewModelEmployeeNameGetValue = null;
                if (viewModelEmployeeName != null) {
                    // read viewModel.employeeName.getValue()
                    viewModelEmployeeNameGetValue = viewModelEmployeeName.getValue();
                }
                // The name is formatted into the hr_nps_subtitle string resource; for a %s
                // placeholder String.format writes a null name as "null".
                subtitleText = String.format(tvScore.getResources().getString(com.ellavia.domain.R.string.hr_nps_subtitle), viewModelEmployeeNameGetValue);
            }
        } else {
            integerSafeUnboxViewModelProgressGetValue = 0;
            viewModelProgressBtnEnabled = false;
        }
        // Views are written only when their inputs changed; a name-only change (0x2) leaves the
        // content, button and seek bar untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseAdapter.setVisibleGone(this.clContent, viewModelProgressViewVisibleGone);
            TextBindingAdapter.bindEnable(this.btnPositive, viewModelProgressBtnEnabled);
            TextBindingAdapter.bindHorizontalProgress(this.seekBarScore, integerSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The formatted subtitle is shown in tvScore and refreshed only under mask 0xe.
            TextViewBindingAdapter.setText(this.tvScore, subtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
