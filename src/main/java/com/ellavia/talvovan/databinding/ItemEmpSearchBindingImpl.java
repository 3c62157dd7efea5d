/*
 * Binds one EmployeeItem row to its views. The selected flag sets the checkbox's visibility and
 * checked state, the employee's image and name go to the avatar, the name and code are formatted
 * into nameText, and a tap on the root reports the current item to the bound listener. Setters
 * record bits in mDirtyFlags (0x1 item, 0x2 listener, 0x4 full rebind) and request a rebind.
 * executeBindings takes and clears those bits under the lock before updating views.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.talvovan.generated.callback.OnClickListener;
import com.ellavia.talvovan.model.EmployeeItem;

public class ItemEmpSearchBindingImpl extends ItemEmpSearchBinding implements OnClickListener.Listener {

    /**
     * Only the divider has an id without an expression. It takes slot 4, after root (0), avatar
     * (1), name (2) and checkbox (3).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    // views
    public final ConstraintLayout root;
    /**
     * Created in the constructor with source id 1 and attached to the root on the first full
     * rebind. Taps arrive at _internalCallbackOnClick.
     */
    public final OnClickListener callback;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemEmpSearchBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ItemEmpSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[3]
                , (View) bindings[4]
                , (EllaViaImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.avatar.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks, 0x5 and 0x4, so every view and the click listener are
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false. A value of the wrong type fails the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((EmployeeItem) variable);
        } else if (com.ellavia.domain.BR.listener == variableId) {
            setClickListener((OnItemClickListener<EmployeeItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(EmployeeItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(OnItemClickListener<EmployeeItem> ClickListener) {
        // Bit 0x2 alone matches neither 0x5 nor 0x4, so a new listener changes no view. The click
        // path reads mClickListener directly.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and every change report returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.inbox.EmployeeInfo cItemItem = null;
        java.lang.String itemItemEmployeeCode = null;
        java.lang.String itemItemEmployeeImage = null;
        boolean cItemSelected = false;
        com.ellavia.talvovan.model.EmployeeItem item = mItem;
        java.lang.String javaLangStringFormatNameTextResourcesGetStringRDomainStringJoinerNameWithCodeSearchProfileCItemItemEmployeeNameItemItemEmployeeCode = null;
        java.lang.String itemItemEmployeeName = null;

        // Mask 0x5 means the item was replaced (0x1) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves selected as false and item.getItem() as null.
            if (item != null) {
                // read item.getItem()
                cItemItem = item.getItem();
                // read item.getSelected()
                cItemSelected = item.getSelected();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // When item.getItem() is null, the name, code and image stay null and are still passed
                // to the format call and the avatar.
                if (cItemItem != null) {
                    // read item.getItem().employeeCode
                    itemItemEmployeeCode = cItemItem.getEmployeeCode();
                    // read item.getItem().employeeImage
                    itemItemEmployeeImage = cItemItem.getEmployeeImage();
                    // read item.getItem().employeeName
                    itemItemEmployeeName = cItemItem.getEmployeeName();
                }
                // The template is fetched from nameText's resources on each bind. Name and code
                // are passed in that order, as the first and second format arguments.
                if ((dirtyFlags & 0x5L) != 0) {
                    // format @string/joiner_name_with_code_search_profile with name and code
                    javaLangStringFormatNameTextResourcesGetStringRDomainStringJoinerNameWithCodeSearchProfileCItemItemEmployeeNameItemItemEmployeeCode = String.format(nameText.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile), itemItemEmployeeName, itemItemEmployeeCode);
                }
            }
        }
        // For example, a selected item with image, name and code gets true for both checkbox
        // calls, an avatar built from the image and name, and the formatted label. An unselected
        // item gets false for both checkbox calls.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, cItemSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, cItemSelected);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatar, itemItemEmployeeImage, itemItemEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, javaLangStringFormatNameTextResourcesGetStringRDomainStringJoinerNameWithCodeSearchProfileCItemItemEmployeeNameItemItemEmployeeCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(callback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item
        com.ellavia.talvovan.model.EmployeeItem item = mItem;
        // clickListener
        com.ellavia.essentials.databinding.OnItemClickListener<EmployeeItem> clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener the tap is ignored. With one, the item is passed on even if it is
        // null.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClick(item);
        }
    }
}
