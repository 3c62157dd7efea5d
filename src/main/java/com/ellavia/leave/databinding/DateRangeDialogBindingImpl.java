/*
 * Keeps the date-range dialog's views in step with six LiveData values exposed by DateRangeVm, and
 * forwards leave-type taps to the view model. Each LiveData is observed under a slot index from 0
 * to 5. When one changes, onFieldChange sets the matching bit in mDirtyFlags and the binding
 * schedules a rebind. executeBindings then takes a snapshot of the flags, clears them, rereads
 * only the values whose masks match, and pushes each value into its view. Setting a new view model
 * or calling invalidateAll raises a bit that every mask includes, so every value is reread and
 * every LiveData registration is replaced.
 */
package com.ellavia.leave.databinding;

import app.util.UiHelpers;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.leave.generated.callback.OnClickListener;
import com.ellavia.leave.planned.DateRangeVm;

public class DateRangeDialogBindingImpl extends DateRangeDialogBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids of views that have no binding expression to slots 10–15 of the bindings
     * array. Slots 0–9 hold the root and the views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDates, 10);
        sViewsWithIds.put(R.id.clFromDate, 11);
        sViewsWithIds.put(R.id.fromLine, 12);
        sViewsWithIds.put(R.id.clToDate, 13);
        sViewsWithIds.put(R.id.toLine, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    public final AppCompatTextView selectedLeaveTypesText;
    /**
     * Created once with source id 1 and attached to leaveTypeLayout on the first full bind. Its
     * clicks arrive in _internalCallbackOnClick.
     */
    @NonNull
    public final OnClickListener leaveTypeClickListener;

    public DateRangeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a 16-slot array, one slot per view the
        // constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DateRangeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching cases 0–5 in onFieldChange and
        // the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[15]
            , (EllaViaButton) bindings[9]
            , (View) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views untagged
        // for the rest of the app.
        this.leaveTypeLayout.setTag(null);
        this.dayCountText.setTag(null);
        this.applyButton.setTag(null);
        this.leaveTypeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.selectedLeaveTypesText = (AppCompatTextView) bindings[8];
        this.selectedLeaveTypesText.setTag(null);
        this.fromDateLabel.setTag(null);
        this.fromDateText.setTag(null);
        this.toDateLabel.setTag(null);
        this.toDateText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        leaveTypeClickListener = new OnClickListener(this, 1);
        // Schedules the first bind. Nothing is written into the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the value. 0x80 alone is enough because every mask
                // in executeBindings contains it: for example 0xc1 = 0x80 | 0x40 | 0x01.
                mDirtyFlags = 0x80L;
        }
        // Posts the rebind instead of running it at once, so several invalidations before the next
        // frame end in a single executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a flag set from another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, which tells the caller this
        // layout does not declare it.
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed. Null is
            // accepted and makes every bound value fall back to its default.
            this.mViewModel = (DateRangeVm) variable;
            synchronized(this) {
                // 0x40 is included in all six value masks, so a new view model forces every
                // LiveData to be reread and re-registered against the new instance.
                mDirtyFlags |= 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so case 2 is
        // leaveTypeSelected, registered at index 2. An unknown slot returns false and no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromDateText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLeaveTypeSelected((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelToDateText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTypesText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelFromDateText(MutableLiveData ViewModelFromDateText, int fieldId) {
        // Any other fieldId returns false, which means no rebind is requested for that change.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaveTypeSelected(MutableLiveData ViewModelLeaveTypeSelected, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDateText(MutableLiveData ViewModelToDateText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTypesText(MutableLiveData ViewModelSelectedTypesText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset inside the lock. A change that lands while this method
        // runs sets fresh bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setVariable cannot swap it
        // halfway through a bind.
        DateRangeVm viewModel = mViewModel;
        // The defaults below are what the views show when the view model or a LiveData is null:
        // null text, false flags and 0 for the message.
        String viewModelFromDateTextGet = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelLeaveTypeSelectedGet = false;
        String viewModelToDateTextGet = null;
        int viewModelErrorMessageGet = 0;
        String viewModelSelectedTypesTextGet = null;
        boolean viewModelSelectedTypesTextGetIntLengthGt0 = false;
        Drawable leaveTypeTextDrawableEnd = null;

        // 0xff covers flags 0–7. Bits 8 and 9 are only ever set below, on the local copy.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is the field's own bit plus 0x40 (view model) and 0x80 (invalidate all).
            // For example, 0xc1 matches a fromDateText change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.fromDateText
                    LiveData viewModelFromDateText = (viewModel != null) ? viewModel.getFromDateText() : null;
                    // Moves the slot-0 observer onto the current LiveData. Passing null drops the
                    // observer, so a LiveData from a replaced view model stops driving this
                    // binding.
                    updateLiveDataRegistration(0, viewModelFromDateText);
                    if (viewModelFromDateText != null) {
                        viewModelFromDateTextGet = (String) viewModelFromDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.submitEnabled
                    LiveData viewModelSubmitEnabled = (viewModel != null) ? viewModel.getSubmitEnabled() : null;
                    updateLiveDataRegistration(1, viewModelSubmitEnabled);
                    // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                    // value disables the button instead of throwing.
                    viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.leaveTypeSelected
                    LiveData viewModelLeaveTypeSelected = (viewModel != null) ? viewModel.getLeaveTypeSelected() : null;
                    updateLiveDataRegistration(2, viewModelLeaveTypeSelected);
                    viewModelLeaveTypeSelectedGet = ViewDataBinding.safeUnbox(viewModelLeaveTypeSelected != null ? (Boolean) viewModelLeaveTypeSelected.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.toDateText
                    LiveData viewModelToDateText = (viewModel != null) ? viewModel.getToDateText() : null;
                    updateLiveDataRegistration(3, viewModelToDateText);
                    if (viewModelToDateText != null) {
                        viewModelToDateTextGet = (String) viewModelToDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.errorMessage
                    LiveData viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
                    updateLiveDataRegistration(4, viewModelErrorMessage);
                    // A null Integer unboxes to 0.
                    viewModelErrorMessageGet = ViewDataBinding.safeUnbox(viewModelErrorMessage != null ? (Integer) viewModelErrorMessage.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.selectedTypesText
                    LiveData viewModelSelectedTypesText = (viewModel != null) ? viewModel.getSelectedTypesText() : null;
                    updateLiveDataRegistration(5, viewModelSelectedTypesText);
                    if (viewModelSelectedTypesText != null) {
                        viewModelSelectedTypesTextGet = (String) viewModelSelectedTypesText.getValue();
                    }

                    // read viewModel.selectedTypesText.getValue().length() > 0
                    viewModelSelectedTypesTextGetIntLengthGt0 = (viewModelSelectedTypesTextGet != null ? viewModelSelectedTypesTextGet.length() : 0) > 0;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelSelectedTypesTextGetIntLengthGt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // With a non-empty selection the end drawable becomes transparent_bg, which
                    // replaces the arrow; with an empty selection it is ic_arrow_down. The
                    // drawable is resolved from leaveTypeText's context.
                    leaveTypeTextDrawableEnd = AppCompatResources.getDrawable(leaveTypeText.getContext(), viewModelSelectedTypesTextGetIntLengthGt0 ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
        }
        // leaveTypeLayout's visibility follows leaveTypeSelected, with null treated as false as
        // described above.
        if ((dirtyFlags & 0xc4L) != 0) {
            BaseAdapter.setVisibleGone(this.leaveTypeLayout, viewModelLeaveTypeSelectedGet);
        }
        // These run only on a full invalidation because they depend on no view-model value. The
        // click listener and the three label strings are set once, not on every LiveData change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.leaveTypeLayout.setOnClickListener(leaveTypeClickListener);
            app.ui.text.BindingHelpers.setTextFromResource(this.leaveTypeText, com.ellavia.domain.R.string.select_leave_type, this.leaveTypeText);
            app.ui.text.BindingHelpers.setTextFromResource(this.fromDateLabel, com.ellavia.domain.R.string.from_date_normal, this.fromDateLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.toDateLabel, com.ellavia.domain.R.string.to_date_normal, this.toDateLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.dayCountText.setText(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.bindEnable(this.applyButton, viewModelSubmitEnabledGet);
        }
        // One flag, for selectedTypesText, drives three effects together: the arrow drawable, the
        // selection label's visibility and the label's text.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.leaveTypeText, leaveTypeTextDrawableEnd);
            BaseAdapter.setVisibleGone(this.selectedLeaveTypesText, viewModelSelectedTypesTextGetIntLengthGt0);
            TextViewBindingAdapter.setText(this.selectedLeaveTypesText, viewModelSelectedTypesTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.fromDateText, viewModelFromDateTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.toDateText, viewModelToDateTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        DateRangeVm viewModel = mViewModel;
        // With no view model set, a tap on the leave-type row does nothing.
        if (viewModel != null) {
            viewModel.showTypes();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fromDateText
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.leaveTypeSelected
        flag 3 (0x8L): viewModel.toDateText
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.selectedTypesText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.selectedTypesText is empty
        flag 9 (0x200L): viewModel.selectedTypesText is not empty
    flag mapping end*/
}
