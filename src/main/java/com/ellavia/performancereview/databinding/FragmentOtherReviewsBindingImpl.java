/*
 * Binds OtherReviewVm's otherReviews LiveData to the review list and an empty view through a
 * dirty-flag cycle. Setting the view model, or a change in the observed LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads the list and pushes it to both views. The LiveData is registered as local
 * field 0, and that registration is how its changes come back through onFieldChange.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentOtherReviewsBindingImpl extends FragmentOtherReviewsBinding  {

    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;

    public FragmentOtherReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the inflated root: 0 is the root layout, 1 the review
        // list and 2 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentOtherReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        // Leaves the binding fully dirty, so the first executeBindings runs the whole chain even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with just the rebind-all bit,
                // which executeBindings treats like the other two bits.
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
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable is not this layout's.
        boolean variableSet = true;
        // 23 is the BR id of the layout's view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setOtherReviewVm((com.ellavia.performancereview.otherreviews.OtherReviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOtherReviewVm(@Nullable com.ellavia.performancereview.otherreviews.OtherReviewVm OtherReviewVm) {
        // Null is accepted; the next pass then finds no LiveData, drops the observation and passes
        // true to the empty view.
        this.mOtherReviewVm = OtherReviewVm;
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
                return onChangeOtherReviewVmOtherReviews((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherReviewVmOtherReviews(androidx.lifecycle.LiveData OtherReviewVmOtherReviews, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning true asks the base class to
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
        // Copying and zeroing under the lock means a change arriving during the view updates sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData OtherReviewVmOtherReviews = null;
        java.util.List OtherReviewVmOtherReviewsGetValue = null;
        int OtherReviewVmOtherReviewsSize = 0;
        boolean OtherReviewVmOtherReviewsGetValueSizeInt0 = false;
        com.ellavia.performancereview.otherreviews.OtherReviewVm OtherReviewVm = mOtherReviewVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (OtherReviewVm != null) {
                    // read OtherReviewVm.otherReviews
                    OtherReviewVmOtherReviews = OtherReviewVm.getOtherReviews();
                }
                // Called even with null, so swapping or clearing the view model stops observation
                // of the previous LiveData.
                updateLiveDataRegistration(0, OtherReviewVmOtherReviews);


                if (OtherReviewVmOtherReviews != null) {
                    // read OtherReviewVm.otherReviews.getValue()
                    OtherReviewVmOtherReviewsGetValue = (java.util.List) OtherReviewVmOtherReviews.getValue();
                }


                // A missing view model, LiveData or value leaves size at 0; with no view model,
                // for example, the empty view gets true and the list adapter gets null.
                if (OtherReviewVmOtherReviewsGetValue != null) {
                    // read OtherReviewVm.otherReviews.getValue().size()
                    OtherReviewVmOtherReviewsSize = OtherReviewVmOtherReviewsGetValue.size();
                }


                // read OtherReviewVm.otherReviews.getValue().size() == 0
                OtherReviewVmOtherReviewsGetValueSizeInt0 = (OtherReviewVmOtherReviewsSize) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyView, OtherReviewVmOtherReviewsGetValueSizeInt0);
            PerformanceReviewBindingAdapterKt.setOtherReviewItems(this.reviewList, OtherReviewVmOtherReviewsGetValue);
        }
    }
    /* dirty flags
        0x1L: OtherReviewVm.otherReviews
        0x2L: OtherReviewVm
        0x4L: rebind all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
