/*
 * Binds an OfferLetterVm to the offer-letter layout, copying its LiveData values into text views,
 * a status arrow, an enabled state and the loading visibility. Each of the thirteen vm LiveData
 * fields read here owns one bit of mDirtyFlags, which onFieldChange sets when that LiveData
 * reports a change. setVm sets the vm bit and invalidateAll sets the invalidate-all bit.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * LiveData whose own bit, the vm bit or the invalidate-all bit is set, then writes only the views
 * those values feed.
 */
package com.ellavia.inbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.inbox.details.offerletter.OfferLetterVm;

public class FragmentOfferLetterBindingImpl extends FragmentOfferLetterBinding  {

    /**
     * Maps layout view ids to slots 15 to 39 of the bindings array, so mapBindings finds those
     * views by id. The root (slot 0) and scrollView (slot 2) are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.firstView, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.org_standerd, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.org_view, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.ctc_view, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.sugg_ctc, 19);
        sViewsWithIds.put(com.ellavia.android.R.id.exp_view, 20);
        sViewsWithIds.put(com.ellavia.android.R.id.sugg_exp, 21);
        sViewsWithIds.put(com.ellavia.android.R.id.line_one, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.sollevex, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.job_view, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.ctc_jview, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.sugg_jctc, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.exp_jview, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.sugg_jexp, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.line_two, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.offer, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.ctc_hike, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.offer_structure, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.ctc_offer_view, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.ctc_offer, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.cand_exp_view, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.cand_exp, 36);
        sViewsWithIds.put(com.ellavia.android.R.id.offer_letter_view, 37);
        sViewsWithIds.put(com.ellavia.android.R.id.detail, 38);
        sViewsWithIds.put(com.ellavia.android.R.id.appCompatImageView, 39);
    }
    /**
     * Declared here rather than in the superclass. It is filled from slot 2 in the private
     * constructor and its visibility follows isLoaded.
     */
    public final NestedScrollView scrollView;

