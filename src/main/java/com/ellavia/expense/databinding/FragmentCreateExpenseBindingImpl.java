/*
 * Binds the create-expense screen's views to a CreateExpenseVm using Android data binding. Each
 * change ORs its own bit into dirtyFlags under a lock and requests a rebind: setVm, invalidateAll
 * and the three observed LiveData fields each have a bit. executeBindings then takes and clears
 * the flags, reads only the view model values those bits touch, and pushes them into the submit
 * button and the type radio group. The radio group's selection flows back the other way through
 * textChangeListener, which writes it into the view model's expense type.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.expense.expense.ExpenseType;
import com.ellavia.expense.expense.report.CreateExpenseVm;
import com.ellavia.expense.generated.callback.OnClickListener;

public class FragmentCreateExpenseBindingImpl extends FragmentCreateExpenseBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots of the views array that mapBindings fills. Slots 0 to 2 have
     * no entry because those views are found by their binding tags instead.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.parsingErrorBox, 3);
        viewIndexMap.put(R.id.errorTitle, 4);
        viewIndexMap.put(R.id.errorMsg, 5);
        viewIndexMap.put(R.id.materialCardView, 6);
        viewIndexMap.put(com.ellavia.domain.R.id.title, 7);

    }

    public final OnClickListener clickListener;
    /**
     * Reverse half of the two-way binding on the type radio group, attached to the group in the
     * first full binding pass. If no view model is set, or its expense type LiveData is null, the
     * selection is dropped without error.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        /**
         * 选中类型变化时，更新视图模型内的类型
         */
        @Override
        public void onChange() {
            String expenseType = TextBindingAdapter.getSelected(typeRadioGroup);
            CreateExpenseVm vm = FragmentCreateExpenseBindingImpl.this.vm;
            boolean vmDirtyFlag = vm != null;
            if (vmDirtyFlag) {
                MutableLiveData<String> vmExpenseType = vm.getExpenseType();
                boolean expenseTypeDirtyFlag = vmExpenseType != null;
                if (expenseTypeDirtyFlag) {
                    vmExpenseType.setValue(expenseType);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 submit-enabled changed, 0x2 button text changed, 0x4 expense type
     * changed, 0x8 view model replaced, 0x20 full rebind. It starts as all ones, so
     * hasPendingBindings reports true until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1;

    public FragmentCreateExpenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at index 0 through the title at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    /**
     * @param params views found in the layout, at the indexes given by the view index map
     */
    private FragmentCreateExpenseBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] params) {
        // Three LiveData fields are observed, with local ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (EllaViaButton) params[2]
                , (AppCompatTextView) params[5]
                , (AppCompatTextView) params[4]
                , (ConstraintLayout) params[0]
                , (MaterialCardView) params[6]
                , (ConstraintLayout) params[3]
                , (EllaViaRadioGroup) params[1]
                , (AppCompatTextView) params[7]
        );

        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry that marker.
        this.submitButton.setTag(null);
        this.typeLayout.setTag(null);
        this.typeRadioGroup.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings attaches the listeners and reads every
        // view model value.
        invalidateAll();
    }

    @Override
    public void setVm(CreateExpenseVm vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 0x8 is inside all three read masks, so a new view model causes every value to be
            // read and bound again. The listeners attached in the first pass are left as they are.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that lands
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isSubmitEnableIsSubmitEnabled = false;
        int submitButtonTextSubmitButtonText = 0;
        String vmExpenseTypeValue = null;

        CreateExpenseVm vm = this.vm;

        // 0x2f is the union of the three read masks below. Each mask is 0x20 | 0x8 plus one field
        // bit, for example 0x29 = 0x20 | 0x8 | 0x1.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // read vm.isSubmitEnabled
            if ((dirtyFlags & 0x29L) != 0L) {
                LiveData<Boolean> isSubmitEnableIsSubmitEnabled1;
                if (vm != null) {
                    isSubmitEnableIsSubmitEnabled1 = vm.isSubmitEnabled();
                } else {
                    isSubmitEnableIsSubmitEnabled1 = null;
                }

                // Points the observer for field id 0 at the current LiveData, or drops it when the
                // view model is null. Later value changes then reach case 0 of onFieldChange.
                updateLiveDataRegistration(0, isSubmitEnableIsSubmitEnabled1);
                // A null view model, a null LiveData or a null value all unbox to false, which
                // leaves the button disabled.
                isSubmitEnableIsSubmitEnabled = ViewDataBinding.safeUnbox(
                        isSubmitEnableIsSubmitEnabled1 != null ? isSubmitEnableIsSubmitEnabled1.getValue() : null);
            }

            // read vm.submitButtonText
            if ((dirtyFlags & 0x2aL) != 0L) {
                LiveData<Integer> submitButtonText1;
                if (vm != null) {
                    submitButtonText1 = vm.getSubmitButtonText();
                } else {
                    submitButtonText1 = null;
                }

                updateLiveDataRegistration(1, submitButtonText1);
                // Falls back to 0 when no value is available, so bindBtnTextId then receives 0 as
                // the text id.
                submitButtonTextSubmitButtonText = ViewDataBinding.safeUnbox(
                        submitButtonText1 != null ? submitButtonText1.getValue() : null);
            }

            // read vm.expenseType.getValue()
            if ((dirtyFlags & 0x2cL) != 0L) {
                LiveData<String> vmExpenseTypeValue1;
                if (vm != null) {
                    vmExpenseTypeValue1 = vm.getExpenseType();
                } else {
                    vmExpenseTypeValue1 = null;
                }

                updateLiveDataRegistration(2, vmExpenseTypeValue1);
                if (vmExpenseTypeValue1 != null) {
                    vmExpenseTypeValue = vmExpenseTypeValue1.getValue();
                }
            }
        }

        // Only a full rebind attaches the listeners, so they are set once and not on every value
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextBindingAdapter.setSelectionListeners(this.typeRadioGroup, this.textChangeListener);
        }

        // Example: with dirtyFlags 0x2 only the button text is rebound, because 0x2 & 0x29 and 0x2
        // & 0x2c are both zero.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextBindingAdapter.bindBtnTextId(this.submitButton, submitButtonTextSubmitButtonText);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, isSubmitEnableIsSubmitEnabled);
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            TextBindingAdapter.bindSelected(this.typeRadioGroup, vmExpenseTypeValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flag. Because 0x20 lies inside every mask in
            // executeBindings, all bindings run anyway.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration. A true result
        // tells the base class that this binding needs a rebind.
        switch (localFieldId) {
            case 0:
                return onFieldChangeIsSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onFieldChangeSubmitButtonText((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onFieldChangeExpenseType((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeIsSubmitEnabled(MutableLiveData<Boolean> LiveData, int fieldId) {
        // A LiveData change arrives with BR._all, and only then is bit 0x1 set. Any other field id
        // returns false and schedules nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSubmitButtonText(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeExpenseType(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id this binding does not handle returns false, which tells the caller the
        // value was not taken.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((CreateExpenseVm) variable);
        } else if (com.ellavia.domain.BR.expenseType == variableId) {
            ExpenseType type = (ExpenseType) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
