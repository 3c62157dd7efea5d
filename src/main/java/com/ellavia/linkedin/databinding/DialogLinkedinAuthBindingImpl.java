/*
 * Concrete binding for the auth dialog: it maps the layout's views into an array, passes the
 * WebView at index 1 to the base class, and tracks pending work in a dirty-flag word. The view
 * model sets nothing on any view, so executeBindings only clears the flags, and hasPendingBindings
 * turns false after the first rebind.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

import com.ellavia.android.R;

public class DialogLinkedinAuthBindingImpl extends DialogLinkedinAuthBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor reads the WebView from index 1 of the array that mapBindings fills;
        // index 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public DialogLinkedinAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogLinkedinAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; it just marks the binding as pending so that
                // requestRebind leads to executeBindings.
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.linkedin.LinkedInPostVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout declares the variable but binds nothing from it.
    @Override
    public final void setViewModel(com.ellavia.linkedin.LinkedInPostVm ViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the word is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
