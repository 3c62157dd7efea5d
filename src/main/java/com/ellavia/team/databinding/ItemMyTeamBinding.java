/*
 * Declares the views of an employee row, namely a check box, container, request text, avatar, name
 * and two further texts, together with the bound Employee value. A subclass supplies setEmployee
 * and the logic that fills these views.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.team.MyTeamItem;

public abstract class ItemMyTeamBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView requestText;
    public final androidx.appcompat.widget.AppCompatTextView info2;
    public final com.ellavia.essentials.widget.EllaViaImageView avatar;
    public final androidx.appcompat.widget.AppCompatTextView region;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @Bindable
    public MyTeamItem.Employee mEmployee;

    /**
     * Every view arrives already found by the subclass, which reads them from binding slots; this
     * constructor only stores them in the final fields.
     */
    public ItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout clDesc
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView requestText
        , androidx.appcompat.widget.AppCompatTextView info2
        , com.ellavia.essentials.widget.EllaViaImageView avatar
        , androidx.appcompat.widget.AppCompatTextView region
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.requestText = requestText;
        this.info2 = info2;
        this.avatar = avatar;
        this.region = region;
        this.nameText = nameText;
    }

    public abstract void setEmployee(MyTeamItem.Employee Employee);

    public MyTeamItem.Employee getEmployee() {
        return mEmployee;
    }
}
