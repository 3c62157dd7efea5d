/*
 * Binds the reopen-comment dialog to a ReopenCommentVm in both directions. executeBindings reads
 * the view model's reason, isLoading and selectedIndex LiveData, registers each as local field 0,
 * 1 or 2 so that later changes come back through onFieldChange as dirty bits 1, 2 and 4, and
 * writes them to the input text, the button's enabled state and the input error. Edits in the
 * input field flow back through inverseBindingListener into the reason LiveData. The field label
 * and input listeners are installed only when bit 16 is set, which invalidateAll does.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.helpdesk.workflow.ReopenCommentVm;

import app.ui.text.BindingHelpers;

public class ViewDialogReopenCommentBindingImpl extends ViewDialogReopenCommentBinding {
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 reason, 2 isLoading, 4 selectedIndex, 8 viewModel, 16 initial binding.
    public long mDirtyFlags;
    /**
     * Carries edits made in inputField back into viewModel.getReason().
     */
    public InverseBindingListener inverseBindingListener;

    public ViewDialogReopenCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots; tv_title has no binding tag and is placed at slot 3 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ViewDialogReopenCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots for the three LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3, (EllaViaButton) bindings[2], (EllaViaInputTextField2) bindings[1], (AppCompatTextView) bindings[3]);
        this.inverseBindingListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the field's current text on each change; with no view model, or no reason
                // LiveData, the edit is not stored anywhere.
                String value = TextBindingAdapter.getInputValue(ViewDialogReopenCommentBindingImpl.this.inputField);
                ReopenCommentVm viewModel = ViewDialogReopenCommentBindingImpl.this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    MutableLiveData<String> reason = viewModel.getReason();
                    boolean hasReason = reason != null;
                    if (hasReason) {
                        // MutableLiveData.setValue must be called on the main thread.
                        reason.setValue(value);
                    }
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputField.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.setViewModel((ReopenCommentVm) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(ReopenCommentVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings (25, 26 and 28), so a new view model
            // causes all three LiveData to be re-read and re-registered.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the registration indices used in executeBindings: 0 for
        // reason, 1 for isLoading, 2 for selectedIndex.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelReason((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelSelectedIndex((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelReason(MutableLiveData reason, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id returns false, and no rebind
        // is requested.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                // Returning true tells the base class to request a rebind.
                return true;
            }
        }
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData isLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelSelectedIndex(MutableLiveData selectedIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReopenCommentVm viewModel = this.viewModel;
        boolean buttonEnabled = false;
        // 31 is 1 | 2 | 4 | 8 | 16, so any dirty bit enters the read block.
        long anyDirty = dirtyFlags & 31L;
        String reasonText = null;
        long errorValue;
        if (anyDirty != 0L) {
            String reasonValue;
            // 25 is 1 | 8 | 16: reason is re-read when it changed, when the view model changed or
            // on a full rebind. Example: setViewModel on zero flags gives 8, and 8 & 25 = 8, so
            // reason is fetched.
            if ((dirtyFlags & 25L) != 0L) {
                MutableLiveData<String> reason = null;
                if (viewModel != null) {
                    reason = viewModel.getReason();
                }

                // Registering, even with null, replaces the observer in slot 0, so a previous view
                // model's reason no longer triggers this binding.
                this.updateLiveDataRegistration(0, reason);
                if (reason != null) {
                    reasonValue = (String) reason.getValue();
                } else {
                    reasonValue = null;
                }
            } else {
                reasonValue = null;
            }

            // 26 is 2 | 8 | 16, the bits that require isLoading to be re-read.
            if ((dirtyFlags & 26L) != 0L) {
                LiveData isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }

                this.updateLiveDataRegistration(1, isLoading);
                boolean loadingValue = false;
                if (isLoading != null) {
                    Boolean loadingBoxed = (Boolean) isLoading.getValue();
                    // safeUnbox turns a null Boolean into false.
                    loadingValue = ViewDataBinding.safeUnbox(loadingBoxed);
                }

                buttonEnabled = loadingValue;
            }

            // 28 is 4 | 8 | 16, the bits that require selectedIndex to be re-read.
            if ((dirtyFlags & 28L) != 0L) {
                LiveData selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.getSelectedIndex();
                } else {
                    selectedIndex = null;
                }

                this.updateLiveDataRegistration(2, selectedIndex);
                Integer selectedIndexBoxed;
                if (selectedIndex != null) {
                    selectedIndexBoxed = (Integer) selectedIndex.getValue();
                } else {
                    selectedIndexBoxed = null;
                }

                // A null Integer unboxes to 0, which is then widened to long.
                errorValue = ViewDataBinding.safeUnbox(selectedIndexBoxed);
            } else {
                errorValue = 0L;
            }

            reasonText = reasonValue;
        } else {
            errorValue = 0L;
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapter.bindEnable(this.button, buttonEnabled);
        }

        // Bit 16 is set only by invalidateAll, so the label and inverse listener are installed on
        // full rebinds, not on every LiveData change.
        if ((dirtyFlags & 16L) != 0L) {
            BindingHelpers.setFieldTextFromResource(this.inputField, com.ellavia.domain.R.string.comments_, this.inputField);
            TextBindingAdapter.setInputListeners(this.inputField, this.inverseBindingListener);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputField, reasonText);
        }

        if ((dirtyFlags & 28L) != 0L) {
            // errorValue holds an int widened to long, so the cast back to int loses nothing.
            this.inputField.setError((int) errorValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because every mask in executeBindings includes 16, so a full
            // rebind refreshes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    static {
        // tv_title carries no binding tag, so its slot must be looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
}
