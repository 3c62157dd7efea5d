/*
 * Keeps the create-initiative dialog's views in step with a CreateInitiativeVm through a bitmask
 * of dirty flags. Each observed LiveData of the view model owns one bit, and the view-model
 * reference owns another. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings then snapshots and clears the mask, re-reads only the affected LiveData and
 * pushes the values into the views. Two inverse listeners write user edits from nameField and
 * categoryField back into the view model, and the click callback on categoryLabel opens the date
 * picker. The save button is enabled only when the description, employee query, date display and
 * initiative type name are all non-empty.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.generated.callback.OnClickListener;
import com.ellavia.more.galvotro.CreateInitiativeVm;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Every change to mDirtyFlags happens under synchronized(this), so concurrent callers cannot lose
 * bits. executeBindings takes the mask and clears it in one locked step.
 */
public class ViewDialogCreateInitiativeBindingImpl extends ViewDialogCreateInitiativeBinding implements OnClickListener.Listener {

    /**
     * Maps the resource ids of views that have no binding expressions to their slots 12–18 in the
     * array built by mapBindings. The static block fills it once, before any instance is
     * constructed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The one click listener, created with source id 1 in the constructor. It is attached to
     * categoryLabel only during the initial binding pass (flag 0x800).
     */
    public final OnClickListener mClickCallback;
    // inverse binding
    public InverseBindingListener titleInverseListener = new InverseBindingListener() {
        // Fires when nameField's input changes and copies the field text into
        // viewModel.description. It does nothing if the view model or its description LiveData is
        // null.
        @Override
        public final void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(nameField);
            // localize variables for thread safety
            // viewModel.description
            MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            CreateInitiativeVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. Once the description is
                    // observed as local field 7, this update comes back through onFieldChange and
                    // marks bit 0x80, so nameField is re-bound on the next pass.
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart for categoryField: takes the item currently selected in the autocomplete field
     * and stores it in viewModel.employeeQuery. It skips the write when either the view model or
     * that LiveData is null.
     */
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.employeeQuery.getValue()
            //         is viewModel.employeeQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getSelectedItem(categoryField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employeeQuery
            MutableLiveData<java.lang.String> viewModelEmployeeQuery = null;
            // viewModel.employeeQuery != null
            boolean viewModelEmployeeQueryJavaLangObjectNull = false;
            // viewModel
            CreateInitiativeVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployeeQuery = viewModel.getEmployeeQuery();

                viewModelEmployeeQueryJavaLangObjectNull = (viewModelEmployeeQuery) != (null);
                if (viewModelEmployeeQueryJavaLangObjectNull) {




                    // Through local field 1, this write sets bit 0x2. The next pass then re-binds
                    // categoryField's selected item and re-evaluates the save-button condition,
                    // because mask 0xe86 includes 0x2.
                    viewModelEmployeeQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    static {
        // Slots 12 and above are reserved for views found by id. Indices 0–11 go to tagged views
        // such as the root (0), nameField (1) and saveButton (11).
        sViewsWithIds.put(R.id.cl_header, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.details, 15);
        // This id comes from the domain module's R class rather than the app's. It fills slot 16,
        // which reaches the superclass as an AppCompatTextView.
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 16);
        sViewsWithIds.put(R.id.type_border, 17);
        sViewsWithIds.put(R.id.fromLine, 18);
    }

    // Bits 0..9: observed LiveData fields, 0x400: view model, 0x800: initial binding,
    // higher bits: intermediate results computed in executeBindings
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array. Tagged views land at
     * their own indices, and id-only views land at the slots listed in sViewsWithIds.
     */
    public ViewDialogCreateInitiativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ViewDialogCreateInitiativeBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The 10 is the count of observed local fields, matching the LiveData registration ids 0–9
        // used in executeBindings and onFieldChange. The remaining arguments hand array slots to
        // the superclass's view fields in the order of its constructor.
        super(bindingComponent, root, 10
                , (AppCompatImageView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (MaterialCardView) bindings[15]
                , (EllaViaButton) bindings[11]
                , (View) bindings[18]
                , (View) bindings[8]
                , (EllaViaInputTextField2) bindings[1]
                , (AppCompatTextView) bindings[16]
                , (EllaViaAutoCompleteField) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[14]
                , (View) bindings[17]
        );
        // Clears the tags on the views that mapBindings located by tag. setRootTag then links this
        // binding to root.
        this.saveButton.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameField.setTag(null);
        this.categoryField.setTag(null);
        this.dueDateLabel.setTag(null);
        this.categoryLabel.setTag(null);
        this.projectLabel.setTag(null);
        this.initiativeTypeLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.ownerLabel.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Marks everything dirty (0x800) and schedules the first executeBindings. This gives the
        // views their initial values, resource texts and listeners even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs the mask. Bit 0x800 is part of every mask tested in
        // executeBindings, so it already covers any pending field bits.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any field, view-model or initial bit is waiting for executeBindings,
        // which zeroes the mask as soon as it starts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. Any other id returns false and changes nothing, and a value
        // that is not a CreateInitiativeVm fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((CreateInitiativeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CreateInitiativeVm ViewModel) {
        // Bit 0x400 is in every field mask, so replacing the view model makes executeBindings
        // re-read all ten LiveData and move each registration to the new instance. A null view
        // model is accepted: every read is null-guarded, so the views receive null or false
        // defaults.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and each
        // one maps to bit 1 << id (field 5 → 0x20). Returning true tells ViewDataBinding to
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelKpiTypeName((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEmployeeQuery((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelInitiativeTypeName((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelWarningResId((MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelKpiLabel((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelEmployeeSuggestions((MutableLiveData<List>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelIsBusy((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelErrorResId((MutableLiveData<Integer>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelDateDisplay((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelErrorResId(MutableLiveData<Integer> ViewModelErrorResId, int fieldId) {
        // Only the whole-value notification BR._all marks the field dirty; any other fieldId
        // returns false and leaves the mask as it is. Bit 0x100 drives projectLabel.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmployeeQuery(MutableLiveData<String> ViewModelEmployeeQuery, int fieldId) {
        // Bit 0x2 feeds both the categoryField selection and the save condition (mask 0xe86).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInitiativeTypeName(MutableLiveData<String> ViewModelInitiativeTypeName, int fieldId) {
        // Bit 0x4 drives descriptionLabel's text and the last check in canSave.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWarningResId(MutableLiveData<Integer> ViewModelWarningResId, int fieldId) {
        // Bit 0x8 drives only the error binding on nameField.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKpiLabel(MutableLiveData<String> ViewModelKpiLabel, int fieldId) {
        // Bit 0x10 recomputes both formatted hints, on ownerLabel and on statusLabel.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmployeeSuggestions(MutableLiveData<List> ViewModelEmployeeSuggestions, int fieldId) {
        // Bit 0x20 re-binds the suggestion items of categoryField.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBusy(MutableLiveData<Boolean> ViewModelIsBusy, int fieldId) {
        // Bit 0x40 sets the visibility of divider, ownerLabel and statusLabel together.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        // Bit 0x80 updates nameField's text and re-evaluates whether save is enabled.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKpiTypeName(MutableLiveData<String> ViewModelKpiTypeName, int fieldId) {
        // Bit 0x1 sets statusLabel's text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateDisplay(MutableLiveData<String> ViewModelDateDisplay, int fieldId) {
        // Bit 0x200 sets categoryLabel's text and takes part in the save condition.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has three phases. First, for each set field bit (or 0x400/0x800), it
        // re-registers and reads that LiveData. Second, it computes the save condition as a
        // short-circuit chain whose later reads happen only behind the local bits 0x1000–0x80000.
        // Third, it pushes each value into the views whose mask matches.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive during this pass then set fresh
        // bits and trigger another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateInitiativeVm viewModel = mViewModel;
        LiveData<String> viewModelEmployeeQuery = null;
        LiveData<String> viewModelInitiativeTypeName = null;
        LiveData<String> viewModelDateDisplay = null;
        String viewModelKpiTypeNameValue = null;
        String viewModelEmployeeQueryValue = null;
        String viewModelInitiativeTypeNameValue = null;
        Integer viewModelWarningResIdValue = null;
        String kpiToLinkText = null;
        String selectALinkText = null;
        List viewModelEmployeeSuggestionsValue = null;
        boolean viewModelIsBusyValue = false;
        String viewModelDescriptionValue = null;
        boolean hasDescription = false;
        Integer viewModelErrorResIdValue = null;
        boolean hasErrorResId = false;
        String viewModelDateDisplayValue = null;
        Object projectLabelText = null;
        boolean hasEmployeeQuery = false;
        boolean hasDescriptionAndQuery = false;
        boolean hasDateDisplay = false;
        boolean hasDescriptionQueryAndDate = false;
        boolean canSave = false;

        // Mask 0xfff covers the ten field bits plus 0x400 and 0x800. Each block below adds 0xc00
        // to its own field bit.
        if (((dirtyFlags & 0xfffL) != 0)) {


            if (((dirtyFlags & 0xc01L) != 0)) {
                LiveData<String> viewModelKpiTypeName = null;

                if (viewModel != null) {
                    // read viewModel.kpiTypeName
                    viewModelKpiTypeName = viewModel.getKpiTypeName();
                }
                // Registering on every pass keeps observation pointed at the current view model's
                // LiveData. Id 0 routes changes back to onChangeViewModelKpiTypeName through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelKpiTypeName);


                if (viewModelKpiTypeName != null) {
                    // read viewModel.kpiTypeName.getValue()
                    viewModelKpiTypeNameValue = viewModelKpiTypeName.getValue();
                }
            }
            if (((dirtyFlags & 0xc02L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.employeeQuery
                    viewModelEmployeeQuery = viewModel.getEmployeeQuery();
                }
                updateLiveDataRegistration(1, viewModelEmployeeQuery);


                if (viewModelEmployeeQuery != null) {
                    // read viewModel.employeeQuery.getValue()
                    viewModelEmployeeQueryValue = viewModelEmployeeQuery.getValue();
                }
            }
            if (((dirtyFlags & 0xc04L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.initiativeTypeName
                    viewModelInitiativeTypeName = viewModel.getInitiativeTypeName();
                }
                updateLiveDataRegistration(2, viewModelInitiativeTypeName);


                if (viewModelInitiativeTypeName != null) {
                    // read viewModel.initiativeTypeName.getValue()
                    viewModelInitiativeTypeNameValue = viewModelInitiativeTypeName.getValue();
                }
            }
            if (((dirtyFlags & 0xc08L) != 0)) {
                LiveData<Integer> viewModelWarningResId = null;

                if (viewModel != null) {
                    // read viewModel.warningResId
                    viewModelWarningResId = viewModel.getWarningResId();
                }
                updateLiveDataRegistration(3, viewModelWarningResId);


                if (viewModelWarningResId != null) {
                    // read viewModel.warningResId.getValue()
                    viewModelWarningResIdValue = viewModelWarningResId.getValue();
                }
            }
            // Both formatted strings use the same kpiLabel value, so a single bit (0x10) refreshes
            // both hints.
            if (((dirtyFlags & 0xc10L) != 0)) {
                LiveData<String> viewModelKpiLabel = null;
                String viewModelKpiLabelValue = null;

                if (viewModel != null) {
                    // read viewModel.kpiLabel
                    viewModelKpiLabel = viewModel.getKpiLabel();
                }
                updateLiveDataRegistration(4, viewModelKpiLabel);


                if (viewModelKpiLabel != null) {
                    // read viewModel.kpiLabel.getValue()
                    viewModelKpiLabelValue = viewModelKpiLabel.getValue();
                }


                // read @com.ellavia.domain.R.string::kpi_to_link(viewModel.kpiLabel.getValue())
                kpiToLinkText = String.format(ownerLabel.getResources().getString(com.ellavia.domain.R.string.kpi_to_link), viewModelKpiLabelValue);
                // read @com.ellavia.domain.R.string::select_a_link(viewModel.kpiLabel.getValue())
                selectALinkText = String.format(statusLabel.getResources().getString(com.ellavia.domain.R.string.select_a_link), viewModelKpiLabelValue);
            }
            if (((dirtyFlags & 0xc20L) != 0)) {
                LiveData viewModelEmployeeSuggestions = null;

                if (viewModel != null) {
                    // read viewModel.employeeSuggestions
                    viewModelEmployeeSuggestions = viewModel.getEmployeeSuggestions();
                }
                updateLiveDataRegistration(5, viewModelEmployeeSuggestions);


                if (viewModelEmployeeSuggestions != null) {
                    // read viewModel.employeeSuggestions.getValue()
                    viewModelEmployeeSuggestionsValue = (List) viewModelEmployeeSuggestions.getValue();
                }
            }
            // safeUnbox turns a missing or null isBusy value into false.
            if (((dirtyFlags & 0xc40L) != 0)) {
                LiveData<Boolean> viewModelIsBusy = null;
                Boolean viewModelIsBusyGet = null;

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(6, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGet = viewModelIsBusy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                viewModelIsBusyValue = ViewDataBinding.safeUnbox(viewModelIsBusyGet);
            }
            // Mask 0xe86 combines the initial, view-model, dateDisplay, description,
            // initiativeTypeName and employeeQuery bits, which are all the inputs of the save
            // condition. Description is therefore re-read whenever any of them changes, not only
            // on its own bit 0x80.
            if (((dirtyFlags & 0xe86L) != 0)) {
                LiveData<String> viewModelDescription = null;

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(7, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }


                // read (viewModel.description.getValue().length()) > (0)
                hasDescription = (viewModelDescriptionValue != null ? viewModelDescriptionValue.length() : 0) > 0;
                if ((dirtyFlags & 0xe86L) != 0) {
                    // Records which branch of the && chain is needed. 0x2000 (non-empty
                    // description) means employeeQuery must be checked below; 0x1000 means that
                    // check is skipped.
                    if (hasDescription) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if (((dirtyFlags & 0xd00L) != 0)) {
                LiveData<Integer> viewModelErrorResId = null;

                if (viewModel != null) {
                    // read viewModel.errorResId
                    viewModelErrorResId = viewModel.getErrorResId();
                }
                updateLiveDataRegistration(8, viewModelErrorResId);


                if (viewModelErrorResId != null) {
                    // read viewModel.errorResId.getValue()
                    viewModelErrorResIdValue = viewModelErrorResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorResId.getValue()) != 0
                hasErrorResId = ViewDataBinding.safeUnbox(viewModelErrorResIdValue) != 0;
                if ((dirtyFlags & 0xd00L) != 0) {
                    // 0x8000 marks a non-zero error id, and 0x4000 marks a zero or null one, since
                    // safeUnbox maps null to 0.
                    if (hasErrorResId) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if (((dirtyFlags & 0xe00L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.dateDisplay
                    viewModelDateDisplay = viewModel.getDateDisplay();
                }
                updateLiveDataRegistration(9, viewModelDateDisplay);


                if (viewModelDateDisplay != null) {
                    // read viewModel.dateDisplay.getValue()
                    viewModelDateDisplayValue = viewModelDateDisplay.getValue();
                }
            }
        }
        // Re-reads employeeQuery because the first phase reads it only when bit 0x2 is set, while
        // a change to description alone (0x80) still needs the query's current value. Example:
        // description becomes "abc" (length 3), so 0x2000 is set; the query is "", so
        // hasEmployeeQuery is false.
        if ((dirtyFlags & 0x2000L) != 0) {

            if (viewModel != null) {
                // read viewModel.employeeQuery
                viewModelEmployeeQuery = viewModel.getEmployeeQuery();
            }
            updateLiveDataRegistration(1, viewModelEmployeeQuery);


            if (viewModelEmployeeQuery != null) {
                // read viewModel.employeeQuery.getValue()
                viewModelEmployeeQueryValue = viewModelEmployeeQuery.getValue();
            }


            // read (viewModel.employeeQuery.getValue().length()) > (0)
            hasEmployeeQuery = (viewModelEmployeeQueryValue != null ? viewModelEmployeeQueryValue.length() : 0) > 0;
        }
        // When errorResId is non-zero, the boxed id itself is passed on; otherwise the text of
        // R.string.empty is. bindIdOrText therefore receives either an Integer or a String.
        if (((dirtyFlags & 0xd00L) != 0)) {

            // read (viewModel.errorResId.getValue() != 0) ? (viewModel.errorResId.getValue()) : (@com.ellavia.android.R.string::empty)
            projectLabelText = hasErrorResId ? viewModelErrorResIdValue : projectLabel.getResources().getString(R.string.empty);
        }
        if (((dirtyFlags & 0xe86L) != 0)) {

            // read (viewModel.description.getValue().length() > 0) && (viewModel.employeeQuery.getValue().length() > 0)
            hasDescriptionAndQuery = ((hasDescription) ? (hasEmployeeQuery) : (false));
            if ((dirtyFlags & 0xe86L) != 0) {
                // 0x20000 means description and query are both non-empty, so the date must be
                // checked; 0x10000 stops the chain here.
                if (hasDescriptionAndQuery) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // Same reason as for employeeQuery: dateDisplay may not have been fetched above when only
        // other inputs changed.
        if (((dirtyFlags & 0x20000L) != 0)) {

            if (viewModel != null) {
                // read viewModel.dateDisplay
                viewModelDateDisplay = viewModel.getDateDisplay();
            }
            updateLiveDataRegistration(9, viewModelDateDisplay);


            if (viewModelDateDisplay != null) {
                // read viewModel.dateDisplay.getValue()
                viewModelDateDisplayValue = viewModelDateDisplay.getValue();
            }


            // read (viewModel.dateDisplay.getValue().length()) > (0)
            hasDateDisplay = (viewModelDateDisplayValue != null ? viewModelDateDisplayValue.length() : 0) > 0;
        }
        if (((dirtyFlags & 0xe86L) != 0)) {

            // read (description, employee query) && (viewModel.dateDisplay.getValue().length() > 0)
            hasDescriptionQueryAndDate = ((hasDescriptionAndQuery) ? (hasDateDisplay) : (false));
            if ((dirtyFlags & 0xe86L) != 0) {
                // 0x80000 means the first three inputs are non-empty and the initiative type name
                // must be checked; 0x40000 stops the chain.
                if (hasDescriptionQueryAndDate) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Same reason as the other re-reads: initiativeTypeName is fetched above only when its own
        // bit 0x4 is set.
        if (((dirtyFlags & 0x80000L) != 0)) {

            if (viewModel != null) {
                // read viewModel.initiativeTypeName
                viewModelInitiativeTypeName = viewModel.getInitiativeTypeName();
            }
            updateLiveDataRegistration(2, viewModelInitiativeTypeName);


            if (viewModelInitiativeTypeName != null) {
                // read viewModel.initiativeTypeName.getValue()
                viewModelInitiativeTypeNameValue = viewModelInitiativeTypeName.getValue();
            }


            // read (viewModel.initiativeTypeName.getValue().length()) > (0)
            canSave = (viewModelInitiativeTypeNameValue != null ? viewModelInitiativeTypeNameValue.length() : 0) > 0;
        }
        // read (description, employee query, date) && (viewModel.initiativeTypeName.getValue().length() > 0)
        if ((dirtyFlags & 0xe86L) == 0 || !hasDescriptionQueryAndDate) {
            // Catches every path where the chain stopped early, so canSave is true only when all
            // four strings have length > 0. Example: description "abc", query "x", date text "d"
            // and type name "" reach 0x80000, then canSave = (0 > 0) = false.
            canSave = false;
        }
        // Save-button enabling is re-applied whenever any of its four inputs, the view model or
        // the initial flag changes.
        if ((dirtyFlags & 0xe86L) != 0) {
            TextBindingAdapter.bindEnable(this.saveButton, canSave);
        }
        // All three views take the same isBusy value, and a null value reaches them as false.
        if ((dirtyFlags & 0xc40L) != 0) {
            BaseAdapter.setVisibleGone(this.divider, viewModelIsBusyValue);
            BaseAdapter.setVisibleGone(this.ownerLabel, viewModelIsBusyValue);
            BaseAdapter.setVisibleGone(this.statusLabel, viewModelIsBusyValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.nameField, viewModelWarningResIdValue);
        }
        // Runs only on the initial pass, after construction or invalidateAll. Static resource
        // texts and listeners are applied once instead of on every data change.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingHelpers.setFieldTextFromResource(this.nameField, com.ellavia.domain.R.string.enter_initiative, this.nameField);
            // Attaching the inverse listeners here makes nameField and categoryField two-way: user
            // edits flow back through titleInverseListener and descriptionInverseListener.
            TextBindingAdapter.setInputListeners(this.nameField, titleInverseListener);
            TextBindingAdapter.setSelectedItemListeners(this.categoryField, descriptionInverseListener);
            BindingHelpers.setTextFromResource(this.dueDateLabel, com.ellavia.domain.R.string.due_date, this.dueDateLabel);
            this.categoryLabel.setOnClickListener(mClickCallback);
            BindingHelpers.setTextFromResource(this.initiativeTypeLabel, com.ellavia.domain.R.string.initiative_type, this.initiativeTypeLabel);
            BindingHelpers.setTextFromResource(this.descriptionLabel, com.ellavia.domain.R.string.select_initiative_type, this.descriptionLabel);
        }
        // Mask 0xc80 means only the description, view-model or initial bits re-bind nameField's
        // input. A save-condition recompute caused by other fields leaves the typed text alone.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextBindingAdapter.bindInputValue(this.nameField, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The suggestion list is set before the selected item within the same pass.
            TextBindingAdapter.bindItems(this.categoryField, viewModelEmployeeSuggestionsValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextBindingAdapter.bindSelectedItem(this.categoryField, viewModelEmployeeQueryValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // categoryLabel shows dateDisplay and also carries the date-picker click listener
            // attached in the initial pass.
            TextViewBindingAdapter.setText(this.categoryLabel, viewModelDateDisplayValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // projectLabel is updated only when errorResId, the view model or the initial flag
            // changes.
            TextBindingAdapter.bindIdOrText(this.projectLabel, projectLabelText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionLabel, viewModelInitiativeTypeNameValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // ownerLabel and statusLabel take their hints from the kpiLabel-formatted strings
            // computed in the first phase.
            TextBindingAdapter.bindFormattedHint(this.ownerLabel, kpiToLinkText);
            TextBindingAdapter.bindFormattedSmallHint(this.statusLabel, selectALinkText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // statusLabel also receives kpiTypeName as its text, separately from the hint bound
            // above.
            TextViewBindingAdapter.setText(this.statusLabel, viewModelKpiTypeNameValue);
        }
    }

    /**
     * Ignores sourceId, since this binding creates only one click listener. When a view model is
     * set it calls showDatePicker; otherwise the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        CreateInitiativeVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showDatePicker();
        }
    }
}
