/*
 * Declares the bindable LetterItem.LetterListItem variable and four views of a letter list row:
 * title, subtitle, date and the item container. The constructor also receives ivIcon and does not
 * store it, and a subclass supplies the setter and the binding pass.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.more.letters.LetterItem;

/**
 * Subclasses fill these fields from the inflated row and implement setLetterListItem.
 */
public abstract class ItemLetterListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LetterItem.LetterListItem mLetterListItem;

    /**
     * Views are assigned by parameter position, so a subclass must pass them in this exact order,
     * including the unstored ivIcon.
     */
    public ItemLetterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.appcompat.widget.AppCompatTextView tvListDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.clItem = clItem;
        this.tvSubtitle = tvSubtitle;
        this.tvListDate = tvListDate;
    }

    /**
     * Takes the nested LetterListItem type from LetterItem; a subclass decides how its fields
     * reach the title, subtitle and date views.
     */
    public abstract void setLetterListItem(LetterItem.LetterListItem letterListItem);

    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView tvListDate;
}
