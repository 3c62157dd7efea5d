/*
 * Drives the request form from a RequestTalvoVanVm: three LiveData values (external posting,
 * editable, current step type) and the view model reference feed a mask of dirty bits.
 * executeBindings turns that mask into the header title, step title, button text and enabled
 * state, card visibility and step indicator styling. Change callbacks and setters only set bits
 * under the object lock and ask for a rebind; the view writes happen later in executeBindings,
 * which copies and clears the mask first. The five included sub-form bindings are created through
 * sIncludes, registered as contained, and receive the view model and lifecycle owner; they are
 * also invalidated, checked and executed together with this binding.
 */
package com.ellavia.talvovan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.talvovan.BaseTalvoVanVm;
import com.ellavia.talvovan.model.EditTalvoVanType;
import com.ellavia.talvovan.request.RequestTalvoVanVm;

/**
 * Binds the multi-step request form. Dirty bits: 0x1 isExternalPosting, 0x2 isEditable, 0x4
 * editTalvoVanType, 0x8 to 0x80 the five includes, 0x100 view model, 0x200 full invalidate.
 */
public class FragmentRequestTalvoVanBindingImpl extends FragmentRequestTalvoVanBinding {

    /**
     * Array size passed to mapBindings: slot 0 is the root, 1 to 12 are tagged views, 13 to 17
     * hold the include bindings and 18 to 22 hold views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot of the parent view, the include's layout name, the slot its
        // binding is stored in and its layout resource; the header hangs directly under the root
        // (slot 0) while the four sub-forms sit inside the cards at slots 8 to 11.
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {13},
            new int[] {R.layout.request_header});
        sIncludes.setIncludes(8, 
            new String[] {"view_edit_job_detail"},
            new int[] {14},
            new int[] {R.layout.view_edit_job_detail});
        sIncludes.setIncludes(9, 
            new String[] {"view_edit_job_description"},
            new int[] {15},
            new int[] {R.layout.view_edit_job_description});
        sIncludes.setIncludes(10, 
            new String[] {"view_edit_organization_unit"},
            new int[] {16},
            new int[] {R.layout.view_edit_organization_unit});
        sIncludes.setIncludes(11, 
            new String[] {"view_pre_screening_criteria"},
            new int[] {17},
            new int[] {R.layout.view_pre_screening_criteria});
        // Views without binding expressions are located by resource id and given slots 18 to 22,
        // which the constructor casts to the Guideline and topView arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.topView, 20);
        sViewsWithIds.put(R.id.guidelineInside1, 21);
        sViewsWithIds.put(R.id.guidelineInside2, 22);
    }

    /**
     * mapBindings walks the inflated tree once and fills the 23-slot array that the private
     * constructor unpacks.
     */
    public FragmentRequestTalvoVanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRequestTalvoVanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching onFieldChange cases 0 to 7. The casts
        // follow the base constructor's parameter order, so for example slot 7 becomes titleText
        // and slot 12 becomes submitButton.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[7]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (Guideline) bindings[21]
            , (Guideline) bindings[22]
            , (RequestHeaderBinding) bindings[13]
            , (EllaViaButton) bindings[12]
            , (ViewEditJobDescriptionBinding) bindings[15]
            , (MaterialCardView) bindings[9]
            , (MaterialCardView) bindings[8]
            , (ViewEditJobDetailBinding) bindings[14]
            , (ViewEditOrganizationUnitBinding) bindings[16]
            , (MaterialCardView) bindings[10]
            , (ViewPreScreeningCriteriaBinding) bindings[17]
            , (MaterialCardView) bindings[11]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (MaterialCardView) bindings[20]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; each
        // setContainedBinding call links an include to this binding as its parent.
        this.titleText.setTag(null);
        setContainedBinding(this.requestHeader);
        this.submitButton.setTag(null);
        setContainedBinding(this.editJobDescription);
        this.cardDescription.setTag(null);
        this.cardDetail.setTag(null);
        setContainedBinding(this.editJobDetail);
        setContainedBinding(this.editOrganizationUnit);
        this.cardOrganization.setTag(null);
        setContainedBinding(this.preScreeningCriteria);
        this.cardPreScreening.setTag(null);
        this.indicatorDetail.setTag(null);
        this.indicatorDescription.setTag(null);
        this.indicatorOrganization.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textDetail.setTag(null);
        this.textDescription.setTag(null);
        this.textOrganization.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1 and replaces it with the
        // full-invalidate bit, so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        this.requestHeader.invalidateAll();
        this.editJobDetail.invalidateAll();
        this.editJobDescription.invalidateAll();
        this.editOrganizationUnit.invalidateAll();
        this.preScreeningCriteria.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        if (editJobDetail.hasPendingBindings()) {
            return true;
        }
        if (editJobDescription.hasPendingBindings()) {
            return true;
        }
        if (editOrganizationUnit.hasPendingBindings()) {
            return true;
        }
        if (preScreeningCriteria.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((RequestTalvoVanVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RequestTalvoVanVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestHeader.setLifecycleOwner(lifecycleOwner);
        editJobDetail.setLifecycleOwner(lifecycleOwner);
        editJobDescription.setLifecycleOwner(lifecycleOwner);
        editOrganizationUnit.setLifecycleOwner(lifecycleOwner);
        preScreeningCriteria.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExternalPosting((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEditTalvoVanType((MutableLiveData<EditTalvoVanType>) object, fieldId);
            case 3 :
                return onChangeIncludeJobDetail((ViewEditJobDetailBinding) object, fieldId);
            case 4 :
                return onChangeIncludeHeader((RequestHeaderBinding) object, fieldId);
            case 5 :
                return onChangeIncludePreScreening((ViewPreScreeningCriteriaBinding) object, fieldId);
            case 6 :
                return onChangeIncludeOrganizationUnit((ViewEditOrganizationUnitBinding) object, fieldId);
            case 7 :
                return onChangeIncludeJobDescription((ViewEditJobDescriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id sent for a whole-value change; any other field id is ignored
     * and returns false. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsExternalPosting(MutableLiveData<Boolean> ViewModelIsExternalPosting, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(MutableLiveData<Boolean> ViewModelIsEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTalvoVanType(MutableLiveData<EditTalvoVanType> ViewModelEditTalvoVanType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJobDetail(ViewEditJobDetailBinding IncludeJobDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(RequestHeaderBinding IncludeHeader, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePreScreening(ViewPreScreeningCriteriaBinding IncludePreScreening, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOrganizationUnit(ViewEditOrganizationUnitBinding IncludeOrganizationUnit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJobDescription(ViewEditJobDescriptionBinding IncludeJobDescription, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three LiveData fields below are read through BaseTalvoVanVm.
        BaseTalvoVanVm viewModel = mViewModel;
        // These defaults hold when the matching source is not recomputed; with no view model every
        // boolean stays false and every resource stays null or 0.
        String headerTitle = null;
        boolean isEditable = false;
        boolean isDetail = false;
        boolean isDescription = false;
        boolean isOrganization = false;
        int detailIndicatorColor = 0;
        int descriptionIndicatorColor = 0;
        int organizationIndicatorColor = 0;
        Drawable detailIcon = null;
        Drawable descriptionIcon = null;
        Drawable organizationIcon = null;
        String buttonText = null;

        // 0x307 is the three LiveData bits plus view model and full invalidate. Example: if only
        // isEditable changes, the mask is 0x2, so only the 0x302 branch runs and only the submit
        // button's enabled state is rewritten.
        if ((dirtyFlags & 0x307L) != 0) {
            long externalPostingDirty = dirtyFlags & 0x301L;
            if (externalPostingDirty != 0) {
                LiveData<Boolean> viewModelIsExternalPosting;
                if (viewModel != null) {
                    viewModelIsExternalPosting = viewModel.isExternalPosting();
                } else {
                    viewModelIsExternalPosting = null;
                }
                // Registering again on each recompute moves the observer to the current LiveData,
                // or drops it when the model or LiveData is null.
                updateLiveDataRegistration(0, viewModelIsExternalPosting);
                // safeUnbox maps a null LiveData or null value to false, so when no value is
                // present the header shows the new_joining string.
                boolean isExternalPosting = ViewDataBinding.safeUnbox(viewModelIsExternalPosting != null ? viewModelIsExternalPosting.getValue() : null);
                if (externalPostingDirty != 0) {
                    dirtyFlags |= isExternalPosting ? 0x2000000L : 0x1000000L;
                }
                headerTitle = getRoot().getResources()
                        .getString(isExternalPosting ? com.ellavia.domain.R.string.job_replacement
                        : com.ellavia.domain.R.string.new_joining);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelIsEditable;
                if (viewModel != null) {
                    viewModelIsEditable = viewModel.isEditable();
                } else {
                    viewModelIsEditable = null;
                }
                updateLiveDataRegistration(1, viewModelIsEditable);
                isEditable = ViewDataBinding.safeUnbox(viewModelIsEditable != null ? viewModelIsEditable.getValue() : null);
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<EditTalvoVanType> viewModelEditTalvoVanType;
                if (viewModel != null) {
                    viewModelEditTalvoVanType = viewModel.getEditTalvoVanType();
                } else {
                    viewModelEditTalvoVanType = null;
                }
                updateLiveDataRegistration(2, viewModelEditTalvoVanType);
                EditTalvoVanType editTalvoVanType;
                if (viewModelEditTalvoVanType != null) {
                    editTalvoVanType = viewModelEditTalvoVanType.getValue();
                } else {
                    editTalvoVanType = null;
                }
                // A null type (no model or no value yet) makes all three flags false: every card
                // is hidden, every indicator grey, every icon unchecked, and the button is
                // labelled next.
                isDetail = editTalvoVanType == EditTalvoVanType.DETAIL;
                isDescription = editTalvoVanType == EditTalvoVanType.DESCRIPTION;
                isOrganization = editTalvoVanType == EditTalvoVanType.ORGANIZATION;
                if (isDetail) {
                    // Of these local bits only 0x100000 is read again; it is set whenever the step
                    // is not DETAIL, which sends the title through the description or other-detail
                    // choice below.
                    dirtyFlags |= 0x2000L | 0x200000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x100000L | 0x4000000L;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= isDescription ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (isDescription) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (isOrganization) {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x10000000L;
                    }
                }
                // Each step's icon and indicator colour follow the same boolean: checked icon and
                // green when that step is current, unchecked icon and divider grey otherwise.
                // Example: with DESCRIPTION only the description row gets the checked icon and
                // green background.
                Context detailContext = this.textDetail.getContext();
                detailIcon = isDetail ? AppCompatResources.getDrawable(detailContext, R.drawable.ic_radio_button_checked)
                        : AppCompatResources.getDrawable(detailContext, R.drawable.ic_radio_button_unchecked);
                detailIndicatorColor = isDetail ? getColorFromResource(this.indicatorDetail, R.color.green_base_color)
                        : getColorFromResource(this.indicatorDetail, R.color.divider_grey);
                Context descriptionContext = this.textDescription.getContext();
                descriptionIcon = isDescription ? AppCompatResources.getDrawable(descriptionContext, R.drawable.ic_radio_button_checked)
                        : AppCompatResources.getDrawable(descriptionContext, R.drawable.ic_radio_button_unchecked);
                descriptionIndicatorColor = isDescription ? getColorFromResource(this.indicatorDescription, R.color.green_base_color)
                        : getColorFromResource(this.indicatorDescription, R.color.divider_grey);
                organizationIcon = AppCompatResources.getDrawable(this.textOrganization.getContext(),
                        !isOrganization ? R.drawable.ic_radio_button_unchecked : R.drawable.ic_radio_button_checked);
                // the organization step is the last one, so its button submits
                buttonText = isOrganization ? this.submitButton.getResources().getString(com.ellavia.domain.R.string.submit)
                        : this.submitButton.getResources().getString(R.string.next);
                organizationIndicatorColor = getColorFromResource(this.indicatorOrganization,
                        isOrganization ? R.color.green_base_color : R.color.divider_grey);
            }
        }

        String titleTextValue;
        // The title is resolved in two passes. DESCRIPTION gives job_desc, and ORGANIZATION or a
        // null type gives other_detail. For DETAIL the 0x100000 bit is absent, so the value starts
        // null and is then set to job_detail.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (isDescription) {
                titleTextValue = this.titleText.getResources().getString(com.ellavia.domain.R.string.job_desc);
            } else {
                titleTextValue = this.titleText.getResources().getString(R.string.other_detail);
            }
        } else {
            titleTextValue = null;
        }
        long typeDirty = dirtyFlags & 0x304L;
        // Without a type change the title is left null, but it is also not written, because the
        // setters below share the same condition.
        if (typeDirty != 0) {
            if (isDetail) {
                titleTextValue = this.titleText.getResources().getString(com.ellavia.domain.R.string.job_detail);
            }
        } else {
            titleTextValue = null;
        }

        // All step-dependent writes share the typeDirty guard, so the values computed in the 0x304
        // branch are applied together; the pre-screening card uses the organization step's
        // visibility.
        if (typeDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextBindingAdapter.bindBtnText(this.submitButton, buttonText);
            BaseAdapter.setVisible(this.cardDescription, isDescription);
            BaseAdapter.setVisible(this.cardDetail, isDetail);
            BaseAdapter.setVisible(this.cardOrganization, isOrganization);
            BaseAdapter.setVisible(this.cardPreScreening, isOrganization);
            // Converters turns each colour int into a ColorDrawable used as the indicator's
            // background.
            ViewBindingAdapter.setBackground(this.indicatorDetail, Converters.convertColorToDrawable(detailIndicatorColor));
            ViewBindingAdapter.setBackground(this.indicatorDescription, Converters.convertColorToDrawable(descriptionIndicatorColor));
            ViewBindingAdapter.setBackground(this.indicatorOrganization, Converters.convertColorToDrawable(organizationIndicatorColor));
            TextViewBindingAdapter.setDrawableStart(this.textDetail, detailIcon);
            TextViewBindingAdapter.setDrawableStart(this.textDescription, descriptionIcon);
            TextViewBindingAdapter.setDrawableStart(this.textOrganization, organizationIcon);
        }
        // The header title is written only when the external-posting source or the model changed.
        if ((dirtyFlags & 0x301L) != 0) {
            this.requestHeader.setTitle(headerTitle);
        }
        // 0x300 means the model was replaced or everything was invalidated; the same model is then
        // pushed into each include, null included when it was cleared.
        if ((dirtyFlags & 0x300L) != 0) {
            this.requestHeader.flush();
            this.editJobDescription.setViewModel(viewModel);
            this.editJobDetail.setVm(viewModel);
            this.editOrganizationUnit.setVm(viewModel);
            this.preScreeningCriteria.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, isEditable);
        }
        // Included bindings execute last so they run with the model just passed to them, and
        // pending work in an include is flushed even when this binding's own mask was empty.
        executeBindingsOn(requestHeader);
        executeBindingsOn(editJobDetail);
        executeBindingsOn(editJobDescription);
        executeBindingsOn(editOrganizationUnit);
        executeBindingsOn(preScreeningCriteria);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200 before any
     * bind.
     */
    public long mDirtyFlags = -1L;
}
