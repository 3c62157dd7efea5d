/*
 * Binds the asset inbox layout without pushing any values to its views. It locates the heading and
 * list views by id and keeps a dirty flag, and its binding pass only clears that flag.
 */
package com.ellavia.asset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class FragmentAssetInboxBindingImpl extends FragmentAssetInboxBinding  {

        /**
         * Maps view ids to binding indexes for mapBindings: heading goes to index 1 and details to
         * index 2. The constructor casts these to the heading text and the VeilRecyclerFrameView
         * list.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.heading, 1);
            sViewsWithIds.put(R.id.details, 2);
        }

    public long mDirtyFlags = -1L;

    public FragmentAssetInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // Three slots: index 0 is the root ConstraintLayout, and 1 and 2 come from
            // sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }
        private FragmentAssetInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // No LiveData observer slots are requested, which matches onFieldChange always
            // returning false.
            super(bindingComponent, root, 0
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public final void refreshList() {
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the full-refresh bit; hasPendingBindings reports true until
                    // executeBindings clears it.
                    mDirtyFlags = 0x2L;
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
            boolean variableSet = true;
                // Returns true only for the viewModel id; the cast throws ClassCastException for a
                // value that is not an InboxAssetVm.
                if (com.ellavia.domain.BR.viewModel == variableId) {
                    com.ellavia.asset.inbox.InboxAssetVm viewModel = (com.ellavia.asset.inbox.InboxAssetVm) variable;
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final void executeBindings() {
            synchronized(this) {
                // After this, hasPendingBindings returns false until the next invalidateAll.
                mDirtyFlags = 0;
            }
        }
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
