/*
 * Binds a ProfileItem.OtherInfoItem to a dependent row. setOtherInfoItem stores the item, ORs
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and zeroes the dirty word under
 * the lock. If either bit under 0x3 is set, it reads the nested EmployeeOtherDependentInfo and
 * shows its title and date of birth. A null wrapper or a null inner item leaves both texts empty.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo;
import com.ellavia.profile.ProfileItem;

public class OtherProfileItemBindingImpl extends OtherProfileItemBinding {

    /**
     * The untagged delete_icon and edit_icon views are resolved by id into slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_icon, 3);
        sViewsWithIds.put(R.id.edit_icon, 4);
    }
    // 0x1L: otherInfoItem changed, 0x2L: full rebind requested
    public long dirtyFlags;
    /**
     * This view exists only in this subclass and is taken from slot 2 of the mapped array.
     */
    public final AppCompatTextView dobView;

    public OtherProfileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OtherProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        // With all bits set, a pass counts as pending until invalidateAll sets exactly 0x2.
        this.dirtyFlags = -1L;

        // The mapped views lose their binding tags once the bindings array is built.
        rootLayout.setTag(null);
        this.dobView = (AppCompatTextView) bindings[2];
        this.dobView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data is handled here; any other id, including BR.item, returns false.
        if (com.ellavia.domain.BR.data == variableId) {
            setOtherInfoItem((ProfileItem.OtherInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOtherInfoItem(ProfileItem.OtherInfoItem otherInfoItem) {
        this.mOtherInfoItem = otherInfoItem;
        synchronized (this) {
            // The OR keeps a pending 0x2. For example, after construction the word is 0x2, a set
            // makes it 0x3, and one pass covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The word is copied and cleared atomically, so a set that races with this pass marks a
        // bit for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.profile.ProfileItem.OtherInfoItem otherInfoItem = this.mOtherInfoItem;
        java.lang.String itemGetTitle = null;
        EmployeeOtherDependentInfo item = null;
        java.lang.String itemDob = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (otherInfoItem != null) {
                    // read otherInfoItem.item
                    item = otherInfoItem.getItem();
                }


                // For example, with an item present but no wrapper, execution never reaches here;
                // both strings stay null and both views are cleared.
                if (item != null) {
                    // read item.getTitle
                    itemGetTitle = item.getGetTitle();
                    // read item.dob
                    itemDob = item.getDob();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title text comes from getGetTitle, and the date of birth comes from getDob.
            TextViewBindingAdapter.setText(this.dobView, itemDob);
            TextViewBindingAdapter.setText(this.titleView, itemGetTitle);
        }
    }
}
