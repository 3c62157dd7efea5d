/*
 * Binds the create-report form to a CreateReportVm. It observes fifteen LiveData properties of the
 * view model and the included request header, turning each change into a bit in mDirtyFlags.
 * executeBindings then copies the current values into the date, project, name, summary, attachment
 * and receipt-list views and into the submit button. Text typed into the report-name and summary
 * fields flows the other way, through two inverse listeners that write into the view model's
 * reportName and purpose. The nested header binding is kept in step for invalidation, pending
 * checks, lifecycle owner and execution. Dirty bits are read and written only under a lock on this
 * object; view updates happen outside that lock.
 */
package com.ellavia.expense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.expense.GeneralSetting;
import com.ellavia.domain.model.expense.Project;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.ExpenseType;
import com.ellavia.expense.expense.databinding.ReceiptBindingAdapterKt;
import com.ellavia.expense.expense.report.CreateReportVm;
import com.ellavia.handbook.databinding.RequestHeaderBinding;

import java.util.List;

import app.ui.text.BindingHelpers;

public class FragmentCreateReportBindingImpl extends FragmentCreateReportBinding  {

    /**
     * These two tables tell mapBindings where to put each view in its 19-entry array. Slots 1–10
     * hold the views located by binding tags, slot 11 holds the included header's binding, and
     * slots 12–18 hold views located only by id.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the slot count that the public constructor passes to mapBindings,
        // or the include and id lookups will not line up.
        sIncludes = new IncludedLayouts(19);
        // The include sits inside the root view (slot 0), and its RequestHeaderBinding lands in
        // slot 11, which the constructor casts and hands to the superclass.
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {11},
            new int[] {R.layout.request_header});
        sViewsWithIds = new SparseIntArray();
        // These views have no bound expressions of their own; they are only located by id so that
        // the private constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.materialCardView, 12);
        sViewsWithIds.put(R.id.testLayput, 13);
        sViewsWithIds.put(R.id.appCompatTextView, 14);
        sViewsWithIds.put(R.id.uploadBox, 15);
        sViewsWithIds.put(R.id.devider, 16);
        sViewsWithIds.put(R.id.addExpense, 17);
        sViewsWithIds.put(R.id.iv_add, 18);
    }
    // views
    public final EllaViaInputTextField2 reportNameInput;
    public final EllaViaInputTextField2 summaryInput;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        // reportNameInput's inverse listener is attached during a full rebind. Each call reads the
        // field's current text and stores it in viewModel.reportName. If either the view model or
        // that LiveData is null, the text is dropped. Because setValue notifies the observer
        // registered under local field 0, the new value is bound back into the field on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportName: writes the field's text back
            String callbackArg_0 = TextBindingAdapter.getInputValue(FragmentCreateReportBindingImpl.this.reportNameInput);
            // localize variables for thread safety
            // viewModel
            CreateReportVm viewModel = mViewModel;
            // viewModel.reportName
            MutableLiveData<String> viewModelReportName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReportName = viewModel.getReportName();

                // A view model whose getReportName returns null leaves the typed text unsaved, and
                // no exception is raised.
                boolean viewModelReportNameJavaLangObjectNull = (viewModelReportName) != (null);
                if (viewModelReportNameJavaLangObjectNull) {

                    viewModelReportName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This listener takes the same path as nameChangeListener, but for summaryInput and
     * viewModel.purpose, which is observed as local field 15. It is attached in the same
     * full-rebind block.
     */
    public InverseBindingListener summaryChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.purpose: writes the field's text back
            String callbackArg_0 = TextBindingAdapter.getInputValue(FragmentCreateReportBindingImpl.this.summaryInput);
            // localize variables for thread safety
            // viewModel
            CreateReportVm viewModel = mViewModel;
            // viewModel.purpose
            MutableLiveData<String> viewModelPurpose = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPurpose = viewModel.getPurpose();

