/*
 * Binds the propose-investment screen to NewProposedInvestmentVm. Seven LiveData inputs from the
 * view model, plus an included request header, drive a terms checkbox, three step-indicator icons,
 * two buttons and the header title. Setting the view model or changing an observed LiveData ORs a
 * bit into mDirtyFlags and queues a rebind. executeBindings then snapshots and clears the flags,
 * re-reads only the dirty inputs, re-registers their observers and pushes the results to views.
 * The checkbox is two-way through an inverse listener, and button clicks reach the view model
 * through numbered callbacks handled in _internalCallbackOnClick.
 */
package com.ellavia.investment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FragmentProposeInvestmentNewBindingImpl extends FragmentProposeInvestmentNewBinding implements com.ellavia.investment.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included request_header layout and where its binding lands in the bindings
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: root at 0, bound views at 1 to 7, the included header at 8 and id-only views
        // at 9 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) includes one request_header layout, whose binding is stored at slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {8},
            new int[] {R.layout.request_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 9);
        sViewsWithIds.put(R.id.headerSection, 10);
        sViewsWithIds.put(R.id.clInvestmentList, 11);
        sViewsWithIds.put(R.id.rvInvestment, 12);
        sViewsWithIds.put(R.id.cl_buttons, 13);
        sViewsWithIds.put(R.id.pendingRequest, 14);
        sViewsWithIds.put(R.id.totalSelected, 15);
        sViewsWithIds.put(R.id.pending_request_group, 16);
        sViewsWithIds.put(R.id.non_pending_request_group, 17);
    }
    // listeners
    @Nullable
    public final com.ellavia.investment.generated.callback.OnClickListener mViewCancelCallback;
    /**
     * Created in the constructor with source id 1; submitButton gets it on the invalidateAll pass.
     */
    @Nullable
    public final com.ellavia.investment.generated.callback.OnClickListener mSubmitButtonCallback;
    /**
     * Inverse binding for the terms checkbox. A user toggle is written into
     * viewModel.isNextVisible(); the LiveData then sets bit 0x2 through onFieldChange, and the
     * next pass finds the box already in that state.
     */
    @Nullable
    public androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.isNextVisible()
            //         is viewModel.isNextVisible().setValue((boolean) checked)
            boolean checked = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.isNextVisible()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNextVisible = null;
            // viewModel.isNextVisible() != null
            boolean viewModelIsNextVisibleNotNull = false;
            // viewModel
            com.ellavia.investment.propose.NewProposedInvestmentVm viewModel = mViewModel;



            viewModelNotNull = (viewModel) != (null);
            // With no view model, or a null isNextVisible LiveData, the toggle is dropped and
            // nothing is written back.
            if (viewModelNotNull) {




                viewModelIsNextVisible = viewModel.isNextVisible();

                viewModelIsNextVisibleNotNull = (viewModelIsNextVisible) != (null);
                if (viewModelIsNextVisibleNotNull) {




                    viewModelIsNextVisible.setValue(checked);
                }
            }
        }
    };

    /**
     * mapBindings fills all 18 slots, using sIncludes to create the header binding at slot 8.
     */
    public FragmentProposeInvestmentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProposeInvestmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed field slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.termsCheckBox.setTag(null);
        this.termsLayout.setTag(null);
        // Links the included header to this binding so its rebind requests go through this parent.
        setContainedBinding(this.requestHeader);
        this.submitButton.setTag(null);
        this.viewCancel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        mViewCancelCallback = new com.ellavia.investment.generated.callback.OnClickListener(this, 2);
        mSubmitButtonCallback = new com.ellavia.investment.generated.callback.OnClickListener(this, 1);
        // The first full pass is queued here, which also attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100. Every mask tested in executeBindings includes 0x100, so one
                // full pass re-evaluates every expression.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too; hasPendingBindings also asks the header, so pending
        // header work keeps this binding pending.
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.investment.propose.NewProposedInvestmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.investment.propose.NewProposedInvestmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new view model makes the next pass re-read all
            // of its LiveData and move observers to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        // Queues a pass rather than running executeBindings immediately.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding only delivers updates while this owner is active.
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its own LiveData observers follow the same lifecycle.
        requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case ORs one flag bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20
        // and 6 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearSelectionText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStepIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeRequestHeader((com.ellavia.handbook.databinding.RequestHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsDialogShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNextButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelClearSelectionText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClearSelectionText, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other fieldId returns false and marks
        // nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestHeader(com.ellavia.handbook.databinding.RequestHeaderBinding RequestHeader, int fieldId) {
        // Bit 0x10 is in none of the masks tested in executeBindings. Header updates instead come
        // from the executeBindingsOn call at the end of each pass.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDialogShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDialogShown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNextButtonText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model or a LiveData is null: 0 for ints,
        // false for booleans and null for drawables and the title.
        int clearSelectionTextValue = 0;
        boolean isNextVisibleValue = false;
        java.lang.Boolean isNextVisibleBoxed = null;
        java.lang.String headerTitle = null;
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        com.ellavia.investment.propose.NewProposedInvestmentVm viewModel = mViewModel;
        int stepIndexValue = 0;
        int nextButtonTextValue = 0;
        Drawable titleTextDrawable = null;
        Drawable subtitleTextDrawable = null;
        Drawable amountTextDrawable = null;
        boolean isErrorShownValue = false;
        boolean stepIndexAtLeast0 = false;
        boolean stepIndexAtLeast1 = false;
        boolean stepIndexAtLeast2 = false;
        boolean stepIndexIs2 = false;
        boolean stepIndexNot2 = false;
        boolean nextVisibleOnStep2 = false;
        boolean viewCancelValue = false;
        MutableLiveData<java.lang.Integer> viewModelClearSelectionText = null;
        MutableLiveData<java.lang.Boolean> viewModelIsNextVisible = null;
        MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        MutableLiveData<java.lang.Integer> viewModelStepIndex = null;
        MutableLiveData<java.lang.Integer> viewModelNextButtonText = null;
        MutableLiveData<java.lang.Boolean> viewModelIsDialogShown = null;

        // 0x1ef is the union of all view-model input bits with 0x80 and 0x100; it excludes only
        // the header bit 0x10.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 is bit 0x1 plus 0x80 and 0x100. clearSelectionText is re-read when it changed,
            // when the view model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.clearSelectionText
                    viewModelClearSelectionText = (viewModel != null) ? viewModel.getClearSelectionText() : null;
                    // Re-registering on every read moves the observer to the current LiveData when
                    // the view model changes; a null LiveData just drops the slot's registration.
                    updateLiveDataRegistration(0, viewModelClearSelectionText);

                    // read safeUnbox(viewModel.clearSelectionText.getValue())
                    clearSelectionTextValue = ViewDataBinding.safeUnbox((viewModelClearSelectionText != null) ? viewModelClearSelectionText.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.isNextVisible()
                    viewModelIsNextVisible = (viewModel != null) ? viewModel.isNextVisible() : null;
                    updateLiveDataRegistration(1, viewModelIsNextVisible);


                    // read viewModel.isNextVisible().getValue()
                    isNextVisibleBoxed = (viewModelIsNextVisible != null) ? viewModelIsNextVisible.getValue() : null;

                    // read safeUnbox(viewModel.isNextVisible().getValue())
                    isNextVisibleValue = ViewDataBinding.safeUnbox(isNextVisibleBoxed);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = (viewModel != null) ? viewModel.isErrorShown() : null;
                    updateLiveDataRegistration(2, viewModelIsErrorShown);

                    // read safeUnbox(viewModel.isErrorShown.getValue())
                    isErrorShownValue = ViewDataBinding.safeUnbox((viewModelIsErrorShown != null) ? viewModelIsErrorShown.getValue() : null);
                // Records the isErrorShown outcome as 0x400000 or 0x200000 in the local snapshot
                // only; mDirtyFlags is unchanged.
                if((dirtyFlags & 0x184L) != 0) {
                    if(isErrorShownValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.isErrorShown ? R.string.confirm_investment_header : R.string.proposed_investment_header
                headerTitle = ((isErrorShownValue)
                        ? (getRoot().getResources().getString(com.ellavia.domain.R.string.confirm_investment_header))
                        : (getRoot().getResources().getString(com.ellavia.domain.R.string.proposed_investment_header)));
            }
            // 0x1aa combines isNextVisible 0x2, stepIndex 0x8, isDialogShown 0x20, 0x80 and 0x100,
            // because the cancel button's enabled state depends on all three inputs. As a result,
            // a change to isNextVisible alone also re-reads stepIndex.
            if ((dirtyFlags & 0x1aaL) != 0) {

                    // read viewModel.stepIndex
                    viewModelStepIndex = (viewModel != null) ? viewModel.getStepIndex() : null;
                    updateLiveDataRegistration(3, viewModelStepIndex);

                    // read safeUnbox(viewModel.stepIndex.getValue())
                    stepIndexValue = ViewDataBinding.safeUnbox((viewModelStepIndex != null) ? viewModelStepIndex.getValue() : null);
                // The indicator icons, termsLayout and submit enablement depend only on stepIndex,
                // so they use the narrower 0x188 mask.
                if((dirtyFlags & 0x188L) != 0) {

                        // read viewModel.stepIndex >= 2
                        stepIndexAtLeast2 = (stepIndexValue) >= (2);
                        // read viewModel.stepIndex >= 1
                        stepIndexAtLeast1 = (stepIndexValue) >= (1);
                        // read viewModel.stepIndex >= 0
                        stepIndexAtLeast0 = (stepIndexValue) >= (0);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stepIndexAtLeast2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stepIndexAtLeast1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stepIndexAtLeast0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewModel.stepIndex >= 2 ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked
                    amountTextDrawable = ((stepIndexAtLeast2) ? (AppCompatResources.getDrawable(amountText.getContext(), R.drawable.ic_radio_button_checked)) : (AppCompatResources.getDrawable(amountText.getContext(), R.drawable.ic_radio_button_unchecked)));

                    // read viewModel.stepIndex >= 1 ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked
                    subtitleTextDrawable = ((stepIndexAtLeast1) ? (AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.ic_radio_button_checked)) : (AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.ic_radio_button_unchecked)));

                    // read viewModel.stepIndex >= 0 ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked
                    titleTextDrawable = ((stepIndexAtLeast0) ? (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.ic_radio_button_checked)) : (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.ic_radio_button_unchecked)));
                }

                // read viewModel.stepIndex == 2
                stepIndexIs2 = (stepIndexValue) == (2);
                // Bit 0x400 (stepIndex is 2) gates the isNextVisible read below; 0x200 marks the
                // other case.
                if((dirtyFlags & 0x1aaL) != 0) {
                    if(stepIndexIs2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.getNextButtonText()
                    viewModelNextButtonText = (viewModel != null) ? viewModel.getNextButtonText() : null;
                    updateLiveDataRegistration(6, viewModelNextButtonText);

                    // read safeUnbox(viewModel.getNextButtonText().getValue())
                    nextButtonTextValue = ViewDataBinding.safeUnbox((viewModelNextButtonText != null) ? viewModelNextButtonText.getValue() : null);
            }
        }
        // isNextVisible matters to the cancel button only on step 2, so it is read here even if
        // the 0x182 block was skipped. When the LiveData is null, the value falls back to the
        // boxed value from that block, or false if that block did not run.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.isNextVisible()
                if (viewModel != null) {
                    viewModelIsNextVisible = viewModel.isNextVisible();
                }
                updateLiveDataRegistration(1, viewModelIsNextVisible);

                // read safeUnbox(viewModel.isNextVisible().getValue())
                isNextVisibleValue = ViewDataBinding.safeUnbox((viewModelIsNextVisible != null) ? viewModelIsNextVisible.getValue() : isNextVisibleBoxed);
        }
        // Example: stepIndex 2 with isNextVisible true gives true and sets 0x100000; any other
        // stepIndex gives false and sets 0x80000.
        if ((dirtyFlags & 0x1aaL) != 0) {

                // read viewModel.stepIndex == 2 ? viewModel.isNextVisible().getValue() : false
                nextVisibleOnStep2 = ((stepIndexIs2) ? (isNextVisibleValue) : (false));
                if((dirtyFlags & 0x1aaL) != 0) {
                    if(nextVisibleOnStep2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        // Reached only when nextVisibleOnStep2 is false; 0x10000 then marks that stepIndex differs
        // from 2, and 0x8000 marks that it equals 2.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewModel.stepIndex != 2
                stepIndexNot2 = (stepIndexValue) != (2);
            if((dirtyFlags & 0x80000L) != 0) {
                if(stepIndexNot2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // isDialogShown is read only when it can decide the cancel state: nextVisibleOnStep2 false
        // and stepIndex not 2.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.isDialogShown()
                viewModelIsDialogShown = (viewModel != null) ? viewModel.isDialogShown() : null;
                updateLiveDataRegistration(5, viewModelIsDialogShown);

                // read safeUnbox(viewModel.isDialogShown().getValue())
                viewCancelValue = ViewDataBinding.safeUnbox((viewModelIsDialogShown != null) ? viewModelIsDialogShown.getValue() : null);
        }
        // read viewModel.stepIndex != 2 ? viewModel.isDialogShown().getValue() : false
        if ((dirtyFlags & 0x80000L) == 0 || !stepIndexNot2) {
                // Forces false unless the isDialogShown branch above applied.
                viewCancelValue = false;
        }
        // Result: true on step 2 when isNextVisible is true; otherwise isDialogShown when
        // stepIndex is not 2; otherwise false. Example: stepIndex 1 with isDialogShown true gives
        // true, and stepIndex 2 with isNextVisible false gives false.
        if ((dirtyFlags & 0x1aaL) != 0) {

                // read nextVisibleOnStep2 ? true : (viewModel.stepIndex != 2 ? viewModel.isDialogShown().getValue() : false)
                viewCancelValue = ((nextVisibleOnStep2) ? (true) : (viewCancelValue));
        }
        else {
                // Harmless, because the bindEnable call that uses this value is gated by the same
                // 0x1aa mask.
                viewCancelValue = false;
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Pushes isNextVisible into the checkbox; together with checkedChangeListener this
            // keeps the box and the LiveData in step.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, isNextVisibleValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a 0x100 pass, the first of which the constructor
            // triggers through invalidateAll.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkedChangeListener);
            this.submitButton.setOnClickListener(this.mSubmitButtonCallback);
            this.viewCancel.setOnClickListener(this.mViewCancelCallback);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // termsLayout is visible only on step 2.
            BaseAdapter.setVisible(this.termsLayout, stepIndexIs2);
            // submitButton is enabled for stepIndex 0 or above, including a missing value unboxed
            // to 0; a negative value disables it.
            TextBindingAdapter.bindEnable(this.submitButton, stepIndexAtLeast0);
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleTextDrawable);
            TextViewBindingAdapter.setDrawableStart(this.subtitleText, subtitleTextDrawable);
            TextViewBindingAdapter.setDrawableStart(this.amountText, amountTextDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The title is one of two strings chosen by isErrorShown, and is set only when 0x184
            // is dirty.
            this.requestHeader.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Called only on a new view model or a full invalidation, not on LiveData changes.
            this.requestHeader.flush();
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // submitButton's text takes the int from clearSelectionText, or 0 when the view model
            // or the value is absent.
            TextBindingAdapter.bindBtnTextId(this.submitButton, clearSelectionTextValue);
        }
        if ((dirtyFlags & 0x1aaL) != 0) {

            // Applies the combined cancel state worked out above.
            TextBindingAdapter.bindEnable(this.viewCancel, viewCancelValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // viewCancel's text takes the int from getNextButtonText, or 0 when it is absent.
            TextBindingAdapter.bindBtnTextId(this.viewCancel, nextButtonTextValue);
        }
        // Runs the header's pending bindings last, after its title has been set in this pass.
        executeBindingsOn(requestHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each OnClickListener in the constructor. Id 1 belongs to
        // submitButton and calls onBackClicked; id 2 belongs to viewCancel and calls
        // onNextClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ellavia.investment.propose.NewProposedInvestmentVm viewModel = mViewModel;



                viewModelNotNull = (viewModel) != (null);
                // A null view model makes the click a no-op.
                if (viewModelNotNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.ellavia.investment.propose.NewProposedInvestmentVm viewModel = mViewModel;



                viewModelNotNull = (viewModel) != (null);
                // Same null guard as case 1: without a view model nothing is called.
                if (viewModelNotNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearSelectionText
        flag 1 (0x2L): viewModel.isNextVisible()
        flag 2 (0x4L): viewModel.isErrorShown
        flag 3 (0x8L): viewModel.stepIndex
        flag 4 (0x10L): requestHeader
        flag 5 (0x20L): viewModel.isDialogShown()
        flag 6 (0x40L): viewModel.getNextButtonText()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.stepIndex == 2 is false
        flag 10 (0x400L): viewModel.stepIndex == 2 is true
        flag 11 (0x800L): viewModel.stepIndex >= 0 is false
        flag 12 (0x1000L): viewModel.stepIndex >= 0 is true
        flag 13 (0x2000L): viewModel.stepIndex >= 2 is false
        flag 14 (0x4000L): viewModel.stepIndex >= 2 is true
        flag 15 (0x8000L): viewModel.stepIndex != 2 is false
        flag 16 (0x10000L): viewModel.stepIndex != 2 is true
        flag 17 (0x20000L): viewModel.stepIndex >= 1 is false
        flag 18 (0x40000L): viewModel.stepIndex >= 1 is true
        flag 19 (0x80000L): viewModel.stepIndex == 2 && viewModel.isNextVisible() is false
        flag 20 (0x100000L): viewModel.stepIndex == 2 && viewModel.isNextVisible() is true
        flag 21 (0x200000L): viewModel.isErrorShown is false
        flag 22 (0x400000L): viewModel.isErrorShown is true
    flag mapping end*/
}
