/*
 * Holds the suggested-questions dialog's action button and question list together with its
 * QuestionListVm; a subclass implements setViewModel and the bound expressions.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.QuestionListVm;

public abstract class ViewDialogSuggestedQuesBinding extends ViewDataBinding {

    /**
     * The action button is stored twice, as actionButton and hobUse, so both fields refer to one
     * object. Arguments are positional and follow the slot order the subclass passes.
     */
    public ViewDialogSuggestedQuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EllaViaButton actionButton,
        RecyclerView questionList,
        AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.questionList = questionList;
        this.hobUse = actionButton;
    }

    public abstract void setViewModel(QuestionListVm viewModel);

    /**
     * Assigned by the subclass's setViewModel; it is null until then.
     */
    @Bindable
    public QuestionListVm mViewModel;
    public final EllaViaButton actionButton;
    public final RecyclerView questionList;
    // The name the dialog reads for its action button
    public final EllaViaButton hobUse;

    public QuestionListVm getViewModel() { return mViewModel; }
}
