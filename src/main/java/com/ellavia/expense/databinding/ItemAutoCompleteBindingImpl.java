/*
 * Shows an employee suggestion as one line of text. executeBindings reads the name and code from
 * the bound EmployeeInfo, joins them as name, space, code, and passes the result to
 * TextBindingAdapter.bindFormattedSmallHint. Setting a new EmployeeInfo or invalidating sets a
 * dirty bit and requests a rebind. Nothing is observed, so changes made inside an EmployeeInfo
 * after it is set only show once it is set again or the binding is invalidated.
 */
package com.ellavia.expense.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemAutoCompleteBindingImpl extends ItemAutoCompleteBinding  {

    /**
     * The text view is found by tag at slot 1 and kept in this subclass rather than in the
     * abstract parent.
     */
    public final AppCompatTextView employeeText;

    public ItemAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A null id map means both views here are found by their binding tags, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.employeeText = (AppCompatTextView) bindings[1];
        this.employeeText.setTag(null);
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
        // 11 is the variable id of the bound EmployeeInfo
        if (com.ellavia.domain.BR.item == variableId) {
            setEmployeeInfo((EmployeeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmployeeInfo(EmployeeInfo EmployeeInfo) {
        this.mEmployeeInfo = EmployeeInfo;
        synchronized(this) {
            // Uses bit 0x1; both this bit and invalidate-all fall in the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because EmployeeInfo's getters are read once per pass and not observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String employeeInfoEmployeeCode = null;
        String employeeInfoEmployeeCodeAndEmployeeInfoEmployeeName = null;
        String employeeInfoEmployeeName = null;
        EmployeeInfo employeeInfo = mEmployeeInfo;

        // Both bits do the same work, so a new item and a full invalidation each recompute the
        // whole text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (employeeInfo != null) {
                // read employeeInfo.employeeCode
                employeeInfoEmployeeCode = employeeInfo.getEmployeeCode();
                // read employeeInfo.employeeName
                employeeInfoEmployeeName = employeeInfo.getEmployeeName();
            }

                // read (" " + employeeInfo.employeeCode)
                String spaceEmployeeInfoEmployeeCode = (" " + employeeInfoEmployeeCode);

                // For name "X" and code "7" the text is "X 7". A name with a null code gives "X
                // null", because Java string concatenation writes null as that word.
                if (employeeInfoEmployeeName != null) {
                    // read employeeInfo.employeeName + (" " + employeeInfo.employeeCode); stays null without a name
                    employeeInfoEmployeeCodeAndEmployeeInfoEmployeeName = employeeInfoEmployeeName.concat(spaceEmployeeInfoEmployeeCode);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when there is no EmployeeInfo or no name.
            TextBindingAdapter.bindFormattedSmallHint(this.employeeText, employeeInfoEmployeeCodeAndEmployeeInfoEmployeeName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
