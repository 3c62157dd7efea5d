/*
 * Declares the binding for a workflow detail row: four value text views kept as fields and a
 * bindable RequestWorkFlow whose setter subclasses provide.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.RequestWorkFlow;

public abstract class ItemWorkflowDetailBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;


    @Bindable
    public RequestWorkFlow mRequestWorkFlow;

    /**
     * Views arrive positionally in a mixed order of texts, labels and a guideline, so callers must
     * keep this order; firstText, secondText, thirdText and fourthText are the ones stored.
     */
    public ItemWorkflowDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView firstText, AppCompatTextView firstLabel,
        AppCompatTextView secondText, AppCompatTextView thirdText, Guideline guideline,
        AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
        AppCompatTextView fifthLabel, AppCompatTextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    public abstract void setRequestWorkFlow(RequestWorkFlow requestWorkFlow);
    public RequestWorkFlow getRequestWorkFlow() {
        return mRequestWorkFlow;
    }
}
