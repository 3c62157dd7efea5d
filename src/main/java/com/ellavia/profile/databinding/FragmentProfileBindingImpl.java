/*
 * Binds the profile screen's layout to a ProfileVm. It links a tab bar to the view model's tab
 * index in both directions and shows a status message in a title view whose visibility depends on
 * the button-visible flag and the employee check. It also hosts an included email-verification
 * binding. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Describes the one included layout: inside the root view it places the email-verification
     * layout at binding slot 3, and that binding becomes verifyEmailMessage.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots, so mapBindings can find them.
     * These are slots 4 to 8, while slots 0 to 3 are the root, title, tabs and include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"verify_email_link"},
            new int[] {3},
            new int[] {R.layout.verify_email_link});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.detail, 8);
    }
    // writes the selected tab back into viewModel.tabIndex
    public androidx.databinding.InverseBindingListener selectedTabListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the tab that is selected in the view. When the view model or its tabIndex
            // LiveData is null, the value is dropped.
            int tabIndex = com.ellavia.essentials.databinding.BaseAdapter.getCurrentTab(tabLayout);
            com.ellavia.profile.ProfileVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabIndex = viewModel.getTabIndex();
                if (viewModelTabIndex != null) {
                    // LiveData.setValue must run on the main thread. This notifies local field 1,
                    // which sets bit 0x2 and pushes the index back to the tab layout on the next
                    // bind.
                    viewModelTabIndex.setValue(tabIndex);
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-bind bit 0x20.
     */
    public long mDirtyFlags = -1;

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a nine-slot array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, which are ids 0 to 3 in onFieldChange. The
        // slots are cast in the order the parent constructor expects.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ellavia.profile.databinding.VerifyEmailLinkBinding) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Bound views carry layout tags that mapBindings uses to find them, and these tags are
        // cleared once the views are held.
        this.tvTitle.setTag(null);
        this.tabLayout.setTag(null);
        // Registers the included binding as a child so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.verifyEmailMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used in executeBindings (0x3e, 0x32, 0x34, 0x38 and 0x20),
                // so this bit alone re-evaluates every expression and also attaches the tab
                // listener.
                mDirtyFlags = 0x20L;
        }
        verifyEmailMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's own bits is set or if the included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyEmailMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not handled.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.profile.ProfileVm) variable);        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.profile.ProfileVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x32, 0x34 and 0x38 masks, so a new view model refreshes the tab
            // index, title visibility and status text. It does not reinstall the listener, which
            // needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        verifyEmailMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object to the handler for its local field id. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyEmailLink((com.ellavia.profile.databinding.VerifyEmailLinkBinding) object, fieldId);
            case 1 :
                return onChangeVmTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmStatusMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyEmailLink(com.ellavia.profile.databinding.VerifyEmailLinkBinding VerifyEmailLink, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Returning true asks the base class to
        // schedule a rebind, and the three handlers below follow the same rule.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabIndex(androidx.lifecycle.MutableLiveData<Integer> VmTabIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonVisible(androidx.lifecycle.MutableLiveData<Boolean> VmButtonVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusMessage(androidx.lifecycle.MutableLiveData<String> VmStatusMessage, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTabIndexInteger = 0;
        java.lang.String viewModelStatusMessageGetValue = null;
        boolean viewModelIsEmployee = false;
        com.ellavia.profile.ProfileVm viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabIndex = null;
        java.lang.Integer viewModelTabIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonVisible = null;
        boolean viewModelIsEmployeeCombineViewModelButtonVisibleGetValue = false;
        java.lang.Boolean viewModelButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusMessage = null;
        boolean viewModelButtonVisibleGetValueNot = false;

        // 0x3e covers bits 1 to 5, which is every input except the included binding (bit 0). The
        // included binding is rebound separately at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Runs when the tab index fired (0x2), when the view model changed (0x10) or on a full
            // bind (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelTabIndex = viewModel.getTabIndex();
                    }
                    // Moves the observer for local field 1 onto the current LiveData. With null,
                    // field 1 has no source.
                    updateLiveDataRegistration(1, viewModelTabIndex);


                    if (viewModelTabIndex != null) {
                        viewModelTabIndexGetValue = viewModelTabIndex.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so with no view model or no value,
                    // index 0 is pushed to the tab layout.
                    viewModelTabIndexInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonVisible = viewModel.getButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelButtonVisible);


                    if (viewModelButtonVisible != null) {
                        viewModelButtonVisibleGetValue = viewModelButtonVisible.getValue();
                    }


                    // A null Boolean unboxes to false, so a missing value counts as hidden and the
                    // negation is true.
                    viewModelButtonVisibleGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibleGetValue);
                    // Records which branch the visibility conditional takes: 0x80 when the button
                    // is hidden, so isEmployee must be read, and 0x40 otherwise.
                    if (viewModelButtonVisibleGetValueNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelStatusMessage = viewModel.getStatusMessage();
                    }
                    updateLiveDataRegistration(3, viewModelStatusMessage);


                    if (viewModelStatusMessage != null) {
                        viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
                    }
            }
        }
        // isEmployee is queried only when the button is hidden, because the combined expression
        // ignores it otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    viewModelIsEmployee = viewModel.isEmployee();
                }
        }
        // Example: buttonVisible null and isEmployee true give true, so the title shows.
        // buttonVisible true gives false whatever isEmployee returns.
        if ((dirtyFlags & 0x34L) != 0) {

                // shown for employees only while the button is hidden
                viewModelIsEmployeeCombineViewModelButtonVisibleGetValue = viewModelButtonVisibleGetValueNot ? viewModelIsEmployee : false;
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvTitle, viewModelIsEmployeeCombineViewModelButtonVisibleGetValue);
        }
        // The same title view is fed by two separate expressions, visibility on 0x34 and text on
        // 0x38, so either can change without touching the other.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelStatusMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTab(this.tabLayout, viewModelTabIndexInteger);
        }
        // The inverse listener is installed only on a full invalidation. A new view model alone
        // does not reinstall it.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTabListener(this.tabLayout, selectedTabListener);
        }
        // Runs the included binding's pending bindings after this binding's own views are updated.
        executeBindingsOn(verifyEmailMessage);
    }
    /* flag mapping
        flag 0 (0x1L): verifyEmailLink
        flag 1 (0x2L): vm.tabIndex
        flag 2 (0x4L): vm.buttonVisible
        flag 3 (0x8L): vm.statusMessage
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.buttonVisible is true
        flag 7 (0x80L): vm.buttonVisible is false
    flag mapping end*/
}
