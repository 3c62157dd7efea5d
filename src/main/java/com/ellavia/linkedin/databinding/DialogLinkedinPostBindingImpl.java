/*
 * Binds a post-sharing dialog layout to a view model that exposes five string LiveData values:
 * designation, department, share content, employee image and employee name. Setting the view
 * model, or a change in any observed LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The description field is two-way: share content is written into it, and text typed into
 * it is written back through descriptionChangeListener, which after the resulting rebind also
 * enables or disables the share button.
 */
package com.ellavia.linkedin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.linkedin.LinkedInPostVm;

public class DialogLinkedinPostBindingImpl extends DialogLinkedinPostBinding {

    /**
     * Maps ids of views that have no binding expression to slots 8 to 12 of the bindings array;
     * slots 0 to 7 hold the root and the views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Fired by the text watcher attached in executeBindings on every description edit; it reads
     * the current text and stores it in the view model's share content. A null view model or a
     * null LiveData drops the edit without error. MutableLiveData.setValue must run on the main
     * thread, which is where text watchers fire.
     */
    public InverseBindingListener descriptionChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(etDescription);
            LinkedInPostVm viewModel_ = mViewModel;
            if (viewModel_ != null) {
                androidx.lifecycle.MutableLiveData<String> shareContent = viewModel_.getShareContent();
                if (shareContent != null) {
                    // This notifies the observer registered in slot 1, which sets bit 0x2 and
                    // leads back to setting the same text on etDescription and re-evaluating the
                    // share button.
                    shareContent.setValue(text);
                }
            }
        }
    };
    // 0x1-0x10: observed view model fields, 0x20: view model, 0x40: full rebind
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here must match the positional casts passed to the superclass constructor;
        // for example backIcon sits in slot 9 and is cast to AppCompatImageView there.
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.backIcon, 9);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 10);
        sViewsWithIds.put(R.id.header1, 11);
        sViewsWithIds.put(R.id.images, 12);
    }

    /**
     * mapBindings walks root once and collects 13 views into an array, indexed by binding tag or
     * by sViewsWithIds, which the private constructor then distributes.
     */
    public DialogLinkedinPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogLinkedinPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the view arguments are positional and must
        // follow the superclass parameter order.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Binding tags are only needed to locate views during mapping, so they are cleared here;
        // the root is then tagged with this binding so it can be found from the view.
        this.tvHeader.setTag(null);
        this.tvTitle.setTag(null);
        this.etDescription.setTag(null);
        this.tilDescription.setTag(null);
        this.ivImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPost.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Schedules the first pass; dirtyFlags becomes 0x40, so every block in executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * 0x40 alone satisfies every mask tested in executeBindings (0x61, 0x62, 0x6c, 0x70, 0x68 and
     * 0x40), so replacing any pending bits loses nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True between a change notification or variable set and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id returns false so the caller can tell the
     * layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.linkedin.LinkedInPostVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read every LiveData from the new view model and move all
     * five observer registrations to it; a null view model unregisters them, leaves every bound
     * text null and disables the share button.
     */
    @Override
    public final void setViewModel(com.ellavia.linkedin.LinkedInPostVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true makes the base
     * class request a rebind. LiveData changes only arrive here while a lifecycle owner is set on
     * the binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmployeeDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShareContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployeeImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmployeeDesignation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeDepartment, int fieldId) {
        // LiveData notifications carry BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 drives both the description text and the share button state.
     */
    private boolean onChangeViewModelShareContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShareContent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 refreshes only the avatar image, which also takes the name.
     */
    private boolean onChangeViewModelEmployeeImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeImage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 falls in both the 0x6c mask for the image and the 0x68 mask for tvPost.
     */
    private boolean onChangeViewModelEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 reaches only tvHeader, through the 0x70 mask.
     */
    private boolean onChangeViewModelEmployeeDesignation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeDesignation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model instance even if setViewModel
        // runs meanwhile.
        com.ellavia.linkedin.LinkedInPostVm viewModel = this.mViewModel;
        java.lang.String viewModelEmployeeDepartmentGetValue = null;
        java.lang.String viewModelShareContentGetValue = null;
        java.lang.String viewModelEmployeeImageGetValue = null;
        java.lang.String viewModelEmployeeNameGetValue = null;
        java.lang.String viewModelEmployeeDesignationGetValue = null;
        boolean viewModelShareContentGetValueLengthGt = false;

        // 0x7f covers every bit; each inner mask joins one field's bit with 0x20 and 0x40, so a
        // view model swap or full rebind reads all values while a single LiveData change reads
        // only its own.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelEmployeeDepartment = null;
                if (viewModel != null) {
                    viewModelEmployeeDepartment = viewModel.getEmployeeDepartment();
                }
                // Registration runs even with a null LiveData, which removes any observer left in
                // this slot from a previous view model.
                updateLiveDataRegistration(0, viewModelEmployeeDepartment);
                if (viewModelEmployeeDepartment != null) {
                    viewModelEmployeeDepartmentGetValue = (java.lang.String) viewModelEmployeeDepartment.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelShareContent = null;
                if (viewModel != null) {
                    viewModelShareContent = viewModel.getShareContent();
                }
                updateLiveDataRegistration(1, viewModelShareContent);
                if (viewModelShareContent != null) {
                    viewModelShareContentGetValue = (java.lang.String) viewModelShareContent.getValue();
                }
                // Null and empty text both give false; for example "Hi" has length 2, so the share
                // button is enabled.
                viewModelShareContentGetValueLengthGt = ((viewModelShareContentGetValue != null) ? viewModelShareContentGetValue.length() : 0) > 0;
            }
            // Image and name are read together because the image adapter needs both; an image-only
            // change (0x4) re-reads the name too, but tvPost is reset only when 0x8, 0x20 or 0x40
            // is set.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData viewModelEmployeeImage = null;
                LiveData viewModelEmployeeName = null;
                if (viewModel != null) {
                    viewModelEmployeeImage = viewModel.getEmployeeImage();
                    viewModelEmployeeName = viewModel.getEmployeeName();
                }
                updateLiveDataRegistration(2, viewModelEmployeeImage);
                updateLiveDataRegistration(3, viewModelEmployeeName);
                if (viewModelEmployeeImage != null) {
                    viewModelEmployeeImageGetValue = (java.lang.String) viewModelEmployeeImage.getValue();
                }
                if (viewModelEmployeeName != null) {
                    viewModelEmployeeNameGetValue = (java.lang.String) viewModelEmployeeName.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelEmployeeDesignation = null;
                if (viewModel != null) {
                    viewModelEmployeeDesignation = viewModel.getEmployeeDesignation();
                }
                updateLiveDataRegistration(4, viewModelEmployeeDesignation);
                if (viewModelEmployeeDesignation != null) {
                    viewModelEmployeeDesignationGetValue = (java.lang.String) viewModelEmployeeDesignation.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, viewModelEmployeeDesignationGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEmployeeDepartmentGetValue);
        }
        // Text and button state are applied together so the button always matches the text just
        // shown.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelShareContentGetValue);
            this.share.setEnable(viewModelShareContentGetValueLengthGt);
        }
        // Runs only on a full rebind. On the first pass the text above is set before this watcher
        // exists, so the initial value is not echoed back into the view model.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null, descriptionChangeListener);
            // The hint is resolved from a string resource through the view's own resources on each
            // full rebind.
            TextBindingAdapter.bindTextInputHint(this.tilDescription, this.tilDescription.getResources().getString(com.ellavia.domain.R.string.post_description));
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.ivImage, viewModelEmployeeImageGetValue, viewModelEmployeeNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPost, viewModelEmployeeNameGetValue);
        }
    }
}
