/*
 * Finds the binding class for five badge layouts. getDataBinder turns an R.layout id into a local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag to layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies returns four more mappers to be used alongside this one.
 */
package com.ellavia.badge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.badge.databinding.DialogBadgeDetailsBindingImpl;
import com.ellavia.badge.databinding.FragmentBadgeRewardsBindingImpl;
import com.ellavia.badge.databinding.ItemBadgeBindingImpl;
import com.ellavia.badge.databinding.ItemBadgeProfilesBindingImpl;
import com.ellavia.badge.databinding.ItemPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The keys are R.layout ids and the values local indexes 1 to 5. SparseIntArray.get
        // returns 0 for an unknown key, which is why getDataBinder tests for greater than 0; for
        // example, R.layout.item_badge gives 3.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.dialog_badge_details, 1);
        sparseIntArray.put(R.layout.fragment_badge_rewards, 2);
        sparseIntArray.put(R.layout.item_badge, 3);
        sparseIntArray.put(R.layout.item_badge_profiles, 4);
        sparseIntArray.put(R.layout.item_point, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.dialog.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout not listed here gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // The tag must match exactly: item_badge with tag "layout/item_badge_0" builds
                // ItemBadgeBindingImpl, while any other tag throws IllegalArgumentException
                // quoting the tag it got.
                if (localizedLayoutId == 1) {
                    if ("layout/dialog_badge_details_0".equals(tag)) {
                        return new DialogBadgeDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            MapperMessages.join("The tag for dialog_badge_details is invalid. Received: ", tag));
                } else if (localizedLayoutId == 2) {
                    if ("layout/fragment_badge_rewards_0".equals(tag)) {
                        return new FragmentBadgeRewardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            MapperMessages.join("The tag for fragment_badge_rewards is invalid. Received: ", tag));
                } else if (localizedLayoutId == 3) {
                    if ("layout/item_badge_0".equals(tag)) {
                        return new ItemBadgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            MapperMessages.join("The tag for item_badge is invalid. Received: ", tag));
                } else if (localizedLayoutId == 4) {
                    if ("layout/item_badge_profiles_0".equals(tag)) {
                        return new ItemBadgeProfilesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            MapperMessages.join("The tag for item_badge_profiles is invalid. Received: ", tag));
                } else if (localizedLayoutId == 5) {
                    if ("layout/item_point_0".equals(tag)) {
                        return new ItemPointBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            MapperMessages.join("The tag for item_point is invalid. Received: ", tag));
                }
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The multi-view form returns null in every case, including a null or empty array. It
        // throws only when a known layout's first view has no tag.
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // Assigns tmpVal inside the condition; a null tag or an unknown tag gives 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // An id with no entry gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            HashMap<String, Integer> sKeys2 = new HashMap<>(5);
            sKeys = sKeys2;
            // ToStringHelper.putLayoutIds receives sKeys2 and four layout id and tag pairs, and
            // item_point is put directly; these are the same five tags getDataBinder checks.
            ToStringHelper.putLayoutIds(R.layout.dialog_badge_details, sKeys2, "layout/dialog_badge_details_0",
                    R.layout.fragment_badge_rewards, "layout/fragment_badge_rewards_0", R.layout.item_badge,
                    "layout/item_badge_0", R.layout.item_badge_profiles, "layout/item_badge_profiles_0");
            sKeys2.put("layout/item_point_0", Integer.valueOf(R.layout.item_point));
        }
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            // Ids 0 to 10 name the binding variables; viewModel (9) and viewmodel (10) are
            // separate ids that differ only in case.
            SparseArray<String> sKeys2 = new SparseArray<>(11);
            sKeys = sKeys2;
            sKeys2.put(0, "_all");
            sKeys2.put(1, "employeeSubTitle");
            sKeys2.put(2, "goalFieldIndividual");
            sKeys2.put(3, "item");
            sKeys2.put(4, "label");
            sKeys2.put(5, "listener");
            sKeys2.put(6, "position");
            sKeys2.put(7, "title");
            sKeys2.put(8, "value");
            sKeys2.put(9, "viewModel");
            sKeys2.put(10, "viewmodel");
        }
    }
}
