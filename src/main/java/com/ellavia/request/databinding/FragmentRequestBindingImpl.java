/*
 * Binds a RequestVm to a request screen. Two chip layouts show the request items and the recent
 * requests, and a recents section is shown or hidden by whether that list has entries. Either the
 * scroll content or an included lock view is shown, depending on the lock message. Setting the
 * view model, invalidating, or a change from an observed LiveData or from the included lock
 * binding each ORs a bit into mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings then takes and clears those bits, re-registers observers on the view model's
 * LiveData, updates only the views whose bits are set, and ends by executing the included lock
 * binding.
 */
package com.ellavia.request.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.ViewEssLockBinding;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.request.RequestVm;

import java.util.List;

public class FragmentRequestBindingImpl extends FragmentRequestBinding {

    /**
     * Nine binding slots are filled by mapBindings. The view_ess_lock layout is included into the
     * root in slot 0, and its binding lands in slot 5, which the constructor casts to
     * ViewEssLockBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_ess_lock"},
            new int[] {5},
            new int[] {R.layout.view_ess_lock});
        // Views found by id rather than by binding tag get slots 6 to 8, matching the
        // constructor's casts for heading, recentText and allText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.recentText, 7);
        sViewsWithIds.put(R.id.allText, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final NestedScrollView mboundView1;

    public FragmentRequestBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 9 entries, indexed as
        // set up in the static block; the private constructor reads it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable local fields, matching ids 0 to 3 in
        // onFieldChange. The remaining arguments are positional, so their order must match the
        // superclass constructor.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[8]
            , (EllaViaChipsLayout) bindings[4]
            , (EllaViaChipsLayout) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (ViewEssLockBinding) bindings[5]
            );
        // Clears the tags that mapping used to locate these views.
        this.firstChipsLayout.setTag(null);
        this.secondChipsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.second.setTag(null);
        // Registers the included lock binding as a child so that its changes reach onFieldChange
        // under id 1.
        setContainedBinding(this.essLock);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because the 0x20 bit lies in every mask tested in
                // executeBindings (0x3d, 0x31, 0x34, 0x38), so one bit refreshes all bound views.
                // The included binding is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        essLock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any dirty bit, or if the included lock
            // binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (essLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setRequestVm((RequestVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setRequestVm(@androidx.annotation.Nullable RequestVm RequestVm) {
        // Null is accepted. executeBindings then reads every LiveData as null, which passes null
        // lists to both chip layouts and treats the lock message as empty.
        this.mRequestVm = RequestVm;
        synchronized(this) {
            // Bit 0x10 lies in all three view masks, so a new view model refreshes the items, the
            // recents and the lock state together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same owner.
        this.essLock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the ones passed to updateLiveDataRegistration in executeBindings, and
        // 1 is the included binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestVmRequestItemsData((LiveData) object, fieldId);
            case 1 :
                return onChangeEssLockBinding((ViewEssLockBinding) object, fieldId);
            case 2 :
                return onChangeRequestVmRequestRecentsData((LiveData) object, fieldId);
            case 3 :
                return onChangeRequestVmEssLockMessage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestVmRequestItemsData(LiveData RequestVmRequestItemsData, int fieldId) {
        // Here and in the three handlers below, only a whole-object change (BR._all) counts. Other
        // field ids return false and leave the flags alone.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEssLockBinding(ViewEssLockBinding EssLockBinding, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestVmRequestRecentsData(LiveData RequestVmRequestRecentsData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestVmEssLockMessage(MutableLiveData RequestVmEssLockMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean requestRecentsSizeInt0 = false;
        List requestRecentsDataGetValue = null;
        List requestItemsDataGetValue = null;
        int emptyHandlerViewGONEViewVISIBLE = 0;
        int essLockBindingRootVisibility = 0;

        synchronized(this) {
            // The flags are copied and reset inside the lock. A change that arrives while views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestVm requestVm = mRequestVm;
        // 0x3d covers every bit except 0x2. A change reported only by the included lock binding
        // therefore skips reading the view model and reaches the included layout through
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Re-registering id 0 on each pass follows the current view model's LiveData. A
                // null LiveData leaves nothing to observe, and its value reads as null.
                LiveData requestItemsData = requestVm != null ? requestVm.requestItemsData : null;
                updateLiveDataRegistration(0, requestItemsData);
                requestItemsDataGetValue = requestItemsData != null ? (List) requestItemsData.getValue() : null;
            }
            boolean hasEssLockMessage = true;
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData requestRecentsData = requestVm != null ? requestVm.requestRecentsData : null;
                updateLiveDataRegistration(2, requestRecentsData);
                requestRecentsDataGetValue = requestRecentsData != null ? (List) requestRecentsData.getValue() : null;
                // read requestRecentsData.getValue().size() > 0
                requestRecentsSizeInt0 = (requestRecentsDataGetValue != null ? requestRecentsDataGetValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData requestVmEssLockMessage = requestVm != null ? requestVm.essLockMessage : null;
                updateLiveDataRegistration(3, requestVmEssLockMessage);
                String requestVmEssLockMessageGetValue = requestVmEssLockMessage != null ? (String) requestVmEssLockMessage.getValue() : null;
                // Example: a message "x" has length 1, so hasEssLockMessage stays true, the lock
                // root becomes VISIBLE and mboundView1 becomes GONE. A null or "" message gives
                // length 0, which hides the lock and shows mboundView1.
                int requestVmEssLockMessageLength = requestVmEssLockMessageGetValue != null ? requestVmEssLockMessageGetValue.length() : 0;
                boolean requestVmEssLockMessageIsEmpty = requestVmEssLockMessageLength == 0;
                if (requestVmEssLockMessageLength <= 0) {
                    hasEssLockMessage = false;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= requestVmEssLockMessageIsEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= hasEssLockMessage ? 0x80L : 0x40L;
                }
                // the lock view is shown only when there is a lock message, the content only when there is none
                essLockBindingRootVisibility = hasEssLockMessage ? View.VISIBLE : View.GONE;
                emptyHandlerViewGONEViewVISIBLE = requestVmEssLockMessageIsEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // View updates follow all the reads, and each view is touched only when its own bits are
        // set. For example, a change in essLockMessage alone (0x8) skips both chip layouts.
        if ((dirtyFlags & 0x31L) != 0) {
            BaseAdapter.setChipsets(this.firstChipsLayout, requestItemsDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BaseAdapter.setChipsets(this.secondChipsLayout, requestRecentsDataGetValue);
            BaseAdapter.setVisibleGone(this.second, requestRecentsSizeInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setVisibility(emptyHandlerViewGONEViewVISIBLE);
            this.essLock.getRoot().setVisibility(essLockBindingRootVisibility);
        }
        // Runs on every pass whatever the bits, so the included binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(essLock);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestItemsData
        flag 1 (0x2L): essLock
        flag 2 (0x4L): requestRecentsData
        flag 3 (0x8L): essLockMessage
        flag 4 (0x10L): requestVm
        flag 5 (0x20L): null
    flag mapping end*/
}
