/*
 * Binds an Employee to a search result row and reports a click anywhere on the row to the
 * listener. The photo and name go to the image view, and a formatted name-and-code string goes to
 * nameText. Setters mark dirty bits and request a rebind. executeBindings refreshes the views on
 * employee changes and attaches the click callback only on a full rebind.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.Employee;
import com.ellavia.essentials.generated.callback.OnClickListener;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemSearchBindingImpl extends ItemSearchBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding tag, so it is found by this id and stored at index 3.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    // outstanding pending dirty flag
    public long mDirtyFlags = -1;

    public ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the image, 2 nameText and 3 the divider, which is passed to
        // the superclass first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (EllaViaImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here because 0x1 and 0x2 belong to the employee and
                // the listener.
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
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable, 14 the id of the click listener variable
        if (com.ellavia.domain.BR.item == variableId) {
            setEmployee((Employee) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setOnItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmployee(Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setOnItemClickListener(OnItemClickListener<Employee> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // This bit matches neither the 0x5 nor the 0x4 test in executeBindings, so a new
            // listener updates no view; it is read at the next click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeEmployeePhoto = null;
        java.lang.String employeeEmployeeName = null;
        Employee employee = mEmployee;
        java.lang.String nameTextStringBuildingNameWithCodeSearchProfileEmployeeNameEmployeeCode = null;
        java.lang.String employeeEmployeeCode = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (employee != null) {
                    // read employee.getEmployeeCode()
                    employeeEmployeeCode = employee.getEmployeeCode();
                    // read employee.getEmployeeName()
                    employeeEmployeeName = employee.getEmployeeName();
                    // read employee.employeePhoto
                    employeeEmployeePhoto = employee.getEmployeePhoto();
                }

                // The format string comes from resources, with the name and the code as its two
                // arguments; a null employee passes both as null.
                nameTextStringBuildingNameWithCodeSearchProfileEmployeeNameEmployeeCode = java.lang.String.format(nameText.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile), employeeEmployeeName, employeeEmployeeCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.image, employeeEmployeePhoto, employeeEmployeeName);
            TextViewBindingAdapter.setText(this.nameText, nameTextStringBuildingNameWithCodeSearchProfileEmployeeNameEmployeeCode);
        }
        // Only a full rebind attaches mCallback1, which happens in the first pass after
        // construction; employee updates leave the click listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // forwards a click on the row to the item click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads both fields at click time, so the listener gets the most recently set employee,
        // which may be null. Without a listener, the click does nothing.
        OnItemClickListener<Employee> onItemClickListener = mOnItemClickListener;
        Employee employee = mEmployee;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(employee);
        }
    }
}
