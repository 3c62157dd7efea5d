/*
 * Connects RatingScaleVm to the rating-scale screen in both directions. Its scaleRatings and
 * tabPosition LiveData are observed as local fields 0 and 1. Changes to them, or to the view model
 * itself, set bits in mDirtyFlags, and executeBindings uses masks to refresh only the list, only
 * the selected tab, or both. In the other direction, a listener installed on the TabLayout writes
 * the user's selected tab back into tabPosition.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.performancereview.viewscale.RatingScaleVm;

public class FragmentRatingScaleBindingImpl extends FragmentRatingScaleBinding  {

    /**
     * Maps the ids of views that carry no binding expression to slots 3 to 8, after the root at 0,
     * tabLayout at 1 and veilFrame at 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.clTabs, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.clScale, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.llHeader, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.tvScale, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.tvLabel, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.tvDesc, 8);
    }
    // Writes the selected tab back into the view model's tab position
    public InverseBindingListener implsetCurrentTabAttrChanged = new InverseBindingListener() {
        // Called when the tab bar reports a selection; a null view model or null tabPosition makes
        // it a no-op, and because it uses setValue it must run on the main thread.
        @Override
        public final void onChange() {
            int currentTab = BaseAdapter.getCurrentTab(FragmentRatingScaleBindingImpl.this.tabLayout);
            RatingScaleVm ratingScaleVm = FragmentRatingScaleBindingImpl.this.mRatingScaleVm;
            if (ratingScaleVm != null) {
                MutableLiveData<Integer> tabPosition = ratingScaleVm.tabPosition;
                if (tabPosition != null) {
                    tabPosition.setValue(currentTab);
                }
            }
        }
    };

    public FragmentRatingScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two bound views and the six found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentRatingScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, scaleRatings as id 0 and tabPosition as id 1, matching
        // onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.veilFrame.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Starting from rebind-all makes the first pass push the list, set the tab and install the
        // tab listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone leads to installing the tab listener, and only invalidateAll sets
                // it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the BR id of the layout's view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setRatingScaleVm((com.ellavia.performancereview.viewscale.RatingScaleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRatingScaleVm(@Nullable com.ellavia.performancereview.viewscale.RatingScaleVm RatingScaleVm) {
        // Raises 0x4, which lies in both 0xd and 0xe, so the next pass refreshes the list and the
        // tab; it does not reinstall the listener, because 0x4 & 0x8 is 0.
        this.mRatingScaleVm = RatingScaleVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two LiveData registered in executeBindings; each handler sets only
        // its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingScaleVmScaleRatings((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeRatingScaleVmTabPosition((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingScaleVmScaleRatings(MutableLiveData RatingScaleVmScaleRatings, int fieldId) {
        // Only BR._all marks the list dirty; returning true asks the base class to rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingScaleVmTabPosition(MutableLiveData RatingScaleVmTabPosition, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData RatingScaleVmTabPosition = null;
        java.util.List RatingScaleVmScaleRatingsGetValue = null;
        com.ellavia.performancereview.viewscale.RatingScaleVm RatingScaleVm = mRatingScaleVm;
        int selectedTab = 0;
        LiveData RatingScaleVmScaleRatings = null;
        java.lang.Integer ratingScaleVmTabPositionGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines 0x1, 0x4 and 0x8: the list is read when it changed, when the view
                // model changed, or when everything is dirty.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (RatingScaleVm != null) {
                        // read RatingScaleVm.scaleRatings
                        RatingScaleVmScaleRatings = RatingScaleVm.scaleRatings;
                    }
                    // Registering null drops observation of a previous view model's list.
                    updateLiveDataRegistration(0, RatingScaleVmScaleRatings);

                    if (RatingScaleVmScaleRatings != null) {
                        // read RatingScaleVm.scaleRatings.getValue()
                        RatingScaleVmScaleRatingsGetValue = (java.util.List) RatingScaleVmScaleRatings.getValue();
                    }
                }
                // 0xe combines 0x2, 0x4 and 0x8. For example, a new tabPosition sets 0x2; 0x2 &
                // 0xd is 0, so the list is skipped while this branch runs.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (RatingScaleVm != null) {
                        // read RatingScaleVm.tabPosition
                        RatingScaleVmTabPosition = RatingScaleVm.tabPosition;
                    }
                    updateLiveDataRegistration(1, RatingScaleVmTabPosition);

                    // A null view model, LiveData or value ends with safeUnbox turning null into
                    // tab 0.
                    if (RatingScaleVmTabPosition != null) {
                        // read RatingScaleVm.tabPosition.getValue()
                        ratingScaleVmTabPositionGetValue = (java.lang.Integer) RatingScaleVmTabPosition.getValue();
                    }

                    // read safeUnbox(RatingScaleVm.tabPosition.getValue())
                    selectedTab = androidx.databinding.ViewDataBinding.safeUnbox(ratingScaleVmTabPositionGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            PerformanceReviewBindingAdapterKt.setRatingItems(this.veilFrame, RatingScaleVmScaleRatingsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTab(this.tabLayout, selectedTab);
        }
        // Only the rebind-all bit installs the inverse listener, so a view-model swap keeps the
        // listener already in place; the listener reads mRatingScaleVm each time, so it follows
        // the new view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTabListener(this.tabLayout, implsetCurrentTabAttrChanged);
        }
    }
    /* dirty flags
        0x1L: RatingScaleVm.scaleRatings
        0x2L: RatingScaleVm.tabPosition
        0x4L: RatingScaleVm
        0x8L: rebind all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
