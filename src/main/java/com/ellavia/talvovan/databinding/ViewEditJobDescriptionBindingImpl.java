/*
 * Keeps a job-description form in step with a BaseTalvoVanVm by giving each observed LiveData one
 * bit of a dirty mask. Changes set that bit, and a later executeBindings pass reads only the
 * marked fields and pushes their values into the views that depend on them. Bits 0 to 19 follow
 * the slot order of onFieldChange, 0x100000 marks a new view model and 0x200000 marks a full
 * refresh, so every update block tests its own bit together with 0x300000. Typed text flows back
 * through four inverse listeners, and clicks reach the model through the numbered callbacks of
 * _internalCallbackOnClick. While no model is set, every read is skipped and the views receive
 * null or false.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

/**
 * Binds the job description editing layout to BaseTalvoVanVm. Twenty model LiveData fields are
 * observed and pushed into views, four text fields also write back, and two clicks call into the
 * model. All pending work is recorded in mDirtyFlags under this object's lock.
 */
public class ViewEditJobDescriptionBindingImpl extends ViewEditJobDescriptionBinding implements com.ellavia.talvovan.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of four views with no binding expression to slots 25 to 28 of the
     * bindings array, so mapBindings can find them by id. The constructor then hands those slots
     * to the base class: slot 25 is an image view, 26 and 28 are image views and 27 is a plain
     * View.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editDescription, 25);
        sViewsWithIds.put(R.id.iconUpload, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.iv_skills, 28);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener fromTextListener = new androidx.databinding.InverseBindingListener() {
        // Two-way link for titleInput: reads its current text and stores it in the model's
        // getDescriptionText() LiveData. executeBindings sends that same LiveData (slot 17, bit
        // 0x20000) back into titleInput through bindInputValue, and attaches this listener on a
        // full-refresh pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDescriptionText()
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(titleInput);
            // localize variables for thread safety
            com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
            // If no model is set, or its getter returns null, the typed text is dropped and the
            // model stays unchanged.
            if (viewModel != null) {
                // The getter is called on every change instead of being cached, so whatever
                // LiveData instance the model returns now is the one written.
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionText = viewModel.getDescriptionText();
                if (viewModelDescriptionText != null) {
                    // LiveData.setValue must run on the main thread and throws
                    // IllegalStateException otherwise. It notifies this binding's own observer for
                    // the same LiveData, which sets the matching dirty bit and leads to a pass
                    // that writes the value back into the input.
                    viewModelDescriptionText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way link for descriptionInput: its text is stored in getResponsibilitiesText(), which
     * executeBindings observes in slot 11 (bit 0x800) and binds back into descriptionInput.
     */
    public androidx.databinding.InverseBindingListener maxTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getResponsibilitiesText()
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(descriptionInput);
            // localize variables for thread safety
            com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
            // A missing model or a null LiveData makes the edit a no-op for the model.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResponsibilitiesText = viewModel.getResponsibilitiesText();
                if (viewModelResponsibilitiesText != null) {
                    viewModelResponsibilitiesText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way link for responsibilitiesInput: its text is stored in getSkillsText(), which is
     * observed in slot 6 (bit 0x40) and bound back into responsibilitiesInput.
     */
    public androidx.databinding.InverseBindingListener minTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.skillsText
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(responsibilitiesInput);
            // localize variables for thread safety
            com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSkillsText = viewModel.getSkillsText();
                if (viewModelSkillsText != null) {
                    viewModelSkillsText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way link for experienceInput: its text is stored in getMaxExperience(). That is the same
     * LiveData that slot 4 (bit 0x10) observes and binds back into experienceInput.
     */
    public androidx.databinding.InverseBindingListener toTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.experienceText
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(experienceInput);
            // localize variables for thread safety
            com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExperienceText = viewModel.getMaxExperience();
                if (viewModelExperienceText != null) {
                    viewModelExperienceText.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Holds bindings[15]. It shows the qualifications text, and its visibility follows whether
     * that text is non-empty (slot 10).
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Holds bindings[19] and shows the currency code from slot 7.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView100;
    /**
     * Holds bindings[3] and shows the string read from getReportingLine() in slot 0.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView101;
    // callback impls
    public final com.ellavia.talvovan.generated.callback.OnClickListener clickListener2;
    /**
     * Callback id 1 is attached to descriptionLayout and ends in showQualificationList. Callback
     * id 2 (clickListener2) is attached to titleLayout and ends in showCurrencyList. Both are
     * attached only during a full-refresh pass.
     */
    public final com.ellavia.talvovan.generated.callback.OnClickListener clickListener1;

    /**
     * mapBindings walks the inflated tree under root and fills a 29-slot array. Slot 0 is the
     * root, slots up to 24 are views carrying binding tags, and slots 25 to 28 come from
     * sViewsWithIds. The null argument means the layout has no included bindings.
     */
    public ViewEditJobDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ViewEditJobDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 given to the base class is the number of local observable slots, matching the 20
        // cases of onFieldChange and the slot numbers 0 to 19 passed to
        // updateLiveDataRegistration. The remaining arguments are typed views taken from the
        // array, in the order the base class declares its fields.
        super(bindingComponent, root, 20
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[21]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each view that mapBindings located by its tag gets that tag reset to null, so the
        // markers used to find it do not stay on the view.
        this.skillsChips.setTag(null);
        this.titleLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        this.responsibilitiesLayout.setTag(null);
        this.qualificationsLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.experienceLayout.setTag(null);
        this.titleInput.setTag(null);
        this.titleError.setTag(null);
        this.descriptionInput.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; it gets no field here, only a tag reset.
        androidx.constraintlayout.widget.ConstraintLayout _root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _root.setTag(null);
        // The three views the base class has no field for are kept here; their slot numbers do not
        // follow their field names.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView10.setTag(null);
        this.mboundView100 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView100.setTag(null);
        this.mboundView101 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView101.setTag(null);
        this.responsibilitiesInput.setTag(null);
        this.qualificationsLabel.setTag(null);
        this.qualificationsLayoutExtra.setTag(null);
        this.experienceLabel.setTag(null);
        this.experienceValue.setTag(null);
        this.experienceInput.setTag(null);
        this.skillsLabel.setTag(null);
        this.skillsLayout.setTag(null);
        this.skillsHint.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        clickListener2 = new com.ellavia.talvovan.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll runs, so the first executeBindings pass has
        // them ready to attach.
        clickListener1 = new com.ellavia.talvovan.generated.callback.OnClickListener(this, 1);
        // Replaces the initial mask of -1 with only the full-refresh bit and schedules the first
        // pass. Because every update block also tests 0x200000, that pass fills every view and
        // registers every observer.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. Example: after setViewModel and before the next
     * executeBindings, the mask holds at least 0x100000, so the answer is true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock its writers take, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the mask instead of ORing into it, so any bits already set are dropped. Nothing is
     * lost, because 0x200000 alone makes every block of executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Only the mask write is done under the lock; the rebind request is made after it is
        // released.
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel, passing it to setViewModel and returning true. Any other id
     * returns false and ignores the value. A value of the wrong type for viewModel fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.talvovan.BaseTalvoVanVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.talvovan.BaseTalvoVanVm ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100000 is part of every update block's mask, so the next pass reads all 20
            // LiveData from the new model and moves each observer onto them. With a null model,
            // every slot is unregistered and the adapters receive null or false.
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number given to updateLiveDataRegistration. Case n goes to a handler
     * that sets bit 1 << n; for example, slot 10 (qualifications text) sets 0x400. An unknown slot
     * returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrencyDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentNameDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelExperienceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
            case 6 :
                return onChangeViewModelSkillsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrencyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMinExperience((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelQualificationsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelResponsibilitiesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelReportingLineDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
            case 13 :
                return onChangeViewModelQualificationDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
            case 14 :
                return onChangeViewModelSourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelSkills((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 16 :
                return onChangeViewModelSkillsDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
            case 17 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelAgeLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelResponsibilitiesDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail>) object, fieldId);
        }
        // Reached only for slots outside 0 to 19, which this binding never registers.
        return false;
    }
    /**
     * Only a change reported for BR._all marks the bit and returns true; any other field id
     * returns false and leaves the mask alone. Bit 0x1 reruns the getReportingLine() block, which
     * updates the text of mboundView101.
     */
    private boolean onChangeViewModelJobTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelJobTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the currency-detail block, which changes only titleLayout's visibility.
     */
    private boolean onChangeViewModelCurrencyDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelCurrencyDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates skillsLayout's visibility and the hint text of skillsHint.
     */
    private boolean onChangeViewModelDocumentNameDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelDocumentNameDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebinds the error field of descriptionInput from getMaxSalary().
     */
    private boolean onChangeViewModelCategoryId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCategoryId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebinds experienceInput's value from getMaxExperience().
     */
    private boolean onChangeViewModelExperienceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExperienceText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates descriptionLabel's hint and experienceLayout's visibility.
     */
    private boolean onChangeViewModelDescriptionDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelDescriptionDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebinds responsibilitiesInput's value from getSkillsText().
     */
    private boolean onChangeViewModelSkillsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSkillsText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rebinds the text of mboundView100.
     */
    private boolean onChangeViewModelCurrencyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrencyCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rebinds titleInput's error field from getExperience().
     */
    private boolean onChangeViewModelMinExperience(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinExperience, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rebinds the text of qualificationsLabel.
     */
    private boolean onChangeViewModelDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates titleError's end drawable and both the visibility and the text of
     * mboundView10.
     */
    private boolean onChangeViewModelQualificationsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQualificationsText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rebinds descriptionInput's value.
     */
    private boolean onChangeViewModelResponsibilitiesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResponsibilitiesText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates qualificationsLayout and footerText visibility and experienceValue's
     * hint.
     */
    private boolean onChangeViewModelReportingLineDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelReportingLineDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates descriptionLayout's visibility and titleError's hint.
     */
    private boolean onChangeViewModelQualificationDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelQualificationDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rebinds responsibilitiesInput's error field from getMinSalary().
     */
    private boolean onChangeViewModelSourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSourceId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rebuilds the chips in skillsChips. This slot watches a read-only LiveData, since
     * the form never writes skills back.
     */
    private boolean onChangeViewModelSkills(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSkills, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates responsibilitiesLayout's visibility and skillsLabel's hint.
     */
    private boolean onChangeViewModelSkillsDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelSkillsDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 rebinds titleInput's value.
     */
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 rebinds experienceInput's error field from getAgeLimit().
     */
    private boolean onChangeViewModelAgeLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAgeLimit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 updates qualificationsLayoutExtra's visibility and experienceLabel's hint.
     */
    private boolean onChangeViewModelResponsibilitiesDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.TalvoVanDynamicDetail> ViewModelResponsibilitiesDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each read block whose mask matches reads its LiveData,
     * re-registers the observer and derives the values to show. Then the apply phase uses the same
     * masks to write only those values into their views, so views whose inputs did not change are
     * left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change arriving during this pass
        // sets a fresh bit and gets a pass of its own, instead of being wiped out by a clear at
        // the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model even if setViewModel runs
        // meanwhile.
        com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
        // These defaults are what the views receive whenever the model, a LiveData or its value is
        // null. For example, a missing detail gives carrierPortal false and selects the
        // non-mandatory string.
        java.lang.String viewModelJobTitleGetValue = null;
        boolean viewModelCurrencyDetailGetValueCarrierPortal = false;
        boolean viewModelDocumentNameDetailGetValueCarrierPortal = false;
        java.lang.String viewModelDocumentNameDetailGetValueMandatory1 = null;
        java.lang.Integer viewModelCategoryIdGetValue = null;
        java.lang.String viewModelExperienceTextGetValue = null;
        boolean viewModelDescriptionDetailGetValueCarrierPortal = false;
        java.lang.String viewModelDescriptionDetailGetValueMandatory1 = null;
        java.lang.String viewModelSkillsTextGetValue = null;
        java.lang.String viewModelCurrencyCodeGetValue = null;
        java.lang.Integer viewModelMinExperienceGetValue = null;
        java.lang.String viewModelDocumentNameGetValue = null;
        java.lang.String viewModelQualificationsTextGetValue = null;
        boolean viewModelQualificationsTextGetValueLength0 = false;
        android.graphics.drawable.Drawable viewModelQualificationsTextGetValueLength0Drawable = null;
        java.lang.String viewModelResponsibilitiesTextGetValue = null;
        boolean viewModelReportingLineDetailGetValueCarrierPortal = false;
        java.lang.String viewModelReportingLineDetailGetValueMandatory1 = null;
        boolean viewModelQualificationDetailGetValueCarrierPortal = false;
        java.lang.String viewModelQualificationDetailGetValueMandatory1 = null;
        java.lang.Integer viewModelSourceIdGetValue = null;
        java.util.List viewModelSkillsGetValue = null;
        boolean viewModelSkillsDetailGetValueCarrierPortal = false;
        java.lang.String viewModelSkillsDetailGetValueMandatory1 = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        java.lang.Integer viewModelAgeLimitGetValue = null;
        boolean viewModelResponsibilitiesDetailGetValueCarrierPortal = false;
        java.lang.String viewModelResponsibilitiesDetailGetValueMandatory1 = null;

        // 0x3fffff covers all 22 meaningful bits, bits 0 to 21. With none set, no model getter is
        // called and the apply phase below also matches nothing.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each read block tests its own slot bit plus 0x300000, so it runs on a change to its
            // LiveData, on a new model, or on a full refresh. Slot 0 observes getReportingLine().
            if ((dirtyFlags & 0x300001L) != 0) {
                    androidx.lifecycle.LiveData jobTitle = null;
                    if (viewModel != null) {
                        // read viewModel.jobTitle
                        jobTitle = viewModel.getReportingLine();
                    }
                    // Moves slot 0's observer onto whichever LiveData the model returns now, or
                    // removes it when that is null. Because this runs on every new-model pass, a
                    // replaced model's LiveData stops driving the views.
                    updateLiveDataRegistration(0, jobTitle);


                    if (jobTitle != null) {
                        // read viewModel.jobTitle.getValue()
                        viewModelJobTitleGetValue = (java.lang.String) jobTitle.getValue();
                    }
            }
            // Slot 1 reads only the carrierPortal flag of the currency detail, which drives
            // titleLayout's visibility.
            if ((dirtyFlags & 0x300002L) != 0) {
                    androidx.lifecycle.LiveData currencyDetail = null;
                    if (viewModel != null) {
                        // read viewModel.currencyDetail
                        currencyDetail = viewModel.getCurrencyDetail();
                    }
                    updateLiveDataRegistration(1, currencyDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelCurrencyDetailGetValue = null;
                    if (currencyDetail != null) {
                        // read viewModel.currencyDetail.getValue()
                        viewModelCurrencyDetailGetValue = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) currencyDetail.getValue();
                    }


                    if (viewModelCurrencyDetailGetValue != null) {
                        // read viewModel.currencyDetail.getValue().carrierPortal
                        viewModelCurrencyDetailGetValueCarrierPortal = viewModelCurrencyDetailGetValue.isCarrierPortal();
                    }
            }
            // Slot 2 takes two values from the document-name detail: carrierPortal drives
            // skillsLayout's visibility, and mandatory chooses between uploaded_file_mandatory and
            // uploaded_file for skillsHint. skillsHint serves only as the source of Resources for
            // the lookup.
            if ((dirtyFlags & 0x300004L) != 0) {
                    androidx.lifecycle.LiveData documentNameDetail = null;
                    if (viewModel != null) {
                        // read viewModel.documentNameDetail
                        documentNameDetail = viewModel.getDocumentNameDetail();
                    }
                    updateLiveDataRegistration(2, documentNameDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelDocumentNameDetailGetValue2 = null;
                    if (documentNameDetail != null) {
                        // read viewModel.documentNameDetail.getValue()
                        viewModelDocumentNameDetailGetValue2 = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) documentNameDetail.getValue();
                    }

                    // Defaults to false, so a null detail selects uploaded_file.
                    boolean viewModelDocumentNameDetailGetValueMandatory = false;
                    if (viewModelDocumentNameDetailGetValue2 != null) {
                        // read viewModel.documentNameDetail.getValue().carrierPortal
                        viewModelDocumentNameDetailGetValueCarrierPortal = viewModelDocumentNameDetailGetValue2.isCarrierPortal();
                        // read viewModel.documentNameDetail.getValue().mandatory
                        viewModelDocumentNameDetailGetValueMandatory = viewModelDocumentNameDetailGetValue2.isMandatory();
                    }
                if((dirtyFlags & 0x300004L) != 0) {
                    if(viewModelDocumentNameDetailGetValueMandatory) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.documentNameDetail.getValue().mandatory ? @string/uploaded_file_mandatory : @string/uploaded_file
                    viewModelDocumentNameDetailGetValueMandatory1 = viewModelDocumentNameDetailGetValueMandatory ? skillsHint.getResources().getString(com.ellavia.domain.R.string.uploaded_file_mandatory) : skillsHint.getResources().getString(com.ellavia.domain.R.string.uploaded_file);
            }
            // Slot 3 observes getMaxSalary(). Its Integer, or null if unset, is passed to
            // bindErrorMsgIdField on descriptionInput.
            if ((dirtyFlags & 0x300008L) != 0) {
                    androidx.lifecycle.LiveData categoryId = null;
                    if (viewModel != null) {
                        // read viewModel.categoryId
                        categoryId = viewModel.getMaxSalary();
                    }
                    updateLiveDataRegistration(3, categoryId);


                    if (categoryId != null) {
                        // read viewModel.categoryId.getValue()
                        viewModelCategoryIdGetValue = (java.lang.Integer) categoryId.getValue();
                    }
            }
            // Slot 4 observes getMaxExperience(). Its string is written into experienceInput, the
            // same LiveData toTextListener writes.
            if ((dirtyFlags & 0x300010L) != 0) {
                    androidx.lifecycle.LiveData experienceText = null;
                    if (viewModel != null) {
                        // read viewModel.experienceText
                        experienceText = viewModel.getMaxExperience();
                    }
                    updateLiveDataRegistration(4, experienceText);


                    if (experienceText != null) {
                        // read viewModel.experienceText.getValue()
                        viewModelExperienceTextGetValue = (java.lang.String) experienceText.getValue();
                    }
            }

            // Slot 5 reads the description detail: carrierPortal drives experienceLayout's
            // visibility, and mandatory chooses the experience_years_mandatory or experience_years
            // string for descriptionLabel. Here the resource id is chosen first and looked up
            // once.
            if ((dirtyFlags & 0x300020L) != 0) {
                    androidx.lifecycle.LiveData descriptionDetail = null;
                    if (viewModel != null) {
                        // read viewModel.getDescriptionDetail()
                        descriptionDetail = viewModel.getDescriptionDetail();
                    }
                    updateLiveDataRegistration(5, descriptionDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelDescriptionDetailGetValue1 = null;
                    if (descriptionDetail != null) {
                        // read viewModel.getDescriptionDetail().getValue()
                        viewModelDescriptionDetailGetValue1 = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) descriptionDetail.getValue();
                    }

                    boolean viewModelDescriptionDetailGetValueMandatory = false;
                    if (viewModelDescriptionDetailGetValue1 != null) {
                        // read viewModel.getDescriptionDetail().getValue().carrierPortal
                        viewModelDescriptionDetailGetValueCarrierPortal = viewModelDescriptionDetailGetValue1.isCarrierPortal();
                        // read viewModel.getDescriptionDetail().getValue().mandatory
                        viewModelDescriptionDetailGetValueMandatory = viewModelDescriptionDetailGetValue1.isMandatory();
                    }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelDescriptionDetailGetValueMandatory) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.getDescriptionDetail().getValue().mandatory ? @string/experience_years_mandatory : @string/experience_years
                    viewModelDescriptionDetailGetValueMandatory1 = descriptionLabel.getResources().getString(viewModelDescriptionDetailGetValueMandatory ? com.ellavia.domain.R.string.experience_years_mandatory : com.ellavia.domain.R.string.experience_years);
            }
            // Slot 6 observes getSkillsText(), whose value goes into responsibilitiesInput;
            // minTextListener writes the edits back to it.
            if ((dirtyFlags & 0x300040L) != 0) {
                    androidx.lifecycle.LiveData skillsText = null;
                    if (viewModel != null) {
                        // read viewModel.skillsText
                        skillsText = viewModel.getSkillsText();
                    }
                    updateLiveDataRegistration(6, skillsText);


                    if (skillsText != null) {
                        // read viewModel.skillsText.getValue()
                        viewModelSkillsTextGetValue = (java.lang.String) skillsText.getValue();
                    }
            }
            // Slot 7 observes getCurrencyCode(), whose value becomes the plain text of
            // mboundView100.
            if ((dirtyFlags & 0x300080L) != 0) {
                    androidx.lifecycle.LiveData currencyCode = null;
                    if (viewModel != null) {
                        // read viewModel.getCurrencyCode()
                        currencyCode = viewModel.getCurrencyCode();
                    }
                    updateLiveDataRegistration(7, currencyCode);


                    if (currencyCode != null) {
                        // read viewModel.getCurrencyCode().getValue()
                        viewModelCurrencyCodeGetValue = (java.lang.String) currencyCode.getValue();
                    }
            }
            // Slot 8 observes getExperience(). Its Integer goes to bindErrorMsgIdField on
            // titleInput.
            if ((dirtyFlags & 0x300100L) != 0) {
                    androidx.lifecycle.LiveData minExperience = null;
                    if (viewModel != null) {
                        // read viewModel.minExperience
                        minExperience = viewModel.getExperience();
                    }
                    updateLiveDataRegistration(8, minExperience);


                    if (minExperience != null) {
                        // read viewModel.minExperience.getValue()
                        viewModelMinExperienceGetValue = (java.lang.Integer) minExperience.getValue();
                    }
            }
            // Slot 9 observes getDocumentName(), whose value becomes the text of
            // qualificationsLabel.
            if ((dirtyFlags & 0x300200L) != 0) {
                    androidx.lifecycle.LiveData documentName = null;
                    if (viewModel != null) {
                        // read viewModel.getDocumentName()
                        documentName = viewModel.getDocumentName();
                    }
                    updateLiveDataRegistration(9, documentName);


                    if (documentName != null) {
                        // read viewModel.getDocumentName().getValue()
                        viewModelDocumentNameGetValue = (java.lang.String) documentName.getValue();
                    }
            }
            // Slot 10 tests the qualifications text for being non-empty, treating null as length
            // 0. Example: null or "" gives false, so titleError gets ic_arrow_down and
            // setVisibleGone gets false for mboundView10. A three-letter value gives true, so
            // titleError gets transparent_bg. The drawable is loaded through AppCompatResources
            // with titleError's context.
            if ((dirtyFlags & 0x300400L) != 0) {
                    androidx.lifecycle.LiveData qualificationsText = null;
                    if (viewModel != null) {
                        // read viewModel.getQualificationsText()
                        qualificationsText = viewModel.getQualificationsText();
                    }
                    updateLiveDataRegistration(10, qualificationsText);


                    if (qualificationsText != null) {
                        // read viewModel.getQualificationsText().getValue()
                        viewModelQualificationsTextGetValue = (java.lang.String) qualificationsText.getValue();
                    }


                    // read viewModel.getQualificationsText().getValue().length() > 0
                    viewModelQualificationsTextGetValueLength0 = (viewModelQualificationsTextGetValue != null ? viewModelQualificationsTextGetValue.length() : 0) > 0;
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewModelQualificationsTextGetValueLength0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.getQualificationsText().getValue().length() > 0 ? @drawable/transparent_bg : @drawable/ic_arrow_down
                    viewModelQualificationsTextGetValueLength0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleError.getContext(), viewModelQualificationsTextGetValueLength0 ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }

            // Slot 11 observes getResponsibilitiesText(), whose value goes into descriptionInput;
            // maxTextListener writes edits back to it.
            if ((dirtyFlags & 0x300800L) != 0) {
                    androidx.lifecycle.LiveData responsibilitiesText = null;
                    if (viewModel != null) {
                        // read viewModel.getResponsibilitiesText()
                        responsibilitiesText = viewModel.getResponsibilitiesText();
                    }
                    updateLiveDataRegistration(11, responsibilitiesText);


                    if (responsibilitiesText != null) {
                        // read viewModel.getResponsibilitiesText().getValue()
                        viewModelResponsibilitiesTextGetValue = (java.lang.String) responsibilitiesText.getValue();
                    }
            }

            // Slot 12 reads the reporting-line detail. carrierPortal drives both
            // qualificationsLayout and footerText, and mandatory chooses job_description_title or
            // job_description_title_ for experienceValue. This is the only hint bound with
            // bindFormattedHint instead of the small variant.
            if ((dirtyFlags & 0x301000L) != 0) {
                    androidx.lifecycle.LiveData reportingLineDetail = null;
                    if (viewModel != null) {
                        // read viewModel.getReportingLineDetail()
                        reportingLineDetail = viewModel.getReportingLineDetail();
                    }
                    updateLiveDataRegistration(12, reportingLineDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelReportingLineDetailGetValue1 = null;
                    if (reportingLineDetail != null) {
                        // read viewModel.getReportingLineDetail().getValue()
                        viewModelReportingLineDetailGetValue1 = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) reportingLineDetail.getValue();
                    }

                    boolean viewModelReportingLineDetailGetValueMandatory = false;
                    if (viewModelReportingLineDetailGetValue1 != null) {
                        // read viewModel.getReportingLineDetail().getValue().carrierPortal
                        viewModelReportingLineDetailGetValueCarrierPortal = viewModelReportingLineDetailGetValue1.isCarrierPortal();
                        // read viewModel.getReportingLineDetail().getValue().mandatory
                        viewModelReportingLineDetailGetValueMandatory = viewModelReportingLineDetailGetValue1.isMandatory();
                    }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewModelReportingLineDetailGetValueMandatory) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.getReportingLineDetail().getValue().mandatory ? @string/job_description_title : @string/job_description_title_
                    viewModelReportingLineDetailGetValueMandatory1 = viewModelReportingLineDetailGetValueMandatory ? experienceValue.getResources().getString(com.ellavia.domain.R.string.job_description_title) : experienceValue.getResources().getString(com.ellavia.domain.R.string.job_description_title_);
            }
            // Slot 13 reads the qualification detail: carrierPortal drives descriptionLayout's
            // visibility, and mandatory chooses qualification_mandatory or qualification for
            // titleError's hint.
            if ((dirtyFlags & 0x302000L) != 0) {
                    androidx.lifecycle.LiveData qualificationDetail = null;
                    if (viewModel != null) {
                        // read viewModel.getQualificationDetail()
                        qualificationDetail = viewModel.getQualificationDetail();
                    }
                    updateLiveDataRegistration(13, qualificationDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelQualificationDetailGetValue1 = null;
                    if (qualificationDetail != null) {
                        // read viewModel.getQualificationDetail().getValue()
                        viewModelQualificationDetailGetValue1 = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) qualificationDetail.getValue();
                    }

                    boolean viewModelQualificationDetailGetValueMandatory = false;
                    if (viewModelQualificationDetailGetValue1 != null) {
                        // read viewModel.getQualificationDetail().getValue().mandatory
                        viewModelQualificationDetailGetValueMandatory = viewModelQualificationDetailGetValue1.isMandatory();
                        // read viewModel.getQualificationDetail().getValue().carrierPortal
                        viewModelQualificationDetailGetValueCarrierPortal = viewModelQualificationDetailGetValue1.isCarrierPortal();
                    }
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewModelQualificationDetailGetValueMandatory) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.getQualificationDetail().getValue().mandatory ? @string/qualification_mandatory : @string/qualification
                    viewModelQualificationDetailGetValueMandatory1 = viewModelQualificationDetailGetValueMandatory ? titleError.getResources().getString(com.ellavia.domain.R.string.qualification_mandatory) : titleError.getResources().getString(com.ellavia.domain.R.string.qualification);
            }
            // Slot 14 observes getMinSalary(). Its Integer goes to bindErrorMsgIdField on
            // responsibilitiesInput.
            if ((dirtyFlags & 0x304000L) != 0) {
                    androidx.lifecycle.LiveData sourceId = null;
                    if (viewModel != null) {
                        // read viewModel.sourceId
                        sourceId = viewModel.getMinSalary();
                    }
                    updateLiveDataRegistration(14, sourceId);


                    if (sourceId != null) {
                        // read viewModel.sourceId.getValue()
                        viewModelSourceIdGetValue = (java.lang.Integer) sourceId.getValue();
                    }
            }
            // Slot 15 observes getSkills() and reads the list as a raw List. If the model, the
            // LiveData or the value is missing, setChipsets receives null.
            if ((dirtyFlags & 0x308000L) != 0) {
                    androidx.lifecycle.LiveData skills = null;
                    if (viewModel != null) {
                        // read viewModel.getSkills()
                        skills = viewModel.getSkills();
                    }
                    updateLiveDataRegistration(15, skills);


                    if (skills != null) {
                        // read viewModel.getSkills().getValue()
                        viewModelSkillsGetValue = (java.util.List) skills.getValue();
                    }
            }
            // Slot 16 reads the skills detail: carrierPortal drives responsibilitiesLayout's
            // visibility, and mandatory chooses skills_mandatory or skills for skillsLabel.
            if ((dirtyFlags & 0x310000L) != 0) {
                    androidx.lifecycle.LiveData skillsDetail = null;
                    if (viewModel != null) {
                        // read viewModel.getSkillsDetail()
                        skillsDetail = viewModel.getSkillsDetail();
                    }
                    updateLiveDataRegistration(16, skillsDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelSkillsDetailGetValue = null;
                    if (skillsDetail != null) {
                        // read viewModel.getSkillsDetail().getValue()
                        viewModelSkillsDetailGetValue = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) skillsDetail.getValue();
                    }

                    boolean skillsDetailGetValueMandatory = false;
                    if (viewModelSkillsDetailGetValue != null) {
                        // read viewModel.getSkillsDetail().getValue().mandatory
                        skillsDetailGetValueMandatory = viewModelSkillsDetailGetValue.isMandatory();
                        // read viewModel.getSkillsDetail().getValue().carrierPortal
                        viewModelSkillsDetailGetValueCarrierPortal = viewModelSkillsDetailGetValue.isCarrierPortal();
                    }
                if((dirtyFlags & 0x310000L) != 0) {
                    if(skillsDetailGetValueMandatory) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.getSkillsDetail().getValue().mandatory ? @string/skills_mandatory : @string/skills
                    viewModelSkillsDetailGetValueMandatory1 = skillsDetailGetValueMandatory ? skillsLabel.getResources().getString(com.ellavia.domain.R.string.skills_mandatory) : skillsLabel.getResources().getString(com.ellavia.domain.R.string.skills);
            }
            // Slot 17 observes getDescriptionText(), whose value goes into titleInput;
            // fromTextListener writes edits back to it.
            if ((dirtyFlags & 0x320000L) != 0) {
                    androidx.lifecycle.LiveData descriptionText = null;
                    if (viewModel != null) {
                        // read viewModel.getDescriptionText()
                        descriptionText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(17, descriptionText);


                    if (descriptionText != null) {
                        // read viewModel.getDescriptionText().getValue()
                        viewModelDescriptionTextGetValue = (java.lang.String) descriptionText.getValue();
                    }
            }

            // Slot 18 observes getAgeLimit(). Its Integer goes to bindErrorMsgIdField on
            // experienceInput.
            if ((dirtyFlags & 0x340000L) != 0) {
                    androidx.lifecycle.LiveData ageLimit = null;
                    if (viewModel != null) {
                        // read viewModel.getAgeLimit()
                        ageLimit = viewModel.getAgeLimit();
                    }
                    updateLiveDataRegistration(18, ageLimit);


                    if (ageLimit != null) {
                        // read viewModel.getAgeLimit().getValue()
                        viewModelAgeLimitGetValue = (java.lang.Integer) ageLimit.getValue();
                    }
            }
            // Slot 19 reads the responsibilities detail: carrierPortal drives
            // qualificationsLayoutExtra's visibility, and mandatory chooses
            // salary_annually_mandatory or salary_annually for experienceLabel.
            if ((dirtyFlags & 0x380000L) != 0) {
                    androidx.lifecycle.LiveData responsibilitiesDetail = null;
                    if (viewModel != null) {
                        // read viewModel.getResponsibilitiesDetail()
                        responsibilitiesDetail = viewModel.getResponsibilitiesDetail();
                    }
                    updateLiveDataRegistration(19, responsibilitiesDetail);

                    com.ellavia.domain.model.inbox.TalvoVanDynamicDetail viewModelResponsibilitiesDetailGetValue = null;
                    if (responsibilitiesDetail != null) {
                        // read viewModel.getResponsibilitiesDetail().getValue()
                        viewModelResponsibilitiesDetailGetValue = (com.ellavia.domain.model.inbox.TalvoVanDynamicDetail) responsibilitiesDetail.getValue();
                    }

                    boolean viewModelResponsibilitiesDetailGetValueMandatory = false;
                    if (viewModelResponsibilitiesDetailGetValue != null) {
                        // read viewModel.getResponsibilitiesDetail().getValue().carrierPortal
                        viewModelResponsibilitiesDetailGetValueCarrierPortal = viewModelResponsibilitiesDetailGetValue.isCarrierPortal();
                        // read viewModel.getResponsibilitiesDetail().getValue().mandatory
                        viewModelResponsibilitiesDetailGetValueMandatory = viewModelResponsibilitiesDetailGetValue.isMandatory();
                    }
                if((dirtyFlags & 0x380000L) != 0) {
                    if(viewModelResponsibilitiesDetailGetValueMandatory) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.getResponsibilitiesDetail().getValue().mandatory ? @string/salary_annually_mandatory : @string/salary_annually
                    viewModelResponsibilitiesDetailGetValueMandatory1 = viewModelResponsibilitiesDetailGetValueMandatory ? experienceLabel.getResources().getString(com.ellavia.domain.R.string.salary_annually_mandatory) : experienceLabel.getResources().getString(com.ellavia.domain.R.string.salary_annually);
            }
        }
        // The apply phase reuses each read block's mask, so each view is written only with values
        // this pass has just recomputed.
        if ((dirtyFlags & 0x308000L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setChipsets(this.skillsChips, viewModelSkillsGetValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.titleLayout, viewModelCurrencyDetailGetValueCarrierPortal);
        }
        // Runs only on a full refresh, including the constructor's first pass, and not on
        // setViewModel. Nothing set here depends on the model: the click and inverse listeners
        // read mViewModel only when an event arrives.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.titleLayout.setOnClickListener(clickListener2);
            this.descriptionLayout.setOnClickListener(clickListener1);
            // titleLabel always receives the constant false, independent of any model value.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.titleLabel, false);
            // Each of the four inputs gets its inverse listener, a hint string and a length limit
            // here. The limits passed to bindMaxLength are 2 for titleInput and experienceInput,
            // and 9 for descriptionInput and responsibilitiesInput.
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.titleInput, fromTextListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.titleInput, this.titleInput.getResources().getString(com.ellavia.domain.R.string.from));
            com.ellavia.essentials.databinding.TextBindingAdapter.bindMaxLength(this.titleInput, 2);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.descriptionInput, maxTextListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.descriptionInput, this.descriptionInput.getResources().getString(com.ellavia.domain.R.string.max));
            com.ellavia.essentials.databinding.TextBindingAdapter.bindMaxLength(this.descriptionInput, 9);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.responsibilitiesInput, minTextListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.responsibilitiesInput, this.responsibilitiesInput.getResources().getString(com.ellavia.domain.R.string.min));
            com.ellavia.essentials.databinding.TextBindingAdapter.bindMaxLength(this.responsibilitiesInput, 9);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.experienceInput, toTextListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.experienceInput, this.experienceInput.getResources().getString(com.ellavia.domain.R.string.to));
            com.ellavia.essentials.databinding.TextBindingAdapter.bindMaxLength(this.experienceInput, 2);
        }
        // titleError's hint and descriptionLayout's visibility both come from slot 13.
        if ((dirtyFlags & 0x302000L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.descriptionLayout, viewModelQualificationDetailGetValueCarrierPortal);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.titleError, viewModelQualificationDetailGetValueMandatory1);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.responsibilitiesLayout, viewModelSkillsDetailGetValueCarrierPortal);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.skillsLabel, viewModelSkillsDetailGetValueMandatory1);
        }
        // One carrierPortal value drives two views here, qualificationsLayout and footerText.
        if ((dirtyFlags & 0x301000L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.qualificationsLayout, viewModelReportingLineDetailGetValueCarrierPortal);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedHint(this.experienceValue, viewModelReportingLineDetailGetValueMandatory1);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.footerText, viewModelReportingLineDetailGetValueCarrierPortal);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.descriptionLabel, viewModelDescriptionDetailGetValueMandatory1);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.experienceLayout, viewModelDescriptionDetailGetValueCarrierPortal);
        }
        // titleInput takes its error id from slot 8 and its text from slot 17 in separate blocks,
        // so a change in one does not rebind the other.
        if ((dirtyFlags & 0x300100L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.titleInput, viewModelMinExperienceGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.titleInput, viewModelDescriptionTextGetValue);
        }
        // titleError's end drawable comes from the qualifications text (slot 10), while its hint
        // comes from the qualification detail (slot 13).
        if ((dirtyFlags & 0x300400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleError, viewModelQualificationsTextGetValueLength0Drawable);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView10, viewModelQualificationsTextGetValueLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelQualificationsTextGetValue);
        }
        // descriptionInput's error id comes from getMaxSalary() and its text from
        // getResponsibilitiesText().
        if ((dirtyFlags & 0x300008L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.descriptionInput, viewModelCategoryIdGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.descriptionInput, viewModelResponsibilitiesTextGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView100, viewModelCurrencyCodeGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView101, viewModelJobTitleGetValue);
        }
        // responsibilitiesInput's error id comes from getMinSalary() and its text from
        // getSkillsText().
        if ((dirtyFlags & 0x304000L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.responsibilitiesInput, viewModelSourceIdGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.responsibilitiesInput, viewModelSkillsTextGetValue);
        }
        // This text is the raw document name; the hint of skillsHint comes separately from slot 2.
        if ((dirtyFlags & 0x300200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualificationsLabel, viewModelDocumentNameGetValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.qualificationsLayoutExtra, viewModelResponsibilitiesDetailGetValueCarrierPortal);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.experienceLabel, viewModelResponsibilitiesDetailGetValueMandatory1);
        }
        // experienceInput's error id comes from getAgeLimit() and its text from
        // getMaxExperience().
        if ((dirtyFlags & 0x340000L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.experienceInput, viewModelAgeLimitGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.experienceInput, viewModelExperienceTextGetValue);
        }
        // Slot 2's values land on skillsLayout and skillsHint. They are written last, but each
        // block here touches distinct views, so their order does not change the result.
        if ((dirtyFlags & 0x300004L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.skillsLayout, viewModelDocumentNameDetailGetValueCarrierPortal);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.skillsHint, viewModelDocumentNameDetailGetValueMandatory1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the number each OnClickListener was built with in the constructor. With no
        // model set, a click does nothing.
        switch(sourceId) {
            // Id 1 comes from a click on descriptionLayout.
            case 1: {
                // localize variables for thread safety
                com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showQualificationList();
                }
                break;
            }
            // Id 2 comes from a click on titleLayout.
            case 2: {
                // localize variables for thread safety
                com.ellavia.talvovan.BaseTalvoVanVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showCurrencyList();
                }
                break;
            }
            // Any other id is ignored; this class creates callbacks only for ids 1 and 2.
            default: {
            }
        }
    }
}
