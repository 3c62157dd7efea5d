/*
 * Declares the binding type for the T20 summary item. It keeps the earn-points and share texts and
 * exposes the T20Summery that ItemTTwntyBindingImpl formats.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.T20Summery;

public abstract class ItemTTwntyBinding extends ViewDataBinding {

    public final AppCompatTextView earnPointsText;
    public final AppCompatTextView shareLinkedin;

    @Bindable
    public T20Summery mT20Summery;

    /**
     * llInfo and tvTitle are accepted but not stored. The parameter order puts earnPointsText
     * before shareLinkedin, which the constructor in ItemTTwntyBindingImpl must follow.
     */
    public ItemTTwntyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat llInfo, AppCompatTextView earnPointsText, AppCompatTextView shareLinkedin, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.shareLinkedin = shareLinkedin;
        this.earnPointsText = earnPointsText;
    }

    public abstract void setT20Summery(T20Summery T20Summery);
}
