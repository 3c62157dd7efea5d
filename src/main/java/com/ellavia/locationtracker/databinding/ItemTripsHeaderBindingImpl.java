/*
 * Binds a header row the same way as the trip row binding: the view with id tvHeader is found
 * through viewIdIndex and stored in tvHeader, and a single dirty bit records whether a rebind is
 * pending until executeBindings clears it.
 */
package com.ellavia.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemTripsHeaderBindingImpl extends ItemTripsHeaderBinding
{
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static
    {
        viewIdIndex.put(R.id.tvHeader, 1);
    }

    public long dirtyFlags = -1L;

    public ItemTripsHeaderBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The array size of 2 gives slot 0 to the root layout and slot 1 to tvHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private ItemTripsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any non-zero value, including the initial -1 set before invalidateAll runs, counts
            // as pending.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }
}
