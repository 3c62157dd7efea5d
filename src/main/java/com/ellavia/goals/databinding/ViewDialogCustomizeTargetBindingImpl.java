/*
 * Binds a text field, a RecyclerView and a save button to four LiveData properties of a
 * CustomizeTargetVm, and writes edited text back into its title input. Each change source sets one
 * bit in dirtyFlags: observed properties through onFieldChange, a new view model through
 * setViewModel, and a full refresh through invalidateAll. requestRebind then leads to
 * executeBindings, which snapshots and clears the bits and updates only the views whose mask
 * overlaps them. The local field ids 0 to 3 used by updateLiveDataRegistration must match the
 * onFieldChange cases and the count of 4 passed to the superclass.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.ellavia.android.R;

public class ViewDialogCustomizeTargetBindingImpl extends ViewDialogCustomizeTargetBinding {

    /**
     * Maps two layout ids to fixed slots, 4 and 5, of the six-slot array that mapBindings fills,
     * so the constructor finds those views at bindings[4] and bindings[5].
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAddRating, 4);
        sViewsWithIds.put(R.id.buttons, 5);
    }

    /**
     * Inverse binding for targetField: reads its current value through
     * TextBindingAdapter.getInputValue and stores it in viewModel.titleInput. When either the view
     * model or titleInput is null, the edit is dropped. It is attached to the field only in the
     * 0x20 branch of executeBindings, which the constructor's invalidateAll guarantees on the
     * first pass.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.titleInput.get()
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(targetField);
            // localize variables for thread safety
            // viewModel.titleInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleInput = null;
            // viewModel
            com.ellavia.goals.creategoal.CustomizeTargetVm viewModel = ViewDialogCustomizeTargetBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitleInput = viewModel.getTitleInput();

                boolean viewModelTitleInputJavaLangObjectNull = (viewModelTitleInput) != (null);
                if (viewModelTitleInputJavaLangObjectNull) {

                    viewModelTitleInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 formulaDetails, 0x2 titleInput, 0x4 isSubmitEnabled, 0x8
     * titleErrorRes, 0x10 a new view model, 0x20 a full refresh. It starts with every bit set, and
     * the constructor's invalidateAll narrows it to 0x20. All access is synchronized on this
     * instance.
     */
    public long dirtyFlags = -1L;

    public ViewDialogCustomizeTargetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: mapBindings fills them from the root view and sViewsWithIds, and the private
        // constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewDialogCustomizeTargetBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Tags are cleared once mapBindings has located the views. setRootTag then links the root
        // back to this binding, and invalidateAll schedules the first full pass.
        this.targetField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.targetList.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x20 alone makes every branch of executeBindings run,
            // because each sub-mask includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and leaves state
        // untouched. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.goals.creategoal.CustomizeTargetVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.goals.creategoal.CustomizeTargetVm ViewModel) {
        // The field is written before the flag is set, so the pass triggered here reads the new
        // model. Bit 0x10 reaches all four property blocks, re-reading and re-registering each
        // LiveData, but skips the 0x20 listener and label setup.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 formulaDetails, 1
        // titleInput, 2 isSubmitEnabled, 3 titleErrorRes. Returning true requests a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFormulaDetails((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitleInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTitleErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFormulaDetails(androidx.lifecycle.LiveData ViewModelFormulaDetails, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1. The three handlers below follow the same
        // rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleInput, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleErrorRes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals keep their defaults when the view model or a property is null, so views then
        // receive null or false rather than stale values.
        java.util.List viewModelFormulaDetailsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleErrorRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        java.lang.Boolean viewModelIsSubmitEnabledGet = null;
        boolean viewModelIsSubmitEnabledGetBoolean = false;
        java.lang.String viewModelTitleInputGet = null;
        androidx.lifecycle.LiveData viewModelFormulaDetails = null;
        com.ellavia.goals.creategoal.CustomizeTargetVm viewModel = this.viewModel;
        java.lang.Integer viewModelTitleErrorResGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleInput = null;


        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means formulaDetails, a new view model or a full refresh. For example, a lone
            // titleErrorRes change (0x8) skips this block and the next two, and re-reads only
            // titleErrorRes.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formulaDetails
                    viewModelFormulaDetails = viewModel.getFormulaDetails();
                }
                // Registering id 0 with the current LiveData replaces any earlier source. With a
                // null model it is given null, so the old source stops being observed.
                updateLiveDataRegistration(0, viewModelFormulaDetails);


                if (viewModelFormulaDetails != null) {
                    // read viewModel.formulaDetails.get()
                    viewModelFormulaDetailsGet = (java.util.List) viewModelFormulaDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleInput
                    viewModelTitleInput = viewModel.getTitleInput();
                }
                updateLiveDataRegistration(1, viewModelTitleInput);


                if (viewModelTitleInput != null) {
                    // read viewModel.titleInput.get()
                    viewModelTitleInputGet = viewModelTitleInput.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsSubmitEnabled);


                // A null isSubmitEnabled, or a null value inside it, unboxes to false through
                // safeUnbox, so setEnable then receives false.
                if (viewModelIsSubmitEnabled != null) {
                    // read viewModel.isSubmitEnabled.get()
                    viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitEnabled.get())
                viewModelIsSubmitEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleErrorRes
                    viewModelTitleErrorRes = viewModel.getTitleErrorRes();
                }
                updateLiveDataRegistration(3, viewModelTitleErrorRes);


                if (viewModelTitleErrorRes != null) {
                    // read viewModel.titleErrorRes.get()
                    viewModelTitleErrorResGet = viewModelTitleErrorRes.getValue();
                }
            }
        }
        // The view updates use the same masks as the reads above, so a view is touched only when a
        // value it shows was re-read in this pass.
        if ((0x38L & dirtyFlags) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.targetField, viewModelTitleErrorResGet);
        }
        if ((0x32L & dirtyFlags) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.targetField, viewModelTitleInputGet);
        }
        // Runs only on a full refresh: the inverse text listener and the resource-based label do
        // not depend on any view model property.
        if ((0x20L & dirtyFlags) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.targetField, textListener);
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.targetField, com.ellavia.domain.R.string.rating_calculation_formula_title, this.targetField);
        }
        if ((0x31L & dirtyFlags) != 0) {

            com.ellavia.goals.databinding.GoalBindingAdapterKt.setCustomTargetRatingList(this.targetList, viewModelFormulaDetailsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.saveButton.setEnable(viewModelIsSubmitEnabledGetBoolean);
        }
    }
}
