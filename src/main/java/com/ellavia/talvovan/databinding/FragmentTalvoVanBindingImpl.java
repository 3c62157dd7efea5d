/*
 * Binds the job detail screen to a TalvoVanDetailVm: one LiveData flag decides whether the opening
 * list or the scroll view is shown, and the view model is handed to three included job sections.
 * Setters and change callbacks only set dirty bits (0x1 flag, 0x2 to 0x8 includes, 0x10 model,
 * 0x20 full invalidate) and request a rebind. executeBindings later copies and clears the mask and
 * applies only what changed. The included bindings are created via sIncludes and registered as
 * contained; they are also invalidated, queried, given the lifecycle owner and executed together
 * with this one.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class FragmentTalvoVanBindingImpl extends FragmentTalvoVanBinding {

    /**
     * Nine slots: root 0, list 1, scroll view 2, cards 3 to 5, and the three include bindings at 6
     * to 8, hosted by the cards at slots 3, 4 and 5 respectively.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    static {
        sIncludes.setIncludes(3, 
            new String[] {"view_job_detail"},
            new int[] {6},
            new int[] {R.layout.view_job_detail});
        sIncludes.setIncludes(4, 
            new String[] {"view_job_description"},
            new int[] {7},
            new int[] {R.layout.view_job_description});
        sIncludes.setIncludes(5, 
            new String[] {"view_job_organization_unit"},
            new int[] {8},
            new int[] {R.layout.view_job_organization_unit});
    }
    @NonNull
    public final NestedScrollView scrollView;

    public FragmentTalvoVanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private FragmentTalvoVanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching onFieldChange cases 0 to 3. Slot 2 is
        // not passed up but kept in scrollView here, and the card at slot 5 only has its tag
        // cleared.
        super(bindingComponent, root, 4
            , (VeilRecyclerFrameView) bindings[1]
            , (MaterialCardView) bindings[4]
            , (ViewJobDescriptionBinding) bindings[7]
            , (MaterialCardView) bindings[3]
            , (ViewJobDetailBinding) bindings[6]
            , (ViewJobOrganizationUnitBinding) bindings[8]
            );
        this.openingList.setTag(null);
        this.jobCard.setTag(null);
        setContainedBinding(this.descriptionBinding);
        this.detailCard.setTag(null);
        setContainedBinding(this.detailBinding);
        setContainedBinding(this.organizationBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        ((MaterialCardView) bindings[5]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x20 so the first pass computes everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        this.detailBinding.invalidateAll();
        this.descriptionBinding.invalidateAll();
        this.organizationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        if (descriptionBinding.hasPendingBindings()) {
            return true;
        }
        if (organizationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TalvoVanDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TalvoVanDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
        descriptionBinding.setLifecycleOwner(lifecycleOwner);
        organizationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDetails((ViewJobDetailBinding) object, fieldId);
            case 2 :
                return onChangeOrganizationUnit((ViewJobOrganizationUnitBinding) object, fieldId);
            case 3 :
                return onChangeDescriptions((ViewJobDescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyVisible(MutableLiveData<Boolean> ViewModelIsEmptyVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetails(ViewJobDetailBinding Details, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationUnit(ViewJobOrganizationUnitBinding OrganizationUnit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptions(ViewJobDescriptionBinding Descriptions, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalvoVanDetailVm viewModel = mViewModel;
        // 0x31 covers full invalidate, model change and flag change; include bits 0x2 to 0x8 on
        // their own do not recompute visibility.
        long emptyDirty = dirtyFlags & 0x31L;
        boolean listVisible = false;
        boolean isEmptyVisible;

        if (emptyDirty != 0) {
            LiveData<Boolean> viewModelIsEmptyVisible;
            if (viewModel != null) {
                // The flag is read from isRejectVisible(); registering it at slot 0 makes its
                // later changes arrive as onFieldChange case 0.
                viewModelIsEmptyVisible = viewModel.isRejectVisible();
            } else {
                viewModelIsEmptyVisible = null;
            }
            updateLiveDataRegistration(0, viewModelIsEmptyVisible);
            // A null model, LiveData or value gives false, so the list is shown and the scroll
            // view hidden. Example: a value of true gives isEmptyVisible true and listVisible
            // false, the reverse pair.
            isEmptyVisible = ViewDataBinding.safeUnbox(viewModelIsEmptyVisible != null ? viewModelIsEmptyVisible.getValue() : null);
            // the list is shown only while the empty state is hidden
            listVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isEmptyVisible));
        } else {
            isEmptyVisible = false;
        }

        if (emptyDirty != 0) {
            BaseAdapter.setVisible(this.openingList, listVisible);
            BaseAdapter.setVisible(this.scrollView, isEmptyVisible);
        }
        // descriptionBinding and detailBinding take the model through setVm and
        // organizationBinding through setViewModel; a null model is passed on as is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.descriptionBinding.setVm(viewModel);
            this.detailBinding.setVm(viewModel);
            this.organizationBinding.setViewModel(viewModel);
        }
        // Includes execute last so they bind with the model just set, and their own pending work
        // runs even when this mask was empty.
        executeBindingsOn(detailBinding);
        executeBindingsOn(descriptionBinding);
        executeBindingsOn(organizationBinding);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x20.
     */
    public long mDirtyFlags = -1L;
}
