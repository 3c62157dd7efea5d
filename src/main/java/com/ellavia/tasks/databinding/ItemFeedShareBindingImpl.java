/*
 * Binds the feed share item layout, which has no data variables, to its views. The static table
 * maps 27 view ids to slots 1–27 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The private constructor hands those slots to the parent by type. Dirty state
 * lives in mDirtyFlags and is guarded by this object's monitor. invalidateAll sets it and asks for
 * a rebind, while executeBindings only clears it, because no view here takes a value from an
 * expression.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemFeedShareBindingImpl extends ItemFeedShareBinding {

    /**
     * Keys are view ids and values are slot indices in the array that mapBindings returns.
     * Changing an index also needs the matching cast in the private constructor to change, or the
     * wrong view is passed on.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cl_badges, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_post, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_post, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_post, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.view_post, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_give_badge, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_give_badge, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_give_badge, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.border_give_badge, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_holo_badge, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_holo_badge, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_holo_badge, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_endorsement, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_endorse, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_endorse, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_OneOnOne, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_OneOnOne, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_OneOnOne, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_initiative, 19);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_initiative, 20);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_initiative, 21);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_feedback, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.icon_feedback, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_feedback, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_more, 25);
        sViewsWithIds.put(com.ellavia.domain.R.id.icon, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_more, 27);
    }

    public ItemFeedShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 28 slots: slot 0 for the root and slots 1–27 for the ids in sViewsWithIds. The
        // count must be at least the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ItemFeedShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent
        // constructor's parameter order rather than slot order. An index that points at a view of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding, after the root's own tag was cleared
        // just above.
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with all ones, and replaces that
        // value with the single flag 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a half-done update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist for this layout. Any id is reported as set, and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
