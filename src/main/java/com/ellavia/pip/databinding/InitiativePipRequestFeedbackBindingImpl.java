/*
 * Binds a PipInitiativeEvaluationVm to a feedback layout. It observes four LiveData fields:
 * selected option, remarks, editability and initiative detail. Each change sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes only the affected values into the views: the radio selection, label
 * texts, label visibility and the submit button's enabled state. The radio group feeds its choice
 * back through searchInverseListener, giving two-way binding on selectedOption, and the
 * constructor's invalidateAll marks everything dirty for the first pass.
 */
package com.ellavia.pip.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm;

public class InitiativePipRequestFeedbackBindingImpl extends InitiativePipRequestFeedbackBinding
        {

    /**
     * Maps the layout ids of views that carry no bound value to slots 7 to 13 of the bindings
     * array built by mapBindings; slots 0 to 6 hold the root and the six bound views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_header, 7);
        viewIdMap.put(R.id.btn_close, 8);
        viewIdMap.put(R.id.tv_title, 9);
        viewIdMap.put(R.id.details, 10);
        viewIdMap.put(R.id.cl_initiatives, 11);
        viewIdMap.put(R.id.tv_initiatives, 12);
        viewIdMap.put(R.id.buttons, 13);
    }

    // Writes the radio group's selection back into viewModel.selectedOption
    public InverseBindingListener searchInverseListener =
            new InverseBindingListener() {
        @Override
        public final void onChange() {
            String selectedValue = TextBindingAdapter.getSelected(radioGroup);
            PipInitiativeEvaluationVm viewModel = InitiativePipRequestFeedbackBindingImpl.this.viewModel;
            // A missing view model or a null selectedOption drops the user's choice silently
            // instead of failing.
            if (viewModel != null) {
                MutableLiveData<String> viewModelSelectedOption = viewModel.selectedOption;
                if (viewModelSelectedOption != null) {
                    viewModelSelectedOption.setValue(selectedValue);
                }
            }
        }
    };

    /**
     * Bit set of pending updates: 0x1 selectedOption, 0x2 remarks, 0x4 isEditable2, 0x8
     * initiativeDetailData, 0x10 view model replaced, 0x20 full invalidation, and 0x40 is derived
     * during binding for the editable branch. It starts at -1 (every bit) so the binding reports
     * pending work until invalidateAll narrows it to 0x20, and every access is guarded by
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public InitiativePipRequestFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Reserves 14 binding slots: the root, six bound views and the seven id-mapped views
        // listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private InitiativePipRequestFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration; each cast must match the view type at that slot in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (android.view.View) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // Clears the tags of the root and the bound views once mapBindings has located them.
        this.dividerView.setTag(null);
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.radioGroup.setTag(null);
        this.dateLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.planLabel.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x20 alone is enough because every base mask tested in executeBindings includes
                // it, and the 0x40 bit is derived from it during that pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before the constructor
            // finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, telling the
        // caller the value was not consumed.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every value mask in executeBindings, so a new view model rereads and
            // rebinds all four fields, but not the one-time 0x20 setup.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selectedOption, 1
        // remarks, 2 isEditable2, 3 initiativeDetailData. Returning true tells the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInitiativeDetailData((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.more.InitiativeRequestDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedOption, int fieldId) {
        // Only a whole-value change (BR._all) is acted on; setting 0x1 reruns the 0x31 block and
        // rebinds the radio group.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarks, int fieldId) {
        // 0x2 feeds both the 0x32 planLabel text and the 0x36 submit state, so a remarks edit
        // refreshes both.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditable, int fieldId) {
        // 0x4 feeds the 0x34 visibility block and the 0x36 submit state.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitiativeDetailData(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.more.InitiativeRequestDetail> ViewModelInitiativeDetailData, int fieldId) {
        // 0x8 only affects the 0x38 block that sets dateLabel's text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PipInitiativeEvaluationVm viewModel = this.viewModel;
        // These defaults stand when a block is skipped or the view model is null; every read value
        // then stays null and isEditable counts as false.
        boolean submitEnabled = true;
        MutableLiveData<String> viewModelSelectedOption = null;
        String viewModelSelectedOptionGetValue = null;
        MutableLiveData<String> viewModelRemarks = null;
        String viewModelRemarksGetValue = null;
        MutableLiveData<Boolean> viewModelIsEditable2 = null;
        Boolean viewModelIsEditableGetValue = null;
        boolean viewModelIsEditableBoolean = false;
        boolean notEditable = false;
        MutableLiveData<InitiativeRequestDetail> viewModelInitiativeDetailData = null;
        InitiativeRequestDetail viewModelInitiativeDetailDataGetValue = null;
        String viewModelInitiativeDetailDataInitiativeMessage = null;
        boolean hasRemarks = false;

        // 0x3f is the union of all six base bits; each inner mask combines the bits of the fields
        // it reads with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedOption
                    viewModelSelectedOption = viewModel.selectedOption;
                }
                // Registration runs on each pass through this block, even with a null LiveData, so
                // observation follows the current view model's LiveData after setViewModel.
                updateLiveDataRegistration(0, viewModelSelectedOption);

                if (viewModelSelectedOption != null) {
                    // read viewModel.selectedOption.getValue()
                    viewModelSelectedOptionGetValue = viewModelSelectedOption.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarks
                    viewModelRemarks = viewModel.remarks;
                }
                updateLiveDataRegistration(1, viewModelRemarks);

                if (viewModelRemarks != null) {
                    // read viewModel.remarks.getValue()
                    viewModelRemarksGetValue = viewModelRemarks.getValue();
                }
            }
            // 0x36 includes the remarks bit because the submit state computed from this block also
            // depends on remarks; a remarks-only change (0x2) still passes this test.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditable2
                    viewModelIsEditable2 = viewModel.isEditable2;
                }
                updateLiveDataRegistration(2, viewModelIsEditable2);

                if (viewModelIsEditable2 != null) {
                    // read viewModel.isEditable2.getValue()
                    viewModelIsEditableGetValue = viewModelIsEditable2.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing or unset isEditable2
                // counts as not editable.
                viewModelIsEditableBoolean = ViewDataBinding.safeUnbox(viewModelIsEditableGetValue);
                notEditable = !viewModelIsEditableBoolean;
                // Setting 0x40 on the local copy when editable is what makes the remarks block
                // below compute hasRemarks in this same pass.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (notEditable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initiativeDetailData
                    viewModelInitiativeDetailData = viewModel.initiativeDetailData;
                }
                updateLiveDataRegistration(3, viewModelInitiativeDetailData);

                if (viewModelInitiativeDetailData != null) {
                    // read viewModel.initiativeDetailData.getValue()
                    viewModelInitiativeDetailDataGetValue = viewModelInitiativeDetailData.getValue();
                }

                // The message stays null when either the LiveData or its value is null.
                if (viewModelInitiativeDetailDataGetValue != null) {
                    // read viewModel.initiativeDetailData.getValue().getInitiativeMessage()
                    viewModelInitiativeDetailDataInitiativeMessage = viewModelInitiativeDetailDataGetValue.getInitiativeMessage();
                }
            }
        }

        // remarks only matter for the button while the form is editable
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.remarks
                viewModelRemarks = viewModel.remarks;
            }
            // Remarks are read again here because an editability-only change (0x4) reaches this
            // point without the 0x32 block having loaded them.
            updateLiveDataRegistration(1, viewModelRemarks);

            if (viewModelRemarks != null) {
                // read viewModel.remarks.getValue()
                viewModelRemarksGetValue = viewModelRemarks.getValue();
            }

            // null gives length 0 and "" gives 0, both false; "ok" gives 2 > 0, true;
            // whitespace-only text counts as present.
            hasRemarks = (viewModelRemarksGetValue != null ? viewModelRemarksGetValue.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x36L) != 0) {
            // While editable the button follows hasRemarks: remarks "ok" enables it, null or empty
            // remarks disable it.
            if (!notEditable) {
                submitEnabled = hasRemarks;
            }
        }
        else {
            submitEnabled = false;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility of the divider, timeLabel and planLabel follows isEditable2 directly,
            // with null counted as false; it reruns on editability, view model or full
            // invalidation but not on remarks.
            BaseAdapter.setVisible(this.dividerView, viewModelIsEditableBoolean);
            BaseAdapter.setVisible(this.timeLabel, viewModelIsEditableBoolean);
            BaseAdapter.setVisible(this.planLabel, viewModelIsEditableBoolean);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A user pick flows back through searchInverseListener into selectedOption, whose
            // observer sets 0x1 and leads here again.
            TextBindingAdapter.bindSelected(this.radioGroup, viewModelSelectedOptionGetValue);
        }
        // Runs only after invalidateAll, not on setViewModel, so the selection listener and
        // timeLabel's resource text are installed once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.setSelectionListeners(this.radioGroup, searchInverseListener);
            app.ui.text.BindingHelpers.setTextFromResource(this.timeLabel, com.ellavia.domain.R.string.search_emp, this.timeLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // dateLabel shows the initiative message from initiativeDetailData, or null when there
            // is none.
            TextViewBindingAdapter.setText(this.dateLabel, viewModelInitiativeDetailDataInitiativeMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // planLabel mirrors the remarks text and is refreshed on every remarks, view model or
            // full change (0x32).
            TextViewBindingAdapter.setText(this.planLabel, viewModelRemarksGetValue);
        }
    }
}
