/*
 * Binds the result dialog's views to an HplResultDialogVm. It observes the view model's
 * contest-result and widget-summary LiveData, picks the title and message texts from the result
 * string, and shows either the win include or the loss include. It also passes the contest result
 * and the T20 summary to the three included item bindings. setVariable, the LiveData callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the mask under the same lock and rewrites only the views whose bits are set. Lifecycle
 * owner, invalidation and pending-binding checks are passed down to the includes, and their
 * pending bindings run at the end of each executeBindings.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class HplResultDialogBindingImpl extends HplResultDialogBinding {

    /**
     * Tells mapBindings that the view in slot 2, the LinearLayout, contains three included layouts
     * whose bindings go into slots 4, 5 and 6. The size of 10 matches the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"item_win", "item_loose", "item_t_twnty"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_win, R.layout.item_loose, R.layout.item_t_twnty});
        // Maps the layout ids of views without binding expressions to fixed slots 7 to 9, so the
        // constructor can read them from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.clCenter, 8);
        sViewsWithIds.put(R.id.btnFollowNow, 9);
    }
    /**
     * Dirty bits are 0x1 widgetSummary LiveData, 0x2 contestResult LiveData, 0x4 the included T20
     * binding, 0x8 a new view model and 0x10 full invalidation. The mask starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included bindings taken from slots 4 and 5; executeBindings gives their roots opposite
     * visibility flags.
     */
    public final com.ellavia.hpl.databinding.ItemWinBinding itemWin;
    public final com.ellavia.hpl.databinding.ItemLooseBinding itemLoose;

    public HplResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 10-slot array, so the slot numbers read in the
        // private constructor must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HplResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching ids 0 to 2 in onFieldChange. The
        // view arguments are positional, and each cast must match the view mapped to that slot.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ellavia.hpl.databinding.ItemTTwntyBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // setContainedBinding makes this binding the container of the include, so a rebind the
        // include requests is routed through this binding.
        this.itemWin = (com.ellavia.hpl.databinding.ItemWinBinding) bindings[4];
        setContainedBinding(this.itemWin);
        this.itemLoose = (com.ellavia.hpl.databinding.ItemLooseBinding) bindings[5];
        setContainedBinding(this.itemLoose);
        // includedTwenty is the inherited field that the super constructor set from slot 6, so it
        // is registered here like the other two includes.
        setContainedBinding(this.includedTwenty);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bit is replaced by 0x10, and 0x10 is inside
                // every mask that executeBindings tests, so no view update is lost.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated before requestRebind, so their full rebind runs in the
        // executeBindingsOn calls at the end of executeBindings.
        itemWin.invalidateAll();
        itemLoose.invalidateAll();
        includedTwenty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the includes are asked after it is released,
            // and any one of them being pending makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemWin.hasPendingBindings()) {
            return true;
        }
        if (itemLoose.hasPendingBindings()) {
            return true;
        }
        if (includedTwenty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Stored without a null check. A null vm makes executeBindings pass null to both
            // LiveData registrations, show itemWin, set the LinkedIn follow text on tvTitle and
            // set R.string.empty on tvMessage.
            this.mVm = (com.ellavia.hpl.HplResultDialogVm) variable;
            synchronized(this) {
                // 0x8 is part of the 0x1b, 0x19 and 0x1a masks, so a new view model refreshes
                // every bound value.
                mDirtyFlags |= 0x8L;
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's observers.
        itemWin.setLifecycleOwner(lifecycleOwner);
        itemLoose.setLifecycleOwner(lifecycleOwner);
        includedTwenty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is widgetSummary, 1 is contestResult, and 2 is the T20 include.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWidgetSummary((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.widgets.T20Summery>) object, fieldId);
            case 1 :
                return onChangeVmContestResult((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.hpl.ContestResult>) object, fieldId);
            case 2 :
                return onChangeIncludedTwenty((com.ellavia.hpl.databinding.ItemTTwntyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWidgetSummary(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.widgets.T20Summery> VmWidgetSummary, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Returning true tells the
        // base class a rebind is needed; returning false drops the event.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContestResult(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.hpl.ContestResult> VmContestResult, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTwenty(com.ellavia.hpl.databinding.ItemTTwntyBinding IncludedTwenty, int fieldId) {
        // 0x4 is in none of the masks in executeBindings, so this bit only makes
        // hasPendingBindings report true until the next pass clears it.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means bits set by another thread
            // during binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.hpl.HplResultDialogVm vm = this.mVm;
        com.ellavia.domain.model.widgets.T20Summery vmWidgetSummaryGetValue;
        boolean vmContestResultGetValueResultEqualsLOSS;
        java.lang.String rootViewContextGetStringVmContestResultGetValueResultEqualsLOSSOrFollowUsOnLinkedinToKnowTheAnnouncedWinnersVmContestResultGetValueResultEqualsLOSS;
        int vmContestResultTitle;
        com.ellavia.domain.model.hpl.ContestResult vmContestResultGetValue;
        boolean vmContestResultGetValueResultNotLOSS;

        // 0x1b covers every bit except 0x4. When none of those bits is set, every derived value
        // takes the defaults in the else branch.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 (widgetSummary, new vm or full invalidation) gates the summary read.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<com.ellavia.domain.model.widgets.T20Summery> vmWidgetSummary = null;
                if (vm != null) {
                    // read vm.widgetSummary
                    vmWidgetSummary = vm.getWidgetSummary();
                }
                // Registering on each pass moves the observer to whatever LiveData the current vm
                // returns; passing null drops the previous observer for field 0.
                updateLiveDataRegistration(0, vmWidgetSummary);

                if (vmWidgetSummary != null) {
                    // read vm.widgetSummary.getValue()
                    vmWidgetSummaryGetValue = vmWidgetSummary.getValue();
                } else {
                    vmWidgetSummaryGetValue = null;
                }
            } else {
                vmWidgetSummaryGetValue = null;
            }
            // 0x1a (contestResult, new vm or full invalidation) gates the contest-result read.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<com.ellavia.domain.model.hpl.ContestResult> vmContestResult = null;
                if (vm != null) {
                    // read vm.contestResult
                    vmContestResult = vm.getContestResult();
                }
                updateLiveDataRegistration(1, vmContestResult);

                vmContestResultGetValue = null;
                if (vmContestResult != null) {
                    // read vm.contestResult.getValue()
                    vmContestResultGetValue = vmContestResult.getValue();
                }

                java.lang.String vmContestResultGetValueResult = null;
                if (vmContestResultGetValue != null) {
                    // read vm.contestResult.getValue().getResult()
                    vmContestResultGetValueResult = vmContestResultGetValue.getResult();
                }

                // read vm.contestResult.getValue().getResult().equals("LOSS")
                if (vmContestResultGetValueResult != null) {
                    // The comparison is exact and case-sensitive. "LOSS" matches, while "loss",
                    // "WIN" or a missing result do not, and those cases end up showing itemWin.
                    vmContestResultGetValueResultEqualsLOSS = vmContestResultGetValueResult.equals("LOSS");
                } else {
                    vmContestResultGetValueResultEqualsLOSS = false;
                }

                if (vmContestResultGetValueResultEqualsLOSS) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // tvTitle text comes from tvTitle's Resources: loss_team_message for a loss,
                // otherwise follow_us_on_linkedin_to_know_the_announced_winners.
                rootViewContextGetStringVmContestResultGetValueResultEqualsLOSSOrFollowUsOnLinkedinToKnowTheAnnouncedWinnersVmContestResultGetValueResultEqualsLOSS = this.tvTitle.getResources().getString(vmContestResultGetValueResultEqualsLOSS
                        ? com.ellavia.domain.R.string.loss_team_message
                        : com.ellavia.domain.R.string.follow_us_on_linkedin_to_know_the_announced_winners);
                // Kept as a separate flag so the win and loss includes get opposite visibilities
                // from a single comparison.
                vmContestResultGetValueResultNotLOSS = !vmContestResultGetValueResultEqualsLOSS;
            } else {
                // Defaults used when only the summary changed; they never reach a view, because
                // the writes below use the same 0x1a mask.
                vmContestResultGetValueResultEqualsLOSS = false;
                rootViewContextGetStringVmContestResultGetValueResultEqualsLOSSOrFollowUsOnLinkedinToKnowTheAnnouncedWinnersVmContestResultGetValueResultEqualsLOSS = null;
                vmContestResultGetValue = null;
                vmContestResultGetValueResultNotLOSS = false;
            }

            // Runs for full invalidation, a new vm or a contestResult LiveData change (0x1a).
            if ((dirtyFlags & 0x1aL) != 0 && vm != null) {
                // read vm.contestResult.getValue().getResult()
                com.ellavia.domain.model.hpl.ContestResult currentResult = vm.getContestResult().getValue();
                java.lang.String currentResultName;
                if (currentResult != null) {
                    currentResultName = currentResult.getResult();
                } else {
                    currentResultName = null;
                }
                // A null result becomes "" so the switch on a String cannot throw a
                // NullPointerException; "" then takes the default case.
                if (currentResultName == null) {
                    currentResultName = "";
                }
                // title text for the contest outcome
                switch (currentResultName) {
                    case "WIN":
                        vmContestResultTitle = com.ellavia.domain.R.string.win_team;
                        break;
                    case "DRAW":
                        vmContestResultTitle = com.ellavia.domain.R.string.no_result;
                        break;
                    case "LOSS":
                        vmContestResultTitle = com.ellavia.domain.R.string.hard_luck;
                        break;
                    default:
                        vmContestResultTitle = R.string.empty;
                        break;
                }
            } else {
                // Reached when 0x1a is set but vm is null, so tvMessage still receives a resource
                // id from the app's R.
                vmContestResultTitle = R.string.empty;
            }
        } else {
            // This 0 is never passed to setText, because tvMessage is written only under 0x1a and
            // this branch runs only when that bit is clear.
            vmContestResultTitle = 0;
            vmWidgetSummaryGetValue = null;
            vmContestResultGetValueResultEqualsLOSS = false;
            rootViewContextGetStringVmContestResultGetValueResultEqualsLOSSOrFollowUsOnLinkedinToKnowTheAnnouncedWinnersVmContestResultGetValueResultEqualsLOSS = null;
            vmContestResultGetValueResultNotLOSS = false;
            vmContestResultGetValue = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setVisibleGone gets opposite flags for the two includes. For "LOSS", itemLoose gets
            // true and itemWin false; for "WIN", "DRAW" or no result, itemWin gets true.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.itemWin.getRoot(), vmContestResultGetValueResultNotLOSS);
            // Both includes receive the same ContestResult, including the one given the false
            // flag.
            this.itemWin.setContestResult(vmContestResultGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.itemLoose.getRoot(), vmContestResultGetValueResultEqualsLOSS);
            this.itemLoose.setContestResult(vmContestResultGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rootViewContextGetStringVmContestResultGetValueResultEqualsLOSSOrFollowUsOnLinkedinToKnowTheAnnouncedWinnersVmContestResultGetValueResultEqualsLOSS);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Pushes the summary into the T20 include, whose own executeBindings reads the rank
            // and share-point fields from it.
            this.includedTwenty.setT20Summery(vmWidgetSummaryGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Sets a resource id, not a String. It is written only under the 0x1a mask, the same
            // mask that assigns vmContestResultTitle above.
            this.tvMessage.setText(vmContestResultTitle);
        }
        // Runs the includes' pending bindings after their variables were set above, so they render
        // in this same pass.
        executeBindingsOn(itemWin);
        executeBindingsOn(itemLoose);
        executeBindingsOn(includedTwenty);
    }
}
