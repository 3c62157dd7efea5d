/*
 * Binds the bottom bar to a DetailVm: one Boolean LiveData shows or hides the image and card
 * views, and both buttons are enabled. setVariable or a LiveData change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings copies and clears the mask, re-reads isRejectVisible,
 * re-registers its observer in slot 0 and writes the views. The constructor unpacks six view slots
 * and calls invalidateAll, so the first pass binds everything.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.DetailVm;

public class InboxHelpdeskBottomViewBindingImpl extends InboxHelpdeskBottomViewBinding {

    /**
     * btnView has an id but no binding expression, so it is found by id and placed in slot 5 of
     * the six-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnView, 5);
    }

    // 0x1: viewModel.isRejectVisible, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public InboxHelpdeskBottomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InboxHelpdeskBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, used for isRejectVisible.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4],
              (EllaViaButton) bindings[2], (EllaViaButton) bindings[3],
              (ConstraintLayout) bindings[5], (MaterialCardView) bindings[1]);
        this.imageView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It falls inside the 0x7 mask, so it recomputes the
            // visibility, and it also enables both buttons.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // binding variable id of the view model
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The field is assigned directly here rather than through a setter; bit 0x2 makes the
            // next pass re-read isRejectVisible from the new view model.
            mViewModel = (DetailVm) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRejectVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRejectVisible(MutableLiveData<Boolean> ViewModelIsRejectVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; any other
        // field id is ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRejectVisible = false;
        DetailVm viewModel = mViewModel;
        LiveData viewModelIsRejectVisible = null;

        // 0x7 covers every bit, so any pending change re-reads the LiveData. With no view model,
        // the slot is registered with null and the flag falls back to false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRejectVisible
                    viewModelIsRejectVisible = viewModel.isRejectVisible();
                }
                updateLiveDataRegistration(0, viewModelIsRejectVisible);

                isRejectVisible = ViewDataBinding.safeUnbox(viewModelIsRejectVisible != null ? (Boolean) viewModelIsRejectVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views share one flag: a null or false value hides both as gone, and true shows
            // both.
            BaseAdapter.setVisibleGone(this.imageView, isRejectVisible);
            BaseAdapter.setVisibleGone(this.cardView, isRejectVisible);
        }
        // The buttons are enabled only on a full rebind, since no variable feeds them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.bindEnable(this.firstButton, true);
            TextBindingAdapter.bindEnable(this.secondButton, true);
        }
    }
}
