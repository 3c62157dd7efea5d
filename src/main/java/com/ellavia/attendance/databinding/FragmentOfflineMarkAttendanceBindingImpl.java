/*
 * Binds the offline mark-attendance screen to an OfflineVm. The vm's LiveData drive the confirm
 * button's enabled state, the remark text, the location text and time, and the visibility and
 * images of the selfie icons, while typed remarks and confirm clicks go back to the vm. Each
 * observable owns one bit of mDirtyFlags. setVariable, onFieldChange and invalidateAll set bits
 * and ask for a rebind, and executeBindings takes and clears the bits, reads only the LiveData
 * whose bits are set, and updates the matching views. Extra bits record whether photoCount is
 * above zero or above one, so the photo icons are recomputed when the count changes. An included
 * invalid-location binding shares this binding's lifecycle owner, pending state and binding pass.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.attendance.OfflineVm;
import com.ellavia.domain.media.Media;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.ui.text.BindingHelpers;

public class FragmentOfflineMarkAttendanceBindingImpl extends FragmentOfflineMarkAttendanceBinding implements com.ellavia.attendance.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots match the view count passed to mapBindings. Slot 11 is the container of the
        // include, and slot 12 receives its ViewInvalidLocationBinding, which the private
        // constructor casts and keeps as invalidLocation.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(11, 
            new String[] {"view_invalid_location"},
            new int[] {12},
            new int[] {com.ellavia.android.R.layout.view_invalid_location});
        // Views that are found by id rather than by a binding tag get the fixed slots 13 to 25 in
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.header, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 14);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.dateItem, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.currentLocation, 17);
        sViewsWithIds.put(com.ellavia.domain.R.id.time, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.cvLocationSelfie, 19);
        sViewsWithIds.put(com.ellavia.android.R.id.heading, 20);
        sViewsWithIds.put(com.ellavia.android.R.id.photos, 21);
        sViewsWithIds.put(com.ellavia.android.R.id.cvWarning, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.clWarning, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_alert, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.tvNotes, 25);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener remarksFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.remarks: writes the typed text back into the view model
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(enterRemark);
            // localize variables for thread safety
            OfflineVm vm = mVm;
            // With no vm bound, or with a vm whose remarks LiveData is null, the typed text is
            // dropped rather than stored.
            if (vm != null) {
                MutableLiveData<String> vmRemarks = vm.getRemarks();
                if (vmRemarks != null) {
                    vmRemarks.setValue(callbackArg_0);
                }
            }
        }
    };
    // -1 marks every binding as dirty until the first pass
    public long mDirtyFlags = -1L;
    /**
     * Confirm button click callback with source id 1, routed to _internalCallbackOnCallback.
     */
    public final com.ellavia.attendance.generated.callback.OnClickListener mCallback2;

    /**
     * mapBindings walks the root once and fills a 26-slot array with the tagged, included and
     * id-only views before the private constructor reads them.
     */
    public FragmentOfflineMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. The 10 is the number of
     * observable slots, matching local field ids 0 to 9 in onFieldChange.
     */
    private FragmentOfflineMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.ellavia.attendance.databinding.ViewInvalidLocationBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // The tags were only needed so mapBindings could locate these views, and they are cleared
        // once the views are held in fields.
        this.confirmBtn.setTag(null);
        this.enterRemark.setTag(null);
        this.markTime.setTag(null);
        this.tvCurrentLocation.setTag(null);
        this.iconSelfie.setTag(null);
        setContainedBinding(this.invalidLocation);
        this.noLocation.setTag(null);
        this.ivCamera.setTag(null);
        this.refresh.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDetectLocation.setTag(null);
        this.iconSecondSelfie.setTag(null);
        this.tvInTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ellavia.attendance.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit, so the first pass both wires the listeners and reads every
        // observable it needs.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnCallback(int sourceId) {
        // sourceId is not checked because mCallback2 is the only click callback. A click before
        // any vm is set does nothing.
        OfflineVm vm = mVm;
        if (vm != null) {
            vm.submit();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x800, which every read mask includes, so the
                // next pass re-reads the observables and repeats the one-time setup block.
                mDirtyFlags = 0x800L;
        }
        invalidLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts, so callers waiting on this
        // binding also wait for the child.
        if (invalidLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the vm variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // A value that is not an OfflineVm makes the cast throw ClassCastException. null is
            // accepted and leaves every read at its default.
            mVm = (OfflineVm) variable;
            synchronized(this) {
                // Bit 0x400 is part of every read mask, so a new vm makes the next pass re-read
                // and re-register each LiveData that the pass still needs.
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that executeBindings gave to updateLiveDataRegistration.
        // Slot n maps to dirty bit 1 << n; for example, remarks in slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhotoRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSecondPhoto((androidx.lifecycle.MutableLiveData<com.ellavia.domain.media.Media>) object, fieldId);
            case 2 :
                return onChangeVmCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPhotoCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmLocationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLastLocationTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPhoto((androidx.lifecycle.MutableLiveData<com.ellavia.domain.media.Media>) object, fieldId);
            case 8 :
                return onChangeVmLocationFound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeIncludedVm((com.ellavia.attendance.databinding.ViewInvalidLocationBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    // a field id of 0 means that the whole observable changed
    private boolean onChangeVmPhotoRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPhotoRequired, int fieldId) {
        // Sets bit 0x1 and returns true, which tells the base class to schedule a rebind. Any
        // other field id is ignored. The handlers below differ only in their bit, which doubles
        // with each slot.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondPhoto(androidx.lifecycle.MutableLiveData<com.ellavia.domain.media.Media> VmSecondPhoto, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSubmit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPhotoCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLocationText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastLocationTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastLocationTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoto(androidx.lifecycle.MutableLiveData<com.ellavia.domain.media.Media> VmPhoto, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationFound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLocationFound, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding uses slot 9 and bit 0x200. No read mask in executeBindings tests that
     * bit; the child's own pass runs through executeBindingsOn at the end.
     */
    private boolean onChangeIncludedVm(com.ellavia.attendance.databinding.ViewInvalidLocationBinding IncludedVm, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding's LiveData observations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        invalidLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits that observers set during this pass
        // for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVariable call in the middle of the pass cannot mix two view
        // models.
        OfflineVm vm = mVm;
        boolean vmPhotoCountAboveZero = false;
        boolean vmCanSubmitGet = false;
        boolean vmPhotoCountAboveOne = false;
        boolean vmLocationFoundGet = false;
        java.lang.String vmLocationTextGet = null;
        java.lang.String vmRemarksGet = null;
        java.lang.String vmLastLocationTimeGet = null;
        LiveData vmPhoto = null;
        Media vmPhotoGet = null;
        java.lang.String vmPhotoRealPath = null;
        LiveData vmSecondPhoto = null;
        Media vmSecondPhotoGet = null;
        java.lang.String vmSecondPhotoRealPath = null;

        // The outer mask 0xdff covers bits 0x1 to 0x800 except 0x200. Each block below tests its
        // own bit plus 0x400 (new vm) and 0x800 (full rebind).
        if ((dirtyFlags & 0xdffL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                if (vm != null) {
                    // read vm.secondPhoto
                    vmSecondPhoto = vm.getSecondPhoto();
                }
                // Registration runs even when the vm is null, keeping slot 1 tied to whatever
                // LiveData the current vm supplies so that later changes reach onFieldChange.
                updateLiveDataRegistration(1, vmSecondPhoto);
                if (vmSecondPhoto != null) {
                    // read vm.secondPhoto.getValue()
                    vmSecondPhotoGet = (Media) vmSecondPhoto.getValue();
                }
                if (vmSecondPhotoGet != null) {
                    // read vm.secondPhoto.getValue()?.realPath
                    vmSecondPhotoRealPath = vmSecondPhotoGet.getRealPath();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData vmCanSubmit = null;
                if (vm != null) {
                    // read vm.canSubmit
                    vmCanSubmit = vm.getCanSubmit();
                }
                updateLiveDataRegistration(2, vmCanSubmit);
                // safeUnbox turns a missing vm, LiveData or value into false, so the confirm
                // button stays disabled until canSubmit holds true.
                vmCanSubmitGet = ViewDataBinding.safeUnbox(vmCanSubmit != null ? (Boolean) vmCanSubmit.getValue() : null);
            }
            // photoCount is also read when the photo, second photo or photoRequired bits change,
            // because the visibility of those icons depends on the count.
            if ((dirtyFlags & 0xc8bL) != 0L) {
                LiveData vmPhotoCount = null;
                if (vm != null) {
                    // read vm.photoCount
                    vmPhotoCount = vm.getPhotoCount();
                }
                updateLiveDataRegistration(3, vmPhotoCount);
                int vmPhotoCountGet = ViewDataBinding.safeUnbox(vmPhotoCount != null ? (Integer) vmPhotoCount.getValue() : null);
                // The result of the > 1 test is recorded as a bit: 0x20000 for true, 0x10000 for
                // false. The second-photo block below runs only on 0x20000. For example, count 2
                // sets 0x20000 and count 1 sets 0x10000.
                if ((dirtyFlags & 0xc0aL) != 0L) {
                    // read vm.photoCount.getValue() > 1
                    vmPhotoCountAboveOne = vmPhotoCountGet > 1;
                    if (vmPhotoCountAboveOne) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc89L) != 0L) {
                    // read vm.photoCount.getValue() > 0
                    vmPhotoCountAboveZero = vmPhotoCountGet > 0;
                    // 0x2000 or 0x1000 drives the selfie icon, and 0x8000 or 0x4000 drives the
                    // photoRequired read. Count 0 sets 0x1000 and 0x4000, so the later reads of
                    // photo and photoRequired are skipped.
                    if ((dirtyFlags & 0xc88L) != 0L) {
                        dirtyFlags |= vmPhotoCountAboveZero ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xc09L) != 0L) {
                        dirtyFlags |= vmPhotoCountAboveZero ? 0x8000L : 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData vmLocationText = null;
                if (vm != null) {
                    // read vm.locationText
                    vmLocationText = vm.getLocationText();
                }
                updateLiveDataRegistration(4, vmLocationText);
                if (vmLocationText != null) {
                    // read vm.locationText.getValue()
                    vmLocationTextGet = (String) vmLocationText.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData vmRemarks = null;
                if (vm != null) {
                    // read vm.remarks
                    vmRemarks = vm.getRemarks();
                }
                updateLiveDataRegistration(5, vmRemarks);
                if (vmRemarks != null) {
                    // read vm.remarks.getValue()
                    vmRemarksGet = (String) vmRemarks.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData vmLastLocationTime = null;
                if (vm != null) {
                    // read vm.dateTime
                    vmLastLocationTime = vm.getDateTime();
                }
                updateLiveDataRegistration(6, vmLastLocationTime);
                if (vmLastLocationTime != null) {
                    // read vm.dateTime.getValue()
                    vmLastLocationTimeGet = (String) vmLastLocationTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                if (vm != null) {
                    // read vm.photo
                    vmPhoto = vm.getPhoto();
                }
                updateLiveDataRegistration(7, vmPhoto);
                if (vmPhoto != null) {
                    // read vm.photo.getValue()
                    vmPhotoGet = (Media) vmPhoto.getValue();
                }
                if (vmPhotoGet != null) {
                    // read vm.photo.getValue()?.realPath
                    vmPhotoRealPath = vmPhotoGet.getRealPath();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData vmLocationFound = null;
                if (vm != null) {
                    // read vm.locationFound
                    vmLocationFound = vm.getLocationFound();
                }
                updateLiveDataRegistration(8, vmLocationFound);
                vmLocationFoundGet = ViewDataBinding.safeUnbox(vmLocationFound != null ? (Boolean) vmLocationFound.getValue() : null);
            }
        }
        boolean vmPhotoRequiredGet = false;
        // photoRequired is read only when the count is above zero. Otherwise it keeps the default
        // false, and slot 0 is not re-registered in this pass.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData vmPhotoRequired = null;
            if (vm != null) {
                // read vm.photoRequired
                vmPhotoRequired = vm.getPhotoRequired();
            }
            updateLiveDataRegistration(0, vmPhotoRequired);
            vmPhotoRequiredGet = ViewDataBinding.safeUnbox(vmPhotoRequired != null ? (Boolean) vmPhotoRequired.getValue() : null);
        }
        boolean vmSecondPhotoNotEmpty = false;
        // secondPhoto is read again because a change to photoCount alone skips the earlier
        // secondPhoto block, which would leave the path null. A missing or empty path counts as
        // not set; for example, "" gives false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (vm != null) {
                vmSecondPhoto = vm.getSecondPhoto();
            }
            updateLiveDataRegistration(1, vmSecondPhoto);
            if (vmSecondPhoto != null) {
                vmSecondPhotoGet = (Media) vmSecondPhoto.getValue();
            }
            if (vmSecondPhotoGet != null) {
                vmSecondPhotoRealPath = vmSecondPhotoGet.getRealPath();
            }
            // read vm.secondPhoto.getValue()?.realPath?.isNotEmpty()
            vmSecondPhotoNotEmpty = (vmSecondPhotoRealPath != null ? vmSecondPhotoRealPath.length() : 0) > 0;
        }
        boolean vmPhotoNotEmpty = false;
        // photo is read again for the same reason, which matters when only photoCount changed.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (vm != null) {
                vmPhoto = vm.getPhoto();
            }
            updateLiveDataRegistration(7, vmPhoto);
            if (vmPhoto != null) {
                vmPhotoGet = (Media) vmPhoto.getValue();
            }
            if (vmPhotoGet != null) {
                vmPhotoRealPath = vmPhotoGet.getRealPath();
            }
            // read vm.photo.getValue()?.realPath?.isNotEmpty()
            vmPhotoNotEmpty = (vmPhotoRealPath != null ? vmPhotoRealPath.length() : 0) > 0;
        }
        long photoVisibilityFlags = dirtyFlags & 0xc88L;
        // The selfie icon shows only when the count is above zero and the photo path is non-empty.
        // For example, count 0 with a stored photo still hides it.
        if (photoVisibilityFlags == 0L || !vmPhotoCountAboveZero) {
            vmPhotoNotEmpty = false;
        }
        // ivCamera shows only when photoCount > 0 and photoRequired is true. For example, count 1
        // with required true shows it, and count 0 hides it whatever required is.
        long photoRequiredFlags = dirtyFlags & 0xc09L;
        boolean showPhotoRequired = photoRequiredFlags != 0L && vmPhotoCountAboveZero ? vmPhotoRequiredGet : false;
        long secondPhotoFlags = dirtyFlags & 0xc0aL;
        // The second selfie icon needs a count above one and a non-empty path. Count 1 hides it
        // even when a second photo is stored.
        if (secondPhotoFlags == 0L || !vmPhotoCountAboveOne) {
            vmSecondPhotoNotEmpty = false;
        }

        // Runs only after invalidateAll. It wires the click callback and the inverse text listener
        // that feeds remarks back to the vm.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.confirmBtn.setOnClickListener(mCallback2);
            BindingHelpers.setFieldTextFromResource(this.enterRemark, com.ellavia.domain.R.string.comments, this.enterRemark);
            TextBindingAdapter.setInputListeners(this.enterRemark, this.remarksFieldandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.enterRemark, com.ellavia.domain.R.string.comments, this.enterRemark);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextBindingAdapter.bindEnable(this.confirmBtn, vmCanSubmitGet);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // Runs on every remarks change, which can include the change the inverse listener
            // causes itself while the user types.
            TextBindingAdapter.bindInputValue(this.enterRemark, vmRemarksGet);
        }
        // All three views follow locationFound together. With no vm it is false.
        if ((dirtyFlags & 0xd00L) != 0L) {
            BaseAdapter.setVisible(this.markTime, vmLocationFoundGet);
            BaseAdapter.setVisible(this.tvCurrentLocation, vmLocationFoundGet);
            BaseAdapter.setVisible(this.tvDetectLocation, vmLocationFoundGet);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCurrentLocation, vmLocationTextGet);
        }
        if (photoVisibilityFlags != 0L) {
            BaseAdapter.setVisible(this.iconSelfie, vmPhotoNotEmpty);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The image is loaded on any photo change, even while the icon is hidden.
            TextBindingAdapter.loadImage(this.iconSelfie, vmPhotoRealPath);
        }
        if (photoRequiredFlags != 0L) {
            BaseAdapter.setVisible(this.ivCamera, showPhotoRequired);
        }
        // refresh follows only count > 0 and ignores whether any photo path is set.
        if ((dirtyFlags & 0xc08L) != 0L) {
            BaseAdapter.setVisible(this.refresh, vmPhotoCountAboveZero);
        }
        if (secondPhotoFlags != 0L) {
            BaseAdapter.setVisible(this.iconSecondSelfie, vmSecondPhotoNotEmpty);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextBindingAdapter.loadImage(this.iconSecondSelfie, vmSecondPhotoRealPath);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.tvInTime, vmLastLocationTimeGet);
        }
        // The included binding's pending pass runs last, after this binding's own views are set.
        executeBindingsOn(invalidLocation);
    }
}
