/*
 * Binds the breakup-details layout to its views but reads no variables. A static table maps 17
 * view ids to slots in an 18-slot array. The constructor fills that array from the root view,
 * hands the views to the superclass in a fixed order, then marks everything dirty. executeBindings
 * only clears the dirty flags, so a rebind changes no view, and the flags exist only so
 * hasPendingBindings answers the data binding framework's rebind cycle correctly.
 */
package com.ellavia.more.databinding;

import android.view.View;

public class FragmentBreakupDetailsBindingImpl extends FragmentBreakupDetailsBinding  {

    /**
     * Keys are view ids and values are indices into the bindings array. Index 0 is left for the
     * root layout, so the highest index, 17, needs an array of 18.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.date_section, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_date, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.btn_prev, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.btn_next, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.today_button, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_calendar, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_today, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.swipe_layout, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.recycler_view, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_shift_label, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_shift_value, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_work_label, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_work_value, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_break_label, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_break_value, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.nextButton, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.emptyView, 17);
    }

    public FragmentBreakupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an Object[18] using sViewsWithIds; the null
        // argument means no include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentBreakupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the index order:
        // bindings[4] (btn_next) goes first and bindings[3] (btn_prev) second. The 0 is the number
        // of observed local fields, and there are none here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Setting the dirty bit here makes the first frame pass through executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every variableId and keeps no reference to the value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
