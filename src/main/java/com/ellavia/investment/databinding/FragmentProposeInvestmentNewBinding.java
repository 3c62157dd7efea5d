/*
 * Declares the abstract binding for an investment-proposal fragment. It holds final references to
 * the header, terms, list, button and text views handed in by its constructor, plus a bindable
 * NewProposedInvestmentVm. A subclass must implement setViewModel, and three accessors give
 * callers the header binding, the list and one text view.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.investment.propose.NewProposedInvestmentVm;

public abstract class FragmentProposeInvestmentNewBinding extends ViewDataBinding {
    /**
     * Bindable lets change notifications for the view model reach observers of this binding.
     * getViewModel returns it as is, null until something assigns it.
     */
    @Bindable
    public NewProposedInvestmentVm mViewModel;
    public final AppCompatCheckBox termsCheckBox;
    public final ConstraintLayout termsLayout;
    public final ConstraintLayout clButtons;
    public final MaterialCardView clInvestmentList;
    public final RequestHeaderBinding requestHeader;
    public final ConstraintLayout headerSection;
    public final EllaViaButton submitButton;
    public final EllaViaButton viewCancel;
    public final Group nonPendingRequestGroup;
    public final AppCompatTextView pendingRequest;
    public final Group pendingRequestGroup;
    public final RecyclerView rvInvestment;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final MaterialCardView topView;
    public final AppCompatTextView totalSelected;
    /**
     * The int i goes straight to ViewDataBinding as its count of locally observed fields. Every
     * view argument is stored unchanged, so a null argument leaves that field null.
     */
    public FragmentProposeInvestmentNewBinding(Object obj, View root, int i, AppCompatCheckBox termsCheckBox, ConstraintLayout termsLayout, ConstraintLayout clButtons, MaterialCardView clInvestmentList, RequestHeaderBinding requestHeader, ConstraintLayout headerSection, EllaViaButton submitButton, EllaViaButton viewCancel, Group nonPendingRequestGroup, AppCompatTextView pendingRequest, Group pendingRequestGroup, RecyclerView rvInvestment, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText, MaterialCardView topView, AppCompatTextView totalSelected) {
        super(obj, root, i);
        this.termsCheckBox = termsCheckBox;
        this.termsLayout = termsLayout;
        this.clButtons = clButtons;
        this.clInvestmentList = clInvestmentList;
        this.requestHeader = requestHeader;
        this.headerSection = headerSection;
        this.submitButton = submitButton;
        this.viewCancel = viewCancel;
        this.nonPendingRequestGroup = nonPendingRequestGroup;
        this.pendingRequest = pendingRequest;
        this.pendingRequestGroup = pendingRequestGroup;
        this.rvInvestment = rvInvestment;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.topView = topView;
        this.totalSelected = totalSelected;
    }

    public NewProposedInvestmentVm getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and which rebind it
     * triggers.
     */
    public abstract void setViewModel(NewProposedInvestmentVm vm);

    /**
     * requestHeader is an included layout's binding, so callers reach its views through it.
     */
    public RequestHeaderBinding getHeader() {
        return requestHeader;
    }

    public RecyclerView getRecyclerView() {
        return rvInvestment;
    }

    /**
     * The note text handed out here is the totalSelected view, so code that changes the note also
     * changes what totalSelected shows.
     */
    public AppCompatTextView getNoteText() {
        return totalSelected;
    }
}
