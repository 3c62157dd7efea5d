/*
 * Binds the add-time-request layout to an AddTimeRequestVm: it maps 24 views, observes eight
 * LiveData properties of the view model and pushes their values into the views, and writes
 * radio-group selections back into the view model. Each observed property owns one bit in
 * mDirtyFlags (0x1 to 0x80), the view model variable owns 0x100 and a full invalidation owns
 * 0x200. Change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views fed by a set bit. A click on the submit button
 * moves stepIndex to 1, which switches the visible step.
 */
package com.ellavia.timesheet.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.timesheet.dataBinding.TimeSheetBindingAdapterKt;
import com.ellavia.timesheet.timeRequest.AddTimeRequestVm;

import java.util.List;

public class FragmentAddTimeRequestBindingImpl extends FragmentAddTimeRequestBinding implements com.ellavia.timesheet.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that are located only by id to slots 14 to 23 of the bindings array,
     * after slots 0 to 13, which hold the root and the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.backIcon, 15);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 16);
        sViewsWithIds.put(com.ellavia.domain.R.id.scrollView, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.topView, 19);
        sViewsWithIds.put(R.id.guidelineInside, 20);
        sViewsWithIds.put(R.id.textMessage, 21);
        sViewsWithIds.put(R.id.pendingRequests, 22);
        sViewsWithIds.put(R.id.cl_buttons, 23);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView noteTextView;
    // listeners
    public final com.ellavia.timesheet.generated.callback.OnClickListener submitClickListener;

    public FragmentAddTimeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 24-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentAddTimeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching local field ids 0 to 7 in
        // onFieldChange. The slot order must match the base constructor's parameter order: for
        // example, slot 11 becomes requestList and slot 12 becomes submitButton.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.ellavia.essentials.widget.calendar.EllaViaCalendarView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            );
        // Bound views are cleared of the tags that were used to locate them during mapping.
        this.requestList.setTag(null);
        this.calendarView.setTag(null);
        this.dateText.setTag(null);
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        this.radioGroup.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // noteTextView lives only in this subclass and comes from slot 8.
        this.noteTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.noteTextView.setTag(null);
        this.firstCard.setTag(null);
        this.firstOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        submitClickListener = new com.ellavia.timesheet.generated.callback.OnClickListener(this, 1);
        // Must come after submitClickListener is created, because the first pass (bit 0x200)
        // attaches that listener to the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 alone refreshes everything, because every refresh mask in executeBindings
                // (0x301 to 0x380) includes it, and it also selects the one-time listener wiring.
                // Assigning instead of OR-ing replaces the all-ones start value.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left from the all-ones start value, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mAddTimeRequestVm = (AddTimeRequestVm) variable;
            synchronized(this) {
                // 0x100 is in every refresh mask, so a new or null view model re-reads all eight
                // properties and re-registers their observers; only the 0x200-only listener wiring
                // is skipped.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            // notifyPropertyChanged informs outside observers of this binding; requestRebind
            // schedules the view refresh.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the slot registered by updateLiveDataRegistration(n, ...) to that
        // property's handler: 0 timeItems, 1 buttonText, 2 stepMessage, 3 isSubmitEnabled, 4
        // stepIndex, 5 noteText, 6 isAddEnabled, 7 errorText.
        switch (localFieldId) {
            case 0 :
                return onChangeAddTimeRequestVmTimeItems((LiveData) object, fieldId);
            case 1 :
                return onChangeAddTimeRequestVmButtonText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeAddTimeRequestVmStepMessage((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAddTimeRequestVmIsSubmitEnabled((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeAddTimeRequestVmStepIndex((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeAddTimeRequestVmNoteTextTitle((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeAddTimeRequestVmIsAddEnabled((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeAddTimeRequestVmErrorText((MutableLiveData) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeAddTimeRequestVmTimeItems(LiveData AddTimeRequestVmTimeItems, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks a bit. Each handler below
        // sets bit 1 << slot, so slot 7 sets 0x80. Other field ids change nothing and return
        // false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmButtonText(MutableLiveData AddTimeRequestVmButtonText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmStepMessage(MutableLiveData AddTimeRequestVmStepMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmIsSubmitEnabled(MutableLiveData AddTimeRequestVmIsSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmStepIndex(MutableLiveData AddTimeRequestVmStepIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmNoteTextTitle(MutableLiveData AddTimeRequestVmNoteTextTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmIsAddEnabled(MutableLiveData AddTimeRequestVmIsAddEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTimeRequestVmErrorText(MutableLiveData AddTimeRequestVmErrorText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots the flags and clears them under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddTimeRequestVm addTimeRequestVm = mAddTimeRequestVm;
        // viewModel.timeItems.getValue()
        List addTimeRequestVmTimeItemsGetValue = null;
        // viewModel.buttonText.safeUnbox()
        int addTimeRequestVmButtonTextSafeUnbox = 0;
        // viewModel.stepMessage.getValue()
        Integer addTimeRequestVmStepMessageGetValue = null;
        // viewModel.isSubmitEnabled.safeUnbox()
        boolean addTimeRequestVmIsSubmitEnabledSafeUnbox = false;
        // viewModel.stepIndex.safeUnbox() == 0
        boolean addTimeRequestVmStepIndexSafeUnboxInt0 = false;
        // viewModel.stepIndex.safeUnbox() == 1
        boolean addTimeRequestVmStepIndexSafeUnboxInt1 = false;
        int firstOptionColor = 0;
        Drawable firstOptionDrawable = null;
        int secondOptionColor = 0;
        Drawable secondOptionDrawable = null;
        // viewModel.noteText.getValue()
        Integer addTimeRequestVmNoteTextGetValue = null;
        // viewModel.isAddEnabled.safeUnbox()
        boolean addTimeRequestVmIsAddEnabledSafeUnbox = false;
        // viewModel.errorText.getValue()
        String addTimeRequestVmErrorTextGetValue = null;

        // 0x3ff covers all ten bits (eight properties, the view model and full invalidation); with
        // none of them set, there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when timeItems changed (0x1), the view model was replaced (0x100) or everything
            // was invalidated (0x200). Each block below uses the same test with its own property
            // bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData addTimeRequestVmTimeItems = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.timeItems
                        addTimeRequestVmTimeItems = addTimeRequestVm.getTimeItems();
                    }
                    // Moves the slot 0 observer to the current LiveData so that later changes call
                    // onFieldChange(0, ...). A null here, as when there is no view model, leaves
                    // the slot unobserved.
                    updateLiveDataRegistration(0, addTimeRequestVmTimeItems);


                    // The list stays null when either the view model or its LiveData is null, and
                    // the adapter then receives null.
                    if (addTimeRequestVmTimeItems != null) {
                        // read viewModel.timeItems.getValue()
                        addTimeRequestVmTimeItemsGetValue = (List) addTimeRequestVmTimeItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData addTimeRequestVmButtonText = null;
                    Integer addTimeRequestVmButtonTextGetValue = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.buttonText
                        addTimeRequestVmButtonText = addTimeRequestVm.getButtonText();
                    }
                    updateLiveDataRegistration(1, addTimeRequestVmButtonText);


                    // safeUnbox below turns a missing value into 0, so bindBtnTextId receives 0
                    // when there is no view model or no value.
                    if (addTimeRequestVmButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        addTimeRequestVmButtonTextGetValue = (Integer) addTimeRequestVmButtonText.getValue();
                    }
                    // read safeUnbox(viewModel.buttonText.getValue())
                    addTimeRequestVmButtonTextSafeUnbox = ViewDataBinding.safeUnbox(addTimeRequestVmButtonTextGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    LiveData addTimeRequestVmStepMessage = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.stepMessage
                        addTimeRequestVmStepMessage = addTimeRequestVm.getStepMessage();
                    }
                    updateLiveDataRegistration(2, addTimeRequestVmStepMessage);


                    if (addTimeRequestVmStepMessage != null) {
                        // read viewModel.stepMessage.getValue()
                        addTimeRequestVmStepMessageGetValue = (Integer) addTimeRequestVmStepMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData addTimeRequestVmIsSubmitEnabled = null;
                    Boolean addTimeRequestVmIsSubmitEnabledGetValue = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.isSubmitEnabled
                        addTimeRequestVmIsSubmitEnabled = addTimeRequestVm.isSubmitEnabled();
                    }
                    updateLiveDataRegistration(3, addTimeRequestVmIsSubmitEnabled);


                    // A null Boolean unboxes to false, so bindEnable on the secondary button then
                    // receives false.
                    if (addTimeRequestVmIsSubmitEnabled != null) {
                        // read viewModel.isSubmitEnabled.getValue()
                        addTimeRequestVmIsSubmitEnabledGetValue = (Boolean) addTimeRequestVmIsSubmitEnabled.getValue();
                    }
                    // read safeUnbox(viewModel.isSubmitEnabled.getValue())
                    addTimeRequestVmIsSubmitEnabledSafeUnbox = ViewDataBinding.safeUnbox(addTimeRequestVmIsSubmitEnabledGetValue);
            }
            // The step index is unboxed (null becomes 0) and compared with 0 and 1. For example,
            // stepIndex 1 gives Int0 false and Int1 true, so the first indicator turns
            // divider_grey with an unchecked drawable and the second turns green with a checked
            // one. A value of 2 makes both flags false and both indicators grey.
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData addTimeRequestVmStepIndex = null;
                    Integer addTimeRequestVmStepIndexGetValue = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.stepIndex
                        addTimeRequestVmStepIndex = addTimeRequestVm.getStepIndex();
                    }
                    // Slot 4 observes stepIndex, so the click handler's setValue(1) comes back
                    // here as bit 0x10.
                    updateLiveDataRegistration(4, addTimeRequestVmStepIndex);


                    if (addTimeRequestVmStepIndex != null) {
                        // read viewModel.stepIndex.getValue()
                        addTimeRequestVmStepIndexGetValue = (Integer) addTimeRequestVmStepIndex.getValue();
                    }
                    // read safeUnbox(viewModel.stepIndex.getValue())
                    int addTimeRequestVmStepIndexSafeUnbox = ViewDataBinding.safeUnbox(addTimeRequestVmStepIndexGetValue);


                // read safeUnbox(viewModel.stepIndex.getValue()) == 0
                addTimeRequestVmStepIndexSafeUnboxInt0 = addTimeRequestVmStepIndexSafeUnbox == 0;
                // read safeUnbox(viewModel.stepIndex.getValue()) == 1
                addTimeRequestVmStepIndexSafeUnboxInt1 = addTimeRequestVmStepIndexSafeUnbox == 1;
            if((dirtyFlags & 0x310L) != 0) {
                if(addTimeRequestVmStepIndexSafeUnboxInt0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x310L) != 0) {
                if(addTimeRequestVmStepIndexSafeUnboxInt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // the first step indicator is highlighted while step 0 is shown
                firstOptionColor = addTimeRequestVmStepIndexSafeUnboxInt0 ? ViewDataBinding.getColorFromResource(this.firstOption, R.color.green) : ViewDataBinding.getColorFromResource(this.firstOption, R.color.divider_grey);
                Context firstOptionTextContext = this.firstOptionText.getContext();
                // AppCompatResources loads the radio drawables with the text view's context, which
                // also resolves vector drawables on older platform versions.
                firstOptionDrawable = addTimeRequestVmStepIndexSafeUnboxInt0 ? AppCompatResources.getDrawable(firstOptionTextContext, R.drawable.ic_radio_button_checked) : AppCompatResources.getDrawable(firstOptionTextContext, R.drawable.ic_radio_button_unchecked);
                // the second step indicator is highlighted while step 1 is shown
                secondOptionColor = addTimeRequestVmStepIndexSafeUnboxInt1 ? ViewDataBinding.getColorFromResource(this.secondOption, R.color.green) : ViewDataBinding.getColorFromResource(this.secondOption, R.color.divider_grey);
                if (addTimeRequestVmStepIndexSafeUnboxInt1) {
                    secondOptionDrawable = AppCompatResources.getDrawable(this.secondOptionText.getContext(), R.drawable.ic_radio_button_checked);
                } else {
                    secondOptionDrawable = AppCompatResources.getDrawable(this.secondOptionText.getContext(), R.drawable.ic_radio_button_unchecked);
                }
            }
            // noteText carries a resource id as an Integer and is observed in slot 5.
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData addTimeRequestVmNoteText = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.noteText
                        addTimeRequestVmNoteText = addTimeRequestVm.getNoteText();
                    }
                    updateLiveDataRegistration(5, addTimeRequestVmNoteText);


                    if (addTimeRequestVmNoteText != null) {
                        // read viewModel.noteText.getValue()
                        addTimeRequestVmNoteTextGetValue = (Integer) addTimeRequestVmNoteText.getValue();
                    }
            }
            // isAddEnabled is observed in slot 6; its unboxed value (false when missing) drives
            // the submit button's enabled state.
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData addTimeRequestVmIsAddEnabled = null;
                    Boolean addTimeRequestVmIsAddEnabledGetValue = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.isAddEnabled
                        addTimeRequestVmIsAddEnabled = addTimeRequestVm.isAddEnabled();
                    }
                    updateLiveDataRegistration(6, addTimeRequestVmIsAddEnabled);


                    if (addTimeRequestVmIsAddEnabled != null) {
                        // read viewModel.isAddEnabled.getValue()
                        addTimeRequestVmIsAddEnabledGetValue = (Boolean) addTimeRequestVmIsAddEnabled.getValue();
                    }
                    // read safeUnbox(viewModel.isAddEnabled.getValue())
                    addTimeRequestVmIsAddEnabledSafeUnbox = ViewDataBinding.safeUnbox(addTimeRequestVmIsAddEnabledGetValue);
            }
            // errorText is observed in slot 7. It is a String that the radio group both reads and
            // writes.
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData addTimeRequestVmErrorText = null;
                    if (addTimeRequestVm != null) {
                        // read viewModel.errorText
                        addTimeRequestVmErrorText = addTimeRequestVm.getErrorText();
                    }
                    updateLiveDataRegistration(7, addTimeRequestVmErrorText);


                    if (addTimeRequestVmErrorText != null) {
                        // read viewModel.errorText.getValue()
                        addTimeRequestVmErrorTextGetValue = (String) addTimeRequestVmErrorText.getValue();
                    }
            }
        }

        // The update phase repeats the same masks, so a view is touched only when its source
        // property changed, the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x301L) != 0) {
            TimeSheetBindingAdapterKt.setAddTimeSheetRequest(this.requestList, addTimeRequestVmTimeItemsGetValue);
        }
        // The step 0 flag goes to calendarView, submitButton and firstCard, and the step 1 flag to
        // contentLayout and secondaryButton. A step other than 0 or 1 passes false to all five.
        if ((dirtyFlags & 0x310L) != 0) {
            BaseAdapter.setVisible(this.calendarView, addTimeRequestVmStepIndexSafeUnboxInt0);
            BaseAdapter.setVisible(this.contentLayout, addTimeRequestVmStepIndexSafeUnboxInt1);
            BaseAdapter.setVisible(this.submitButton, addTimeRequestVmStepIndexSafeUnboxInt0);
            // The colors are wrapped as ColorDrawables before they become the indicator
            // backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstOption, androidx.databinding.adapters.Converters.convertColorToDrawable(firstOptionColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondOption, androidx.databinding.adapters.Converters.convertColorToDrawable(secondOptionColor));
            BaseAdapter.setVisible(this.firstCard, addTimeRequestVmStepIndexSafeUnboxInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.firstOptionText, firstOptionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.secondOptionText, secondOptionDrawable);
            BaseAdapter.setVisible(this.secondaryButton, addTimeRequestVmStepIndexSafeUnboxInt1);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The step message resource id reaches dateText; null is passed when it is missing.
            TextBindingAdapter.bindIdText(this.dateText, addTimeRequestVmStepMessageGetValue);
        }
        // Listeners are attached only on a full-invalidation pass. Replacing the view model does
        // not rewire them, because both listeners read mAddTimeRequestVm when the event happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            // Registers radioGroupandroidCheckedAttrChanged so that user selections flow back into
            // errorText.
            TextBindingAdapter.setSelectionListeners(this.radioGroup, radioGroupandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, addTimeRequestVmIsAddEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The forward half of the two-way selection binding;
            // radioGroupandroidCheckedAttrChanged is the reverse half.
            TextBindingAdapter.bindSelected(this.radioGroup, addTimeRequestVmErrorTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextBindingAdapter.bindIdText(this.noteTextView, addTimeRequestVmNoteTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The secondary button's label comes from the buttonText resource id, with 0 when it
            // is missing.
            TextBindingAdapter.bindBtnTextId(this.secondaryButton, addTimeRequestVmButtonTextSafeUnbox);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The secondary button's enabled state follows isSubmitEnabled, while the submit
            // button's follows isAddEnabled.
            TextBindingAdapter.bindEnable(this.secondaryButton, addTimeRequestVmIsSubmitEnabledSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position) {
        // localize variables for thread safety
        // viewModel
        AddTimeRequestVm addTimeRequestVm = mAddTimeRequestVm;
        // Only one click callback exists (id 1, the submit button), so any click sets stepIndex to
        // 1. The next pass then hides the step 0 views and shows contentLayout and
        // secondaryButton. With no view model the click is dropped.
        if (addTimeRequestVm != null) {
            // move on to the second step
            addTimeRequestVm.getStepIndex().setValue(1);
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener radioGroupandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the radio group's selection changes. It reads the selection as a String and
        // stores it in errorText, whose observer then sets bit 0x80 and schedules a pass that
        // pushes the value back through bindSelected.
        @Override
        public final void onChange() {
            // Inverse of viewModel.errorText
            String viewModelErrorTextGetValue = TextBindingAdapter.getSelected(radioGroup);
            // viewModel
            AddTimeRequestVm viewModel = mAddTimeRequestVm;

            // Nothing is written when the view model or its errorText is null.
            if (viewModel != null) {
                MutableLiveData<String> viewModelErrorText = viewModel.getErrorText();
                if (viewModelErrorText != null) {
                    viewModelErrorText.setValue(viewModelErrorTextGetValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
