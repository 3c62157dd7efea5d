/*
 * Keeps the bonus referral screen in step with a TalvoVanDetailVm through a set of dirty bits.
 * Setters and LiveData callbacks mark work by ORing bits into mDirtyFlags and requesting a rebind.
 * executeBindings then takes and clears those bits under the same lock and updates only the views
 * whose bits are set. The model is handed to four included child bindings, and their invalidation,
 * pending state, lifecycle owner and execution follow this binding. A tab listener writes the
 * user's tab choice back into vm.selectedCount, so the tab position and that LiveData drive each
 * other.
 */
package com.ellavia.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.databinding.ViewBonusDetailBinding;
import com.ellavia.talvovan.databinding.ViewJobDescriptionBinding;
import com.ellavia.talvovan.databinding.ViewJobDetailBinding;
import com.ellavia.talvovan.databinding.ViewJobOrganizationUnitBinding;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Binds a TalvoVanDetailVm to the bonus referral screen. The selected tab in vm.selectedCount
 * decides which cards show, and vm.isRejectVisible swaps the recycler frame for the scroll view.
 * It also drives four included child bindings.
 */
public class FragmentJobBonusReferralBindingImpl extends FragmentJobBonusReferralBinding {

    /**
     * Slots 4 to 7 each host one included layout, whose binding is stored at slots 8 to 11. The
     * constructor's casts rely on these exact slots out of 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone, with no binding expressions, take slots 12 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Installed on the tab layout only during a full invalidation; see the 0x80 branch in
     * executeBindings.
     */
    public InverseBindingListener tabLayoutandroidSelectedTabPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of vm.selectedCount: writes the selected tab position back
            int selectedTabPosition = BaseAdapter.getCurrentTab(FragmentJobBonusReferralBindingImpl.this.tabLayout);
            // mViewModel is read when the tab changes. A tab change before setViewModel, or after
            // the model is set to null, is dropped.
            TalvoVanDetailVm viewModel = FragmentJobBonusReferralBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedCount = viewModel.selectedCount;
                if (viewModelSelectedCount != null) {
                    // Through the LiveData registration on local field 3, this write sets bit 0x8,
                    // so the next pass shows the cards for the new tab. MutableLiveData.setValue
                    // must run on the main thread.
                    viewModelSelectedCount.setValue(selectedTabPosition);
                }
            }
        }
    };
    /* flag mapping
        0x1L: organizationUnitView
        0x2L: vm.isRejectVisible
        0x4L: jobDetailView
        0x8L: vm.selectedCount
        0x10L: bonusDetailView
        0x20L: jobDescriptionView
        0x40L: vm
        0x80L: invalidate all
    */
    public long mDirtyFlags = -1L;
    /**
     * Scroll view whose visibility follows vm.isRejectVisible directly.
     */
    public final NestedScrollView mboundView3;
    /**
     * Card shown only on the first tab, together with bonusCard and jobDetailCard.
     */
    public final MaterialCardView mboundView7;

    static {
        // 20 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, new String[]{"view_bonus_detail"}, new int[]{8},
                new int[]{R.layout.view_bonus_detail});
        sIncludes.setIncludes(5, new String[]{"view_job_detail"}, new int[]{9},
                new int[]{R.layout.view_job_detail});
        sIncludes.setIncludes(6, new String[]{"view_job_description"}, new int[]{10},
                new int[]{R.layout.view_job_description});
        sIncludes.setIncludes(7, new String[]{"view_job_organization_unit"}, new int[]{11},
                new int[]{R.layout.view_job_organization_unit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.backIcon, 13);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        sViewsWithIds.put(R.id.referMessageView, 16);
        sViewsWithIds.put(R.id.heading, 17);
        sViewsWithIds.put(R.id.referMessage_tv, 18);
        sViewsWithIds.put(R.id.submitRequest, 19);
    }

    /**
     * mapBindings walks the inflated root and fills a 20-slot array by layout tag and by
     * sViewsWithIds. The private constructor then casts that array by position.
     */
    public FragmentJobBonusReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentJobBonusReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching cases 0 to 5 in onFieldChange. Each
        // cast index must agree with sIncludes and sViewsWithIds, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[13]
                , (VeilRecyclerFrameView) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[17]
                , (MaterialCardView) bindings[6]
                , (ViewJobDescriptionBinding) bindings[10]
                , (ViewBonusDetailBinding) bindings[8]
                , (MaterialCardView) bindings[5]
                , (ViewJobDetailBinding) bindings[9]
                , (ViewJobOrganizationUnitBinding) bindings[11]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[18]
                , (MaterialCardView) bindings[16]
                , (EllaViaButton) bindings[19]
                , (TabLayout) bindings[1]
                , (ConstraintLayout) bindings[15]
                , (AppCompatTextView) bindings[14]
        );
        // Tags that mapBindings used to locate bound views are cleared once the views are held in
        // fields.
        this.loadingShimmer.setTag(null);
        this.bonusCard.setTag(null);
        // setContainedBinding ties each child to this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.jobDescriptionView);
        setContainedBinding(this.bonusDetailView);
        this.jobDetailCard.setTag(null);
        setContainedBinding(this.jobDetailView);
        setContainedBinding(this.organizationUnitView);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.tabLayout.setTag(null);
        // setRootTag lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings run every branch,
        // including the tab listener setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replacing the flags with 0x80, rather than ORing it in, is enough because every mask in
        // executeBindings includes bit 0x80.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so their views refresh on the same pass when
        // executeBindingsOn runs them.
        bonusDetailView.invalidateAll();
        jobDetailView.invalidateAll();
        jobDescriptionView.invalidateAll();
        organizationUnitView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock they are written under; after that, any child
            // with pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bonusDetailView.hasPendingBindings()) {
            return true;
        }
        if (jobDetailView.hasPendingBindings()) {
            return true;
        }
        if (jobDescriptionView.hasPendingBindings()) {
            return true;
        }
        if (organizationUnitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type throws on the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TalvoVanDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TalvoVanDetailVm ViewModel) {
        // The field is written before the flag is set, so the pass that sees 0x40 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so their LiveData bindings observe on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bonusDetailView.setLifecycleOwner(lifecycleOwner);
        jobDetailView.setLifecycleOwner(lifecycleOwner);
        jobDescriptionView.setLifecycleOwner(lifecycleOwner);
        organizationUnitView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration and the child registrations, and
        // each maps to the bit in the flag mapping. Only BR._all notifications mark a bit, and
        // returning true lets the base class request a rebind.
        switch (localFieldId) {
            // Bits 0x1, 0x4, 0x10 and 0x20 have no branch in executeBindings. Setting them keeps
            // hasPendingBindings true until the next pass, whose fixed executeBindingsOn calls run
            // the children.
            case 0:
                // organizationUnitView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // vm.isRejectVisible
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // jobDetailView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // vm.selectedCount
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // bonusDetailView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                // jobDescriptionView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown ids are ignored and ask for no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalvoVanDetailVm vm = this.mViewModel;
        boolean isRejectVisible;
        boolean isSecondTabSelected;
        boolean isFirstTabSelected;
        int selectedCount;
        boolean isRejectHidden;
        // 0xca is the union of the isRejectVisible (0x2), selectedCount (0x8), vm (0x40) and
        // invalidate-all (0x80) bits. With none of them set, the values below keep their defaults
        // and are not applied.
        if ((dirtyFlags & 0xcaL) != 0) {
            // Example: setViewModel alone leaves 0x40, which passes both 0xc2 and 0xc8, so both
            // LiveData values are read from the new model.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> vmIsRejectVisible;
                if (vm != null) {
                    vmIsRejectVisible = vm.isRejectVisible();
                } else {
                    vmIsRejectVisible = null;
                }
                // Re-registering on local field 1 moves the observer to the new model's LiveData,
                // or drops it when that is null. Its changes come back through onFieldChange case
                // 1 as bit 0x2.
                updateLiveDataRegistration(1, vmIsRejectVisible);
                // A null vm or null value unboxes to false. That shows loadingShimmer and hides
                // mboundView3.
                isRejectVisible = ViewDataBinding.safeUnbox(vmIsRejectVisible != null ? vmIsRejectVisible.getValue() : null);
                isRejectHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!isRejectVisible));
            } else {
                // These defaults are never applied, because the setVisibleGone calls below use the
                // same 0xc2 mask.
                isRejectVisible = false;
                isRejectHidden = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<Integer> vmSelectedCount;
                if (vm != null) {
                    vmSelectedCount = vm.selectedCount;
                } else {
                    vmSelectedCount = null;
                }
                // This registration carries both model updates and the tab listener's writes back
                // as bit 0x8.
                updateLiveDataRegistration(3, vmSelectedCount);
                // A null value becomes 0, which means the first tab. With 1, only contentLayout shows;
                // any other number hides all four cards.
                selectedCount = ViewDataBinding.safeUnbox(vmSelectedCount != null ? vmSelectedCount.getValue() : null);
                isSecondTabSelected = selectedCount == 1;
                isFirstTabSelected = selectedCount == 0;
            } else {
                // Not applied either, since the card updates below share the 0xc8 mask.
                isFirstTabSelected = false;
                isSecondTabSelected = false;
                selectedCount = 0;
            }
        } else {
            isRejectVisible = false;
            isRejectHidden = false;
            isFirstTabSelected = false;
            isSecondTabSelected = false;
            selectedCount = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // loadingShimmer and mboundView3 always get opposite visibility.
            BaseAdapter.setVisibleGone(this.loadingShimmer, isRejectHidden);
            BaseAdapter.setVisibleGone(this.mboundView3, isRejectVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Example: selectedCount 0 shows bonusCard, jobDetailCard and mboundView7 and hides
            // contentLayout.
            BaseAdapter.setVisibleGone(this.bonusCard, isFirstTabSelected);
            BaseAdapter.setVisibleGone(this.jobDetailCard, isFirstTabSelected);
            BaseAdapter.setVisibleGone(this.contentLayout, isSecondTabSelected);
            BaseAdapter.setVisibleGone(this.mboundView7, isFirstTabSelected);
            // The tab is set from the same selectedCount as the cards, including 0 when the value
            // is null.
            BaseAdapter.setCurrentTab(this.tabLayout, selectedCount);
        }
        // Children receive the model only when the model itself changes or on full invalidation.
        // Changes to LiveData inside the model do not hand it over again.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.jobDescriptionView.setVm(vm);
            this.bonusDetailView.setDetailVm(vm);
            this.jobDetailView.setVm(vm);
            this.organizationUnitView.setViewModel(vm);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only under 0x80, so it is installed once per full invalidation rather than
            // on every model or tab change.
            BaseAdapter.setCurrentTabListener(this.tabLayout, tabLayoutandroidSelectedTabPositionAttrChanged);
        }

        // Children run last and unconditionally, so their pending work is executed even when none
        // of this binding's own bits were set.
        executeBindingsOn(bonusDetailView);
        executeBindingsOn(jobDetailView);
        executeBindingsOn(jobDescriptionView);
        executeBindingsOn(organizationUnitView);
    }
}
