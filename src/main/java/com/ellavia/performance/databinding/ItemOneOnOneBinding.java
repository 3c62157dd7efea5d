/*
 * Holds the view references and bound values for a one-on-one request row; an implementing class
 * supplies the setters and the view updates. Of the twelve views the constructor receives, five
 * are kept as public fields. The getters return the @Bindable fields as last stored by those
 * setters.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.OneOnOneRequest;

public abstract class ItemOneOnOneBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView actionImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final androidx.appcompat.widget.AppCompatTextView agendaText;

    public final androidx.appcompat.widget.AppCompatTextView requestToEmployeeText;

    @Bindable
    public OneOnOneRequest mOneOnOneRequest;
    @Bindable
    public String mAgenda;

    /**
     * Views arrive by position, so this order must match the casts in the implementing
     * constructor.
     */
    public ItemOneOnOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView actionImage
        , androidx.constraintlayout.widget.ConstraintLayout clApprovedOn
        , androidx.constraintlayout.widget.ConstraintLayout clBottomLt
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout clRequestedOn
        , androidx.constraintlayout.widget.ConstraintLayout clTopLt
        , View divider
        , androidx.appcompat.widget.AppCompatTextView tvApprovedOn
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView agendaText
        , androidx.appcompat.widget.AppCompatTextView tvRequestedOn
        , androidx.appcompat.widget.AppCompatTextView requestToEmployeeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.agendaText = agendaText;
        this.requestToEmployeeText = requestToEmployeeText;
    }

    /**
     * Implementations store the request in mOneOnOneRequest, which getOneOnOneRequest returns.
     */
    public abstract void setOneOnOneRequest(OneOnOneRequest OneOnOneRequest);
    public OneOnOneRequest getOneOnOneRequest() { return mOneOnOneRequest; }

    /**
     * The agenda string is set through the position variable id in the implementing class, not an
     * id named agenda.
     */
    public abstract void setAgenda(String Agenda);
    public String getAgenda() { return mAgenda; }
}
