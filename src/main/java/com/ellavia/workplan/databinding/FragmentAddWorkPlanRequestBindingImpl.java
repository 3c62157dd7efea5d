/*
 * Connects AddWorkPlanRequestVm LiveData values to the add-work-plan request views, and sends the
 * radio group's selection back into the view model. A LiveData change arrives through
 * onFieldChange, whose slot number picks an onChange method that sets one bit in dirtyFlags.
 * executeBindings then takes and clears those bits and re-reads only the values whose masks match.
 * Bit 0x40 (new vm) and bit 0x80 (full invalidate) appear in each value's mask, so either one
 * refreshes everything. After construction, dirtyFlags is read and changed under synchronized
 * (this).
 */
package com.ellavia.workplan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.workplan.AddWorkPlanRequestVm;
import com.ellavia.workplan.dataBinding.WorkplanBindingAdapterKt;

import java.util.List;

public class FragmentAddWorkPlanRequestBindingImpl extends FragmentAddWorkPlanRequestBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public InverseBindingListener textChangeListener;
    public long dirtyFlags;

    static {
        // The seventeen slots match the count passed to mapBindings below. Slot 11 of the root
        // (index 0) is filled with the included request_header binding. viewIdMap places five
        // views that have ids but no bound expressions into slots 12 to 16.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(17);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"request_header"}, new int[]{11}, new int[]{R.layout.request_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.ellavia.domain.R.id.scrollView, 12);
        sparseIntArray.put(R.id.guideline, 13);
        sparseIntArray.put(R.id.topView, 14);
        sparseIntArray.put(R.id.guidelineInside, 15);
        sparseIntArray.put(R.id.cl_buttons, 16);
    }

    public FragmentAddWorkPlanRequestBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewIdMap));
    }

    private FragmentAddWorkPlanRequestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 6 is the number of observable slots, 0 to 5, which onFieldChange switches on. Slot
        // indexes here must match the layout: for example, slot 9 is the work plan list and slot
        // 10 is the submit button.
        super(dataBindingComponent, view, 6, (RecyclerView) objArr[9], (EllaViaCalendarView) objArr[7], (ConstraintLayout) objArr[16], (AppCompatTextView) objArr[5], (ConstraintLayout) objArr[8], (Guideline) objArr[13], (Guideline) objArr[15], (RequestHeaderBinding) objArr[11], (EllaViaRadioGroup) objArr[6], (View) objArr[1], (View) objArr[2], (NestedScrollView) objArr[12], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (EllaViaButton) objArr[10], (MaterialCardView) objArr[14]);
        // Every bit is set at first; invalidateAll at the end of this constructor replaces the
        // value with 0x80.
        this.dirtyFlags = -1;
        // Inverse binding: copies the radio group's selected text into vm.inputText. It
        // does nothing when vm or inputText is null.
        this.textChangeListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                // Runs when the radio group selection changes. The vm field is read at change
                // time, so after setVariable swaps view models the listener writes into the new
                // one without being attached again.
                String selected = TextBindingAdapter.getSelected(FragmentAddWorkPlanRequestBindingImpl.this.radioGroup);
                AddWorkPlanRequestVm addWorkPlanRequestVm = FragmentAddWorkPlanRequestBindingImpl.this.vm;
                boolean z = false;
                if (addWorkPlanRequestVm != null) {
                    z = true;
                }
                if (z) {
                    MutableLiveData<String> mutableLiveData = addWorkPlanRequestVm.getInputText();
                    boolean z2 = false;
                    if (mutableLiveData != null) {
                        z2 = true;
                    }
                    if (z2) {
                        mutableLiveData.setValue(selected);
                    }
                }
            }
        };
        RecyclerView recyclerView = (RecyclerView) objArr[9];
        // Views found through binding tags have those tags cleared once located; setRootTag below
        // then attaches this binding to the root view.
        recyclerView.setTag(null);
        EllaViaCalendarView ellaViaCalendarView = (EllaViaCalendarView) objArr[7];
        ellaViaCalendarView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[5];
        appCompatTextView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[8];
        constraintLayout.setTag(null);
        RequestHeaderBinding requestHeaderBinding = (RequestHeaderBinding) objArr[11];
        // The included header is registered as a contained binding. This class also forwards
        // lifecycle owner, invalidation, pending checks and bind passes to it explicitly.
        setContainedBinding(requestHeaderBinding);
        EllaViaRadioGroup ellaViaRadioGroup = (EllaViaRadioGroup) objArr[6];
        ellaViaRadioGroup.setTag(null);
        View view2 = (View) objArr[1];
        view2.setTag(null);
        View view3 = (View) objArr[2];
        view3.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[3];
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[4];
        appCompatTextView3.setTag(null);
        EllaViaButton ellaViaButton = (EllaViaButton) objArr[10];
        ellaViaButton.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; the views hold no vm data until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the bits under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddWorkPlanRequestVm addWorkPlanRequestVm = this.vm;
        List list;
        int buttonTextId;
        Drawable fullDayDrawable;
        int customDatesColor;
        String selectionTitle;
        Drawable customDatesDrawable;
        boolean enabled;
        int fullDayColor;
        String selectedText;
        boolean customDatesSelected;
        boolean fullDaySelected;
        // 0xef covers every bit except 0x10. A change reported only by the header therefore skips
        // all value reads and reaches only the header's own bind at the end.
        if ((flags & 0xefL) != 0L) {
            if ((flags & 0xc1L) != 0L) {
                LiveData workPlanItems = addWorkPlanRequestVm != null ? addWorkPlanRequestVm.getWorkPlanItems() : null;
                // Re-registering the slot on every read moves the observer to the current vm's
                // LiveData; with a null vm the slot is given null.
                updateLiveDataRegistration(0, workPlanItems);
                list = workPlanItems != null ? (List) workPlanItems.getValue() : null;
            } else {
                list = null;
            }
            customDatesSelected = true;
            if ((flags & 0xc2L) != 0L) {
                LiveData titleRes = addWorkPlanRequestVm != null ? addWorkPlanRequestVm.getTitleRes() : null;
                updateLiveDataRegistration(1, titleRes);
                // safeUnbox turns a null value into 0, so a missing title or a null vm passes
                // resource id 0 to the button adapter.
                buttonTextId = ViewDataBinding.safeUnbox(titleRes != null ? (Integer) titleRes.getValue() : null);
            } else {
                buttonTextId = 0;
            }
            long selectionFlags = flags & 0xc4L;
            if (selectionFlags != 0L) {
                LiveData entryCount = addWorkPlanRequestVm != null ? addWorkPlanRequestVm.getEntryCount() : null;
                updateLiveDataRegistration(2, entryCount);
                // Worked cases: a count of 0 (or null, unboxed to 0) selects the full-day option,
                // and 1 selects custom dates. Any other value, such as 2, leaves both flags false,
                // so both options get the grey colour and the unchecked icon.
                int selection = ViewDataBinding.safeUnbox(entryCount != null ? (Integer) entryCount.getValue() : null);
                fullDaySelected = selection == 0;
                if (selection != 1) {
                    customDatesSelected = false;
                }
                if (selectionFlags != 0L) {
                    if (fullDaySelected) {
                        flags = flags | 0x2000L | 0x8000L;
                    } else {
                        flags = flags | 0x1000L | 0x4000L;
                    }
                }
                if ((flags & 0xc4L) != 0L) {
                    if (customDatesSelected) {
                        flags = flags | 0x200L | 0x800L | 0x20000L;
                    } else {
                        flags = flags | 0x100L | 0x400L | 0x10000L;
                    }
                }
                // Colours are resolved against each option's own view and icons against each text
                // view's context, so backgrounds and icons both follow the same two flags.
                fullDayColor = fullDaySelected ? ViewDataBinding.getColorFromResource(this.fullDayOption, R.color.green)
                        : ViewDataBinding.getColorFromResource(this.fullDayOption, R.color.divider_grey);
                Context context = this.fullDayText.getContext();
                fullDayDrawable = fullDaySelected ? AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_checked)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_unchecked);
                customDatesColor = customDatesSelected ? ViewDataBinding.getColorFromResource(this.customDatesOption, R.color.green)
                        : ViewDataBinding.getColorFromResource(this.customDatesOption, R.color.divider_grey);
                // The select_details string is used only when custom dates are chosen. Every other
                // count, including 0 and 2, shows select_workplan_dates.
                selectionTitle = customDatesSelected ? this.selectionText.getResources().getString(com.ellavia.domain.R.string.select_details)
                        : this.selectionText.getResources().getString(com.ellavia.domain.R.string.select_workplan_dates);
                customDatesDrawable = customDatesSelected ? AppCompatResources.getDrawable(this.customDatesText.getContext(), R.drawable.ic_radio_button_checked)
                        : AppCompatResources.getDrawable(this.customDatesText.getContext(), R.drawable.ic_radio_button_unchecked);
            } else {
                customDatesDrawable = null;
                fullDayDrawable = null;
                selectionTitle = null;
                customDatesSelected = false;
                fullDayColor = 0;
                customDatesColor = 0;
                fullDaySelected = false;
            }
            if ((flags & 0xc8L) != 0L) {
                LiveData fetchSuccess = addWorkPlanRequestVm != null ? addWorkPlanRequestVm.getFetchSuccess() : null;
                updateLiveDataRegistration(3, fetchSuccess);
                // A null fetch result, or a null vm, unboxes to false, which is then passed to
                // bindEnable for the submit button.
                enabled = ViewDataBinding.safeUnbox(fetchSuccess != null ? (Boolean) fetchSuccess.getValue() : null);
            } else {
                enabled = false;
            }
            if ((flags & 0xe0L) != 0L) {
                LiveData inputText = addWorkPlanRequestVm != null ? addWorkPlanRequestVm.getInputText() : null;
                updateLiveDataRegistration(5, inputText);
                selectedText = inputText != null ? (String) inputText.getValue() : null;
            } else {
                selectedText = null;
            }
        } else {
            customDatesSelected = false;
            enabled = false;
            fullDayDrawable = null;
            list = null;
            selectionTitle = null;
            customDatesDrawable = null;
            fullDaySelected = false;
            buttonTextId = 0;
            selectedText = null;
            customDatesColor = 0;
            fullDayColor = 0;
        }
        // Each view update below runs only when its input's bit, the vm bit 0x40 or the full bit
        // 0x80 is set, mirroring the read blocks above.
        if ((flags & 0xc1L) != 0L) {
            WorkplanBindingAdapterKt.setWorkPlanSheetRequest(this.workPlanList, list);
        }
        if ((flags & 0xc4L) != 0L) {
            // Calendar visibility follows the full-day flag and the details container follows the
            // custom-dates flag; with a count of 2, both receive false.
            BaseAdapter.setVisibleGone(this.calendarView, fullDaySelected);
            TextViewBindingAdapter.setText(this.selectionText, selectionTitle);
            BaseAdapter.setVisibleGone(this.detailsContainer, customDatesSelected);
            ViewBindingAdapter.setBackground(this.fullDayOption, Converters.convertColorToDrawable(fullDayColor));
            ViewBindingAdapter.setBackground(this.customDatesOption, Converters.convertColorToDrawable(customDatesColor));
            TextViewBindingAdapter.setDrawableStart(this.fullDayText, fullDayDrawable);
            TextViewBindingAdapter.setDrawableStart(this.customDatesText, customDatesDrawable);
        }
        // Only a full invalidate reaches this block. setVariable sets 0x40 alone, so swapping the
        // vm neither sets the header title again nor attaches the radio listeners again.
        if ((flags & 0x80L) != 0L) {
            this.requestHeader.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.work_plan_req));
            TextBindingAdapter.setSelectionListeners(this.radioGroup, this.textChangeListener);
        }
        if ((flags & 0xc0L) != 0L) {
            this.requestHeader.flush();
        }
        // The vm's inputText is written into the radio group here, while textChangeListener copies
        // the group's selection back into inputText.
        if ((flags & 0xe0L) != 0L) {
            TextBindingAdapter.bindSelected(this.radioGroup, selectedText);
        }
        if ((flags & 0xc2L) != 0L) {
            TextBindingAdapter.bindBtnTextId(this.submitButton, buttonTextId);
        }
        if ((flags & 0xc8L) != 0L) {
            TextBindingAdapter.bindEnable(this.submitButton, enabled);
        }
        // Runs on every pass, so header-side changes are bound even when no bit of this binding
        // matched.
        ViewDataBinding.executeBindingsOn(this.requestHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when this binding has any dirty bit or when the included header
            // has pending bindings of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR: 0x80 falls inside every mask executeBindings tests, so
            // dropping earlier bits loses no update.
            this.dirtyFlags = 128;
        }
        this.requestHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Cases 0, 1, 2, 3 and 5 match the slot numbers given to updateLiveDataRegistration in
        // executeBindings; an unknown slot reports no change.
        switch (i) {
            case 0:
                return onChangeVmWorkPlanItems((LiveData) obj, i2);
            case 1:
                return onChangeVmTitleRes((MutableLiveData<Integer>) obj, i2);
            case 2:
                return onChangeVmEntryCount((MutableLiveData<Integer>) obj, i2);
            case 3:
                return onChangeVmFetchSuccess((MutableLiveData<Boolean>) obj, i2);
            case 4:
                return onChangeRequestHeader((RequestHeaderBinding) obj, i2);
            case 5:
                return onChangeVmInputText((MutableLiveData<String>) obj, i2);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 23 is handled here; any other id returns false and leaves vm unchanged.
        if (23 != i) {
            return false;
        }
        this.vm = (AddWorkPlanRequestVm) obj;
        synchronized (this) {
            // Bit 0x40 lies in every per-value mask, so a new vm re-reads and re-registers all
            // five LiveData values on the next pass.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
        return true;
    }

    private boolean onChangeVmWorkPlanItems(LiveData liveData, int i) {
        // Only field id 0 marks the slot dirty, and any other id reports no change. Here that sets
        // bit 0x1, which the 0xc1 mask reads for the work plan list.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmTitleRes(MutableLiveData<Integer> liveData, int i) {
        // Bit 0x2 feeds the 0xc2 mask, which rebinds the button text id.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmEntryCount(MutableLiveData<Integer> liveData, int i) {
        // Bit 0x4 feeds the 0xc4 mask, which recomputes both option states, the title, and the
        // visibility of the calendar and details container.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmFetchSuccess(MutableLiveData<Boolean> liveData, int i) {
        // Bit 0x8 feeds the 0xc8 mask, which rebinds the submit button's enabled state.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRequestHeader(RequestHeaderBinding requestHeaderBinding, int i) {
        // Bit 0x10 is in none of the masks executeBindings tests. Returning true still starts a
        // pass, but that pass changes no view of this binding and only runs the header's own bind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmInputText(MutableLiveData<String> liveData, int i) {
        // Bit 0x20 feeds the 0xe0 mask, which writes inputText back into the radio group.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
