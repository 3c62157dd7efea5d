/*
 * Binds one search row to a DelegateItem and a click listener. The setters store the value, set a
 * dirty bit and request a rebind. executeBindings reads the item's selected flag and the
 * employee's photo, name and code, and writes them to the check box, avatar and name text. A click
 * on the row goes through a callback that reads the current item and listener at click time.
 * Nothing is observed, so only the setters and invalidateAll trigger a rebind.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.Employee;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.helpdesk.generated.callback.OnClickListener;
import com.ellavia.helpdesk.model.DelegateItem;

public class ItemDelegateSearchBindingImpl extends ItemDelegateSearchBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // divider has an id but no binding expression; it fills slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public final ConstraintLayout rootLayout;
    public final OnClickListener clickCallback;

    // 0x1: item, 0x2: onItemClickListener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemDelegateSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemDelegateSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, since neither variable is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (MaterialCheckBox) bindings[3]
              , (View) bindings[4], (EllaViaImageView) bindings[1], (AppCompatTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once, here in the constructor; 1 is the source id that _internalCallbackOnClick
        // receives on a click. The callback is attached to the row on the full-rebind pass that
        // invalidateAll schedules.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Both the item id and the listener id are accepted; any other id returns false.
        boolean variableSet = true;
        // binding variable ids of item and onItemClickListener
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((DelegateItem) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setOnItemClickListener((OnItemClickListener<DelegateItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(DelegateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setOnItemClickListener(OnItemClickListener<DelegateItem> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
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
        DelegateItem item = mItem;
        Employee itemItem = null;
        String itemItemEmployeeName = null;
        String employeeName = null;
        String nameWithCode = null;
        String itemItemEmployeeCode = null;
        String itemItemEmployeePhoto = null;
        boolean itemSelected = false;

        // 0x5 is the item bit plus the full-rebind bit. With a null item, or an item whose
        // employee is null, the strings stay null and the selection flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.selected
                    itemSelected = item.getSelected();
                }


                if (itemItem != null) {
                    // read item.item.employeePhoto
                    itemItemEmployeePhoto = itemItem.getEmployeePhoto();
                    // read item.item.employeeCode
                    itemItemEmployeeCode = itemItem.getEmployeeCode();
                    // read item.item.employeeName
                    itemItemEmployeeName = itemItem.getEmployeeName();
                }


                employeeName = itemItemEmployeeName;
                // The name and code go into the search-profile format even when null; employeeName
                // keeps the plain name for the avatar.
                nameWithCode = String.format(nameText.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile), itemItemEmployeeName, itemItemEmployeeCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The check box is shown only for a selected item, and it is then checked; an
            // unselected row hides it as gone.
            BaseAdapter.setVisibleGone(this.checkBox, itemSelected);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
            TextBindingAdapter.bindImageUrlAndName(this.avatarImage, itemItemEmployeePhoto, employeeName);
            TextViewBindingAdapter.setText(this.nameText, nameWithCode);
        }
        // The click listener is set only on a full rebind, since the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        DelegateItem item = mItem;
        OnItemClickListener<DelegateItem> onItemClickListener = mOnItemClickListener;

        boolean onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onItemClick(item);
        }
    }
}
