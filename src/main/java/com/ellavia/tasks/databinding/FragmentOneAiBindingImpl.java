/*
 * Maps the OneAi layout's root and WebView into the binding and does nothing else. With no
 * variables or observed fields, a binding pass only clears the dirty flag.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class FragmentOneAiBindingImpl extends FragmentOneAiBinding  {

    /**
     * The WebView is found by id into slot 1, and slot 0 is the root. That gives the two slots
     * passed to mapBindings, with no included layouts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public FragmentOneAiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentOneAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since there are no views to update. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
