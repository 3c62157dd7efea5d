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

/**
 * Abstract binding for the new propose investment fragment layout. It holds the views that the
 * fragment reads, and the bound NewProposedInvestmentVm.
 */
public abstract class FragmentProposeInvestmentNewBinding extends ViewDataBinding {

    @Bindable
    public NewProposedInvestmentVm viewModel;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout ctHeader;
    public final RequestHeaderBinding requestLt;
    public final EllaViaButton submitButton;
    public final EllaViaButton submitButtonG;
    public final Group layDetails;
    public final Group layDocuments;
    public final RecyclerView rvResponses;
    public final AppCompatTextView txtName;
    public final AppCompatTextView txtType;
    public final AppCompatTextView txtincomeAmount;
    public final AppCompatTextView warning;

    /**
     * i is the LiveData slot count handed to ViewDataBinding. The view arguments must come in the
     * order the implementing binding passes them.
     */
    public FragmentProposeInvestmentNewBinding(Object obj, View root, int i, AppCompatCheckBox appCompatCheckBox, ConstraintLayout ctHeader, ConstraintLayout layoutBottom, MaterialCardView mCardView, RequestHeaderBinding requestLt, ConstraintLayout rlReply, EllaViaButton submitButton, EllaViaButton submitButtonG, Group layDetails, AppCompatTextView textView, Group layDocuments, RecyclerView rvResponses, AppCompatTextView txtName, AppCompatTextView txtType, AppCompatTextView txtincomeAmount, MaterialCardView viewKline, AppCompatTextView warning) {
        super(obj, root, i);
        this.checkBox  =  appCompatCheckBox;
        this.ctHeader  =  ctHeader;
        this.requestLt  =  requestLt;
        this.submitButton  =  submitButton;
        this.submitButtonG  =  submitButtonG;
        this.layDetails  =  layDetails;
        this.layDocuments  =  layDocuments;
        this.rvResponses  =  rvResponses;
        this.txtName  =  txtName;
        this.txtType  =  txtType;
        this.txtincomeAmount  =  txtincomeAmount;
        this.warning  =  warning;
    }

    /**
     * Implemented by the concrete binding, which decides how the new view model is stored and
     * rebound.
     */
    public abstract void setViewModel(NewProposedInvestmentVm vm);
}
