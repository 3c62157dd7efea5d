/*
 * Declares the tax-detail dialog binding. It keeps the four views that show tax data and the
 * bindable TaxDetailDialogVm, while a subclass supplies setVm and the refresh logic.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.expense.expense.inbox.TaxDetailDialogVm;

public abstract class DialogTaxDetailBinding extends ViewDataBinding {
    public final RecyclerView bifurcationList;

    public final AppCompatTextView destinationOfSupplyText;

    public final AppCompatTextView gstinText;

    public final AppCompatTextView taxTypeText;

    @Bindable
    public TaxDetailDialogVm vm;

    /**
     * Only bifurcationList, destinationOfSupplyText, gstinText and taxTypeText are stored. Border,
     * the card, the guideline and the label views are accepted but not kept, so they are reachable
     * only through the root.
     */
    public DialogTaxDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View border, MaterialCardView cardOtherDetails,
        Guideline guideline2, RecyclerView bifurcationList,
        AppCompatTextView tvDos, AppCompatTextView destinationOfSupplyText,
        AppCompatTextView tvGstin, AppCompatTextView gstinText,
        AppCompatTextView tvTaxType, AppCompatTextView taxTypeText,
        AppCompatTextView tvTitleBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bifurcationList = bifurcationList;
        this.destinationOfSupplyText = destinationOfSupplyText;
        this.gstinText = gstinText;
        this.taxTypeText = taxTypeText;
    }

    public abstract void setVm(TaxDetailDialogVm vm);
}
