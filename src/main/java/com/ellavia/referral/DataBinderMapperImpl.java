/*
 * Resolves the referral module's seven data-binding layouts to their generated binding classes,
 * and lists the other modules' mappers as dependencies. getDataBinder goes from a layout resource
 * id to an internal index 1–7. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching Impl. getLayoutId does the reverse, from a
 * tag string to a layout id. convertBrIdToString maps binding-variable ids to their names. Ids
 * this module does not know give null or 0, not an error.
 */
package com.ellavia.referral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.referral.databinding.BonusInfoDialogBindingImpl;
import com.ellavia.referral.databinding.DialogRequestReferBindingImpl;
import com.ellavia.referral.databinding.FragmentJobBonusReferralBindingImpl;
import com.ellavia.referral.databinding.FragmentJobReferralBindingImpl;
import com.ellavia.referral.databinding.FragmentReferFeedbackBindingImpl;
import com.ellavia.referral.databinding.FragmentReferralListBindingImpl;
import com.ellavia.referral.databinding.ItemReffralBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the internal indices start at 1, and any
     * value of 0 or less means "not a layout of this module".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    public static class InnerLayoutIdLookup {
        /**
         * The keys are the root tag strings, of the form "layout/<layout name>_0". Each maps back
         * to its layout resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(7);

        static {
            // registers the first four layout keys
            viewmodels.ToStringHelper.putEntries(R.layout.bonus_info_dialog, sKeys, "layout/bonus_info_dialog_0", R.layout.dialog_request_refer, "layout/dialog_request_refer_0", R.layout.fragment_job_bonus_referral, "layout/fragment_job_bonus_referral_0", R.layout.fragment_job_referral, "layout/fragment_job_referral_0");
            // The last three of the seven layouts are registered one by one.
            sKeys.put("layout/fragment_refer_feedback_0", R.layout.fragment_refer_feedback);
            sKeys.put("layout/fragment_referral_list_0", R.layout.fragment_referral_list);
            sKeys.put("layout/item_reffral_0", R.layout.item_reffral);
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_info_dialog, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_refer, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_bonus_referral, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_referral, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_feedback, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reffral, 7);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below. The order in the list is the
        // order in which they are returned.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.dialog.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.domain.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.essentials.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.feedback.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.handbook.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.talvovan.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.logs.DataBinderMapperImpl());
        arrayList.add(new com.ellavia.translation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.item_reffral gives 7, while a layout from another module gives 0
        // and returns null at once.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Once the layout is known to be one of this module's, a root view without a tag is an
        // error, not a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                // Calling equals on the constant makes this work for a tag of any type. A tag that
                // is present but different throws, and the message shows the tag received.
                if ("layout/bonus_info_dialog_0".equals(tag)) {
                    return new BonusInfoDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for bonus_info_dialog is invalid. Received: ", tag));
            case 2:
                if ("layout/dialog_request_refer_0".equals(tag)) {
                    return new DialogRequestReferBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_request_refer is invalid. Received: ", tag));
            case 3:
                if ("layout/fragment_job_bonus_referral_0".equals(tag)) {
                    return new FragmentJobBonusReferralBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_job_bonus_referral is invalid. Received: ", tag));
            case 4:
                if ("layout/fragment_job_referral_0".equals(tag)) {
                    return new FragmentJobReferralBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_job_referral is invalid. Received: ", tag));
            case 5:
                if ("layout/fragment_refer_feedback_0".equals(tag)) {
                    return new FragmentReferFeedbackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_refer_feedback is invalid. Received: ", tag));
            case 6:
                if ("layout/fragment_referral_list_0".equals(tag)) {
                    return new FragmentReferralListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_referral_list is invalid. Received: ", tag));
            case 7:
                if ("layout/item_reffral_0".equals(tag)) {
                    return new ItemReffralBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(MapperMessages.join("The tag for item_reffral is invalid. Received: ", tag));
            // The lookup only holds the values 1–7, so this branch only runs if that table and
            // this switch drift apart.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Null, an empty array, or a layout from another module all give null, as the single-view
        // overload does.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0) {
            return null;
        }
        // Even for a known layout, this overload never builds a binding: a tagged first view gives
        // null, and an untagged one throws.
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null key or an unknown tag gives 0, the same "not found" value used by
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * This table maps binding-variable ids to variable names. Id 0 is "_all", and the names run in
     * alphabetical order from id 1.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(13);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "data");
            sparseArray.put(2, "employeeSubTitle");
            sparseArray.put(3, "goalFieldIndividual");
            sparseArray.put(4, "item");
            sparseArray.put(5, "label");
            sparseArray.put(6, "listener");
            sparseArray.put(7, "position");
            sparseArray.put(8, "title");
            sparseArray.put(9, "value");
            sparseArray.put(10, "viewModel");
            sparseArray.put(11, "viewmodel");
            sparseArray.put(12, "vm");
        }
    }
}
