/*
 * Keeps the views of a job detail layout in step with a TalvoVanDetailVm that exposes 23 LiveData
 * values: ten strings, one list of chips and twelve booleans. Each LiveData is observed under a
 * local id from 0 to 22, and a change in one sets the matching bit in mDirtyFlags. Setting the
 * view model sets bit 23, and invalidateAll sets bit 24. executeBindings later takes a snapshot of
 * those bits, re-reads only the values whose bits are set and pushes them into the views through
 * BaseAdapter and TextViewBindingAdapter. The location views are the one place where several
 * values are combined into a single visibility.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

import java.util.List;

/**
 * Binds a single TalvoVanDetailVm variable. The views passed to the superclass are reached through
 * its fields, such as chipsLayout and labelText1, and the seven text views it does not hold are
 * kept in the fields declared here.
 */
public class ViewJobDetailBindingImpl extends ViewJobDetailBinding {

    /**
     * Views that carry no binding expression still need a slot in the bindings array. This table
     * gives each such view id a fixed index from 24 to 32, so mapBindings can place them and the
     * private constructor can read them back by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.codeLayout, 24);
        sViewsWithIds.put(R.id.viewHistory, 25);
        sViewsWithIds.put(R.id.heading, 26);
        sViewsWithIds.put(R.id.rowTop, 27);
        sViewsWithIds.put(R.id.jobTitleKey, 28);
        sViewsWithIds.put(R.id.row1, 29);
        sViewsWithIds.put(R.id.row2, 30);
        sViewsWithIds.put(R.id.row3, 31);
        sViewsWithIds.put(R.id.row4, 32);
    }
    /**
     * Bit layout: bits 0 to 22 each stand for the LiveData with the same local field id (bit n is
     * 1L << n), bit 23 (0x800000) means the view model was replaced and bit 24 (0x1000000) forces
     * a full refresh. Every read and write of this field is done inside synchronized(this), so
     * bits set by observer callbacks are not lost while executeBindings swaps the value out. The
     * starting value of -1L is replaced by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * These seven views come from bindings slots 23, 21, 11, 17, 13, 19 and 15 and are assigned in
     * the private constructor. The ordinal names do not follow slot order.
     */
    public final androidx.appcompat.widget.AppCompatTextView seventhTextView;
    public final androidx.appcompat.widget.AppCompatTextView sixthTextView;
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;
    public final androidx.appcompat.widget.AppCompatTextView fourthTextView;
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;
    public final androidx.appcompat.widget.AppCompatTextView fifthTextView;
    public final androidx.appcompat.widget.AppCompatTextView thirdTextView;

