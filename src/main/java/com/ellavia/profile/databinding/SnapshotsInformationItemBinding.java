/*
 * Declares the info row binding: a name text view, a value text view and the bindable
 * SnapshotsItem.InfoItem. The abstract setter lets the implementation mark the row dirty and
 * schedule a rebind whenever the item is replaced.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class SnapshotsInformationItemBinding extends ViewDataBinding {

    public final AppCompatTextView nameView;

    public final AppCompatTextView valueView;
    @Bindable
    public SnapshotsItem.InfoItem mInfoItem;

    public SnapshotsInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView nameView
        , AppCompatTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.valueView = valueView;
    }
    public abstract void setInfoItem(SnapshotsItem.InfoItem InfoItem);
}
