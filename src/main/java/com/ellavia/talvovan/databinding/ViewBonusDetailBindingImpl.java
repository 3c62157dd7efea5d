/*
 * Turns four Boolean LiveData values of a TalvoVanDetailVm into view visibility and four String
 * LiveData values into view text. A change to one of them reaches onFieldChange with its local
 * field id. The matching onChange handler ORs one bit into mDirtyFlags and returns true so the
 * base class schedules a rebind. executeBindings then snapshots and clears the bits, refetches and
 * re-registers only the LiveData whose mask matched, and pushes their values to the views.
 * setDetailVm and invalidateAll set bits that every mask contains, so either one refetches all
 * eight values.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

/**
 * Binds the bonus section of a job opening detail to TalvoVanDetailVm. Eight LiveData fields of
 * the view model are observed. Each one owns one dirty bit and one local field id, and those
 * numbers must stay in step across onFieldChange, the onChange handlers and executeBindings.
 */
public class ViewBonusDetailBindingImpl extends ViewBonusDetailBinding  {

    /**
     * Maps layout view ids to slots of the array that mapBindings fills. Slots 8 to 11 are handed
     * to the base constructor and are not touched by executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobDetailCardView, 8);
        sViewsWithIds.put(R.id.headingBonus, 9);
        sViewsWithIds.put(R.id.row1, 10);
        sViewsWithIds.put(R.id.status, 11);
    }
    // views
    public final LinearLayout mboundView2;
    /**
     * Its visibility follows isJoinPayBonus, through bit 0x8.
     */
    public final LinearLayout mboundView4;
    /**
     * Shows the text of getAfterJoinPaybonusdat, through bit 0x40.
     */
    public final AppCompatTextView mboundView5;
    /**
     * Its visibility follows isLeavesRecoverBonus, through bit 0x2.
     */
    public final LinearLayout mboundView6;
    /**
     * Shows the text of getAfterLeavesRecoverBonusdat, through bit 0x1.
     */
    public final AppCompatTextView mboundView7;

