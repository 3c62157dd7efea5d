/*
 * Binds OverAlRatingslVm's levelWiseReviewDetails list to the ratings dialog. The list goes to the
 * recycler view through setViewOverAllRatingItems, and the empty view becomes visible when that
 * list is null or empty. Change notifications, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings clears the bits, and because all three bits
 * fall inside the 0x7 mask, every pass rereads the list and updates both views. No loading state
 * is consulted here.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.dialog.overall_ratings.OverAlRatingslVm;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class FragmentWelraRioBindingImpl extends FragmentWelraRioBinding {

    /**
     * Six views with ids but no bound expressions take slots 3 to 8; slots 0 to 2 are the root,
     * the ratings list and the empty view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cl_header, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.btnCancel, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.filter, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_middle_title, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.rightBtn, 8);
    }
    // views
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView3;

    public FragmentWelraRioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentWelraRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, slot 0, for levelWiseReviewDetails.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView3 holds the empty view taken from slot 2, while slot 3 is the header layout
        // passed to the super constructor.
        this.mboundView3 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.mboundView3.setTag(null);
        this.rvRatings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidateAll bit.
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
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.dialog.overall_ratings.OverAlRatingslVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.dialog.overall_ratings.OverAlRatingslVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the list LiveData to be fetched again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevelWiseReviewDetails((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevelWiseReviewDetails(MutableLiveData ViewModelLevelWiseReviewDetails, int fieldId) {
        // Only BR._all marks the list dirty and asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass start another one.
            mDirtyFlags = 0;
        }
        List viewModelLevelWiseReviewDetailsGetValue = null;
        LiveData viewModelLevelWiseReviewDetails = null;
        boolean viewModelLevelWiseReviewDetailsEmpty = false;
        OverAlRatingslVm viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, the LiveData and the list stay null, so the check below
                // treats the list as empty and the empty view is shown.
                if (viewModel != null) {
                    // read viewModel.levelWiseReviewDetails
                    viewModelLevelWiseReviewDetails = viewModel.getLevelWiseReviewDetails();
                }
                updateLiveDataRegistration(0, viewModelLevelWiseReviewDetails);

                if (viewModelLevelWiseReviewDetails != null) {
                    // read viewModel.levelWiseReviewDetails.getValue()
                    viewModelLevelWiseReviewDetailsGetValue = (List) viewModelLevelWiseReviewDetails.getValue();
                }

                // a missing list counts as empty
                if ((viewModelLevelWiseReviewDetailsGetValue != null ? viewModelLevelWiseReviewDetailsGetValue.size() : 0) == 0) {
                    // For example, a list of 5 reviews leaves the flag false and hides the empty
                    // view, while a list of size 0 sets it and shows the empty view.
                    viewModelLevelWiseReviewDetailsEmpty = true;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility and list items are set in the same pass from the same list value.
            BaseAdapter.setVisibleGone(this.mboundView3, viewModelLevelWiseReviewDetailsEmpty);
            DialogBindingAdapterKt.setViewOverAllRatingItems(this.rvRatings, viewModelLevelWiseReviewDetailsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelWiseReviewDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
