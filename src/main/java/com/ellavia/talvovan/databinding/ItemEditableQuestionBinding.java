/*
 * Abstract binding for an editable suggested-question row. It holds the row's views and the
 * bindable SuggestedQuestionItem, and leaves setItem and all view updates to
 * ItemEditableQuestionBindingImpl.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.model.SuggestedQuestionItem;

public abstract class ItemEditableQuestionBinding extends ViewDataBinding {

    /**
     * Written by setItem in the subclass, which also sets dirty bit 0x4 and requests a rebind.
     * Assigning the field directly does not refresh the views.
     */
    @Bindable
    public SuggestedQuestionItem mItem;


    /**
     * _localFieldCount is the number of observable slots the subclass registers: 2 in the Impl,
     * one for the selected LiveData and one for the question LiveData.
     */
    public ItemEditableQuestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView asterisk, ConstraintLayout layoutItem,
        ConstraintLayout layoutBackground, AppCompatTextView labelView,
        AppCompatImageView removeIcon, AppCompatEditText answerEdit, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.layoutBackground = layoutBackground;
        this.labelView = labelView;
        this.removeIcon = removeIcon;
        this.answerEdit = answerEdit;
        this.titleText = titleText;
    }

    public abstract void setItem(SuggestedQuestionItem Item);


    public final AppCompatEditText answerEdit;

    public final AppCompatTextView labelView;

    public final AppCompatImageView removeIcon;

    public final ConstraintLayout layoutItem;

    public final ConstraintLayout layoutBackground;

    public final AppCompatTextView titleText;
}
