/*
 * Abstract binding for a placeholder inbox row. Of the six views its constructor receives, it
 * keeps only rootLayout as a public field.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerInboxListItemBinding extends ViewDataBinding {
  
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShimmerInboxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dateTitle, androidx.constraintlayout.widget.ConstraintLayout inboxAll, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView inboxTitle, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers reach the row's container only through this field. The subclass fills it from
        // slot 0, the layout root.
        this.rootLayout = rootLayout;
    }
}
