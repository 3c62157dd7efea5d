/*
 * Binds a layout's views to a RestrictedHolidayFormVm: the constructor finds the views,
 * setViewModel stores the model, and executeBindings copies the model's LiveData values into text,
 * visibility, image and list adapters. mDirtyFlags records what has changed. Bits 0 to 12 stand
 * for the thirteen LiveData fields, bit 13 for a new model and bit 14 for invalidateAll.
 * onFieldChange sets a field's bit when a subscribed LiveData changes, while setViewModel and
 * invalidateAll set their own bits and request a rebind. Each executeBindings pass takes and
 * clears the bits under the object's lock, re-subscribes to the LiveData it reads, and updates
 * only the views whose bits are set.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

/**
 * Most view fields live in WorkflowRhFormDetailBinding and are filled through the super call. Only
 * labelText and scrollView are held here.
 */
public class WorkflowRhFormDetailBindingImpl extends WorkflowRhFormDetailBinding {

    /**
     * Maps view ids to slots 14 to 18 of the array that mapBindings fills. The views in those
     * slots are handed to the superclass, but executeBindings never writes to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailText, 14);
        sViewsWithIds.put(R.id.day_requested, 15);
        sViewsWithIds.put(R.id.req_Text, 16);
        sViewsWithIds.put(R.id.notice, 17);
        sViewsWithIds.put(R.id.commennt, 18);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * mapBindings walks the root's view tree into a 19-slot array (indices 0 to 18). The private
     * constructor then picks views out of it by index.
     */
    public WorkflowRhFormDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private WorkflowRhFormDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching ids 0 to 12 in onFieldChange and
        // updateLiveDataRegistration. Each cast throws ClassCastException if its slot holds a
        // different view type.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tag on the root layout and on each view that executeBindings writes to.
        this.tvFromDate.setTag(null);
        this.tvToDate.setTag(null);
        this.tvDays.setTag(null);
        this.clDates.setTag(null);
        this.clDetails.setTag(null);
        this.rvHolidays.setTag(null);
        this.clSummary.setTag(null);
        this.tvStatus.setTag(null);
        this.ivAttachment.setTag(null);
        this.rootLayout.setTag(null);
        // labelText comes from slot 5 and scrollView from slot 7. Both are kept in this class's
        // own fields rather than passed to the superclass.
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.labelText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.scrollView.setTag(null);
        this.tvReason.setTag(null);
        this.tvApprover.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 14 alone. As a result, the
        // first executeBindings pass reads every field and fills every view.
        invalidateAll();
    }

    /**
     * Assigns bit 14 instead of OR-ing it in. Dropping other bits changes nothing, because every
     * mask in executeBindings contains 0x4000, so the next pass reads and writes everything
     * anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The flag is set before the rebind is scheduled, so the scheduled pass sees it.
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from the moment a change is recorded until the
     * executeBindings pass that zeroes the flags.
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
     * Only the viewModel id is accepted and returns true. Any other id returns false and its value
     * is ignored. A value that is not a RestrictedHolidayFormVm makes the cast throw
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.more.request.RestrictedHolidayFormVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 13 is part of every mask in executeBindings, so the next pass re-reads and re-subscribes
     * all thirteen LiveData fields of the new model. A null model is allowed: the pass then
     * unsubscribes each slot and writes null strings, a null list and false Booleans.
     */
    @Override
    public final void setViewModel(com.ellavia.more.request.RestrictedHolidayFormVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: slot
     * 0 is dataLoaded, and so on up to slot 12, nameWithCode. True means a rebind is needed. An
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoaded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDesignation((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFromDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHasEmployee((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAvailedHolidaysText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelViewItems((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelEmployeeImageUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelCountInYearText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelEmployeeName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelNameWithCode((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only the bit the flag mapping lists for its field (here 0x1) and
     * only when fieldId is BR._all. Any other fieldId leaves the flags unchanged and returns
     * false.
     */
    private boolean onChangeViewModelDataLoaded(androidx.lifecycle.MutableLiveData ViewModelDataLoaded, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignation(androidx.lifecycle.MutableLiveData ViewModelDesignation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(androidx.lifecycle.MutableLiveData ViewModelFromDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEmployee(androidx.lifecycle.MutableLiveData ViewModelHasEmployee, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData ViewModelCompanyName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailedHolidaysText(androidx.lifecycle.MutableLiveData ViewModelAvailedHolidaysText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData ViewModelLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewItems is observed as a plain LiveData rather than a MutableLiveData, but it sets its
     * bit, 0x80, the same way.
     */
    private boolean onChangeViewModelViewItems(androidx.lifecycle.LiveData ViewModelViewItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares a read block with employeeName's 0x400, so a change to either field
     * re-reads both.
     */
    private boolean onChangeViewModelEmployeeImageUrl(androidx.lifecycle.MutableLiveData ViewModelEmployeeImageUrl, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountInYearText(androidx.lifecycle.MutableLiveData ViewModelCountInYearText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeName(androidx.lifecycle.MutableLiveData ViewModelEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.MutableLiveData ViewModelLoaderVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameWithCode(androidx.lifecycle.MutableLiveData ViewModelNameWithCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads the needed values from the model into locals, then writes
     * them to views. Each write is guarded by the same mask as its read, so a view is written only
     * when its value was read in this pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A change recorded while views are being
        // written therefore sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works against the same model.
        com.ellavia.more.request.RestrictedHolidayFormVm viewModel = mViewModel;
        // These defaults remain when the model, a LiveData or its value is null: false for
        // Booleans and null for strings and the list.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedGetValue = false;
        java.lang.String viewModelDesignationGetValue = null;
        java.lang.String viewModelFromDateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmployeeGetValue = false;
        java.lang.String viewModelCompanyNameGetValue = null;
        java.lang.String viewModelAvailedHolidaysTextGetValue = null;
        java.lang.String viewModelLabelGetValue = null;
        java.util.List viewModelViewItemsGetValue = null;
        java.lang.String viewModelEmployeeImageUrlGetValue = null;
        java.lang.String viewModelEmployeeNameGetValue = null;
        java.lang.String viewModelCountInYearTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleAndroidTrue = false;
        java.lang.String viewModelNameWithCodeGetValue = null;

        // 0x7fff covers bits 0 to 14. Every write mask below lies inside it, so with no bit set
        // nothing is read or written.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is one field bit plus 0x6000 (bit 13 for a new model and bit 14 for
            // invalidateAll). For example, 0x6001 = 0x4000 + 0x2000 + 0x1, so dataLoaded is
            // re-read when it changed, when a model was set, or on invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData viewModelDataLoaded = null;
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoaded = viewModel.dataLoaded;
                }
                // Moves slot 0's subscription to the model's current dataLoaded, replacing any
                // earlier LiveData in that slot. Null, as when viewModel is null, leaves the slot
                // unsubscribed. safeUnbox below then turns a null value into false.
                updateLiveDataRegistration(0, viewModelDataLoaded);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoaded.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoaded != null ? (java.lang.Boolean) viewModelDataLoaded.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData viewModelDesignation = null;
                if (viewModel != null) {
                    // read viewModel.designation
                    viewModelDesignation = viewModel.designation;
                }
                // If the LiveData or its value is null, the string stays null, and setText writes
                // that null to the view.
                updateLiveDataRegistration(1, viewModelDesignation);

                if (viewModelDesignation != null) {
                    // read viewModel.designation.getValue()
                    viewModelDesignationGetValue = (java.lang.String) viewModelDesignation.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData viewModelFromDate = null;
                if (viewModel != null) {
                    // read viewModel.fromDate
                    viewModelFromDate = viewModel.fromDate;
                }
                updateLiveDataRegistration(2, viewModelFromDate);

                if (viewModelFromDate != null) {
                    // read viewModel.fromDate.getValue()
                    viewModelFromDateGetValue = (java.lang.String) viewModelFromDate.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.LiveData viewModelHasEmployee = null;
                if (viewModel != null) {
                    // read viewModel.hasEmployee
                    viewModelHasEmployee = viewModel.hasEmployee;
                }
                updateLiveDataRegistration(3, viewModelHasEmployee);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasEmployee.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmployeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEmployee != null ? (java.lang.Boolean) viewModelHasEmployee.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData viewModelCompanyName = null;
                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.companyName;
                }
                updateLiveDataRegistration(4, viewModelCompanyName);

                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.getValue()
                    viewModelCompanyNameGetValue = (java.lang.String) viewModelCompanyName.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.LiveData viewModelAvailedHolidaysText = null;
                if (viewModel != null) {
                    // read viewModel.availedHolidaysText
                    viewModelAvailedHolidaysText = viewModel.availedHolidaysText;
                }
                updateLiveDataRegistration(5, viewModelAvailedHolidaysText);

                if (viewModelAvailedHolidaysText != null) {
                    // read viewModel.availedHolidaysText.getValue()
                    viewModelAvailedHolidaysTextGetValue = (java.lang.String) viewModelAvailedHolidaysText.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
                updateLiveDataRegistration(6, viewModelLabel);

                if (viewModelLabel != null) {
                    // read viewModel.label.getValue()
                    viewModelLabelGetValue = (java.lang.String) viewModelLabel.getValue();
                }
            }
            // Whatever List the LiveData holds is passed on unchanged to setContentItems for
            // rvHolidays.
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.LiveData viewModelViewItems = null;
                if (viewModel != null) {
                    // read viewModel.viewItems
                    viewModelViewItems = viewModel.viewItems;
                }
                updateLiveDataRegistration(7, viewModelViewItems);

                if (viewModelViewItems != null) {
                    // read viewModel.viewItems.getValue()
                    viewModelViewItemsGetValue = (java.util.List) viewModelViewItems.getValue();
                }
            }
            // 0x6500 joins 0x100 (employeeImageUrl) and 0x400 (employeeName) with 0x6000. A change
            // to either re-reads both, because bindImageUrlAndName takes the two values in one
            // call.
            if ((dirtyFlags & 0x6500L) != 0) {
                androidx.lifecycle.LiveData viewModelEmployeeImageUrl = null;
                androidx.lifecycle.LiveData viewModelEmployeeName = null;
                if (viewModel != null) {
                    // read viewModel.employeeImageUrl
                    viewModelEmployeeImageUrl = viewModel.employeeImageUrl;
                    // read viewModel.employeeName
                    viewModelEmployeeName = viewModel.employeeName;
                }
                // Slots 8 and 10 are updated together here, while slot 9 belongs to
                // countInYearText in the next block.
                updateLiveDataRegistration(8, viewModelEmployeeImageUrl);
                updateLiveDataRegistration(10, viewModelEmployeeName);

                if (viewModelEmployeeImageUrl != null) {
                    // read viewModel.employeeImageUrl.getValue()
                    viewModelEmployeeImageUrlGetValue = (java.lang.String) viewModelEmployeeImageUrl.getValue();
                }
                if (viewModelEmployeeName != null) {
                    // read viewModel.employeeName.getValue()
                    viewModelEmployeeNameGetValue = (java.lang.String) viewModelEmployeeName.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData viewModelCountInYearText = null;
                if (viewModel != null) {
                    // read viewModel.countInYearText
                    viewModelCountInYearText = viewModel.countInYearText;
                }
                updateLiveDataRegistration(9, viewModelCountInYearText);

                if (viewModelCountInYearText != null) {
                    // read viewModel.countInYearText.getValue()
                    viewModelCountInYearTextGetValue = (java.lang.String) viewModelCountInYearText.getValue();
                }
            }
            // Derives two opposite flags from loaderVisible: the value itself and its negation.
            // With loaderVisible null or false, the first is false and the second true.
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.LiveData viewModelLoaderVisible = null;
                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.loaderVisible;
                }
                updateLiveDataRegistration(11, viewModelLoaderVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible != null ? (java.lang.Boolean) viewModelLoaderVisible.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleAndroidTrue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue));
            }
            // 0x7000 is 0x1000 for nameWithCode plus 0x6000.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData viewModelNameWithCode = null;
                if (viewModel != null) {
                    // read viewModel.nameWithCode
                    viewModelNameWithCode = viewModel.nameWithCode;
                }
                updateLiveDataRegistration(12, viewModelNameWithCode);

                if (viewModelNameWithCode != null) {
                    // read viewModel.nameWithCode.getValue()
                    viewModelNameWithCodeGetValue = (java.lang.String) viewModelNameWithCode.getValue();
                }
            }
        }
        // tvFromDate is written only under the same 0x6004 mask that read fromDate, so the value
        // is fresh.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromDate, viewModelFromDateGetValue);
        }
        // tvToDate shows the designation value.
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDate, viewModelDesignationGetValue);
        }
        // tvDays shows the companyName value.
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, viewModelCompanyNameGetValue);
        }
        // clDates receives the negated loaderVisible and clDetails receives loaderVisible itself.
        // Under the shared 0x6800 mask, the two always get opposite values in the same pass.
        if ((dirtyFlags & 0x6800L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clDates, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleAndroidTrue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clDetails, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibleGetValue);
        }
        // rvHolidays receives the viewItems list, which may be null.
        if ((dirtyFlags & 0x6080L) != 0) {
            com.ellavia.essentials.databinding.ListBindingAdapterKt.setContentItems(this.rvHolidays, viewModelViewItemsGetValue);
        }
        // clSummary receives hasEmployee, which is false when the model, the LiveData or its value
        // is null.
        if ((dirtyFlags & 0x6008L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clSummary, androidxDatabindingViewDataBindingSafeUnboxViewModelHasEmployeeGetValue);
        }
        // tvStatus shows countInYearText.
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelCountInYearTextGetValue);
        }
        // ivAttachment receives the image URL and the employee name together. Either may be null.
        if ((dirtyFlags & 0x6500L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.ivAttachment, viewModelEmployeeImageUrlGetValue, viewModelEmployeeNameGetValue);
        }
        // labelText, held in this class, shows the label value.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGetValue);
        }
        // scrollView receives dataLoaded, which is false until that LiveData holds true.
        if ((dirtyFlags & 0x6001L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.scrollView, androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedGetValue);
        }
        // tvReason shows nameWithCode.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, viewModelNameWithCodeGetValue);
        }
        // tvApprover shows availedHolidaysText.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprover, viewModelAvailedHolidaysTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoaded
        flag 1 (0x2L): viewModel.designation
        flag 2 (0x4L): viewModel.fromDate
        flag 3 (0x8L): viewModel.hasEmployee
        flag 4 (0x10L): viewModel.companyName
        flag 5 (0x20L): viewModel.availedHolidaysText
        flag 6 (0x40L): viewModel.label
        flag 7 (0x80L): viewModel.viewItems
        flag 8 (0x100L): viewModel.employeeImageUrl
        flag 9 (0x200L): viewModel.countInYearText
        flag 10 (0x400L): viewModel.employeeName
        flag 11 (0x800L): viewModel.loaderVisible
        flag 12 (0x1000L): viewModel.nameWithCode
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
