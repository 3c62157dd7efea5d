/*
 * Keeps the goal and initiative screen's views in step with the LiveData fields of a
 * GoalsInitiativeVm. setVm and each observed LiveData change set a bit in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes a snapshot of the flags and
 * re-reads only the LiveData fields those bits cover. It re-registers an observer for each one,
 * works out a set of visibility booleans, and applies them and the texts, lists and tab indexes
 * through BaseAdapter, TextBindingAdapter and TextViewBindingAdapter. In the other direction, two
 * tab listeners and one click callback push what the user does back into the view model.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.more.generated.callback.OnClickListener;
import com.ellavia.more.galvotro.GoalsInitiativeVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentGoalInitiativeBindingImpl extends FragmentGoalInitiativeBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that carry an id but no binding expression to their slot in the
     * bindings array that mapBindings fills; they take slots 23 to 37, after the expression-bound
     * views in slots 0 to 22.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Filled once when the class loads and shared by every instance, so a slot number here
        // must match the cast used for the same index in the private constructor.
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.backIcon, 24);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 25);
        sViewsWithIds.put(R.id.top_view_goal, 26);
        sViewsWithIds.put(R.id.detailTxt, 27);
        sViewsWithIds.put(R.id.modeTxt, 28);
        sViewsWithIds.put(R.id.tabs, 29);
        sViewsWithIds.put(R.id.top_view_initiative, 30);
        sViewsWithIds.put(R.id.iv_filter_initiative, 31);
        sViewsWithIds.put(R.id.tv_filter_initiative, 32);
        sViewsWithIds.put(R.id.tv_initiative_status, 33);
        sViewsWithIds.put(R.id.cl_assigned_to, 34);
        sViewsWithIds.put(R.id.tv_assigned_to, 35);
        sViewsWithIds.put(R.id.cl_created_by, 36);
        sViewsWithIds.put(R.id.tv_created_by, 37);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView10;
    /**
     * mboundView12, 13, 14, 21 and 3 are empty-state views shown under different conditions: no
     * KRA items, no competency items, no edit access, no initiatives and no create access; see the
     * view-flag checks near the end of executeBindings.
     */
    @NonNull
    public final EllaViaEmptyView mboundView12;
    @NonNull
    public final EllaViaEmptyView mboundView13;
    @NonNull
    public final EllaViaEmptyView mboundView14;
    /**
     * The scroll container that is shown only while the progress indicator is hidden; the loader
     * view takes its place otherwise.
     */
    @NonNull
    public final NestedScrollView mboundView2;
    @NonNull
    public final EllaViaEmptyView mboundView21;
    @NonNull
    public final EllaViaEmptyView mboundView3;
    /**
     * mboundView8 holds the KRA list and mboundView10 the competency list; isRefreshing decides
     * which of the two can show.
     */
    @NonNull
    public final ConstraintLayout mboundView8;
    // listeners
    @Nullable
    public final OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the root once and fills a 38-slot array, with null
     * passed for the include table, before the private constructor casts each slot to its view
     * type.
     */
    public FragmentGoalInitiativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private FragmentGoalInitiativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of observable slots, matching localFieldId 0 to 15 in
        // onFieldChange; the views follow in the order the parent constructor expects, so
        // reordering either side mismatches fields and casts.
        super(bindingComponent, root, 16
            , (AppCompatImageView) bindings[24]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[15]
            , (EllaViaButton) bindings[19]
            , (AppCompatTextView) bindings[27]
            , (VeilRecyclerFrameView) bindings[22]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[23]
            , (AppCompatImageView) bindings[31]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[9]
            , (TabLayout) bindings[7]
            , (ConstraintLayout) bindings[29]
            , (AppCompatTextView) bindings[25]
            , (TabLayout) bindings[1]
            , (MaterialCardView) bindings[26]
            , (MaterialCardView) bindings[30]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[16]
            );
        // Each view that was found through a layout tag has that tag reset to null after being
        // picked up; the root's tag is then set to this binding by setRootTag.
        this.layoutCreate.setTag(null);
        this.layoutEdit.setTag(null);
        this.btnNext.setTag(null);
        this.clLoader.setTag(null);
        this.ivFilter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        mboundView12 = (EllaViaEmptyView) bindings[12];
        this.mboundView12.setTag(null);
        mboundView13 = (EllaViaEmptyView) bindings[13];
        this.mboundView13.setTag(null);
        mboundView14 = (EllaViaEmptyView) bindings[14];
        this.mboundView14.setTag(null);
        mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        mboundView21 = (EllaViaEmptyView) bindings[21];
        this.mboundView21.setTag(null);
        mboundView3 = (EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPeriod.setTag(null);
        this.rvCompetency.setTag(null);
        this.rvInitiatives.setTag(null);
        this.rvKra.setTag(null);
        this.daysFilterTab.setTag(null);
        this.bottomTab.setTag(null);
        this.tvSearchText.setTag(null);
        this.tvHeader.setTag(null);
        this.tvStatusFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The listener is assigned just before this line, so the first bind, which runs with bit
        // 17 set, attaches a real listener to ivFilter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock is needed because flags are set from observer callbacks and from setVm, and
        // executeBindings reads and clears them under the same lock.
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is fine because every
                // top-level mask in executeBindings includes 0x20000, so this bit alone re-reads
                // and re-applies everything, including the one-time listeners and drawables.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including derived branch bits, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable does not belong here, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((GoalsInitiativeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable GoalsInitiativeVm Vm) {
        // The field is written before the flag so that the next executeBindings reads the new vm;
        // a null vm is allowed and makes every read fall back to null, false or 0.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 16 is part of every top-level mask, so changing the vm re-reads all sixteen
            // LiveData fields and moves each observer registration over to the new instance.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        // Both steps are needed: notifyPropertyChanged informs anyone observing this binding's
        // viewModel property, and requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n is
        // handled by setting dirty bit n; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHeaderText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmCompetencyItems((LiveData<List>) object, fieldId);
            case 2 :
                return onChangeVmIsDetailsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowEditButton((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSelectedStatusFilter((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmSelectedPeriodLabel((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmShowCreateButton((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsInitialLoading((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmInitiativeItems((LiveData<List>) object, fieldId);
            case 9 :
                return onChangeVmIsProgressVisible((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmSearchText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmKraItems((LiveData<List>) object, fieldId);
            case 12 :
                return onChangeVmSelectedDaysFilter((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeVmDaysFilterIndex((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeVmShowSubmitButton((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHeaderText(MutableLiveData<String> VmHeaderText, int fieldId) {
        // Only a change reported as BR._all sets the bit; the boolean tells the caller whether
        // this binding became dirty. Slot 0, bit 0x1, drives tvHeader.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the competency list feeds rvCompetency and both competency visibility
     * checks.
     */
    private boolean onChangeVmCompetencyItems(LiveData<List> VmCompetencyItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the details-loading flag gates the initiatives empty view.
     */
    private boolean onChangeVmIsDetailsLoading(MutableLiveData<Boolean> VmIsDetailsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: affects layoutEdit and the edit no-access view.
     */
    private boolean onChangeVmShowEditButton(MutableLiveData<Boolean> VmShowEditButton, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: only tvStatusFilter's text depends on it.
     */
    private boolean onChangeVmSelectedStatusFilter(MutableLiveData<String> VmSelectedStatusFilter, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: only tvPeriod's text depends on it.
     */
    private boolean onChangeVmSelectedPeriodLabel(MutableLiveData<String> VmSelectedPeriodLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: affects layoutCreate and the create no-access view.
     */
    private boolean onChangeVmShowCreateButton(MutableLiveData<Boolean> VmShowCreateButton, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: read inside both the create and edit button blocks, so it appears in both
     * their masks.
     */
    private boolean onChangeVmIsInitialLoading(MutableLiveData<Boolean> VmIsInitialLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: feeds rvInitiatives and the initiatives empty check.
     */
    private boolean onChangeVmInitiativeItems(LiveData<List> VmInitiativeItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: progress visibility takes part in four empty-state conditions and in the
     * loader, scroll container and bottom tab visibility.
     */
    private boolean onChangeVmIsProgressVisible(MutableLiveData<Boolean> VmIsProgressVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: drives tvSearchText, with an empty string replaced by a placeholder.
     */
    private boolean onChangeVmSearchText(MutableLiveData<String> VmSearchText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: feeds rvKra, the KRA container and the KRA empty view.
     */
    private boolean onChangeVmKraItems(LiveData<List> VmKraItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the bottom tab index, also compared against 0 and 1 for the no-access
     * views.
     */
    private boolean onChangeVmSelectedDaysFilter(MutableLiveData<Integer> VmSelectedDaysFilter, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the days-filter tab index, also compared against 0 and 1 for the KRA
     * and competency empty views.
     */
    private boolean onChangeVmDaysFilterIndex(MutableLiveData<Integer> VmDaysFilterIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: only btnNext's visibility depends on it.
     */
    private boolean onChangeVmShowSubmitButton(MutableLiveData<Boolean> VmShowSubmitButton, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: picks whether the KRA or the competency container may show.
     */
    private boolean onChangeVmIsRefreshing(MutableLiveData<Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass sees one view model even if setVm runs meanwhile.
        GoalsInitiativeVm vm = mVm;
        // fallback used when vm.isInitialLoading cannot be read
        Boolean vmIsInitialLoadingFallback = null;
        LiveData vmCompetencyItems = null;
        LiveData vmShowEditButton = null;
        LiveData vmShowCreateButton = null;
        LiveData vmInitiativeItems = null;
        LiveData vmKraItems = null;
        LiveData vmSelectedDaysFilter = null;
        LiveData vmDaysFilterIndex = null;
        String vmHeaderTextGetValue = null;
        String vmSelectedStatusFilterGetValue = null;
        String vmSelectedPeriodLabelGetValue = null;
        String vmSearchTextGetValue = null;
        List vmCompetencyItemsGetValue = null;
        List vmInitiativeItemsGetValue = null;
        List vmKraItemsGetValue = null;
        Boolean vmShowEditButtonGetValue = null;
        Boolean vmShowCreateButtonGetValue = null;
        Integer vmSelectedDaysFilterGetValue = null;
        Integer vmDaysFilterIndexGetValue = null;
        // These defaults matter: a section that is skipped leaves its boolean false or its int 0,
        // and the later compound conditions rely on that rather than on an explicit check.
        boolean vmHeaderTextGetValueIsEmpty = false;
        boolean vmSearchTextGetValueIsEmpty = false;
        boolean notDetailsLoading = false;
        boolean showEditButton = false;
        boolean showCreateButton = false;
        boolean progressVisible = false;
        boolean notProgressVisible = false;
        boolean notProgressVisibleUnboxed = false;
        boolean showSubmitButton = false;
        boolean isRefreshing = false;
        boolean notRefreshing = false;
        int selectedDaysFilter = 0;
        int daysFilterIndex = 0;

        // Bits 0 to 17 are the only ones set from outside; the higher bits are added during this
        // pass to record branches, so this first phase reads sources and the second phase reads
        // only what those branches need.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x30001 means the header LiveData, the vm or a full invalidate; the same three-part
            // pattern, source bit plus 0x30000, recurs in every block below.
            long headerTextFlags = dirtyFlags & 0x30001L;
            if (headerTextFlags != 0) {
                LiveData vmHeaderText = null;
                if (vm != null) {
                    // read vm.headerText
                    vmHeaderText = vm.headerText;
                }
                // Registers an observer on slot 0 for this LiveData and drops whatever was
                // registered there before; passing null just clears the slot.
                updateLiveDataRegistration(0, vmHeaderText);
                if (vmHeaderText != null) {
                    vmHeaderTextGetValue = (String) vmHeaderText.getValue();
                }
                if (vmHeaderTextGetValue != null) {
                    vmHeaderTextGetValueIsEmpty = vmHeaderTextGetValue.isEmpty();
                }
                if (headerTextFlags != 0) {
                    // Bit 45 records an empty header and bit 44 a non-empty one. For example,
                    // headerText "" gives isEmpty true and sets bit 45, and the second phase then
                    // swaps in the double-dash string; a null value leaves isEmpty false and the
                    // header is set to null.
                    dirtyFlags |= vmHeaderTextGetValueIsEmpty ? 35184372088832L : 17592186044416L;
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (vm != null) {
                    // read vm.competencyItems
                    vmCompetencyItems = vm.competencyItems;
                }
                updateLiveDataRegistration(1, vmCompetencyItems);
                vmCompetencyItemsGetValue = vmCompetencyItems != null ? (List) vmCompetencyItems.getValue() : null;
            }
            // 0x30104 also includes bit 8 because the initiatives empty view needs both the
            // loading flag and the initiative list.
            long detailsLoadingFlags = dirtyFlags & 0x30104L;
            if (detailsLoadingFlags != 0) {
                LiveData vmIsDetailsLoading = null;
                if (vm != null) {
                    // read vm.isDetailsLoading
                    vmIsDetailsLoading = vm.isDetailsLoading;
                }
                updateLiveDataRegistration(2, vmIsDetailsLoading);
                // safeUnbox maps a null Boolean to false, so a missing or unset LiveData counts as
                // not loading.
                notDetailsLoading = !ViewDataBinding.safeUnbox(vmIsDetailsLoading != null ? (Boolean) vmIsDetailsLoading.getValue() : null);
                if (detailsLoadingFlags != 0) {
                    if (notDetailsLoading) {
                            // Bit 31 asks the second phase to read the initiative list's size;
                            // when loading, bit 30 is set and nothing more is read.
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // 0x30088 adds bit 7 because layoutEdit's visibility also uses isInitialLoading.
            long editButtonFlags = dirtyFlags & 0x30088L;
            if (editButtonFlags != 0) {
                if (vm != null) {
                    // read vm.showEditButton
                    vmShowEditButton = vm.showEditButton;
                }
                updateLiveDataRegistration(3, vmShowEditButton);
                if (vmShowEditButton != null) {
                    vmShowEditButtonGetValue = (Boolean) vmShowEditButton.getValue();
                }
                showEditButton = ViewDataBinding.safeUnbox(vmShowEditButtonGetValue);
                if (editButtonFlags != 0) {
                    if (showEditButton) {
                            // Bit 41 makes the second phase read isInitialLoading for the edit
                            // layout; bit 40 skips it.
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData vmSelectedStatusFilter = null;
                if (vm != null) {
                    // read vm.selectedStatusFilter
                    vmSelectedStatusFilter = vm.selectedStatusFilter;
                }
                updateLiveDataRegistration(4, vmSelectedStatusFilter);
                if (vmSelectedStatusFilter != null) {
                    vmSelectedStatusFilterGetValue = (String) vmSelectedStatusFilter.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData vmSelectedPeriodLabel = null;
                if (vm != null) {
                    // read vm.selectedPeriodLabel
                    vmSelectedPeriodLabel = vm.selectedPeriodLabel;
                }
                updateLiveDataRegistration(5, vmSelectedPeriodLabel);
                if (vmSelectedPeriodLabel != null) {
                    vmSelectedPeriodLabelGetValue = (String) vmSelectedPeriodLabel.getValue();
                }
            }
            // 0x300c0 covers bits 6 and 7, the create button and the initial-loading flag.
            long createButtonFlags = dirtyFlags & 0x300c0L;
            if (createButtonFlags != 0) {
                if (vm != null) {
                    // read vm.showCreateButton
                    vmShowCreateButton = vm.showCreateButton;
                }
                updateLiveDataRegistration(6, vmShowCreateButton);
                if (vmShowCreateButton != null) {
                    vmShowCreateButtonGetValue = (Boolean) vmShowCreateButton.getValue();
                }
                showCreateButton = ViewDataBinding.safeUnbox(vmShowCreateButtonGetValue);
                if (createButtonFlags != 0) {
                    // Bit 37 when the create button should show, bit 36 otherwise; bit 37 also
                    // triggers the isInitialLoading read later.
                    dirtyFlags |= showCreateButton ? 137438953472L : 68719476736L;
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (vm != null) {
                    // read vm.initiativeItems
                    vmInitiativeItems = vm.initiativeItems;
                }
                updateLiveDataRegistration(8, vmInitiativeItems);
                vmInitiativeItemsGetValue = vmInitiativeItems != null ? (List) vmInitiativeItems.getValue() : null;
            }
            // 0x33a4a covers every input of the four empty-state checks plus progress itself, so
            // progress is read whenever any of them might change.
            if ((dirtyFlags & 0x33a4aL) != 0) {
                LiveData vmIsProgressVisible = null;
                if (vm != null) {
                    // read vm.isProgressVisible
                    vmIsProgressVisible = vm.isProgressVisible;
                }
                updateLiveDataRegistration(9, vmIsProgressVisible);
                progressVisible = ViewDataBinding.safeUnbox(vmIsProgressVisible != null ? (Boolean) vmIsProgressVisible.getValue() : null);
                notProgressVisible = !progressVisible;
                // Competency empty check, inputs 1, 9 and 13: bit 21 when progress is hidden,
                // which lets the daysFilterIndex == 1 test run later.
                if ((dirtyFlags & 0x32202L) != 0) {
                    dirtyFlags |= notProgressVisible ? 2097152L : 1048576L;
                }
                // Edit no-access check, inputs 3, 9 and 12: bit 23 enables the selectedDaysFilter
                // == 1 test.
                if ((dirtyFlags & 0x31208L) != 0) {
                    dirtyFlags |= notProgressVisible ? 8388608L : 4194304L;
                }
                // KRA empty check, inputs 9, 11 and 13: bit 27 enables the daysFilterIndex == 0
                // test.
                if ((dirtyFlags & 0x32a00L) != 0) {
                    dirtyFlags |= notProgressVisible ? 134217728L : 67108864L;
                }
                // Create no-access check, inputs 6, 9 and 12: bit 29 enables the
                // selectedDaysFilter == 0 test.
                if ((dirtyFlags & 0x31240L) != 0) {
                    dirtyFlags |= notProgressVisible ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    // Holds the same value as notProgressVisible, kept separate for the scroll
                    // container and bottom tab, which are applied under mask 0x30200.
                    notProgressVisibleUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notProgressVisible));
                }
            }
            long searchTextFlags = dirtyFlags & 0x30400L;
            if (searchTextFlags != 0) {
                LiveData vmSearchText = null;
                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.searchText;
                }
                updateLiveDataRegistration(10, vmSearchText);
                if (vmSearchText != null) {
                    vmSearchTextGetValue = (String) vmSearchText.getValue();
                }
                if (vmSearchTextGetValue != null) {
                    vmSearchTextGetValueIsEmpty = vmSearchTextGetValue.isEmpty();
                }
                if (searchTextFlags != 0) {
                    // Bit 25 for an empty search string, bit 24 otherwise; the second phase uses
                    // the boolean directly.
                    dirtyFlags |= vmSearchTextGetValueIsEmpty ? 33554432L : 16777216L;
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (vm != null) {
                    // read vm.kraItems
                    vmKraItems = vm.kraItems;
                }
                updateLiveDataRegistration(11, vmKraItems);
                if (vmKraItems != null) {
                    vmKraItemsGetValue = (List) vmKraItems.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (vm != null) {
                    // read vm.selectedDaysFilter
                    vmSelectedDaysFilter = vm.selectedDaysFilter;
                }
                updateLiveDataRegistration(12, vmSelectedDaysFilter);
                if (vmSelectedDaysFilter != null) {
                    vmSelectedDaysFilterGetValue = (Integer) vmSelectedDaysFilter.getValue();
                }
                // A null Integer unboxes to 0, so with no vm the bottom tab goes to index 0.
                selectedDaysFilter = ViewDataBinding.safeUnbox(vmSelectedDaysFilterGetValue);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (vm != null) {
                    // read vm.daysFilterIndex
                    vmDaysFilterIndex = vm.daysFilterIndex;
                }
                updateLiveDataRegistration(13, vmDaysFilterIndex);
                if (vmDaysFilterIndex != null) {
                    vmDaysFilterIndexGetValue = (Integer) vmDaysFilterIndex.getValue();
                }
                daysFilterIndex = ViewDataBinding.safeUnbox(vmDaysFilterIndexGetValue);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData vmShowSubmitButton = null;
                if (vm != null) {
                    // read vm.showSubmitButton
                    vmShowSubmitButton = vm.showSubmitButton;
                }
                updateLiveDataRegistration(14, vmShowSubmitButton);
                showSubmitButton = ViewDataBinding.safeUnbox(vmShowSubmitButton != null ? (Boolean) vmShowSubmitButton.getValue() : null);
            }
            // 0x38802 joins refreshing with both lists, because the two containers each combine
            // isRefreshing with one list's size.
            if ((dirtyFlags & 0x38802L) != 0) {
                LiveData vmIsRefreshing = null;
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing;
                }
                updateLiveDataRegistration(15, vmIsRefreshing);
                isRefreshing = ViewDataBinding.safeUnbox(vmIsRefreshing != null ? (Boolean) vmIsRefreshing.getValue() : null);
                // KRA container: bit 33 when refreshing, which then reads the KRA list size.
                if ((dirtyFlags & 0x38800L) != 0) {
                    if (isRefreshing) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Competency container: bit 19 when not refreshing, which then reads the
                // competency list size.
                long refreshingFlags = dirtyFlags & 0x38002L;
                if (refreshingFlags != 0) {
                    notRefreshing = !isRefreshing;
                    if (refreshingFlags != 0) {
                        if (notRefreshing) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
        }

        // Second phase: an empty search string becomes the double-dash resource, and a null string
        // stays null; outside the mask the value is cleared, but it is only applied under the same
        // mask.
        if ((dirtyFlags & 0x30400L) != 0) {
            if (vmSearchTextGetValueIsEmpty) {
                vmSearchTextGetValue = this.tvSearchText.getResources().getString(com.ellavia.domain.R.string.double_dash);
            }
        } else {
            vmSearchTextGetValue = null;
        }

        boolean competencyItemsNotEmpty = false;
        // The list is read again here because the first read at the competency block runs only for
        // bits 1, 16 or 17; when only isRefreshing changed, this is where the list is fetched. A
        // null list counts as size 0.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (vm != null) {
                vmCompetencyItems = vm.competencyItems;
            }
            updateLiveDataRegistration(1, vmCompetencyItems);
            if (vmCompetencyItems != null) {
                vmCompetencyItemsGetValue = (List) vmCompetencyItems.getValue();
            }
            competencyItemsNotEmpty = (vmCompetencyItemsGetValue != null ? vmCompetencyItemsGetValue.size() : 0) > 0;
        }
        boolean initiativeItemsEmpty = false;
        // Reached only when details are not loading; a null list counts as empty, so a missing
        // initiativeItems shows the empty view once loading is false.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (vm != null) {
                vmInitiativeItems = vm.initiativeItems;
            }
            updateLiveDataRegistration(8, vmInitiativeItems);
            if (vmInitiativeItems != null) {
                vmInitiativeItemsGetValue = (List) vmInitiativeItems.getValue();
            }
            initiativeItemsEmpty = (vmInitiativeItemsGetValue != null ? vmInitiativeItemsGetValue.size() : 0) == 0;
        }
        boolean kraItemsNotEmpty = false;
        // Reached only while refreshing; the KRA list is re-read for the same reason as the
        // competency list above.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (vm != null) {
                vmKraItems = vm.kraItems;
            }
            updateLiveDataRegistration(11, vmKraItems);
            if (vmKraItems != null) {
                vmKraItemsGetValue = (List) vmKraItems.getValue();
            }
            kraItemsNotEmpty = (vmKraItemsGetValue != null ? vmKraItemsGetValue.size() : 0) > 0;
        }
        boolean selectedDaysFilterIsOne = false;
        boolean selectedDaysFilterIsZero = false;
        // Reads the bottom tab index only when progress is hidden for one of the no-access checks.
        // For example, with no vm the value unboxes to 0, so selectedDaysFilterIsZero is true if
        // bit 29 is set.
        if ((dirtyFlags & 0x20800000L) != 0) {
            if (vm != null) {
                vmSelectedDaysFilter = vm.selectedDaysFilter;
            }
            updateLiveDataRegistration(12, vmSelectedDaysFilter);
            selectedDaysFilter = ViewDataBinding.safeUnbox(vmSelectedDaysFilter != null ? (Integer) vmSelectedDaysFilter.getValue() : vmSelectedDaysFilterGetValue);
            selectedDaysFilterIsZero = (dirtyFlags & 0x20000000L) != 0 && selectedDaysFilter == 0;
            selectedDaysFilterIsOne = (dirtyFlags & 0x800000L) != 0 && selectedDaysFilter == 1;
        }
        // Same placeholder rule as the search text: an empty header becomes the double-dash
        // string.
        if ((dirtyFlags & 0x30001L) != 0) {
            if (vmHeaderTextGetValueIsEmpty) {
                vmHeaderTextGetValue = this.tvHeader.getResources().getString(com.ellavia.domain.R.string.double_dash);
            }
        } else {
            vmHeaderTextGetValue = null;
        }
        boolean daysFilterIndexIsOne = false;
        boolean daysFilterIndexIsZero = false;
        // The days-filter index is read only when bit 27 or 21 says progress is hidden for a KRA
        // or competency empty check; each equality also needs its own branch bit.
        if ((dirtyFlags & 0x8200000L) != 0) {
            if (vm != null) {
                vmDaysFilterIndex = vm.daysFilterIndex;
            }
            updateLiveDataRegistration(13, vmDaysFilterIndex);
            daysFilterIndex = ViewDataBinding.safeUnbox(vmDaysFilterIndex != null ? (Integer) vmDaysFilterIndex.getValue() : vmDaysFilterIndexGetValue);
            daysFilterIndexIsZero = (dirtyFlags & 0x8000000L) != 0 && daysFilterIndex == 0;
            daysFilterIndexIsOne = (dirtyFlags & 0x200000L) != 0 && daysFilterIndex == 1;
        }
        boolean showCompetencyContainer = false;
        // The competency container shows only when not refreshing and the list has at least one
        // item.
        if ((dirtyFlags & 0x38002L) != 0) {
            showCompetencyContainer = notRefreshing && competencyItemsNotEmpty;
        }
        long competencyEmptyFlags = dirtyFlags & 0x32202L;
        // Visible progress forces the condition false; then bit 47 is set if the index is 1, which
        // triggers the competency size read, and bit 46 otherwise.
        if (competencyEmptyFlags != 0) {
            if (!notProgressVisible) {
                daysFilterIndexIsOne = false;
            }
            if (competencyEmptyFlags != 0) {
                dirtyFlags |= daysFilterIndexIsOne ? 140737488355328L : 70368744177664L;
            }
        } else {
            daysFilterIndexIsOne = false;
        }
        long editNoAccessFlags = dirtyFlags & 0x31208L;
        if (editNoAccessFlags != 0) {
            // Same pattern for edit no-access: bit 39 leads to reading showEditButton, bit 38
            // skips it.
            if (!notProgressVisible) {
                selectedDaysFilterIsOne = false;
            }
            if (editNoAccessFlags != 0) {
                dirtyFlags |= selectedDaysFilterIsOne ? 549755813888L : 274877906944L;
            }
        } else {
            selectedDaysFilterIsOne = false;
        }
        long kraEmptyFlags = dirtyFlags & 0x32a00L;
        if (kraEmptyFlags != 0) {
            // Same pattern for the KRA empty view: bit 35 leads to reading the KRA list size.
            if (!notProgressVisible) {
                daysFilterIndexIsZero = false;
            }
            if (kraEmptyFlags != 0) {
                dirtyFlags |= daysFilterIndexIsZero ? 34359738368L : 17179869184L;
            }
        } else {
            daysFilterIndexIsZero = false;
        }
        long createNoAccessFlags = dirtyFlags & 0x31240L;
        if (createNoAccessFlags != 0) {
            // Same pattern for create no-access: bit 43 leads to reading showCreateButton.
            if (!notProgressVisible) {
                selectedDaysFilterIsZero = false;
            }
            if (createNoAccessFlags != 0) {
                dirtyFlags |= selectedDaysFilterIsZero ? 8796093022208L : 4398046511104L;
            }
        } else {
            selectedDaysFilterIsZero = false;
        }
        // Example: isDetailsLoading false and an initiative list of size 0 give true, while a size
        // of 3 or a loading value of true gives false.
        boolean showInitiativesEmpty = (dirtyFlags & 0x30104L) != 0 && notDetailsLoading && initiativeItemsEmpty;
        boolean showKraContainer = false;
        if ((dirtyFlags & 0x38800L) != 0) {
            // The KRA container shows only while refreshing and the KRA list is non-empty, the
            // opposite refreshing state to the competency container.
            showKraContainer = isRefreshing && kraItemsNotEmpty;
        }
        boolean competencyItemsEmpty = false;
        // Reached only when progress is hidden and daysFilterIndex is 1; null or size 0 counts as
        // empty.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (vm != null) {
                vmCompetencyItems = vm.competencyItems;
            }
            updateLiveDataRegistration(1, vmCompetencyItems);
            if (vmCompetencyItems != null) {
                vmCompetencyItemsGetValue = (List) vmCompetencyItems.getValue();
            }
            competencyItemsEmpty = (vmCompetencyItemsGetValue != null ? vmCompetencyItemsGetValue.size() : 0) == 0;
        }
        boolean hideEditButton = false;
        // The edit block at the top runs only for bits 3, 7, 16 or 17, so when only the days
        // filter or progress changed, showEditButton is read here instead, with the earlier value
        // used if the LiveData reference is null.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (vm != null) {
                vmShowEditButton = vm.showEditButton;
            }
            updateLiveDataRegistration(3, vmShowEditButton);
            showEditButton = ViewDataBinding.safeUnbox(vmShowEditButton != null ? (Boolean) vmShowEditButton.getValue() : vmShowEditButtonGetValue);
            if ((dirtyFlags & 0x30088L) != 0) {
                if (showEditButton) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            hideEditButton = !showEditButton;
        }
        boolean hideCreateButton = false;
        // Same as the edit case, for the create button, reached through bit 43.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (vm != null) {
                vmShowCreateButton = vm.showCreateButton;
            }
            updateLiveDataRegistration(6, vmShowCreateButton);
            showCreateButton = ViewDataBinding.safeUnbox(vmShowCreateButton != null ? (Boolean) vmShowCreateButton.getValue() : vmShowCreateButtonGetValue);
            if ((dirtyFlags & 0x300c0L) != 0) {
                dirtyFlags |= showCreateButton ? 137438953472L : 68719476736L;
            }
            hideCreateButton = !showCreateButton;
        }
        boolean showKraEmpty = false;
        // Reached only through bit 35; a null KRA list counts as empty.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (vm != null) {
                vmKraItems = vm.kraItems;
            }
            updateLiveDataRegistration(11, vmKraItems);
            if (vmKraItems != null) {
                vmKraItemsGetValue = (List) vmKraItems.getValue();
            }
            showKraEmpty = (vmKraItemsGetValue != null ? vmKraItemsGetValue.size() : 0) == 0;
        }
        long kraEmptyViewFlags = dirtyFlags & 0x32a00L;
        // Clears the result unless the KRA empty check is active and the index test passed.
        // Example: progress hidden, index 0 and zero KRA items give true; index 1 gives false.
        if (kraEmptyViewFlags == 0 || !daysFilterIndexIsZero) {
            showKraEmpty = false;
        }
        long editNoAccessViewFlags = dirtyFlags & 0x31208L;
        // Edit no-access needs progress hidden, bottom tab 1 and showEditButton false.
        boolean showEditNoAccess = editNoAccessViewFlags != 0 && selectedDaysFilterIsOne && hideEditButton;
        long createNoAccessViewFlags = dirtyFlags & 0x31240L;
        // Create no-access needs progress hidden, bottom tab 0 and showCreateButton false.
        boolean showCreateNoAccess = createNoAccessViewFlags != 0 && selectedDaysFilterIsZero && hideCreateButton;
        long competencyEmptyViewFlags = dirtyFlags & 0x32202L;
        // Competency empty needs progress hidden, days-filter index 1 and an empty or null
        // competency list.
        boolean showCompetencyEmpty = competencyEmptyViewFlags != 0 && daysFilterIndexIsOne && competencyItemsEmpty;
        boolean isInitialLoading = false;
        boolean notInitialLoading = false;
        // isInitialLoading is read only when bit 41 or 37 says the edit or create button is
        // wanted.
        if ((dirtyFlags & 0x22000000000L) != 0) {
            LiveData vmIsInitialLoading = null;
            if (vm != null) {
                // read vm.isInitialLoading
                vmIsInitialLoading = vm.isInitialLoading;
            }
            updateLiveDataRegistration(7, vmIsInitialLoading);
            isInitialLoading = ViewDataBinding.safeUnbox(vmIsInitialLoading != null ? (Boolean) vmIsInitialLoading.getValue() : vmIsInitialLoadingFallback);
            if ((dirtyFlags & 0x20000000000L) != 0) {
                notInitialLoading = !isInitialLoading;
            }
        }
        long createViewFlags = dirtyFlags & 0x300c0L;
        // isInitialLoading is reused as layoutCreate's visibility: with the create flags active,
        // the view shows only when showCreateButton and isInitialLoading are both true.
        if (createViewFlags == 0 || !showCreateButton) {
            isInitialLoading = false;
        }
        long editViewFlags = dirtyFlags & 0x30088L;
        // notInitialLoading is reused as layoutEdit's visibility: the view shows only when
        // showEditButton is true and isInitialLoading is false.
        if (editViewFlags == 0 || !showEditButton) {
            notInitialLoading = false;
        }

        // From here on each view is touched only when its mask has a bit set, so views whose
        // inputs did not change keep their current state.
        if (createViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.layoutCreate, isInitialLoading);
        }
        if (editViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.layoutEdit, notInitialLoading);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            BaseAdapter.setVisibleGone(this.btnNext, showSubmitButton);
        }
        // The loader and the scroll container with the bottom tab are driven by opposite values of
        // the same progress flag.
        if ((dirtyFlags & 0x30200L) != 0) {
            BaseAdapter.setVisibleGone(this.clLoader, progressVisible);
            BaseAdapter.setVisibleGone(this.mboundView2, notProgressVisibleUnboxed);
            BaseAdapter.setVisibleGone(this.bottomTab, notProgressVisibleUnboxed);
        }
        // Applied only on a full invalidate, because these inputs never change: the filter click,
        // the no-access drawables and texts, and the two tab listeners.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.ivFilter.setOnClickListener(mCallback3);
            TextBindingAdapter.bindEmptyImage(this.mboundView14, AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.ic_no_access_team));
            TextBindingAdapter.bindEmptyText(this.mboundView14, this.mboundView14.getResources().getString(com.ellavia.domain.R.string.not_have_access));
            TextBindingAdapter.bindEmptyImage(this.mboundView3, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_no_access_team));
            TextBindingAdapter.bindEmptyText(this.mboundView3, this.mboundView3.getResources().getString(com.ellavia.domain.R.string.not_have_access));
            // These listeners write the user's tab choice back into vm.daysFilterIndex and
            // vm.selectedDaysFilter.
            BaseAdapter.setCurrentTabListener(this.daysFilterTab, mInitiativeTabListener);
            BaseAdapter.setCurrentTabListener(this.bottomTab, mSecondaryTabListener);
        }
        if ((dirtyFlags & 0x38002L) != 0) {
            BaseAdapter.setVisibleGone(this.mboundView10, showCompetencyContainer);
        }
        // Each empty view is given its own combined condition; the masks match the ones used when
        // the conditions were computed above.
        if (kraEmptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView12, showKraEmpty);
        }
        if (competencyEmptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView13, showCompetencyEmpty);
        }
        if (editNoAccessViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView14, showEditNoAccess);
        }
        if ((dirtyFlags & 0x30104L) != 0) {
            BaseAdapter.setVisibleGone(this.mboundView21, showInitiativesEmpty);
        }
        if (createNoAccessViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView3, showCreateNoAccess);
        }
        if ((dirtyFlags & 0x38800L) != 0) {
            BaseAdapter.setVisibleGone(this.mboundView8, showKraContainer);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // A null label, from a missing vm or LiveData, is passed straight to setText.
            TextViewBindingAdapter.setText(this.tvPeriod, vmSelectedPeriodLabelGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The list may be null when the vm or its LiveData is null, so the adapter function
            // must accept null.
            MoreBindingAdapterKt.setGoalsCompetency(this.rvCompetency, vmCompetencyItemsGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            MoreBindingAdapterKt.setInitiatives(this.rvInitiatives, vmInitiativeItemsGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            MoreBindingAdapterKt.setGoalsKra(this.rvKra, vmKraItemsGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // With no vm this selects tab 0, because a null Integer unboxes to 0.
            BaseAdapter.setCurrentTab(this.daysFilterTab, daysFilterIndex);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            BaseAdapter.setCurrentTab(this.bottomTab, selectedDaysFilter);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearchText, vmSearchTextGetValue);
        }
        // vmHeaderTextGetValue already holds the double-dash string if the header was empty.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, vmHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusFilter, vmSelectedStatusFilterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        GoalsInitiativeVm vm = mVm;

        // sourceId is not checked because mCallback3 is the only click source here; clicks with no
        // vm do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.showGoalFilter();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mInitiativeTabListener = new InverseBindingListener() {
        // Runs when the days-filter tab selection changes; it writes the tab's current index into
        // vm.daysFilterIndex, the same LiveData that slot 13 observes, so the tab and the field
        // stay in step.
        @Override
        public final void onChange() {
            // Inverse of BaseAdapter.getCurrentTab(daysFilterTab) is vm.daysFilterIndex.setValue(...)
            int daysFilterIndex = BaseAdapter.getCurrentTab(daysFilterTab);
            // vm
            GoalsInitiativeVm vm = mVm;
            // With no vm, or a null daysFilterIndex, the selection is dropped and nothing is
            // stored.
            if (vm != null) {
                // vm.daysFilterIndex
                MutableLiveData<Integer> vmDaysFilterIndex = vm.daysFilterIndex;
                if (vmDaysFilterIndex != null) {
                    vmDaysFilterIndex.setValue(daysFilterIndex);
                }
            }
        }
    };
    /**
     * Mirror of the days-filter listener for the bottom tab, storing its index in
     * vm.selectedDaysFilter, the LiveData observed in slot 12.
     */
    public InverseBindingListener mSecondaryTabListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of BaseAdapter.getCurrentTab(bottomTab) is vm.selectedDaysFilter.setValue(...)
            int selectedDaysFilter = BaseAdapter.getCurrentTab(bottomTab);
            // vm
            GoalsInitiativeVm vm = mVm;
            // The same null guards apply: the index is stored only if both the vm and its
            // selectedDaysFilter are present.
            if (vm != null) {
                // vm.selectedDaysFilter
                MutableLiveData<Integer> vmSelectedDaysFilter = vm.selectedDaysFilter;
                if (vmSelectedDaysFilter != null) {
                    vmSelectedDaysFilter.setValue(selectedDaysFilter);
                }
            }
        }
    };
    // dirty flags: bits 0-15 follow the vm's LiveData fields, bit 16 the vm, bit 17 invalidateAll;
    // higher bits record the branch taken for derived values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
