/*
 * Shows a TalvoVanDetailVm's organisation fields in a detail layout: ten value text views, their
 * title views, an icon, a list and one included question layout, with text and visibility taken
 * from the view model's LiveData. setViewModel and invalidateAll mark work and ask for a rebind; a
 * new LiveData value reaches onFieldChange, which marks the matching bit; executeBindings then
 * takes the bits, re-reads the marked LiveData, re-registers their observers and pushes values
 * into the views. The included ViewJobQuestionNotBinding comes from the same bindings array. It
 * receives this binding's view model, lifecycle owner and full invalidations, and runs at the end
 * of every pass. The methods here read and write mDirtyFlags only while holding the binding's own
 * lock; views are touched only in executeBindings.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

/**
 * Binds the organisation-unit detail layout to a TalvoVanDetailVm. Each LiveData on the view
 * model gets one bit in mDirtyFlags. executeBindings re-reads and re-applies only the views whose
 * bit, or the view model or full-refresh bit, is set.
 */
public class ViewJobOrganizationUnitBindingImpl extends ViewJobOrganizationUnitBinding {

    /**
     * Describes the single include in this layout: it sits inside the root view at bindings slot
     * 0, and its binding is stored in slot 25. The constructor casts that slot to
     * ViewJobQuestionNotBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that have an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the length of the bindings array that mapBindings fills. Slots 0 to 24 hold bound
        // views, slot 25 holds the include, and slots 26 to 31 hold the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The three arrays are read in parallel: include name, bindings slot for its binding, and
        // layout resource. The leading 0 names the parent slot, which is the root.
        sIncludes.setIncludes(0, 
            new String[] {"view_job_question_not"},
            new int[] {25},
            new int[] {R.layout.view_job_question_not});
        sViewsWithIds = new android.util.SparseIntArray();
        // heading goes to slot 26 and row1 to row5 go to slots 27 to 31. The constructor passes
        // these six on unchanged, and no expression writes to them.
        sViewsWithIds.put(R.id.heading, 26);
        sViewsWithIds.put(R.id.row1, 27);
        sViewsWithIds.put(R.id.row2, 28);
        sViewsWithIds.put(R.id.row3, 29);
        sViewsWithIds.put(R.id.row4, 30);
        sViewsWithIds.put(R.id.row5, 31);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView textRow10;
    /**
     * These ten value text views, together with textRow10 above, are taken from the odd bindings
     * slots 3 to 21 in the constructor. They are final and so never reassigned, and
     * executeBindings sets both their text and their visibility.
     */
    public final androidx.appcompat.widget.AppCompatTextView textRow5;
    public final androidx.appcompat.widget.AppCompatTextView textRow2;
    public final androidx.appcompat.widget.AppCompatTextView textRow9;
    public final androidx.appcompat.widget.AppCompatTextView textRow22;
    public final androidx.appcompat.widget.AppCompatTextView textRow17;
    public final androidx.appcompat.widget.AppCompatTextView textRow12;
    public final androidx.appcompat.widget.AppCompatTextView textRow18;
    public final androidx.appcompat.widget.AppCompatTextView textRow16;
    public final androidx.appcompat.widget.AppCompatTextView textRow3;

