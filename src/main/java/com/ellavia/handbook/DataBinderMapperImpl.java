/*
 * Maps the handbook module's layouts to their data binding classes for Android data binding. A
 * layout resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag string is then checked before the matching binding is built. getLayoutId
 * goes the other way, from a tag string to a layout id, and convertBrIdToString turns a binding
 * variable id into its name. collectDependencies returns the mappers of the base adapters library
 * and of three other modules this one depends on.
 */
package com.ellavia.handbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.handbook.databinding.DialogDetailHandbookBindingImpl;
import com.ellavia.handbook.databinding.DialogRequestMoreOptionBindingImpl;
import com.ellavia.handbook.databinding.FragmentHrHandbookBindingImpl;
import com.ellavia.handbook.databinding.ItemHrHandbookBindingImpl;
import com.ellavia.handbook.databinding.RequestHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not a layout of this module".
     */
    private static final int LAYOUT_DIALOGDETAILHANDBOOK = 1;

    private static final int LAYOUT_DIALOGREQUESTMOREOPTION = 2;

    private static final int LAYOUT_FRAGMENTHRHANDBOOK = 3;

    private static final int LAYOUT_ITEMHRHANDBOOK = 4;

    private static final int LAYOUT_REQUESTHEADER = 5;

    /**
     * Keys are R.layout ids and values are the local indexes 1 to 5. Adding a layout needs an
     * entry here, a switch case below and a tag entry in InnerLayoutIdLookup.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_handbook, LAYOUT_DIALOGDETAILHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_more_option, LAYOUT_DIALOGREQUESTMOREOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_handbook, LAYOUT_FRAGMENTHRHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_handbook, LAYOUT_ITEMHRHANDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_header, LAYOUT_REQUESTHEADER);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_hr_handbook yields 4 and reaches the ItemHrHandbook case. A
        // layout id from another module yields 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag must equal exactly "layout/<layout name>_0". A missing tag
            // throws RuntimeException, and any other tag throws IllegalArgumentException naming
            // the tag that was received.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGDETAILHANDBOOK: {
                    if ("layout/dialog_detail_handbook_0".equals(tag)) {
                        return new DialogDetailHandbookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_detail_handbook is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREQUESTMOREOPTION: {
                    if ("layout/dialog_request_more_option_0".equals(tag)) {
                        return new DialogRequestMoreOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_request_more_option is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHRHANDBOOK: {
                    if ("layout/fragment_hr_handbook_0".equals(tag)) {
                        return new FragmentHrHandbookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hr_handbook is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHRHANDBOOK: {
                    if ("layout/item_hr_handbook_0".equals(tag)) {
                        return new ItemHrHandbookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hr_handbook is invalid. Received: " + tag);
                }
                case  LAYOUT_REQUESTHEADER: {
                    if ("layout/request_header_0".equals(tag)) {
                        return new RequestHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for request_header is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle the given layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout of this module, only the first view's tag is checked. No binding is built
        // for a view array, so every path that does not throw returns null.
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
        // A null tag gives 0, the same as an unknown tag, and 0 stands for "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table. For example, 5 gives
        // "viewModel" and 6 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable ids 0 to 5 mapped to their names; id 0 is the data binding "_all" entry.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "listener");
            sKeys.put(3, "title");
            sKeys.put(4, "value");
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Inverse of the tag check in getDataBinder: the keys are exactly the tag strings it accepts,
     * each mapped to its R.layout id.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/dialog_detail_handbook_0", R.layout.dialog_detail_handbook);
            sKeys.put("layout/dialog_request_more_option_0", R.layout.dialog_request_more_option);
            sKeys.put("layout/fragment_hr_handbook_0", R.layout.fragment_hr_handbook);
            sKeys.put("layout/item_hr_handbook_0", R.layout.item_hr_handbook);
            sKeys.put("layout/request_header_0", R.layout.request_header);
        }
    }
}
