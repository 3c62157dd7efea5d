/*
 * Binds a remark row. A new item or the initial pass sets a dirty bit and requests a rebind, and
 * executeBindings then writes the item's remark value into remarkText. No observables are
 * registered, so later changes inside the item show only after setRemarkItem is called again.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class VelteLinRemarkItemBindingImpl extends VelteLinRemarkItemBinding  {

    /**
     * Declared here rather than in the base class, so callers typed as VelteLinRemarkItemBinding
     * cannot reach the text view.
     */
    public final AppCompatTextView remarkText;

    public VelteLinRemarkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map: the root layout at 0 and the text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private VelteLinRemarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.remarkText = (AppCompatTextView) bindings[1];
        this.remarkText.setTag(null);
        this.remarkLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because executeBindings tests mask 0x3, which
                // covers both the item bit and the initial bit.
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
        if (com.ellavia.domain.BR.item == variableId) {
            setRemarkItem((VelteLinItem.RemarkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRemarkItem(VelteLinItem.RemarkItem RemarkItem) {
        this.mRemarkItem = RemarkItem;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelteLinItem.RemarkItem remarkItem = mRemarkItem;
        String remarkItemRemarkValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (remarkItem != null) {
                    // read remarkItem.remarkValue
                    remarkItemRemarkValue = remarkItem.getRemarkValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The remark string goes through bindIdOrText. A null item, or a null remark value,
            // binds null.
            TextBindingAdapter.bindIdOrText(this.remarkText, remarkItemRemarkValue);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remarkItem
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
