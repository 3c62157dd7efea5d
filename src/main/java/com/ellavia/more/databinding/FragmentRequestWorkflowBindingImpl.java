/*
 * Binds a request-workflow screen to a RequestWorkFlowVm. It watches five LiveData values on the
 * view model (subject, hasAddedFlow, actionName, workFlowItems and cancelButtonState) and copies
 * them into text, list visibility and an action button. Each source owns one bit in mDirtyFlags
 * (0x1 through 0x10), setViewModel sets 0x20 and invalidateAll sets 0x40, and the change callbacks
 * only set bits. executeBindings takes and clears the flags under the lock, re-reads and
 * re-registers only the sources whose mask matches, and then pushes the values to the views. Until
 * a view model is set, every source reads as null, false or 0.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentRequestWorkflowBindingImpl extends FragmentRequestWorkflowBinding {

    /**
     * Maps the ids of views that carry no bound expression to slots 8 to 12 of the bindings array
     * so mapBindings can place them; slots 0 to 7 hold the views whose tags are cleared in the
     * private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.backIcon, 9);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 10);
        sViewsWithIds.put(R.id.coverLetter, 11);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 12);
    }

    /**
     * Slot 1 of the bindings array; executeBindings writes the subject text into it.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * The initial -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x40; every later read or write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentRequestWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array (slots 0 to 12); the array is built once here and
        // handed to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentRequestWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData sources, matching registration slots 0 to 4 in
        // executeBindings and onFieldChange; the view arguments are positional, so each bindings
        // index must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views, before the root is tagged
        // with this binding.
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.workflowList.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them: 0x40 is part of every mask tested in
            // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so this one bit makes every
            // block run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a previous pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any other variable id returns false, so the caller knows it was not consumed; a value of
        // the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.more.request.RequestWorkFlowVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.more.request.RequestWorkFlowVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each source mask, so the next pass re-reads all five LiveData from the
            // new model and moves their registrations to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 subject, 1 hasAddedFlow,
        // 2 actionName, 3 workFlowItems, 4 cancelButtonState; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAddedFlow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkFlowItems((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 4 :
                return onChangeViewModelCancelButtonState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which makes the next pass re-read
        // subject; any other field id returns false and leaves the flags unchanged.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAddedFlow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAddedFlow, int fieldId) {
        // Same rule for hasAddedFlow, using bit 0x2.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActionName, int fieldId) {
        // Same rule for actionName, using bit 0x4.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkFlowItems(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelWorkFlowItems, int fieldId) {
        // Same rule for workFlowItems, using bit 0x8.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCancelButtonState, int fieldId) {
        // Same rule for cancelButtonState, using bit 0x10.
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
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionNameGetValue = null;
        boolean viewModelHasAddedFlowGetValue = false;
        java.util.List viewModelWorkFlowItemsGetValue = null;
        androidx.lifecycle.LiveData viewModelSubject = null;
        com.ellavia.more.request.RequestWorkFlowVm viewModel = this.mViewModel;
        androidx.lifecycle.LiveData viewModelCancelButtonState = null;
        boolean viewModelWorkFlowItemsGetValueGetSizeInt0 = false;
        java.lang.String subscriptSubscribeAsLiveDatatoStringContext0 = null;
        int viewModelCancelButtonStateGetValue = 0;
        java.lang.Integer viewModelCancelButtonStateGetValue1 = null;
        boolean viewModelCancelButtonStateUnboxViewModelCancelButtonStateGetValue0 = false;
        boolean viewModelWorkFlowItemsGetValueGetSize0 = false;
        androidx.lifecycle.LiveData viewModelWorkFlowItems = null;
        int viewModelWorkFlowItemsGetValueGetSize = 0;
        androidx.lifecycle.LiveData viewModelHasAddedFlow = null;
        java.lang.Boolean viewModelHasAddedFlowGetValue1 = null;
        androidx.lifecycle.LiveData viewModelActionName = null;
        java.lang.String actionButtonText = null;
        boolean actionButtonVisible = false;

        // 0x7f covers the five source bits plus 0x20 and 0x40; each mask below lies inside it, so
        // with no bit set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.subject
                    viewModelSubject = (viewModel != null) ? viewModel.getSubject() : null;
                    // Registering slot 0 routes later changes of this LiveData to
                    // onChangeViewModelSubject; passing null when there is no view model drops the
                    // old registration.
                    updateLiveDataRegistration(0, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.value
                        subscriptSubscribeAsLiveDatatoStringContext0 = (java.lang.String) viewModelSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.hasAddedFlow
                    viewModelHasAddedFlow = (viewModel != null) ? viewModel.getHasAddedFlow() : null;
                    updateLiveDataRegistration(1, viewModelHasAddedFlow);


                    // safeUnbox turns a null Boolean into false, so a missing value or a missing
                    // view model gives statusText false.
                    if (viewModelHasAddedFlow != null) {
                        // read viewModel.hasAddedFlow.value
                        viewModelHasAddedFlowGetValue1 = (java.lang.Boolean) viewModelHasAddedFlow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAddedFlow.value)
                    viewModelHasAddedFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddedFlowGetValue1);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.actionName
                    viewModelActionName = (viewModel != null) ? viewModel.getActionName() : null;
                    updateLiveDataRegistration(2, viewModelActionName);


                    if (viewModelActionName != null) {
                        // read viewModel.actionName.value
                        viewModelActionNameGetValue = (java.lang.String) viewModelActionName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.workFlowItems
                    viewModelWorkFlowItems = (viewModel != null) ? viewModel.getWorkFlowItems() : null;
                    updateLiveDataRegistration(3, viewModelWorkFlowItems);


                    if (viewModelWorkFlowItems != null) {
                        // read viewModel.workFlowItems.value
                        viewModelWorkFlowItemsGetValue = (java.util.List) viewModelWorkFlowItems.getValue();
                    }



                    // A null list counts as size 0, the same as an empty one: e.g. 3 items give
                    // size > 0 true and size == 0 false, while null or empty gives the reverse.
                    if (viewModelWorkFlowItemsGetValue != null) {
                        // read viewModel.workFlowItems.value.size()
                        viewModelWorkFlowItemsGetValueGetSize = viewModelWorkFlowItemsGetValue.size();
                    }


                    // read (viewModel.workFlowItems.value.size()) > (0)
                    viewModelWorkFlowItemsGetValueGetSize0 = (viewModelWorkFlowItemsGetValueGetSize) > (0);
                    // read (viewModel.workFlowItems.value.size()) == (0)
                    viewModelWorkFlowItemsGetValueGetSizeInt0 = (viewModelWorkFlowItemsGetValueGetSize) == (0);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.cancelButtonState
                    viewModelCancelButtonState = (viewModel != null) ? viewModel.getCancelButtonState() : null;
                    updateLiveDataRegistration(4, viewModelCancelButtonState);


                    // safeUnbox turns a null Integer into 0, so a missing value is handled exactly
                    // like state 0.
                    if (viewModelCancelButtonState != null) {
                        // read viewModel.cancelButtonState.value
                        viewModelCancelButtonStateGetValue1 = (java.lang.Integer) viewModelCancelButtonState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelButtonState.value)
                    viewModelCancelButtonStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelButtonStateGetValue1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelButtonState.value)) == (0)
                    viewModelCancelButtonStateUnboxViewModelCancelButtonStateGetValue0 = ((viewModelCancelButtonStateGetValue) == (0));
                    // Records the branch in the local copy only, not in mDirtyFlags: state 0 adds
                    // 0x100 and 0x400, and any other state adds 0x80 and 0x200.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelCancelButtonStateUnboxViewModelCancelButtonStateGetValue0) {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                    }
                    // State 0 selects undo_request and any other state selects cancel_request;
                    // e.g. states 1 and 2 both give cancel_request, even though state 2 hides the
                    // button below.
                    actionButtonText = this.actionButton.getResources().getString(viewModelCancelButtonStateUnboxViewModelCancelButtonStateGetValue0 ? com.ellavia.domain.R.string.undo_request : com.ellavia.domain.R.string.cancel_request);
            }
        }

        // the button shows for state 0, and for state 1 once the 0x80 flag is set
        if ((dirtyFlags & 0x70L) != 0) {
            // Worked cases: state 2 has 0x80 set but is not 1, so the result is false; state -1 is
            // false for the same reason.
            actionButtonVisible = viewModelCancelButtonStateUnboxViewModelCancelButtonStateGetValue0 || ((dirtyFlags & 0x80L) != 0 && viewModelCancelButtonStateGetValue == 1);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // cardView gets true for any state of 0 or more, so only a negative state passes
            // false; e.g. -1 passes false to both cardView and actionButton.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.cardView, (viewModelCancelButtonStateGetValue) >= (0));
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.actionButton, actionButtonVisible);
            // The text is set in the same step as visibility, so both always reflect the state
            // read in this pass.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindBtnText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelActionNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // workflowList and recyclerView always receive opposite flags, and setWorkFlow is
            // still called when the list is null.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.workflowList, viewModelWorkFlowItemsGetValueGetSizeInt0);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.recyclerView, viewModelWorkFlowItemsGetValueGetSize0);
            MoreBindingAdapterKt.setWorkFlow(this.recyclerView, viewModelWorkFlowItemsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs when subject changes, the model is replaced or all bindings are invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptSubscribeAsLiveDatatoStringContext0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The value is the constant true, so it is applied only on a full invalidation (0x40);
            // replacing the model (0x20) alone does not reach this block.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.actionButton, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // statusText receives the unboxed hasAddedFlow value, false when it is null.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.statusText, viewModelHasAddedFlowGetValue);
        }
    }
}
