/*
 * Keeps the share-plan layout in step with a RequestWorkPlanVm's work-plan list. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views tied to them. The list fills the RecyclerView
 * and decides whether the share button and title text are visible. The included request header
 * gets its title once and has its own bindings run at the end of every pass.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.workplan.RequestWorkPlanVm;
import com.ellavia.workplan.dataBinding.WorkplanBindingAdapterKt;
import com.ellavia.workplan.generated.callback.OnClickListener;

import java.util.List;

/**
 * Binds the share-plan layout to a RequestWorkPlanVm. A share-button click is routed through
 * onPositionClick to viewModel.submit(), which sends the plan and resets the list after success.
 */
public class FragmentSharePlanBindingImpl extends FragmentSharePlanBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to mapBindings. request_header sits in the
        // root, index 0, and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {4},
            new int[] {R.layout.request_header});
        // Views with ids but no expressions take slots 5, 6 and 7, so the superclass constructor
        // still receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cl_add_request, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mClickListener;

    public FragmentSharePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-slot array holds the root at 0, the bound views at 1 to 3, the header binding at 4
        // and the sViewsWithIds views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSharePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the header binding and slot 1 the items LiveData, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (RequestHeaderBinding) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (EllaViaButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Makes this binding the header's container, so header rebind requests go through this
        // binding.
        setContainedBinding(this.requestHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags were only needed while mapBindings located the views and are cleared now.
        this.recyclerView.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        // Keeps this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        // The first bind is only scheduled here; views are written when executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 replaces all other bits. Since 0x8 & 0xe, 0x8 & 0x8 and
                // 0x8 & 0xc are all non-zero, every branch of executeBindings runs.
                mDirtyFlags = 8L;
        }
        // The header has separate dirty state and needs its own invalidation to be rebound.
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here, including the header bit 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (RequestWorkPlanVm) variable;
            synchronized(this) {
                // A new view model sets 0x4: the list is re-read and the header flushed, while the
                // title, click listener and enabled state stay as they are.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the header's LiveData be observed under the same lifecycle.
        requestHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestHeader((RequestHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItemsLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestHeader(RequestHeaderBinding RequestHeader, int fieldId) {
        // A header change raises only bit 0x1, which no mask in executeBindings contains; it still
        // makes hasPendingBindings true.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(LiveData ViewModelItemsLiveData, int fieldId) {
        // Bit 0x2 alone reruns the list read and the list and visibility updates, with no header
        // flush.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelItemsLiveDataSizeJavaUtilListSize0GtInt0 = false;
        int viewModelItemsLiveDataInt32Size = 0;
        RequestWorkPlanVm viewModel = this.viewModel;
        LiveData viewModelItemsLiveData = null;
        List viewModelItemsLiveDataJavaUtilList = null;

        synchronized(this) {
            // Taken and cleared under the lock, so changes made during this pass raise new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsLiveData
                    viewModelItemsLiveData = viewModel.getWorkPlanItems();
                }
            // Slot 1 follows the current view model's LiveData; passing null drops the observer of
            // the previous one.
            updateLiveDataRegistration(1, viewModelItemsLiveData);

                // A missing view model or an unset value leaves the list null, treated as size 0.
                // For example, 2 items gives size 2 and the flag true; an empty list gives false.
                if (viewModelItemsLiveData != null) {
                    // read viewModel.itemsLiveData.getValue()
                    viewModelItemsLiveDataJavaUtilList = (List) viewModelItemsLiveData.getValue();
                }

                // read viewModel.itemsLiveData.getValue().size()
                viewModelItemsLiveDataInt32Size = viewModelItemsLiveDataJavaUtilList != null ? viewModelItemsLiveDataJavaUtilList.size() : 0;

                // read viewModel.itemsLiveData.getValue().size() > 0
                viewModelItemsLiveDataSizeJavaUtilListSize0GtInt0 = viewModelItemsLiveDataInt32Size > 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup on a full refresh: the header title from resources, the click
            // listener, and the share button enabled.
            requestHeader.setTitle(getRoot().getResources().getString(R.string.share_plan_task));
            this.shareButton.setOnClickListener(mClickListener);
            TextBindingAdapter.bindEnable(this.shareButton, true);
        }
        // Bits 0x4 and 0x8 reach the header flush; a list change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {
            requestHeader.flush();
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The share button and the title text both use the at-least-one-item flag computed
            // above.
            WorkplanBindingAdapterKt.setRequestWorkPlan(this.recyclerView, viewModelItemsLiveDataJavaUtilList);
            BaseAdapter.setVisibleGone(this.shareButton, viewModelItemsLiveDataSizeJavaUtilListSize0GtInt0);
            BaseAdapter.setVisibleGone(this.titleText, viewModelItemsLiveDataSizeJavaUtilListSize0GtInt0);
        }
        // The header's pending bindings run at the end of every pass.
        executeBindingsOn(requestHeader);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        RequestWorkPlanVm viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local so the check and submit use the same object. The
        // click's sourceId is not used here; the single listener is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submit();
        }
    }
}
