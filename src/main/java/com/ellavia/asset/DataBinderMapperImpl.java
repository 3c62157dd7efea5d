/*
 * Turns the asset module's layout resource ids and view tags into the matching binding classes.
 * Two tables must agree. layoutIds maps each of nine R.layout ids to a local index 1 to 9, and
 * layoutIdMap maps each "layout/<name>_0" tag back to its R.layout id. getDataBinder goes from
 * layout id to index to switch case, then checks the view's tag before constructing the binding.
 * getLayoutId goes from tag to layout id. collectDependencies lists seven other mappers, and
 * convertBrIdToString names the binding variables 0 to 6.
 */
package com.ellavia.asset;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.asset.databinding.DialogActionAssetBindingImpl;
import com.ellavia.asset.databinding.FragmentAssetInboxBindingImpl;
import com.ellavia.asset.databinding.FragmentRequestAssetBindingImpl;
import com.ellavia.asset.databinding.ItemAssetHeadingBoldBindingImpl;
import com.ellavia.asset.databinding.ItemAssetInfoBindingImpl;
import com.ellavia.asset.databinding.ItemAssetProductBindingImpl;
import com.ellavia.asset.databinding.ItemAssetProductReturnBindingImpl;
import com.ellavia.asset.databinding.ItemAssetReturnBindingImpl;
import com.ellavia.asset.databinding.ItemNewAssetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    public static class InnerBrLookup {
        public static final SparseArray<String> brIdNames;

        static {
            // Entries 5 and 6 differ only in letter case; they are separate ids, and lookup is by
            // id.
            SparseArray<String> sparseArray = new SparseArray<>(7);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            brIdNames.put(1, "item");
            brIdNames.put(2, "listener");
            brIdNames.put(3, "title");
            brIdNames.put(4, "value");
            brIdNames.put(5, "viewModel");
            brIdNames.put(6, "viewmodel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            // Sized for the nine tags of this module.
            HashMap<String, Integer> hashMap = new HashMap<>(9);
            layoutIdMap = hashMap;
            // Each call passes a layout id and the map followed by tag and id pairs, covering four
            // layouts; the ninth layout is put directly after the second call.
            ToStringHelper.putLayoutIds(R.layout.dialog_action_asset, hashMap, "layout/dialog_action_asset_0", R.layout.fragment_asset_inbox, "layout/fragment_asset_inbox_0", R.layout.fragment_request_asset, "layout/fragment_request_asset_0", R.layout.item_asset_heading_bold, "layout/item_asset_heading_bold_0");
            ToStringHelper.putLayoutIds(R.layout.item_asset_info, layoutIdMap, "layout/item_asset_info_0", R.layout.item_asset_product, "layout/item_asset_product_0", R.layout.item_asset_product_return, "layout/item_asset_product_return_0", R.layout.item_asset_return, "layout/item_asset_return_0");
            layoutIdMap.put("layout/item_new_asset_0", R.layout.item_new_asset);
        }
    }

    static {
        // The indices put here must match the case labels in getDataBinder; a layout id missing
        // here gets 0 from get, so getDataBinder returns null for it.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.dialog_action_asset, 1);
        sparseIntArray.put(R.layout.fragment_asset_inbox, 2);
        sparseIntArray.put(R.layout.fragment_request_asset, 3);
        sparseIntArray.put(R.layout.item_asset_heading_bold, 4);
        sparseIntArray.put(R.layout.item_asset_info, 5);
        sparseIntArray.put(R.layout.item_asset_product, 6);
        sparseIntArray.put(R.layout.item_asset_product_return, 7);
        sparseIntArray.put(R.layout.item_asset_return, 8);
        sparseIntArray.put(R.layout.item_new_asset, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven new mapper instances on each call, in the order added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        result.add(new com.ellavia.handbook.DataBinderMapperImpl());
        result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        result.add(new com.ellavia.translation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.brIdNames.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An index of 0 means the layout is not in this module's table, so the method skips the
        // tag check and returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every layout in this module expects a tag, so an untagged view for a known layout
            // fails here instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.item_asset_info maps to 5, and case 5 builds
            // ItemAssetInfoBindingImpl only when the tag is "layout/item_asset_info_0"; any other
            // tag throws IllegalArgumentException naming the received tag.
            switch (localizedLayoutId) {
                case 1:
                    // Calling equals on the literal lets a non-String or mismatched tag fail the
                    // match instead of throwing ClassCastException.
                    if ("layout/dialog_action_asset_0".equals(tag)) {
                        return new DialogActionAssetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_action_asset is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_asset_inbox_0".equals(tag)) {
                        return new FragmentAssetInboxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_asset_inbox is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_request_asset_0".equals(tag)) {
                        return new FragmentRequestAssetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_request_asset is invalid. Received: ", tag));
                case 4:
                    if ("layout/item_asset_heading_bold_0".equals(tag)) {
                        return new ItemAssetHeadingBoldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_asset_heading_bold is invalid. Received: ", tag));
                case 5:
                    if ("layout/item_asset_info_0".equals(tag)) {
                        return new ItemAssetInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_asset_info is invalid. Received: ", tag));
                case 6:
                    if ("layout/item_asset_product_0".equals(tag)) {
                        return new ItemAssetProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_asset_product is invalid. Received: ", tag));
                case 7:
                    if ("layout/item_asset_product_return_0".equals(tag)) {
                        return new ItemAssetProductReturnBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_asset_product_return is invalid. Received: ", tag));
                case 8:
                    if ("layout/item_asset_return_0".equals(tag)) {
                        return new ItemAssetReturnBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_asset_return is invalid. Received: ", tag));
                case 9:
                    // The last of the nine entries; each case pairs one index from layoutIds with
                    // the tag that layoutIdMap maps to the same layout.
                    if ("layout/item_new_asset_0".equals(tag)) {
                        return new ItemNewAssetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MapperMessages.join("The tag for item_new_asset is invalid. Received: ", tag));
            }
        }
        // Reached for a layout id absent from layoutIds, and also for any index without a case
        // label.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the nine layouts builds a multi-view binding, so a tagged first view gets null
        // and only an untagged one throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both return 0; for example, "layout/item_new_asset_0" returns
        // R.layout.item_new_asset.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
