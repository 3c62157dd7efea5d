/*
 * Keeps the others-rating list and its empty view in step with OthersRatingVm's othersRatingItems
 * LiveData. A new view model or a change in that LiveData sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, reads the current list and hands it
 * to the RecyclerView adapter helper, while the empty view receives whether the list is empty.
 * Observation of the LiveData is kept as local field 0 and refreshed on every pass.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentOthersRatingDialogBindingImpl extends FragmentOthersRatingDialogBinding  {

    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;

    public FragmentOthersRatingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back from mapBindings: the root layout at 0, the rating list at 1 and
        // the empty view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentOthersRatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.ratingList.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pass reads whatever view model is present, or
        // none.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than the view-model variable, without touching the
        // binding.
        boolean variableSet = true;
        // 23 is the BR id of the layout's view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setOthersRatingVm((com.ellavia.performancereview.othersrating.OthersRatingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOthersRatingVm(@Nullable com.ellavia.performancereview.othersrating.OthersRatingVm OthersRatingVm) {
        // Storing the field before raising the flag ensures that the pass triggered next reads
        // this view model.
        this.mOthersRatingVm = OthersRatingVm;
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
                return onChangeOthersRatingVmOthersRatingItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOthersRatingVmOthersRatingItems(androidx.lifecycle.LiveData OthersRatingVmOthersRatingItems, int fieldId) {
        // Any other field id is ignored; a BR._all change sets 0x1, and the true result tells the
        // base class to rebind.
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
        // The snapshot is taken under the same lock the setters use, so bits set after this point
        // trigger a later pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData OthersRatingVmOthersRatingItems = null;
        java.util.List OthersRatingVmOthersRatingItemsGetValue = null;
        int OthersRatingVmOthersRatingItemsSize = 0;
        boolean OthersRatingVmOthersRatingItemsGetValueSizeInt0 = false;
        com.ellavia.performancereview.othersrating.OthersRatingVm OthersRatingVm = mOthersRatingVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (OthersRatingVm != null) {
                    // read OthersRatingVm.othersRatingItems
                    OthersRatingVmOthersRatingItems = OthersRatingVm.getOthersRatingItems();
                }
                // Passing null here drops observation of any LiveData that a previous view model
                // supplied.
                updateLiveDataRegistration(0, OthersRatingVmOthersRatingItems);


                if (OthersRatingVmOthersRatingItems != null) {
                    // read OthersRatingVm.othersRatingItems.getValue()
                    OthersRatingVmOthersRatingItemsGetValue = (java.util.List) OthersRatingVmOthersRatingItems.getValue();
                }


                // Size stays 0 when the view model, LiveData or value is null; a LiveData holding
                // a two-item list, for example, gives size 2 and false for the empty view.
                if (OthersRatingVmOthersRatingItemsGetValue != null) {
                    // read OthersRatingVm.othersRatingItems.getValue().size()
                    OthersRatingVmOthersRatingItemsSize = OthersRatingVmOthersRatingItemsGetValue.size();
                }


                // read OthersRatingVm.othersRatingItems.getValue().size() == 0
                OthersRatingVmOthersRatingItemsGetValueSizeInt0 = (OthersRatingVmOthersRatingItemsSize) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The raw list, null included, goes to setOthersRatingItems; only the empty view's
            // flag is derived from the size.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyView, OthersRatingVmOthersRatingItemsGetValueSizeInt0);
            PerformanceReviewBindingAdapterKt.setOthersRatingItems(this.ratingList, OthersRatingVmOthersRatingItemsGetValue);
        }
    }
    /* dirty flags
        0x1L: OthersRatingVm.othersRatingItems
        0x2L: OthersRatingVm
        0x4L: rebind all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
