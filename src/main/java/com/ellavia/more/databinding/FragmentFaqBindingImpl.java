/*
 * Connects the FAQ layout's four id-mapped views to FragmentFaqBinding and accepts a view model
 * under BR.viewModel, but executeBindings updates no view. The only live state is the dirty flag.
 * The constructor maps the views into a five-slot array, passes them on in the superclass's
 * parameter order, and invalidates to schedule the first pass.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.more.FAQVm;

public class FragmentFaqBindingImpl extends FragmentFaqBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.header, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 2);
        // This id comes from com.ellavia.domain.R, unlike the other ids, which come from
        // com.ellavia.android.R.
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.web_view, 4);
    }

    public FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root ConstraintLayout and indices 1 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is backIcon (2), header (1), title (3), webView (4), matching the superclass
        // parameter list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void bindVm() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This class uses 0x2 as its invalidate bit, and any nonzero value reports pending
                // bindings.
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
        // Returns true only for BR.viewModel. The cast to FAQVm throws ClassCastException for a
        // non-null value of another type, while null passes.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            FAQVm vm = (FAQVm) variable;
            variableSet = true;
        }
        else {
            // Returning false for any other id tells the caller that this layout does not hold
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