    /**
     * Fills the 32-slot array from the inflated root using sIncludes and sViewsWithIds, then hands
     * it to the private constructor, which casts each slot and finishes the setup.
     */
    public ViewJobOrganizationUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same 32-slot layout, because every
     * cast below reads a fixed slot number.
     */
    private ViewJobOrganizationUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observable slots. It matches local field ids 0 to 24, which
        // updateLiveDataRegistration and onFieldChange use. Every argument after it is cast from a
        // fixed slot, so a slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 25
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.ellavia.talvovan.databinding.ViewJobQuestionNotBinding) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each view bound by expression, and also the root at slot 0, has its tag cleared once the
        // array is built. The root receives a new tag from setRootTag at the end of this
        // constructor.
        this.branchTitle.setTag(null);
        this.businessUnitTitle.setTag(null);
        this.companyTitle.setTag(null);
        this.designationTitle.setTag(null);
        this.iconView.setTag(null);
        this.gradeTitle.setTag(null);
        this.reportingNameTitle.setTag(null);
        this.reportingNameText.setTag(null);
        this.levelTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The fields of this class are final, so each is assigned from its slot here, before
        // invalidateAll schedules the first pass that writes to them.
        this.textRow10 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textRow10.setTag(null);
        this.textRow5 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.textRow5.setTag(null);
        this.textRow2 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.textRow2.setTag(null);
        this.textRow9 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.textRow9.setTag(null);
        this.textRow22 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.textRow22.setTag(null);
        this.textRow17 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.textRow17.setTag(null);
        this.textRow12 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textRow12.setTag(null);
        this.textRow18 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textRow18.setTag(null);
        this.textRow16 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.textRow16.setTag(null);
        this.textRow3 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textRow3.setTag(null);
        this.departmentTitle.setTag(null);
        // dynamicFieldList is the RecyclerView from slot 24; executeBindings gives it the view
        // model's dynamic list through setDynamicFiled.
        this.dynamicFieldList.setTag(null);
        // Makes this binding the container of the included binding, so the child's own rebind
        // requests are routed through this binding instead of being scheduled separately.
        setContainedBinding(this.view8);
        this.regionTitle.setTag(null);
        this.subBranchTitle.setTag(null);
        this.subDepartmentTitle.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Starts with a full refresh. No per-field bits are set yet, so the first pass relies on
        // bit 26 to read every LiveData and register an observer in each of slots 0 to 24 except
        // slot 8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 26 alone is enough. Every check in
                // executeBindings includes it through 0x6000000 or 0x7000000, so any pending bits
                // would add nothing.
                mDirtyFlags = 0x4000000L;
        }
        // The child is invalidated separately. executeBindingsOn at the end of executeBindings
        // then carries out its full pass along with this one.
        view8.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first, then asks the included binding, so work
        // queued only in the child still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the object must be a TalvoVanDetailVm or the cast
        // throws. Any other id changes nothing and returns false, telling the caller the variable
        // does not belong to this layout.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.talvovan.detail.TalvoVanDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.talvovan.detail.TalvoVanDetailVm viewModel) {
        // The new view model is stored first. Bit 25 then makes the next pass re-read all LiveData
        // from it, and updateLiveDataRegistration moves each slot's observer from the old view
        // model's LiveData to the new one.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies listeners on this binding that viewModel changed, then schedules the rebind
        // that applies bit 25.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding observes its own LiveData against the same
        // lifecycle as this one.
        view8.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case casts
        // the object back to the type kept in that slot. Case 8 is the included binding, not a
        // LiveData. Ids outside 0 to 24 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDynamicSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGradeSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBusinessUnitSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReportingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCompanySwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeView8((com.ellavia.talvovan.databinding.ViewJobQuestionNotBinding) object, fieldId);
            case 9 :
                return onChangeViewModelRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDesignation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLevelSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDesignationSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelFieldSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelBusinessUnit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSubBranch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelBusinessUnitLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSubDepartmentSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelSubBranchSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelBranch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelRegionSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelDynamicData((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getDepartmentVisible. Only a change reported as BR._all marks its bit, and
     * LiveData listeners report every new value that way. Returning true lets the base class
     * schedule a rebind; returning false leaves the bits as they were.
     */
    private boolean onChangeViewModelDynamicSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDynamicSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getGradeVisible; bit 0x2 is 1 << 1 and controls gradeTitle and textRow5.
     */
    private boolean onChangeViewModelGradeSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGradeSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getLevel; bit 0x4 refreshes the text of textRow2.
     */
    private boolean onChangeViewModelLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getSubDepartment; bit 0x8 refreshes the text of textRow3.
     */
    private boolean onChangeViewModelSubDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubDepartment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getRegionVisible; bit 0x10 shows or hides textRow9 and regionTitle.
     */
    private boolean onChangeViewModelBusinessUnitSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessUnitSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getGrade; bit 0x20 refreshes the text of textRow5.
     */
    private boolean onChangeViewModelGrade(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getReportingName; bit 0x40 refreshes the text of reportingNameText.
     */
    private boolean onChangeViewModelReportingName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReportingName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getCompanyVisible; bit 0x80 shows or hides companyTitle and textRow12.
     */
    private boolean onChangeViewModelCompanySwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompanySwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 belongs to the included binding. The outer mask 0x7fffeff in executeBindings leaves
     * bit 8 out, so this bit alone triggers no LiveData reads. The child is refreshed by
     * executeBindingsOn either way. A change to one named property of the child returns false
     * here.
     */
    private boolean onChangeView8(com.ellavia.talvovan.databinding.ViewJobQuestionNotBinding View8, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getRegion; bit 0x200 refreshes the text of textRow9.
     */
    private boolean onChangeViewModelRegion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getDesignation; bit 0x400 refreshes the text of textRow10.
     */
    private boolean onChangeViewModelDesignation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesignation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getLevelVisible; bit 0x800 shows or hides levelTitle and textRow2.
     */
    private boolean onChangeViewModelLevelSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLevelSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, getCompany; bit 0x1000 refreshes the text of textRow12.
     */
    private boolean onChangeViewModelCompany(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, getDesignationVisible; bit 0x2000 shows or hides designationTitle and textRow10.
     */
    private boolean onChangeViewModelDesignationSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDesignationSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getReportingManagerVisible; bit 0x4000 shows or hides reportingNameTitle and
     * reportingNameText.
     */
    private boolean onChangeViewModelFieldSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFieldSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds the Boolean getBusinessUnitVisible; bit 0x8000 shows or hides
     * businessUnitTitle and textRow18. The business unit string is in slot 18.
     */
    private boolean onChangeViewModelBusinessUnit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessUnit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, getDepartment; bit 0x10000 refreshes the text of textRow16.
     */
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, getSubBranch; bit 0x20000 refreshes the text of textRow17.
     */
    private boolean onChangeViewModelSubBranch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubBranch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds the String getBusinessUnit; bit 0x40000 refreshes the text of textRow18.
     */
    private boolean onChangeViewModelBusinessUnitLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBusinessUnitLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, getLoading; bit 0x80000 re-evaluates the negated value that shows or hides
     * iconView.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, getSubDepartmentVisible; bit 0x100000 shows or hides textRow3 and
     * subDepartmentTitle.
     */
    private boolean onChangeViewModelSubDepartmentSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubDepartmentSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, getSubBranchVisible; bit 0x200000 shows or hides textRow17 and subBranchTitle.
     */
    private boolean onChangeViewModelSubBranchSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubBranchSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, getBranch; bit 0x400000 refreshes the text of textRow22.
     */
    private boolean onChangeViewModelBranch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds getBranchVisible; bit 0x800000 shows or hides branchTitle and textRow22.
     */
    private boolean onChangeViewModelRegionSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRegionSwitch, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getDynamicList. Its bit 0x1000000 is checked in executeBindings through
     * 0x7000000, which is this bit plus the view model bit and the full-refresh bit.
     */
    private boolean onChangeViewModelDynamicData(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelDynamicData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every block in this pass reads from the same view model even if
        // setViewModel runs in the meantime.
        com.ellavia.talvovan.detail.TalvoVanDetailVm viewModel = mViewModel;
        // These defaults stand when there is no view model or no LiveData. Booleans stay false,
        // which hides the views they drive, and strings and the list stay null.
        boolean viewModelDynamicSwitchValue = false;
        boolean viewModelGradeSwitchValue = false;
        java.lang.String viewModelLevelValue = null;
        java.lang.String viewModelSubDepartmentValue = null;
        boolean viewModelBusinessUnitSwitchValue = false;
        java.lang.String viewModelGradeValue = null;
        java.lang.String viewModelReportingNameValue = null;
        boolean viewModelCompanySwitchValue = false;
        java.lang.String viewModelRegionValue = null;
        java.lang.String viewModelDesignationValue = null;
        boolean viewModelLevelSwitchValue = false;
        java.lang.String viewModelCompanyValue = null;
        boolean viewModelDesignationSwitchValue = false;
        boolean viewModelFieldSwitchValue = false;
        boolean viewModelBusinessUnitValue = false;
        java.lang.String viewModelDepartmentValue = null;
        java.lang.String viewModelSubBranchValue = null;
        java.lang.String viewModelBusinessUnitLiveDataValue = null;
        boolean viewModelNotLoading = false;
        boolean viewModelSubDepartmentSwitchValue = false;
        boolean viewModelSubBranchSwitchValue = false;
        java.lang.String viewModelBranchValue = null;
        boolean viewModelRegionSwitchValue = false;
        List viewModelDynamicDataValue = null;

        // 0x7fffeff covers bits 0 to 26 except bit 8. When only the included binding changed,
        // every read below is skipped and only the child pass at the end runs.
        if ((dirtyFlags & 0x7fffeffL) != 0) {
                // Each block tests its own bit together with 0x6000000, the view model and
                // full-refresh bits. Example: getLevel posts a value, so dirtyFlags is 0x4. 0x4 &
                // 0x6000004 is non-zero, so the level block runs; 0x4 & 0x6000001 is 0, so this
                // block is skipped.
                if ((dirtyFlags & 0x6000001L) != 0) {
                    LiveData viewModelDynamicSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getDepartmentVisible()
                        viewModelDynamicSwitch = viewModel.getDepartmentVisible();
                    }
                    // Registering again on every read points slot 0's observer at the current
                    // LiveData. Passing null, when there is no view model, removes the observer
                    // from that slot.
                    updateLiveDataRegistration(0, viewModelDynamicSwitch);
                    // safeUnbox turns a null LiveData or a null value into false, so missing data
                    // hides the department views rather than throwing.
                    viewModelDynamicSwitchValue = ViewDataBinding.safeUnbox(viewModelDynamicSwitch != null ? (java.lang.Boolean) viewModelDynamicSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6000002L) != 0) {
                    LiveData viewModelGradeSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getGradeVisible()
                        viewModelGradeSwitch = viewModel.getGradeVisible();
                    }
                    updateLiveDataRegistration(1, viewModelGradeSwitch);
                    viewModelGradeSwitchValue = ViewDataBinding.safeUnbox(viewModelGradeSwitch != null ? (java.lang.Boolean) viewModelGradeSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6000004L) != 0) {
                    LiveData viewModelLevel = null;
                    if (viewModel != null) {
                        // read viewModel.getLevel()
                        viewModelLevel = viewModel.getLevel();
                    }
                    updateLiveDataRegistration(2, viewModelLevel);
                    // A null LiveData leaves the string null, and setText below receives that
                    // null.
                    if (viewModelLevel != null) {
                        viewModelLevelValue = (java.lang.String) viewModelLevel.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000008L) != 0) {
                    LiveData viewModelSubDepartment = null;
                    if (viewModel != null) {
                        // read viewModel.getSubDepartment()
                        viewModelSubDepartment = viewModel.getSubDepartment();
                    }
                    updateLiveDataRegistration(3, viewModelSubDepartment);
                    if (viewModelSubDepartment != null) {
                        viewModelSubDepartmentValue = (java.lang.String) viewModelSubDepartment.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000010L) != 0) {
                    LiveData viewModelBusinessUnitSwitch = null;
                    // The getter read into slot 4 is getRegionVisible, and its value drives the
                    // region views.
                    if (viewModel != null) {
                        // read viewModel.getRegionVisible()
                        viewModelBusinessUnitSwitch = viewModel.getRegionVisible();
                    }
                    updateLiveDataRegistration(4, viewModelBusinessUnitSwitch);
                    viewModelBusinessUnitSwitchValue = ViewDataBinding.safeUnbox(viewModelBusinessUnitSwitch != null ? (java.lang.Boolean) viewModelBusinessUnitSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6000020L) != 0) {
                    LiveData viewModelGrade = null;
                    if (viewModel != null) {
                        // read viewModel.getGrade()
                        viewModelGrade = viewModel.getGrade();
                    }
                    updateLiveDataRegistration(5, viewModelGrade);
                    if (viewModelGrade != null) {
                        viewModelGradeValue = (java.lang.String) viewModelGrade.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000040L) != 0) {
                    LiveData viewModelReportingName = null;
                    if (viewModel != null) {
                        // read viewModel.getReportingName()
                        viewModelReportingName = viewModel.getReportingName();
                    }
                    updateLiveDataRegistration(6, viewModelReportingName);
                    if (viewModelReportingName != null) {
                        viewModelReportingNameValue = (java.lang.String) viewModelReportingName.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000080L) != 0) {
                    LiveData viewModelCompanySwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getCompanyVisible()
                        viewModelCompanySwitch = viewModel.getCompanyVisible();
                    }
                    updateLiveDataRegistration(7, viewModelCompanySwitch);
                    viewModelCompanySwitchValue = ViewDataBinding.safeUnbox(viewModelCompanySwitch != null ? (java.lang.Boolean) viewModelCompanySwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6000200L) != 0) {
                    LiveData viewModelRegion = null;
                    if (viewModel != null) {
                        // read viewModel.getRegion()
                        viewModelRegion = viewModel.getRegion();
                    }
                    updateLiveDataRegistration(9, viewModelRegion);
                    if (viewModelRegion != null) {
                        viewModelRegionValue = (java.lang.String) viewModelRegion.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000400L) != 0) {
                    LiveData viewModelDesignation = null;
                    if (viewModel != null) {
                        // read viewModel.getDesignation()
                        viewModelDesignation = viewModel.getDesignation();
                    }
                    updateLiveDataRegistration(10, viewModelDesignation);
                    if (viewModelDesignation != null) {
                        viewModelDesignationValue = (java.lang.String) viewModelDesignation.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000800L) != 0) {
                    LiveData viewModelLevelSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getLevelVisible()
                        viewModelLevelSwitch = viewModel.getLevelVisible();
                    }
                    updateLiveDataRegistration(11, viewModelLevelSwitch);
                    viewModelLevelSwitchValue = ViewDataBinding.safeUnbox(viewModelLevelSwitch != null ? (java.lang.Boolean) viewModelLevelSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6001000L) != 0) {
                    LiveData viewModelCompany = null;
                    if (viewModel != null) {
                        // read viewModel.getCompany()
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateLiveDataRegistration(12, viewModelCompany);
                    if (viewModelCompany != null) {
                        viewModelCompanyValue = (java.lang.String) viewModelCompany.getValue();
                    }
                }
                if ((dirtyFlags & 0x6002000L) != 0) {
                    LiveData viewModelDesignationSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getDesignationVisible()
                        viewModelDesignationSwitch = viewModel.getDesignationVisible();
                    }
                    updateLiveDataRegistration(13, viewModelDesignationSwitch);
                    viewModelDesignationSwitchValue = ViewDataBinding.safeUnbox(viewModelDesignationSwitch != null ? (java.lang.Boolean) viewModelDesignationSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6004000L) != 0) {
                    // The getter read into slot 14 is getReportingManagerVisible, and its value
                    // drives both reporting name views.
                    LiveData viewModelFieldSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getReportingManagerVisible()
                        viewModelFieldSwitch = viewModel.getReportingManagerVisible();
                    }
                    updateLiveDataRegistration(14, viewModelFieldSwitch);
                    viewModelFieldSwitchValue = ViewDataBinding.safeUnbox(viewModelFieldSwitch != null ? (java.lang.Boolean) viewModelFieldSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6008000L) != 0) {
                    LiveData viewModelBusinessUnit = null;
                    if (viewModel != null) {
                        // read viewModel.getBusinessUnitVisible()
                        viewModelBusinessUnit = viewModel.getBusinessUnitVisible();
                    }
                    updateLiveDataRegistration(15, viewModelBusinessUnit);
                    viewModelBusinessUnitValue = ViewDataBinding.safeUnbox(viewModelBusinessUnit != null ? (java.lang.Boolean) viewModelBusinessUnit.getValue() : null);
                }
                if ((dirtyFlags & 0x6010000L) != 0) {
                    LiveData viewModelDepartment = null;
                    if (viewModel != null) {
                        // read viewModel.getDepartment()
                        viewModelDepartment = viewModel.getDepartment();
                    }
                    updateLiveDataRegistration(16, viewModelDepartment);
                    if (viewModelDepartment != null) {
                        viewModelDepartmentValue = (java.lang.String) viewModelDepartment.getValue();
                    }
                }
                if ((dirtyFlags & 0x6020000L) != 0) {
                    LiveData viewModelSubBranch = null;
                    if (viewModel != null) {
                        // read viewModel.getSubBranch()
                        viewModelSubBranch = viewModel.getSubBranch();
                    }
                    updateLiveDataRegistration(17, viewModelSubBranch);
                    if (viewModelSubBranch != null) {
                        viewModelSubBranchValue = (java.lang.String) viewModelSubBranch.getValue();
                    }
                }
                if ((dirtyFlags & 0x6040000L) != 0) {
                    LiveData viewModelBusinessUnitLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getBusinessUnit()
                        viewModelBusinessUnitLiveData = viewModel.getBusinessUnit();
                    }
                    updateLiveDataRegistration(18, viewModelBusinessUnitLiveData);
                    if (viewModelBusinessUnitLiveData != null) {
                        viewModelBusinessUnitLiveDataValue = (java.lang.String) viewModelBusinessUnitLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x6080000L) != 0) {
                    LiveData viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registered before reading, so changes to loading are observed even when its
                    // current value is null.
                    updateLiveDataRegistration(19, viewModelLoading);
                    // read !viewModel.getLoading().getValue()
                    viewModelNotLoading = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelLoading != null
                            ? (java.lang.Boolean) viewModelLoading.getValue() : null)));
                }
                if ((dirtyFlags & 0x6100000L) != 0) {
                    LiveData viewModelSubDepartmentSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getSubDepartmentVisible()
                        viewModelSubDepartmentSwitch = viewModel.getSubDepartmentVisible();
                    }
                    updateLiveDataRegistration(20, viewModelSubDepartmentSwitch);
                    viewModelSubDepartmentSwitchValue = ViewDataBinding.safeUnbox(viewModelSubDepartmentSwitch != null ? (java.lang.Boolean) viewModelSubDepartmentSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6200000L) != 0) {
                    LiveData viewModelSubBranchSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.getSubBranchVisible()
                        viewModelSubBranchSwitch = viewModel.getSubBranchVisible();
                    }
                    updateLiveDataRegistration(21, viewModelSubBranchSwitch);
                    viewModelSubBranchSwitchValue = ViewDataBinding.safeUnbox(viewModelSubBranchSwitch != null ? (java.lang.Boolean) viewModelSubBranchSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x6400000L) != 0) {
                    LiveData viewModelBranch = null;
                    if (viewModel != null) {
                        // read viewModel.getBranch()
                        viewModelBranch = viewModel.getBranch();
                    }
                    updateLiveDataRegistration(22, viewModelBranch);
                    if (viewModelBranch != null) {
                        viewModelBranchValue = (java.lang.String) viewModelBranch.getValue();
                    }
                }
                if ((dirtyFlags & 0x6800000L) != 0) {
                    LiveData viewModelRegionSwitch = null;
                    // The getter read into slot 23 is getBranchVisible, and its value drives the
                    // branch views.
                    if (viewModel != null) {
                        // read viewModel.getBranchVisible()
                        viewModelRegionSwitch = viewModel.getBranchVisible();
                    }
                    updateLiveDataRegistration(23, viewModelRegionSwitch);
                    viewModelRegionSwitchValue = ViewDataBinding.safeUnbox(viewModelRegionSwitch != null ? (java.lang.Boolean) viewModelRegionSwitch.getValue() : null);
                }
                if ((dirtyFlags & 0x7000000L) != 0) {
                    LiveData viewModelDynamicData = null;
                    if (viewModel != null) {
                        // read viewModel.getDynamicList()
                        viewModelDynamicData = viewModel.getDynamicList();
                    }
                    // Slot 24 is read as a raw List, and no element type is checked here.
                    updateLiveDataRegistration(24, viewModelDynamicData);
                    if (viewModelDynamicData != null) {
                        viewModelDynamicDataValue = (List) viewModelDynamicData.getValue();
                    }
                }
        }
        // Apply phase. Each view is written only under the same mask that guarded its read above,
        // so a default is never pushed to a view whose read block was skipped.
        if ((dirtyFlags & 0x6800000L) != 0) {
            // branchTitle and textRow22 follow getBranchVisible; the text of textRow22 comes from
            // getBranch further down.
            BaseAdapter.setVisible(this.branchTitle, viewModelRegionSwitchValue);
            BaseAdapter.setVisible(this.textRow22, viewModelRegionSwitchValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            // businessUnitTitle and textRow18 follow getBusinessUnitVisible; the text of textRow18
            // comes from getBusinessUnit.
            BaseAdapter.setVisible(this.businessUnitTitle, viewModelBusinessUnitValue);
            BaseAdapter.setVisible(this.textRow18, viewModelBusinessUnitValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            // companyTitle and textRow12 follow getCompanyVisible; the text of textRow12 comes
            // from getCompany.
            BaseAdapter.setVisible(this.companyTitle, viewModelCompanySwitchValue);
            BaseAdapter.setVisible(this.textRow12, viewModelCompanySwitchValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // designationTitle and textRow10 follow getDesignationVisible; the text of textRow10
            // comes from getDesignation.
            BaseAdapter.setVisible(this.designationTitle, viewModelDesignationSwitchValue);
            BaseAdapter.setVisible(this.textRow10, viewModelDesignationSwitchValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            // The icon is visible while loading is not true, as worked out at the read above.
            BaseAdapter.setVisible(this.iconView, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // gradeTitle and textRow5 follow getGradeVisible; the text of textRow5 comes from
            // getGrade.
            BaseAdapter.setVisible(this.gradeTitle, viewModelGradeSwitchValue);
            BaseAdapter.setVisible(this.textRow5, viewModelGradeSwitchValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            // Both reporting name views follow getReportingManagerVisible; the text of
            // reportingNameText comes from getReportingName.
            BaseAdapter.setVisible(this.reportingNameTitle, viewModelFieldSwitchValue);
            BaseAdapter.setVisible(this.reportingNameText, viewModelFieldSwitchValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            TextViewBindingAdapter.setText(this.reportingNameText, viewModelReportingNameValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            // levelTitle and textRow2 follow getLevelVisible; the text of textRow2 comes from
            // getLevel.
            BaseAdapter.setVisible(this.levelTitle, viewModelLevelSwitchValue);
            BaseAdapter.setVisible(this.textRow2, viewModelLevelSwitchValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            TextViewBindingAdapter.setText(this.textRow10, viewModelDesignationValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            TextViewBindingAdapter.setText(this.textRow5, viewModelGradeValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapter.setText(this.textRow2, viewModelLevelValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            // textRow9 holds the region text. Its visibility, shared with regionTitle, comes from
            // slot 4 just below.
            TextViewBindingAdapter.setText(this.textRow9, viewModelRegionValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            BaseAdapter.setVisible(this.textRow9, viewModelBusinessUnitSwitchValue);
            BaseAdapter.setVisible(this.regionTitle, viewModelBusinessUnitSwitchValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            TextViewBindingAdapter.setText(this.textRow22, viewModelBranchValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // textRow17 holds the sub-branch text; it and subBranchTitle follow
            // getSubBranchVisible.
            TextViewBindingAdapter.setText(this.textRow17, viewModelSubBranchValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            BaseAdapter.setVisible(this.textRow17, viewModelSubBranchSwitchValue);
            BaseAdapter.setVisible(this.subBranchTitle, viewModelSubBranchSwitchValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            TextViewBindingAdapter.setText(this.textRow12, viewModelCompanyValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            TextViewBindingAdapter.setText(this.textRow18, viewModelBusinessUnitLiveDataValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            // textRow16 holds the department text; it and departmentTitle follow
            // getDepartmentVisible from slot 0.
            TextViewBindingAdapter.setText(this.textRow16, viewModelDepartmentValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            BaseAdapter.setVisible(this.textRow16, viewModelDynamicSwitchValue);
            BaseAdapter.setVisible(this.departmentTitle, viewModelDynamicSwitchValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            BaseAdapter.setVisible(this.textRow3, viewModelSubDepartmentSwitchValue);
            BaseAdapter.setVisible(this.subDepartmentTitle, viewModelSubDepartmentSwitchValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            // textRow3 holds the sub-department text; it and subDepartmentTitle follow
            // getSubDepartmentVisible.
            TextViewBindingAdapter.setText(this.textRow3, viewModelSubDepartmentValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            // Hands the list view the current List, or null when the view model or its LiveData is
            // missing.
            JobBindingAdapterKt.setDynamicFiled(this.dynamicFieldList, viewModelDynamicDataValue);
        }
        // The included binding receives the view model only when it was replaced or on a full
        // refresh, that is, when bit 25 or 26 is set.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.view8.setVm(viewModel);
        }
        // Runs the included binding's pending work on every pass. This is how a change marked only
        // by bit 8 reaches the child's views.
        executeBindingsOn(view8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDepartmentVisible()
        flag 1 (0x2L): viewModel.getGradeVisible()
        flag 2 (0x4L): viewModel.getLevel()
        flag 3 (0x8L): viewModel.getSubDepartment()
        flag 4 (0x10L): viewModel.getRegionVisible()
        flag 5 (0x20L): viewModel.getGrade()
        flag 6 (0x40L): viewModel.getReportingName()
        flag 7 (0x80L): viewModel.getCompanyVisible()
        flag 8 (0x100L): view8
        flag 9 (0x200L): viewModel.getRegion()
        flag 10 (0x400L): viewModel.getDesignation()
        flag 11 (0x800L): viewModel.getLevelVisible()
        flag 12 (0x1000L): viewModel.getCompany()
        flag 13 (0x2000L): viewModel.getDesignationVisible()
        flag 14 (0x4000L): viewModel.getReportingManagerVisible()
        flag 15 (0x8000L): viewModel.getBusinessUnitVisible()
        flag 16 (0x10000L): viewModel.getDepartment()
        flag 17 (0x20000L): viewModel.getSubBranch()
        flag 18 (0x40000L): viewModel.getBusinessUnit()
        flag 19 (0x80000L): viewModel.getLoading()
        flag 20 (0x100000L): viewModel.getSubDepartmentVisible()
        flag 21 (0x200000L): viewModel.getSubBranchVisible()
        flag 22 (0x400000L): viewModel.getBranch()
        flag 23 (0x800000L): viewModel.getBranchVisible()
        flag 24 (0x1000000L): viewModel.getDynamicList()
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
