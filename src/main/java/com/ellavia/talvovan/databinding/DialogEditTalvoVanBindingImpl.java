/*
 * Connects an edit dialog layout to an EditTalvoVanVm and passes the same view model on to four
 * included section bindings. setViewModel, invalidateAll and the onChange handlers record changes
 * as dirty bits in mDirtyFlags under the instance lock. requestRebind then schedules
 * executeBindings, which takes and clears all bits in one step and updates only the views whose
 * masks match. The two LiveData values read from the view model are re-registered on every pass
 * that touches them, so replacing the view model moves the observers. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to every included binding.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.talvovan.BaseTalvoVanVm;
import com.ellavia.talvovan.EditTalvoVanVm;
import com.ellavia.talvovan.model.EditTalvoVanType;

/**
 * Binds EditTalvoVanVm to the edit dialog. isEditable drives whether the save button is enabled,
 * and editTalvoVanType picks which section cards are visible.
 */
public class DialogEditTalvoVanBindingImpl extends DialogEditTalvoVanBinding {

    /**
     * The first argument of each setIncludes call is the card slot (1 to 4), and the included
     * layout's binding lands in slot 6 to 9. 13 is the total slot count, which the constructor
     * also passes to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions get slots 10 to 12, so the close button, title and
     * loader can be handed to the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"view_edit_job_detail"},
                new int[]{6},
                new int[]{R.layout.view_edit_job_detail});
        sIncludes.setIncludes(2,
                new String[]{"view_edit_job_description"},
                new int[]{7},
                new int[]{R.layout.view_edit_job_description});
        sIncludes.setIncludes(3,
                new String[]{"view_edit_organization_unit"},
                new int[]{8},
                new int[]{R.layout.view_edit_organization_unit});
        sIncludes.setIncludes(4,
                new String[]{"view_pre_screening_criteria"},
                new int[]{9},
                new int[]{R.layout.view_pre_screening_criteria});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.loader_view, 12);
    }

    // Bits 0x1-0x20: observed fields, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags = -1L;

    public DialogEditTalvoVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogEditTalvoVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field slots and matches cases 0 to 5 in onFieldChange. The
        // array indexes here must agree with sIncludes and sViewsWithIds; for example, slot 1 is
        // the job detail card and slot 6 is its included section.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
                , (com.ellavia.talvovan.databinding.ViewEditJobDescriptionBinding) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.ellavia.talvovan.databinding.ViewEditJobDetailBinding) bindings[6]
                , (com.ellavia.talvovan.databinding.ViewEditOrganizationUnitBinding) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.ellavia.talvovan.databinding.ViewPreScreeningCriteriaBinding) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[12]
        );
        // Clears the tags that mapBindings used to find these views, and setContainedBinding links
        // each included section to this binding.
        this.saveButton.setTag(null);
        setContainedBinding(this.jobDescriptionSection);
        this.jobDescriptionCard.setTag(null);
        this.jobDetailCard.setTag(null);
        setContainedBinding(this.jobDetailSection);
        setContainedBinding(this.organizationUnitSection);
        this.organizationUnitCard.setTag(null);
        setContainedBinding(this.preScreeningSection);
        this.preScreeningCard.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The model is stored before bit 0x40 is raised, so the next pass sees it. 0x40 is in every
     * mask in executeBindings, so both LiveData are fetched again and all four sections receive
     * the model. A null model is accepted: bindEnable then gets false, and every card visibility
     * call gets false.
     */
    @Override
    public final void setViewModel(EditTalvoVanVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, because a full rebind covers every finer bit. The
     * sections are invalidated too, so they rebind as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        jobDetailSection.invalidateAll();
        jobDescriptionSection.invalidateAll();
        organizationUnitSection.invalidateAll();
        preScreeningSection.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set, including the section bits 0x2, 0x8, 0x10 and 0x20,
     * or while any included section still has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jobDetailSection.hasPendingBindings()) {
            return true;
        }
        if (jobDescriptionSection.hasPendingBindings()) {
            return true;
        }
        if (organizationUnitSection.hasPendingBindings()) {
            return true;
        }
        if (preScreeningSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slots 0 and 2 are the LiveData registered in executeBindings, and 1, 3, 4 and 5 are the
     * included sections. An unknown slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEditable((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangePreScreeningSection((com.ellavia.talvovan.databinding.ViewPreScreeningCriteriaBinding) object, fieldId);
            case 2:
                return onChangeViewModelEditTalvoVanType((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 3:
                return onChangeJobDetailSection((com.ellavia.talvovan.databinding.ViewEditJobDetailBinding) object, fieldId);
            case 4:
                return onChangeOrganizationUnitSection((com.ellavia.talvovan.databinding.ViewEditOrganizationUnitBinding) object, fieldId);
            case 5:
                return onChangeJobDescriptionSection((com.ellavia.talvovan.databinding.ViewEditJobDescriptionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all by setting its own bit and returning true. Any other field id leaves
     * the flags alone and returns false.
     */
    private boolean onChangeViewModelIsEditable(androidx.lifecycle.MutableLiveData<?> ViewModelIsEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests the section bits 0x2, 0x8, 0x10 and 0x20. They only keep
     * hasPendingBindings true until the next pass clears them, because the sections bind
     * themselves through executeBindingsOn.
     */
    private boolean onChangePreScreeningSection(com.ellavia.talvovan.databinding.ViewPreScreeningCriteriaBinding PreScreeningSection, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTalvoVanType(androidx.lifecycle.MutableLiveData<?> ViewModelEditTalvoVanType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobDetailSection(com.ellavia.talvovan.databinding.ViewEditJobDetailBinding JobDetailSection, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationUnitSection(com.ellavia.talvovan.databinding.ViewEditOrganizationUnitBinding OrganizationUnitSection, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobDescriptionSection(com.ellavia.talvovan.databinding.ViewEditJobDescriptionBinding JobDescriptionSection, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives every included section the same owner, so their LiveData is observed against the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        jobDetailSection.setLifecycleOwner(owner);
        jobDescriptionSection.setLifecycleOwner(owner);
        organizationUnitSection.setLifecycleOwner(owner);
        preScreeningSection.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 23 is accepted; any other id returns false. A value that is not an
        // EditTalvoVanVm throws ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((EditTalvoVanVm) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes and clears the flags under the lock. A change that arrives while the views are being
     * set raises a fresh bit for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read through the base type; both LiveData fields come from BaseTalvoVanVm.
        BaseTalvoVanVm viewModel = mViewModel;
        boolean viewModelIsEditableBoolean = false;
        boolean typeIsDetail = false;
        boolean typeIsOrganization = false;
        boolean typeIsDescription = false;

        // Each mask combines the full-rebind and model bits with one field bit: 0xc1 adds
        // isEditable (0x1), 0xc4 adds the type (0x4), and 0xc5 covers both. Example: if only
        // isEditable changed, the flags are 0x1; 0x1 & 0xc1 is non-zero and 0x1 & 0xc4 is zero, so
        // only the save button is refreshed.
        if ((dirtyFlags & 0xc5L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelIsEditable = null;
                if (viewModel != null) {
                    viewModelIsEditable = viewModel.isEditable();
                }
                // Registering again on slot 0 moves the observer to the current LiveData, or drops
                // it when the model is null.
                updateLiveDataRegistration(0, viewModelIsEditable);
                // safeUnbox turns a null value into false, so a null model or an unset LiveData
                // sends false to bindEnable.
                viewModelIsEditableBoolean = ViewDataBinding.safeUnbox(viewModelIsEditable != null ? (Boolean) viewModelIsEditable.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelEditTalvoVanType = null;
                EditTalvoVanType editTalvoVanType = null;
                if (viewModel != null) {
                    viewModelEditTalvoVanType = viewModel.getEditTalvoVanType();
                }
                updateLiveDataRegistration(2, viewModelEditTalvoVanType);
                if (viewModelEditTalvoVanType != null) {
                    editTalvoVanType = (EditTalvoVanType) viewModelEditTalvoVanType.getValue();
                }
                // Compares against the enum constants by reference, so a null type makes all three
                // booleans false.
                typeIsDetail = editTalvoVanType == EditTalvoVanType.DETAIL;
                typeIsOrganization = editTalvoVanType == EditTalvoVanType.ORGANIZATION;
                typeIsDescription = editTalvoVanType == EditTalvoVanType.DESCRIPTION;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.bindEnable(this.saveButton, viewModelIsEditableBoolean);
        }
        // The sections receive the model only on a full rebind or a new model, not when either
        // LiveData changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.jobDescriptionSection.setViewModel(viewModel);
            this.jobDetailSection.setVm(viewModel);
            this.organizationUnitSection.setVm(viewModel);
            this.preScreeningSection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BaseAdapter.setVisibleGone(this.jobDescriptionCard, typeIsDescription);
            BaseAdapter.setVisibleGone(this.jobDetailCard, typeIsDetail);
            BaseAdapter.setVisibleGone(this.organizationUnitCard, typeIsOrganization);
            BaseAdapter.setVisibleGone(this.preScreeningCard, typeIsOrganization);
        }
        // The included bindings run at the end of every pass whatever this binding's flags are, so
        // their own dirty bits decide whether they do any work.
        executeBindingsOn(jobDetailSection);
        executeBindingsOn(jobDescriptionSection);
        executeBindingsOn(organizationUnitSection);
        executeBindingsOn(preScreeningSection);
    }
}
