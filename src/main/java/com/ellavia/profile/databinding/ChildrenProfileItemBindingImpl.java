/*
 * Binds a ProfileItem.ChildrenInfoItem to a child row. The title view takes its ChildrenInfo's
 * getGetTitle() value and the date-of-birth view takes getDob(). Unlike the other item bindings
 * here, the variable is registered under BR.data rather than BR.item. Setting the item or
 * invalidating raises bits in mDirtyFlags and requests a rebind; executeBindings reads both
 * strings and writes both views.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.profile.ChildrenInfo;
import com.ellavia.profile.ProfileItem;

public class ChildrenProfileItemBindingImpl extends ChildrenProfileItemBinding  {

    /**
     * Puts the delete and edit icons, which carry ids but no bound expression, in slots 3 and 4 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_icon, 3);
        sViewsWithIds.put(R.id.edit_icon, 4);
    }
    // views
    public final AppCompatTextView dobView;

    public ChildrenProfileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 title, 2 date of birth, 3 delete icon and 4 edit icon. The
        // superclass receives slots 3, 4, 0 and 1 in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChildrenProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.dobView = (AppCompatTextView) bindings[2];
        this.dobView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, since the pass it schedules writes dobView and
        // titleView.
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
        // Matches BR.data, so a caller that sets BR.item on this row gets false and the item is
        // not stored.
        if (com.ellavia.domain.BR.data == variableId) {
            setChildrenItem((ProfileItem.ChildrenInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChildrenItem(ProfileItem.ChildrenInfoItem ChildrenItem) {
        this.mChildrenItem = ChildrenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.data as well, matching the id setVariable accepts.
        notifyPropertyChanged(com.ellavia.domain.BR.data);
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
            // Read and zeroed in one locked step, so bits raised during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String childrenItemItemDob = null;
        String childrenItemItemGetTitle = null;
        ChildrenInfo childrenItemItem = null;
        ProfileItem.ChildrenInfoItem childrenItem = mChildrenItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (childrenItem != null) {
                    // read childrenItem.item
                    childrenItemItem = childrenItem.getItem();
                }

                // If the item or its ChildrenInfo is null, both strings stay null and both views
                // are cleared.
                if (childrenItemItem != null) {
                    // read childrenItem.item.getTitle
                    childrenItemItemGetTitle = childrenItemItem.getGetTitle();
                    // read childrenItem.item.dob
                    childrenItemItemDob = childrenItemItem.getDob();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dobView, childrenItemItemDob);
            TextViewBindingAdapter.setText(this.titleView, childrenItemItemGetTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childrenItem
        flag 1 (0x2L): null
    flag mapping end*/
}
