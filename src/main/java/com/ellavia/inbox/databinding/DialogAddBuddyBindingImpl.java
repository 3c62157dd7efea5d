/*
 * Binds the add-buddy dialog's two input fields and two buttons to an AddBuddyVm, in both
 * directions. setVariable stores the view model and onFieldChange notes changes in its four
 * LiveData values, each as a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the object lock, re-reads only the values behind them and pushes them into the views. The two
 * InverseBindingListener fields carry the other direction, copying text typed into nameField and
 * emailField back into the view model's buddyName and suggestedTask. cancelButton's enabled state
 * is derived from three of the values together.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.AddBuddyVm;

import app.ui.text.BindingHelpers;

public class DialogAddBuddyBindingImpl extends DialogAddBuddyBinding  {

    /**
     * Views that have an id but no bound expression; each id maps to its slot in the array
     * mapBindings fills, so tv_title lands at index 5 and cl_add_shortcut at 6, after the root at
     * 0 and the four bound views at 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cl_add_shortcut, 6);
    }
    /**
     * Installed on nameField only during a full rebind (flag 0x20); when the view model or its
     * buddyName LiveData is null the typed text is dropped, not stored.
     */
    public InverseBindingListener taskNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(nameField): pushes the text into addBuddyVm.buddyName
            String callbackArg_0 = TextBindingAdapter.getInputValue(nameField);
            // localize variables for thread safety
            // addBuddyVm
            AddBuddyVm addBuddyVm = mAddBuddyVm;
            // addBuddyVm.buddyName
            androidx.lifecycle.MutableLiveData<java.lang.String> addBuddyVmBuddyName = null;
            // addBuddyVm != null
            boolean addBuddyVmJavaLangObjectNull = false;

            addBuddyVmJavaLangObjectNull = (addBuddyVm) != (null);
            if (addBuddyVmJavaLangObjectNull) {

                addBuddyVmBuddyName = addBuddyVm.getBuddyName();
                // addBuddyVm.buddyName != null
                boolean addBuddyVmBuddyNameJavaLangObjectNull = false;

                addBuddyVmBuddyNameJavaLangObjectNull = (addBuddyVmBuddyName) != (null);
                if (addBuddyVmBuddyNameJavaLangObjectNull) {

                    addBuddyVmBuddyName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes emailField's text into suggestedTask, the same LiveData that executeBindings shows in
     * emailField and trims to decide fieldsFilled; nothing is written when the view model or that
     * LiveData is null.
     */
    public InverseBindingListener dueDayListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(emailField): pushes the text into addBuddyVm.suggestedTask
            String callbackArg_0 = TextBindingAdapter.getInputValue(emailField);
            // localize variables for thread safety
            // addBuddyVm.suggestedTask != null
            boolean addBuddyVmSuggestedTaskJavaLangObjectNull = false;
            // addBuddyVm
            AddBuddyVm addBuddyVm = mAddBuddyVm;
            // addBuddyVm != null
            boolean addBuddyVmJavaLangObjectNull = false;
            // addBuddyVm.suggestedTask
            androidx.lifecycle.MutableLiveData<java.lang.String> addBuddyVmSuggestedTask = null;

            addBuddyVmJavaLangObjectNull = (addBuddyVm) != (null);
            if (addBuddyVmJavaLangObjectNull) {

                addBuddyVmSuggestedTask = addBuddyVm.getSuggestedTask();
                // addBuddyVm.suggestedTask != null
                addBuddyVmSuggestedTaskJavaLangObjectNull = (addBuddyVmSuggestedTask) != (null);
                if (addBuddyVmSuggestedTaskJavaLangObjectNull) {

                    addBuddyVmSuggestedTask.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 duration, 0x2 buddyName, 0x4 selectedIndex, 0x8 suggestedTask, 0x10
     * view model replaced, 0x20 full rebind; executeBindings adds 0x40/0x80 and 0x100/0x200 only
     * to its local copy. Starts with all bits set until the constructor's invalidateAll narrows it
     * to 0x20.
     */
    public long mDirtyFlags = -1L;

    public DialogAddBuddyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four bound views and the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogAddBuddyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData values, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        // Resets the tags on the bound views and the root layout, which mapBindings used to locate
        // them.
        this.nameField.setTag(null);
        this.emailField.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their texts, listeners and limits even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them: 0x20 alone passes every mask in
            // executeBindings, so no other bit is needed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the data binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Stored without a null check; a null view model makes the next bind unregister all
            // four LiveData values and bind nulls. A value of another type fails here with
            // ClassCastException.
            this.mAddBuddyVm = (AddBuddyVm) variable;
            synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a new view model refreshes
                // every bound view and re-registers each LiveData.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration slots in executeBindings: 0
        // duration, 1 buddyName, 2 selectedIndex, 3 suggestedTask; an unknown id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAddBuddyVmDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAddBuddyVmBuddyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddBuddyVmSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAddBuddyVmSuggestedTask((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeAddBuddyVmDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddBuddyVmDuration, int fieldId) {
        // Only a whole-value change counts; returning true tells the base class the binding is
        // dirty, while any other field id returns false and leaves the flags alone.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddBuddyVmBuddyName(androidx.lifecycle.MutableLiveData<java.lang.String> AddBuddyVmBuddyName, int fieldId) {
        // Bit 0x2 lies inside mask 0x3e, so a name change also re-evaluates cancelButton.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddBuddyVmSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddBuddyVmSelectedIndex, int fieldId) {
        // Bit 0x4 reaches both nameField's error binding (mask 0x34) and the cancelButton
        // condition (mask 0x3e).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddBuddyVmSuggestedTask(androidx.lifecycle.MutableLiveData<java.lang.String> AddBuddyVmSuggestedTask, int fieldId) {
        // Bit 0x8 refreshes emailField's value (mask 0x38) and, through 0x3e, the cancelButton
        // condition.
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
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // a fresh bit and is handled on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBuddyVm addBuddyVm = mAddBuddyVm;
        // read addBuddyVm.buddyName.getValue().trim().length() > 0
        boolean addBuddyVmBuddyNameGetValueTrimLength0 = true;
        String addBuddyVmSuggestedTaskGetValueTrim = null;
        Integer addBuddyVmDurationGetValue;
        String addBuddyVmBuddyNameGetValue;
        LiveData<Integer> addBuddyVmSelectedIndex;
        Integer addBuddyVmSelectedIndexGetValue;
        MutableLiveData<String> addBuddyVmSuggestedTask;
        String addBuddyVmSuggestedTaskGetValue;
        // When no bit from 0x1 to 0x20 is set, every value stays null and no view is touched
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31: duration itself, a new view model or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                // read addBuddyVm.duration
                LiveData<Integer> addBuddyVmDuration;
                if (addBuddyVm != null) {
                    addBuddyVmDuration = addBuddyVm.getDuration();
                } else {
                    addBuddyVmDuration = null;
                }
                // Registering null drops the observer on slot 0, so a replaced view model's
                // duration no longer marks this binding dirty.
                updateLiveDataRegistration(0, addBuddyVmDuration);
                if (addBuddyVmDuration != null) {
                    addBuddyVmDurationGetValue = addBuddyVmDuration.getValue();
                } else {
                    addBuddyVmDurationGetValue = null;
                }
            } else {
                addBuddyVmDurationGetValue = null;
            }
            // Mask 0x3e also includes selectedIndex and suggestedTask, because the name's
            // emptiness feeds the cancelButton condition, which all three affect.
            if ((dirtyFlags & 0x3eL) != 0) {
                // read addBuddyVm.buddyName
                MutableLiveData<String> addBuddyVmBuddyName;
                if (addBuddyVm != null) {
                    addBuddyVmBuddyName = addBuddyVm.getBuddyName();
                } else {
                    addBuddyVmBuddyName = null;
                }
                updateLiveDataRegistration(1, addBuddyVmBuddyName);
                if (addBuddyVmBuddyName != null) {
                    addBuddyVmBuddyNameGetValue = addBuddyVmBuddyName.getValue();
                } else {
                    addBuddyVmBuddyNameGetValue = null;
                }
                String addBuddyVmBuddyNameGetValueTrim;
                if (addBuddyVmBuddyNameGetValue != null) {
                    addBuddyVmBuddyNameGetValueTrim = addBuddyVmBuddyNameGetValue.trim();
                } else {
                    addBuddyVmBuddyNameGetValueTrim = null;
                }
                // Null counts as length 0, so null, an empty name and a name of only spaces all
                // mark the name as empty.
                if ((addBuddyVmBuddyNameGetValueTrim != null ? addBuddyVmBuddyNameGetValueTrim.length() : 0) <= 0) {
                    addBuddyVmBuddyNameGetValueTrimLength0 = false;
                }
                // Records the outcome as a local bit: 0x80 when the name has text, 0x40 when it is
                // empty; only 0x80 lets the suggested task be examined.
                if ((dirtyFlags & 0x3eL) != 0) {
                    if (addBuddyVmBuddyNameGetValueTrimLength0) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                addBuddyVmBuddyNameGetValueTrimLength0 = false;
                addBuddyVmBuddyNameGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read addBuddyVm.selectedIndex
                if (addBuddyVm != null) {
                    addBuddyVmSelectedIndex = addBuddyVm.getSelectedIndex();
                } else {
                    addBuddyVmSelectedIndex = null;
                }
                updateLiveDataRegistration(2, addBuddyVmSelectedIndex);
                if (addBuddyVmSelectedIndex != null) {
                    addBuddyVmSelectedIndexGetValue = addBuddyVmSelectedIndex.getValue();
                } else {
                    addBuddyVmSelectedIndexGetValue = null;
                }
            } else {
                addBuddyVmSelectedIndex = null;
                addBuddyVmSelectedIndexGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read addBuddyVm.suggestedTask
                if (addBuddyVm != null) {
                    addBuddyVmSuggestedTask = addBuddyVm.getSuggestedTask();
                } else {
                    addBuddyVmSuggestedTask = null;
                }
                updateLiveDataRegistration(3, addBuddyVmSuggestedTask);
                if (addBuddyVmSuggestedTask != null) {
                    addBuddyVmSuggestedTaskGetValue = addBuddyVmSuggestedTask.getValue();
                } else {
                    addBuddyVmSuggestedTaskGetValue = null;
                }
            } else {
                addBuddyVmSuggestedTask = null;
                addBuddyVmSuggestedTaskGetValue = null;
            }
        } else {
            addBuddyVmBuddyNameGetValueTrimLength0 = false;
            addBuddyVmDurationGetValue = null;
            addBuddyVmSelectedIndex = null;
            addBuddyVmBuddyNameGetValue = null;
            addBuddyVmSelectedIndexGetValue = null;
            addBuddyVmSuggestedTask = null;
            addBuddyVmSuggestedTaskGetValue = null;
        }
        // first the suggested task check, then both fields filled in
        boolean fieldsFilled;
        // suggestedTask is re-read because this branch can run without 0x38 (for example only the
        // name changed, flags 0x2), which leaves the earlier read null. Example: " 7 " trims to
        // "7", length 1, so fieldsFilled is true.
        if ((dirtyFlags & 0x80L) != 0) {
            if (addBuddyVm != null) {
                addBuddyVmSuggestedTask = addBuddyVm.getSuggestedTask();
            }
            updateLiveDataRegistration(3, addBuddyVmSuggestedTask);
            if (addBuddyVmSuggestedTask != null) {
                addBuddyVmSuggestedTaskGetValue = addBuddyVmSuggestedTask.getValue();
            }
            if (addBuddyVmSuggestedTaskGetValue != null) {
                addBuddyVmSuggestedTaskGetValueTrim = addBuddyVmSuggestedTaskGetValue.trim();
            }
            fieldsFilled = (addBuddyVmSuggestedTaskGetValueTrim != null ? addBuddyVmSuggestedTaskGetValueTrim.length() : 0) > 0;
        } else {
            fieldsFilled = false;
        }
        // fieldsFilled ends true only when the name and the suggested task both have non-blank
        // text; 0x200 then allows the selectedIndex test and 0x100 skips it.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (!addBuddyVmBuddyNameGetValueTrimLength0) {
                fieldsFilled = false;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                if (fieldsFilled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            fieldsFilled = false;
        }
        // read (addBuddyVm.selectedIndex.getValue()) == (0)
        boolean cond;
        // selectedIndex is re-read for the same reason as suggestedTask; safeUnbox turns a null
        // index into 0, so an unset index counts as index 0.
        if ((dirtyFlags & 0x200L) != 0) {
            if (addBuddyVm != null) {
                addBuddyVmSelectedIndex = addBuddyVm.getSelectedIndex();
            }
            updateLiveDataRegistration(2, addBuddyVmSelectedIndex);
            if (addBuddyVmSelectedIndex != null) {
                addBuddyVmSelectedIndexGetValue = addBuddyVmSelectedIndex.getValue();
            }
            cond = ViewDataBinding.safeUnbox(addBuddyVmSelectedIndexGetValue) == (0);
        } else {
            cond = false;
        }
        // Example: name "Ann", suggestedTask "7", selectedIndex null gives 0x80, fieldsFilled
        // true, 0x200 and cond true; a blank name gives 0x40 and cond false.
        long dirtyFlagsCond = dirtyFlags & 0x3eL;
        // cond is forced false unless this pass touched the 0x3e mask and both fields are filled.
        if (dirtyFlagsCond == 0 || !fieldsFilled) {
            cond = false;
        }

        // nameField's error value comes from selectedIndex, not from the name.
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.nameField, addBuddyVmSelectedIndexGetValue);
        }
        // Only a full rebind installs the label texts, both inverse listeners, the 3-character
        // limit on emailField and saveButton's enabled state; a new view model alone does not
        // repeat this.
        if ((dirtyFlags & 0x20L) != 0) {
            EllaViaInputTextField2 nField = this.nameField;
            BindingHelpers.setFieldTextFromResource(nField, com.ellavia.domain.R.string.task_name, nField);
            TextBindingAdapter.setInputListeners(this.nameField, taskNameListener);

            EllaViaInputTextField2 emailField = this.emailField;
            BindingHelpers.setFieldTextFromResource(emailField, com.ellavia.domain.R.string.due_day, emailField);
            TextBindingAdapter.setInputListeners(this.emailField, dueDayListener);

            this.emailField.setMaxLength(3);

            TextBindingAdapter.bindEnable(this.saveButton, true);
        }
        // 0x32 leaves out 0x4 and 0x8, so a selectedIndex or suggestedTask change re-reads the
        // name without rewriting nameField's text.
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.bindInputValue(this.nameField, addBuddyVmBuddyNameGetValue);
        }
        // emailField's error value comes from duration.
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.emailField, addBuddyVmDurationGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.bindInputValue(this.emailField, addBuddyVmSuggestedTaskGetValue);
        }
        // Runs for any change inside 0x3e and always writes cond, so a name, suggestedTask or
        // selectedIndex change can both enable and disable cancelButton.
        if (dirtyFlagsCond != 0) {
            TextBindingAdapter.bindEnable(this.cancelButton, cond);
        }
    }
}
