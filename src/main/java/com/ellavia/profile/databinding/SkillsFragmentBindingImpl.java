/*
 * Binds a ProfileVm's five LiveData values to the skills screen: two lists, paired visibility
 * flags, a formatted changes title and icon clickability. The view model and each LiveData own one
 * bit in mDirtyFlags. setVm, the change callbacks and invalidateAll set bits. executeBindings
 * clears them under the lock, re-registers observers for the dirty sources and updates only the
 * views whose sources changed. LiveData slots 0 to 4 link the registrations in executeBindings to
 * the cases in onFieldChange, so both must use the same numbering.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.ProfileVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class SkillsFragmentBindingImpl extends SkillsFragmentBinding {

    /**
     * These views are found by resource id rather than by layout tag. Each is mapped to its slot
     * in the bindings array: heading goes to index 9 and emptyView to index 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }

    public SkillsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10: the root at 0, the tagged views at 1 to 8 and the
        // two id-located views at 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private SkillsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields reserve observer slots 0 to 4 for the view model's LiveData. Each cast
        // depends on the slot order fixed by the layout.
        super(bindingComponent, root, 5
            , (VeilRecyclerFrameView) bindings[8]
            , (EllaViaEmptyView) bindings[10]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (EllaViaButton) bindings[4]
            , (VerticalSwipeRefreshLayout) bindings[1]
            );
        // Tags that were used to locate views during mapping are cleared once the views are held
        // as fields.
        this.veilRecycler.setTag(null);
        this.container.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skillsList.setTag(null);
        this.itemsList.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // all views are recomputed, and it is the only bit that triggers the constant
                // enable on actionButton.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change callback whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((ProfileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(ProfileVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 marks the view model itself. Every LiveData mask includes it, so swapping
            // models re-reads and re-registers all five sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 saveResult, 1
        // isSaveEnabled, 2 pendingSave, 3 selectedIndex, 4 isNextVisible. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaveResult((LiveData) object, fieldId);
            case 1 :
                return onChangeVmIsSaveEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmPendingSave((LiveData) object, fieldId);
            case 3 :
                return onChangeVmSelectedIndex((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmIsNextVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedIndex(MutableLiveData VmSelectedIndex, int fieldId) {
        // A LiveData change arrives with BR._all. Only then is the slot's bit set and true
        // returned, and returning true makes the base class schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0x68 mask, which sets container visibility and the title
                    // text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveEnabled(MutableLiveData VmIsSaveEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0x62 mask, which sets the veilRecycler and swipeLayout
                    // pair.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPendingSave(LiveData VmPendingSave, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x64 mask, which refills skillsList.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveResult(LiveData VmSaveResult, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds the 0x61 mask, which refills itemsList.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextVisible(MutableLiveData VmIsNextVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds the 0x70 mask, which sets iconImage's clickability.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileVm vm = mVm;
        List vmSaveResultGetValue = null;
        boolean vmIsSaveEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSaveEnabledGetValue = false;
        List vmPendingSaveGetValue = null;
        boolean vmSelectedIndexGetValueGreaterThan0 = false;
        String stringFormatVmSelectedIndexGetValueVmSelectedIndexGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNextVisibleGetValue = false;

        // 0x7f covers all seven bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    LiveData vmSaveResult = null;
                    if (vm != null) {
                        vmSaveResult = vm.saveResult;
                    }
                    // Registers slot 0 on the current model's saveResult. Passing null when vm is
                    // null drops the earlier registration.
                    updateLiveDataRegistration(0, vmSaveResult);
                    if (vmSaveResult != null) {
                        vmSaveResultGetValue = (List) vmSaveResult.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    LiveData vmIsSaveEnabled = null;
                    if (vm != null) {
                        vmIsSaveEnabled = vm.isSaveEnabled;
                    }
                    updateLiveDataRegistration(1, vmIsSaveEnabled);
                    // safeUnbox turns a null LiveData or null value into false. veilRecycler gets
                    // this flag and swipeLayout gets its negation, so the two always receive
                    // opposite values.
                    vmIsSaveEnabledGetValue = ViewDataBinding.safeUnbox(vmIsSaveEnabled != null ? (Boolean) vmIsSaveEnabled.getValue() : null);
                    // read !vm.isSaveEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSaveEnabledGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmIsSaveEnabledGetValue));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData vmPendingSave = null;
                    if (vm != null) {
                        vmPendingSave = vm.pendingSave;
                    }
                    updateLiveDataRegistration(2, vmPendingSave);
                    if (vmPendingSave != null) {
                        vmPendingSaveGetValue = (List) vmPendingSave.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    LiveData vmSelectedIndex = null;
                    if (vm != null) {
                        vmSelectedIndex = vm.selectedIndex;
                    }
                    updateLiveDataRegistration(3, vmSelectedIndex);
                    Integer vmSelectedIndexGetValue = null;
                    if (vmSelectedIndex != null) {
                        vmSelectedIndexGetValue = (Integer) vmSelectedIndex.getValue();
                    }
                    // safeUnbox maps a null index to 0, so a missing value counts as not greater
                    // than 0. The format call itself receives the boxed value, null included. For
                    // example, index 3 gives a true container flag and the changes string
                    // formatted with 3, while index 0 or null gives false.
                    int androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue = ViewDataBinding.safeUnbox(vmSelectedIndexGetValue);
                    stringFormatVmSelectedIndexGetValueVmSelectedIndexGetValue = String.format(titleText.getResources().getString(com.ellavia.domain.R.string.changes), vmSelectedIndexGetValue);
                    vmSelectedIndexGetValueGreaterThan0 = androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue > 0;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    LiveData vmIsNextVisible = null;
                    if (vm != null) {
                        vmIsNextVisible = vm.isNextVisible;
                    }
                    updateLiveDataRegistration(4, vmIsNextVisible);
                    // A null LiveData or null value makes iconImage non-clickable.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNextVisibleGetValue = ViewDataBinding.safeUnbox(vmIsNextVisible != null ? (Boolean) vmIsNextVisible.getValue() : null);
                }
        }
        // View updates use the same masks as the reads above, so each view is touched only when
        // its source or the model changed, or when everything was invalidated.
        if ((dirtyFlags & 0x62L) != 0) {
            BaseAdapter.setVisibleGone(this.veilRecycler, vmIsSaveEnabledGetValue);
            BaseAdapter.setVisibleGone(this.swipeLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BaseAdapter.setVisibleGone(this.container, vmSelectedIndexGetValueGreaterThan0);
            TextViewBindingAdapter.setText(this.titleText, stringFormatVmSelectedIndexGetValueVmSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.iconImage.setClickable(androidxDatabindingViewDataBindingSafeUnboxVmIsNextVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // skillsList shows pendingSave and itemsList shows saveResult, both through
            // setSKillsItems. A missing model or value passes a null list.
            ProfileBindingAdapterKt.setSKillsItems(this.skillsList, vmPendingSaveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ProfileBindingAdapterKt.setSKillsItems(this.itemsList, vmSaveResultGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The enable value is constant, so it is applied only on a full pass.
            TextBindingAdapter.bindEnable(this.actionButton, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