    public FragmentOfferLetterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the view array once from root. Its size of 40 covers the highest slot, 39, that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private FragmentOfferLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count: one observer slot for each LiveData id 0 to 12 used by
        // onFieldChange and updateLiveDataRegistration, so ids passed there stay below it.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears each bound view's tag now that mapBindings has placed the view in its slot.
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.departmentText.setTag(null);
        this.designationText.setTag(null);
        this.footerText.setTag(null);
        this.nameText.setTag(null);
        this.remarksText.setTag(null);
        this.salaryText.setTag(null);
        this.signatureText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.veilRecyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned only after super returns, since the superclass constructor takes no argument
        // for this view.
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Attaches this binding to root before the first bind is requested.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every bound view,
        // including the fixed title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 is part of every mask in executeBindings
                // and other bits would add nothing to that pass. For example, with only 0x4000
                // set, 0x4000 & 0x6001 is non-zero, so designation is re-read.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by onFieldChange or setVm whose
            // pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the vm variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((OfferLetterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(OfferLetterVm Vm) {
        // The field is written before the flag so that the pass started by requestRebind reads the
        // new vm. 0x2000 is in every field's mask, so all thirteen LiveData fields are re-read
        // from the new vm and their registrations moved to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Announces the viewModel property change; the views themselves are updated later, in
        // executeBindings.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n. For example, a change on isLoaded arrives as slot 4 and sets 0x10. Unknown slots
        // return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDesignation((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmStatus((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmDepartment((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmIsExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDate((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmMobileNumber((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmBody((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmSignature((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmRemarksEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmExpectedDate((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmSubtitle((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeVmSalary((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks designation dirty and returns true; any other field id is
     * ignored. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmDesignation(MutableLiveData<String> VmDesignation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(MutableLiveData<String> VmStatus, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartment(MutableLiveData<String> VmDepartment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpanded(MutableLiveData<Boolean> VmIsExpanded, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the veil and scrollView visibility together.
     */
    private boolean onChangeVmIsLoaded(MutableLiveData<Boolean> VmIsLoaded, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(MutableLiveData<String> VmDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-run the mob_num formatting for footerText.
     */
    private boolean onChangeVmMobileNumber(MutableLiveData<String> VmMobileNumber, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(MutableLiveData<String> VmBody, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignature(MutableLiveData<String> VmSignature, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarksEnabled(MutableLiveData<Boolean> VmRemarksEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass reformat the text shown in nameText.
     */
    private boolean onChangeVmExpectedDate(MutableLiveData<String> VmExpectedDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(MutableLiveData<String> VmSubtitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalary(MutableLiveData<String> VmSalary, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets a
        // fresh bit and schedules another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a setVm during the pass cannot mix two vms. A null vm leaves
        // every value at the defaults below.
        OfferLetterVm Vm = mVm;
        // Defaults used when the vm, a LiveData or its value is missing: text null, booleans
        // false, drawable null.
        boolean notVmIsLoadedGetValue = false;
        String vmStatusGetValue = null;
        Drawable statusTextDrawableEnd = null;
        boolean vmIsLoadedGetValue = false;
        boolean vmRemarksEnabledGetValue = false;
        String vmBodyGetValue = null;
        String vmDateGetValue = null;
        String vmFormatExpectedDate = null;
        String vmSignatureGetValue = null;
        String vmSubtitleGetValue = null;
        String vmFormatMobileNumber = null;
        String vmDepartmentGetValue = null;
        String vmSalaryGetValue = null;
        String vmDesignationGetValue = null;

        // 0x7fff covers bits 0 to 14: the thirteen fields plus the vm and invalidate-all bits.
        // Each branch below tests its own bit together with 0x6000.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6001 is designation's 0x1 plus 0x2000 (vm) and 0x4000 (invalidate all), so a new
            // vm or a full refresh re-reads it too.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<String> VmDesignation = null;
                if (Vm != null) {
                    VmDesignation = Vm.designation;
                }
                // Points slot 0 at the current vm's LiveData, or at none when vm is null, so later
                // changes reach onFieldChange as slot 0. This runs even when there is no value to
                // read.
                updateLiveDataRegistration(0, VmDesignation);
                if (VmDesignation != null) {
                    vmDesignationGetValue = VmDesignation.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> VmStatus = null;
                if (Vm != null) {
                    VmStatus = Vm.status;
                }
                updateLiveDataRegistration(1, VmStatus);
                if (VmStatus != null) {
                    vmStatusGetValue = VmStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> VmDepartment = null;
                if (Vm != null) {
                    VmDepartment = Vm.department;
                }
                updateLiveDataRegistration(2, VmDepartment);
                if (VmDepartment != null) {
                    vmDepartmentGetValue = VmDepartment.getValue();
                }
            }
            long expandedFlags = dirtyFlags & 0x6008L;
            if (expandedFlags != 0) {
                LiveData<Boolean> VmIsExpanded = null;
                if (Vm != null) {
                    VmIsExpanded = Vm.isExpanded;
                }
                updateLiveDataRegistration(3, VmIsExpanded);
                // safeUnbox turns a null vm, LiveData or value into false, so collapsed is the
                // default state.
                boolean vmIsExpandedGetValue = ViewDataBinding.safeUnbox(VmIsExpanded != null ? VmIsExpanded.getValue() : null);
                if (expandedFlags != 0) {
                    if (vmIsExpandedGetValue) {
                            // Records the chosen branch in the local flags, as bits 0x10000 and
                            // 0x8000 of the mapping below.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // True picks ic_arrow_dropup; false or missing picks ic_arrow_dropdown. It is only
                // applied at the setDrawableEnd step further down.
                statusTextDrawableEnd = AppCompatResources.getDrawable(statusText.getContext(), vmIsExpandedGetValue ? R.drawable.ic_arrow_dropup : R.drawable.ic_arrow_dropdown);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<Boolean> VmIsLoaded = null;
                if (Vm != null) {
                    VmIsLoaded = Vm.isLoaded;
                }
                updateLiveDataRegistration(4, VmIsLoaded);
                // A missing value counts as not loaded. The negation is kept separately so the
                // veil and scrollView always receive opposite values.
                vmIsLoadedGetValue = ViewDataBinding.safeUnbox(VmIsLoaded != null ? VmIsLoaded.getValue() : null);
                notVmIsLoadedGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmIsLoadedGetValue));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<String> VmDate = null;
                if (Vm != null) {
                    VmDate = Vm.date;
                }
                updateLiveDataRegistration(5, VmDate);
                if (VmDate != null) {
                    vmDateGetValue = VmDate.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> VmMobileNumber = null;
                if (Vm != null) {
                    VmMobileNumber = Vm.mobileNumber;
                }
                updateLiveDataRegistration(6, VmMobileNumber);
                String vmMobileNumberGetValue = VmMobileNumber != null ? VmMobileNumber.getValue() : null;
                // Unlike the plain text fields, the value goes through the mob_num template from
                // footerText's resources, so formatting runs even when the vm or its value is
                // null. String.format uses the default locale here.
                vmFormatMobileNumber = String.format(footerText.getResources().getString(com.ellavia.domain.R.string.mob_num), vmMobileNumberGetValue);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> VmBody = null;
                if (Vm != null) {
                    VmBody = Vm.body;
                }
                updateLiveDataRegistration(7, VmBody);
                if (VmBody != null) {
                    vmBodyGetValue = VmBody.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> VmSignature = null;
                if (Vm != null) {
                    VmSignature = Vm.signature;
                }
                updateLiveDataRegistration(8, VmSignature);
                if (VmSignature != null) {
                    vmSignatureGetValue = VmSignature.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<Boolean> VmRemarksEnabled = null;
                if (Vm != null) {
                    VmRemarksEnabled = Vm.remarksEnabled;
                }
                updateLiveDataRegistration(9, VmRemarksEnabled);
                // A missing remarksEnabled value becomes false.
                vmRemarksEnabledGetValue = ViewDataBinding.safeUnbox(VmRemarksEnabled != null ? VmRemarksEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<String> VmExpectedDate = null;
                if (Vm != null) {
                    VmExpectedDate = Vm.expectedDate;
                }
                updateLiveDataRegistration(10, VmExpectedDate);
                String vmExpectedDateGetValue = VmExpectedDate != null ? VmExpectedDate.getValue() : null;
                // The expected date is formatted with the expected_date template and ends up in
                // nameText.
                vmFormatExpectedDate = String.format(nameText.getResources().getString(com.ellavia.domain.R.string.expected_date), vmExpectedDateGetValue);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<String> VmSubtitle = null;
                if (Vm != null) {
                    VmSubtitle = Vm.subtitle;
                }
                updateLiveDataRegistration(11, VmSubtitle);
                if (VmSubtitle != null) {
                    vmSubtitleGetValue = VmSubtitle.getValue();
                }
            }
            // 0x7000 is salary's 0x1000 plus the vm and invalidate-all bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<String> VmSalary = null;
                if (Vm != null) {
                    VmSalary = Vm.salary;
                }
                updateLiveDataRegistration(12, VmSalary);
                if (VmSalary != null) {
                    vmSalaryGetValue = VmSalary.getValue();
                }
            }
        }

        // A fixed string resource, so only the invalidate-all bit sets it; a new vm leaves the
        // title as it is.
        if ((dirtyFlags & 0x4000L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(com.ellavia.domain.R.string.candidate_name_));
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, vmSubtitleGetValue);
        }
        // Both views share isLoaded's mask, so they always change together: not loaded passes true
        // for the veil and false for scrollView, and loaded passes the reverse.
        if ((dirtyFlags & 0x6010L) != 0) {
                BaseAdapter.setVisibleGone(this.veilRecyclerView, notVmIsLoadedGetValue);
                BaseAdapter.setVisibleGone(this.scrollView, vmIsLoadedGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                TextViewBindingAdapter.setText(this.bodyText, vmBodyGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                TextViewBindingAdapter.setText(this.dateText, vmDateGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, vmFormatExpectedDate);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                TextViewBindingAdapter.setText(this.signatureText, vmSignatureGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                // The arrow follows isExpanded's mask and the status text follows status's mask,
                // so a status change keeps the current arrow.
                TextViewBindingAdapter.setDrawableEnd(this.statusText, statusTextDrawableEnd);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, vmStatusGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                TextViewBindingAdapter.setText(this.footerText, vmFormatMobileNumber);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                TextViewBindingAdapter.setText(this.salaryText, vmSalaryGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                TextViewBindingAdapter.setText(this.designationText, vmDesignationGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                TextViewBindingAdapter.setText(this.departmentText, vmDepartmentGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                // Only the enabled state is bound, so a missing value disables remarksText.
                this.remarksText.setEnabled(vmRemarksEnabledGetValue);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4000
     * before any pass. Every read and write of it in this class happens inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.designation
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm.department
        flag 3 (0x8L): vm.isExpanded
        flag 4 (0x10L): vm.isLoaded
        flag 5 (0x20L): vm.date
        flag 6 (0x40L): vm.mobileNumber
        flag 7 (0x80L): vm.body
        flag 8 (0x100L): vm.signature
        flag 9 (0x200L): vm.remarksEnabled
        flag 10 (0x400L): vm.expectedDate
        flag 11 (0x800L): vm.subtitle
        flag 12 (0x1000L): vm.salary
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): vm.isExpanded false, ic_arrow_dropdown
        flag 16 (0x10000L): vm.isExpanded true, ic_arrow_dropup
    flag mapping end*/
}
