/*
 * Concrete binding for the wishes layout, with no variables and no observed fields: it only finds
 * the views and tracks whether a binding pass is pending. The constructor maps 14 view slots by
 * id, passes them to the superclass and calls invalidateAll, which sets one dirty bit and requests
 * a rebind. executeBindings then just clears the flags, because there are no expressions to
 * evaluate.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class FragmentWishesBindingImpl extends FragmentWishesBinding {

    /**
     * Maps each view id to its slot, 1 to 13, in the array built by mapBindings. Slot 0 holds the
     * ConstraintLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todaycelebration, 1);
        sViewsWithIds.put(R.id.horizontalScrollView, 2);
        sViewsWithIds.put(R.id.birthDayLayout, 3);
        sViewsWithIds.put(R.id.birthDay, 4);
        sViewsWithIds.put(R.id.birthDayView, 5);
        sViewsWithIds.put(R.id.aniversaryLayout, 6);
        sViewsWithIds.put(R.id.aniversary, 7);
        sViewsWithIds.put(R.id.aniversaryView, 8);
        sViewsWithIds.put(R.id.weddingLayout, 9);
        sViewsWithIds.put(R.id.wedding, 10);
        sViewsWithIds.put(R.id.weddingView, 11);
        sViewsWithIds.put(R.id.swipe_layout, 12);
        sViewsWithIds.put(R.id.wishesRecycler, 13);
    }

    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentWishesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the array size: the root slot plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentWishesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (com.ellavia.essentials.widget.VerticalSwipeRefreshLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.view.View) bindings[11]
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[13]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings clears the flags, and true again
     * after each invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