                boolean viewModelPurposeJavaLangObjectNull = (viewModelPurpose) != (null);
                if (viewModelPurposeJavaLangObjectNull) {

                    viewModelPurpose.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated tree once and returns the 19-slot array
     * that the private constructor unpacks.
     */
    public FragmentCreateReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observed local fields, matching localFieldId cases
     * 0–15 in onFieldChange. Each bindings index below must agree with the slot assignment made by
     * mapBindings.
     */
    private FragmentCreateReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (ConstraintLayout) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (EllaViaButton) bindings[10]
            , (View) bindings[16]
            , (EllaViaInputTextField2) bindings[4]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[5]
            , (RequestHeaderBinding) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[18]
            , (MaterialCardView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (RecyclerView) bindings[9]
            , (LinearLayoutCompat) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[6]
            );
        // Tags are cleared after mapping because they only served as markers for locating the
        // bound views.
        this.submitButton.setTag(null);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        // Marks the header as a child of this binding, so that a rebind request from the header is
        // routed through this binding.
        setContainedBinding(this.requestHeader);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The two input fields are kept in fields of this class because the inverse listeners read
        // their text directly.
        this.reportNameInput = (EllaViaInputTextField2) bindings[1];
        this.reportNameInput.setTag(null);
        this.summaryInput = (EllaViaInputTextField2) bindings[2];
        this.summaryInput.setTag(null);
        this.labelView.setTag(null);
        this.itemList.setTag(null);
        this.attachmentLabel.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Flag 18 alone is enough because every bind block in
                // executeBindings tests a mask that includes 0x40000, so every view is refreshed
                // and the one-time setup block also runs. This also replaces the all-ones initial
                // value of the field.
                mDirtyFlags = 0x40000L;
        }
        // The header is invalidated too, so that it rebinds in the same pass as this binding.
        requestHeader.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding.
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the viewModel and expenseType ids, so a caller can tell which
        // variables this layout accepts. Any other id reports false, and a wrong-typed argument
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((CreateReportVm) variable);
        }
        else if (com.ellavia.domain.BR.expenseType == variableId) {
            ExpenseType expenseType = (ExpenseType) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CreateReportVm ViewModel) {
        // Flag 16 (0x10000) is part of every per-property read mask. A new view model therefore
        // makes executeBindings re-read every property and move each LiveData registration to the
        // new instance; a null view model clears them all.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Observers of this binding's own viewModel property hear about the swap first;
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header's LiveData observers follow the same lifecycle as this
        // binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        this.requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source changes. localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, or 6 for the header. Each handler sets its
     * bit only when fieldId is BR._all, which is what a LiveData change reports, and returns true
     * so the base class schedules a rebind. Any other fieldId returns false and leaves the flags
     * untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTaxId((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrencyId((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTaxPosition((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFileDbName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeRequestHeader((RequestHeaderBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCategoryId((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStartDateText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelReceiptItems((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelEndDateText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelGeneralSetting((MutableLiveData<GeneralSetting>) object, fieldId);
            case 12 :
                return onChangeViewModelCostCenterId((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelReceiptFileName((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelSelectedProject((MutableLiveData<Project>) object, fieldId);
            case 15 :
                return onChangeViewModelPurpose((MutableLiveData<String>) object, fieldId);
        }
        // Ids of 16 and above fall through here and are ignored.
        return false;
    }
    /**
     * Sets bit 0x1 so the next pass re-reads reportName. Every handler below follows this pattern
     * with the bit given in the flag mapping.
     */
    private boolean onChangeViewModelReportName(MutableLiveData<String> ViewModelReportName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTaxId(MutableLiveData<Integer> ViewModelSelectedTaxId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyId(MutableLiveData<Integer> ViewModelCurrencyId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTaxPosition(MutableLiveData<Integer> ViewModelSelectedTaxPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileDbName(MutableLiveData<String> ViewModelFileDbName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header's change marks bit 0x40, which is outside the 0x5ffbf read mask, so it causes no
     * view-model property to be re-read.
     */
    private boolean onChangeRequestHeader(RequestHeaderBinding RequestHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryId(MutableLiveData<Integer> ViewModelCategoryId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateText(MutableLiveData<String> ViewModelStartDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raw MutableLiveData because the element type is not fixed here; executeBindings casts its
     * value to a raw List.
     */
    private boolean onChangeViewModelReceiptItems(MutableLiveData ViewModelReceiptItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateText(MutableLiveData<String> ViewModelEndDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralSetting(MutableLiveData<GeneralSetting> ViewModelGeneralSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCostCenterId(MutableLiveData<Integer> ViewModelCostCenterId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptFileName(MutableLiveData<String> ViewModelReceiptFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProject(MutableLiveData<Project> ViewModelSelectedProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurpose(MutableLiveData<String> ViewModelPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by observers while views are being updated
        // are then kept in mDirtyFlags for a later pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelReportName = null;
        String viewModelReportNameGetValue = null;
        Integer viewModelSelectedTaxIdGetValue = null;
        LiveData<Integer> viewModelCurrencyId = null;
        Integer viewModelCurrencyIdGetValue = null;
        Integer viewModelSelectedTaxPositionGetValue = null;
        Integer viewModelCategoryIdGetValue = null;
        String viewModelReceiptFileNameGetValue = null;
        LiveData<String> viewModelStartDateText = null;
        String viewModelEndDateTextGetValue = null;
        LiveData<Integer> viewModelSelectedTaxPosition = null;
        // mViewModel is read once, so every property in this pass comes from the same instance.
        // When it is null, every value stays null, zero or false, and each
        // updateLiveDataRegistration call clears its registration.
        CreateReportVm viewModel = mViewModel;
        LiveData<Integer> viewModelSelectedTaxId = null;
        Boolean viewModelSubmitEnabledGetValue = null;
        Integer viewModelCostCenterIdGetValue = null;
        LiveData<String> viewModelPurpose = null;
        boolean viewModelSubmitEnabledGetValueBoolean0 = false;
        LiveData<Integer> viewModelCostCenterId = null;
        LiveData<String> viewModelFileDbName = null;
        int viewModelFileDbNameGetValueLength = 0;
        LiveData<String> viewModelEndDateText = null;
        LiveData<GeneralSetting> viewModelGeneralSetting = null;
        LiveData<Project> viewModelSelectedProject = null;
        Drawable iconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableIconViewContextIconViewIvUpload = null;
        LiveData<String> viewModelReceiptFileName = null;
        int viewModelReceiptFileNameGetValueLength = 0;
        boolean viewModelReceiptFileNameGetValueLengthIntegerGt = false;
        List viewModelReceiptItemsGetValue = null;
        GeneralSetting viewModelGeneralSettingGetValue = null;
        LiveData<Integer> viewModelCategoryId = null;
        Project viewModelSelectedProjectGetValue = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        LiveData viewModelReceiptItems = null;
        String viewModelSelectedProjectGetValueProjectName = null;
        String viewModelPurposeGetValue = null;
        String viewModelFileDbNameGetValue = null;
        boolean viewModelFileDbNameGetValueLengthIntegerGt = false;
        boolean viewModelGeneralSettingGetValueBoolean = false;
        String viewModelStartDateTextGetValue = null;

        // 0x5ffbf covers bits 0–5, 7–16 and 18: every view-model property flag, the view-model
        // flag and full invalidation. If none of these is set, no property is re-read and every
        // value keeps its default.
        if ((dirtyFlags & 0x5ffbfL) != 0) {


            // Each read block tests its own bit plus 0x50000, meaning view model replaced or full
            // invalidation. For example, after setViewModel only 0x10000 is set; 0x10000 & 0x50001
            // is nonzero, so reportName is read.
            if ((dirtyFlags & 0x50001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportName
                        viewModelReportName = viewModel.getReportName();
                    }
                    // Registers the current LiveData under local field 0, replacing any earlier
                    // source. Later changes then reach onFieldChange case 0 and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelReportName);


                    if (viewModelReportName != null) {
                        // read viewModel.reportName.getValue()
                        viewModelReportNameGetValue = viewModelReportName.getValue();
                    }
            }
            if ((dirtyFlags & 0x50002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTaxId
                        viewModelSelectedTaxId = viewModel.getSelectedTaxId();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedTaxId);


                    if (viewModelSelectedTaxId != null) {
                        // read viewModel.selectedTaxId.getValue()
                        viewModelSelectedTaxIdGetValue = viewModelSelectedTaxId.getValue();
                    }
            }
            if ((dirtyFlags & 0x50004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currencyId
                        viewModelCurrencyId = viewModel.getCurrencyId();
                    }
                    updateLiveDataRegistration(2, viewModelCurrencyId);


                    if (viewModelCurrencyId != null) {
                        // read viewModel.currencyId.getValue()
                        viewModelCurrencyIdGetValue = viewModelCurrencyId.getValue();
                    }
            }
            if ((dirtyFlags & 0x50008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTaxPosition
                        viewModelSelectedTaxPosition = viewModel.getSelectedTaxPosition();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedTaxPosition);


                    if (viewModelSelectedTaxPosition != null) {
                        // read viewModel.selectedTaxPosition.getValue()
                        viewModelSelectedTaxPositionGetValue = viewModelSelectedTaxPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0x50010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileDbName
                        viewModelFileDbName = viewModel.getFileDbName();
                    }
                    // Observed as local field 4. The icon is computed inside this block, which is
                    // why the drawable bind near the end tests the same 0x50010 mask.
                    updateLiveDataRegistration(4, viewModelFileDbName);


                    if (viewModelFileDbName != null) {
                        // read viewModel.fileDbName.getValue()
                        viewModelFileDbNameGetValue = viewModelFileDbName.getValue();
                    }


                    // A null value and an empty value both give length 0.
                    viewModelFileDbNameGetValueLength = ((viewModelFileDbNameGetValue) != null ? viewModelFileDbNameGetValue.length() : 0);


                    // Worked example: a fileDbName of "a.pdf" has length 5, so the flag is true,
                    // bit 0x400000 is added and ic_close is chosen. Null or "" adds 0x200000 and
                    // gives ic_upload. These bits go only into the local copy, so they last for
                    // this pass alone.
                    viewModelFileDbNameGetValueLengthIntegerGt = (viewModelFileDbNameGetValueLength) > (0);
                if((dirtyFlags & 0x50010L) != 0) {
                    if(viewModelFileDbNameGetValueLengthIntegerGt) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // close icon once a file is attached, upload icon otherwise
                iconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableIconViewContextIconViewIvUpload = AppCompatResources.getDrawable(this.iconView.getContext(),
                        viewModelFileDbNameGetValueLengthIntegerGt ? R.drawable.ic_close : R.drawable.ic_upload);
            }
            if ((dirtyFlags & 0x50020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so the submit button is bound
                    // with false until submitEnabled holds true.
                    viewModelSubmitEnabledGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            if ((dirtyFlags & 0x50080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryId
                        viewModelCategoryId = viewModel.getCategoryId();
                    }
                    updateLiveDataRegistration(7, viewModelCategoryId);


                    if (viewModelCategoryId != null) {
                        // read viewModel.categoryId.getValue()
                        viewModelCategoryIdGetValue = viewModelCategoryId.getValue();
                    }
            }
            if ((dirtyFlags & 0x50100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateText
                        viewModelStartDateText = viewModel.getStartDateText();
                    }
                    updateLiveDataRegistration(8, viewModelStartDateText);


                    if (viewModelStartDateText != null) {
                        // read viewModel.startDateText.getValue()
                        viewModelStartDateTextGetValue = viewModelStartDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x50200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptItems
                        viewModelReceiptItems = viewModel.getReceiptItems();
                    }
                    updateLiveDataRegistration(9, viewModelReceiptItems);


                    if (viewModelReceiptItems != null) {
                        // read viewModel.receiptItems.getValue()
                        viewModelReceiptItemsGetValue = (List) viewModelReceiptItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x50400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndDateText = viewModel.getEndDateText();
                    }
                    updateLiveDataRegistration(10, viewModelEndDateText);


                    if (viewModelEndDateText != null) {
                        // read viewModel.endDateText.getValue()
                        viewModelEndDateTextGetValue = viewModelEndDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x50800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generalSetting
                        viewModelGeneralSetting = viewModel.getGeneralSetting();
                    }
                    // Observed as local field 11. A change to the GeneralSetting sets bit 0x800,
                    // which re-reads it here and re-applies secondField's visibility.
                    updateLiveDataRegistration(11, viewModelGeneralSetting);


                    if (viewModelGeneralSetting != null) {
                        // read viewModel.generalSetting.getValue()
                        viewModelGeneralSettingGetValue = viewModelGeneralSetting.getValue();
                    }


                    // With no GeneralSetting the flag stays false; it later decides secondField's
                    // visibility.
                    if (viewModelGeneralSettingGetValue != null) {
                        // read viewModel.generalSetting.getValue().projectBasedApproval
                        viewModelGeneralSettingGetValueBoolean = viewModelGeneralSettingGetValue.isProjectBasedApproval();
                    }
            }
            if ((dirtyFlags & 0x51000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costCenterId
                        viewModelCostCenterId = viewModel.getCostCenterId();
                    }
                    updateLiveDataRegistration(12, viewModelCostCenterId);


                    if (viewModelCostCenterId != null) {
                        // read viewModel.costCenterId.getValue()
                        viewModelCostCenterIdGetValue = viewModelCostCenterId.getValue();
                    }
            }
            if ((dirtyFlags & 0x52000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptFileName
                        viewModelReceiptFileName = viewModel.getReceiptFileName();
                    }
                    updateLiveDataRegistration(13, viewModelReceiptFileName);


                    if (viewModelReceiptFileName != null) {
                        // read viewModel.receiptFileName.getValue()
                        viewModelReceiptFileNameGetValue = viewModelReceiptFileName.getValue();
                    }


                    // This is the same length test as for fileDbName. "r.jpg" gives 5, true and
                    // bit 0x100000; null or "" gives 0, false and bit 0x80000.
                    viewModelReceiptFileNameGetValueLength = ((viewModelReceiptFileNameGetValue) != null ? viewModelReceiptFileNameGetValue.length() : 0);


                    viewModelReceiptFileNameGetValueLengthIntegerGt = (viewModelReceiptFileNameGetValueLength) > (0);
                if((dirtyFlags & 0x52000L) != 0) {
                    if(viewModelReceiptFileNameGetValueLengthIntegerGt) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x54000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedProject
                        viewModelSelectedProject = viewModel.getSelectedProject();
                    }
                    updateLiveDataRegistration(14, viewModelSelectedProject);


                    if (viewModelSelectedProject != null) {
                        // read viewModel.selectedProject.getValue()
                        viewModelSelectedProjectGetValue = viewModelSelectedProject.getValue();
                    }


                    // A null project leaves the name null, and that null is what gets bound into
                    // secondField.
                    if (viewModelSelectedProjectGetValue != null) {
                        // read viewModel.selectedProject.getValue().projectName
                        viewModelSelectedProjectGetValueProjectName = viewModelSelectedProjectGetValue.getProjectName();
                    }
            }
            if ((dirtyFlags & 0x58000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purpose
                        viewModelPurpose = viewModel.getPurpose();
                    }
                    updateLiveDataRegistration(15, viewModelPurpose);


                    if (viewModelPurpose != null) {
                        // read viewModel.purpose.getValue()
                        viewModelPurposeGetValue = viewModelPurpose.getValue();
                    }
            }
        }
        // Uses the same mask as the read block, so a value replaced here is always one computed in
        // this pass.
        if ((dirtyFlags & 0x52000L) != 0) {

                // without a receipt file name the label asks for an upload
                if (!viewModelReceiptFileNameGetValueLengthIntegerGt) {

                    // The prompt is fetched from labelView's resources, so it follows that view's
                    // current configuration. It overwrites the read value that is bound into
                    // labelView at the end of the method.
                    viewModelReceiptFileNameGetValue = labelView.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
                }
        }
        // The enabled state follows submitEnabled on its own bit and on any view-model swap or
        // full invalidation.
        if ((dirtyFlags & 0x50020L) != 0) {

            TextBindingAdapter.bindEnable(this.submitButton, viewModelSubmitEnabledGetValueBoolean0);
        }
        // Runs only on full invalidation (the constructor and invalidateAll). It passes drawable
        // and string resource ids to the helper binders, sets the header title and attaches the
        // two inverse listeners; none of these depend on the view model.
        if ((dirtyFlags & 0x40000L) != 0) {

            Drawable firstFieldDrawable = AppCompatResources.getDrawable(this.firstField.getContext(), R.drawable.ic_calendar);
            int defaultIndex = TextBindingAdapter.DEFAULT_INDEX;
            this.firstField.setDrawable(firstFieldDrawable);
            BindingHelpers.setFieldTextFromResource(this.firstField, com.ellavia.domain.R.string.from_required, this.firstField);
            BindingHelpers.setFieldIconFromResource(this.secondField, R.drawable.ic_arrow_down, this.secondField);
            BindingHelpers.setFieldIconFromResource(this.thirdField, R.drawable.ic_calendar, this.thirdField);
            BindingHelpers.setFieldTextFromResource(this.thirdField, com.ellavia.domain.R.string.to_required, this.thirdField);
            this.requestHeader.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.create_report));
            // The listeners are attached once, yet each edit is written to whichever view model is
            // current at that moment, because the listener reads mViewModel at change time.
            TextBindingAdapter.setInputListeners(this.reportNameInput, nameChangeListener);
            BindingHelpers.setFieldTextFromResource(this.reportNameInput, com.ellavia.domain.R.string.report_name_require, this.reportNameInput);
            TextBindingAdapter.setInputListeners(this.summaryInput, summaryChangeListener);
            BindingHelpers.setFieldTextFromResource(this.summaryInput, com.ellavia.domain.R.string.summery_required, this.summaryInput);
            BindingHelpers.setTextFromResource(this.attachmentLabel, com.ellavia.domain.R.string.attachment, this.attachmentLabel);
        }
        // Each field's error binding takes an Integer from the view model: firstField takes
        // costCenterId, secondField currencyId, thirdField categoryId, reportNameInput
        // selectedTaxPosition and summaryInput selectedTaxId. Null is passed when the view model
        // or the value is absent.
        if ((dirtyFlags & 0x51000L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.firstField, viewModelCostCenterIdGetValue);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            TextBindingAdapter.bindInputValue(this.firstField, viewModelStartDateTextGetValue);
        }
        // Visibility is rebound from projectBasedApproval, which is false when no GeneralSetting
        // is present.
        if ((dirtyFlags & 0x50800L) != 0) {

            BaseAdapter.setVisibleGone(this.secondField, viewModelGeneralSettingGetValueBoolean);
        }
        if ((dirtyFlags & 0x50004L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.secondField, viewModelCurrencyIdGetValue);
        }
        if ((dirtyFlags & 0x54000L) != 0) {

            TextBindingAdapter.bindInputValue(this.secondField, viewModelSelectedProjectGetValueProjectName);
        }
        if ((dirtyFlags & 0x50080L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.thirdField, viewModelCategoryIdGetValue);
        }
        if ((dirtyFlags & 0x50400L) != 0) {

            TextBindingAdapter.bindInputValue(this.thirdField, viewModelEndDateTextGetValue);
        }
        // The header is re-executed here whenever the view model is replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x50000L) != 0) {

            executeBindingsOn(this.requestHeader);
        }
        if ((dirtyFlags & 0x50010L) != 0) {

            // Applies the ic_close or ic_upload drawable chosen during the fileDbName read.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableIconViewContextIconViewIvUpload);
        }
        if ((dirtyFlags & 0x50008L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.reportNameInput, viewModelSelectedTaxPositionGetValue);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            TextBindingAdapter.bindInputValue(this.reportNameInput, viewModelReportNameGetValue);
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.summaryInput, viewModelSelectedTaxIdGetValue);
        }
        if ((dirtyFlags & 0x58000L) != 0) {

            TextBindingAdapter.bindInputValue(this.summaryInput, viewModelPurposeGetValue);
        }
        if ((dirtyFlags & 0x52000L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelReceiptFileNameGetValue);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            // Rebinds the receipt RecyclerView whenever receiptItems changes; the list may be
            // null.
            ReceiptBindingAdapterKt.setReceipts(this.itemList, viewModelReceiptItemsGetValue);
        }
        // The header's own pending bindings are executed at the end of every pass, whatever flags
        // were set.
        executeBindingsOn(requestHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportName
        flag 1 (0x2L): viewModel.selectedTaxId
        flag 2 (0x4L): viewModel.currencyId
        flag 3 (0x8L): viewModel.selectedTaxPosition
        flag 4 (0x10L): viewModel.fileDbName
        flag 5 (0x20L): viewModel.submitEnabled
        flag 6 (0x40L): requestHeader
        flag 7 (0x80L): viewModel.categoryId
        flag 8 (0x100L): viewModel.startDateText
        flag 9 (0x200L): viewModel.receiptItems
        flag 10 (0x400L): viewModel.endDateText
        flag 11 (0x800L): viewModel.getGeneralSetting()
        flag 12 (0x1000L): viewModel.costCenterId
        flag 13 (0x2000L): viewModel.receiptFileName
        flag 14 (0x4000L): viewModel.selectedProject
        flag 15 (0x8000L): viewModel.purpose
        flag 16 (0x10000L): viewModel
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): viewModel.receiptFileName.length() == 0
        flag 20 (0x100000L): viewModel.receiptFileName.length() > 0
        flag 21 (0x200000L): viewModel.fileDbName.length() == 0
        flag 22 (0x400000L): viewModel.fileDbName.length() > 0
    flag mapping end*/
}
