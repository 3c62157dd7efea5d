/*
 * Fills one list item from a ThreeSixtyRequest. setRequest or invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind; executeBindings later takes the flags under the lock and
 * pushes values into the views. It reads the request's FeedbackByEmployeeDetails once and shows
 * the image and name through TextBindingAdapter. Two text views each get a preferred field that
 * falls back to another when null: company then designation, and sub-department then department.
 * mDirtyFlags is the state shared by the setters and executeBindings, guarded by
 * synchronized(this).
 */
package com.ellavia.performance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.performance.FeedbackByEmployeeDetails;
import com.ellavia.domain.model.performance.ThreeSixtyRequest;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class Item360BindingImpl extends Item360Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 9 of the 10-slot
     * bindings array. Slots 0 to 4 hold the root and the views this binding writes to.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_bottom_lt, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_requested_on, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.action, 9);
    }
    /**
     * Filled from slot 4; shows the sub-department, or the department when the sub-department is
     * null.
     */
    public final AppCompatTextView subDepartmentText;

    public Item360BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Item360BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position. Slot 0 is
        // the root ConstraintLayout, slots 1 to 3 are the image and two text views, and slots 5 to
        // 9 are the views from sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[6]
            , (EllaViaImageView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.rootLayout.setTag(null);
        this.employeeImage.setTag(null);
        this.subDepartmentText = (AppCompatTextView) bindings[4];
        this.subDepartmentText.setTag(null);
        this.departmentText.setTag(null);
        this.designationText.setTag(null);
        // Links this binding to the root view. invalidateAll then marks everything dirty, so the
        // first executeBindings fills every bound view even if setRequest is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: executeBindings tests 0x3, so invalidation refreshes all
                // views just as a new request would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The request is registered under BR.item. Any other id returns false, so the caller knows
        // this binding did not take the variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setRequest((ThreeSixtyRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequest(ThreeSixtyRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses to read and clear the flags. A
            // request set during a binding pass therefore leaves 0x1 for the next pass instead of
            // being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThreeSixtyRequest request = mRequest;
        FeedbackByEmployeeDetails requestFeedbackByEmployeeDetails = null;
        String requestFeedbackByEmployeeDetailsEmployeeName = null;
        String requestFeedbackByEmployeeDetailsCompany = null;
        String requestFeedbackByEmployeeDetailsSubDepartment = null;
        String requestFeedbackByEmployeeDetailsImageVirtualPath = null;
        String requestFeedbackByEmployeeDetailsEmployeeNameWithCode = null;
        String requestFeedbackByEmployeeDetailsDepartment = null;
        String requestFeedbackByEmployeeDetailsDesignation = null;
        boolean requestFeedbackByEmployeeDetailsCompanyNotNull = false;
        boolean requestFeedbackByEmployeeDetailsSubDepartmentNotNull = false;
        String requestFeedbackByEmployeeDetailsCompanyOrDesignation = null;
        String requestFeedbackByEmployeeDetailsSubDepartmentOrDepartment = null;

        // With a null request or null employee details every string stays null, so each text view
        // is cleared and the image adapter receives two nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (request != null) {
                // read request.feedbackByEmployeeDetails
                requestFeedbackByEmployeeDetails = request.getFeedbackByEmployeeDetails();
            }

            if (requestFeedbackByEmployeeDetails != null) {
                // read request.feedbackByEmployeeDetails.employeeName
                requestFeedbackByEmployeeDetailsEmployeeName = requestFeedbackByEmployeeDetails.getEmployeeName();
                // read request.feedbackByEmployeeDetails.company
                requestFeedbackByEmployeeDetailsCompany = requestFeedbackByEmployeeDetails.getCompany();
                // read request.feedbackByEmployeeDetails.subDepartment
                requestFeedbackByEmployeeDetailsSubDepartment = requestFeedbackByEmployeeDetails.getSubDepartment();
                // read request.feedbackByEmployeeDetails.imageVirtualPath
                requestFeedbackByEmployeeDetailsImageVirtualPath = requestFeedbackByEmployeeDetails.getImageVirtualPath();
                // read request.feedbackByEmployeeDetails.employeeNameWithCode
                requestFeedbackByEmployeeDetailsEmployeeNameWithCode = requestFeedbackByEmployeeDetails.getEmployeeNameWithCode();
            }

            requestFeedbackByEmployeeDetailsCompanyNotNull = requestFeedbackByEmployeeDetailsCompany != null;
            requestFeedbackByEmployeeDetailsSubDepartmentNotNull = requestFeedbackByEmployeeDetailsSubDepartment != null;

            // the fallback fields are only read when the preferred field is missing
            if (requestFeedbackByEmployeeDetailsCompanyNotNull) {
                    // These company and sub-department bits live only in the local copy and choose
                    // which fallback getter runs below. They are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x8L;
            } else {
                    dirtyFlags |= 0x4L;
            }
            if (requestFeedbackByEmployeeDetailsSubDepartmentNotNull) {
                    dirtyFlags |= 0x20L;
            } else {
                    dirtyFlags |= 0x10L;
            }
        }

        // Example: subDepartment null and department "Sales" sets 0x10, so getDepartment runs and
        // subDepartmentText shows "Sales". With subDepartment "Payroll", 0x20 is set instead and
        // getDepartment is never called. The null check matters because null details also set
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0 && requestFeedbackByEmployeeDetails != null) {
            // read request.feedbackByEmployeeDetails.department
            requestFeedbackByEmployeeDetailsDepartment = requestFeedbackByEmployeeDetails.getDepartment();
        }
        if ((dirtyFlags & 0x4L) != 0 && requestFeedbackByEmployeeDetails != null) {
            // read request.feedbackByEmployeeDetails.designation
            requestFeedbackByEmployeeDetailsDesignation = requestFeedbackByEmployeeDetails.getDesignation();
        }

        // Chooses by the saved not-null booleans, so a fallback value is used only in the case
        // where its getter above could have run.
        if ((dirtyFlags & 0x3L) != 0) {
            // read company != null ? company : designation
            requestFeedbackByEmployeeDetailsCompanyOrDesignation = requestFeedbackByEmployeeDetailsCompanyNotNull ? requestFeedbackByEmployeeDetailsCompany : requestFeedbackByEmployeeDetailsDesignation;
            // read subDepartment != null ? subDepartment : department
            requestFeedbackByEmployeeDetailsSubDepartmentOrDepartment = requestFeedbackByEmployeeDetailsSubDepartmentNotNull ? requestFeedbackByEmployeeDetailsSubDepartment : requestFeedbackByEmployeeDetailsDepartment;
        }

        // As wired here, departmentText receives the company-or-designation value and
        // designationText receives the name with code.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.employeeImage, requestFeedbackByEmployeeDetailsImageVirtualPath, requestFeedbackByEmployeeDetailsEmployeeName);
            TextViewBindingAdapter.setText(this.subDepartmentText, requestFeedbackByEmployeeDetailsSubDepartmentOrDepartment);
            TextViewBindingAdapter.setText(this.departmentText, requestFeedbackByEmployeeDetailsCompanyOrDesignation);
            TextViewBindingAdapter.setText(this.designationText, requestFeedbackByEmployeeDetailsEmployeeNameWithCode);
        }
    }
    // dirty flags: 0x1 request, 0x2 invalidate all, 0x4/0x8 company missing/present, 0x10/0x20 sub department missing/present
    public long mDirtyFlags = 0xffffffffffffffffL;
}
