/*
 * Binds the request-time list layout to a RequestTimeVm and an included request header binding. It
 * observes the header binding (slot 0, bit 0x1) and the view model's timeItems LiveData (slot 1,
 * bit 0x2); bit 0x4 marks a new view model and 0x8 a full invalidation. executeBindings feeds the
 * list to the RecyclerView, derives button and empty-text visibility from the list size, and runs
 * the header's own bindings. Invalidation, pending-work checks and the lifecycle owner are passed
 * on to the header so both stay in step.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.timesheet.dataBinding.TimeSheetBindingAdapterKt;
import com.ellavia.timesheet.timeRequest.RequestTimeVm;

import java.util.List;

public class FragmentRequestTimeBindingImpl extends FragmentRequestTimeBinding implements com.ellavia.timesheet.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes one request_header layout, which mapBindings places in
        // slot 4 as a RequestHeaderBinding. The includes table is sized for the 8 binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {4},
            new int[] {R.layout.request_header});
        // Views located only by id fill slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cl_add_request, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
    }
    // listeners
    public final com.ellavia.timesheet.generated.callback.OnClickListener addRequestClickListener;

    public FragmentRequestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRequestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: the header binding and timeItems. Slot 6 becomes
        // rootLayout, slot 2 timeSheetList, slot 3 addRequestButton and slot 1 emptyText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the header as a child binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.requestHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.timeSheetList.setTag(null);
        this.addRequestButton.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        addRequestClickListener = new com.ellavia.timesheet.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener exists, because the first pass (bit 0x8) attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xe and 0xc, so this refreshes every view and also wires
                // the title and the click listener.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so its own views bind on the first pass.
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that checks this binding
        // also sees the header's state.
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (RequestTimeVm) variable;
            synchronized(this) {
                // 0x4 is in 0xe and 0xc, so a new or null view model re-reads timeItems and reruns
                // the header's bindings.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the header can observe LiveData under the same lifecycle.
        requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested header binding and slot 1 the timeItems LiveData; any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestHeader((RequestHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTimeItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestHeader(RequestHeaderBinding RequestHeader, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeItems(LiveData ViewModelTimeItems, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RequestTimeVm viewModel = mViewModel;
        // viewModel.timeItems
        LiveData viewModelTimeItems = null;
        // viewModel.timeItems.getValue().size() > 0
        boolean viewModelTimeItemsGetValueSizeGt0 = false;
        // viewModel.timeItems.getValue().size()
        int viewModelTimeItemsGetValueSize = 0;
        List viewModelTimeItemsGetValue = null;

        // 0xe means timeItems changed, the view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeItems
                    viewModelTimeItems = viewModel.getTimeItems();
                }
                // Moves the slot 1 observer to the current LiveData; a null here leaves the slot
                // unobserved.
                updateLiveDataRegistration(1, viewModelTimeItems);


                if (viewModelTimeItems != null) {
                    // read viewModel.timeItems.getValue()
                    viewModelTimeItemsGetValue = (List) viewModelTimeItems.getValue();
                }


                // A null list keeps the size at 0. For example, a list of 3 items gives size 3 and
                // true; an empty or null list gives false.
                if (viewModelTimeItemsGetValue != null) {
                    // read viewModel.timeItems.getValue().size()
                    viewModelTimeItemsGetValueSize = viewModelTimeItemsGetValue.size();
                }


                // read viewModel.timeItems.getValue().size() > 0
                viewModelTimeItemsGetValueSizeGt0 = (viewModelTimeItemsGetValueSize) > (0);
        }
        // The title, click listener and enabled state are set only on full invalidation. The
        // listener reads mViewModel at click time, so a later view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.requestHeader.setTitle(this.getRoot().getResources().getString(com.ellavia.domain.R.string.time_sheet_req));
            this.addRequestButton.setOnClickListener(addRequestClickListener);
            // The add-request button is always bound as enabled, whatever the list holds.
            TextBindingAdapter.bindEnable(this.addRequestButton, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            executeBindingsOn(this.requestHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TimeSheetBindingAdapterKt.setRequestTimeSheet(this.timeSheetList, viewModelTimeItemsGetValue);
            // addRequestButton and emptyText both receive the same size > 0 flag.
            BaseAdapter.setVisible(this.addRequestButton, viewModelTimeItemsGetValueSizeGt0);
            BaseAdapter.setVisible(this.emptyText, viewModelTimeItemsGetValueSizeGt0);
        }
        // Flushes the header's pending bindings on every pass, including passes triggered only by
        // a header change (bit 0x1), a bit that none of the blocks above tests.
        executeBindingsOn(requestHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position) {
        // localize variables for thread safety
        // viewModel
        RequestTimeVm viewModel = mViewModel;
        // There is a single click callback (id 1), so every click lands here; without a view model
        // it does nothing.
        if (viewModel != null) {
            viewModel.submitRequest();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
