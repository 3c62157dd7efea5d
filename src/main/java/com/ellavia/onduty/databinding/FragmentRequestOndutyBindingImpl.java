/*
 * Fills the on-duty request screen from a RequestOnDutyVm: the list gets the view model's items,
 * the submit button's visibility follows whether that list is non-empty, and the header gets a
 * fixed title. Changes are tracked as bits in mDirtyFlags: 1 for a header change, 2 when the items
 * LiveData emits, 4 when the view model is set, and 8 for a full invalidation. Setters and field
 * callbacks set bits and request a rebind. executeBindings later clears the bits and updates only
 * what they cover.
 */
package com.ellavia.onduty.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.ellavia.onduty.RequestOnDutyItem;
import com.ellavia.onduty.RequestOnDutyVm;

import java.util.List;

public class FragmentRequestOndutyBindingImpl extends FragmentRequestOndutyBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Seven binding slots: slot 0 is the root, which includes request_header into slot 3.
        // Slots 4 to 6 are views found by id, and slots 1 and 2 are the tagged list and button.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"request_header"}, new int[]{3}, new int[]{R.layout.request_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_add_request, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }

    public FragmentRequestOndutyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRequestOndutyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, covering the header binding (id 0) and the items
        // LiveData (id 1), the two ids onFieldChange handles.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[5], (RequestHeaderBinding) bindings[3], (AppCompatImageView) bindings[6], (RecyclerView) bindings[1], (EllaViaButton) bindings[2], (AppCompatTextView) bindings[4]);
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 makes executeBindings run every block. The header is invalidated as well
            // because its state binds separately.
            this.mDirtyFlags = 8L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header binding and 1 is the items LiveData; other ids are
        // ignored. Each handler marks its bit only for field id 0 and returns false otherwise, so
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((RequestHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelItems((LiveData<List<RequestOnDutyItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(RequestHeaderBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelItems(LiveData<List<RequestOnDutyItem>> viewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 23 is the binding id of the view model variable
        if (23 != variableId) {
            return false;
        }
        this.mViewModel = (RequestOnDutyVm) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LiveData<List<RequestOnDutyItem>> viewModelItems;
        boolean viewModelItemsGetValueSizeGt0 = false;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<RequestOnDutyItem> viewModelItemsGetValue = null;
        RequestOnDutyVm viewModel = this.mViewModel;
        // 14 is 2|4|8. Example: after setVariable alone the flags are 4, so 4&14 runs this block,
        // 4&8 skips the title and 4&12 flushes the header.
        if ((dirtyFlags & 14) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            } else {
                viewModelItems = null;
            }
            // Re-registers slot 1 on the current items LiveData each pass, so a new view model
            // moves observation to its list; a null view model passes null.
            updateLiveDataRegistration(1, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGetValue = viewModelItems.getValue();
            }
            // A null LiveData or null value counts as 0. Three items give 3 > 0 and true; none
            // give false.
            int viewModelItemsGetValueSize = viewModelItemsGetValue != null ? viewModelItemsGetValue.size() : 0;
            if (viewModelItemsGetValueSize > 0) {
                viewModelItemsGetValueSizeGt0 = true;
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.headerBinding.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.on_duty_req));
            TextBindingAdapter.bindEnable(this.submitButton, true);
        }
        if ((dirtyFlags & 12) != 0) {
            this.headerBinding.flush();
        }
        if ((dirtyFlags & 14) != 0) {
            OnDutyBindingAdapterKt.setRequestOnDuty(this.recyclerView, viewModelItemsGetValue);
            BaseAdapter.setVisibleGone(this.submitButton, viewModelItemsGetValueSizeGt0);
        }
        // Runs last, so the header binds after the title set above.
        executeBindingsOn(this.headerBinding);
    }
}
