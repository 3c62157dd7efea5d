/*
 * Data binding mapper for this module, which declares no layouts or binding ids of its own beyond
 * "_all". collectDependencies hands lookups on to the base adapters mapper and the domain module's
 * mapper. viewTagIds holds no entries, so neither getDataBinder overload ever builds a binding.
 * getLayoutId returns 0 for every tag.
 */
package com.ellavia.logs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so viewTagIds.get(layoutId) yields the default 0 for any id and the tag checks below
     * never throw.
     */
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers that other lookups fall through to.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.ellavia.domain.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // Only id 0 maps to "_all"; any other id yields null from the SparseArray.
        return InnerBrLookup.brNames.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // With no layout ids registered, the condition is false and the method returns null.
        if (viewTagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The view count is checked before views[0] is read; with the empty table, any non-empty
        // array returns null.
        if (views == null || views.length == 0 || viewTagIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, as the layoutIds map is empty.
        if (tag == null) {
            return 0;
        }
        Integer num = InnerLayoutIdLookup.layoutIds.get(tag);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> brNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNames = sparseArray;
            // Entry 0 is the "_all" binding id.
            sparseArray.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
