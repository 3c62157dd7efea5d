/*
 * Binds a TicketsFiltersVm to a ticket filter form with four input fields and a submit button,
 * copying five LiveData values of the view model into those views. setFilters, or a change in any
 * watched LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and rewrites only the views whose bits are set. The constructor maps and
 * untags the views before calling invalidateAll, so the first pass, driven by bit 0x40, finds
 * every view in place and sets icons, hints and focusability once.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.tickets.TicketsFiltersVm;

import app.ui.text.BindingHelpers;

public class TicketRequestFiltersBindingImpl extends TicketRequestFiltersBinding {

    /**
     * Views are found by resource id rather than by binding tag, keyed to their slot in the array
     * that mapBindings fills: the swipe layout goes to slot 6 and the status text to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.status, 7);
    }

    public TicketRequestFiltersBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated tree into an 8-slot array. Slot 0 is the root
        // ConstraintLayout, slots 1 to 5 are the tagged button and inputs, and slots 6 and 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TicketRequestFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that updateLiveDataRegistration may use, 0 to 4.
        // Each cast must match the slot layout built by mapBindings, or it throws while the view
        // is being created.
        super(bindingComponent, root, 5, (EllaViaButton) bindings[1]
                , (EllaViaInputTextField2) bindings[3]
                , (EllaViaInputTextField2) bindings[2]
                , (EllaViaInputTextField2) bindings[5]
                , (EllaViaInputTextField2) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (NestedScrollView) bindings[6]
                );
        // The layout tags only served to locate views for mapBindings, so they are cleared once
        // each view is held in a field.
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings reads every LiveData and also
        // applies the one-time icon and hint setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing is enough here: 0x40 is part of every read and write mask in
        // executeBindings, so any other bit would add no work.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock every writer uses, so a bit set on another thread
        // is seen; any nonzero value means a pass is waiting.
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
        // Only the viewModel variable id is accepted, and it is routed to setFilters; any other id
        // returns false, telling the caller this layout has no such variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setFilters((TicketsFiltersVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilters(TicketsFiltersVm Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            // Bit 0x20 is in all five read masks, so a new view model makes executeBindings fetch
            // every LiveData from the new object and move each observer registration over to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 holds
        // getProjectName, 1 getCategoryName, 2 getToDateDisplay, 3 getFromDateDisplay and 4
        // getSearchEnabled. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFiltersProjectName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFiltersPageTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFiltersSelectedTabPosition((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeFiltersStatus((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeFiltersSwipeRefresh((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltersProjectName(MutableLiveData<String> FiltersProjectName, int fieldId) {
        // Only a whole-value change (BR._all) counts. Bit 0x1 then makes the next pass re-read the
        // project name and rewrite thirdInput alone, and the true result tells the base class to
        // schedule that pass.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersPageTitle(MutableLiveData<String> FiltersPageTitle, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading the category name and rewriting secondInput.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersSelectedTabPosition(MutableLiveData<String> FiltersSelectedTabPosition, int fieldId) {
        // Bit 0x4 limits the next pass to the to-date value and fourthInput.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersStatus(MutableLiveData<String> FiltersStatus, int fieldId) {
        // Bit 0x8 limits the next pass to the from-date value and firstInput.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersSwipeRefresh(MutableLiveData<Boolean> FiltersSwipeRefresh, int fieldId) {
        // Bit 0x10 limits the next pass to the searchEnabled value and the submit button's enable
        // binding.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketsFiltersVm filters = mFilters;
        LiveData<String> filtersProjectName = null;
        LiveData<String> filtersPageTitle = null;
        LiveData<String> filtersSelectedTabPosition = null;
        LiveData<String> filtersStatus = null;
        LiveData<Boolean> filtersSwipeRefresh = null;
        String filtersProjectNameValue = null;
        String filtersPageTitleValue = null;
        String filtersSelectedTabPositionValue = null;
        String filtersStatusValue = null;
        boolean filtersSwipeRefreshValue = false;

        // 0x7f covers all seven bits, and each inner mask is one LiveData bit plus 0x20 and 0x40.
        // If only the from date changes, onFieldChange sets 0x8. Then 0x8 & 0x68 is nonzero and
        // the from date is read, while 0x8 & 0x61, 0x62, 0x64 and 0x70 are all zero, so no other
        // LiveData is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (filters != null) {
                        // read filters.projectName
                        filtersProjectName = filters.getProjectName();
                    }
                    // The slot is registered each time its value is read, so the observer follows
                    // whatever LiveData the current view model returns. When filters is null, null
                    // is passed and the slot stops observing the earlier LiveData.
                    updateLiveDataRegistration(0, filtersProjectName);

                    if (filtersProjectName != null) {
                        // read filters.projectName.getValue()
                        filtersProjectNameValue = filtersProjectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (filters != null) {
                        // read filters.categoryName
                        filtersPageTitle = filters.getCategoryName();
                    }
                    updateLiveDataRegistration(1, filtersPageTitle);

                    if (filtersPageTitle != null) {
                        // read filters.categoryName.getValue()
                        filtersPageTitleValue = filtersPageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (filters != null) {
                        // read filters.toDateDisplay
                        filtersSelectedTabPosition = filters.getToDateDisplay();
                    }
                    updateLiveDataRegistration(2, filtersSelectedTabPosition);

                    if (filtersSelectedTabPosition != null) {
                        // read filters.toDateDisplay.getValue()
                        filtersSelectedTabPositionValue = filtersSelectedTabPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (filters != null) {
                        // read filters.fromDateDisplay
                        filtersStatus = filters.getFromDateDisplay();
                    }
                    updateLiveDataRegistration(3, filtersStatus);

                    if (filtersStatus != null) {
                        // read filters.fromDateDisplay.getValue()
                        filtersStatusValue = filtersStatus.getValue();
                    }
            }
            // A null view model, LiveData or value becomes false through safeUnbox, so bindEnable
            // always receives a real boolean.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (filters != null) {
                        // read filters.searchEnabled
                        filtersSwipeRefresh = filters.getSearchEnabled();
                    }
                    updateLiveDataRegistration(4, filtersSwipeRefresh);

                    // read safeUnbox(filters.searchEnabled.getValue())
                    filtersSwipeRefreshValue = ViewDataBinding.safeUnbox(filtersSwipeRefresh != null ? filtersSwipeRefresh.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, filtersSwipeRefreshValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // icons, editability and hints only change on a full rebind
            BindingHelpers.setFieldIconFromResource(this.firstInput, R.drawable.ic_calendar, this.firstInput);
            TextBindingAdapter.bindFocusable(this.firstInput, false);
            BindingHelpers.setFieldTextFromResource(this.firstInput, com.ellavia.domain.R.string.from_, this.firstInput);
            BindingHelpers.setFieldIconFromResource(this.secondInput, R.drawable.ic_arrow_down, this.secondInput);
            TextBindingAdapter.bindFocusable(this.secondInput, false);
            BindingHelpers.setFieldTextFromResource(this.secondInput, com.ellavia.domain.R.string.select_category, this.secondInput);
            BindingHelpers.setFieldIconFromResource(this.thirdInput, R.drawable.ic_arrow_down, this.thirdInput);
            TextBindingAdapter.bindFocusable(this.thirdInput, false);
            BindingHelpers.setFieldTextFromResource(this.thirdInput, com.ellavia.domain.R.string.select_project_, this.thirdInput);
            BindingHelpers.setFieldIconFromResource(this.fourthInput, R.drawable.ic_calendar, this.fourthInput);
            TextBindingAdapter.bindFocusable(this.fourthInput, false);
            BindingHelpers.setFieldTextFromResource(this.fourthInput, com.ellavia.domain.R.string.to_, this.fourthInput);
        }
        // firstInput shows the from date, secondInput the category, thirdInput the project name
        // and fourthInput the to date. Each write mask must equal
        // the mask used when reading its value, or the view receives null.
        if ((dirtyFlags & 0x68L) != 0) {
            TextBindingAdapter.bindInputValue(this.firstInput, filtersStatusValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.bindInputValue(this.secondInput, filtersPageTitleValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapter.bindInputValue(this.thirdInput, filtersProjectNameValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapter.bindInputValue(this.fourthInput, filtersSelectedTabPositionValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filters.getProjectName()
        flag 1 (0x2L): filters.getCategoryName()
        flag 2 (0x4L): filters.getToDateDisplay()
        flag 3 (0x8L): filters.getFromDateDisplay()
        flag 4 (0x10L): filters.getSearchEnabled()
        flag 5 (0x20L): filters
        flag 6 (0x40L): null
    flag mapping end*/
}
