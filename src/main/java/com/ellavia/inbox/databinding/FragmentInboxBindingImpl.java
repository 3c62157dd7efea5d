/*
 * Drives the inbox screen's header icon and empty view from four LiveData fields of its view
 * model. The empty view depends on the next-page-loading flag and, only when no page is loading,
 * on the item list. The header icon depends on the page number and, only when that is not
 * positive, on the page count. Bits 0x1 to 0x8 belong to nextPageLoading, pageNumber, items and
 * pageCount, 0x10 to a new view model and 0x20 to a full invalidation; executeBindings adds the
 * local bits 0x40 to 0x200 to record which branch each condition took.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.inbox.InboxVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions of their own, mapped to slots 3 to 7; slots 0 to 2
        // hold the root, the header icon and the empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.tasks, 7);
    }
    @NonNull
    public final EllaViaEmptyView emptyView;

    public FragmentInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the LiveData ids 0 to 3 registered in executeBindings. titleText
        // receives the view with the filter id at slot 5, while the view with the title id at slot
        // 4 goes to the title parameter.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (VerticalSwipeRefreshLayout) bindings[6]
            , (VeilRecyclerFrameView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        this.headerIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both the 0x35 and 0x3a masks, so the next pass re-evaluates both
                // conditions.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((InboxVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable InboxVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both masks, so a new view model, null included, re-reads every field it
            // feeds.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow executeBindings: 0 nextPageLoading, 1 pageNumber, 2 items, 3 pageCount.
        // A change to items (0x4) falls in the 0x35 mask and a change to pageCount (0x8) in the
        // 0x3a mask, so each re-runs the whole condition it belongs to.
        switch (localFieldId) {
            case 0 :
                // viewModel.getNextPageLoading()
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.pageNumber
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.items
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.pageCount
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the branch bits 0x40 to 0x200 are added only to
            // this local copy and never stored back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelNextPageLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue5 = false;
        LiveData viewModelPageNumber = null;
        InboxVm viewModel = mViewModel;
        LiveData viewModelPageCount = null;
        java.lang.Boolean viewModelNextPageLoadingGetValue = null;
        List viewModelItemsGetValue7 = null;
        LiveData viewModelItems = null;
        java.lang.Integer viewModelPageNumberGetValue9 = null;
        java.lang.Integer viewModelPageCountGetValue10 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPageNumberGetValue12 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPageCountGetValue13 = false;
        boolean emptyViewVisible = false;
        boolean headerIconVisible = false;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x35 covers nextPageLoading, items, the view model and a full invalidation; an
                // items change must re-run the loading check because items are read only behind
                // it.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNextPageLoading()
                            viewModelNextPageLoading = viewModel.getNextPageLoading();
                        }
                        updateLiveDataRegistration(0, viewModelNextPageLoading);

                        if (viewModelNextPageLoading != null) {
                            // read viewModel.getNextPageLoading().getValue()
                            viewModelNextPageLoadingGetValue = viewModelNextPageLoading.getValue();
                        }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNextPageLoading().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue5 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextPageLoadingGetValue);
                    // A null loading flag unboxes to false and so counts as not loading: 0x80 is
                    // set and items are read. A true flag sets 0x40 and items are skipped.
                    if((dirtyFlags & 0x35L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue5) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // 0x3a covers pageNumber, pageCount, the view model and a full invalidation, since
                // pageCount is read only behind the page-number check.
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageNumber
                            viewModelPageNumber = viewModel.getPageNumber();
                        }
                        updateLiveDataRegistration(1, viewModelPageNumber);

                        if (viewModelPageNumber != null) {
                            // read viewModel.pageNumber.getValue()
                            viewModelPageNumberGetValue9 = (java.lang.Integer) viewModelPageNumber.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageNumber.getValue()) > 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPageNumberGetValue12 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageNumberGetValue9) > 0;
                    // Example: pageNumber 2 sets 0x200 and pageCount is never read; pageNumber
                    // null or 0 unboxes to 0, sets 0x100 and leads to the pageCount read.
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelPageNumberGetValue12) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Example: a list of one entry gives true; null counts as size 0, and an empty
                // list or a two-entry list both give false.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(2, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue7 = (List) viewModelItems.getValue();
                }

                // read (viewModel.items.getValue() != null ? viewModel.items.getValue().size() : 0) == 1
                emptyViewVisible = (viewModelItemsGetValue7 != null ? viewModelItemsGetValue7.size() : 0) == 1;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                }
                // pageCount is registered only on this branch; a null count unboxes to 0 and gives
                // false.
                updateLiveDataRegistration(3, viewModelPageCount);

                if (viewModelPageCount != null) {
                    // read viewModel.pageCount.getValue()
                    viewModelPageCountGetValue10 = (java.lang.Integer) viewModelPageCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageCount.getValue()) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelPageCountGetValue13 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageCountGetValue10) > 0;
        }
        // the empty view is only shown while no next page is loading
        if ((dirtyFlags & 0x35L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelNextPageLoadingGetValue5) {
            // This also resets the value when the 0x35 mask is clear, but the empty view is
            // written only under that mask, so nothing visible changes then.
            emptyViewVisible = false;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Example: pageNumber 0 with pageCount 3 gives true; pageNumber 0 with pageCount null
            // gives false; any positive page number gives true whatever the count.
            headerIconVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelPageNumberGetValue12 ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelPageCountGetValue13;
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            BaseAdapter.setVisibleGone(this.headerIcon, headerIconVisible);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            BaseAdapter.setVisibleGone(this.emptyView, emptyViewVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
