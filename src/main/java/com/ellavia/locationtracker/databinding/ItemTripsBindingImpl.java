/*
 * Builds the trip row binding by looking up the ids listed in viewIdIndex inside the inflated row
 * view, then passes the found views to the base class by slot number. It binds no variables, so
 * its dirty flag only records whether a rebind is still pending: construction and invalidateAll
 * set it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ellavia.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;

public class ItemTripsBindingImpl extends ItemTripsBinding
{
	/**
	 * Maps each view id to its slot in the array that mapBindings fills; no id maps to slot 0, and
	 * the constructor reads the root layout from that slot.
	 */
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static
    {
        viewIdIndex.put(R.id.ongoing, 1);
        viewIdIndex.put(R.id.tvHeading, 2);
        viewIdIndex.put(R.id.tvDateTime, 3);
        viewIdIndex.put(R.id.endTrip, 4);
        viewIdIndex.put(R.id.viewMap, 5);
    }

    public long dirtyFlags = -1L;

    public ItemTripsBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The array size of 6 gives slots 0 to 5: one per entry in viewIdIndex, plus the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private ItemTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (EllaViaButton) bindings[4],
                (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (EllaViaButton) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Setting bit 0 marks the binding stale; requestRebind then schedules executeBindings,
            // which sets the flag back to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
