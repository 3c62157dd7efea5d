/*
 * Declares the bindable KeyResultAreaDetail variable and the view references of a key result area
 * row, leaving setKeyResultAreaDetail to a subclass. The constructor receives eleven views but
 * stores nine as fields; clBottomLt and divider are accepted and not kept.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.KeyResultAreaDetail;

/**
 * Subclasses supply the view lookup and the binding pass; callers work through these fields and
 * the abstract setter.
 */
public abstract class ItemKraBinding extends ViewDataBinding {

    // variables
    @Bindable
    public KeyResultAreaDetail mKeyResultAreaDetail;

    /**
     * Arguments are matched by position, so a subclass must pass its views in exactly this order
     * or fields receive the wrong views. Casting happens in the caller, so a type mismatch fails
     * there rather than here.
     */
    public ItemKraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottomLt
        , androidx.constraintlayout.widget.ConstraintLayout clKraTop
        , androidx.constraintlayout.widget.ConstraintLayout clDescription
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView rvPerformanceIndicators
        , androidx.appcompat.widget.AppCompatTextView tvPerspective
        , androidx.appcompat.widget.AppCompatSeekBar seekBarWeightage
        , com.borjabravo.readmoretextview.ReadMoreTextView tvComment
        , androidx.appcompat.widget.AppCompatTextView tvKraName
        , androidx.appcompat.widget.AppCompatTextView tvGroupName
        , androidx.appcompat.widget.AppCompatTextView tvWeightage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clKraTop = clKraTop;
        this.clDescription = clDescription;
        this.rvPerformanceIndicators = rvPerformanceIndicators;
        this.tvPerspective = tvPerspective;
        this.seekBarWeightage = seekBarWeightage;
        this.tvComment = tvComment;
        this.tvKraName = tvKraName;
        this.tvGroupName = tvGroupName;
        this.tvWeightage = tvWeightage;
    }

    /**
     * The implementation in this package stores the detail, marks it dirty and schedules a rebind;
     * a null detail is allowed and clears the bound views.
     */
    public abstract void setKeyResultAreaDetail(KeyResultAreaDetail keyResultAreaDetail);

    public final androidx.constraintlayout.widget.ConstraintLayout clKraTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clDescription;
    public final androidx.recyclerview.widget.RecyclerView rvPerformanceIndicators;
    public final androidx.appcompat.widget.AppCompatTextView tvPerspective;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarWeightage;
    public final com.borjabravo.readmoretextview.ReadMoreTextView tvComment;
    public final androidx.appcompat.widget.AppCompatTextView tvKraName;
    public final androidx.appcompat.widget.AppCompatTextView tvGroupName;
    public final androidx.appcompat.widget.AppCompatTextView tvWeightage;
}
