/*
 * Binds the splash fragment's views to a SplashVm and refreshes only the views whose inputs
 * changed. setVariable and the LiveData callbacks in onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads the
 * view model's progressVisible and ellaViaVersion, and re-registers observers on them. The unboxed
 * progress value sets the visibility of logoImage, its negation sets the visibility of
 * mboundView2, and the version value is formatted into versionText. The masks 0xd and 0xe decide
 * which of the two groups runs.
 */
package com.ellavia.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    /**
     * Maps the ids of views that carry no binding tag to binding slots 4 to 9, so mapBindings can
     * place them in the array that the superclass constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept as a field, unlike the root, because executeBindings toggles the visibility of this
     * slot-2 container.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    static {
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.hr_logo, 5);
        sViewsWithIds.put(R.id.tvCaption, 6);
        sViewsWithIds.put(R.id.btnLogIn, 7);
        sViewsWithIds.put(R.id.btnGoogleLogIn, 8);
        sViewsWithIds.put(R.id.qrLogIn, 9);
    }

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots in all: 0 is the root, 1 the logo, 2 the container and 3 the version text, all
        // found by tags; slots 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: progressVisible is local id 0 and
        // ellaViaVersion is local id 1. Argument order follows the superclass constructor, not the
        // slot numbers.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 3, leaving those views'
        // tag free.
        this.logoImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show values as soon as a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both 0xd and 0xe, so this one bit already
                // makes executeBindings run every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Any other id returns false so the caller knows this layout has no such variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.android.login.ui.SplashVm) variable;
            synchronized(this) {
                // 0x4 is in both 0xd and 0xe, so a new view model makes both LiveData fields be
                // read again and observed again.
                mDirtyFlags |= 0x4L;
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
        // localFieldId is the index given to updateLiveDataRegistration, 0 for progressVisible and
        // 1 for ellaViaVersion; any other index returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelEllaViaVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // Only a change reported as BR._all marks the flag; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEllaViaVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEllaViaVersion, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
        java.lang.String viewModelEllaViaVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEllaViaVersion = null;
        java.lang.Boolean viewModelProgressVisibleGetValueBoolean = null;
        boolean viewModelProgressVisibleGetValueProgressVisibleBoolean = false;
        com.ellavia.android.login.ui.SplashVm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGetValueBoolean = false;

        // 0xf covers all four flags. 0xd is progressVisible, viewModel and the full-refresh flag.
        // 0xe is ellaViaVersion, viewModel and the full-refresh flag.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setVariable the flags are 0x4, and both 0x4&0xd and 0x4&0xe are
            // nonzero, so both groups run. After only a progress change the flags are 0x1, and
            // 0x1&0xe is 0, so the version text is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                // Runs even with a null view model, so the observer stays on whichever LiveData
                // the current view model holds; passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelProgressVisible);


                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleGetValueBoolean = viewModelProgressVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibleGetValueBoolean);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible.getValue())
                viewModelProgressVisibleGetValueProgressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGetValueBoolean);
            }
            if((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ellaViaVersion
                        viewModelEllaViaVersion = viewModel.getEllaViaVersion();
                    }
                    // Registers at index 1, which onFieldChange routes to
                    // onChangeViewModelEllaViaVersion.
                    updateLiveDataRegistration(1, viewModelEllaViaVersion);


                    // If ellaViaVersion or its value is null, the format string still runs, with a
                    // null argument.
                    if (viewModelEllaViaVersion != null) {
                        // read viewModel.ellaViaVersion.getValue()
                        viewModelEllaViaVersionGetValue = viewModelEllaViaVersion.getValue();
                    }


                    // read @string/version_text
                    viewModelEllaViaVersionGetValue = java.lang.String.format(this.versionText.getResources().getString(R.string.version_text), viewModelEllaViaVersionGetValue);
            }
        }
        // Visibility is reapplied only for progress, view-model or full-refresh bits; a
        // version-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

            // The logo and the container always get opposite values from the same progress state.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.logoImage, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGetValueBoolean);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView2, viewModelProgressVisibleGetValueProgressVisibleBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the formatted string even when the version is null, since the format call
            // always produces a string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelEllaViaVersionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.ellaViaVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
