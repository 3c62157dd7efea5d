/*
 * Holds the SkillsInfo bound to one skill row and exposes the row's download icon and its two
 * layouts. setSkillInfo is left to the implementation, which stores the item and schedules a
 * rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.SkillsInfo;

public abstract class SkillsItemBinding extends ViewDataBinding {


    //variable
    @Bindable
    public SkillsInfo mSkillInfo;
    public final AppCompatImageView downloadIcon;
    public final LinearLayoutCompat docLayout;
    public final LinearLayoutCompat orgLayout;

    public SkillsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView downloadIcon
        , LinearLayoutCompat docLayout
        , LinearLayoutCompat orgLayout
        , AppCompatTextView tvDocument
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIcon = downloadIcon;
        this.docLayout = docLayout;
        this.orgLayout = orgLayout;
    }

    /**
     * Null is accepted here; the implementation then clears the row's plain text views.
     */
    public abstract void setSkillInfo(SkillsInfo SkillInfo);
}
