/*
 * Declares the date view and the bound item of the top clearance card. The subclass supplies the
 * constructor's views from the inflated layout and implements setTopDetailItem to store the item
 * and schedule a rebind.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for Binding data with other classes
 * */
public abstract class FinalClearanceTopInfoItemBinding extends ViewDataBinding {

    /**
     * Holds the date view, which the subclass fills with the formatted working date. It is the
     * only view reference this class keeps.
     */
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    /**
     * The subclass setter raises notifyPropertyChanged(BR.item) whenever this field is assigned.
     */
    @Bindable
    public com.ellavia.inbox.model.ClearanceItem.TopDetailItem mTopDetailItem;
    public FinalClearanceTopInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView keyText
        , androidx.appcompat.widget.AppCompatTextView keyText2
        , androidx.appcompat.widget.AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }
        /**
         * Implementations store the item, set its dirty bit and request a rebind. With a null
         * item, the date text is null on the next pass.
         */
        public abstract void setTopDetailItem(@Nullable com.ellavia.inbox.model.ClearanceItem.TopDetailItem topDetailItem);

}
