/*
 * Binds one asset-info item to a title view and a value view, showing a string resource id when
 * the item has one and its plain string otherwise. setAssetInfo stores the item, sets dirty bit
 * 0x1 and asks for a rebind. invalidateAll resets the flags to 0x2 and also asks for one.
 * executeBindings takes and clears the flags under the object's lock, reads the item's ids and
 * strings, and passes the chosen value for each view to TextBindingAdapter.bindIdOrText.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssetInfoBindingImpl extends ItemAssetInfoBinding {

    // 0x1: assetInfo changed, 0x2: full rebind; higher bits are only set while binding
    public long mDirtyFlags = -1L;

    public ItemAssetInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the title view
        // and slot 2 the value view. The private constructor casts those slots, so the count must
        // match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAssetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // Forces the first pass to bind everything, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so the full read still happens.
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
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // fails with a ClassCastException in the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setAssetInfo((com.ellavia.asset.AssetInfo.ItemAssetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAssetInfo(com.ellavia.asset.AssetInfo.ItemAssetInfo AssetInfo) {
        this.mAssetInfo = AssetInfo;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in one locked
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a change that arrives after this point sets new
            // flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer descRes = null;
        java.lang.Object titleRes = null;
        boolean titleResNull = false;
        boolean descResNull = false;
        com.ellavia.asset.AssetInfo.ItemAssetInfo assetInfo = this.mAssetInfo;
        java.lang.String _desc = null;
        java.lang.String _title = null;

        if (((dirtyFlags & 0x3L) != 0)) {



                // A null item leaves both ids null, so both views fall back to strings that also
                // stay null.
                if (assetInfo != null) {
                    // read assetInfo.titleRes
                    titleRes = assetInfo.getTitleRes();
                    // read assetInfo.descRes
                    descRes = assetInfo.getDescRes();
                }


                // read assetInfo.titleRes == null
                titleResNull = (titleRes) == (null);
                // read assetInfo.descRes == null
                descResNull = (descRes) == (null);
            // 0x20 or 0x10 records whether the title comes from text or from a resource, and 0x8
            // or 0x4 does the same for the description. Example: titleRes null and descRes
            // non-null add 0x20 and 0x4, so only getTitle is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleResNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(descResNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The string getters run only for the side whose resource id is null.
        if ((dirtyFlags & 0x20L) != 0 && assetInfo != null) {
            // read assetInfo.title
            _title = assetInfo.getTitle();
        }
        if ((dirtyFlags & 0x8L) != 0 && assetInfo != null) {
            // read assetInfo.desc
            _desc = assetInfo.getDesc();
        }
        // The same 0x3 test guards the id reads, so the views are only written after the ids have
        // been read.
        if ((dirtyFlags & 0x3L) != 0) {
            // text falls back to the plain string when no resource id is set
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.titleText, (java.lang.Object) (titleResNull ? _title : titleRes));
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.valueText, (java.lang.Object) (descResNull ? _desc : descRes));
        }
    }
}