    /**
     * mapBindings walks root and fills a 12-slot array from the layout's tagged views and from
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ViewBonusDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ViewBonusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per observed LiveData. It must cover ids 0 to 7 as
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag that located this view during mapBindings.
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        // mboundView2 is taken from slot 0, not slot 2. Its visibility follows getReferralBonus.
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.codeView.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x200 and schedules the first pass. With no model yet, that pass gives every
        // text null and passes false to each setVisible call until setDetailVm is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone is enough: every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x100 or 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setDetailVm((TalvoVanDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetailVm(TalvoVanDetailVm DetailVm) {
        // The new model is only read on the next executeBindings, not here.
        this.mDetailVm = DetailVm;
        synchronized(this) {
            // 0x100 appears in every mask from 0x301 to 0x380. So swapping the model refetches all
            // eight LiveData and moves each registration to the new model's objects.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the one passed to updateLiveDataRegistration. Ids 0, 2, 5 and 6 are String
        // LiveData, and ids 1, 3, 4 and 7 are Boolean LiveData. These casts depend on that
        // pairing. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVmAfterLeavesRecoverBonusDay((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDetailVmLeavesRecoverBonusEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailVmBonusAmount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDetailVmJoinPayBonusEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailVmAmountEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDetailVmStatus((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeDetailVmAfterJoinPayBonusDay((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeDetailVmReferralBonus((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVmAfterLeavesRecoverBonusDay(MutableLiveData<String> DetailVmAfterLeavesRecoverBonusDay, int fieldId) {
        // Only BR._all marks the bit; any other field id returns false and causes no rebind. Bit
        // 0x1 is read by mask 0x301, which updates mboundView7.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmLeavesRecoverBonusEnabled(MutableLiveData<Boolean> DetailVmLeavesRecoverBonusEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is read by mask 0x302 for the visibility of mboundView6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmBonusAmount(MutableLiveData<String> DetailVmBonusAmount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is read by mask 0x304, which rewrites the text of amountView only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmJoinPayBonusEnabled(MutableLiveData<Boolean> DetailVmJoinPayBonusEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is read by mask 0x308 for the visibility of mboundView4.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmAmountEnabled(MutableLiveData<Boolean> DetailVmAmountEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x10 is read by mask 0x310, which sets the visibility of both titleView
                    // and amountView.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmStatus(MutableLiveData<String> DetailVmStatus, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x20 is read by mask 0x320 for the text of codeView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmAfterJoinPayBonusDay(MutableLiveData<String> DetailVmAfterJoinPayBonusDay, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x40 is read by mask 0x340 for the text of mboundView5.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVmReferralBonus(MutableLiveData<Boolean> DetailVmReferralBonus, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x80 is read by mask 0x380 for the visibility of mboundView2.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. Bits set while views are being updated
        // therefore stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so all eight reads in this pass use the same model even if
        // setDetailVm runs meanwhile.
        TalvoVanDetailVm detailVm = mDetailVm;
        LiveData<String> detailVmAfterLeavesRecoverBonusDay = null;
        LiveData<Boolean> detailVmLeavesRecoverBonusEnabled = null;
        LiveData<String> detailVmBonusAmount = null;
        LiveData<Boolean> detailVmJoinPayBonusEnabled = null;
        LiveData<Boolean> detailVmAmountEnabled = null;
        LiveData<String> detailVmStatus = null;
        LiveData<String> detailVmAfterJoinPayBonusDay = null;
        LiveData<Boolean> detailVmReferralBonus = null;
        // These defaults apply when the model or a LiveData is null: each text becomes null and
        // each visibility flag false.
        String detailVmAfterLeavesRecoverBonusDayGetValue = null;
        boolean detailVmLeavesRecoverBonusEnabledGetValue = false;
        String detailVmBonusAmountGetValue = null;
        boolean detailVmJoinPayBonusEnabledGetValue = false;
        boolean detailVmAmountEnabledGetValue = false;
        String detailVmStatusGetValue = null;
        String detailVmAfterJoinPayBonusDayGetValue = null;
        boolean detailVmReferralBonusGetValue = false;

        // 0x3ff is the union of all ten bits, so an empty snapshot skips every fetch.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the full-rebind bit 0x200, plus the model bit 0x100, plus field bit 0x1.
            // Example: if only getAfterJoinPaybonusdat changed, dirtyFlags is 0x40 and 0x40 &
            // 0x301 is 0, so this block is skipped. Only the 0x340 blocks run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.getAfterLeavesRecoverBonusdat()
                        detailVmAfterLeavesRecoverBonusDay = detailVm.getAfterLeavesRecoverBonusdat();
                    }
                    // This runs even when detailVm is null, passing null, so the registration for
                    // id 0 always follows the current model.
                    updateLiveDataRegistration(0, detailVmAfterLeavesRecoverBonusDay);


                    // A null LiveData leaves the text null instead of throwing.
                    if (detailVmAfterLeavesRecoverBonusDay != null) {
                        // read detailVm.getAfterLeavesRecoverBonusdat().getValue()
                        detailVmAfterLeavesRecoverBonusDayGetValue = detailVmAfterLeavesRecoverBonusDay.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.isLeavesRecoverBonus()
                        detailVmLeavesRecoverBonusEnabled = detailVm.isLeavesRecoverBonus();
                    }
                    // After registration, safeUnbox turns a null model, a null LiveData or a null
                    // value into false.
                    updateLiveDataRegistration(1, detailVmLeavesRecoverBonusEnabled);


                    // read safeUnbox(detailVm.isLeavesRecoverBonus().getValue())
                    detailVmLeavesRecoverBonusEnabledGetValue = safeUnbox(detailVmLeavesRecoverBonusEnabled != null ? detailVmLeavesRecoverBonusEnabled.getValue() : null);
            }
            // The amount text comes from getMRsAmount and is refetched on bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.getMRsAmount()
                        detailVmBonusAmount = detailVm.getMRsAmount();
                    }
                    updateLiveDataRegistration(2, detailVmBonusAmount);


                    if (detailVmBonusAmount != null) {
                        // read detailVm.getMRsAmount().getValue()
                        detailVmBonusAmountGetValue = detailVmBonusAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.isJoinPayBonus()
                        detailVmJoinPayBonusEnabled = detailVm.isJoinPayBonus();
                    }
                    updateLiveDataRegistration(3, detailVmJoinPayBonusEnabled);


                    // read safeUnbox(detailVm.isJoinPayBonus().getValue())
                    detailVmJoinPayBonusEnabledGetValue = safeUnbox(detailVmJoinPayBonusEnabled != null ? detailVmJoinPayBonusEnabled.getValue() : null);
            }
            // One flag, isEnableAmount, drives the visibility of two views later in this method.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.isEnableAmount()
                        detailVmAmountEnabled = detailVm.isEnableAmount();
                    }
                    updateLiveDataRegistration(4, detailVmAmountEnabled);


                    // read safeUnbox(detailVm.isEnableAmount().getValue())
                    detailVmAmountEnabledGetValue = safeUnbox(detailVmAmountEnabled != null ? detailVmAmountEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.getStatus()
                        detailVmStatus = detailVm.getStatus();
                    }
                    updateLiveDataRegistration(5, detailVmStatus);


                    if (detailVmStatus != null) {
                        // read detailVm.getStatus().getValue()
                        detailVmStatusGetValue = detailVmStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.getAfterJoinPaybonusdat()
                        detailVmAfterJoinPayBonusDay = detailVm.getAfterJoinPaybonusdat();
                    }
                    updateLiveDataRegistration(6, detailVmAfterJoinPayBonusDay);


                    if (detailVmAfterJoinPayBonusDay != null) {
                        // read detailVm.getAfterJoinPaybonusdat().getValue()
                        detailVmAfterJoinPayBonusDayGetValue = detailVmAfterJoinPayBonusDay.getValue();
                    }
            }
            // The referral flag is the only input for the visibility of mboundView2.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (detailVm != null) {
                        // read detailVm.getReferralBonus()
                        detailVmReferralBonus = detailVm.getReferralBonus();
                    }
                    updateLiveDataRegistration(7, detailVmReferralBonus);


                    // read safeUnbox(detailVm.getReferralBonus().getValue())
                    detailVmReferralBonusGetValue = safeUnbox(detailVmReferralBonus != null ? detailVmReferralBonus.getValue() : null);
            }
        }
        // The visibility and the text of amountView use separate masks. A new amount (0x4)
        // rewrites the text without re-evaluating visibility, and an enable change (0x10) leaves
        // the text alone.
        if ((dirtyFlags & 0x310L) != 0) {
            BaseAdapter.setVisible(this.titleView, detailVmAmountEnabledGetValue);
            BaseAdapter.setVisible(this.amountView, detailVmAmountEnabledGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, detailVmBonusAmountGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BaseAdapter.setVisible(this.mboundView2, detailVmReferralBonusGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BaseAdapter.setVisible(this.mboundView4, detailVmJoinPayBonusEnabledGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, detailVmAfterJoinPayBonusDayGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BaseAdapter.setVisible(this.mboundView6, detailVmLeavesRecoverBonusEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, detailVmAfterLeavesRecoverBonusDayGetValue);
        }
        // codeView shows the value of getStatus, or null when there is no model.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.codeView, detailVmStatusGetValue);
        }
    }
    // dirty flag: bits 0-7 are the observed LiveData fields, 0x100 the view model, 0x200 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