    /**
     * The onChange methods below all follow one pattern. Each one reacts only to BR._all, which
     * means the whole LiveData value changed. It then ORs its own bit, the same bit position as
     * its local field id, into mDirtyFlags and returns true so a rebind is scheduled. For any
     * other fieldId it returns false and leaves the flags alone.
     */
    private boolean onChangeSeniorityVisible(LiveData<Boolean>
            seniorityVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobTitle(LiveData<String>
            jobTitleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerNameVisible(LiveData<Boolean>
            customerNameVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectName(LiveData<String>
            projectNameObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeVisible(LiveData<Boolean>
            typeVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoOfOpeningVisible(LiveData<Boolean>
            noOfOpeningVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(LiveData<String>
            typeObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoOfOpening(LiveData<String>
            noOfOpeningObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionName(LiveData<String>
            functionNameObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameVisible(LiveData<Boolean>
            nameVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Chips are observed as LiveData<?> rather than a typed LiveData. The list cast happens later,
     * in executeBindings, when the value is read.
     */
    private boolean onChangeChips(LiveData<?>
            chipsObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreferredLocationVisible(LiveData<Boolean>
            preferredLocationVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreferredLocationName(LiveData<String>
            preferredLocationNameObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeniorityName(LiveData<String>
            seniorityNameObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVisible(LiveData<Boolean>
            layoutVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFunctionNameVisible(LiveData<Boolean>
            functionNameVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeType(LiveData<String>
            employeeTypeObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (local id 17) drives only the ivEdit1 update in executeBindings.
     */
    private boolean onChangeLoading(LiveData<Boolean>
            loadingObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCities(LiveData<String>
            citiesObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectNameVisible(LiveData<Boolean>
            projectNameVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(LiveData<String>
            nameObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerName(LiveData<String>
            customerNameObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeTypeVisible(LiveData<Boolean>
            employeeTypeVisibleObs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Because every update mask in executeBindings includes bit 0x800000, a new view model
     * re-reads all 23 LiveData values and refreshes every bound view. A null view model makes
     * every string null and every boolean false.
     */
    @Override
    public final void setVm(com.ellavia.talvovan.detail.TalvoVanDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Property change listeners are notified before the rebind is requested, so observers of
        // the viewModel property learn about the swap even before the views are refreshed.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * mapBindings walks the inflated root and fills an array of 33 slots: indexes 0 to 23 for
     * tagged views and 24 to 32 for the ids in sViewsWithIds.
     */
    public ViewJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The 23 passed to the superclass is the number of local observable ids. It must stay equal to
     * the number of cases in onFieldChange and the number of per-field bits below 0x800000.
     */
    private ViewJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Tags were only needed so mapBindings could find each bound view. They are cleared here
        // after the views have been picked out of the array.
        this.chipsLayout.setTag(null);
        this.companyLocationET.setTag(null);
        this.labelText1.setTag(null);
        this.ivEdit1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.constraintLayout3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.labelText6.setTag(null);
        this.labelText7.setTag(null);
        this.labelText8.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.seventhTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.seventhTextView.setTag(null);
        this.sixthTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.sixthTextView.setTag(null);
        this.firstTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.firstTextView.setTag(null);
        this.fourthTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.fourthTextView.setTag(null);
        this.secondTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.secondTextView.setTag(null);
        this.fifthTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.fifthTextView.setTag(null);
        this.thirdTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.thirdTextView.setTag(null);
        this.labelText9.setTag(null);
        this.labelText10.setTag(null);
        this.labelText11.setTag(null);
        this.labelText12.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules a
        // first full bind with bit 24 set, so all values are read once even before setVm is
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout. A value that is not a TalvoVanDetailVm fails the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.talvovan.detail.TalvoVanDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeniorityVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeJobTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeCustomerNameVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeProjectName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeTypeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeNoOfOpeningVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeType((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeNoOfOpening((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeFunctionName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeNameVisible((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeChips((LiveData<?>) object, fieldId);
            case 11 :
                return onChangePreferredLocationVisible((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangePreferredLocationName((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeSeniorityName((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeLayoutVisible((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeFunctionNameVisible((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeEmployeeType((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeCities((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeProjectNameVisible((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeCustomerName((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeEmployeeTypeVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset to zero under the lock, so a change that arrives while
        // views are being updated sets a new bit and triggers another pass instead of being wiped
        // out. From here on the local dirtyFlags is the only copy, and it gets extra branch bits
        // that never reach mDirtyFlags.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // vm may be null, for example before setVm has been called. Every lookup below then yields
        // a null LiveData, which unregisters the observer for that id and gives a null or false
        // value.
        TalvoVanDetailVm vm = this.mVm;
        boolean seniorityVisible;
        String jobTitle;
        boolean customerNameVisible;
        String projectName;
        boolean typeVisible;
        boolean noOfOpeningVisible;
        String type;
        String noOfOpening;
        String functionName;
        boolean nameVisible;
        List chips;
        boolean preferredLocationVisible;
        LiveData<String> preferredLocationNameObs;
        String preferredLocationName;
        String seniorityName;
        boolean layoutVisible;
        boolean functionNameVisible;
        String employeeType;
        boolean loading;
        LiveData<String> citiesObs;
        String cities;
        boolean projectNameVisible;
        String name;
        String customerName;
        boolean employeeTypeVisible;

        // 0x1ffffff covers bits 0 to 24. If none of them is set, the else branch fills every value
        // with its default and no LiveData is read.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            // Each mask joins one field bit with bits 23 and 24. For example, 0x1800001 is the
            // full-refresh bit, the view-model bit and bit 0, so the seniority visibility is
            // re-read when that LiveData, the view model or everything changes.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                LiveData<Boolean> seniorityVisibleObs = vm != null ? vm.getSeniorityVisibleView() : null;
                // Re-registering on each read moves the observer for id 0 to the LiveData the
                // current view model returns, so changes from a replaced view model stop marking
                // this binding dirty.
                updateLiveDataRegistration(0, seniorityVisibleObs);
                // safeUnbox turns a null Boolean into false, so an unset visibility LiveData
                // counts as hidden.
                seniorityVisible = ViewDataBinding.safeUnbox(seniorityVisibleObs != null ? seniorityVisibleObs.getValue() : null);
            } else {
                seniorityVisible = false;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                LiveData<String> jobTitleObs = vm != null ? vm.getJobTitle() : null;
                updateLiveDataRegistration(1, jobTitleObs);
                jobTitle = jobTitleObs != null ? jobTitleObs.getValue() : null;
            } else {
                jobTitle = null;
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                LiveData<Boolean> customerNameVisibleObs = vm != null ? vm.getCustomerVisible() : null;
                updateLiveDataRegistration(2, customerNameVisibleObs);
                customerNameVisible = ViewDataBinding.safeUnbox(customerNameVisibleObs != null ? customerNameVisibleObs.getValue() : null);
            } else {
                customerNameVisible = false;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                LiveData<String> projectNameObs = vm != null ? vm.getProjectName() : null;
                updateLiveDataRegistration(3, projectNameObs);
                projectName = projectNameObs != null ? projectNameObs.getValue() : null;
            } else {
                projectName = null;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                LiveData<Boolean> typeVisibleObs = vm != null ? vm.getJobTypeVisible() : null;
                updateLiveDataRegistration(4, typeVisibleObs);
                typeVisible = ViewDataBinding.safeUnbox(typeVisibleObs != null ? typeVisibleObs.getValue() : null);
            } else {
                typeVisible = false;
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                LiveData<Boolean> noOfOpeningVisibleObs = vm != null ? vm.getNoOfOpeningVisible() : null;
                updateLiveDataRegistration(5, noOfOpeningVisibleObs);
                noOfOpeningVisible = ViewDataBinding.safeUnbox(noOfOpeningVisibleObs != null ? noOfOpeningVisibleObs.getValue() : null);
            } else {
                noOfOpeningVisible = false;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                LiveData<String> typeObs = vm != null ? vm.getType() : null;
                updateLiveDataRegistration(6, typeObs);
                type = typeObs != null ? typeObs.getValue() : null;
            } else {
                type = null;
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                LiveData<String> noOfOpeningObs = vm != null ? vm.getNoOfOpening() : null;
                updateLiveDataRegistration(7, noOfOpeningObs);
                noOfOpening = noOfOpeningObs != null ? noOfOpeningObs.getValue() : null;
            } else {
                noOfOpening = null;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                LiveData<String> functionNameObs = vm != null ? vm.getFunctionName() : null;
                updateLiveDataRegistration(8, functionNameObs);
                functionName = functionNameObs != null ? functionNameObs.getValue() : null;
            } else {
                functionName = null;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                LiveData<Boolean> nameVisibleObs = vm != null ? vm.getReplacedEmployeeVisible() : null;
                updateLiveDataRegistration(9, nameVisibleObs);
                nameVisible = ViewDataBinding.safeUnbox(nameVisibleObs != null ? nameVisibleObs.getValue() : null);
            } else {
                nameVisible = false;
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                LiveData chipsObs = vm != null ? vm.getJobCodeList() : null;
                updateLiveDataRegistration(10, chipsObs);
                chips = chipsObs != null ? (List) chipsObs.getValue() : null;
            } else {
                chips = null;
            }
            // 0x1841800 is bits 24 and 23 plus bit 11 (location visible), bit 12 (location name)
            // and bit 18 (cities). The combined location visibility depends on all three, so a
            // change to any of them re-reads the visibility flag here.
            if ((dirtyFlags & 0x1841800L) != 0L) {
                LiveData<Boolean> preferredLocationVisibleObs = vm != null ? vm.getPreferredLocationVisible() : null;
                updateLiveDataRegistration(11, preferredLocationVisibleObs);
                preferredLocationVisible = ViewDataBinding.safeUnbox(preferredLocationVisibleObs != null ? preferredLocationVisibleObs.getValue() : null);
                // Records which way the visibility went in the local flags. Only the true branch,
                // bit 0x4000000, is read later: it gates reading the location name to decide
                // whether the location is non-empty.
                if (preferredLocationVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            } else {
                preferredLocationVisible = false;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                preferredLocationNameObs = vm != null ? vm.getPreferredLocationName() : null;
                updateLiveDataRegistration(12, preferredLocationNameObs);
                preferredLocationName = preferredLocationNameObs != null ? preferredLocationNameObs.getValue() : null;
            } else {
                preferredLocationNameObs = null;
                preferredLocationName = null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                LiveData<String> seniorityNameObs = vm != null ? vm.getSeniorityName() : null;
                updateLiveDataRegistration(13, seniorityNameObs);
                seniorityName = seniorityNameObs != null ? seniorityNameObs.getValue() : null;
            } else {
                seniorityName = null;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData<Boolean> layoutVisibleObs = vm != null ? vm.getJobTitleView() : null;
                updateLiveDataRegistration(14, layoutVisibleObs);
                layoutVisible = ViewDataBinding.safeUnbox(layoutVisibleObs != null ? layoutVisibleObs.getValue() : null);
            } else {
                layoutVisible = false;
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                LiveData<Boolean> functionNameVisibleObs = vm != null ? vm.getFunctionTypeVisible() : null;
                updateLiveDataRegistration(15, functionNameVisibleObs);
                functionNameVisible = ViewDataBinding.safeUnbox(functionNameVisibleObs != null ? functionNameVisibleObs.getValue() : null);
            } else {
                functionNameVisible = false;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                LiveData<String> employeeTypeObs = vm != null ? vm.getEmployeeType() : null;
                updateLiveDataRegistration(16, employeeTypeObs);
                employeeType = employeeTypeObs != null ? employeeTypeObs.getValue() : null;
            } else {
                employeeType = null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                LiveData<Boolean> loadingObs = vm != null ? vm.getLoading() : null;
                updateLiveDataRegistration(17, loadingObs);
                loading = ViewDataBinding.safeUnbox(loadingObs != null ? loadingObs.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                citiesObs = vm != null ? vm.getCities() : null;
                updateLiveDataRegistration(18, citiesObs);
                cities = citiesObs != null ? citiesObs.getValue() : null;
            } else {
                cities = null;
                citiesObs = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                LiveData<Boolean> projectNameVisibleObs = vm != null ? vm.getProjectVisible() : null;
                updateLiveDataRegistration(19, projectNameVisibleObs);
                projectNameVisible = ViewDataBinding.safeUnbox(projectNameVisibleObs != null ? projectNameVisibleObs.getValue() : null);
            } else {
                projectNameVisible = false;
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                LiveData<String> nameObs = vm != null ? vm.getName() : null;
                updateLiveDataRegistration(20, nameObs);
                name = nameObs != null ? nameObs.getValue() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                LiveData<String> customerNameObs = vm != null ? vm.getCustomerName() : null;
                updateLiveDataRegistration(21, customerNameObs);
                customerName = customerNameObs != null ? customerNameObs.getValue() : null;
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                LiveData<Boolean> employeeTypeVisibleObs = vm != null ? vm.getEmployeeTypeVisible() : null;
                updateLiveDataRegistration(22, employeeTypeVisibleObs);
                employeeTypeVisible = ViewDataBinding.safeUnbox(employeeTypeVisibleObs != null ? employeeTypeVisibleObs.getValue() : null);
            } else {
                employeeTypeVisible = false;
            }
        } else {
            employeeType = null;
            chips = null;
            jobTitle = null;
            type = null;
            preferredLocationNameObs = null;
            cities = null;
            citiesObs = null;
            noOfOpening = null;
            seniorityName = null;
            functionName = null;
            customerName = null;
            projectName = null;
            name = null;
            employeeTypeVisible = false;
            preferredLocationVisible = false;
            loading = false;
            layoutVisible = false;
            functionNameVisible = false;
            customerNameVisible = false;
            noOfOpeningVisible = false;
            typeVisible = false;
            nameVisible = false;
            projectNameVisible = false;
            seniorityVisible = false;
            preferredLocationName = null;
        }

        // The location views are shown only when visible and both the preferred location and the cities are non-empty
        boolean hasPreferredLocation;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (vm != null) {
                preferredLocationNameObs = vm.getPreferredLocationName();
            }
            updateLiveDataRegistration(12, preferredLocationNameObs);
            if (preferredLocationNameObs != null) {
                preferredLocationName = preferredLocationNameObs.getValue();
            }
            hasPreferredLocation = (preferredLocationName != null ? preferredLocationName.length() : 0) > 0;
        } else {
            hasPreferredLocation = false;
        }
        // Hidden locations never count as present, even with a non-empty name. The outcome is
        // written into the local flags: bit 0x10000000 means cities still have to be checked.
        if ((dirtyFlags & 0x1841800L) != 0L) {
            if (!preferredLocationVisible) {
                hasPreferredLocation = false;
            }
            if (hasPreferredLocation) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
        } else {
            hasPreferredLocation = false;
        }
        boolean hasCities;
        // Cities are looked at only when a visible, non-empty preferred location exists, which
        // gives a short-circuit AND: visible, then name, then cities.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (vm != null) {
                citiesObs = vm.getCities();
            }
            updateLiveDataRegistration(18, citiesObs);
            if (citiesObs != null) {
                cities = citiesObs.getValue();
            }
            hasCities = (cities != null ? cities.length() : 0) > 0;
        } else {
            hasCities = false;
        }
        // locationVisible is true only if a location-related bit was dirty and all three checks
        // passed. For example, visible true with name "ab" and cities "" gives hasCities false, so
        // the location field and the cities text are hidden.
        long locationFlags = dirtyFlags & 0x1841800L;
        boolean locationVisible = locationFlags != 0L && hasPreferredLocation && hasCities;

        if ((dirtyFlags & 0x1800400L) != 0L) {
            // The chips list, which may be null, goes to BaseAdapter.setChipsets only when bit 10,
            // the view model bit or the full-refresh bit is dirty.
            BaseAdapter.setChipsets(this.chipsLayout, chips);
        }
        if (locationFlags != 0L) {
            // The company location field and the cities text share one combined visibility and are
            // updated only when one of the location inputs was dirty.
            BaseAdapter.setVisible(this.companyLocationET, locationVisible);
            BaseAdapter.setVisible(this.seventhTextView, locationVisible);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            BaseAdapter.setVisible(this.labelText1, customerNameVisible);
            BaseAdapter.setVisible(this.fourthTextView, customerNameVisible);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            // ivEdit1 follows the loading flag through setInvisible, not setVisible, so it takes
            // the reverse sense from the other views.
            BaseAdapter.setInvisible(this.ivEdit1, loading);
        }
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            BaseAdapter.setVisible(this.labelText2, employeeTypeVisible);
            BaseAdapter.setVisible(this.labelText3, employeeTypeVisible);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            // labelText3 gets its visibility from employeeTypeVisible and its text from
            // employeeType. The two use separate masks, so either one can change without touching
            // the other.
            TextViewBindingAdapter.setText(this.labelText3, employeeType);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            BaseAdapter.setVisible(this.constraintLayout3, layoutVisible);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            BaseAdapter.setVisible(this.labelText4, functionNameVisible);
            BaseAdapter.setVisible(this.thirdTextView, functionNameVisible);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText5, jobTitle);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            BaseAdapter.setVisible(this.labelText6, typeVisible);
            BaseAdapter.setVisible(this.labelText7, typeVisible);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText7, type);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            // The preferred location label and sixthTextView use only the visibility flag. The
            // name and cities emptiness checks affect only the companyLocationET and
            // seventhTextView pair above.
            BaseAdapter.setVisible(this.labelText8, preferredLocationVisible);
            BaseAdapter.setVisible(this.sixthTextView, preferredLocationVisible);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            BaseAdapter.setVisible(this.firstTextView, noOfOpeningVisible);
            BaseAdapter.setVisible(this.labelText10, noOfOpeningVisible);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            TextViewBindingAdapter.setText(this.firstTextView, noOfOpening);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            // secondTextView gets the seniority text here and its visibility from the seniority
            // flag just below. The order of the two updates does not matter, because each one
            // checks its own mask.
            TextViewBindingAdapter.setText(this.secondTextView, seniorityName);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            BaseAdapter.setVisible(this.secondTextView, seniorityVisible);
            BaseAdapter.setVisible(this.labelText12, seniorityVisible);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdTextView, functionName);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthTextView, customerName);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthTextView, projectName);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            BaseAdapter.setVisible(this.fifthTextView, projectNameVisible);
            BaseAdapter.setVisible(this.labelText11, projectNameVisible);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            // The preferred location name goes into sixthTextView whenever bit 12 or a refresh bit
            // is dirty, regardless of the combined location visibility.
            TextViewBindingAdapter.setText(this.sixthTextView, preferredLocationName);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(this.seventhTextView, cities);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            // labelText9 shows the name from bit 20, and its visibility comes from the
            // replaced-employee flag, bit 9.
            BaseAdapter.setVisible(this.labelText9, nameVisible);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText9, name);
        }
    }
}
