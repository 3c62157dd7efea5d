/*
 * Binds one training row in both directions. It reads the TrainingItem's LiveData values
 * (position, tags, add and remove flags, remarks, name and due days) into two icons, two input
 * fields and an autocomplete field. Three inverse listeners write user edits back into the
 * matching LiveData. All pending work is held in one bitmask, mDirtyFlags, guarded by
 * synchronized(this): setTrainingItem, invalidateAll and the per-field callbacks set bits and
 * request a rebind, and executeBindings takes and clears the mask before reading values and
 * updating views. Each LiveData is re-registered under its local field id (0 to 6) whenever its
 * group is dirty, so onFieldChange can map a later change back to the right bit.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unchecked warnings are suppressed because onFieldChange casts the untyped observed object to
 * parameterized MutableLiveData types.
 */
@SuppressWarnings("unchecked")
public class ItemTrainingBindingImpl extends ItemTrainingBinding  {

    /**
     * Copies the current text of firstInputField into the item's dueDays LiveData; with no item
     * bound, or with an item whose dueDays is null, the typed text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener dueDaysChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(firstInputField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.performancereview.model.TrainingItem viewModel = mTrainingItem;
            // viewModel.dueDays
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDueDays = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dueDays != null
            boolean viewModelDueDaysJavaLangObjectNull = false;

            // Both null checks are needed before setValue, since either a missing item or a
            // missing LiveData would otherwise throw.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDueDays = viewModel.getDueDays();

                viewModelDueDaysJavaLangObjectNull = (viewModelDueDays) != (null);
                if (viewModelDueDaysJavaLangObjectNull) {

                    viewModelDueDays.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the due days listener, but it reads secondInputField and writes the item's
     * trainingRemarks LiveData.
     */
    public androidx.databinding.InverseBindingListener remarksChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(secondInputField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.performancereview.model.TrainingItem viewModel = mTrainingItem;
            // viewModel.trainingRemarks
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingRemarks = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.trainingRemarks != null
            boolean viewModelTrainingRemarksJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTrainingRemarks = viewModel.getTrainingRemarks();

                viewModelTrainingRemarksJavaLangObjectNull = (viewModelTrainingRemarks) != (null);
                if (viewModelTrainingRemarksJavaLangObjectNull) {

                    viewModelTrainingRemarks.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the two text listeners, this one takes the selected item of the autocomplete field
     * rather than typed input, and stores it as the trainingName.
     */
    public androidx.databinding.InverseBindingListener autoCompleteChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getSelectedItem(autoCompleteField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.performancereview.model.TrainingItem viewModel = mTrainingItem;
            // viewModel.trainingName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingName = null;
            // viewModel.trainingName != null
            boolean viewModelTrainingNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTrainingName = viewModel.getTrainingName();

                viewModelTrainingNameJavaLangObjectNull = (viewModelTrainingName) != (null);
                if (viewModelTrainingNameJavaLangObjectNull) {

                    viewModelTrainingName.setValue(((java.lang.String) (((java.lang.Object) (callbackArg_0)))));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 are the seven observed LiveData in local field id order (position, tags,
     * addBtn, removeBtn, trainingRemarks, trainingName, dueDays). 0x80 is the item variable
     * itself, and 0x100 requests a full rebind. The initial -1 has every bit set, so the first
     * pass does all work.
     */
    public long mDirtyFlags = -1L;

    public ItemTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: slot 0 is the root ConstraintLayout and slots 1
        // to 5 are the child widgets picked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, matching the LiveData ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaAutoCompleteField) bindings[1]
            );
        // Clearing the views' tags once they are mapped leaves only the root tagged, which
        // setRootTag points at this binding.
        this.firstIconView.setTag(null);
        this.secondIconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        this.autoCompleteField.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, including the one-time listener setup guarded by bit
        // 0x100.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: any pending bits are replaced by 0x100.
                // Every mask in executeBindings includes 0x100, so every branch still runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding variable id of the training item
        if (com.ellavia.domain.BR.item == variableId) {
            setTrainingItem((com.ellavia.performancereview.model.TrainingItem) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTrainingItem(@Nullable com.ellavia.performancereview.model.TrainingItem TrainingItem) {
        this.mTrainingItem = TrainingItem;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x80, so a new item makes all seven
            // LiveData be read again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // case casts the observed object back to its LiveData type and hands it to a handler that
        // sets one dirty bit. Any id outside 0 to 6 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingItemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTrainingItemTags((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 2 :
                return onChangeTrainingItemAddBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTrainingItemRemoveBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTrainingItemTrainingRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTrainingItemTrainingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTrainingItemDueDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a LiveData change; any other fieldId returns false. Bit 0x40 selects
     * the dueDays group (mask 0x1c0), which refills firstInputField.
     */
    private boolean onChangeTrainingItemDueDays(androidx.lifecycle.MutableLiveData<java.lang.String> TrainingItemDueDays, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the tags group (mask 0x182), which rebinds the autocomplete items.
     */
    private boolean onChangeTrainingItemTags(androidx.lifecycle.MutableLiveData<java.util.List<?>> TrainingItemTags, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the addBtn group (mask 0x184), which drives firstIconView's visibility.
     */
    private boolean onChangeTrainingItemAddBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TrainingItemAddBtn, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the removeBtn group (mask 0x188), which drives secondIconView's visibility.
     */
    private boolean onChangeTrainingItemRemoveBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TrainingItemRemoveBtn, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the remarks group (mask 0x190), which refills secondInputField.
     */
    private boolean onChangeTrainingItemTrainingRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> TrainingItemTrainingRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the trainingName group (mask 0x1a0), which sets the autocomplete selection.
     */
    private boolean onChangeTrainingItemTrainingName(androidx.lifecycle.MutableLiveData<java.lang.String> TrainingItemTrainingName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 selects the position group (mask 0x181), which feeds the error binding of
     * firstInputField.
     */
    private boolean onChangeTrainingItemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> TrainingItemPosition, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trainingItem
        com.ellavia.performancereview.model.TrainingItem trainingItem = mTrainingItem;
        // trainingItem.dueDays.getValue()
        java.lang.String trainingItemDueDaysGetValue = null;
        // trainingItem.addBtn
        androidx.lifecycle.LiveData trainingItemAddBtn = null;
        // trainingItem.tags
        androidx.lifecycle.LiveData trainingItemTags = null;
        // trainingItem.removeBtn
        androidx.lifecycle.LiveData trainingItemRemoveBtn = null;
        // trainingItem.tags.getValue()
        java.util.List trainingItemTagsGetValue = null;
        // trainingItem.removeBtn.getValue()
        boolean trainingItemRemoveBtnGetValue = false;
        // trainingItem.position
        androidx.lifecycle.LiveData trainingItemPosition = null;
        // trainingItem.trainingRemarks
        androidx.lifecycle.LiveData trainingItemTrainingRemarks = null;
        // trainingItem.position.getValue()
        java.lang.Integer trainingItemPositionGetValue = null;
        // trainingItem.trainingRemarks.getValue()
        java.lang.String trainingItemTrainingRemarksGetValue = null;
        // trainingItem.dueDays
        androidx.lifecycle.LiveData trainingItemDueDays = null;
        // trainingItem.trainingName
        androidx.lifecycle.LiveData trainingItemTrainingName = null;
        // trainingItem.trainingName.getValue()
        java.lang.String trainingItemTrainingNameGetValue = null;
        // trainingItem.addBtn.getValue()
        boolean trainingItemAddBtnGetValue = false;

        // 0x1ff covers all nine bits. When none is set, no values are read, and no view branch
        // below runs either, because each of their masks lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, after setTrainingItem alone dirtyFlags is 0x80, and 0x80 & 0x181 is
            // nonzero, so position is read even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x181L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.position
                    trainingItemPosition = trainingItem.getPosition();
                }

                // Runs even when the item or its LiveData is null, so whatever was observed under
                // id 0 is replaced by the current LiveData, which may be null.
                updateLiveDataRegistration(0, trainingItemPosition);

                if (trainingItemPosition != null) {
                    // read trainingItem.position.getValue()
                    trainingItemPositionGetValue = (java.lang.Integer) trainingItemPosition.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.tags
                    trainingItemTags = trainingItem.getTags();
                }

                updateLiveDataRegistration(1, trainingItemTags);

                if (trainingItemTags != null) {
                    // read trainingItem.tags.getValue()
                    trainingItemTagsGetValue = (java.util.List) trainingItemTags.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.addBtn
                    trainingItemAddBtn = trainingItem.getAddBtn();
                }

                // safeUnbox turns a null item, a null LiveData or a null value into false, so a
                // missing flag binds as false.
                updateLiveDataRegistration(2, trainingItemAddBtn);

                // read trainingItem.addBtn.getValue()
                trainingItemAddBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(trainingItemAddBtn != null ? (java.lang.Boolean) trainingItemAddBtn.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.removeBtn
                    trainingItemRemoveBtn = trainingItem.getRemoveBtn();
                }

                updateLiveDataRegistration(3, trainingItemRemoveBtn);

                // read trainingItem.removeBtn.getValue()
                trainingItemRemoveBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(trainingItemRemoveBtn != null ? (java.lang.Boolean) trainingItemRemoveBtn.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.trainingRemarks
                    trainingItemTrainingRemarks = trainingItem.getTrainingRemarks();
                }

                updateLiveDataRegistration(4, trainingItemTrainingRemarks);

                if (trainingItemTrainingRemarks != null) {
                    // read trainingItem.trainingRemarks.getValue()
                    trainingItemTrainingRemarksGetValue = (java.lang.String) trainingItemTrainingRemarks.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.trainingName
                    trainingItemTrainingName = trainingItem.getTrainingName();
                }

                updateLiveDataRegistration(5, trainingItemTrainingName);

                if (trainingItemTrainingName != null) {
                    // read trainingItem.trainingName.getValue()
                    trainingItemTrainingNameGetValue = (java.lang.String) trainingItemTrainingName.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (trainingItem != null) {
                    // read trainingItem.dueDays
                    trainingItemDueDays = trainingItem.getDueDays();
                }

                updateLiveDataRegistration(6, trainingItemDueDays);

                if (trainingItemDueDays != null) {
                    // read trainingItem.dueDays.getValue()
                    trainingItemDueDaysGetValue = (java.lang.String) trainingItemDueDays.getValue();
                }
            }
        }
        // View updates run only after all reads. Each is guarded by the same mask as the read that
        // feeds it, so a view is touched only when its source changed, the item changed or a full
        // rebind was requested.
        if ((dirtyFlags & 0x184L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(
                this.firstIconView, 
                trainingItemAddBtnGetValue
            );
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(
                this.secondIconView, 
                trainingItemRemoveBtnGetValue
            );
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives the boxed position, which stays null when no item or no position LiveData
            // is bound.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(
                this.firstInputField, 
                trainingItemPositionGetValue
            );
        }
        // Only bit 0x100 reaches this block, set by invalidateAll (including the call from the
        // constructor). The resource labels and the three inverse listeners are therefore
        // installed on a full rebind, not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(this.firstInputField, com.ellavia.domain.R.string.due_days, firstInputField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.firstInputField, dueDaysChangeListener);
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.secondInputField, com.ellavia.domain.R.string.remarks, secondInputField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.secondInputField, remarksChangeListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.setSelectedItemListeners(this.autoCompleteField, autoCompleteChangeListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // On the first pass this runs after the listeners are attached; the due days text can
            // be null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.firstInputField, trainingItemDueDaysGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.secondInputField, trainingItemTrainingRemarksGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // When both tags and name are dirty in one pass, the item list is bound before the
            // selected name below.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindItems(this.autoCompleteField, trainingItemTagsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindSelectedItem(this.autoCompleteField, trainingItemTrainingNameGetValue);
        }
    }

}
