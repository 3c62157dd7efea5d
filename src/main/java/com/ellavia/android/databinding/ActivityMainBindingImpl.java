/*
 * Concrete main-screen binding that looks up eleven views from the inflated root and passes them
 * to ActivityMainBinding in parameter order. It has no variables or observed fields, so its
 * pending work is a single dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings only clears it.
 */
package com.ellavia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 are keyed by view id here; slot 0 holds the root coordinator layout,
        // giving the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.bottomAppBar, 2);
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
        sViewsWithIds.put(R.id.anchor_view, 4);
        sViewsWithIds.put(R.id.toastDetail, 5);
        sViewsWithIds.put(R.id.messageTxt, 6);
        sViewsWithIds.put(R.id.okButton, 7);
        sViewsWithIds.put(R.id.deleteZone, 8);
        sViewsWithIds.put(R.id.one_ai, 9);
        sViewsWithIds.put(R.id.ai_button, 10);
    }

    public ActivityMainBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
        );
    }

    private ActivityMainBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Each cast must match its slot. For example, the anchor button is at slot 4 and the
        // delete zone at slot 8, so the two FloatingActionButton parameters get distinct views. A
        // slot holding the wrong view type would throw ClassCastException here.
        super(
            bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[10],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4],
            (com.google.android.material.bottomappbar.BottomAppBar) bindings[2],
            (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.fragment.app.FragmentContainerView) bindings[1],
            (androidx.appcompat.widget.AppCompatButton) bindings[7],
            (android.widget.FrameLayout) bindings[9],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
            (androidx.cardview.widget.CardView) bindings[5]
        );
        // The coordinator's tag is cleared before setRootTag records this binding on the root
        // view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The value 1 is the single invalidate-all bit; hasPendingBindings stays true until
        // executeBindings sets the flag back to 0.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
