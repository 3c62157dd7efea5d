/*
 * Connects a create-initiative dialog layout to a PmsCreateInitiativeVm through ten observed
 * LiveData slots and two two-way text listeners. setViewModel or a change in any observed LiveData
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the
 * bits, re-reads only the LiveData those bits cover, re-registers their observers and pushes the
 * values into the fields, the button and a hint. Text the user types flows back through
 * assigneeListener and initiativeListener into getGoalText and getTitle. Bit 0x800 means a full
 * refresh and is part of every mask, so the invalidateAll call in the constructor makes sure every
 * view is bound once.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

import app.ui.text.BindingHelpers;

public class PmsDialogCreateInitiativeBindingImpl extends PmsDialogCreateInitiativeBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to fixed slots in the bindings
     * array: the title text goes to 7 and the details card to 8. The views that do have
     * expressions are found by their layout tags, so there are nine slots, 0 to 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTitle, 7);
        viewIds.put(R.id.details, 8);
    }
    // listeners
    public InverseBindingListener assigneeListener = new InverseBindingListener() {
        // Pushes the text typed into titleField back into viewModel.getGoalText(). With no view model
        // or a null goalText the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getGoalText().value
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(titleField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.tasks.post.PmsCreateInitiativeVm viewModel = PmsDialogCreateInitiativeBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGoalText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalText = null;
            // viewModel.getGoalText() != null
            boolean viewModelGoalTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGoalText = viewModel.getGoalText();

                viewModelGoalTextJavaLangObjectNull = (viewModelGoalText) != (null);
                if (viewModelGoalTextJavaLangObjectNull) {




                    // The binding observes getGoalText in slot 4, so this setValue also sets dirty
                    // bit 0x10. The rebind that follows passes the same text back into titleField
                    // through bindInputValue.
                    viewModelGoalText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Like assigneeListener on titleField, this listener is attached to detailsField only in the
     * 0x800 block of executeBindings. Both listeners read mViewModel on every change, so they
     * follow a later setViewModel without being attached again.
     */
    public InverseBindingListener initiativeListener = new InverseBindingListener() {
        // Pushes detailsField input back into viewModel.getTitle(). A null view model or a null title
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTitle().value
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(detailsField);
            // localize variables for thread safety
            // viewModel.getTitle() != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            com.ellavia.tasks.post.PmsCreateInitiativeVm viewModel = PmsDialogCreateInitiativeBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTitle()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // As with the goal text, writing getTitle fires the slot 1 observer and sets
                    // bit 0x2, so the new text is bound back into detailsField on the next pass.
                    viewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PmsDialogCreateInitiativeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of view slots the layout needs, and the null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private PmsDialogCreateInitiativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData slots this binding can observe, one for each
        // onFieldChange case from 0 to 9.
        super(bindingComponent, root, 10
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags used to locate views during mapping, including the root ConstraintLayout
        // in slot 0. setRootTag then links the root view to this binding.
        this.submitButton.setTag(null);
        this.titleField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.detailsField.setTag(null);
        this.targetField.setTag(null);
        this.dueDateField.setTag(null);
        this.remarksField.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass. That first pass is what installs the listeners, labels and
        // icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, not all twelve bits. Every mask tested in executeBindings
                // contains 0x800, so this one bit refreshes every view, including the setup block
                // that tests 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one added by a field change after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.tasks.post.PmsCreateInitiativeVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellavia.tasks.post.PmsCreateInitiativeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask except the 0x800-only setup block. A new view model
            // therefore re-reads all ten LiveData without reinstalling the listeners, labels or
            // icons. With a null view model every LiveData local stays null, so texts are bound as
            // null and the booleans unbox to false.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case here must keep the same index as its registration there. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKpiText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightageText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGoalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInitiativeTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedKpiId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelKpiLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only a whole-object change counts. Returning true lets the base class request a rebind,
        // and bit 0x1 limits that rebind to the isBusy read and the remarksField visibility.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same pattern as above: bit 0x2 limits the rebind to the getTitle read and the
        // detailsField text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKpiText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKpiText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightageText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWeightageText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalText, int fieldId) {
        // Bit 0x10 leads to re-reading getGoalText and binding titleField's input value, and
        // nothing else.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitiativeTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInitiativeTypeText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedKpiId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedKpiId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKpiLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKpiLabel, int fieldId) {
        // Bit 0x200 rebuilds the remarksField hint from the new kpi label.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that lands while binding
            // runs sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyValue = null;
        boolean viewModelIsBusyValueSafeUnbox = false;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelKpiTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWeightageText = null;
        java.lang.Integer viewModelWeightageTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGoalText = null;
        java.lang.String viewModelGoalTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        java.lang.Boolean viewModelIsSubmitEnabledValue = null;
        boolean viewModelIsSubmitEnabledValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInitiativeTypeText = null;
        java.lang.String viewModelInitiativeTypeTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedKpiId = null;
        java.lang.Integer viewModelSelectedKpiIdValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTextValue = null;
        java.lang.String viewModelKpiTextValueResourcesGetStringViewModelKpiLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKpiText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKpiLabel = null;
        java.lang.String viewModelKpiLabelValue = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.ellavia.tasks.post.PmsCreateInitiativeVm viewModel = mViewModel;

        // 0xfff covers all twelve bits. When none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on a full refresh, a new view model
            // or an isBusy change. If only getGoalText changed, dirtyFlags is 0x10, and only the
            // 0xc10 blocks here and below run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Moves the slot 0 observer onto the current isBusy LiveData, or drops it when
                    // that LiveData is null. Later isBusy changes then reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy().value
                        viewModelIsBusyValue = viewModelIsBusy.getValue();
                    }


                    // read safeUnbox(viewModel.isBusy().value)
                    viewModelIsBusyValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsBusyValue);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getKpiText()
                        viewModelKpiText = viewModel.getKpiText();
                    }
                    updateLiveDataRegistration(2, viewModelKpiText);


                    if (viewModelKpiText != null) {
                        // read viewModel.getKpiText().value
                        viewModelKpiTextValue = viewModelKpiText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWeightageText()
                        viewModelWeightageText = viewModel.getWeightageText();
                    }
                    updateLiveDataRegistration(3, viewModelWeightageText);


                    if (viewModelWeightageText != null) {
                        // read viewModel.getWeightageText().value
                        viewModelWeightageTextValue = viewModelWeightageText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGoalText()
                        viewModelGoalText = viewModel.getGoalText();
                    }
                    updateLiveDataRegistration(4, viewModelGoalText);


                    if (viewModelGoalText != null) {
                        // read viewModel.getGoalText().value
                        viewModelGoalTextValue = viewModelGoalText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled()
                        viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelIsSubmitEnabled);


                    if (viewModelIsSubmitEnabled != null) {
                        // read viewModel.isSubmitEnabled().value
                        viewModelIsSubmitEnabledValue = viewModelIsSubmitEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isSubmitEnabled().value)
                    viewModelIsSubmitEnabledValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInitiativeTypeText()
                        viewModelInitiativeTypeText = viewModel.getInitiativeTypeText();
                    }
                    updateLiveDataRegistration(6, viewModelInitiativeTypeText);


                    if (viewModelInitiativeTypeText != null) {
                        // read viewModel.getInitiativeTypeText().value
                        viewModelInitiativeTypeTextValue = viewModelInitiativeTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedKpiId()
                        viewModelSelectedKpiId = viewModel.getSelectedKpiId();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedKpiId);


                    if (viewModelSelectedKpiId != null) {
                        // read viewModel.getSelectedKpiId().value
                        viewModelSelectedKpiIdValue = viewModelSelectedKpiId.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is the date text bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateText()
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(8, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.getDateText().value
                        viewModelDateTextValue = viewModelDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getKpiLabel()
                        viewModelKpiLabel = viewModel.getKpiLabel();
                    }
                    updateLiveDataRegistration(9, viewModelKpiLabel);


                    if (viewModelKpiLabel != null) {
                        // read viewModel.getKpiLabel().value
                        viewModelKpiLabelValue = viewModelKpiLabel.getValue();
                    }


                    // The hint is a formatted string resource that takes the kpi label as its
                    // argument. It is rebuilt whenever the label, the view model or a full refresh
                    // is dirty, and a null label is passed to String.format as null.
                    viewModelKpiTextValueResourcesGetStringViewModelKpiLabelValue = java.lang.String.format(remarksField.getResources().getString(com.ellavia.domain.R.string.select_a_link), viewModelKpiLabelValue);
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, viewModelIsSubmitEnabledValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // titleField's error comes from the Integer returned by getWeightageText. It is null
            // when the view model, the LiveData or its value is missing.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.titleField, viewModelWeightageTextValue);
        }
        // Runs only when 0x800 is set, that is after invalidateAll. It sets labels and icons from
        // resources and attaches the two inverse listeners. It also makes titleField, targetField,
        // dueDateField and remarksField non-focusable; detailsField's focusability is not touched
        // here.
        if ((dirtyFlags & 0x800L) != 0) {

            BindingHelpers.setFieldTextFromResource(this.titleField, com.ellavia.domain.R.string.assign_initiative_to, titleField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.titleField, assigneeListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.titleField, false);
            BindingHelpers.setFieldTextFromResource(this.detailsField, com.ellavia.domain.R.string.enter_initiative, detailsField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.detailsField, initiativeListener);
            BindingHelpers.setFieldIconFromResource(this.targetField, R.drawable.ic_calendar, targetField);
            BindingHelpers.setFieldTextFromResource(this.targetField, com.ellavia.domain.R.string.due_date, targetField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.targetField, false);
            BindingHelpers.setFieldIconFromResource(this.dueDateField, R.drawable.ic_arrow_down, dueDateField);
            BindingHelpers.setFieldTextFromResource(this.dueDateField, com.ellavia.domain.R.string.select_initiative_type, dueDateField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.dueDateField, false);
            BindingHelpers.setFieldIconFromResource(this.remarksField, R.drawable.ic_arrow_down, remarksField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.remarksField, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // titleField shows getGoalText, the same LiveData that assigneeListener writes into.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.titleField, viewModelGoalTextValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.detailsField, viewModelSelectedKpiIdValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // detailsField shows getTitle, the LiveData that initiativeListener writes into.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.detailsField, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.targetField, viewModelDateTextValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.dueDateField, viewModelInitiativeTypeTextValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.remarksField, viewModelKpiTextValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // remarksField's visibility follows isBusy, and a null isBusy value arrives here as
            // false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.remarksField, viewModelIsBusyValueSafeUnbox);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Uses the hint string built in the 0xe00 read block; on passes where that block did
            // not run, this statement is skipped too.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.remarksField, viewModelKpiTextValueResourcesGetStringViewModelKpiLabelValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy()
        flag 1 (0x2L): viewModel.getTitle()
        flag 2 (0x4L): viewModel.getKpiText()
        flag 3 (0x8L): viewModel.getWeightageText()
        flag 4 (0x10L): viewModel.getGoalText()
        flag 5 (0x20L): viewModel.isSubmitEnabled()
        flag 6 (0x40L): viewModel.getInitiativeTypeText()
        flag 7 (0x80L): viewModel.getSelectedKpiId()
        flag 8 (0x100L): viewModel.getDateText()
        flag 9 (0x200L): viewModel.getKpiLabel()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
