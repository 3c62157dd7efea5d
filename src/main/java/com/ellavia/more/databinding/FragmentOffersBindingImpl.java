/*
 * Binds an offers screen's views to an OffersVm. It observes two LiveData values of the view
 * model, the next-page loading flag and the offers list, and pushes them into the veil recycler
 * and the empty view. Setting the view model, a LiveData change or invalidateAll each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs are marked. Bits 0x1 to 0x8 mark inputs, while
 * 0x10 and 0x20 are set inside executeBindings to record which way the loading flag went.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.offers.OffersVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentOffersBindingImpl extends FragmentOffersBinding {

    /**
     * Maps these view ids to fixed slots 3 to 6 of the bindings array that mapBindings fills.
     * Slots 0 to 2 hold the root, the veil recycler and the empty view, as the constructor's casts
     * show.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
    }
    /**
     * Empty view at slot 2, shown or hidden by executeBindings.
     */
    public final EllaViaEmptyView mboundView2;

    public FragmentOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6: the three views in slots 0 to 2 plus the four ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: 0 for nextPageLoading and 1 for
        // offers, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (VeilRecyclerFrameView) bindings[1]
            , (VerticalSwipeRefreshLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (EllaViaEmptyView) bindings[2];
        // Clears the tag each bound view carried in the inflated layout.
        this.mboundView2.setTag(null);
        this.veilRecycler.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value; 0x8 alone
                // already matches both masks used in executeBindings (0xf and 0xe), so the next
                // pass reads everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value that is not
        // an OffersVm fails the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((OffersVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(OffersVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xe, so the next pass rereads the loading flag and the
            // offers list and re-registers both LiveData slots against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        // The rebind is scheduled rather than run here, so several setters called in a row share
        // one pass.
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 sets bit 0x1 and
        // slot 1 sets 0x2; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNextPageLoading((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmOffersAndroidxLifecycleLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffersAndroidxLifecycleLiveData(LiveData<?> VmOffersAndroidxLifecycleLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty and returns true to trigger a
        // rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextPageLoading(LiveData<?> VmNextPageLoading, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OffersVm vm = mVm;
        long dirtyAllFlags = dirtyFlags & 0xfL;
        boolean offersEmpty = true;
        boolean showEmptyView = false;
        LiveData offersLiveData;
        boolean notLoading;
        List offers;
        if (dirtyAllFlags != 0) {
            LiveData<Boolean> vmNextPageLoading;
            if (vm != null) {
                // read vm.nextPageLoading
                vmNextPageLoading = vm.getNextPageLoading();
            } else {
                vmNextPageLoading = null;
            }
            // Registering null when there is no view model drops the observer left from a previous
            // one.
            updateLiveDataRegistration(0, vmNextPageLoading);
            // read !(safeUnbox(vm.nextPageLoading.getValue()))
            notLoading = !ViewDataBinding.safeUnbox(vmNextPageLoading != null ? vmNextPageLoading.getValue() : null);
            if (dirtyAllFlags != 0) {
                // Records the branch as 0x20 (not loading) or 0x10 (loading), so the later steps
                // test a bit instead of the boolean.
                if (notLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe covers offers, view model and full invalidation; a change of only the loading
            // flag (0x1) skips this read.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.offers
                    offersLiveData = vm.getOffers();
                } else {
                    offersLiveData = null;
                }
                updateLiveDataRegistration(1, offersLiveData);
                if (offersLiveData != null) {
                    // read vm.offers.getValue()
                    offers = (List) offersLiveData.getValue();
                } else {
                    offers = null;
                }
            } else {
                offersLiveData = null;
                offers = null;
            }
        } else {
            notLoading = false;
            offersLiveData = null;
            offers = null;
        }
        // The list is read for its size only when not loading, and this also happens after a
        // loading-only change that skipped the step above. Example: loading value null and offers
        // an empty list, so 0x20 is set, size 0 leaves offersEmpty true, and the empty view
        // becomes visible.
        if ((dirtyFlags & 0x20L) != 0) {
            if (vm != null) {
                // read vm.offers
                offersLiveData = vm.getOffers();
            }
            updateLiveDataRegistration(1, offersLiveData);
            if (offersLiveData != null) {
                // read vm.offers.getValue()
                offers = (List) offersLiveData.getValue();
            }
            // read (vm.offers.getValue()).size() == 0
            if ((offers != null ? offers.size() : 0) != 0) {
                offersEmpty = false;
            }
        } else {
            // While loading, the list counts as non-empty, so the empty view stays hidden.
            offersEmpty = false;
        }
        // the empty view shows only when no page is loading and the list is empty
        long dirtyEmptyViewFlags = dirtyFlags & 0xfL;
        if (dirtyEmptyViewFlags != 0 && notLoading) {
            showEmptyView = offersEmpty;
        }
        if (dirtyEmptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView2, showEmptyView);
        }
        // The list reaches the recycler only when offers, the view model or full invalidation is
        // marked, never on a loading-flag change alone.
        if ((dirtyFlags & 0xeL) != 0) {
            MoreBindingAdapterKt.setOffers(this.veilRecycler, offers);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
