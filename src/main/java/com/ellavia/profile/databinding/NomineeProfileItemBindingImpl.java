/*
 * Binds a ProfileItem.NomineeItem to a nominee row. setNomineeItem stores the item, ORs dirty bit
 * 0x1 and requests a rebind. executeBindings clears the dirty word under the lock. When 0x1 or 0x2
 * is set, it unwraps the nested EmployeeNomineeInfo and writes its title and date of birth into
 * two text views. A null at either level clears both texts.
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
import com.ellavia.domain.model.profile.EmployeeNomineeInfo;
import com.ellavia.profile.ProfileItem;

public class NomineeProfileItemBindingImpl extends NomineeProfileItemBinding {

    /**
     * delete_icon and edit_icon are found by id and placed in slots 3 and 4 of the five-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_icon, 3);
        sViewsWithIds.put(R.id.edit_icon, 4);
    }
    // 0x1L: nomineeItem changed, 0x2L: full rebind requested
    public long dirtyFlags;
    /**
     * Declared here rather than in the base class; the constructor fills it from slot 2.
     */
    public final AppCompatTextView dobView;

    public NomineeProfileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NomineeProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        // All bits stay pending until invalidateAll narrows the value to 0x2.
        this.dirtyFlags = -1L;

        // After mapping, the tag-mapped views have their binding tags cleared before setRootTag
        // links this binding to the root.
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
        // This row listens on BR.data. An item passed under BR.item returns false and leaves the
        // row unchanged.
        if (com.ellavia.domain.BR.data == variableId) {
            setNomineeItem((ProfileItem.NomineeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNomineeItem(ProfileItem.NomineeItem nomineeItem) {
        this.mNomineeItem = nomineeItem;
        synchronized (this) {
            // Repeated sets merge into one pass that reads the latest item.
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
        // Taking and clearing the word in one locked step keeps a set that arrives mid-pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.profile.ProfileItem.NomineeItem nomineeItem = this.mNomineeItem;
        java.lang.String itemGetTitle = null;
        EmployeeNomineeInfo item = null;
        java.lang.String itemDob = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (nomineeItem != null) {
                    // read nomineeItem.item
                    item = nomineeItem.getItem();
                }


                // For example, a null nomineeItem leaves item null, so the title and the date of
                // birth stay null and both views are emptied.
                if (item != null) {
                    // read item.getTitle
                    itemGetTitle = item.getGetTitle();
                    // read item.dob
                    itemDob = item.getDob();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date comes from getDob, and the title comes from getGetTitle.
            TextViewBindingAdapter.setText(this.dobView, itemDob);
            TextViewBindingAdapter.setText(this.titleView, itemGetTitle);
        }
    }
}
