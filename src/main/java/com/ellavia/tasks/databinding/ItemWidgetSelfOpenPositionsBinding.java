/*
 * Declares the views and the bindable OpenPositions item for the open-positions widget binding;
 * the implementation fills these fields through the constructor and supplies setOpenPositions.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemWidgetSelfOpenPositionsBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView openingsText;

    public final AppCompatTextView seeAllText;

    /**
     * Holds the item last passed to setOpenPositions, which the implementation reads on each
     * binding pass.
     */
    @Bindable
    public WidgetItem.OpenPositions mOpenPositions;

    /**
     * Takes seven views but keeps four as fields: the card, the content layout, the openings count
     * text and the see-all text.
     */
    public ItemWidgetSelfOpenPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView openPos, ConstraintLayout contentLayout, AppCompatTextView openingsText, AppCompatTextView seeAllText, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.openingsText = openingsText;
        this.seeAllText = seeAllText;
    }

    public abstract void setOpenPositions(WidgetItem.OpenPositions openPositions);
}
