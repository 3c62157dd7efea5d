/*
 * Binds a layout whose root is a LinearLayout holding an image view and a button, with no
 * variables or observed fields. mapBindings fills an array in which slot 0 is the root, and the id
 * table places the two child views in slots 1 and 2. The constructor casts those slots into the
 * parent's typed fields. The dirty flags only mark whether a binding pass is pending:
 * invalidateAll sets them and requests a rebind, and executeBindings only clears them.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ViewFaceInfoBindingImpl extends ViewFaceInfoBinding  {

    /**
     * Slot numbers must match the casts in the private constructor: bindings[1] becomes the image
     * view and bindings[2] the button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.btStart, 2);
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ViewFaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 covers slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewFaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id reports success although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
