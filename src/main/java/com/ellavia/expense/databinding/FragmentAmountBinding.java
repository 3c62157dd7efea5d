/*
 * Declares the amount form binding. It keeps the form's text views, input fields, category and
 * vendor autocomplete fields, attachment and tax lists and upload card, plus two bindable view
 * models, AmountVm and CreateReportVm. The constructor stores the views it receives in fields, and
 * the getters at the end hand out some of those same fields under other names. Setting the view
 * models is left to a subclass; their getters only return the stored reference.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.report.AmountVm;
import com.ellavia.expense.expense.report.CreateReportVm;

public abstract class FragmentAmountBinding extends ViewDataBinding {
    public final AppCompatTextView amountLabel;

    public final AppCompatTextView amountText;

    public final EllaViaChipsLayout chipsLayout;

    public final AppCompatCheckBox checkBox;

    /**
     * Each EllaViaInputTextField2 below is a separate form field. Categories and vendors use
     * EllaViaAutoCompleteField instead.
     */
    public final EllaViaInputTextField2 amountInput;

    public final EllaViaInputTextField2 billDateInput;

    public final EllaViaInputTextField2 billNumberInput;

    public final EllaViaInputTextField2 currencyInput;

    public final EllaViaInputTextField2 dateInput;

    public final EllaViaInputTextField2 descriptionInput;

    public final EllaViaInputTextField2 distanceInput;

    public final EllaViaInputTextField2 exchangeRateInput;

    public final EllaViaAutoCompleteField categoryAutoCompleteText;

    public final EllaViaInputTextField2 fromLocationInput;

    public final EllaViaInputTextField2 gstinInput;

    public final EllaViaAutoCompleteField vendorAutoCompleteText;

    public final EllaViaInputTextField2 quantityInput;

    public final EllaViaInputTextField2 rateInput;

    public final EllaViaInputTextField2 remarkInput;

    public final EllaViaInputTextField2 taxAmountInput;

    public final EllaViaInputTextField2 toLocationInput;

    public final EllaViaInputTextField2 vendorInput;

    public final AppCompatImageView attachmentIcon;

    public final AppCompatTextView attachmentText;

    public final RecyclerView attachmentList;

    public final RecyclerView taxList;

    public final AppCompatTextView taxTitleText;

    public final AppCompatTextView totalText;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView footerText;

    public final MaterialCardView uploadBox;

    @Bindable
    public AmountVm mAmountVm;

    /**
     * Same arrangement as mAmountVm, but for CreateReportVm.
     */
    @Bindable
    public CreateReportVm mCreateReportVm;

    /**
     * Most views share the type EllaViaInputTextField2, so the compiler cannot catch two swapped
     * arguments; each field gets whatever view sits at its position in the call.
     */
    public FragmentAmountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView amountLabel,
        AppCompatTextView amountText, EllaViaChipsLayout chipsLayout,
        AppCompatCheckBox checkBox, View divider,
        EllaViaInputTextField2 amountInput, EllaViaInputTextField2 billDateInput,
        EllaViaInputTextField2 billNumberInput, EllaViaInputTextField2 currencyInput,
        EllaViaInputTextField2 dateInput, EllaViaInputTextField2 descriptionInput,
        EllaViaInputTextField2 distanceInput, EllaViaInputTextField2 exchangeRateInput,
        EllaViaAutoCompleteField categoryAutoCompleteText,
        EllaViaInputTextField2 fromLocationInput, EllaViaInputTextField2 gstinInput,
        EllaViaAutoCompleteField vendorAutoCompleteText,
        EllaViaInputTextField2 quantityInput, EllaViaInputTextField2 rateInput,
        EllaViaInputTextField2 remarkInput, EllaViaInputTextField2 taxAmountInput,
        EllaViaInputTextField2 toLocationInput, EllaViaInputTextField2 vendorInput,
        MaterialCardView card, AppCompatImageView attachmentIcon,
        AppCompatTextView attachmentText, RecyclerView attachmentList,
        RecyclerView taxList, AppCompatTextView taxTitleText,
        AppCompatTextView totalText, ConstraintLayout contentLayout,
        AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.chipsLayout = chipsLayout;
        this.checkBox = checkBox;
        this.amountInput = amountInput;
        this.billDateInput = billDateInput;
        this.billNumberInput = billNumberInput;
        this.currencyInput = currencyInput;
        this.dateInput = dateInput;
        this.descriptionInput = descriptionInput;
        this.distanceInput = distanceInput;
        this.exchangeRateInput = exchangeRateInput;
        this.categoryAutoCompleteText = categoryAutoCompleteText;
        this.fromLocationInput = fromLocationInput;
        this.gstinInput = gstinInput;
        this.vendorAutoCompleteText = vendorAutoCompleteText;
        this.quantityInput = quantityInput;
        this.rateInput = rateInput;
        this.remarkInput = remarkInput;
        this.taxAmountInput = taxAmountInput;
        this.toLocationInput = toLocationInput;
        this.vendorInput = vendorInput;
        this.attachmentIcon = attachmentIcon;
        this.attachmentText = attachmentText;
        this.attachmentList = attachmentList;
        this.taxList = taxList;
        this.taxTitleText = taxTitleText;
        this.totalText = totalText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        // The card parameter is stored as uploadBox, and it is assigned last even though it comes
        // before the attachment views in the parameter list. divider is the only view parameter
        // that is not stored.
        this.uploadBox = card;
    }

    /**
     * Abstract, so each implementing class decides how the value is stored and which rebind it
     * requests.
     */
    public abstract void setAmountVm(AmountVm amountVm);

    /**
     * Returns the stored reference as it is; it is null until a view model is set.
     */
    public AmountVm getAmountVm() {
        return mAmountVm;
    }

    /**
     * Counterpart of setAmountVm, for CreateReportVm.
     */
    public abstract void setCreateReportVm(CreateReportVm createReportVm);

    /**
     * Returns mCreateReportVm as stored, null until set.
     */
    public CreateReportVm getCreateReportVm() {
        return mCreateReportVm;
    }

    // the views under the ids the amount screen and its observers read them by
    public EllaViaInputTextField2 getEtProject() { return exchangeRateInput; }
    /**
     * These aliases return the very objects held in the public fields. A caller using an alias and
     * one using the field act on the same view, and renaming or swapping a field changes what the
     * alias returns.
     */
    public EllaViaInputTextField2 getTaxInput() { return taxAmountInput; }
    public EllaViaInputTextField2 getExtraInput() { return fromLocationInput; }
    public EllaViaInputTextField2 getApproverInput() { return gstinInput; }
    public EllaViaInputTextField2 getLocationInput() { return toLocationInput; }
    public EllaViaInputTextField2 getEtMerchant() { return vendorInput; }
    public EllaViaInputTextField2 getEtPurpose() { return remarkInput; }
    public EllaViaInputTextField2 getCostCenterInput() { return billNumberInput; }
    public EllaViaAutoCompleteField getCategoryField() { return categoryAutoCompleteText; }
    public EllaViaAutoCompleteField getVendorField() { return vendorAutoCompleteText; }
    /**
     * The remaining aliases expose text, image and list views in the same way; none of them
     * creates or looks up a view.
     */
    public AppCompatTextView getTvOtherParticipants() { return amountLabel; }
    public AppCompatTextView getUploadedTitle() { return attachmentText; }
    public AppCompatImageView getIconUpload() { return attachmentIcon; }
    /**
     * The RecyclerView returned is attachmentList itself, so setting an adapter through it changes
     * the attachment list.
     */
    public RecyclerView getReceiptList() { return attachmentList; }
    public AppCompatTextView getAmountLimit() { return totalText; }
}
