/*
 * Binds two RecyclerViews, a TabLayout and a button to a GoalTemplatesVm, showing one list or the
 * other depending on the selected tab index. Tab selections are written back into selectedIndex.
 * Changes set bits in dirtyFlags through onFieldChange, setViewModel and invalidateAll, and
 * executeBindings snapshots the bits and updates only the views whose masks match. Registration
 * ids 0 to 2, for selectedIndex, competencyList and kraList, must match the onFieldChange cases
 * and the local field count of 3 given to the superclass.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.ellavia.android.R;

public class ViewDialogGoalTemplatesBindingImpl extends ViewDialogGoalTemplatesBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
    }

    /**
     * Inverse binding for the tabs: reads the current tab through BaseAdapter.getCurrentTab and
     * stores it in viewModel.selectedIndex, doing nothing if the view model or selectedIndex is
     * null. It is installed only by the 0x10 branch of executeBindings. Through the registered
     * observer, storing the index can lead to bit 0x1 and another pass.
     */
    public InverseBindingListener tabListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.selectedIndex.get()
            int callbackArg_0 = com.ellavia.essentials.databinding.BaseAdapter.getCurrentTab(tabs);
            // localize variables for thread safety
            // viewModel.selectedIndex
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
            // viewModel
            com.ellavia.goals.creategoal.GoalTemplatesVm viewModel = ViewDialogGoalTemplatesBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedIndex = viewModel.getSelectedIndex();

                boolean viewModelSelectedIndexJavaLangObjectNull = (viewModelSelectedIndex) != (null);
                if (viewModelSelectedIndexJavaLangObjectNull) {

                    viewModelSelectedIndex.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 selectedIndex, 0x2 competencyList, 0x4 kraList, 0x8 a new view model, 0x10 a full
     * refresh; 0x10 is in every sub-mask. The field starts with all bits set, and the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public ViewDialogGoalTemplatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots from the root view and sViewsWithIds. The private
        // constructor casts them to the superclass's view parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewDialogGoalTemplatesBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        this.competencyList.setTag(null);
        this.button.setTag(null);
        this.kraList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tabs.setTag(null);
        setRootTag(root_);
        // The full pass scheduled here lets the first executeBindings install the tab listener and
        // enable the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x10 alone, which every branch of executeBindings tests, so
            // all views are rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; other ids return false with no change.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.goals.creategoal.GoalTemplatesVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.goals.creategoal.GoalTemplatesVm ViewModel) {
        // Bit 0x8 re-reads and re-registers all three LiveData properties. It leaves the button
        // and tab listener setup alone, because that needs 0x10.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id: 0 selectedIndex, 1 competencyList, 2 kraList. Each
        // handler sets its bit only when fieldId equals BR._all and then returns true to request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCompetencyList((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelKraList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompetencyList(androidx.lifecycle.LiveData ViewModelCompetencyList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKraList(androidx.lifecycle.LiveData ViewModelKraList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a change arriving during the pass
            // sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSelectedIndexJavaLangObjectNullInt0 = false;
        java.util.List viewModelCompetencyListGet = null;
        boolean viewModelSelectedIndexJavaLangObjectNull = false;
        java.lang.Integer viewModelSelectedIndexGet = null;
        java.util.List viewModelKraListGet = null;
        androidx.lifecycle.LiveData viewModelKraList = null;
        androidx.lifecycle.LiveData viewModelCompetencyList = null;
        com.ellavia.goals.creategoal.GoalTemplatesVm viewModel = this.viewModel;
        int viewModelSelectedIndexGetUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;


        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers selectedIndex, a new view model and a full refresh. The index is
                // unboxed with null counting as 0 and then split into two opposite flags: for
                // index 0, viewModelSelectedIndexJavaLangObjectNullInt0 is true and its negation
                // is false; for index 2, the reverse.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    // A null model or property registers null, which drops the observation of any
                    // earlier selectedIndex.
                    updateLiveDataRegistration(0, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.get())
                    viewModelSelectedIndexGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGet);


                    // read viewModel.selectedIndex.get() == 0
                    viewModelSelectedIndexJavaLangObjectNullInt0 = (viewModelSelectedIndexGetUnboxed) == (0);


                    // read !(viewModel.selectedIndex.get() == 0)
                    viewModelSelectedIndexJavaLangObjectNull = !(viewModelSelectedIndexJavaLangObjectNullInt0);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competencyList
                        viewModelCompetencyList = viewModel.getCompetencyList();
                    }
                    updateLiveDataRegistration(1, viewModelCompetencyList);


                    if (viewModelCompetencyList != null) {
                        // read viewModel.competencyList.get()
                        viewModelCompetencyListGet = (java.util.List) viewModelCompetencyList.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kraList
                        viewModelKraList = viewModel.getKraList();
                    }
                    updateLiveDataRegistration(2, viewModelKraList);


                    if (viewModelKraList != null) {
                        // read viewModel.kraList.get()
                        viewModelKraListGet = (java.util.List) viewModelKraList.getValue();
                    }
                }
        }

        // The two lists receive opposite flags. With index 0, or a null index, kraList gets true
        // and competencyList false; with any other index it is the reverse. The tabs are moved to
        // the same index.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.competencyList, viewModelSelectedIndexJavaLangObjectNull);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.kraList, viewModelSelectedIndexJavaLangObjectNullInt0);
            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTab(this.tabs, viewModelSelectedIndexGetUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellavia.goals.databinding.GoalBindingAdapterKt.setTemplateCompetency(this.competencyList, viewModelCompetencyListGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.goals.databinding.GoalBindingAdapterKt.setTemplateKra(this.kraList, viewModelKraListGet);
        }
        // Runs only on a full refresh: the button is enabled unconditionally and the inverse tab
        // listener is attached.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.button, true);
            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTabListener(this.tabs, tabListener);
        }
    }
}
