/*
 * Binds AppVersionVm to the app-version sheet by tracking pending work in a bitmask. Bit 0x1 means
 * the version LiveData changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidate. setVariable, onFieldChange and invalidateAll set bits and ask for a rebind.
 * executeBindings takes and clears the bits under the lock, re-observes versionLiveData, formats
 * the version string into the text view, and enables both buttons only on a full pass.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.version.AppVersionVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;

public class BottomSheetDialogAppVersionBindingImpl extends BottomSheetDialogAppVersionBinding {
    /**
     * Gives the desc and topImage ids slots 4 and 5 in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.topImage, 5);
    }
    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before invalidateAll
     * narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetDialogAppVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the view array, which covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetDialogAppVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 version text, 2 secondary button, 3 primary button, 4
        // desc, 5 topImage. The local field count of 1 reserves one observable slot, used for
        // versionLiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (EllaViaButton) bindings[3], (ConstraintLayout) bindings[5], (EllaViaButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.versionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind, so views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bits with 0x4. 0x4 still passes
            // the 0x7 test, so the text and the buttons are both recomputed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mAppVersionVm = (AppVersionVm) variable;
            synchronized (this) {
                // OR keeps earlier pending bits, so a LiveData change and a view-model swap in the
                // same frame are handled in one pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the versionLiveData registered in executeBindings; any other slot is
                // ignored.
                return onChangeAppVersionVmVersionLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppVersionVmVersionLiveData(MutableLiveData<String> AppVersionVmVersionLiveData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes made while binding set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppVersionVm appVersionVm = mAppVersionVm;
        java.lang.String appVersionVmVersionVersionLiveDataVersionInt1android1content1res1StringResourceStringAppVersionVmVersionDotIsAvailableNow = null;
        java.lang.String appVersionVmVersionVersionLiveDataGetValue = null;
        LiveData<java.lang.String> appVersionVmVersionVersionLiveData = null;

        // After invalidateAll the snapshot is 0x4, after a new view model it is 0x2, and after a
        // LiveData change it is 0x1. Each value ANDed with 0x7 is nonzero, so the text is rebuilt
        // in every case.
        if ((dirtyFlags & 0x7L) != 0) {
            if (appVersionVm != null) {
                // read appVersionVm.versionLiveData
                appVersionVmVersionVersionLiveData = appVersionVm.getVersionLiveData();
            }
            // Runs even when the LiveData is null, so swapping or clearing the view model drops
            // the observer on the old LiveData.
            updateLiveDataRegistration(0, appVersionVmVersionVersionLiveData);


            if (appVersionVmVersionVersionLiveData != null) {
                // read appVersionVm.versionLiveData.getValue()
                appVersionVmVersionVersionLiveDataGetValue = appVersionVmVersionVersionLiveData.getValue();
            }


            // read com.ellavia.domain.R.string.version_2_0_is_available_now
            appVersionVmVersionVersionLiveDataVersionInt1android1content1res1StringResourceStringAppVersionVmVersionDotIsAvailableNow = this.versionText.getResources().getString(com.ellavia.domain.R.string.version_2_0_is_available_now);
            // read String.format(com.ellavia.domain.R.string.version_2_0_is_available_now, appVersionVm.versionLiveData.getValue())
            appVersionVmVersionVersionLiveDataGetValue = String.format(appVersionVmVersionVersionLiveDataVersionInt1android1content1res1StringResourceStringAppVersionVmVersionDotIsAvailableNow, appVersionVmVersionVersionLiveDataGetValue);
        }
        // Only a full invalidate enables the buttons; data or view-model changes leave their state
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {

            TextBindingAdapter.bindEnable(this.primaryButton, true);
            TextBindingAdapter.bindEnable(this.secondaryButton, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 test as the block that computes the text, so the value written
            // here is always the freshly formatted one.
            TextViewBindingAdapter.setText(this.versionText, appVersionVmVersionVersionLiveDataGetValue);
        }
    }

}
