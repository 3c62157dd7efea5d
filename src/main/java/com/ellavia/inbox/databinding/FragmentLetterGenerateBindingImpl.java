/*
 * Keeps the letter-generation form in step with a LetterGenerateVm in both directions. From model
 * to view, setVm and the eight LiveData observers set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later reads only the values whose bits are set, re-registers their observers by
 * local id 0 to 7 and pushes the values into the views. From view to model, three
 * InverseBindingListener fields write the two checkbox states and the email text back into the
 * model's MutableLiveData. The constructor calls invalidateAll, so the first pass also installs
 * those listeners and the fixed texts.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.domain.R;
import com.ellavia.inbox.details.LetterGenerateVm;

public class FragmentLetterGenerateBindingImpl extends FragmentLetterGenerateBinding  {

    /**
     * Slots in the bindings array that mapBindings fills for views found by id rather than by
     * binding tag; slots 9 to 13 hold views that are only passed on to the parent constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.firstView, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.detail, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.appCompatImageView, 13);
    }
    /**
     * The template-name label in slot 4; the parent has no field for it, and executeBindings
     * writes templateName into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Runs when the first checkbox changes and copies its checked state into
     * vm.showSuccessMessage; if no model is set, or that LiveData is null, the change is not
     * stored. Setting the value notifies observer 1, which marks 0x2 dirty, and the rebind then
     * calls setChecked with the same value; that adapter skips a view already in that state, so
     * the round trip stops there.
     */
    public androidx.databinding.InverseBindingListener firstCheckBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.showSuccessMessage
            boolean callbackArg_0 = firstCheckBox.isChecked();
            // localize variables for thread safety
            // vm.showSuccessMessage
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSuccessMessage = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ellavia.inbox.details.LetterGenerateVm vm = mVm;
            // vm.showSuccessMessage != null
            boolean vmShowSuccessMessageJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmShowSuccessMessage = vm.showSuccessMessage;

                vmShowSuccessMessageJavaLangObjectNull = (vmShowSuccessMessage) != (null);
                if (vmShowSuccessMessageJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where checkbox
                    // callbacks arrive.
                    vmShowSuccessMessage.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the first checkbox, for vm.emailRequired: the change reaches observer 2,
     * and the rebind both re-checks this box and passes the value to setVisibleGone for
     * emailField.
     */
    public androidx.databinding.InverseBindingListener secondCheckBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailRequired
            boolean callbackArg_0 = secondCheckBox.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emailRequired
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmailRequired = null;
            // vm
            com.ellavia.inbox.details.LetterGenerateVm vm = mVm;
            // vm.emailRequired != null
            boolean vmEmailRequiredJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmEmailRequired = vm.emailRequired;

                vmEmailRequiredJavaLangObjectNull = (vmEmailRequired) != (null);
                if (vmEmailRequiredJavaLangObjectNull) {




                    vmEmailRequired.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the email field's current value, as read by TextBindingAdapter.getInputValue, into
     * vm.emailInput; the change reaches observer 6 and bit 0x40, and the rebind passes the same
     * string back through bindInputValue.
     */
    public androidx.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailInput
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(emailField);
            // localize variables for thread safety
            // vm.emailInput
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailInput = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ellavia.inbox.details.LetterGenerateVm vm = mVm;
            // vm.emailInput != null
            boolean vmEmailInputJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmailInput = vm.emailInput;

                vmEmailInputJavaLangObjectNull = (vmEmailInput) != (null);
                if (vmEmailInputJavaLangObjectNull) {




                    vmEmailInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Used when the layout is inflated: mapBindings walks the view tree from root and fills 14
     * slots, 0 to 8 for tagged views and 9 to 13 for the ids in sViewsWithIds, with slot 0 holding
     * the root NestedScrollView.
     */
    public FragmentLetterGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Hands the slots to the parent, which keeps only some of them as fields; 8 is the count of
     * observed LiveData ids used by onFieldChange and updateLiveDataRegistration.
     */
    private FragmentLetterGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The binding tags were only needed for mapBindings to find these views; clearing them
        // leaves each view's tag free for other code.
        this.cardView.setTag(null);
        this.submitText.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.containerLayout.setTag(null);
        this.emailField.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.actionLabel.setTag(null);
        // Stores this binding on root so it can be looked up from the view later, then marks
        // everything dirty so the first pass sets up all views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x200 rather than every bit: each mask tested in executeBindings contains
     * 0x200, so this one bit makes every block run, including the 0x200-only block that attaches
     * the listeners and fixed texts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value of mDirtyFlags, which the
                // constructor reaches through this call.
                mDirtyFlags = 0x200L;
        }
        // Schedules a later executeBindings pass instead of binding now, so several changes made
        // together are applied in one pass.
        requestRebind();
    }

    /**
     * True while any change is waiting; executeBindings clears the flags to 0 at its start, so
     * this turns false as soon as a pass begins.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; it routes to setVm and returns true. Any other id returns
     * false and changes nothing, and a value for viewModel that is not a LetterGenerateVm fails
     * with a ClassCastException in the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.inbox.details.LetterGenerateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x100, which every data mask in executeBindings includes, so the
     * next pass rereads all eight LiveData from the new model and moves each observer to it. The
     * 0x200 block does not run, so the listeners are not attached twice. A null model registers
     * nothing and pushes false or null into every bound view.
     */
    @Override
    public final void setVm(@Nullable LetterGenerateVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the id that executeBindings gave
     * it in updateLiveDataRegistration, and ids 0 to 7 map to bits 0x1 through 0x80. Any other id
     * returns false and asks for no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDigitalSignConfigured((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowSuccessMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmailRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelectedIndexInput((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTemplateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowTemplateOptions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHasLetterTemplates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDigitalSignConfigured(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDigitalSignConfigured, int fieldId) {
        // LiveData reports every change as BR._all, and any other field id is ignored; returning
        // true after setting the bit makes the caller schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSuccessMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSuccessMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmailRequired, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedIndexInput(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedIndexInput, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new template name sets 0x10; in the next pass only the 0x310 tests pass, so
     * templateName alone is reread and only mboundView4 gets new text.
     */
    private boolean onChangeVmTemplateName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTemplateName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTemplateOptions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowTemplateOptions, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailInput, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasLetterTemplates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasLetterTemplates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each LiveData whose own bit, 0x100 or 0x200 is set, re-reads the field from the current
     * model, re-registers its observer and takes its value, then pushes each fresh value into the
     * views that use it. Values not reread keep their false or null defaults, but the same masks
     * skip their views, so those views keep their last state.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during this pass sets a new bit
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTemplateName = null;
        java.lang.Integer vmSelectedIndexInputGetValue = null;
        boolean vmHasLetterTemplatesGetValue = false;
        boolean vmEmailRequiredGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasLetterTemplates = null;
        boolean vmDigitalSignConfiguredGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDigitalSignConfigured = null;
        com.ellavia.inbox.details.LetterGenerateVm vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmailRequired = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmailInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowTemplateOptions = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedIndexInput = null;
        java.lang.String vmTemplateNameGetValue = null;
        boolean vmShowSuccessMessageGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowSuccessMessage = null;
        java.lang.String vmEmailInputGetValue = null;
        boolean vmShowTemplateOptionsGetValue = false;

        // 0x3ff covers every bit, so with no flags set nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.digitalSignConfigured
                        vmDigitalSignConfigured = vm.digitalSignConfigured;
                    }
                    // Called even when the model or the field is null: passing null drops the old
                    // observer, so a replaced model stops driving this binding.
                    updateLiveDataRegistration(0, vmDigitalSignConfigured);


                    if (vmDigitalSignConfigured != null) {
                        // read vm.digitalSignConfigured.getValue()
                        vmDigitalSignConfiguredGetValue = safeUnbox(vmDigitalSignConfigured.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.showSuccessMessage
                        vmShowSuccessMessage = vm.showSuccessMessage;
                    }
                    updateLiveDataRegistration(1, vmShowSuccessMessage);


                    if (vmShowSuccessMessage != null) {
                        // read vm.showSuccessMessage.getValue()
                        vmShowSuccessMessageGetValue = safeUnbox(vmShowSuccessMessage.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.emailRequired
                        vmEmailRequired = vm.emailRequired;
                    }
                    updateLiveDataRegistration(2, vmEmailRequired);
        
        
                    if (vmEmailRequired != null) {
                        // read vm.emailRequired.getValue()
                        vmEmailRequiredGetValue = safeUnbox(vmEmailRequired.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.selectedIndexInput
                        vmSelectedIndexInput = vm.selectedIndexInput;
                    }
                    updateLiveDataRegistration(3, vmSelectedIndexInput);


                    if (vmSelectedIndexInput != null) {
                        // read vm.selectedIndexInput.getValue()
                        vmSelectedIndexInputGetValue = vmSelectedIndexInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.templateName
                        vmTemplateName = vm.templateName;
                    }
                    updateLiveDataRegistration(4, vmTemplateName);


                    if (vmTemplateName != null) {
                        // read vm.templateName.getValue()
                        vmTemplateNameGetValue = vmTemplateName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.showTemplateOptions
                        vmShowTemplateOptions = vm.showTemplateOptions;
                    }
                    updateLiveDataRegistration(5, vmShowTemplateOptions);


                    if (vmShowTemplateOptions != null) {
                        // read vm.showTemplateOptions.getValue()
                        vmShowTemplateOptionsGetValue = safeUnbox(vmShowTemplateOptions.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.emailInput
                        vmEmailInput = vm.emailInput;
                    }
                    updateLiveDataRegistration(6, vmEmailInput);


                    if (vmEmailInput != null) {
                        // read vm.emailInput.getValue()
                        vmEmailInputGetValue = vmEmailInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.hasLetterTemplates
                        vmHasLetterTemplates = vm.hasLetterTemplates;
                    }
                    updateLiveDataRegistration(7, vmHasLetterTemplates);


                    if (vmHasLetterTemplates != null) {
                        // read vm.hasLetterTemplates.getValue()
                        vmHasLetterTemplatesGetValue = safeUnbox(vmHasLetterTemplates.getValue());
                    }
            }
        }
        // Example: emailRequired flips to true; bit 0x4 makes only the 0x304 test pass, so the
        // second checkbox is checked and emailField gets setVisibleGone with true, while this card
        // and the other views are untouched because 0x301 & 0x4 is 0.
        if ((dirtyFlags & 0x301L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.cardView, vmDigitalSignConfiguredGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Both template links follow hasLetterTemplates, so with no templates they are
            // disabled together.
            this.submitText.setEnabled(vmHasLetterTemplatesGetValue);
            this.actionLabel.setEnabled(vmHasLetterTemplatesGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, vmShowSuccessMessageGetValue);
        }
        // One-time setup, reached only through invalidateAll: attaches the inverse listeners with
        // no plain change listener, sets the second checkbox's text and gives the email field the
        // personal_email string, installs the email input listener, and passes 50 to setMaxLength.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstCheckBoxcheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCheckBox, this.secondCheckBox.getResources().getString(R.string.share_letter_personal_email));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondCheckBoxcheckedAttrChanged);
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.emailField, R.string.personal_email, this.emailField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.emailField, emailFieldandroidTextAttrChanged);
            this.emailField.setMaxLength(50);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, vmEmailRequiredGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emailField, vmEmailRequiredGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.containerLayout, vmShowTemplateOptionsGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.emailField, vmSelectedIndexInputGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.emailField, vmEmailInputGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTemplateNameGetValue);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
