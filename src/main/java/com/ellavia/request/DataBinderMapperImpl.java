/*
 * Connects this module's data binding layouts to their binding classes and names the binding
 * variables they use. getDataBinder turns a layout resource id into a local case number 1 to 9
 * through layoutIds, checks that the root view's tag matches that layout, and builds the matching
 * binding. getLayoutId does the reverse lookup from a tag string to a layout id through
 * InnerLayoutIdLookup. convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. collectDependencies returns the mappers of the other modules so that the data
 * binding library can also consult them for layouts this class does not know.
 */
package com.ellavia.request;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.request.databinding.BottomDialogTimeEntryBindingImpl;
import com.ellavia.request.databinding.ExpanseAdvanceReqBindingImpl;
import com.ellavia.request.databinding.FragmentDalviNexRegularizationBindingImpl;
import com.ellavia.request.databinding.FragmentRequestBindingImpl;
import com.ellavia.request.databinding.FragmentRequestLoanBindingImpl;
import com.ellavia.request.databinding.FragmentRequestReimbursementBindingImpl;
import com.ellavia.request.databinding.FragmentRequestResignationBindingImpl;
import com.ellavia.request.databinding.FragmentRestrictedHolidayBindingImpl;
import com.ellavia.request.databinding.ItemDaywiseAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds binding variable ids 0 to 18 and their names, with id 0 as "_all". "viewModel" (16)
     * and "viewmodel" (17) are separate ids because the names differ in case.
     */
    public static class InnerBrLookup {

        /**
         * The capacity of 19 equals the number of entries put below.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(19);

        static
        {
            brNames.put(0, "_all");
            brNames.put(1, "actionViewModel");
            brNames.put(2, "actionVm");
            brNames.put(3, "constance");
            brNames.put(4, "data");
            brNames.put(5, "employeeSubTitle");
            brNames.put(6, "expenseType");
            brNames.put(7, "goalFieldIndividual");
            brNames.put(8, "item");
            brNames.put(9, "label");
            brNames.put(10, "listener");
            brNames.put(11, "model");
            brNames.put(12, "position");
            brNames.put(13, "title");
            brNames.put(14, "type");
            brNames.put(15, "value");
            brNames.put(16, "viewModel");
            brNames.put(17, "viewmodel");
            brNames.put(18, "vm");
        }
    }

    /**
     * Keys are R.layout ids and values are the case numbers 1 to 9 used by getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, and the callers take that 0 to mean the
     * layout does not belong to this module.
     */
    public static final SparseIntArray layoutIds      = new SparseIntArray(9);

    static
    {
        layoutIds.put(R.layout.bottom_dialog_time_entry, 1);
        layoutIds.put(R.layout.expanse_advance_req, 2);
        layoutIds.put(R.layout.fragment_request, 3);
        layoutIds.put(R.layout.fragment_request_attendance_regularization, 4);
        layoutIds.put(R.layout.fragment_request_loan, 5);
        layoutIds.put(R.layout.fragment_request_reimbursement, 6);
        layoutIds.put(R.layout.fragment_request_resignation, 7);
        layoutIds.put(R.layout.fragment_restricted_holiday, 8);
        layoutIds.put(R.layout.item_daywise_attendance, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.asset.DataBinderMapperImpl());
        result.add(new com.ellavia.attendance.DataBinderMapperImpl());
        result.add(new com.ellavia.dialog.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        result.add(new com.ellavia.expense.DataBinderMapperImpl());
        result.add(new com.ellavia.facerecognition.DataBinderMapperImpl());
        result.add(new com.ellavia.handbook.DataBinderMapperImpl());
        result.add(new com.ellavia.helpdesk.DataBinderMapperImpl());
        result.add(new com.ellavia.investment.DataBinderMapperImpl());
        result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
        result.add(new com.ellavia.leave.DataBinderMapperImpl());
        result.add(new com.ellavia.locationtracker.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        result.add(new com.ellavia.onduty.DataBinderMapperImpl());
        result.add(new com.ellavia.mineRia.DataBinderMapperImpl());
        result.add(new com.ellavia.timesheet.DataBinderMapperImpl());
        result.add(new com.ellavia.translation.DataBinderMapperImpl());
        result.add(new com.ellavia.travel.DataBinderMapperImpl());
        result.add(new com.ellavia.variable.DataBinderMapperImpl());
        result.add(new com.ellavia.workplan.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, a layout id from another module is not in layoutIds, so this gives 0, the
        // block is skipped, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root view has no tag fails with a RuntimeException instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<name>_0". Any other tag, such as one
            // from a different layout, throws IllegalArgumentException. Case 4 builds
            // FragmentDalviNexRegularizationBindingImpl for the
            // fragment_request_attendance_regularization layout.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/bottom_dialog_time_entry_0".equals(tag)) {
                        return new BottomDialogTimeEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_dialog_time_entry is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/expanse_advance_req_0".equals(tag)) {
                        return new ExpanseAdvanceReqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expanse_advance_req is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_request_0".equals(tag)) {
                        return new FragmentRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_request_attendance_regularization_0".equals(tag)) {
                        return new FragmentDalviNexRegularizationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_attendance_regularization is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_request_loan_0".equals(tag)) {
                        return new FragmentRequestLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_loan is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_request_reimbursement_0".equals(tag)) {
                        return new FragmentRequestReimbursementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_reimbursement is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_request_resignation_0".equals(tag)) {
                        return new FragmentRequestResignationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_resignation is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_restricted_holiday_0".equals(tag)) {
                        return new FragmentRestrictedHolidayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_restricted_holiday is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/item_daywise_attendance_0".equals(tag)) {
                        return new ItemDaywiseAttendanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daywise_attendance is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array gives null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout this only checks that the first view has a tag. Whenever no exception
        // is thrown, this overload returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/fragment_request_0" gives R.layout.fragment_request. An unknown
        // string gives null from the map, which is returned as 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 18, so callers can receive null.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    /**
     * The tag strings here must match the ones tested in getDataBinder exactly. Adding a layout
     * means updating layoutIds, the switch and this map together.
     */
    public static class InnerLayoutIdLookup {

        /**
         * The nine entries match the nine layouts in layoutIds.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static
        {
            sKeys.put("layout/bottom_dialog_time_entry_0", R.layout.bottom_dialog_time_entry);
            sKeys.put("layout/expanse_advance_req_0", R.layout.expanse_advance_req);
            sKeys.put("layout/fragment_request_0", R.layout.fragment_request);
            sKeys.put("layout/fragment_request_attendance_regularization_0", R.layout.fragment_request_attendance_regularization);
            sKeys.put("layout/fragment_request_loan_0", R.layout.fragment_request_loan);
            sKeys.put("layout/fragment_request_reimbursement_0", R.layout.fragment_request_reimbursement);
            sKeys.put("layout/fragment_request_resignation_0", R.layout.fragment_request_resignation);
            sKeys.put("layout/fragment_restricted_holiday_0", R.layout.fragment_restricted_holiday);
            sKeys.put("layout/item_daywise_attendance_0", R.layout.item_daywise_attendance);
        }
    }
}
