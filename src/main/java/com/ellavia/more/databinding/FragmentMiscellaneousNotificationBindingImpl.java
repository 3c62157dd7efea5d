/*
 * Binds a notification-settings screen to a MiscellaneousVm. Four switches mirror Boolean LiveData
 * values of the view model in both directions. A text view and the enabled state of two switches
 * follow whether alarm permission is granted. Observed changes reach the views through
 * onFieldChange, which sets a bit in mDirtyFlags, and then a rebind that runs executeBindings;
 * that method reads only the LiveData whose bits are set, re-registers observers and pushes the
 * values into the views. User toggles flow back through the four InverseBindingListener fields,
 * which write each switch state into the matching MutableLiveData, and every access to mDirtyFlags
 * is synchronized on the binding instance.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.more.miscellaneousNotification.MiscellaneousVm;

public class FragmentMiscellaneousNotificationBindingImpl extends FragmentMiscellaneousNotificationBinding {

    /**
     * Maps view ids to fixed slots 6 to 12 of the 13-slot array that mapBindings fills; the
     * constructor casts each slot to a view type, so a number here must match the index read
     * there.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header, 6);
        viewIds.put(R.id.backIcon, 7);
        viewIds.put(com.ellavia.domain.R.id.title, 8);
        viewIds.put(R.id.tvNotification, 9);
        viewIds.put(R.id.border, 10);
        viewIds.put(R.id.border1, 11);
        viewIds.put(R.id.border2, 12);
    }

    /**
     * Write-back path for the camera switch: a change of its checked state is stored in the view
     * model's customCameraShowing. When no view model is bound, or its getter returns null, the
     * toggle is dropped and nothing is written.
     */
    public InverseBindingListener customCameraSwitchListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            boolean isChecked = FragmentMiscellaneousNotificationBindingImpl.this.customCameraSwitch.isChecked();

            MiscellaneousVm viewModel = FragmentMiscellaneousNotificationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<Boolean> customCameraShowing = ((viewModel).getCustomCameraShowing());

                boolean customCameraShowingJavaLangObjectNull = ((customCameraShowing) != (null));
                if (customCameraShowingJavaLangObjectNull) {
                    (customCameraShowing).setValue((isChecked));
                }
            }
        }
    };
    /**
     * Same write-back as the camera listener, but into endShiftAlarmEnabled; executeBindings
     * enables this switch only while alarm permission is granted.
     */
    public InverseBindingListener endShiftAlarmSwitchListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            boolean isChecked = FragmentMiscellaneousNotificationBindingImpl.this.endShiftAlarmSwitch.isChecked();

            MiscellaneousVm viewModel = FragmentMiscellaneousNotificationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<Boolean> endShiftAlarmEnabled = ((viewModel).getEndShiftAlarmEnabled());

                boolean endShiftAlarmEnabledJavaLangObjectNull = ((endShiftAlarmEnabled) != (null));
                if (endShiftAlarmEnabledJavaLangObjectNull) {
                    (endShiftAlarmEnabled).setValue((isChecked));
                }
            }
        }
    };
    /**
     * Same write-back pattern, storing the logs switch state into logsEnabled.
     */
    public InverseBindingListener logsSwitchListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            boolean isChecked = FragmentMiscellaneousNotificationBindingImpl.this.logsSwitch.isChecked();

            MiscellaneousVm viewModel = FragmentMiscellaneousNotificationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<Boolean> logsEnabled = ((viewModel).getLogsEnabled());

                boolean logsEnabledJavaLangObjectNull = ((logsEnabled) != (null));
                if (logsEnabledJavaLangObjectNull) {
                    (logsEnabled).setValue((isChecked));
                }
            }
        }
    };
    /**
     * Same write-back pattern into startShiftEnabled; like the end-shift switch, this one is
     * enabled only while alarm permission is granted.
     */
    public InverseBindingListener startShiftSwitchListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            boolean isChecked = FragmentMiscellaneousNotificationBindingImpl.this.startShiftSwitch.isChecked();

            MiscellaneousVm viewModel = FragmentMiscellaneousNotificationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<Boolean> startShiftEnabled = ((viewModel).getStartShiftEnabled());

                boolean startShiftEnabledJavaLangObjectNull = ((startShiftEnabled) != (null));
                if (startShiftEnabledJavaLangObjectNull) {
                    (startShiftEnabled).setValue((isChecked));
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 alarmPermissionGranted, 0x2 customCameraShowing, 0x4
     * endShiftAlarmEnabled, 0x8 startShiftEnabled and 0x10 logsEnabled, for local fields 0 to 4.
     * Bit 0x20 marks a new view model and 0x40 a full invalidation that also installs the
     * listeners. The starting value of -1 is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentMiscellaneousNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 13 view slots and has mapBindings fill them from the root, using viewIds for
        // slots 6 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private FragmentMiscellaneousNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange; the slots must be passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[7]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (SwitchMaterial) bindings[3]
                , (SwitchMaterial) bindings[2]
                , (SwitchMaterial) bindings[4]
                , (SwitchMaterial) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
        );
        // Now that each mapped view is held in a field, the tags on the views in slots 0 to 5 are
        // reset to null.
        this.alarmPermissionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.customCameraSwitch.setTag(null);
        this.endShiftAlarmSwitch.setTag(null);
        this.logsSwitch.setTag(null);
        this.startShiftSwitch.setTag(null);
        // Links this binding to the root view so that the library's lookup of a binding from its
        // root view can find it.
        setRootTag(root);
        // Queues the first full bind; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings, so
            // this single bit refreshes every view and reinstalls the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the view-model bit set by setVariable before
            // its rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled here; any other id leaves all state untouched and
        // returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (MiscellaneousVm) variable;
            synchronized (this) {
                // Bit 0x20 appears in all five read masks in executeBindings, so a new view model
                // makes every LiveData be re-read and re-registered.
                mDirtyFlags |= 0x20L;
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
        // Each local field id equals the first argument of an updateLiveDataRegistration call in
        // executeBindings; an id outside 0 to 4 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVmAlarmPermissionGranted((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmCustomCameraShowing((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmEndShiftAlarmEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVmStartShiftEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeVmLogsEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAlarmPermissionGranted(MutableLiveData<Boolean> VmAlarmPermissionGranted, int fieldId) {
        // Only a whole-value change (BR._all) marks a bit, here 0x1; returning true makes the base
        // class request a rebind. The four handlers below follow the same rule with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCustomCameraShowing(MutableLiveData<Boolean> VmCustomCameraShowing, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEndShiftAlarmEnabled(MutableLiveData<Boolean> VmEndShiftAlarmEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStartShiftEnabled(MutableLiveData<Boolean> VmStartShiftEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLogsEnabled(MutableLiveData<Boolean> VmLogsEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmAlarmPermissionGranted = null;
        boolean vmAlarmPermissionGrantedGet = false;
        MutableLiveData<Boolean> vmCustomCameraShowing = null;
        MutableLiveData<Boolean> vmEndShiftAlarmEnabled = null;
        boolean viewModelLogsEnabledGet = false;
        MutableLiveData<Boolean> vmStartShiftEnabled = null;
        boolean vmStartShiftEnabledGet = false;
        boolean vmCameraEnabledGet = false;
        boolean viewModelAlarmNotGranted = false;
        boolean vmEndShiftAlarmEnabledGet = false;
        MiscellaneousVm viewModel = this.viewModel;
        MutableLiveData<Boolean> vmLogsEnabled = null;

        // 0x7f covers all seven bits, so any pending update means at least one value must be read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines the alarm permission change (0x1), a new view model (0x20) and a full
            // invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read vm.alarmPermissionGranted
                    vmAlarmPermissionGranted = viewModel.getAlarmPermissionGranted();
                }
                // Runs even with null, so that local field 0 observes the current LiveData, or
                // nothing, and later changes come back through onFieldChange. Next, safeUnbox
                // turns a missing view model, a null LiveData or a null value into false; in each
                // of those cases the permission text shows and both shift switches are disabled.
                updateLiveDataRegistration(0, vmAlarmPermissionGranted);

                // read SafeUnbox.unbox(vm.alarmPermissionGranted.getValue())
                vmAlarmPermissionGrantedGet = ViewDataBinding.safeUnbox(vmAlarmPermissionGranted != null ? vmAlarmPermissionGranted.getValue() : null);
                // read !SafeUnbox.unbox(vm.alarmPermissionGranted.getValue())
                viewModelAlarmNotGranted = !vmAlarmPermissionGrantedGet;
            }
            // The masks 0x62, 0x64, 0x68 and 0x70 repeat this pattern for local fields 1 to 4,
            // each combined with 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read vm.customCameraShowing
                    vmCustomCameraShowing = viewModel.getCustomCameraShowing();
                }
                updateLiveDataRegistration(1, vmCustomCameraShowing);

                // read SafeUnbox.unbox(vm.customCameraShowing.getValue())
                vmCameraEnabledGet = ViewDataBinding.safeUnbox(vmCustomCameraShowing != null ? vmCustomCameraShowing.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read vm.endShiftAlarmEnabled
                    vmEndShiftAlarmEnabled = viewModel.getEndShiftAlarmEnabled();
                }
                updateLiveDataRegistration(2, vmEndShiftAlarmEnabled);

                // read SafeUnbox.unbox(vm.endShiftAlarmEnabled.getValue())
                vmEndShiftAlarmEnabledGet = ViewDataBinding.safeUnbox(vmEndShiftAlarmEnabled != null ? vmEndShiftAlarmEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read vm.startShiftEnabled
                    vmStartShiftEnabled = viewModel.getStartShiftEnabled();
                }
                updateLiveDataRegistration(3, vmStartShiftEnabled);

                // read SafeUnbox.unbox(vm.startShiftEnabled.getValue())
                vmStartShiftEnabledGet = ViewDataBinding.safeUnbox(vmStartShiftEnabled != null ? vmStartShiftEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read vm.logsEnabled
                    vmLogsEnabled = viewModel.getLogsEnabled();
                }
                updateLiveDataRegistration(4, vmLogsEnabled);

                // read SafeUnbox.unbox(vm.logsEnabled.getValue())
                viewModelLogsEnabledGet = ViewDataBinding.safeUnbox(vmLogsEnabled != null ? vmLogsEnabled.getValue() : null);
            }
        }

        // For example, a permission change alone leaves dirtyFlags at 0x1, so only this block
        // matches: the text visibility and the two shift switches' enabled state update, and every
        // checked state stays as it is.
        if ((dirtyFlags & 0x61L) != 0) {
            BaseAdapter.setVisibleGone(this.alarmPermissionText, viewModelAlarmNotGranted);
            this.endShiftAlarmSwitch.setEnabled(vmAlarmPermissionGrantedGet);
            this.startShiftSwitch.setEnabled(vmAlarmPermissionGrantedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The androidx adapter changes the checked state only when it differs, so pushing back
            // a value that came from the listener does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.customCameraSwitch, vmCameraEnabledGet);
        }
        // Runs only on a full invalidation because the listener objects are fixed fields, and each
        // one reads this.viewModel at the moment of a toggle, so a new view model needs no
        // reinstall.
        if ((dirtyFlags & 0x40L) != 0) {
            // The null argument installs no plain OnCheckedChangeListener; only the inverse
            // listener is called on a check change.
            CompoundButtonBindingAdapter.setListeners(this.customCameraSwitch, null, customCameraSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.endShiftAlarmSwitch, null, endShiftAlarmSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.logsSwitch, null, logsSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.startShiftSwitch, null, startShiftSwitchListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.endShiftAlarmSwitch, vmEndShiftAlarmEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.logsSwitch, viewModelLogsEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.startShiftSwitch, vmStartShiftEnabledGet);
        }
    }

}
