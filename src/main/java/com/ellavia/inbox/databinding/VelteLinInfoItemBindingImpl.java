/*
 * Binds one old/new comparison row. setInfoItem or setVariable store the item and set bit 0x1, and
 * invalidateAll sets bit 0x2; either bit makes executeBindings refresh all four texts. For each
 * key, the resource id is used when present; only when it is null is the plain key string read.
 * Two extra dirty bits per key record which branch applies. The row registers no observable
 * fields, so nothing rebinds on its own after the item changes internally.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.VelteLinItem;
import com.ellavia.domain.model.profile.InfoItemApproval;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class VelteLinInfoItemBindingImpl extends VelteLinInfoItemBinding  {

    /**
     * The two inner layouts sit at slots 5 and 6. They have ids but no expressions, so they are
     * only cast and passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldDataMain, 5);
        sViewsWithIds.put(R.id.newDataMain, 6);
    }

    public VelteLinInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root LinearLayoutCompat at 0, old key 1, old value 2, new key 3, new value
        // 4, and the two layouts from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private VelteLinInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable is registered. onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.newKeyView.setTag(null);
        this.oldKeyView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.newValueView.setTag(null);
        this.oldValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The item arrives under the shared BR.item id, the same id the remark and top rows use.
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoItem((VelteLinItem.InfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfoItem(VelteLinItem.InfoItem InfoItem) {
        this.mInfoItem = InfoItem;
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
        boolean infoItemDataNewKeyResNull = false;
        VelteLinItem.InfoItem infoItem = mInfoItem;
        String infoItemDataOldKey = null;
        String infoItemDataNewKey = null;
        Object infoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewValueInfoItemDataOldValu = null;
        InfoItemApproval infoItemData = null;
        Object infoItemDataNewKeyRes = null;
        boolean infoItemDataOldKeyResJavaLangObjectNull = false;
        Object infoItemDataOldKeyRes = null;
        String infoItemDataNewValue = null;
        Object infoItemDataNewKeyResJavaLangObjectNullInfoItemDataNewKeyResInfoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewKeyResInfoItem = null;
        String infoItemDataOldValue = null;



        // Mask 0x3 covers a new item and the initial pass. With a null item, infoItemData stays
        // null and every text below is bound as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (infoItem != null) {
                    // read infoItem.data
                    infoItemData = infoItem.getData();
                }


                if (infoItemData != null) {
                    // read infoItem.data.newKeyRes
                    infoItemDataNewKeyRes = infoItemData.getNewKeyRes();
                    // read infoItem.data.oldKeyRes
                    infoItemDataOldKeyRes = infoItemData.getOldKeyRes();
                    // read infoItem.data.newValue
                    infoItemDataNewValue = infoItemData.getNewValue();
                    // read infoItem.data.oldValue
                    infoItemDataOldValue = infoItemData.getOldValue();
                }


                // read (infoItem.data.newKeyRes) == (null)
                infoItemDataNewKeyResNull = (infoItemDataNewKeyRes) == (null);
                // read (infoItem.data.oldKeyRes) == (null)
                infoItemDataOldKeyResJavaLangObjectNull = (infoItemDataOldKeyRes) == (null);
            // These branch bits exist only in the local copy, to choose the reads below. They are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoItemDataNewKeyResNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoItemDataOldKeyResJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // oldKey is fetched only when oldKeyRes is null (bit 0x8). With a resource present, the
        // string getter is never called.
        if ((dirtyFlags & 0x8L) != 0) {

                if (infoItemData != null) {
                    // read infoItem.data.oldKey
                    infoItemDataOldKey = infoItemData.getOldKey();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (infoItemData != null) {
                    // read infoItem.data.newKey
                    infoItemDataNewKey = infoItemData.getNewKey();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each key is resolved as a resource id or a string. For example, newKeyRes null and
            // newKey "Email" binds "Email"; a non-null newKeyRes binds the id object instead.
            // bindIdOrText accepts either form.
            if(infoItemDataNewKeyResNull) {
                    infoItemDataNewKeyResJavaLangObjectNullInfoItemDataNewKeyResInfoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewKeyResInfoItem = infoItemDataNewKey;
            }
            else {
                    infoItemDataNewKeyResJavaLangObjectNullInfoItemDataNewKeyResInfoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewKeyResInfoItem = infoItemDataNewKeyRes;
            }
            if(infoItemDataOldKeyResJavaLangObjectNull) {
                    infoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewValueInfoItemDataOldValu = infoItemDataOldKey;
            }
            else {
                    infoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewValueInfoItemDataOldValu = infoItemDataOldKeyRes;
            }

            TextBindingAdapter.bindIdOrText(this.newKeyView, infoItemDataNewKeyResJavaLangObjectNullInfoItemDataNewKeyResInfoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewKeyResInfoItem);
            TextBindingAdapter.bindIdOrText(this.oldKeyView, infoItemDataOldKeyResJavaLangObjectNullInfoItemDataNewValueJavaLangObjectNullInfoItemDataNewValueInfoItemDataOldValu);
            // Values are plain strings with no resource fallback, written through the standard
            // TextView adapter.
            TextViewBindingAdapter.setText(this.newValueView, infoItemDataNewValue);
            TextViewBindingAdapter.setText(this.oldValueView, infoItemDataOldValue);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll. Bits 0x4 to
     * 0x20 appear only in executeBindings' local copy.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoItem
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): (infoItem.data.oldKeyRes) != (null)
        flag 3 (0x8L): (infoItem.data.oldKeyRes) == (null), infoItem.data.oldKey is used
        flag 4 (0x10L): (infoItem.data.newKeyRes) != (null)
        flag 5 (0x20L): (infoItem.data.newKeyRes) == (null), infoItem.data.newKey is used
    flag mapping end*/
}
