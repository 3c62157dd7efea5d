/*
 * Abstract binding for a budget dialog. It exposes the dialog's button and table view and holds a
 * bindable TalvoVanBudgetVm for the layout's expressions.
 */
package com.ellavia.talvovan.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.budget.TalvoVanBudgetVm;

public abstract class DialogPreapprovedBudgetBinding extends ViewDataBinding {

    /**
     * This class has no setter or getter for the model, so the field is set and read directly.
     */
    @Bindable
    public TalvoVanBudgetVm mBudgetVm;
    public final com.ellavia.essentials.widget.EllaViaButton button;
    public final com.ellavia.essentials.widget.tableviewnew.EllaViaTableView tableView;

    public DialogPreapprovedBudgetBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton button
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.ellavia.essentials.widget.tableviewnew.EllaViaTableView tableView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
        this.tableView = tableView;
    }
}
