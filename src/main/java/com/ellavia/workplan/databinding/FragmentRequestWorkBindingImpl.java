/*
 * Connects the request-work layout to a RequestWorkPlanVm and keeps it in step with the view
 * model's work-plan list. invalidateAll, setVariable and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views tied to them. The list from getWorkPlanItems fills the RecyclerView and decides
 * whether the submit button and title text are visible. The included request header gets its title
 * once, on a full refresh, and its own pending bindings are run at the end of every pass.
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
 * Binds the request-work layout to a RequestWorkPlanVm. A submit-button click is routed through
 * onPositionClick to vm.submit().
 */
public class FragmentRequestWorkBindingImpl extends FragmentRequestWorkBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares request_header as included directly in the root view, index 0. Its binding
        // object lands in slot 4 of the 8 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {4},
            new int[] {R.layout.request_header});
        // Views that have ids but no binding expressions get slots 5, 6 and 7, so mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cl_add_request, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mClickListener;

    public FragmentRequestWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8: index 0 is the root, 1 to 3 the
        // bound views, 4 the header binding and 5 to 7 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRequestWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the request header and id 1 the
        // items LiveData, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (RequestHeaderBinding) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (EllaViaButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Makes this binding the container of the header, so rebind requests from the header are
        // routed through this binding.
        setContainedBinding(this.requestHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These tags were only needed for mapBindings to find the views; they are cleared now that
        // the fields hold the references.
        this.recyclerView.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        // Only schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh and is assigned rather than OR-ed. Since 0x8 overlaps
                // the 0xe, 0x8 and 0xc masks in executeBindings, every branch there runs.
                mDirtyFlags = 8L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately for its views
        // to be rebound as well.
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1, even though that bit selects no branch in
            // executeBindings.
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
        // 23 is the binding id of the vm variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.vm = (RequestWorkPlanVm) variable;
            synchronized(this) {
                // Bit 0x4 records a new view model. It re-reads the list (mask 0xe) and flushes
                // the header (mask 0xc), but skips the one-time title and listener setup under
                // 0x8.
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
        // Passes the owner on so the header's LiveData is observed under the same lifecycle; data
        // binding does not observe LiveData without an owner.
        requestHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration. Returning true marks the change as
        // relevant and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestHeader((RequestHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmItemsLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestHeader(RequestHeaderBinding RequestHeader, int fieldId) {
        // Only whole-object changes (BR._all) are tracked. Bit 0x1 makes hasPendingBindings report
        // true but is not part of any mask in executeBindings.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsLiveData(LiveData VmItemsLiveData, int fieldId) {
        // Bit 0x2 alone reruns the list read and the list and visibility updates, without flushing
        // the header.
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
        boolean vmItemsLiveDataSizeJavaUtilListSize0GtInt0 = false;
        int vmItemsLiveDataInt32Size = 0;
        RequestWorkPlanVm vm = this.vm;
        LiveData vmItemsLiveData = null;
        List vmItemsLiveDataJavaUtilList = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.itemsLiveData
                    vmItemsLiveData = vm.getWorkPlanItems();
                }
            // Slot 1 is re-registered on each list read. When vm is null, null is passed, which
            // drops the observer of the previous LiveData.
            updateLiveDataRegistration(1, vmItemsLiveData);

                // A missing view model or an unset value leaves the list null, which counts as
                // size 0. For example, 3 items gives size 3 and the flag true; an empty or null
                // list gives false.
                if (vmItemsLiveData != null) {
                    // read vm.itemsLiveData.getValue()
                    vmItemsLiveDataJavaUtilList = (List) vmItemsLiveData.getValue();
                }

                // read vm.itemsLiveData.getValue().size()
                vmItemsLiveDataInt32Size = vmItemsLiveDataJavaUtilList != null ? vmItemsLiveDataJavaUtilList.size() : 0;

                // read vm.itemsLiveData.getValue().size() > 0
                vmItemsLiveDataSizeJavaUtilListSize0GtInt0 = vmItemsLiveDataInt32Size > 0;
        }
        // Runs only after invalidateAll: takes the header title from a string resource, attaches
        // the click listener and enables the button.
        if ((dirtyFlags & 0x8L) != 0) {

            requestHeader.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.work_plan_req));
            this.submitButton.setOnClickListener(mClickListener);
            TextBindingAdapter.bindEnable(this.submitButton, true);
        }
        // Only bits 0x4 and 0x8 reach the header flush; a change of the list alone does not.
        if ((dirtyFlags & 0xcL) != 0) {
            requestHeader.flush();
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same possibly-null list read above goes to the list adapter. The
            // at-least-one-item flag drives both the submit button and the title text.
            WorkplanBindingAdapterKt.setRequestWorkPlan(this.recyclerView, vmItemsLiveDataJavaUtilList);
            BaseAdapter.setVisibleGone(this.submitButton, vmItemsLiveDataSizeJavaUtilListSize0GtInt0);
            BaseAdapter.setVisibleGone(this.titleText, vmItemsLiveDataSizeJavaUtilListSize0GtInt0);
        }
        // The header's own pending bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(requestHeader);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        // vm
        RequestWorkPlanVm vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm is read once into a local so the null check and submit act on the same object even if
        // setVariable runs in between. sourceId is not checked; the only listener built here uses
        // id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.submit();
        }
    }
}
