/*
 * Binds the tax-regime bottom sheet to a TaxRegimeVm: the description is formatted from the
 * financial year, and the radio group shows the regime text and writes changes back to it.
 * setVariable and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears them and refreshes only the views whose bits changed. The selection listener is
 * installed on the one-time bit and feeds radio group changes into getRegimeText.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.tax_regime.TaxRegimeVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;

public class BottomSheetDialogTaxRegimeBindingImpl extends BottomSheetDialogTaxRegimeBinding {

    /**
     * Seven views without binding expressions are found by id into slots 3 to 9; slots 0 to 2
     * (root, description, radio group) are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the selected regime back to the view model.
    public InverseBindingListener regimeRgcheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the checked option's text; with no view model or regimeText LiveData, the
            // selection is dropped.
            String regimeRgTextString = TextBindingAdapter.getSelected(BottomSheetDialogTaxRegimeBindingImpl.this.regimeRg);
            TaxRegimeVm viewModel = BottomSheetDialogTaxRegimeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRegimeText = viewModel.getRegimeText();
                if (viewModelRegimeText != null) {
                    viewModelRegimeText.setValue(regimeRgTextString);
                }
            }
        }
    };

    // Bit 0: regimeText, bit 1: financialYear, bit 2: view model, bit 3: one-time bindings.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.infoView, 3);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 4);
        sViewsWithIds.put(R.id.note, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 6);
        sViewsWithIds.put(R.id.compare, 7);
        sViewsWithIds.put(R.id.cl_buttons, 8);
        sViewsWithIds.put(R.id.approved, 9);
    }

    public BottomSheetDialogTaxRegimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, two bound views and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BottomSheetDialogTaxRegimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: regimeText under local id 0 and financialYear under id 1.
        super(bindingComponent, root, 2
            , (EllaViaButton) bindings[9]
            , (CardView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (EllaViaRadioGroup) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to locate these views.
        this.description.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.regimeRg.setTag(null);
        setRootTag(root);
        // Bit 0x8 is in both 0xd and 0xe, so the first pass formats the description and sets the
        // selection even before a view model exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; the one-time bit alone still reaches every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one-time bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding variable id of the view model.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass re-read and
            // re-register both LiveData fields; a wrong type throws ClassCastException on the
            // cast.
            mViewModel = (TaxRegimeVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Other ids are not variables of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 sets 0x1 and id 1 sets 0x2. A financial year change sets only 0x2, so the next pass
        // reformats the description and leaves the radio group alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegimeText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFinancialYear((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegimeText(MutableLiveData<String> viewModelRegimeText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinancialYear(MutableLiveData<String> viewModelFinancialYear, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass schedule their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaxRegimeVm viewModel = this.mViewModel;
        String descriptionText = null;
        String viewModelRegimeTextGetValue;

        // 0xf covers all four bits; 0xd is regimeText plus view model plus one-time, and 0xe is
        // financialYear plus the same two.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<String> viewModelRegimeText;
                if (viewModel != null) {
                    viewModelRegimeText = viewModel.getRegimeText();
                } else {
                    viewModelRegimeText = null;
                }
                updateLiveDataRegistration(0, viewModelRegimeText);
                if (viewModelRegimeText != null) {
                    viewModelRegimeTextGetValue = viewModelRegimeText.getValue();
                } else {
                    viewModelRegimeTextGetValue = null;
                }
            } else {
                viewModelRegimeTextGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<String> viewModelFinancialYear;
                if (viewModel != null) {
                    viewModelFinancialYear = viewModel.getFinancialYear();
                } else {
                    viewModelFinancialYear = null;
                }
                updateLiveDataRegistration(1, viewModelFinancialYear);
                if (viewModelFinancialYear != null) {
                    descriptionText = viewModelFinancialYear.getValue();
                }
                // Formats even when no year value exists, passing null as the argument, so the
                // description is replaced whenever 0xe is dirty.
                descriptionText = String.format(this.description.getResources().getString(com.ellavia.domain.R.string.tax_regime_description), descriptionText);
            }
        } else {
            viewModelRegimeTextGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.description, descriptionText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Pushes regimeText into the radio group; with the listener below feeding selections
            // back, the two form a two-way binding.
            TextBindingAdapter.bindSelected(this.regimeRg, viewModelRegimeTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Installed only on the one-time bit, so it is set up once per invalidateAll and not
            // on every change.
            TextBindingAdapter.setSelectionListeners(this.regimeRg, regimeRgcheckedButtonAttrChanged);
        }
    }
}
