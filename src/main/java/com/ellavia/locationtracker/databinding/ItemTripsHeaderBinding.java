/*
 * Keeps a final reference to the header row's single text view, set once in the constructor from
 * the view the subclass found.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTripsHeaderBinding extends ViewDataBinding
{
	public final AppCompatTextView tvHeader;

    public ItemTripsHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvHeader)
    {
        super(bindingComponent, root, localFieldCount);
        this.tvHeader = tvHeader;
    }
}
