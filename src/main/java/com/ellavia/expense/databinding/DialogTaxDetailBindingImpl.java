/*
 * Fills the tax-detail dialog from a TaxDetailDialogVm by observing the view model's taxDetail
 * LiveData. Whenever that value or the view model changes, it writes the GSTIN, tax type and
 * destination of supply into three text views and hands the bifurcation list to
 * setInboxReceiptTaxes. setVm and LiveData changes OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits before reading. All four views come from the single
 * taxDetail value, so they are always refreshed together.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.expense.inbox.TaxDetail;
import com.ellavia.expense.expense.ConstanceKt;
import com.ellavia.expense.expense.databinding.ReceiptBindingAdapterKt;

public class DialogTaxDetailBindingImpl extends DialogTaxDetailBinding {

    /**
     * Static views with ids sit in slots 5 to 11. Slots 1 to 4 hold the four bound views and slot
     * 0 holds the root, twelve slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardOtherDetails, 5);
        sViewsWithIds.put(R.id.tvTaxType, 6);
        sViewsWithIds.put(R.id.tvGSTIN, 7);
        sViewsWithIds.put(R.id.tvDos, 8);
        sViewsWithIds.put(R.id.border, 9);
        sViewsWithIds.put(R.id.tvTitleBottom, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
    }

    public DialogTaxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogTaxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field: local id 0 is vm.taxDetail. The arguments follow the
        // superclass constructor's parameter order, which is why the slot numbers here are not in
        // sequence.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.bifurcationList.setTag(null);
        this.destinationOfSupplyText.setTag(null);
        this.gstinText.setTag(null);
        this.taxTypeText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x8, which lies in mask 0xd, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for the BR.viewModel and BR.constance ids and false for any other; only the
        // viewModel id reaches setVm.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.expense.expense.inbox.TaxDetailDialogVm) variable);
        }
        else if (com.ellavia.domain.BR.constance == variableId) {
            ConstanceKt constance = (ConstanceKt) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(com.ellavia.expense.expense.inbox.TaxDetailDialogVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under BR.viewModel, the same id that setVariable accepts for this view model.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the taxDetail registration made in executeBindings; any other id
                // returns false.
                return onChangeVmTaxDetail((com.ellavia.essentials.lifecycle.SingleLiveData<com.ellavia.domain.model.expense.inbox.TaxDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTaxDetail(com.ellavia.essentials.lifecycle.SingleLiveData<com.ellavia.domain.model.expense.inbox.TaxDetail> VmTaxDetail, int fieldId) {
        // Only a whole-object change sets bit 0x1 and asks for a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change during this pass schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem> vmTaxDetailGetTaxBifurcationDetails = null;
        java.lang.String vmTaxDetailGetTaxType = null;
        com.ellavia.expense.expense.inbox.TaxDetailDialogVm vm1 = vm;
        TaxDetail vmTaxDetailGet = null;
        java.lang.String vmTaxDetailGetGoodsAndServiceTaxIdentityNumber = null;
        java.lang.String vmTaxDetailGetDestinationOfSupply = null;
        LiveData<TaxDetail> vmTaxDetail = null;

        // 0xd is taxDetail (0x1), vm (0x4) and invalidate-all (0x8). Example: a new taxDetail
        // emits, so dirtyFlags is 0x1 and 0x1 & 0xd is nonzero; the value is reread and all four
        // views are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm1 != null) {
                    // read vm.taxDetail
                    vmTaxDetail = vm1.getTaxDetail();
                }
                // Called with null too, so clearing or replacing vm drops the observer on the old
                // LiveData.
                updateLiveDataRegistration(0, vmTaxDetail);

                if (vmTaxDetail != null) {
                    // read vm.taxDetail.getValue()
                    vmTaxDetailGet = vmTaxDetail.getValue();
                }

                // If vm, taxDetail or its value is null, all four locals stay null and the views
                // are bound with null.
                if (vmTaxDetailGet != null) {
                    // read vm.taxDetail.getValue().getGoodsAndServiceTaxIdentityNumber()
                    vmTaxDetailGetGoodsAndServiceTaxIdentityNumber = vmTaxDetailGet.getGoodsAndServiceTaxIdentityNumber();
                    // read vm.taxDetail.getValue().getTaxType()
                    vmTaxDetailGetTaxType = vmTaxDetailGet.getTaxType();
                    // read vm.taxDetail.getValue().getTaxBifurcationDetails()
                    vmTaxDetailGetTaxBifurcationDetails = vmTaxDetailGet.getTaxBifurcationDetails();
                    // read vm.taxDetail.getValue().getDestinationOfSupply()
                    vmTaxDetailGetDestinationOfSupply = vmTaxDetailGet.getDestinationOfSupply();
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when their source
        // was reread.
        if ((dirtyFlags & 0xdL) != 0) {
            ReceiptBindingAdapterKt.setInboxReceiptTaxes(this.bifurcationList, vmTaxDetailGetTaxBifurcationDetails);
            TextViewBindingAdapter.setText(this.destinationOfSupplyText, vmTaxDetailGetDestinationOfSupply);
            TextViewBindingAdapter.setText(this.gstinText, vmTaxDetailGetGoodsAndServiceTaxIdentityNumber);
            TextViewBindingAdapter.setText(this.taxTypeText, vmTaxDetailGetTaxType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.taxDetail
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
