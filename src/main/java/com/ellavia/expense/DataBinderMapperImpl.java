/*
 * Resolves data-binding objects for the expense module's layouts. A static table maps each
 * R.layout id to a local number from 1 to 31, and getDataBinder(View) uses that number to pick the
 * binding class after checking the root view's tag against the expected "layout/<name>_0" string.
 * getLayoutId does the reverse lookup from tag to layout id, convertBrIdToString turns binding
 * variable ids into names, and collectDependencies lists the mappers of other modules this one
 * depends on. All lookup tables are filled in static initializers and only read afterwards.
 */
package com.ellavia.expense;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.expense.databinding.ChooseExpenseDialogBindingImpl;
import com.ellavia.expense.databinding.ChooseReceiptBottomsheetDialogBindingImpl;
import com.ellavia.expense.databinding.DialogExpenseFilterBindingImpl;
import com.ellavia.expense.databinding.DialogRemarkBindingImpl;
import com.ellavia.expense.databinding.DialogTaxDetailBindingImpl;
import com.ellavia.expense.databinding.DialogTripsBindingImpl;
import com.ellavia.expense.databinding.FragmentActivityLogBindingImpl;
import com.ellavia.expense.databinding.FragmentAmountBindingImpl;
import com.ellavia.expense.databinding.FragmentCreateExpenseBindingImpl;
import com.ellavia.expense.databinding.FragmentCreateReportBindingImpl;
import com.ellavia.expense.databinding.FragmentErrorReceiptDialogBindingImpl;
import com.ellavia.expense.databinding.FragmentExpenseBindingImpl;
import com.ellavia.expense.databinding.FragmentInboxExpenseBindingImpl;
import com.ellavia.expense.databinding.FragmentInboxExpenseDetailBindingImpl;
import com.ellavia.expense.databinding.FragmentInboxMoreActionDialogBindingImpl;
import com.ellavia.expense.databinding.FragmentMapBindingImpl;
import com.ellavia.expense.databinding.FragmentMileageBindingImpl;
import com.ellavia.expense.databinding.FragmentQuickBindingImpl;
import com.ellavia.expense.databinding.FragmentPelneRixBindingImpl;
import com.ellavia.expense.databinding.InboxExpenseBottomViewBindingImpl;
import com.ellavia.expense.databinding.ItemAutoCompleteBindingImpl;
import com.ellavia.expense.databinding.ItemDynamicFieldBindingImpl;
import com.ellavia.expense.databinding.ItemDynamicFieldInboxBindingImpl;
import com.ellavia.expense.databinding.ItemInboxExpenseReceiptBindingImpl;
import com.ellavia.expense.databinding.ItemReceiptHistoryBindingImpl;
import com.ellavia.expense.databinding.ItemTaxBindingImpl;
import com.ellavia.expense.databinding.ItemTaxDetailBindingImpl;
import com.ellavia.expense.databinding.ItemTripDetailBindingImpl;
import com.ellavia.expense.databinding.LayoutErrorItemBindingImpl;
import com.ellavia.expense.databinding.LayoutReceiptItemBindingImpl;
import com.ellavia.expense.databinding.ViewUploadBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used in getDataBinder; the capacity of
     * 31 matches the 31 entries put below. A layout that is not listed reads back as 0 from
     * SparseIntArray.get, and both getDataBinder overloads treat 0 as a layout this mapper does
     * not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(31);

    static {
        // Numbers follow the alphabetical order of the layout names. Each number must stay in step
        // with the matching case in getDataBinder(View), or a layout would be bound with another
        // layout's class or rejected for a tag mismatch.
        layoutIdMap.put(R.layout.choose_expense_dialog, 1);
        layoutIdMap.put(R.layout.choose_receipt_bottomsheet_dialog, 2);
        layoutIdMap.put(R.layout.dialog_expense_filter, 3);
        layoutIdMap.put(R.layout.dialog_remark, 4);
        layoutIdMap.put(R.layout.dialog_tax_detail, 5);
        layoutIdMap.put(R.layout.dialog_trips, 6);
        layoutIdMap.put(R.layout.fragment_activity_log, 7);
        layoutIdMap.put(R.layout.fragment_amount, 8);
        layoutIdMap.put(R.layout.fragment_create_expense, 9);
        layoutIdMap.put(R.layout.fragment_create_report, 10);
        layoutIdMap.put(R.layout.fragment_error_receipt_dialog, 11);
        layoutIdMap.put(R.layout.fragment_expense, 12);
        layoutIdMap.put(R.layout.fragment_inbox_expense, 13);
        layoutIdMap.put(R.layout.fragment_inbox_expense_detail, 14);
        layoutIdMap.put(R.layout.fragment_inbox_more_action_dialog, 15);
        layoutIdMap.put(R.layout.fragment_map, 16);
        layoutIdMap.put(R.layout.fragment_mileage, 17);
        layoutIdMap.put(R.layout.fragment_quick, 18);
        // Number 19 is the receipt-parser layout, and its case constructs
        // FragmentPelneRixBindingImpl, so here the layout name and the binding class name differ.
        layoutIdMap.put(R.layout.fragment_receipt_parser, 19);
        layoutIdMap.put(R.layout.inbox_expense_bottom_view, 20);
        layoutIdMap.put(R.layout.item_auto_complete, 21);
        layoutIdMap.put(R.layout.item_dynamic_field, 22);
        layoutIdMap.put(R.layout.item_dynamic_field_inbox, 23);
        layoutIdMap.put(R.layout.item_inbox_expense_receipt, 24);
        layoutIdMap.put(R.layout.item_receipt_history, 25);
        layoutIdMap.put(R.layout.item_tax, 26);
        layoutIdMap.put(R.layout.item_tax_detail, 27);
        layoutIdMap.put(R.layout.item_trip_detail, 28);
        layoutIdMap.put(R.layout.layout_error_item, 29);
        layoutIdMap.put(R.layout.layout_receipt_item, 30);
        layoutIdMap.put(R.layout.view_upload_box, 31);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The first entry comes from the androidx data-binding library, and the rest are other
        // modules of this app, added in this fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        result.add(new com.ellavia.handbook.DataBinderMapperImpl());
        result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single inflated root view, or null when layoutId is not in
     * layoutIdMap.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // For example, R.layout.dialog_remark yields 4 and selects DialogRemarkBindingImpl, while
        // an id from another module yields 0 and the method goes straight to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here. For a known layout, a
            // root without a tag is an error, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts only the exact tag for its layout with the suffix _0 and
            // otherwise throws IllegalArgumentException naming the layout and the tag received. No
            // case falls through, because each one either returns or throws.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the string literal, so a tag of another type, such as an
                    // Integer, simply fails the match and reaches the throw instead of causing a
                    // cast error.
                    if ("layout/choose_expense_dialog_0".equals(tag)) {
                        return new ChooseExpenseDialogBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_expense_dialog is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/choose_receipt_bottomsheet_dialog_0".equals(tag)) {
                        return new ChooseReceiptBottomsheetDialogBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_receipt_bottomsheet_dialog is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_expense_filter_0".equals(tag)) {
                        return new DialogExpenseFilterBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_expense_filter is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_remark_0".equals(tag)) {
                        return new DialogRemarkBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_tax_detail_0".equals(tag)) {
                        return new DialogTaxDetailBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tax_detail is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_trips_0".equals(tag)) {
                        return new DialogTripsBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_trips is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_activity_log_0".equals(tag)) {
                        return new FragmentActivityLogBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activity_log is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_amount_0".equals(tag)) {
                        return new FragmentAmountBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_amount is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_create_expense_0".equals(tag)) {
                        return new FragmentCreateExpenseBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_expense is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_create_report_0".equals(tag)) {
                        return new FragmentCreateReportBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_report is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_error_receipt_dialog_0".equals(tag)) {
                        return new FragmentErrorReceiptDialogBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_error_receipt_dialog is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_expense_0".equals(tag)) {
                        return new FragmentExpenseBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_expense is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_inbox_expense_0".equals(tag)) {
                        return new FragmentInboxExpenseBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inbox_expense is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_inbox_expense_detail_0".equals(tag)) {
                        return new FragmentInboxExpenseDetailBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inbox_expense_detail is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_inbox_more_action_dialog_0".equals(tag)) {
                        return new FragmentInboxMoreActionDialogBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inbox_more_action_dialog is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new FragmentMapBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_mileage_0".equals(tag)) {
                        return new FragmentMileageBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mileage is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_quick_0".equals(tag)) {
                        return new FragmentQuickBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quick is invalid. Received: " + tag);
                }
                case  19: {
                    // The tag names fragment_receipt_parser, but the object built is
                    // FragmentPelneRixBindingImpl. This pairing matches table entry 19 and must be
                    // kept in step with it.
                    if ("layout/fragment_receipt_parser_0".equals(tag)) {
                        return new FragmentPelneRixBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_receipt_parser is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/inbox_expense_bottom_view_0".equals(tag)) {
                        return new InboxExpenseBottomViewBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inbox_expense_bottom_view is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/item_auto_complete_0".equals(tag)) {
                        return new ItemAutoCompleteBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_auto_complete is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_dynamic_field_0".equals(tag)) {
                        return new ItemDynamicFieldBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_field is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_dynamic_field_inbox_0".equals(tag)) {
                        return new ItemDynamicFieldInboxBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_field_inbox is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_inbox_expense_receipt_0".equals(tag)) {
                        return new ItemInboxExpenseReceiptBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inbox_expense_receipt is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_receipt_history_0".equals(tag)) {
                        return new ItemReceiptHistoryBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_receipt_history is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_tax_0".equals(tag)) {
                        return new ItemTaxBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/item_tax_detail_0".equals(tag)) {
                        return new ItemTaxDetailBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax_detail is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/item_trip_detail_0".equals(tag)) {
                        return new ItemTripDetailBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trip_detail is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/layout_error_item_0".equals(tag)) {
                        return new LayoutErrorItemBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_error_item is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/layout_receipt_item_0".equals(tag)) {
                        return new LayoutReceiptItemBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_receipt_item is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/view_upload_box_0".equals(tag)) {
                        return new ViewUploadBoxBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_upload_box is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, since the switch covers every number from 1 to
        // 31 stored in layoutIdMap and each of its cases returns or throws.
        return null;
    }

    /**
     * Variant for a root made of several views. It returns null for a null or empty array. For a
     * known layout it only checks that the first view has a tag, throwing if not, and then still
     * returns null, because no case here builds a binding from several views.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
                                         int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the other array entries are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag such as "layout/item_tax_0" back to R.layout.item_tax. A null tag or any tag
     * not listed in InnerLayoutIdLookup gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
        // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id. Ids outside 0 to 10 give null, since
     * SparseArray.get returns null for absent keys.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Names of binding variable ids, keyed by id. It is used only by convertBrIdToString.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 11 matches the entries for ids 0 to 10.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(11);

        static {
            // After "_all" at 0, the names are in sorted order, with each name's id being its
            // position in that order.
            brNames.put(0, "_all");
            brNames.put(1, "actionViewModel");
            brNames.put(2, "actionVm");
            brNames.put(3, "constance");
            brNames.put(4, "expenseType");
            brNames.put(5, "item");
            brNames.put(6, "listener");
            brNames.put(7, "title");
            brNames.put(8, "value");
            // Names are case sensitive, so "viewModel" (9) and "viewmodel" (10) are two separate
            // variables with separate ids.
            brNames.put(9, "viewModel");
            brNames.put(10, "viewmodel");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder. The keys are the same tag strings the switch
     * compares against, and the values are the R.layout ids. A layout added to layoutIdMap needs
     * its tag here too, or getLayoutId returns 0 for it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 31 matches the 31 tags put below, one for each entry in layoutIdMap.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(31);

        static {
            layoutTags.put("layout/choose_expense_dialog_0", R.layout.choose_expense_dialog);
            layoutTags.put("layout/choose_receipt_bottomsheet_dialog_0", R.layout.choose_receipt_bottomsheet_dialog);
            layoutTags.put("layout/dialog_expense_filter_0", R.layout.dialog_expense_filter);
            layoutTags.put("layout/dialog_remark_0", R.layout.dialog_remark);
            layoutTags.put("layout/dialog_tax_detail_0", R.layout.dialog_tax_detail);
            layoutTags.put("layout/dialog_trips_0", R.layout.dialog_trips);
            layoutTags.put("layout/fragment_activity_log_0", R.layout.fragment_activity_log);
            layoutTags.put("layout/fragment_amount_0", R.layout.fragment_amount);
            layoutTags.put("layout/fragment_create_expense_0", R.layout.fragment_create_expense);
            layoutTags.put("layout/fragment_create_report_0", R.layout.fragment_create_report);
            layoutTags.put("layout/fragment_error_receipt_dialog_0", R.layout.fragment_error_receipt_dialog);
            layoutTags.put("layout/fragment_expense_0", R.layout.fragment_expense);
            layoutTags.put("layout/fragment_inbox_expense_0", R.layout.fragment_inbox_expense);
            layoutTags.put("layout/fragment_inbox_expense_detail_0", R.layout.fragment_inbox_expense_detail);
            layoutTags.put("layout/fragment_inbox_more_action_dialog_0", R.layout.fragment_inbox_more_action_dialog);
            layoutTags.put("layout/fragment_map_0", R.layout.fragment_map);
            layoutTags.put("layout/fragment_mileage_0", R.layout.fragment_mileage);
            layoutTags.put("layout/fragment_quick_0", R.layout.fragment_quick);
            // The tag and the layout name agree here, even though getDataBinder builds
            // FragmentPelneRixBindingImpl for this layout.
            layoutTags.put("layout/fragment_receipt_parser_0", R.layout.fragment_receipt_parser);
            layoutTags.put("layout/inbox_expense_bottom_view_0", R.layout.inbox_expense_bottom_view);
            layoutTags.put("layout/item_auto_complete_0", R.layout.item_auto_complete);
            layoutTags.put("layout/item_dynamic_field_0", R.layout.item_dynamic_field);
            layoutTags.put("layout/item_dynamic_field_inbox_0", R.layout.item_dynamic_field_inbox);
            layoutTags.put("layout/item_inbox_expense_receipt_0", R.layout.item_inbox_expense_receipt);
            layoutTags.put("layout/item_receipt_history_0", R.layout.item_receipt_history);
            layoutTags.put("layout/item_tax_0", R.layout.item_tax);
            layoutTags.put("layout/item_tax_detail_0", R.layout.item_tax_detail);
            layoutTags.put("layout/item_trip_detail_0", R.layout.item_trip_detail);
            layoutTags.put("layout/layout_error_item_0", R.layout.layout_error_item);
            layoutTags.put("layout/layout_receipt_item_0", R.layout.layout_receipt_item);
            // The last entry pairs with local number 31 in layoutIdMap, so the two tables list the
            // same layouts in the same order.
            layoutTags.put("layout/view_upload_box_0", R.layout.view_upload_box);
        }
    }
}
