/*
 * Keeps an organization unit edit screen in step with a BaseTalvoVanVm. It observes twenty-four
 * LiveData values on the view model and records which ones changed as bits in mDirtyFlags. On each
 * rebind pass it re-reads only the values whose bits are set, then pushes text, visibility and
 * list data into the views. LiveData notifications arrive through onFieldChange, which only marks
 * bits; the views are touched only in executeBindings, once the framework runs the scheduled
 * rebind. Clicks on the ten sections come back through _internalCallbackOnClick, which reads the
 * current view model at click time and asks it to show the matching list.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.BaseTalvoVanVm;
import com.ellavia.talvovan.generated.callback.OnClickListener;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Binds a BaseTalvoVanVm to the organization unit edit view. The view has ten clickable
 * sections, each with a name text and a visibility driven by a detail's isCarrierPortal flag, plus
 * employee labels and a RecyclerView of dynamic details. As the OnClickListener.Listener, this
 * class receives all ten section clicks in _internalCallbackOnClick.
 */
public class ViewEditOrganizationUnitBindingImpl extends ViewEditOrganizationUnitBinding implements OnClickListener.Listener {

    /**
     * Maps a view id to its slot in the bindings array so mapBindings can find that view by id.
     * The static block below puts the title view at slot 35, the last of the 36 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work. Bits 0 to 23 (0x1 to 0x800000) each stand for one observed LiveData
     * and match the localFieldId in onFieldChange. Bit 24 (0x1000000) is set by setVm and bit 25
     * (0x2000000) by invalidateAll. The -1 start value sets every bit until the constructor's
     * invalidateAll replaces it with 0x2000000. After construction it is read and written only
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView textViewOne;
    @NonNull
    public final AppCompatTextView textViewTwo;
    @NonNull
    public final AppCompatTextView textViewThree;
    @NonNull
    public final AppCompatTextView textViewFour;
    @NonNull
    public final AppCompatTextView textViewFive;
    @NonNull
    public final AppCompatTextView textViewSix;
    @NonNull
    public final AppCompatTextView textViewSeven;
    @NonNull
    public final AppCompatTextView textViewEight;
    @NonNull
    public final AppCompatTextView textViewNine;
    @NonNull
    public final AppCompatTextView textViewTen;
    // listeners
    public final OnClickListener subDepartmentClickListener;
    public final OnClickListener designationClickListener;
    public final OnClickListener businessUnitClickListener;
    public final OnClickListener departmentClickListener;
    public final OnClickListener regionClickListener;
    public final OnClickListener companyClickListener;
    public final OnClickListener gradeClickListener;
    public final OnClickListener subBranchClickListener;
    public final OnClickListener branchClickListener;
    public final OnClickListener levelClickListener;

    static {
        // Nothing in this class writes to the title view; listing it here only lets mapBindings
        // place it at slot 35, which the constructor hands to the base class.
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 35);
    }

    public ViewEditOrganizationUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns 36 views indexed by slot. The
        // private constructor then picks each view out of that array by fixed index, so these
        // indices must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ViewEditOrganizationUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed up is the number of LiveData slots this binding can observe, one per
        // localFieldId from 0 to 23. The views that follow go to the base class in its parameter
        // order, which is why their slots are not in sequence.
        super(bindingComponent, root, 24
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[33]
            , (RecyclerView) bindings[34]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[11]
            );
        // Clears the tag each bound view carries from the layout now that mapBindings has used it
        // to find the view; the same is done for every bound view below.
        this.editTextCl1.setTag(null);
        this.editTextCl2.setTag(null);
        this.editTextCl3.setTag(null);
        this.editTextCl4.setTag(null);
        this.editTextCl5.setTag(null);
        this.editTextCl6.setTag(null);
        this.editTextCl7.setTag(null);
        this.editTextCl8.setTag(null);
        this.editTextCl9.setTag(null);
        this.editTextCl10.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The ten textView fields hold the section name texts and are assigned here rather than in
        // the base class. executeBindings sets each one from a name LiveData, for example
        // textViewOne from getSubDepartmentName.
        this.textViewOne = (AppCompatTextView) bindings[12];
        this.textViewOne.setTag(null);
        this.textViewTwo = (AppCompatTextView) bindings[15];
        this.textViewTwo.setTag(null);
        this.textViewThree = (AppCompatTextView) bindings[18];
        this.textViewThree.setTag(null);
        this.textViewFour = (AppCompatTextView) bindings[21];
        this.textViewFour.setTag(null);
        this.textViewFive = (AppCompatTextView) bindings[24];
        this.textViewFive.setTag(null);
        this.textViewSix = (AppCompatTextView) bindings[27];
        this.textViewSix.setTag(null);
        this.textViewSeven = (AppCompatTextView) bindings[3];
        this.textViewSeven.setTag(null);
        this.textViewEight = (AppCompatTextView) bindings[30];
        this.textViewEight.setTag(null);
        this.textViewNine = (AppCompatTextView) bindings[6];
        this.textViewNine.setTag(null);
        this.textViewTen = (AppCompatTextView) bindings[9];
        this.textViewTen.setTag(null);
        this.hrDefinitionsDivider.setTag(null);
        this.hrDefinitionsRv.setTag(null);
        this.ivEdit1.setTag(null);
        this.ivEdit2.setTag(null);
        this.ivEdit3.setTag(null);
        this.ivEdit4.setTag(null);
        this.ivEdit5.setTag(null);
        this.ivEdit6.setTag(null);
        this.ivEdit7.setTag(null);
        this.ivEdit8.setTag(null);
        this.ivEdit9.setTag(null);
        this.ivEdit10.setTag(null);
        this.ivEdit11.setTag(null);
        this.ivEdit12.setTag(null);
        // Links this binding to the root view so the framework can later find the binding from
        // that view.
        setRootTag(root);
        // listeners
        subDepartmentClickListener = new OnClickListener(this, 4);
        // Each listener's number is the case it selects in _internalCallbackOnClick: subDepartment
        // 4, designation 5, businessUnit 2, department 3, region 8, company 1, grade 6, subBranch
        // 10, branch 9, level 7. Changing a number here without changing the switch sends the
        // click to a different list.
        designationClickListener = new OnClickListener(this, 5);
        businessUnitClickListener = new OnClickListener(this, 2);
        departmentClickListener = new OnClickListener(this, 3);
        regionClickListener = new OnClickListener(this, 8);
        companyClickListener = new OnClickListener(this, 1);
        gradeClickListener = new OnClickListener(this, 6);
        subBranchClickListener = new OnClickListener(this, 10);
        branchClickListener = new OnClickListener(this, 9);
        levelClickListener = new OnClickListener(this, 7);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them. It also replaces the -1 start value of mDirtyFlags with the single
        // full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly bit 25 and drops any other pending bits. That is enough, because
     * every block in executeBindings tests bit 25 along with its own bit. It then schedules a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet applied and cleared.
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
     * Only BR.viewModel is accepted, and its value is cast to BaseTalvoVanVm, so a value of
     * another type throws ClassCastException. Any other variableId returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((BaseTalvoVanVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 24 so the next pass reads the new one. Bit 24 makes
     * every LiveData block re-read and re-register against the new view model, but it does not
     * rerun the listener and label block, which needs bit 25. A null Vm is accepted: the next pass
     * registers null in every slot and falls back to false flags and null texts.
     */
    @Override
    public final void setVm(@Nullable BaseTalvoVanVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number a LiveData was registered under in executeBindings. Each case
     * casts the object to the type that slot holds and hands it to a handler that sets the
     * matching dirty bit. True reports that the change needs a rebind; an unknown slot returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDepartmentDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 1 :
                return onChangeVmGradeDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 2 :
                return onChangeVmLevelName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmSubDepartmentName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmRegionDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 5 :
                return onChangeVmGradeName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmSubBranchName((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmCompanyName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmEmployeeDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 9 :
                return onChangeVmDesignationName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmDepartmentName((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmBusinessUnitName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeVmSubBranchDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 13 :
                return onChangeVmEmployeeName((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeVmEmployeeCode((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeVmCompanyDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 16 :
                return onChangeVmRegionName((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeVmLevelDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 18 :
                return onChangeVmDesignationDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 19 :
                return onChangeVmBusinessUnitDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 20 :
                return onChangeVmSubDepartmentDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
            case 21 :
                return onChangeVmBranchName((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeVmDynamicDetails((LiveData<List<?>>) object, fieldId);
            case 23 :
                return onChangeVmBranchDetail((MutableLiveData<TalvoVanDynamicDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only a change whose fieldId is BR._all marks the bit, and the next pass
     * then refreshes editTextCl7's visibility from the department detail. Every handler below
     * follows the same pattern with its own bit.
     */
    private boolean onChangeVmDepartmentDetail(MutableLiveData<TalvoVanDynamicDetail> VmDepartmentDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes editTextCl5's visibility from the grade detail.
     */
    private boolean onChangeVmGradeDetail(MutableLiveData<TalvoVanDynamicDetail> VmGradeDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives textViewFour's text.
     */
    private boolean onChangeVmLevelName(MutableLiveData<String> VmLevelName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives textViewOne's text.
     */
    private boolean onChangeVmSubDepartmentName(MutableLiveData<String> VmSubDepartmentName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes editTextCl8's visibility from the region detail.
     */
    private boolean onChangeVmRegionDetail(MutableLiveData<TalvoVanDynamicDetail> VmRegionDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives textViewThree's text.
     */
    private boolean onChangeVmGradeName(MutableLiveData<String> VmGradeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives textViewEight's text.
     */
    private boolean onChangeVmSubBranchName(MutableLiveData<String> VmSubBranchName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives textViewSeven's text.
     */
    private boolean onChangeVmCompanyName(MutableLiveData<String> VmCompanyName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the employee detail flag controls three views at once,
     * hrDefinitionsDivider, ivEdit9 and ivEdit10.
     */
    private boolean onChangeVmEmployeeDetail(MutableLiveData<TalvoVanDynamicDetail> VmEmployeeDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: drives textViewTwo's text.
     */
    private boolean onChangeVmDesignationName(MutableLiveData<String> VmDesignationName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: drives textViewTen's text.
     */
    private boolean onChangeVmDepartmentName(MutableLiveData<String> VmDepartmentName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: drives textViewNine's text.
     */
    private boolean onChangeVmBusinessUnitName(MutableLiveData<String> VmBusinessUnitName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: refreshes editTextCl9's visibility from the sub branch detail.
     */
    private boolean onChangeVmSubBranchDetail(MutableLiveData<TalvoVanDynamicDetail> VmSubBranchDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 13 and 14 (bits 0x2000 and 0x4000) share one block in executeBindings. A change to
     * either the employee name or the code therefore re-reads both and reformats ivEdit10's text.
     */
    private boolean onChangeVmEmployeeName(MutableLiveData<String> VmEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeCode(MutableLiveData<String> VmEmployeeCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: refreshes editTextCl3's visibility from the company detail.
     */
    private boolean onChangeVmCompanyDetail(MutableLiveData<TalvoVanDynamicDetail> VmCompanyDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: drives textViewFive's text.
     */
    private boolean onChangeVmRegionName(MutableLiveData<String> VmRegionName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: refreshes editTextCl6's visibility from the level detail.
     */
    private boolean onChangeVmLevelDetail(MutableLiveData<TalvoVanDynamicDetail> VmLevelDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: refreshes editTextCl4's visibility from the designation detail.
     */
    private boolean onChangeVmDesignationDetail(MutableLiveData<TalvoVanDynamicDetail> VmDesignationDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: refreshes editTextCl2's visibility from the business unit detail.
     */
    private boolean onChangeVmBusinessUnitDetail(MutableLiveData<TalvoVanDynamicDetail> VmBusinessUnitDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: refreshes editTextCl10's visibility from the sub department detail.
     */
    private boolean onChangeVmSubDepartmentDetail(MutableLiveData<TalvoVanDynamicDetail> VmSubDepartmentDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: drives textViewSix's text.
     */
    private boolean onChangeVmBranchName(MutableLiveData<String> VmBranchName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: the list shown in hrDefinitionsRv. This slot is typed as LiveData of
     * a List, unlike the MutableLiveData of the other slots.
     */
    private boolean onChangeVmDynamicDetails(LiveData<List<?>> VmDynamicDetails, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, the highest observed slot: refreshes editTextCl1's visibility from
     * the branch detail.
     */
    private boolean onChangeVmBranchDetail(MutableLiveData<TalvoVanDynamicDetail> VmBranchDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies recorded changes to the views. Each read block runs when its own bit, bit 24 or bit
     * 25 is set, so its mask is 0x3000000 plus that bit. Example: if only the region name changed,
     * dirtyFlags is 0x10000. Then 0x10000 & 0x3010000 is nonzero, so the region name is re-read
     * and textViewFive updated, while every other mask ANDs to 0 and its views keep their current
     * values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock. A LiveData change that arrives
        // while the views are being updated then sets a fresh bit for the next pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm during this pass cannot mix values from two view models.
        BaseTalvoVanVm vm = mVm;
        // Defaults used when the view model, its LiveData or the LiveData's value is null: false
        // for each isCarrierPortal flag, and null for each text and for the list.
        boolean vmDepartmentDetailIsCarrierPortal = false;
        boolean vmGradeDetailIsCarrierPortal = false;
        boolean vmRegionDetailIsCarrierPortal = false;
        boolean vmEmployeeDetailIsCarrierPortal = false;
        boolean vmSubBranchDetailIsCarrierPortal = false;
        boolean vmCompanyDetailIsCarrierPortal = false;
        boolean vmLevelDetailIsCarrierPortal = false;
        boolean vmDesignationDetailIsCarrierPortal = false;
        boolean vmBusinessUnitDetailIsCarrierPortal = false;
        boolean vmSubDepartmentDetailIsCarrierPortal = false;
        boolean vmBranchDetailIsCarrierPortal = false;
        String vmLevelNameGetValue = null;
        String vmSubDepartmentNameGetValue = null;
        String vmGradeNameGetValue = null;
        String vmSubBranchNameGetValue = null;
        String vmCompanyNameGetValue = null;
        String vmDesignationNameGetValue = null;
        String vmDepartmentNameGetValue = null;
        String vmBusinessUnitNameGetValue = null;
        String vmRegionNameGetValue = null;
        String vmBranchNameGetValue = null;
        String employeeNameAndEmployeeCode = null;
        List talvoVanDynamicDetailDynamicData = null;

        // 0x3ffffff covers bits 0 to 25, every bit this class sets, so this holds whenever
        // anything is pending.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

                // Mask 0x3000001: department detail bit, plus the setVm and invalidateAll bits.
                if ((dirtyFlags & 0x3000001L) != 0) {
                    // read vm.getDepartmentDetail()
                    LiveData vmDepartmentDetail = vm != null ? vm.getDepartmentDetail() : null;
                    // Registering under slot 0 makes later changes to this LiveData reach
                    // onFieldChange with localFieldId 0. When the view model changes, the observer
                    // moves to the new LiveData; null leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, vmDepartmentDetail);
                    // A null value leaves vmDepartmentDetailIsCarrierPortal at false, so the
                    // section gets false passed to setVisibleGone.
                    TalvoVanDynamicDetail vmDepartmentDetailGetValue = vmDepartmentDetail != null ? (TalvoVanDynamicDetail) vmDepartmentDetail.getValue() : null;
                    if (vmDepartmentDetailGetValue != null) {
                        vmDepartmentDetailIsCarrierPortal = vmDepartmentDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3000002L) != 0) {
                    // read vm.getGradeDetail()
                    LiveData vmGradeDetail = vm != null ? vm.getGradeDetail() : null;
                    updateLiveDataRegistration(1, vmGradeDetail);
                    TalvoVanDynamicDetail vmGradeDetailGetValue = vmGradeDetail != null ? (TalvoVanDynamicDetail) vmGradeDetail.getValue() : null;
                    if (vmGradeDetailGetValue != null) {
                        vmGradeDetailIsCarrierPortal = vmGradeDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3000004L) != 0) {
                    // read vm.getLevelName()
                    LiveData vmLevelName = vm != null ? vm.getLevelName() : null;
                    updateLiveDataRegistration(2, vmLevelName);
                    // The name stays null when the LiveData itself is null; a null value read from
                    // it passes through as null too.
                    if (vmLevelName != null) {
                        vmLevelNameGetValue = (String) vmLevelName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000008L) != 0) {
                    // read vm.getSubDepartmentName()
                    LiveData vmSubDepartmentName = vm != null ? vm.getSubDepartmentName() : null;
                    updateLiveDataRegistration(3, vmSubDepartmentName);
                    if (vmSubDepartmentName != null) {
                        vmSubDepartmentNameGetValue = (String) vmSubDepartmentName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000010L) != 0) {
                    // read vm.getRegionDetail()
                    LiveData vmRegionDetail = vm != null ? vm.getRegionDetail() : null;
                    updateLiveDataRegistration(4, vmRegionDetail);
                    TalvoVanDynamicDetail vmRegionDetailGetValue = vmRegionDetail != null ? (TalvoVanDynamicDetail) vmRegionDetail.getValue() : null;
                    if (vmRegionDetailGetValue != null) {
                        vmRegionDetailIsCarrierPortal = vmRegionDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3000020L) != 0) {
                    // read vm.getGradeName()
                    LiveData vmGradeName = vm != null ? vm.getGradeName() : null;
                    updateLiveDataRegistration(5, vmGradeName);
                    if (vmGradeName != null) {
                        vmGradeNameGetValue = (String) vmGradeName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000040L) != 0) {
                    // read vm.getSubBranchName()
                    LiveData vmSubBranchName = vm != null ? vm.getSubBranchName() : null;
                    updateLiveDataRegistration(6, vmSubBranchName);
                    if (vmSubBranchName != null) {
                        vmSubBranchNameGetValue = (String) vmSubBranchName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000080L) != 0) {
                    // read vm.getCompanyName()
                    LiveData vmCompanyName = vm != null ? vm.getCompanyName() : null;
                    updateLiveDataRegistration(7, vmCompanyName);
                    if (vmCompanyName != null) {
                        vmCompanyNameGetValue = (String) vmCompanyName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000100L) != 0) {
                    // read vm.getEmployeeDetail()
                    LiveData vmEmployeeDetail = vm != null ? vm.getEmployeeDetail() : null;
                    updateLiveDataRegistration(8, vmEmployeeDetail);
                    TalvoVanDynamicDetail vmEmployeeDetailGetValue = vmEmployeeDetail != null ? (TalvoVanDynamicDetail) vmEmployeeDetail.getValue() : null;
                    if (vmEmployeeDetailGetValue != null) {
                        vmEmployeeDetailIsCarrierPortal = vmEmployeeDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3000200L) != 0) {
                    // read vm.getDesignationName()
                    LiveData vmDesignationName = vm != null ? vm.getDesignationName() : null;
                    updateLiveDataRegistration(9, vmDesignationName);
                    if (vmDesignationName != null) {
                        vmDesignationNameGetValue = (String) vmDesignationName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000400L) != 0) {
                    // read vm.getDepartmentName()
                    LiveData vmDepartmentName = vm != null ? vm.getDepartmentName() : null;
                    updateLiveDataRegistration(10, vmDepartmentName);
                    if (vmDepartmentName != null) {
                        vmDepartmentNameGetValue = (String) vmDepartmentName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000800L) != 0) {
                    // read vm.getBusinessUnitName()
                    LiveData vmBusinessUnitName = vm != null ? vm.getBusinessUnitName() : null;
                    updateLiveDataRegistration(11, vmBusinessUnitName);
                    if (vmBusinessUnitName != null) {
                        vmBusinessUnitNameGetValue = (String) vmBusinessUnitName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3001000L) != 0) {
                    // read vm.getSubBranchDetail()
                    LiveData vmSubBranchDetail = vm != null ? vm.getSubBranchDetail() : null;
                    updateLiveDataRegistration(12, vmSubBranchDetail);
                    TalvoVanDynamicDetail vmSubBranchDetailGetValue = vmSubBranchDetail != null ? (TalvoVanDynamicDetail) vmSubBranchDetail.getValue() : null;
                    if (vmSubBranchDetailGetValue != null) {
                        vmSubBranchDetailIsCarrierPortal = vmSubBranchDetailGetValue.isCarrierPortal();
                    }
                }
                // Bits 13 and 14 are tested together (0x6000), so both LiveData are re-registered
                // and re-read whenever either one changes; the formatted string needs both values.
                if ((dirtyFlags & 0x3006000L) != 0) {
                    // read vm.getEmployeeName() and vm.getEmployeeCode()
                    LiveData vmEmployeeName = null;
                    LiveData vmEmployeeCode = null;
                    if (vm != null) {
                        vmEmployeeName = vm.getEmployeeName();
                        vmEmployeeCode = vm.getEmployeeCode();
                    }
                    // Registration runs even when vm is null, passing null for both slots.
                    updateLiveDataRegistration(13, vmEmployeeName);
                    updateLiveDataRegistration(14, vmEmployeeCode);
                    String vmEmployeeNameGetValue = vmEmployeeName != null ? (String) vmEmployeeName.getValue() : null;
                    String vmEmployeeCodeGetValue = vmEmployeeCode != null ? (String) vmEmployeeCode.getValue() : null;
                    // name and code are filled into the joiner_name_with_code_search_profile format
                    employeeNameAndEmployeeCode = String.format(ivEdit10.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile), vmEmployeeNameGetValue, vmEmployeeCodeGetValue);
                }
                if ((dirtyFlags & 0x3008000L) != 0) {
                    // read vm.getCompanyDetail()
                    LiveData vmCompanyDetail = vm != null ? vm.getCompanyDetail() : null;
                    updateLiveDataRegistration(15, vmCompanyDetail);
                    TalvoVanDynamicDetail vmCompanyDetailGetValue = vmCompanyDetail != null ? (TalvoVanDynamicDetail) vmCompanyDetail.getValue() : null;
                    if (vmCompanyDetailGetValue != null) {
                        vmCompanyDetailIsCarrierPortal = vmCompanyDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3010000L) != 0) {
                    // read vm.getRegionName()
                    LiveData vmRegionName = vm != null ? vm.getRegionName() : null;
                    updateLiveDataRegistration(16, vmRegionName);
                    if (vmRegionName != null) {
                        vmRegionNameGetValue = (String) vmRegionName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3020000L) != 0) {
                    // read vm.getLevelDetail()
                    LiveData vmLevelDetail = vm != null ? vm.getLevelDetail() : null;
                    updateLiveDataRegistration(17, vmLevelDetail);
                    TalvoVanDynamicDetail vmLevelDetailGetValue = vmLevelDetail != null ? (TalvoVanDynamicDetail) vmLevelDetail.getValue() : null;
                    if (vmLevelDetailGetValue != null) {
                        vmLevelDetailIsCarrierPortal = vmLevelDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3040000L) != 0) {
                    // read vm.getDesignationDetail()
                    LiveData vmDesignationDetail = vm != null ? vm.getDesignationDetail() : null;
                    updateLiveDataRegistration(18, vmDesignationDetail);
                    TalvoVanDynamicDetail vmDesignationDetailGetValue = vmDesignationDetail != null ? (TalvoVanDynamicDetail) vmDesignationDetail.getValue() : null;
                    if (vmDesignationDetailGetValue != null) {
                        vmDesignationDetailIsCarrierPortal = vmDesignationDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3080000L) != 0) {
                    // read vm.getBusinessUnitDetail()
                    LiveData vmBusinessUnitDetail = vm != null ? vm.getBusinessUnitDetail() : null;
                    updateLiveDataRegistration(19, vmBusinessUnitDetail);
                    TalvoVanDynamicDetail vmBusinessUnitDetailGetValue = vmBusinessUnitDetail != null ? (TalvoVanDynamicDetail) vmBusinessUnitDetail.getValue() : null;
                    if (vmBusinessUnitDetailGetValue != null) {
                        vmBusinessUnitDetailIsCarrierPortal = vmBusinessUnitDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3100000L) != 0) {
                    // read vm.getSubDepartmentDetail()
                    LiveData vmSubDepartmentDetail = vm != null ? vm.getSubDepartmentDetail() : null;
                    updateLiveDataRegistration(20, vmSubDepartmentDetail);
                    TalvoVanDynamicDetail vmSubDepartmentDetailGetValue = vmSubDepartmentDetail != null ? (TalvoVanDynamicDetail) vmSubDepartmentDetail.getValue() : null;
                    if (vmSubDepartmentDetailGetValue != null) {
                        vmSubDepartmentDetailIsCarrierPortal = vmSubDepartmentDetailGetValue.isCarrierPortal();
                    }
                }
                if ((dirtyFlags & 0x3200000L) != 0) {
                    // read vm.getBranchName()
                    LiveData vmBranchName = vm != null ? vm.getBranchName() : null;
                    updateLiveDataRegistration(21, vmBranchName);
                    if (vmBranchName != null) {
                        vmBranchNameGetValue = (String) vmBranchName.getValue();
                    }
                }
                // The list is taken raw from the LiveData and handed unchanged to the RecyclerView
                // call near the end; a null LiveData leaves it null.
                if ((dirtyFlags & 0x3400000L) != 0) {
                    // read vm.getDynamicDetails()
                    LiveData vmDynamicDetails = vm != null ? vm.getDynamicDetails() : null;
                    updateLiveDataRegistration(22, vmDynamicDetails);
                    if (vmDynamicDetails != null) {
                        talvoVanDynamicDetailDynamicData = (List) vmDynamicDetails.getValue();
                    }
                }
                if ((dirtyFlags & 0x3800000L) != 0) {
                    // read vm.getBranchDetail()
                    LiveData vmBranchDetail = vm != null ? vm.getBranchDetail() : null;
                    updateLiveDataRegistration(23, vmBranchDetail);
                    TalvoVanDynamicDetail vmBranchDetailGetValue = vmBranchDetail != null ? (TalvoVanDynamicDetail) vmBranchDetail.getValue() : null;
                    if (vmBranchDetailGetValue != null) {
                        vmBranchDetailIsCarrierPortal = vmBranchDetailGetValue.isCarrierPortal();
                    }
                }
        }
            // Bit 23, or a view model or full refresh, re-applies editTextCl1's visibility; the
            // other nine sections follow below in the same way, each with its own detail bit.
            if ((dirtyFlags & 0x3800000L) != 0) {
                // editTextCl1 takes its visibility from branchDetail's isCarrierPortal flag and
                // its click from branchClickListener.
                BaseAdapter.setVisibleGone(this.editTextCl1, vmBranchDetailIsCarrierPortal);
            }
            // Runs only on the invalidateAll pass (bit 25), not after setVm alone, because the
            // click listeners are fixed objects and the labels come from string resources; neither
            // depends on the view model. The section-to-listener pairs are Cl1 branch, Cl2
            // business unit, Cl3 company, Cl4 designation, Cl5 grade, Cl6 level, Cl7 department,
            // Cl8 region, Cl9 sub branch and Cl10 sub department.
            if ((dirtyFlags & 0x2000000L) != 0) {
                this.editTextCl1.setOnClickListener(this.branchClickListener);
                this.editTextCl2.setOnClickListener(this.businessUnitClickListener);
                this.editTextCl3.setOnClickListener(this.companyClickListener);
                this.editTextCl4.setOnClickListener(this.designationClickListener);
                this.editTextCl5.setOnClickListener(this.gradeClickListener);
                this.editTextCl6.setOnClickListener(this.levelClickListener);
                this.editTextCl7.setOnClickListener(this.departmentClickListener);
                this.editTextCl8.setOnClickListener(this.regionClickListener);
                this.editTextCl9.setOnClickListener(this.subBranchClickListener);
                this.editTextCl10.setOnClickListener(this.subDepartmentClickListener);
                // ivEdit10 is absent here because its text is the employee name and code, set
                // at the end of this method.
                BindingHelpers.setTextFromResource(this.ivEdit1, com.ellavia.domain.R.string.branch_formatted, this.ivEdit1);
                BindingHelpers.setTextFromResource(this.ivEdit2, com.ellavia.domain.R.string.business_unit_formatted, this.ivEdit2);
                BindingHelpers.setTextFromResource(this.ivEdit3, com.ellavia.domain.R.string.company_formatted, this.ivEdit3);
                BindingHelpers.setTextFromResource(this.ivEdit4, com.ellavia.domain.R.string.designation_formatted_new, this.ivEdit4);
                BindingHelpers.setTextFromResource(this.ivEdit5, com.ellavia.domain.R.string.grade_formatted, this.ivEdit5);
                BindingHelpers.setTextFromResource(this.ivEdit6, com.ellavia.domain.R.string.level_formatted, this.ivEdit6);
                BindingHelpers.setTextFromResource(this.ivEdit7, com.ellavia.domain.R.string.dept_formatted, this.ivEdit7);
                BindingHelpers.setTextFromResource(this.ivEdit8, com.ellavia.domain.R.string.region_formatted, this.ivEdit8);
                // ivEdit9 gets the reporting manager label; its visibility follows the employee
                // detail flag further down.
                BindingHelpers.setTextFromResource(this.ivEdit9, com.ellavia.domain.R.string.reporting_manager_formatted, this.ivEdit9);
                BindingHelpers.setTextFromResource(this.ivEdit11, com.ellavia.domain.R.string.sub_branch_formatted, this.ivEdit11);
                BindingHelpers.setTextFromResource(this.ivEdit12, com.ellavia.domain.R.string.sub_dept_formatted, this.ivEdit12);
            }
            // Each section's visibility comes from the isCarrierPortal flag of the same detail
            // whose list its click opens. For example, editTextCl2 uses the business unit detail
            // and opens the business unit list.
            if ((dirtyFlags & 0x3080000L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl2, vmBusinessUnitDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl3, vmCompanyDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl4, vmDesignationDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl5, vmGradeDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl6, vmLevelDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3000001L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl7, vmDepartmentDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl8, vmRegionDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl9, vmSubBranchDetailIsCarrierPortal);
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                BaseAdapter.setVisibleGone(this.editTextCl10, vmSubDepartmentDetailIsCarrierPortal);
            }
            // The name texts are matched to textView fields out of numeric order: One sub
            // department, Two designation, Three grade, Four level, Five region, Six branch, Seven
            // company, Eight sub branch, Nine business unit, Ten department.
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            if ((dirtyFlags & 0x3000008L) != 0) {
                TextViewBindingAdapter.setText(this.textViewOne, vmSubDepartmentNameGetValue);
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                TextViewBindingAdapter.setText(this.textViewTwo, vmDesignationNameGetValue);
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                TextViewBindingAdapter.setText(this.textViewThree, vmGradeNameGetValue);
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                TextViewBindingAdapter.setText(this.textViewFour, vmLevelNameGetValue);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                TextViewBindingAdapter.setText(this.textViewFive, vmRegionNameGetValue);
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                TextViewBindingAdapter.setText(this.textViewSix, vmBranchNameGetValue);
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                TextViewBindingAdapter.setText(this.textViewSeven, vmCompanyNameGetValue);
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                TextViewBindingAdapter.setText(this.textViewEight, vmSubBranchNameGetValue);
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                TextViewBindingAdapter.setText(this.textViewNine, vmBusinessUnitNameGetValue);
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                TextViewBindingAdapter.setText(this.textViewTen, vmDepartmentNameGetValue);
            }
            // One flag, the employee detail's isCarrierPortal, drives the divider and both
            // employee rows; it is false when the employee detail or its value is null.
            if ((dirtyFlags & 0x3000100L) != 0) {
                BaseAdapter.setVisibleGone(this.hrDefinitionsDivider, vmEmployeeDetailIsCarrierPortal);
                BaseAdapter.setVisibleGone(this.ivEdit9, vmEmployeeDetailIsCarrierPortal);
                BaseAdapter.setVisibleGone(this.ivEdit10, vmEmployeeDetailIsCarrierPortal);
            }
            // The list reaches hrDefinitionsRv through JobBindingAdapterKt.setDynamicFiled, which
            // receives null when the view model or its LiveData is null.
            if ((dirtyFlags & 0x3400000L) != 0) {
                JobBindingAdapterKt.setDynamicFiled(this.hrDefinitionsRv, talvoVanDynamicDetailDynamicData);
            }
            // Written last, since the label block skips ivEdit10. The string was built from the
            // employee name and code in the read phase.
            if ((dirtyFlags & 0x3006000L) != 0) {
                TextViewBindingAdapter.setText(this.ivEdit10, employeeNameAndEmployeeCode);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // callbackArg_0 is the number given to an OnClickListener in the constructor. mVm is read
        // at click time, so a click with no view model does nothing, and a number outside 1 to 10
        // is ignored.
        switch(callbackArg_0) {
            // 1 comes from companyClickListener, attached to editTextCl3.
            case 1: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showCompanyList();
                }
                break;
            }
            // 2 comes from businessUnitClickListener on editTextCl2.
            case 2: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showBusinessUnitList();
                }
                break;
            }
            // 3 comes from departmentClickListener on editTextCl7.
            case 3: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showDepartmentList();
                }
                break;
            }
            // 4 comes from subDepartmentClickListener on editTextCl10.
            case 4: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showSubDepartmentList();
                }
                break;
            }
            // 5 comes from designationClickListener on editTextCl4.
            case 5: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showDesignationList();
                }
                break;
            }
            // 6 comes from gradeClickListener on editTextCl5.
            case 6: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showGradeList();
                }
                break;
            }
            // 7 comes from levelClickListener on editTextCl6.
            case 7: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showLevelList();
                }
                break;
            }
            // 8 comes from regionClickListener on editTextCl8.
            case 8: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showRegionList();
                }
                break;
            }
            // 9 comes from branchClickListener on editTextCl1.
            case 9: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showBranchList();
                }
                break;
            }
            // 10 comes from subBranchClickListener on editTextCl9.
            case 10: {
                BaseTalvoVanVm vm = mVm;
                if (vm != null) {
                    vm.showSubBranchList();
                }
                break;
            }
        }
    }
}
