/*
 * Declares the views and the KeyResultAreaDetail variable for a goals list item. The constructor
 * keeps the progress bar and two of the text views, and subclasses implement
 * setKeyResultAreaDetail to bind the detail.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.KeyResultAreaDetail;

public abstract class ItemGoalsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView kra;
    @Bindable
    public KeyResultAreaDetail mKeyResultAreaDetail;
    public final androidx.appcompat.widget.AppCompatSeekBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView wishView;

    public ItemGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView areaOfText
        , androidx.appcompat.widget.AppCompatSeekBar progressBar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // kra holds the view passed as areaOfText, and wishView holds the one passed as valueText;
        // titleText is not stored.
        this.kra = areaOfText;
        this.progressBar = progressBar;
        this.wishView = valueText;
    }
    /**
     * Implementations store the detail in mKeyResultAreaDetail and bind it to these views.
     */
    public abstract void setKeyResultAreaDetail(com.ellavia.domain.model.more.KeyResultAreaDetail keyResultAreaDetail);
}
