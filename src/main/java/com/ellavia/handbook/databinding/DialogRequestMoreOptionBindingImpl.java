/*
 * Binds the request option dialog layout, whose only bound expressions enable both buttons. There
 * are no variables and no observed fields, so the single dirty bit 0x1 is set only by
 * invalidateAll, which the constructor calls. executeBindings then calls bindEnable with true on
 * each button.
 */
package com.ellavia.handbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;

public class DialogRequestMoreOptionBindingImpl extends DialogRequestMoreOptionBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The handle is located by id into slot 3 of the four-element array; slots 0 to 2 are the
        // root and the two buttons.
        sViewsWithIds.put(R.id.handle, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogRequestMoreOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRequestMoreOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (EllaViaButton) bindings[1]
            , (EllaViaButton) bindings[2]
            );
        this.firstButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Every variable id is reported as set, although the value is ignored.
            return true;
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
            // Reading and clearing the flag under the lock means each invalidateAll leads to one
            // enable pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindingAdapter.bindEnable(this.firstButton, true);
            TextBindingAdapter.bindEnable(this.secondButton, true);
        }
    }
}
