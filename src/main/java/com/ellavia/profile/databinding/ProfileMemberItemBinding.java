/*
 * Abstract holder for one member row: two text views plus the MemberInfoItem they show, with
 * setMemberInfo left to the implementation.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class ProfileMemberItemBinding extends ViewDataBinding {

    /**
     * Set by setMemberInfo; the implementation reads its pair and isChildAtZero on each bind.
     */
    @Bindable
    public SnapshotsItem.MemberInfoItem mMemberInfo;
    public final AppCompatTextView countText;
    public final AppCompatTextView nameText;

    public ProfileMemberItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView countText
        , AppCompatTextView nameText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.nameText = nameText;
    }

    public abstract void setMemberInfo(SnapshotsItem.MemberInfoItem memberInfo);
}
