/*
 * Binds one CityItem row to its views. The item's chip text goes into nameView, its selected flag
 * drives the checkbox's visibility and checked state, and a tap on the root hands the current item
 * to the bound OnItemClickListener. Each setter records a bit in mDirtyFlags (0x1 city, 0x2
 * listener, 0x4 full rebind) and requests a rebind. executeBindings then takes and clears the bits
 * under the object's lock and updates only the views whose mask matches.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.talvovan.model.CityItem;

public class ItemCityBindingImpl extends ItemCityBinding implements com.ellavia.talvovan.generated.callback.OnClickListener.Listener {

    /**
     * R.id.divider has an id but no binding expression. It takes slot 3 of the four-slot array
     * that mapBindings fills, after root (0), nameView (1) and checkBox (2).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Created once with source id 1 and attached to the root only when the full-rebind bit is set.
     * Each tap comes back through _internalCallbackOnClick.
     */
    public final com.ellavia.talvovan.generated.callback.OnClickListener callback;

    public ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.ellavia.talvovan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both masks in executeBindings
                // (0x5 and 0x4), so every view and the click listener are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item and listener. A value of the wrong type fails
        // the cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setCity((com.ellavia.talvovan.model.CityItem) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.talvovan.model.CityItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCity(com.ellavia.talvovan.model.CityItem City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(com.ellavia.essentials.databinding.OnItemClickListener<CityItem> ClickListener) {
        // Bit 0x2 matches neither 0x5 nor 0x4, so a new listener redraws nothing. It still takes
        // effect, because the click path reads mClickListener at tap time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cCityChipText = null;
        boolean cCitySelected = false;
        com.ellavia.talvovan.model.CityItem city = this.mCity;

        // Mask 0x5 means the city was replaced (0x1) or a full rebind was requested (0x4). With
        // setCity(null), the chip text stays null and selected stays false, and those are what
        // reach the checkbox and nameView.
        if ((dirtyFlags & 0x5L) != 0) {
            if (city != null) {
                // read city.getChipText()
                cCityChipText = city.getChipText();
                // read city.getSelected()
                cCitySelected = city.getSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, cCitySelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, cCitySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cCityChipText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(callback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // city
        com.ellavia.talvovan.model.CityItem city = this.mCity;
        // clickListener
        com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.talvovan.model.CityItem> clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A tap with no listener bound is ignored. With a listener but no city, onItemClick
        // receives null.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClick(city);
        }
    }
}
