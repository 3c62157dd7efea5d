/*
 * Holds five of the expense screen's buttons and exposes them through getters named after screen
 * actions. A concrete subclass supplies the views and the local field count through the
 * constructor and implements releaseViews.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class FragmentExpenseBinding extends ViewDataBinding {
    public final EllaViaButton button1;
    public final EllaViaButton mclaimButton;
    public final EllaViaButton button3;
    public final EllaViaButton reportedButton;
    public final EllaViaButton generalSettingButton;

    public FragmentExpenseBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , EllaViaButton button1
        , AppCompatImageView ivImage
        , EllaViaButton mclaimButton
        , EllaViaButton button
        , EllaViaButton reportedButton
        , EllaViaButton generalSettingButton
        , AppCompatTextView tvText
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observer slots
        // by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.mclaimButton = mclaimButton;
        // The parameter named button is stored as button3, which getQuickMileage returns.
        this.button3 = button;
        this.reportedButton = reportedButton;
        this.generalSettingButton = generalSettingButton;
    }

    public abstract void releaseViews();

    // the buttons under the ids the expense screen reads them by
    public EllaViaButton getQuickMileage() { return button3; }
    /**
     * Each getter returns the field shown: scan-receipt mileage maps to generalSettingButton,
     * scan-receipt amount to reportedButton, quick amount to mclaimButton and create report to
     * button1.
     */
    public EllaViaButton getScanReceiptMileage() { return generalSettingButton; }
    public EllaViaButton getScanReceiptAmount() { return reportedButton; }
    public EllaViaButton getQuickAmount() { return mclaimButton; }
    public EllaViaButton getCreateReport() { return button1; }
}
