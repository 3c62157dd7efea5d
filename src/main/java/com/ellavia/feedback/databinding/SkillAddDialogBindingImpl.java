/*
 * Fills the add-skill dialog from InterviewFeedbackVm by observing selectedSkillName and
 * selectedProficiency. The skill name drives both the name field and whether the submit button is
 * enabled, and the proficiency fills its own field. onFieldChange and setViewModel set dirty bits,
 * and invalidateAll sets 0x8, which is the only bit that runs the one-time setup of icons,
 * focusability and labels. executeBindings takes and clears the bits and rereads a LiveData only
 * when its own bit, the view-model bit 0x4 or 0x8 is set.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class SkillAddDialogBindingImpl extends SkillAddDialogBinding  {

    /**
     * Maps views found by id rather than by binding tag to slots 4 to 7 of the 8-slot bindings
     * array; slots 1 to 3 are the bound views whose tags are cleared below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emojiLy, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(R.id.cl_buttons, 6);
        sViewsWithIds.put(R.id.hob_ignore, 7);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x8.
     */
    public long dirtyFlags = -1L;
    public SkillAddDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SkillAddDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: id 0 for selectedSkillName and id 1 for
        // selectedProficiency, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that located these views so they are not read again as binding
        // tags.
        this.btnSubmit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.etProficiencyLevel.setTag(null);
        this.etSkillName.setTag(null);
        setRootTag(root);
        // Requests the first pass with bit 0x8, which is included in masks 0xd and 0xe, so every
        // expression is computed along with the one-time setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.vm, not BR.viewModel, and it routes through setViewModel so the
        // dirty bit and property notice are applied the same way as a direct call.
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((com.ellavia.feedback.interview.InterviewFeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.feedback.interview.InterviewFeedbackVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model makes both LiveData values reread and
            // their observers move to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from the updateLiveDataRegistration calls in executeBindings; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSkillName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedProficiency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSkillName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedSkillName, int fieldId) {
        // LiveData changes report BR._all; returning true makes the binding schedule a rebind, and
        // bit 0x1 refreshes the name field and the submit button's enabled state.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProficiency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedProficiency, int fieldId) {
        // Bit 0x2 refreshes only the proficiency field.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the bits and clears the field under the lock, so changes arriving during the pass
        // set new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedSkillName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedProficiency = null;
        boolean viewModelSelectedSkillNameGetValueLengthJavaLangCharSequence0 = false;
        java.lang.String viewModelSelectedProficiencyGetValue = null;
        int viewModelSelectedSkillNameGetValueLengthJavaLangCharSequence0Length0 = 0;
        java.lang.String viewModelSelectedSkillNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is skill-name bit, view model or setup; a null name counts as length 0, so "" or
            // null gives false and "Java" gives 4 > 0, which is true.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.selectedSkillName
                    viewModelSelectedSkillName = mViewModel != null ? mViewModel.getSelectedSkillName() : null;
                    // Observes the name under id 0, replacing the earlier source; null leaves id 0
                    // without a source.
                    updateLiveDataRegistration(0, viewModelSelectedSkillName);


                    // read viewModel.selectedSkillName.getValue()
                    viewModelSelectedSkillNameGetValue = viewModelSelectedSkillName != null ? viewModelSelectedSkillName.getValue() : null;


                    // read viewModel.selectedSkillName.getValue().length()
                    viewModelSelectedSkillNameGetValueLengthJavaLangCharSequence0Length0 = ((viewModelSelectedSkillNameGetValue) != null) ? (viewModelSelectedSkillNameGetValue).length() : 0;


                    // read viewModel.selectedSkillName.getValue().length() > 0
                    viewModelSelectedSkillNameGetValueLengthJavaLangCharSequence0 = (viewModelSelectedSkillNameGetValueLengthJavaLangCharSequence0Length0) > (0);
            }
            // 0xe is proficiency bit, view model or setup.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.selectedProficiency
                    viewModelSelectedProficiency = mViewModel != null ? mViewModel.getSelectedProficiency() : null;
                    updateLiveDataRegistration(1, viewModelSelectedProficiency);


                    // read viewModel.selectedProficiency.getValue()
                    viewModelSelectedProficiencyGetValue = viewModelSelectedProficiency != null ? viewModelSelectedProficiency.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The enable flag and the field text come from the same read, so the button state
            // always matches the displayed name.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnSubmit, viewModelSelectedSkillNameGetValueLengthJavaLangCharSequence0);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.etSkillName, viewModelSelectedSkillNameGetValue);
        }
        // Runs only when bit 0x8 is set by invalidateAll: both fields get the down-arrow drawable,
        // are passed false through bindFocusable, and get their labels from the skill_name and
        // proficiency_level strings.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ellavia.essentials.widget.EllaViaInputTextField2 etProficiencyLevel1 = this.etProficiencyLevel;
            etProficiencyLevel1.setDrawableIcon(R.drawable.ic_arrow_down);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.etProficiencyLevel, false);
            com.ellavia.essentials.widget.EllaViaInputTextField2 etProficiencyLevel2 = this.etProficiencyLevel;
            app.ui.text.BindingHelpers.setFieldTextFromResource(etProficiencyLevel2, com.ellavia.domain.R.string.proficiency_level, etProficiencyLevel2);
            com.ellavia.essentials.widget.EllaViaInputTextField2 etSkillName1 = this.etSkillName;
            etSkillName1.setDrawableIcon(R.drawable.ic_arrow_down);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.etSkillName, false);
            com.ellavia.essentials.widget.EllaViaInputTextField2 etSkillName2 = this.etSkillName;
            app.ui.text.BindingHelpers.setFieldTextFromResource(etSkillName2, com.ellavia.domain.R.string.skill_name, etSkillName2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or LiveData passes null as the proficiency text.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.etProficiencyLevel, viewModelSelectedProficiencyGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSkillName
        flag 1 (0x2L): viewModel.selectedProficiency
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
