/*
 * Maps the helpdesk module's fifteen data-binding layouts to their binding classes. A static
 * SparseIntArray turns each layout resource id into a local index 1–15, and getDataBinder switches
 * on that index, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through a HashMap in a nested holder class that is built on first use, and convertBrIdToString
 * names binding variable ids. Layouts from other modules are not handled here; collectDependencies
 * returns the mappers for those modules.
 */
package com.ellavia.helpdesk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.helpdesk.databinding.DialogHelpdeskEmptyBindingImpl;
import com.ellavia.helpdesk.databinding.DialogRequestHelpdeskBindingImpl;
import com.ellavia.helpdesk.databinding.DialogUpdateHelpdeskTicketBindingImpl;
import com.ellavia.helpdesk.databinding.DropdownBottomSheetDialogHelpdeskBindingImpl;
import com.ellavia.helpdesk.databinding.FragmentDelegateSearchBindingImpl;
import com.ellavia.helpdesk.databinding.FragmentHelpdeskChatBindingImpl;
import com.ellavia.helpdesk.databinding.FragmentHelpdeskDetailBindingImpl;
import com.ellavia.helpdesk.databinding.FragmentHelpdeskWorkflowBindingImpl;
import com.ellavia.helpdesk.databinding.InboxHelpdeskBottomViewBindingImpl;
import com.ellavia.helpdesk.databinding.ItemDelegateSearchBindingImpl;
import com.ellavia.helpdesk.databinding.ItemHelpdeskChatBindingImpl;
import com.ellavia.helpdesk.databinding.ItemHelpdeskChatHeaderBindingImpl;
import com.ellavia.helpdesk.databinding.ItemHelpdeskDropdownBindingImpl;
import com.ellavia.helpdesk.databinding.ItemHelpdeskDropdownTitleBindingImpl;
import com.ellavia.helpdesk.databinding.ViewDialogReopenCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for the fifteen entries put in the static block below; any layout id not put there
     * reads back as 0, which getDataBinder treats as not belonging to this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    /**
     * Holder class, so its table is built only the first time a variable id is converted to a
     * name.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> brIdToName;

        static {
            // Index 0 is "_all"; "viewModel" and "viewmodel" are separate entries at 5 and 6, so
            // both spellings resolve to a name.
            SparseArray<String> sparseArray = new SparseArray<>(7);
            brIdToName = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "item");
            sparseArray.put(2, "listener");
            sparseArray.put(3, "title");
            sparseArray.put(4, "value");
            sparseArray.put(5, "viewModel");
            sparseArray.put(6, "viewmodel");
        }
    }

    /**
     * Holder class for the tag-to-resource map read by getLayoutId; its fifteen entries must match
     * the tags checked in getDataBinder.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutNameToId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(15);
            layoutNameToId = hashMap;
            // The first twelve layouts are registered four at a time through putLayoutIdPairs,
            // each resource id passed next to its tag string.
            ToStringHelper.putLayoutIdPairs(R.layout.dialog_helpdesk_empty, hashMap, "layout/dialog_helpdesk_empty_0", R.layout.dialog_request_helpdesk, "layout/dialog_request_helpdesk_0", R.layout.dialog_update_helpdesk_ticket, "layout/dialog_update_helpdesk_ticket_0", R.layout.dropdown_bottom_sheet_dialog_helpdesk, "layout/dropdown_bottom_sheet_dialog_helpdesk_0");
            ToStringHelper.putLayoutIdPairs(R.layout.fragment_delegate_search, hashMap, "layout/fragment_delegate_search_0", R.layout.fragment_helpdesk_chat, "layout/fragment_helpdesk_chat_0", R.layout.fragment_helpdesk_detail, "layout/fragment_helpdesk_detail_0", R.layout.fragment_helpdesk_workflow, "layout/fragment_helpdesk_workflow_0");
            ToStringHelper.putLayoutIdPairs(R.layout.inbox_helpdesk_bottom_view, hashMap, "layout/inbox_helpdesk_bottom_view_0", R.layout.item_delegate_search, "layout/item_delegate_search_0", R.layout.item_helpdesk_chat, "layout/item_helpdesk_chat_0", R.layout.item_helpdesk_chat_header, "layout/item_helpdesk_chat_header_0");
            // The last three entries are put directly; their tags follow the same
            // "layout/<name>_0" form matched in getDataBinder.
            hashMap.put("layout/item_helpdesk_dropdown_0", Integer.valueOf(R.layout.item_helpdesk_dropdown));
            hashMap.put("layout/item_helpdesk_dropdown_title_0", Integer.valueOf(R.layout.item_helpdesk_dropdown_title));
            hashMap.put("layout/view_dialog_reopen_comment_0", Integer.valueOf(R.layout.view_dialog_reopen_comment));
        }
    }

    static {
        // Indices 1–15 line up with the switch cases in getDataBinder; adding a layout needs a new
        // index here, a case there, and a tag entry in InnerLayoutIdLookup.
        SparseIntArray sparseIntArray = INTERNAL_LAYOUT_ID_LOOKUP;
        sparseIntArray.put(R.layout.dialog_helpdesk_empty, 1);
        sparseIntArray.put(R.layout.dialog_request_helpdesk, 2);
        sparseIntArray.put(R.layout.dialog_update_helpdesk_ticket, 3);
        sparseIntArray.put(R.layout.dropdown_bottom_sheet_dialog_helpdesk, 4);
        sparseIntArray.put(R.layout.fragment_delegate_search, 5);
        sparseIntArray.put(R.layout.fragment_helpdesk_chat, 6);
        sparseIntArray.put(R.layout.fragment_helpdesk_detail, 7);
        sparseIntArray.put(R.layout.fragment_helpdesk_workflow, 8);
        sparseIntArray.put(R.layout.inbox_helpdesk_bottom_view, 9);
        sparseIntArray.put(R.layout.item_delegate_search, 10);
        sparseIntArray.put(R.layout.item_helpdesk_chat, 11);
        sparseIntArray.put(R.layout.item_helpdesk_chat_header, 12);
        sparseIntArray.put(R.layout.item_helpdesk_dropdown, 13);
        sparseIntArray.put(R.layout.item_helpdesk_dropdown_title, 14);
        sparseIntArray.put(R.layout.view_dialog_reopen_comment, 15);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.domain.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.essentials.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.handbook.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.talvovan.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.logs.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.translation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        return InnerBrLookup.brIdToName.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id from another module maps to 0, which skips the switch and ends in the null
        // return at the bottom.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view carries no tag is an error rather than a null result,
            // since the tag is how the layout variant is confirmed.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Each case follows the same pattern: an exact tag match constructs the
                    // binding, and any other tag falls through to an IllegalArgumentException
                    // naming the layout and the received tag.
                    if ("layout/dialog_helpdesk_empty_0".equals(tag)) {
                        return new DialogHelpdeskEmptyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_helpdesk_empty is invalid. Received: ", tag));
                case 2:
                    if ("layout/dialog_request_helpdesk_0".equals(tag)) {
                        return new DialogRequestHelpdeskBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_request_helpdesk is invalid. Received: ", tag));
                case 3:
                    if ("layout/dialog_update_helpdesk_ticket_0".equals(tag)) {
                        return new DialogUpdateHelpdeskTicketBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_update_helpdesk_ticket is invalid. Received: ", tag));
                case 4:
                    if ("layout/dropdown_bottom_sheet_dialog_helpdesk_0".equals(tag)) {
                        return new DropdownBottomSheetDialogHelpdeskBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dropdown_bottom_sheet_dialog_helpdesk is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_delegate_search_0".equals(tag)) {
                        return new FragmentDelegateSearchBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_delegate_search is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_helpdesk_chat_0".equals(tag)) {
                        return new FragmentHelpdeskChatBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_helpdesk_chat is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_helpdesk_detail_0".equals(tag)) {
                        return new FragmentHelpdeskDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_helpdesk_detail is invalid. Received: ", tag));
                case 8:
                    if ("layout/fragment_helpdesk_workflow_0".equals(tag)) {
                        return new FragmentHelpdeskWorkflowBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_helpdesk_workflow is invalid. Received: ", tag));
                case 9:
                    if ("layout/inbox_helpdesk_bottom_view_0".equals(tag)) {
                        return new InboxHelpdeskBottomViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for inbox_helpdesk_bottom_view is invalid. Received: ", tag));
                case 10:
                    if ("layout/item_delegate_search_0".equals(tag)) {
                        return new ItemDelegateSearchBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_delegate_search is invalid. Received: ", tag));
                case 11:
                    // Example: R.layout.item_helpdesk_chat has index 11, and only a root tag equal
                    // to "layout/item_helpdesk_chat_0" builds ItemHelpdeskChatBindingImpl.
                    if ("layout/item_helpdesk_chat_0".equals(tag)) {
                        return new ItemHelpdeskChatBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_helpdesk_chat is invalid. Received: ", tag));
                case 12:
                    if ("layout/item_helpdesk_chat_header_0".equals(tag)) {
                        return new ItemHelpdeskChatHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_helpdesk_chat_header is invalid. Received: ", tag));
                case 13:
                    if ("layout/item_helpdesk_dropdown_0".equals(tag)) {
                        return new ItemHelpdeskDropdownBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_helpdesk_dropdown is invalid. Received: ", tag));
                case 14:
                    if ("layout/item_helpdesk_dropdown_title_0".equals(tag)) {
                        return new ItemHelpdeskDropdownTitleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_helpdesk_dropdown_title is invalid. Received: ", tag));
                case 15:
                    if ("layout/view_dialog_reopen_comment_0".equals(tag)) {
                        return new ViewDialogReopenCommentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_reopen_comment is invalid. Received: ", tag));
            }
        }
        // Reached only for ids not in the lookup, because every index 1–15 returns or throws
        // inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Returns null when the array is null or empty, the layout is not in the lookup, or the
        // first view has a tag; a known layout id with an untagged first view passes every
        // condition and throws below.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both return 0; the null check comes first, so no lookup is
        // made for null.
        if (tag == null || (num = InnerLayoutIdLookup.layoutNameToId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
