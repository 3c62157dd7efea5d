/*
 * Wires the verify-email banner views, which are found by id, and has no variables or expressions
 * to bind. Its only dirty bit, 0x1, is set by invalidateAll, and executeBindings just clears it,
 * so a rebind changes no view.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class VerifyEmailLinkBindingImpl extends VerifyEmailLinkBinding  {

    public long mDirtyFlags = -1;

    /**
     * The three id-only views are mapped to slots 1 to 3; slot 0 is the root, which becomes
     * clMain.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify, 1);
        sViewsWithIds.put(R.id.tv_verify_email, 2);
        sViewsWithIds.put(R.id.iv_Close, 3);
    }

    public VerifyEmailLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private VerifyEmailLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Only the root's tag is cleared, because the other three views are located by id.
    this.clMain.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public final void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
}

@Override
public final boolean setVariable(int variableId, Object variable)  {
        return true;
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
}

@Override
public final void executeBindings() {
    // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until the
    // next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
}
