/*
 * Declares the typed binding for the AR/OD date-request bottom sheet. It holds a bindable
 * ArOdDateRequestVersionVm and final references to two buttons, a table view and a title text. A
 * subclass assigns them from the inflated views and rebinds the table from the view model.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.date_request.ArOdDateRequestVersionVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;

public abstract class BottomSheetDialogArOdDateRequestBinding extends ViewDataBinding {

    /**
     * Null until setVariable assigns it; rebinds read it each time.
     */
    @Bindable
    public ArOdDateRequestVersionVm mArOdDateRequestVm;
    public final EllaViaButton firstButton;
    public final EllaViaButton secondButton;
    public final EllaViaTableView tableView;
    public final AppCompatTextView titleText;

    /**
     * Views are matched by argument position; the title argument is stored as titleText.
     */
    public BottomSheetDialogArOdDateRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton firstButton, CardView approved, AppCompatTextView desc, ConstraintLayout infoView, EllaViaButton secondButton, EllaViaTableView tableView, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tableView = tableView;
        this.titleText = title;
    }
}
