/*
 * Keeps only the header row's root ConstraintLayout as clHeader; the requestTitle view is accepted
 * by the constructor but not stored, and no bindable variable is declared.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLetterHeaderBinding extends ViewDataBinding {

    /**
     * The requestTitle argument still has to be passed in second position even though it is not
     * kept.
     */
    public ItemLetterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.AppCompatTextView requestTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
}
