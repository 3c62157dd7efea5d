/*
 * Declares the typed binding for the tax-regime bottom sheet. It holds the bindable TaxRegimeVm
 * and keeps references to four views, while the other views reach the constructor only to be
 * dropped.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.tax_regime.TaxRegimeVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;

public abstract class BottomSheetDialogTaxRegimeBinding extends ViewDataBinding {

    @Bindable
    public TaxRegimeVm mViewModel;

    public final EllaViaButton approved;
    public final AppCompatTextView compare;
    public final AppCompatTextView description;
    public final EllaViaRadioGroup regimeRg;

    /**
     * Receives nine views in layout slot order but stores only four; clButtons, info, infoView,
     * note and title are not kept.
     */
    public BottomSheetDialogTaxRegimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton approved, CardView clButtons
        , AppCompatTextView compare, AppCompatTextView description
        , AppCompatTextView info, ConstraintLayout infoView
        , AppCompatTextView note, EllaViaRadioGroup regimeRg
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approved = approved;
        this.compare = compare;
        this.description = description;
        this.regimeRg = regimeRg;
    }
}
