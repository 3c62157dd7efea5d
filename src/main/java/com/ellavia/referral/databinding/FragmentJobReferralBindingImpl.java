/*
 * Keeps the job referral screen in step with a TalvoVanDetailVm using the same dirty-bit scheme as
 * the bonus screen, with six bits. setVm and LiveData callbacks set bits under a lock.
 * executeBindings takes and clears them, flips the loader frame and the scroll view on
 * vm.isRejectVisible, and hands the model to three included child bindings. Invalidation, pending
 * checks, lifecycle owner and execution are passed on to those children, so the whole screen
 * rebinds as one unit.
 */
package com.ellavia.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.databinding.ViewJobDescriptionBinding;
import com.ellavia.talvovan.databinding.ViewJobDetailBinding;
import com.ellavia.talvovan.databinding.ViewJobOrganizationUnitBinding;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Binds a TalvoVanDetailVm to the job referral screen. It has no tabs and no bonus detail; only
 * vm.isRejectVisible toggles views here.
 */
public class FragmentJobReferralBindingImpl extends FragmentJobReferralBinding {

    /**
     * Slots 3, 4 and 5 each host an include whose binding is stored at slots 6, 7 and 8, out of 13
     * slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 9 to 12, which the constructor casts as message card, heading,
     * message text and submit button.
     */
    public static final SparseIntArray sViewsWithIds;
    /* flag mapping
        0x1L: vm.isRejectVisible
        0x2L: jobDetailView
        0x4L: organizationUnitView
        0x8L: jobDescriptionView
        0x10L: vm
        0x20L: invalidate all
    */
    public long mDirtyFlags = -1L;
    /**
     * Scroll view shown exactly when vm.isRejectVisible is true; it is held here because the base
     * class has no field for it.
     */
    public final NestedScrollView mboundView2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[]{"view_job_detail"}, new int[]{6},
                new int[]{R.layout.view_job_detail});
        sIncludes.setIncludes(4, new String[]{"view_job_description"}, new int[]{7},
                new int[]{R.layout.view_job_description});
        sIncludes.setIncludes(5, new String[]{"view_job_organization_unit"}, new int[]{8},
                new int[]{R.layout.view_job_organization_unit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.referMessageView, 9);
        sViewsWithIds.put(R.id.heading, 10);
        sViewsWithIds.put(R.id.referMessage_tv, 11);
        sViewsWithIds.put(R.id.submitRequest, 12);
    }

    /**
     * mapBindings fills the 13-slot array that the private constructor casts by index.
     */
    public FragmentJobReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentJobReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match cases 0 to 3 of onFieldChange. The argument order follows the base
        // constructor, so heading comes from slot 10 even though it is passed second.
        super(bindingComponent, root, 4
                , (VeilRecyclerFrameView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (MaterialCardView) bindings[4]
                , (ViewJobDescriptionBinding) bindings[7]
                , (MaterialCardView) bindings[3]
                , (ViewJobDetailBinding) bindings[6]
                , (ViewJobOrganizationUnitBinding) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (MaterialCardView) bindings[9]
                , (EllaViaButton) bindings[12]
        );
        this.recyclerFrame.setTag(null);
        this.topCard.setTag(null);
        setContainedBinding(this.jobDescriptionView);
        this.detailCard.setTag(null);
        setContainedBinding(this.jobDetailView);
        setContainedBinding(this.organizationUnitView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        ((MaterialCardView) bindings[5]).setTag(null);
        setRootTag(root);
        // A full invalidation (0x20) makes the first pass bind everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 outright is enough because both masks in executeBindings include it.
            mDirtyFlags = 0x20L;
        }
        jobDetailView.invalidateAll();
        jobDescriptionView.invalidateAll();
        organizationUnitView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The layout variable is named viewModel, yet it is stored through setVm into the vm
        // field.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((TalvoVanDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(TalvoVanDetailVm Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read isRejectVisible and hand the model to the
            // children again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children share the owner, so their LiveData bindings observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        jobDetailView.setLifecycleOwner(lifecycleOwner);
        jobDescriptionView.setLifecycleOwner(lifecycleOwner);
        organizationUnitView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the isRejectVisible registration. Cases 1 to 3 set bits that no branch of
        // executeBindings tests, so they only leave a pass pending in which the children are
        // executed.
        switch (localFieldId) {
            case 0:
                // vm.isRejectVisible
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // jobDetailView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // organizationUnitView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // jobDescriptionView
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        TalvoVanDetailVm vm = this.vm;
        // 0x31 covers the isRejectVisible, vm and invalidate-all bits. The same value gates both
        // reading and applying visibility, so the defaults are never shown.
        long rejectVisibleFlags = dirtyFlags & 0x31L;
        boolean isRejectHidden = false;
        boolean isRejectVisible;
        if (rejectVisibleFlags != 0) {
            LiveData<Boolean> vmIsRejectVisible;
            if (vm != null) {
                vmIsRejectVisible = vm.isRejectVisible();
            } else {
                vmIsRejectVisible = null;
            }
            // Registration on local field 0 follows the current model's LiveData and is cleared
            // when the model or its LiveData is null.
            updateLiveDataRegistration(0, vmIsRejectVisible);
            isRejectVisible = ViewDataBinding.safeUnbox(vmIsRejectVisible != null ? vmIsRejectVisible.getValue() : null);
            // Example: a value of true gives isRejectHidden false, which hides recyclerFrame and
            // shows mboundView2. A null value or a null model unboxes to false and gives the
            // reverse.
            isRejectHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!isRejectVisible));
        } else {
            isRejectVisible = false;
        }
        if (rejectVisibleFlags != 0) {
            BaseAdapter.setVisibleGone(this.recyclerFrame, isRejectHidden);
            BaseAdapter.setVisibleGone(this.mboundView2, isRejectVisible);
        }
        // 0x30 means the model itself changed or everything was invalidated; changes to LiveData
        // inside the model do not hand it over again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.jobDescriptionView.setVm(vm);
            this.jobDetailView.setVm(vm);
            this.organizationUnitView.setViewModel(vm);
        }

        // Children always run, so their own pending work is flushed on every pass.
        executeBindingsOn(jobDetailView);
        executeBindingsOn(jobDescriptionView);
        executeBindingsOn(organizationUnitView);
    }
}
