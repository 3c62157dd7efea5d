/*
 * Declares the view-holding base for an approval row: public final references to its text views
 * and amount input field, plus a bindable InboxVariableItem. A concrete subclass passes the
 * inflated views to the constructor and implements setItem, which pushes the item's data into
 * those views.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.variable.model.InboxVariableItem;

public abstract class ItemVariableApprovalBinding extends ViewDataBinding {
    public final AppCompatTextView amountInFinancialYear;
    public final AppCompatTextView amountInFinancialYearValue;
    public final AppCompatTextView attachment;
    public final AppCompatTextView chip;
    public final EllaViaInputTextField2 amountInput;
    public final AppCompatTextView commentValue;
    public final AppCompatTextView totalEligibility;
    public final AppCompatTextView totalEligibilityValue;
    public final AppCompatTextView variableName;
    /**
     * Read by the binding on each rebind. Assigning this field directly skips the dirty flag and
     * rebind request that setItem performs in the implementation, so the views would not refresh.
     */
    @Bindable
    public InboxVariableItem item;

    /**
     * Only stores view references. _localFieldCount tells ViewDataBinding how many observable
     * slots the subclass may register. The argument order is fixed and must match the casts in the
     * subclass constructor, because most parameters share the type AppCompatTextView and a swap
     * would still compile.
     */
    public ItemVariableApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amountInFinancialYear, AppCompatTextView amountInFinancialYearValue, AppCompatTextView attachment, AppCompatTextView chip, AppCompatTextView commentValue, AppCompatTextView variableName, AppCompatTextView headingComment, AppCompatTextView headingVariable, EllaViaInputTextField2 amountInput, AppCompatTextView totalEligibility, AppCompatTextView totalEligibilityValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInFinancialYear = amountInFinancialYear;
        this.amountInFinancialYearValue = amountInFinancialYearValue;
        this.attachment = attachment;
        this.chip = chip;
        this.amountInput = amountInput;
        this.commentValue = commentValue;
        this.totalEligibility = totalEligibility;
        this.totalEligibilityValue = totalEligibilityValue;
        this.variableName = variableName;
    }

    public abstract void setItem(InboxVariableItem item);
}
