/*
 * Data-binding mapper for a module whose layout tables are empty, so as shown it never builds a
 * binding: getDataBinder returns null and getLayoutId returns 0 for known inputs. Its useful
 * output is collectDependencies, which returns four other mappers. convertBrIdToString names the
 * binding variables with ids 0 to 5.
 */
package com.ellavia.android.network;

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
     * Empty, so get returns the default 0 for any layout id, and 0 is the value the getDataBinder
     * methods treat as "not this module's layout".
     */
    public static final SparseIntArray layoutIds;

    public static class InnerBrLookup {
        public static final SparseArray<String> brIdNames;

        static {
            // Keys are binding variable ids; get on an id not put here returns null.
            SparseArray<String> sparseArray = new SparseArray<>(6);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            brIdNames.put(1, "item");
            brIdNames.put(2, "listener");
            brIdNames.put(3, "title");
            brIdNames.put(4, "value");
            brIdNames.put(5, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layoutIdMap = hashMap;
        }
    }

    static {
        layoutIds = new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list of new mapper instances on each call, sized for the four added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.attendance.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.brIdNames.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // While layoutIds stays empty, localizedLayoutId is 0, this branch is skipped and the
        // method returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length checks come before views[0] is read; only a known layout whose first
        // view has no tag reaches the exception.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns the same 0 as an unknown tag, without a map lookup on a null key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
