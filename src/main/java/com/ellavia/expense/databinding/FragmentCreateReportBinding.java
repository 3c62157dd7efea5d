/*
 * Abstract binding for the create-report screen. It holds the screen's views as final fields and
 * keeps the bindable CreateReportVm, leaving setViewModel to a concrete subclass. The constructor
 * receives the layout's views in a fixed order and stores a subset of them. The getters at the end
 * return some of those fields under a second set of names.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.report.CreateReportVm;
import com.ellavia.handbook.databinding.RequestHeaderBinding;

public abstract class FragmentCreateReportBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;

    public final EllaViaButton submitButton;

    public final EllaViaInputTextField2 firstField;

    public final EllaViaInputTextField2 secondField;

    public final EllaViaInputTextField2 thirdField;

    /**
     * Binding object for an included header layout, not a plain view.
     */
    public final RequestHeaderBinding requestHeader;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    public final RecyclerView itemList;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView attachmentLabel;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel. It is null until
     * a view model is set.
     */
    @Bindable
    public CreateReportVm mViewModel;

    /**
     * Arguments must come in exactly this order. Several of them share a type, so a swap would
     * still compile but wire the wrong view to a field.
     */
    public FragmentCreateReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout containerLayout
            , AppCompatTextView emptyView
            , EllaViaButton submitButton
            , View divider
            , EllaViaInputTextField2 firstField
            , EllaViaInputTextField2 secondField
            , EllaViaInputTextField2 thirdField
            , RequestHeaderBinding requestHeader
            , AppCompatImageView iconView
            , AppCompatImageView helpView
            , MaterialCardView labelLayout
            , AppCompatTextView labelView
            , RecyclerView itemList
            , LinearLayoutCompat statusLayout
            , ConstraintLayout footerLayout
            , AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.requestHeader = requestHeader;
        this.iconView = iconView;
        this.labelView = labelView;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        // The view passed in as footerText is kept under the name attachmentLabel.
        this.attachmentLabel = footerText;
    }

    public abstract void setViewModel(CreateReportVm viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    public CreateReportVm getViewModel() {
        return mViewModel;
    }

    // the views under the ids the report screen reads them by
    public RequestHeaderBinding getHeader() { return requestHeader; }
    /**
     * Each getter returns the same instance as its field, so callers can use either name for the
     * same view.
     */
    public EllaViaButton getBtnDone() { return submitButton; }
    public ConstraintLayout getAddExpense() { return containerLayout; }
    public ConstraintLayout getUploadBox() { return footerLayout; }
    public AppCompatImageView getIconUpload() { return iconView; }

}
