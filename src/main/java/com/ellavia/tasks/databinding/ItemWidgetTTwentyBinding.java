/*
 * Declares the views and the bindable TTwenty item for a stats widget with six value text views
 * inside a stats layout. setTTwenty is left abstract, for a concrete binding to store the item and
 * refresh the views.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemWidgetTTwentyBinding extends ViewDataBinding {
    public final LinearLayoutCompat statsLayout;

    public final AppCompatTextView valueOneText;

    public final AppCompatTextView valueTwoText;

    public final AppCompatTextView valueThreeText;

    public final AppCompatTextView valueFourText;

    public final AppCompatTextView valueFiveText;

    public final AppCompatTextView valueSixText;

    @Bindable
    public WidgetItem.TTwenty mTTwenty;

    /**
     * Stores the stats layout and the six value texts in the order given, so a caller must pass
     * them one through six as the field names run. The title view and the like image are taken but
     * not stored.
     */
    public ItemWidgetTTwentyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleView, androidx.appcompat.widget.AppCompatImageView like, LinearLayoutCompat statsLayout, AppCompatTextView valueOneText, AppCompatTextView valueTwoText, AppCompatTextView valueThreeText, AppCompatTextView valueFourText, AppCompatTextView valueFiveText, AppCompatTextView valueSixText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsLayout = statsLayout;
        this.valueOneText = valueOneText;
        this.valueTwoText = valueTwoText;
        this.valueThreeText = valueThreeText;
        this.valueFourText = valueFourText;
        this.valueFiveText = valueFiveText;
        this.valueSixText = valueSixText;
    }

    public abstract void setTTwenty(WidgetItem.TTwenty tTwenty);
}
