/*
 * Keeps the welcome screen's views in step with a WelcomeVm held in mViewModel, in both
 * directions. The view model has eleven LiveData fields, and each is observed under a local field
 * id from 0 to 10. A change to id n sets bit 1<<n in mDirtyFlags, setViewModel sets bit 11 (0x800)
 * and invalidateAll sets bit 12 (0x1000). executeBindings takes and clears that mask, rereads only
 * the LiveData whose bits are set, and pushes the values into the views. Five
 * InverseBindingListener fields carry user edits back by calling setValue on the matching
 * MutableLiveData, which this binding also observes, so each edit returns as a dirty bit.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.WelcomeVm;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Extends FragmentWelcomeBinding, whose constructor receives seventeen views in a fixed parameter
 * order. Its inherited mViewModel field is what every listener and executeBindings read.
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    /**
     * Lists views that have ids but no expression of their own, with the slot each takes in the
     * bindings array. mapBindings fills slots 15 to 18 from this table, while slots 0 to 14 go to
     * the root and the views that carry binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstView, 15);
        sViewsWithIds.put(R.id.detail, 16);
        sViewsWithIds.put(R.id.tv_shortcuts, 17);
        sViewsWithIds.put(R.id.tv_buddy, 18);
    }
    // views
    public final ConstraintLayout mboundView0;

    // item status
    // 0 messageErrorRes
    // 1 isBuddyEnabled
    // 2 thingsToKnow
    // 3 shortcuts
    // 4 selectedEmployee
    // 5 welcomeMessage
    // 6 comments
    // 7 employeeNames
    // 8 buddyTasks
    // 9 thingsToAvoid
    // 10 employeeName

    public InverseBindingListener topFieldListener = new InverseBindingListener() {
        // Runs when the user picks an employee and passes the selection to setValue on
        // viewModel.selectedEmployee.
        @Override
        public final void onChange() {
            // Inverse of viewModel.selectedEmployee.getValue()
            java.lang.String topFieldValue = TextBindingAdapter.getSelectedItem(employeeField);
            // viewModel.selectedEmployee != null
            boolean viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangStringNull = false;
            // viewModel
            WelcomeVm viewModel = mViewModel;
            // viewModel.selectedEmployee
            MutableLiveData<java.lang.String> viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is copied into a local once, so both null checks and the write use the
            // same instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.selectedEmployee;

                viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangStringNull = (viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangStringNull) {

                    // LiveData.setValue must run on the main thread. This binding observes
                    // selectedEmployee as local field 4, so the write comes back as bit 0x10, and
                    // the next pass hands the same value to bindSelectedItem.
                    viewModelTopFieldAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (topFieldValue)));
                }
            }
        }
    };
    /**
     * This listener is hooked onto avoidWorkField by setInputListeners, but only in the full-pass
     * block of executeBindings, which runs on bit 0x1000.
     */
    public InverseBindingListener avoidWorkListener = new InverseBindingListener() {
        // Copies the avoid-work field's text into viewModel.thingsToAvoid through setValue. With no view
        // model or no LiveData, the edit is discarded.
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(avoidWorkField)
            java.lang.String avoidWorkTextFieldInputValue = TextBindingAdapter.getInputValue(avoidWorkField);
            // viewModel.thingsToAvoid != null
            boolean viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangStringNull = false;
            // viewModel
            WelcomeVm viewModel = mViewModel;
            // viewModel.thingsToAvoid
            MutableLiveData<java.lang.String> viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.thingsToAvoid;

                viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangStringNull = (viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangStringNull) {

                    // thingsToAvoid is local field 9. The write therefore returns as bit 0x200,
                    // and the next pass gives the same text back to bindInputValue on
                    // avoidWorkField.
                    viewModelAvoidWorkAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (avoidWorkTextFieldInputValue)));
                }
            }
        }
    };
    /**
     * This listener writes to comments3, the same LiveData that executeBindings reads under local
     * id 6 for commentsField.
     */
    public InverseBindingListener commentsListener = new InverseBindingListener() {
        // Copies the comments field's text into viewModel.comments3 through setValue. It follows the same
        // null rules as the other listeners.
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(commentsField)
            java.lang.String commentsTextFieldInputValue = TextBindingAdapter.getInputValue(commentsField);
            // viewModel.comments3 != null
            boolean viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangStringNull = false;
            // viewModel
            WelcomeVm viewModel = mViewModel;
            // viewModel.comments3
            MutableLiveData<java.lang.String> viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.comments3;

                viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangStringNull = (viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangStringNull) {

                    // The write returns as bit 0x40 from local field 6, and bindInputValue then
                    // rewrites commentsField with the same text.
                    viewModelCommentsAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (commentsTextFieldInputValue)));
                }
            }
        }
    };
    /**
     * This listener is hooked onto youKnowField in the full pass. It writes thingsToKnow, which is
     * observed as local field 2.
     */
    public InverseBindingListener youKnowListener = new InverseBindingListener() {
        // Copies the you-know field's text into viewModel.thingsToKnow through setValue. It follows the
        // same null rules as the other listeners.
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(youKnowField)
            java.lang.String youKnowTextFieldInputValue = TextBindingAdapter.getInputValue(youKnowField);
            // viewModel.thingsToKnow != null
            boolean viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangStringNull = false;
            // viewModel
            WelcomeVm viewModel = mViewModel;
            // viewModel.thingsToKnow
            MutableLiveData<java.lang.String> viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.thingsToKnow;

                viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangStringNull = (viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangStringNull) {

                    // The write returns as bit 0x4, and the 0x1804 block then feeds the value back
                    // to youKnowField.
                    viewModelYouKnowAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (youKnowTextFieldInputValue)));
                }
            }
        }
    };
    /**
     * This listener writes only the text of welcomeMessageField. The error shown on that field
     * comes from messageErrorRes, which is a separate field with its own bit.
     */
    public InverseBindingListener messageListener = new InverseBindingListener() {
        // Copies the welcome message text into viewModel.welcomeMessage through setValue. It follows the
        // same null rules as the other listeners.
        @Override
        public final void onChange() {
            // Inverse of TextBindingAdapter.getInputValue(welcomeMessageField)
            java.lang.String messageTextFieldInputValue = TextBindingAdapter.getInputValue(welcomeMessageField);
            // viewModel.welcomeMessage != null
            boolean viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangStringNull = false;
            // viewModel
            WelcomeVm viewModel = mViewModel;
            // viewModel.welcomeMessage
            MutableLiveData<java.lang.String> viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.welcomeMessage;

                viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangStringNull = (viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                if (viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangStringNull) {

                    // welcomeMessage is local field 5, so the write returns as bit 0x20 and
                    // triggers bindInputValue on welcomeMessageField.
                    viewModelMessageAndroidxLifecycleMutableLiveDataJavaLangString.setValue(((java.lang.String) (messageTextFieldInputValue)));
                }
            }
        }
    };
    // Bit mask of bindings that need to be re-evaluated.
    public long mDirtyFlags = -1L;

    public FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns 19 slots, numbered 0 to 18. The
        // private constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields, ids 0 to 10. The views follow the base
        // constructor's parameter order, not slot order: slot 10 comes first as the employee
        // field, slot 0 (the root) is not passed, and slot 8 is kept in this class instead.
        super(bindingComponent, root, 11
            , (EllaViaAutoCompleteField) bindings[10]
            , (RecyclerView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[4]
            , (EllaViaInputTextField2) bindings[2]
            , (EllaViaInputTextField2) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (EllaViaButton) bindings[6]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.employeeField.setTag(null);
        this.buddyTaskList.setTag(null);
        this.avoidWorkField.setTag(null);
        this.commentsField.setTag(null);
        this.youKnowField.setTag(null);
        this.welcomeMessageField.setTag(null);
        this.submitButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Slot 8 is held here as mboundView0, and executeBindings sets its visibility from
        // hasBuddyTasks.
        this.mboundView0 = (ConstraintLayout) bindings[8];
        this.mboundView0.setTag(null);
        this.shortcutList.setTag(null);
        this.shortcutsLayout.setTag(null);
        this.buddyTasksLabel.setTag(null);
        this.buddyInfoText.setTag(null);
        this.buddyLabel.setTag(null);
        this.buddyDescText.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding can return it from
        // the view.
        setRootTag(root);
        // Sets bit 12 and schedules the first pass, which installs the listeners and labels and
        // reads every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns the mask rather than ORing into it. Bit 12 alone is enough, because every
            // guard in executeBindings includes 0x1000, so all reads and all view updates run.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit that setViewModel sets
            // before its pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false and changes nothing. A
        // value that is not a WelcomeVm fails with ClassCastException in the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((WelcomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(WelcomeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every field's guard, so a new view model causes all eleven LiveData
            // fields to be reread and re-registered. It is not in 0x1000, so the one-time setup is
            // not repeated.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field n to bit 1<<n; for example id 7 (employeeNames) maps to 0x80. Only
        // BR._all, the id that LiveData changes are reported under, marks a bit, and returning
        // true makes the base class schedule a rebind. Ids outside 0 to 10 fall through and return
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while this pass runs
        // therefore sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every branch sees the same instance even if mViewModel
        // is reassigned during the pass.
        WelcomeVm viewModel = mViewModel;
        // String.format(buddyInfo, viewModel.employeeName.getValue())
        java.lang.String stringFormatViewModelEmployeeName = null;
        // !isBuddyEnabled
        boolean isBuddyDisabled = false;
        // viewModel.isBuddyEnabled.getValue()
        java.lang.Boolean viewModelIsBuddyEnabledGetValue;
        // isBuddyEnabled unboxed
        boolean isBuddyEnabled;
        java.lang.String viewModelSelectedEmployeeGetValue;
        // buddyTasks is not empty
        boolean hasBuddyTasks;
        List viewModelShortcutsGetValue;
        List viewModelEmployeeNamesGetValue;
        java.lang.String viewModelAvoidWorkGetValue;
        // shortcuts is not empty
        boolean hasShortcuts;
        // buddy_desc or buddy_desc_note
        java.lang.String buddyDescription;
        java.lang.Integer messageErrorRes;
        java.lang.String viewModelYouKnowGetValue;
        List viewModelBuddyTasksGetValue;
        java.lang.String viewModelCommentsGetValue;
        java.lang.String viewModelWelcomeMessageGetValue;

        // 0x1fff covers bits 0 to 12. When none of them is set, every value takes its default in
        // the else branch below.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 means bit 12 (full pass), bit 11 (new view model) or bit 0 (messageErrorRes
            // changed). Each later guard follows the same pattern with its own field bit, for
            // example 0x1880 for employeeNames at bit 7.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelMessageErrorRes;
                if (viewModel != null) {
                    viewModelMessageErrorRes = viewModel.messageErrorRes;
                } else {
                    viewModelMessageErrorRes = null;
                }
                // Moves the observer for id 0 to this LiveData, replacing the one from the
                // previous view model. Passing null drops the registration.
                updateLiveDataRegistration(0, viewModelMessageErrorRes);
                if (viewModelMessageErrorRes != null) {
                    messageErrorRes = (java.lang.Integer) viewModelMessageErrorRes.getValue();
                } else {
                    messageErrorRes = null;
                }
            } else {
                messageErrorRes = null;
            }
            // Bit 1 is isBuddyEnabled. The result is used both for the read here and for the
            // visibility block further down.
            long buddyFlags = dirtyFlags & 0x1802L;
            if (buddyFlags != 0) {
                LiveData viewModelIsBuddyEnabled;
                if (viewModel != null) {
                    viewModelIsBuddyEnabled = viewModel.isBuddyEnabled;
                } else {
                    viewModelIsBuddyEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelIsBuddyEnabled);
                if (viewModelIsBuddyEnabled != null) {
                    viewModelIsBuddyEnabledGetValue = (java.lang.Boolean) viewModelIsBuddyEnabled.getValue();
                } else {
                    viewModelIsBuddyEnabledGetValue = null;
                }
                // safeUnbox turns a null into false. With no view model or no value, the buddy
                // section is therefore treated as disabled.
                isBuddyEnabled = ViewDataBinding.safeUnbox(viewModelIsBuddyEnabledGetValue);
                boolean buddyDisabled = !isBuddyEnabled;
                if (buddyFlags != 0) {
                    if (buddyDisabled) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // When the buddy feature is disabled this picks buddy_desc, and when enabled it
                // picks buddy_desc_note. The 0x1802 block below sets the text on buddyDescText.
                buddyDescription = buddyDescText.getResources().getString(buddyDisabled
                        ? com.ellavia.domain.R.string.buddy_desc
                        : com.ellavia.domain.R.string.buddy_desc_note);
                isBuddyDisabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(buddyDisabled));
            } else {
                // These defaults never reach a view, because the views that read them update only
                // under 0x1802, the same guard as the branch above.
                isBuddyDisabled = false;
                isBuddyEnabled = false;
                viewModelIsBuddyEnabledGetValue = null;
                buddyDescription = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData viewModelYouKnow;
                if (viewModel != null) {
                    viewModelYouKnow = viewModel.thingsToKnow;
                } else {
                    viewModelYouKnow = null;
                }
                updateLiveDataRegistration(2, viewModelYouKnow);
                if (viewModelYouKnow != null) {
                    viewModelYouKnowGetValue = (java.lang.String) viewModelYouKnow.getValue();
                } else {
                    viewModelYouKnowGetValue = null;
                }
            } else {
                viewModelYouKnowGetValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData viewModelShortcuts;
                if (viewModel != null) {
                    viewModelShortcuts = viewModel.shortcuts;
                } else {
                    viewModelShortcuts = null;
                }
                updateLiveDataRegistration(3, viewModelShortcuts);
                if (viewModelShortcuts != null) {
                    viewModelShortcutsGetValue = (List) viewModelShortcuts.getValue();
                } else {
                    viewModelShortcutsGetValue = null;
                }
                // A null list counts as size 0, so hasShortcuts is true only for a non-empty list.
                // For example, a list of 3 gives true, while null or an empty list gives false.
                hasShortcuts = (viewModelShortcutsGetValue != null ? viewModelShortcutsGetValue.size() : 0) > 0;
            } else {
                viewModelShortcutsGetValue = null;
                hasShortcuts = false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData viewModelSelectedEmployee;
                if (viewModel != null) {
                    viewModelSelectedEmployee = viewModel.selectedEmployee;
                } else {
                    viewModelSelectedEmployee = null;
                }
                updateLiveDataRegistration(4, viewModelSelectedEmployee);
                if (viewModelSelectedEmployee != null) {
                    viewModelSelectedEmployeeGetValue = (java.lang.String) viewModelSelectedEmployee.getValue();
                } else {
                    viewModelSelectedEmployeeGetValue = null;
                }
            } else {
                viewModelSelectedEmployeeGetValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData viewModelWelcomeMessage;
                if (viewModel != null) {
                    viewModelWelcomeMessage = viewModel.welcomeMessage;
                } else {
                    viewModelWelcomeMessage = null;
                }
                updateLiveDataRegistration(5, viewModelWelcomeMessage);
                if (viewModelWelcomeMessage != null) {
                    viewModelWelcomeMessageGetValue = (java.lang.String) viewModelWelcomeMessage.getValue();
                } else {
                    viewModelWelcomeMessageGetValue = null;
                }
            } else {
                viewModelWelcomeMessageGetValue = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData viewModelComments;
                if (viewModel != null) {
                    viewModelComments = viewModel.comments3;
                } else {
                    viewModelComments = null;
                }
                updateLiveDataRegistration(6, viewModelComments);
                if (viewModelComments != null) {
                    viewModelCommentsGetValue = (java.lang.String) viewModelComments.getValue();
                } else {
                    viewModelCommentsGetValue = null;
                }
            } else {
                viewModelCommentsGetValue = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData viewModelEmployeeNames;
                if (viewModel != null) {
                    viewModelEmployeeNames = viewModel.employeeNames;
                } else {
                    viewModelEmployeeNames = null;
                }
                updateLiveDataRegistration(7, viewModelEmployeeNames);
                if (viewModelEmployeeNames != null) {
                    viewModelEmployeeNamesGetValue = (List) viewModelEmployeeNames.getValue();
                } else {
                    viewModelEmployeeNamesGetValue = null;
                }
            } else {
                viewModelEmployeeNamesGetValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData viewModelBuddyTasks;
                if (viewModel != null) {
                    viewModelBuddyTasks = viewModel.buddyTasks;
                } else {
                    viewModelBuddyTasks = null;
                }
                updateLiveDataRegistration(8, viewModelBuddyTasks);
                if (viewModelBuddyTasks != null) {
                    viewModelBuddyTasksGetValue = (List) viewModelBuddyTasks.getValue();
                } else {
                    viewModelBuddyTasksGetValue = null;
                }
                // The same size rule applies here: hasBuddyTasks is false for a null or empty list
                // and drives the visibility of mboundView0.
                hasBuddyTasks = (viewModelBuddyTasksGetValue != null ? viewModelBuddyTasksGetValue.size() : 0) > 0;
            } else {
                viewModelBuddyTasksGetValue = null;
                hasBuddyTasks = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData viewModelAvoidWork;
                if (viewModel != null) {
                    viewModelAvoidWork = viewModel.thingsToAvoid;
                } else {
                    viewModelAvoidWork = null;
                }
                updateLiveDataRegistration(9, viewModelAvoidWork);
                if (viewModelAvoidWork != null) {
                    viewModelAvoidWorkGetValue = (java.lang.String) viewModelAvoidWork.getValue();
                } else {
                    viewModelAvoidWorkGetValue = null;
                }
            } else {
                viewModelAvoidWorkGetValue = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData viewModelEmployeeName;
                if (viewModel != null) {
                    viewModelEmployeeName = viewModel.employeeName;
                } else {
                    viewModelEmployeeName = null;
                }
                updateLiveDataRegistration(10, viewModelEmployeeName);
                // This starts as null, so a missing LiveData formats buddyInfo with a null
                // argument rather than skipping the text.
                java.lang.String viewModelEmployeeNameGetValue = null;
                if (viewModelEmployeeName != null) {
                    viewModelEmployeeNameGetValue = (java.lang.String) viewModelEmployeeName.getValue();
                }
                // The string resource is the format pattern and the employee name is its only
                // argument. The result is set on buddyInfoText in the 0x1c00 block.
                stringFormatViewModelEmployeeName = java.lang.String.format(buddyInfoText.getResources().getString(com.ellavia.domain.R.string.buddyInfo), viewModelEmployeeNameGetValue);
            }
        } else {
            // Nothing relevant is dirty. These defaults are never pushed to views, because every
            // update guard below is a subset of 0x1fff.
            isBuddyEnabled = false;
            viewModelWelcomeMessageGetValue = null;
            buddyDescription = null;
            viewModelEmployeeNamesGetValue = null;
            viewModelBuddyTasksGetValue = null;
            viewModelAvoidWorkGetValue = null;
            messageErrorRes = null;
            viewModelCommentsGetValue = null;
            viewModelSelectedEmployeeGetValue = null;
            viewModelIsBuddyEnabledGetValue = null;
            viewModelYouKnowGetValue = null;
            viewModelShortcutsGetValue = null;
            stringFormatViewModelEmployeeName = null;
            hasBuddyTasks = false;
            hasShortcuts = false;
        }

        // Buddy state drives the section. employeeField, submitButton, buddyTasksLabel and
        // buddyLabel get isBuddyDisabled, and buddyInfoText gets isBuddyEnabled. The four text
        // fields get the boxed value, which may still be null, through bindDisabled.
        if ((dirtyFlags & 0x1802L) != 0) {
            BaseAdapter.setVisibleGone(this.employeeField, isBuddyDisabled);
            TextBindingAdapter.bindDisabled(this.avoidWorkField, viewModelIsBuddyEnabledGetValue);
            TextBindingAdapter.bindDisabled(this.commentsField, viewModelIsBuddyEnabledGetValue);
            TextBindingAdapter.bindDisabled(this.youKnowField, viewModelIsBuddyEnabledGetValue);
            TextBindingAdapter.bindDisabled(this.welcomeMessageField, viewModelIsBuddyEnabledGetValue);
            BaseAdapter.setVisibleGone(this.submitButton, isBuddyDisabled);
            BaseAdapter.setVisibleGone(this.buddyTasksLabel, isBuddyDisabled);
            BaseAdapter.setVisibleGone(this.buddyInfoText, isBuddyEnabled);
            BaseAdapter.setVisibleGone(this.buddyLabel, isBuddyDisabled);
            TextViewBindingAdapter.setText(this.buddyDescText, buddyDescription);
        }
        // The items are bound before the selection. A pass that changes both therefore sets the
        // selection after the new list is in place.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextBindingAdapter.bindItems(this.employeeField, viewModelEmployeeNamesGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextBindingAdapter.bindSelectedItem(this.employeeField, viewModelSelectedEmployeeGetValue);
        }
        // Only a full pass (bit 12) runs this block. The selection and input listeners, the
        // resource labels and the submit button's enabled state are set once and kept across later
        // view models.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextBindingAdapter.setSelectedItemListeners(this.employeeField, topFieldListener);
            EllaViaInputTextField2 avoidWorkField = this.avoidWorkField;
            BindingHelpers.setFieldTextFromResource(avoidWorkField, com.ellavia.domain.R.string.welcome_avoid_work, avoidWorkField);
            TextBindingAdapter.setInputListeners(this.avoidWorkField, avoidWorkListener);
            EllaViaInputTextField2 commentsField = this.commentsField;
            BindingHelpers.setFieldTextFromResource(commentsField, com.ellavia.domain.R.string.comments, commentsField);
            TextBindingAdapter.setInputListeners(this.commentsField, commentsListener);
            EllaViaInputTextField2 youKnowField = this.youKnowField;
            BindingHelpers.setFieldTextFromResource(youKnowField, com.ellavia.domain.R.string.welcome_you_know, youKnowField);
            TextBindingAdapter.setInputListeners(this.youKnowField, youKnowListener);
            EllaViaInputTextField2 welcomeMessageField = this.welcomeMessageField;
            BindingHelpers.setFieldTextFromResource(welcomeMessageField, com.ellavia.domain.R.string.welcome_message, welcomeMessageField);
            TextBindingAdapter.setInputListeners(this.welcomeMessageField, messageListener);
            // The submit button is enabled with a constant here. No other line in this binding
            // changes its enabled state.
            TextBindingAdapter.bindEnable(this.submitButton, true);
        }
        // buddyTasks is bit 8. The list goes to buddyTaskList, and hasBuddyTasks goes to
        // setVisibleGone on the slot-8 layout.
        if ((dirtyFlags & 0x1900L) != 0) {
            InboxBindingAdapterKt.setShortcuts(this.buddyTaskList, viewModelBuddyTasksGetValue);
            BaseAdapter.setVisibleGone(this.mboundView0, hasBuddyTasks);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Pushes the view model's text into the field, while typed text comes back through
            // avoidWorkListener. An edit thus makes a round trip: setValue, then bit 0x200, then
            // this call.
            TextBindingAdapter.bindInputValue(this.avoidWorkField, viewModelAvoidWorkGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextBindingAdapter.bindInputValue(this.commentsField, viewModelCommentsGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextBindingAdapter.bindInputValue(this.youKnowField, viewModelYouKnowGetValue);
        }
        // The error and the value for welcomeMessageField have separate guards, on bit 0 and bit
        // 5. A changed error resource therefore does not rewrite the text, and the reverse is also
        // true.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.welcomeMessageField, messageErrorRes);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextBindingAdapter.bindInputValue(this.welcomeMessageField, viewModelWelcomeMessageGetValue);
        }
        // shortcuts is bit 3. The list goes to shortcutList, and hasShortcuts goes to
        // setVisibleGone on shortcutsLayout.
        if ((dirtyFlags & 0x1808L) != 0) {
            InboxBindingAdapterKt.setShortcuts(this.shortcutList, viewModelShortcutsGetValue);
            BaseAdapter.setVisibleGone(this.shortcutsLayout, hasShortcuts);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Bits 10, 11 and 12 gate this update, matching the guard under which the formatted
            // string was built.
            TextViewBindingAdapter.setText(this.buddyInfoText, stringFormatViewModelEmployeeName);
        }
    }
}
