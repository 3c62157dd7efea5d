/*
 * Drives the my wishes screen from two LiveData lists of a MyWishViewModel: replied status in slot
 * 0 and wishes in slot 1. A change to either list or to the view model sets dirty bits.
 * executeBindings then sets the empty view from whether the two list sizes differ, formats the
 * total wished label from the wishes count, and hands the wishes list to the list view. The
 * thanks-to-all view is only referenced, never bound.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.tasks.wishpackage.MyWishViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentMyWishesBindingImpl extends FragmentMyWishesBinding {

    /**
     * Bits: 0x1 replied status, 0x2 wishes, 0x4 view model, 0x8 full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll sets the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ellavia.android.R.id.all_thanks, 4);
    }

    public FragmentMyWishesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0-3 have a binding expression (slot 0 is the root); the thanks-to-all button is
        // found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMyWishesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData sources. The casts map slot 4 to allThanks, 2 to emptyView, 1 to
        // totalText and 3 to wishesList.
        super(bindingComponent, root, 2,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (VeilRecyclerFrameView) bindings[3]);

        // The binding tags were needed only so mapBindings could find these views, so they are
        // cleared.
        this.emptyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalText.setTag(null);
        this.wishesList.setTag(null);

        // Attaches the binding to the root view and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks used in executeBindings, 0xf and 0xe, so every bound view
            // is refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        var variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Delegates to setViewModel, so both ways of setting the view model behave the same.
            setViewModel((MyWishViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MyWishViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 makes the next pass fetch both LiveData sources from the new view model and move
            // the registrations to them.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to 0x1 and slot 1 to 0x2. Only BR._all counts, and returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyWishViewModel viewModel = mViewModel;
        String totalWishedText = null;
        boolean countsDiffer = false;
        List viewModelWishesValue;

        if ((dirtyFlags & 0xfL) != 0) {
                LiveData viewModelRepliedStatus;
                LiveData viewModelWishes;
                if (viewModel != null) {
                    viewModelRepliedStatus = viewModel.getRepliedStatus();
                    viewModelWishes = viewModel.getWishes();
                } else {
                    viewModelWishes = null;
                    viewModelRepliedStatus = null;
                }
                // Both sources are re-registered on every pass. With no view model they are null,
                // which removes the old observers.
                updateLiveDataRegistration(0, viewModelRepliedStatus);
                updateLiveDataRegistration(1, viewModelWishes);

                List viewModelRepliedStatusValue;
                if (viewModelRepliedStatus != null) {
                    viewModelRepliedStatusValue = (List) viewModelRepliedStatus.getValue();
                } else {
                    viewModelRepliedStatusValue = null;
                }
                if (viewModelWishes != null) {
                    viewModelWishesValue = (List) viewModelWishes.getValue();
                } else {
                    viewModelWishesValue = null;
                }

                // A null list counts as size 0.
                int repliedCount = viewModelRepliedStatusValue != null ? viewModelRepliedStatusValue.size() : 0;
                int wishesCount;
                if (viewModelWishesValue != null) {
                    wishesCount = viewModelWishesValue.size();
                } else {
                    wishesCount = 0;
                }
                // Example: 3 wishes and 3 replies give false; 3 wishes and 2 replies give true.
                // With no view model both counts are 0, so the result is false. This flag is what
                // reaches setVisibleGone for emptyView.
                countsDiffer = wishesCount != repliedCount;
                // The label depends only on the wishes count, so a replied-status change alone
                // (0x1) skips formatting. For example, 3 wishes fills the total_wished format
                // string with 3.
                if ((dirtyFlags & 0xeL) != 0) {
                    totalWishedText = String.format(this.totalText.getResources().getString(R.string.total_wished), Integer.valueOf(wishesCount));
                }
        } else {
            viewModelWishesValue = null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any of the four bits, including a replied-status change, because
            // countsDiffer depends on both lists.
            BaseAdapter.setVisibleGone(this.emptyView, countsDiffer);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalWishedText);
            // The wishes list, possibly null, goes to setMyWishes on the same bits as the label. A
            // replied-status change alone leaves both the label and the list untouched.
            TaskBindingAdapterKt.setMyWishes(this.wishesList, viewModelWishesValue);
        }
    }
}
