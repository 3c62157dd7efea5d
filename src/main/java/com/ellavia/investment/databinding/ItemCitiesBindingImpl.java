/*
 * Binds one city row. setVariable routes the item variable to setCityItem, which stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies the city name onto the
 * radio button. Both views are found by their tags in slots 0 and 1, so mapBindings gets no id
 * map.
 */
package com.ellavia.investment.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.investment.propose.model.CityInvestmentItem;

public class ItemCitiesBindingImpl extends ItemCitiesBinding {

    /**
     * Bit 0x1 means the city item changed, and bit 0x2 means a full invalidation. executeBindings
     * tests both at once with the mask 0x3.
     */
    public long mDirtyFlags = -1L;
    public ItemCitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemCitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.selectRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, but because the item read is also under
                // the 0x3 mask, the current item is still applied.
                mDirtyFlags = 0x2L;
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
        // Any id other than item is refused with false.
        if (com.ellavia.domain.BR.item == variableId) {
            setCityItem((CityInvestmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCityItem(CityInvestmentItem CityItem) {
        this.mCityItem = CityItem;
        synchronized(this) {
            // OR-ing the bit in keeps a full-invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same BR id that setVariable matches.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cityItemCityName = null;
        // The field is read once into a local, so the whole pass works on a single item reference.
        CityInvestmentItem cityItem = mCityItem;

        // Worked case: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this
        // branch runs. With no item set yet, the name stays null and the radio text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (cityItem != null) {
                        // read cityItem.cityName
                        cityItemCityName = cityItem.getCityName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.selectRadio, cityItemCityName);
        }
    }
}
