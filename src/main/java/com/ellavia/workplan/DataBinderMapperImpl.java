/*
 * Turns this module's layout resource ids into generated data-binding classes. A layout id is
 * first mapped to a type number, then the root view's tag is checked against the one tag string
 * expected for that layout, and then the matching binding is built. The class also maps binding
 * variable ids to their names and tag strings back to layout ids. It lists the mappers of the
 * other modules whose layouts and bindings this module also uses.
 */
package com.ellavia.workplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.workplan.databinding.FragmentAddWorkPlanRequestBindingImpl;
import com.ellavia.workplan.databinding.FragmentRequestWorkBindingImpl;
import com.ellavia.workplan.databinding.FragmentSharePlanBindingImpl;
import com.ellavia.workplan.databinding.FragmentShareWorkPlanRequestBindingImpl;
import com.ellavia.workplan.databinding.ItemAddWorkRequestBindingImpl;
import com.ellavia.workplan.databinding.ItemWorkDayBindingImpl;
import com.ellavia.workplan.databinding.ItemWorkplanActivityLogBindingImpl;
import com.ellavia.workplan.databinding.WorkplanApprovalBindingImpl;
import com.ellavia.workplan.databinding.WorkplanApprovalCommentBindingImpl;
import com.ellavia.workplan.databinding.WorkplanApprovalCommentDialogBindingImpl;
import com.ellavia.workplan.databinding.WorkplanDialogActivityLogsBindingImpl;
import com.ellavia.workplan.databinding.WorkplanItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the binding type handled in getDataBinder
    public static final SparseIntArray LAYOUT_TYPES;

    /**
     * Lookup from binding variable id to variable name, which convertBrIdToString uses.
     */
    public static class InnerBrLookup {

        public static final SparseArray<String> KEYS;

        static {
            // The capacity of 12 matches the twelve entries put below.
            SparseArray<String> sparseArray = new SparseArray<>(12);
            KEYS = sparseArray;
            // Id 0 is the "_all" entry. Ids 1 to 11 follow in sorted order by name, so "viewModel"
            // comes before "viewmodel" and both are kept as separate variables.
            sparseArray.put(0, "_all");
            sparseArray.put(1, "employeeSubTitle");
            sparseArray.put(2, "goalFieldIndividual");
            sparseArray.put(3, "item");
            sparseArray.put(4, "label");
            sparseArray.put(5, "listener");
            sparseArray.put(6, "position");
            sparseArray.put(7, "title");
            sparseArray.put(8, "value");
            sparseArray.put(9, "viewModel");
            sparseArray.put(10, "viewmodel");
            sparseArray.put(11, "vm");
        }
    }

    static {
        // The type numbers run from 1 to 12 and match the case labels in getDataBinder.
        // SparseIntArray.get returns 0 for a missing key, so 0 stands for "not this module's
        // layout".
        SparseIntArray sparseIntArray = new SparseIntArray(12);
        LAYOUT_TYPES = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_add_work_plan_request, 1);
        sparseIntArray.put(R.layout.fragment_request_work, 2);
        sparseIntArray.put(R.layout.fragment_share_plan, 3);
        sparseIntArray.put(R.layout.fragment_share_work_plan_request, 4);
        sparseIntArray.put(R.layout.item_add_work_request, 5);
        sparseIntArray.put(R.layout.item_work_day, 6);
        sparseIntArray.put(R.layout.item_workplan_activity_log, 7);
        sparseIntArray.put(R.layout.workplan_approval, 8);
        sparseIntArray.put(R.layout.workplan_approval_comment, 9);
        sparseIntArray.put(R.layout.workplan_approval_comment_dialog, 10);
        sparseIntArray.put(R.layout.workplan_dialog_activity_logs, 11);
        sparseIntArray.put(R.layout.workplan_item, 12);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each of the eight entries is a new instance of another module's mapper, created each
        // time this is called.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.dialog.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.domain.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.essentials.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.handbook.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.talvovan.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.logs.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.translation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Returns null for any id outside 0 to 11.
        return InnerBrLookup.KEYS.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An id not in the table gives 0, which skips everything below and returns null.
        int i2 = LAYOUT_TYPES.get(i);
        if (i2 > 0) {
            // The tag must equal "layout/<name>_0" exactly. For example, type 6 with the tag
            // "layout/item_work_day_0" builds ItemWorkDayBindingImpl, and any other tag for type 6
            // throws IllegalArgumentException with the tag that was received.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag is an error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    if ("layout/fragment_add_work_plan_request_0".equals(tag)) {
                        return new FragmentAddWorkPlanRequestBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_add_work_plan_request is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_request_work_0".equals(tag)) {
                        return new FragmentRequestWorkBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_request_work is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_share_plan_0".equals(tag)) {
                        return new FragmentSharePlanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_share_plan is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_share_work_plan_request_0".equals(tag)) {
                        return new FragmentShareWorkPlanRequestBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_share_work_plan_request is invalid. Received: ", tag));
                case 5:
                    if ("layout/item_add_work_request_0".equals(tag)) {
                        return new ItemAddWorkRequestBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_add_work_request is invalid. Received: ", tag));
                case 6:
                    if ("layout/item_work_day_0".equals(tag)) {
                        return new ItemWorkDayBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_work_day is invalid. Received: ", tag));
                case 7:
                    if ("layout/item_workplan_activity_log_0".equals(tag)) {
                        return new ItemWorkplanActivityLogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_workplan_activity_log is invalid. Received: ", tag));
                case 8:
                    if ("layout/workplan_approval_0".equals(tag)) {
                        return new WorkplanApprovalBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for workplan_approval is invalid. Received: ", tag));
                case 9:
                    if ("layout/workplan_approval_comment_0".equals(tag)) {
                        return new WorkplanApprovalCommentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for workplan_approval_comment is invalid. Received: ", tag));
                case 10:
                    if ("layout/workplan_approval_comment_dialog_0".equals(tag)) {
                        return new WorkplanApprovalCommentDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for workplan_approval_comment_dialog is invalid. Received: ", tag));
                case 11:
                    if ("layout/workplan_dialog_activity_logs_0".equals(tag)) {
                        return new WorkplanDialogActivityLogsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for workplan_dialog_activity_logs is invalid. Received: ", tag));
                case 12:
                    if ("layout/workplan_item_0".equals(tag)) {
                        return new WorkplanItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for workplan_item is invalid. Received: ", tag));
            }
        }
        // Reached only for layout ids this mapper does not hold.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // For multi-root inflation, only the first view's tag is checked. The method returns null
        // whenever it does not throw, so no layout here is bound from several roots.
        if (viewArr != null && viewArr.length != 0 && LAYOUT_TYPES.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name or an unknown tag gives 0, the same "not found" value that LAYOUT_TYPES
        // uses.
        if (str == null || (num = InnerLayoutIdLookup.KEYS.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class InnerLayoutIdLookup {

        /**
         * Maps each tag string to its layout id, the reverse of the tags that getDataBinder
         * checks.
         */
        public static final HashMap<String, Integer> KEYS;

        static {
            HashMap<String, Integer> map = new HashMap<>(12);
            KEYS = map;
            // getLayoutId reads only from this map, so a tag not put here maps to 0. Each call
            // takes the map and four layout ids, each paired with its tag string.
            ToStringHelper.putLayoutIds(R.layout.fragment_add_work_plan_request, map, "layout/fragment_add_work_plan_request_0", R.layout.fragment_request_work, "layout/fragment_request_work_0", R.layout.fragment_share_plan, "layout/fragment_share_plan_0", R.layout.fragment_share_work_plan_request, "layout/fragment_share_work_plan_request_0");
            ToStringHelper.putLayoutIds(R.layout.item_add_work_request, map, "layout/item_add_work_request_0", R.layout.item_work_day, "layout/item_work_day_0", R.layout.item_workplan_activity_log, "layout/item_workplan_activity_log_0", R.layout.workplan_approval, "layout/workplan_approval_0");
            ToStringHelper.putLayoutIds(R.layout.workplan_approval_comment, map, "layout/workplan_approval_comment_0", R.layout.workplan_approval_comment_dialog, "layout/workplan_approval_comment_dialog_0", R.layout.workplan_dialog_activity_logs, "layout/workplan_dialog_activity_logs_0", R.layout.workplan_item, "layout/workplan_item_0");
        }
    }
}
