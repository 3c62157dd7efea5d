/*
 * Shows ReviewRatingVm's detailsLiveData list in the rating RecyclerView and switches the empty
 * view based on the list's size. The setter and LiveData changes only mark bits in mDirtyFlags and
 * request a rebind. The real work happens later in executeBindings, which takes a locked snapshot
 * of the bits, follows view model to LiveData to list to size with a null check at each step, and
 * updates both views. The LiveData is observed as local field 0 and re-registered on each pass.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentReviewRatingDialogBindingImpl extends FragmentReviewRatingDialogBinding  {

    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;

    public FragmentReviewRatingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, cast in the private constructor: 0 is the root layout,
        // 1 the rating list and 2 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentReviewRatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the detailsLiveData at slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.ratingList.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass run even with no view model set, giving
        // the empty view true and the list null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, reducing the initial all-ones value to the
                // rebind-all bit alone.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false with no side effect.
        boolean variableSet = true;
        // 23 is the BR id of the layout's view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setReviewRatingVm((com.ellavia.performancereview.reviewrating.ReviewRatingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReviewRatingVm(@Nullable com.ellavia.performancereview.reviewrating.ReviewRatingVm ReviewRatingVm) {
        // The field is set before the flag, so the pass that follows reads this view model.
        this.mReviewRatingVm = ReviewRatingVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewRatingVmDetailsLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewRatingVmDetailsLiveData(androidx.lifecycle.LiveData ReviewRatingVmDetailsLiveData, int fieldId) {
        // Other field ids are ignored; BR._all sets 0x1, and the true result lets the base class
        // schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by another thread after this snapshot are kept for the next pass instead of
        // being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData ReviewRatingVmDetailsLiveData = null;
        java.util.List ReviewRatingVmDetailsLiveDataGetValue = null;
        com.ellavia.performancereview.reviewrating.ReviewRatingVm ReviewRatingVm = mReviewRatingVm;
        boolean ReviewRatingVmDetailsLiveDataGetValueSizeInt0Int0 = false;
        int ReviewRatingVmDetailsLiveDataGetValueSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ReviewRatingVm != null) {
                    // read ReviewRatingVm.detailsLiveData
                    ReviewRatingVmDetailsLiveData = ReviewRatingVm.getDetailsLiveData();
                }
                // A null argument ends observation of whatever LiveData the last view model
                // provided.
                updateLiveDataRegistration(0, ReviewRatingVmDetailsLiveData);


                if (ReviewRatingVmDetailsLiveData != null) {
                    // read ReviewRatingVm.detailsLiveData.getValue()
                    ReviewRatingVmDetailsLiveDataGetValue = (java.util.List) ReviewRatingVmDetailsLiveData.getValue();
                }


                // For example, a list of three details gives size 3 and false for the empty view;
                // a null list leaves size 0 and gives true.
                if (ReviewRatingVmDetailsLiveDataGetValue != null) {
                    // read ReviewRatingVm.detailsLiveData.getValue().size()
                    ReviewRatingVmDetailsLiveDataGetValueSize = ReviewRatingVmDetailsLiveDataGetValue.size();
                }


                // read ReviewRatingVm.detailsLiveData.getValue().size() == 0
                ReviewRatingVmDetailsLiveDataGetValueSizeInt0Int0 = (ReviewRatingVmDetailsLiveDataGetValueSize) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list goes to setReviewRatingItems as is, null included.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyView, ReviewRatingVmDetailsLiveDataGetValueSizeInt0Int0);
            PerformanceReviewBindingAdapterKt.setReviewRatingItems(this.ratingList, ReviewRatingVmDetailsLiveDataGetValue);
        }
    }
    /* dirty flags
        0x1L: ReviewRatingVm.detailsLiveData
        0x2L: ReviewRatingVm
        0x4L: rebind all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
