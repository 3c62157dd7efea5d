/*
 * Declares the social row binding: a link text view, a plain text view and the bindable
 * SnapshotsItem.SocialItem. The abstract setter lets the implementation record the new item, mark
 * the row dirty and schedule its rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class SocialInformationItemBinding extends ViewDataBinding {

    public final AppCompatTextView linkView;

    public final AppCompatTextView textView;
    @Bindable
    public SnapshotsItem.SocialItem mSocialItem;

    public SocialInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView linkView
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkView = linkView;
        this.textView = textView;
    }
    public abstract void setSocialItem(SnapshotsItem.SocialItem SocialItem);
}
