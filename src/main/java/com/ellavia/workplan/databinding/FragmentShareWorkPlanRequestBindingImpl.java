/*
 * Binds the share-work-plan request layout to a ShareWorkPlanRequestVm and watches four of its
 * LiveData values: work-plan items, title text, entry count and loading flag. Each has a bit in
 * mDirtyFlags (0x1, 0x2, 0x4, 0x8), with 0x10 for a new view model and 0x20 for a full refresh.
 * executeBindings updates only the views whose mask overlaps the bits set. The entry count picks
 * which option looks checked and whether the calendar or the content layout shows, and the loading
 * flag swaps the veil placeholder with the scroll view. The radio group writes its selection back
 * into the title text through mTextChangedListener.
 */
package com.ellavia.workplan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.workplan.ShareWorkPlanRequestVm;
import com.ellavia.workplan.dataBinding.WorkplanBindingAdapterKt;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentShareWorkPlanRequestBindingImpl extends FragmentShareWorkPlanRequestBinding {

    /**
     * No layout is included, so only these three views without expressions need slots: 11 to 13 of
     * the 14-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.topView, 12);
        sViewsWithIds.put(R.id.guidelineInside, 13);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mTextChangedListener = new InverseBindingListener() {
        // Runs when the radio group selection changes. It copies the selected text into
        // viewModel.titleText, and does nothing if either the view model or that LiveData is null.
        @Override
        public final void onChange() {
            // Inverse of viewModel.titleText.getValue()
            //         is viewModel.titleText.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = TextBindingAdapter.getSelected(radioGroup);
            // localize variables for thread safety
            MutableLiveData<String> androidxDatabindingViewDataBindingVmTitleText = null;
            // viewModel
            ShareWorkPlanRequestVm viewModel = FragmentShareWorkPlanRequestBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleText
            MutableLiveData<String> viewModelTitleText = null;

            // The view model is read once into a local so the null check and getTitleText see the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitleText = viewModel.getTitleText();

                androidxDatabindingViewDataBindingVmTitleText = viewModelTitleText;
            }
            // When this LiveData is observed, setting it notifies slot 1, which sets bit 0x2 and
            // rebinds the radio group with the new text.
            if (androidxDatabindingViewDataBindingVmTitleText != null) {
                // read viewModel.titleText.setValue((java.lang.String) callbackArg_0)
                androidxDatabindingViewDataBindingVmTitleText.setValue(callbackArg0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentShareWorkPlanRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null includes. The 14 slots hold the root at 0, the bound views at 1 to 10 and
        // the sViewsWithIds views at 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentShareWorkPlanRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, numbered as in onFieldChange: 0 items, 1 title text, 2 entry
        // count, 3 loading flag.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[9]
            , (EllaViaCalendarView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (VeilRecyclerFrameView) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[13]
            , (EllaViaRadioGroup) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            , (NestedScrollView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (MaterialCardView) bindings[12]
            );
        // These tags were only needed by mapBindings to find the views and are cleared now.
        this.requestList.setTag(null);
        this.calendarView.setTag(null);
        this.contentLayout.setTag(null);
        this.veilRecycler.setTag(null);
        this.radioGroup.setTag(null);
        this.optionOneView.setTag(null);
        this.optionTwoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind; the radio group listener is attached when that bind
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is assigned rather than OR-ed. It overlaps every mask in executeBindings,
                // so every view is set, and it is the only bit that installs the selection
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so pending state is only this binding's own bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (ShareWorkPlanRequestVm) variable;
            synchronized(this) {
                // 0x10 lies in the 0x31, 0x32, 0x34 and 0x38 masks, so a new view model re-reads
                // all four values. It is not in 0x20, so the selection listener is not attached
                // again.
                mDirtyFlags |= 0x10L;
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
        // Each observed slot maps to its own dirty bit. An unknown slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkPlanItems((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEntryCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkPlanItems(LiveData ViewModelWorkPlanItems, int fieldId) {
        // Only whole-value changes (BR._all) set a bit; any other field id is ignored here and in
        // the three handlers below.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData ViewModelTitleText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryCount(MutableLiveData ViewModelEntryCount, int fieldId) {
        // Bit 0x4 recomputes the option colours, the icons and the calendar or content visibility.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        // Bit 0x8 reruns only the swap between the veil and the scroll view.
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
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during this pass raise fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareWorkPlanRequestVm viewModel = this.viewModel;
        String viewModelTitleText;
        boolean viewModelEntryCountInt32Value_;
        int optionOneViewColor;
        Drawable optionOneTextDrawable;
        int optionTwoViewColor;
        Drawable optionTwoTextDrawable;
        boolean viewModelIsLoadingFalse;
        boolean viewModelIsLoadingTrue;
        boolean viewModelEntryCountInt32Value0_;
        List viewModelWorkPlanItems;
        // When no bit from 0x1 to 0x20 is set, all reads are skipped and the locals take defaults.
        // Every later mask check then fails, so no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelWorkPlanItems_ = null;
                if (viewModel != null) {
                    // read viewModel.workPlanItems
                    viewModelWorkPlanItems_ = viewModel.getWorkPlanItems();
                }
                // Slot 0 is re-registered on each read; a null LiveData drops the observer of the
                // previous one.
                updateLiveDataRegistration(0, viewModelWorkPlanItems_);
                if (viewModelWorkPlanItems_ != null) {
                    // read viewModel.workPlanItems.getValue()
                    viewModelWorkPlanItems = (List) viewModelWorkPlanItems_.getValue();
                } else {
                    viewModelWorkPlanItems = null;
                }
            } else {
                viewModelWorkPlanItems = null;
            }
            // Starts true and is cleared unless the entry count read below is exactly 1. When the
            // count is not read, the else branch sets it false.
            viewModelEntryCountInt32Value0_ = true;
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelTitleText_ = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText_ = viewModel.getTitleText();
                }
                updateLiveDataRegistration(1, viewModelTitleText_);
                if (viewModelTitleText_ != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleText = (String) viewModelTitleText_.getValue();
                } else {
                    viewModelTitleText = null;
                }
            } else {
                viewModelTitleText = null;
            }
            // The count is read whenever the view model, a full refresh or the count itself caused
            // this pass.
            long entryCountDirtyFlags = dirtyFlags & 0x34L;
            if (entryCountDirtyFlags != 0) {
                LiveData viewModelEntryCount_ = null;
                if (viewModel != null) {
                    // read viewModel.entryCount
                    viewModelEntryCount_ = viewModel.getEntryCount();
                }
                // safeUnbox turns a missing LiveData or a null value into 0, so an unset count
                // behaves like 0: option one checked and the calendar shown.
                updateLiveDataRegistration(2, viewModelEntryCount_);
                // read safeUnbox(viewModel.entryCount.getValue())
                int viewModelEntryCountInt32Value = ViewDataBinding.safeUnbox(viewModelEntryCount_ != null ? (Integer) viewModelEntryCount_.getValue() : null);
                // read safeUnbox(viewModel.entryCount.getValue()) == 0
                viewModelEntryCountInt32Value_ = viewModelEntryCountInt32Value == 0;
                // read safeUnbox(viewModel.entryCount.getValue()) == 1
                if (viewModelEntryCountInt32Value != 1) {
                    viewModelEntryCountInt32Value0_ = false;
                }
                // The extra bits chosen here and below are added only to the local copy of the
                // flags; mDirtyFlags was already cleared.
                if (entryCountDirtyFlags != 0) {
                    if (viewModelEntryCountInt32Value_) {
                            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelEntryCountInt32Value0_) {
                            dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                    }
                }
                // Worked cases: count 0 makes option one green with a checked icon and option two
                // grey and unchecked; count 1 gives the reverse; count 2 leaves both grey and
                // unchecked.
                View optionOneView = this.optionOneView;
                optionOneViewColor = viewModelEntryCountInt32Value_ ? ViewDataBinding.getColorFromResource(optionOneView, R.color.green)
                        : ViewDataBinding.getColorFromResource(optionOneView, R.color.divider_grey);
                Context optionOneTextContext = optionOneText.getContext();
                optionOneTextDrawable = viewModelEntryCountInt32Value_ ? AppCompatResources.getDrawable(optionOneTextContext, R.drawable.ic_radio_button_checked)
                        : AppCompatResources.getDrawable(optionOneTextContext, R.drawable.ic_radio_button_unchecked);
                optionTwoViewColor = viewModelEntryCountInt32Value0_ ? ViewDataBinding.getColorFromResource(optionTwoView, R.color.green)
                        : ViewDataBinding.getColorFromResource(optionTwoView, R.color.divider_grey);
                optionTwoTextDrawable = viewModelEntryCountInt32Value0_ ? AppCompatResources.getDrawable(optionTwoText.getContext(), R.drawable.ic_radio_button_checked)
                        : AppCompatResources.getDrawable(optionTwoText.getContext(), R.drawable.ic_radio_button_unchecked);
            } else {
                optionTwoTextDrawable = null;
                optionOneTextDrawable = null;
                viewModelEntryCountInt32Value0_ = false;
                optionOneViewColor = 0;
                optionTwoViewColor = 0;
                viewModelEntryCountInt32Value_ = false;
            }
            // A null loading value counts as false, so the veil stays hidden and the scroll view
            // shows. The second boolean is the negation of the first.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelIsLoading_ = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading_ = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading_);
                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingTrue = ViewDataBinding.safeUnbox(viewModelIsLoading_ != null ? (Boolean) viewModelIsLoading_.getValue() : null);
                // read !safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoadingTrue));
            } else {
                viewModelIsLoadingFalse = false;
                viewModelIsLoadingTrue = false;
            }
        } else {
            viewModelEntryCountInt32Value0_ = false;
            optionTwoTextDrawable = null;
            optionOneTextDrawable = null;
            viewModelIsLoadingTrue = false;
            viewModelWorkPlanItems = null;
            optionOneViewColor = 0;
            viewModelIsLoadingFalse = false;
            optionTwoViewColor = 0;
            viewModelEntryCountInt32Value_ = false;
            viewModelTitleText = null;
        }
        // The items list, possibly null, goes to the sheet-request adapter on the request list.
        if ((dirtyFlags & 0x31L) != 0) {
            WorkplanBindingAdapterKt.setWorkPlanSheetRequest(this.requestList, viewModelWorkPlanItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The calendar shows for count 0 and the content layout for count 1; for any other
            // count both receive false.
            BaseAdapter.setVisibleGone(this.calendarView, viewModelEntryCountInt32Value_);
            BaseAdapter.setVisibleGone(this.contentLayout, viewModelEntryCountInt32Value0_);
            // The resolved colours are wrapped as drawables to serve as the option backgrounds.
            ViewBindingAdapter.setBackground(this.optionOneView, Converters.convertColorToDrawable(optionOneViewColor));
            ViewBindingAdapter.setBackground(this.optionTwoView, Converters.convertColorToDrawable(optionTwoViewColor));
            TextViewBindingAdapter.setDrawableStart(this.optionOneText, optionOneTextDrawable);
            TextViewBindingAdapter.setDrawableStart(this.optionTwoText, optionTwoTextDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The two views get opposite booleans, so exactly one of them receives true.
            BaseAdapter.setVisibleGone(this.veilRecycler, viewModelIsLoadingTrue);
            BaseAdapter.setVisibleGone(this.scrollView, viewModelIsLoadingFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Pushes the title text into the radio group as its selected value; a null text is
            // passed through unchanged.
            TextBindingAdapter.bindSelected(this.radioGroup, viewModelTitleText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, which the constructor triggers, so the inverse listener
            // is attached once rather than on every pass.
            TextBindingAdapter.setSelectionListeners(this.radioGroup, mTextChangedListener);
        }
    }
}
