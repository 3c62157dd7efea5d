/*
 * Sets up a static placeholder row: it locates its five child views by id and clears the root tag.
 * Since no data is bound, executeBindings only clears the dirty flag.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemShimmerDemoBindingImpl extends ItemShimmerDemoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.dots, 2);
        // The title id comes from com.ellavia.domain.R, while the other ids come from
        // com.ellavia.android.R.
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.information, 5);
    }

    // outstanding pending dirty flag
    public long mDirtyFlags = -1;

    public ItemShimmerDemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, found by tag, and 1 to 5 are the children listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemShimmerDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order dots, information, line, profileImage, title,
        // which is why the indices run 2, 5, 4, 1, 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[4]
            , (EllaViaImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit this binding uses.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything, so a caller that sets any
        // variable on this layout sees it as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
