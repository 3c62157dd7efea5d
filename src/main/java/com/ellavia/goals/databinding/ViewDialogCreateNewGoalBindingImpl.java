/*
 * Binds the create-goal dialog layout to a CreateNewGoalVm. It pushes the view model's LiveData
 * values into text fields, containers, buttons and a tab layout, and it writes edited text and tab
 * selections back. Each observed LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings then takes and clears those bits, re-reads only the LiveData whose
 * bit, view-model bit or full-invalidation bit is set, and derives hints, read-only flags and
 * visibility. It applies the results to views under the same masks. Inverse listeners installed
 * during the first full pass copy field text and the selected tab into the view model's
 * MutableLiveData.
 */
package com.ellavia.goals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.CreateNewGoalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import app.helpers.AppHelpers;

import java.util.List;

/**
 * Keeps the view references filled by the base binding class, three containers of its own and one
 * long of dirty bits. Bits 0 to 22 follow the view model's LiveData in onFieldChange order, bit 23
 * (0x800000L) marks a new view model and bit 24 (0x1000000L) a full invalidation. Higher bits, up
 * to bit 40, exist only in the local copy inside executeBindings, where they record which side of
 * a mandatory, editable or locked choice was taken.
 */
public class ViewDialogCreateNewGoalBindingImpl extends ViewDialogCreateNewGoalBinding  {

    /**
     * Maps the ids of views with no binding expression to their slots, 20 to 23, in the array
     * mapBindings fills, so those views still land in the 24-slot array passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    // tab layout -> viewModel.getMode()
    public InverseBindingListener weightageChangeListener = new InverseBindingListener() {
        // Fires when the tab layout reports a tab change through the listener that executeBindings
        // hands to BaseAdapter.setCurrentTabListener. It copies the selected index into
        // viewModel.getMode(), the reverse of the forward step that calls setCurrentTab.
        @Override
        public final void onChange() {
            // The index is read from the tab layout's current state, so it reflects what the user
            // selected, not what the view model last held.
            int currentTab = BaseAdapter.getCurrentTab(tabLayout);

            // The outer binding's view model is read at call time, so after setViewModel the
            // listener writes into the new instance without being reinstalled.
            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMode()
            MutableLiveData<Integer> viewModelCurrentTab = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            // Both guards must pass: with no view model, or with a null getMode(), the tab change
            // is dropped and nothing is written.
            if (viewModelJavaLangObjectNull1) {
                viewModelCurrentTab = viewModel1.getMode();

                viewModelJavaLangObjectNull = (viewModelCurrentTab) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                // The new value notifies this binding through registration 19, which sets bit
                // 0x80000L, so the next pass re-applies the tab to the same layout.
                viewModelCurrentTab.setValue(currentTab);
            }
        }
    };
    // titleField -> viewModel.getCompetencyName()
    public InverseBindingListener titleChangeListener = new InverseBindingListener() {
        // Copies titleField's text into viewModel.getCompetencyName(). executeBindings reads the
        // same LiveData through registration 18 and binds it back into titleField, so both
        // directions share one value.
        @Override
        public final void onChange() {
            // TextBindingAdapter.getInputValue decides how the field's content becomes a String,
            // and its result is stored unchanged.
            String inputValue = TextBindingAdapter.getInputValue(titleField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCompetencyName()
            MutableLiveData<String> viewModelCompetencyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            // A missing view model or a null getCompetencyName() turns the edit into a no-op
            // instead of a crash.
            if (viewModelJavaLangObjectNull1) {
                viewModelCompetencyName = viewModel1.getCompetencyName();

                viewModelJavaLangObjectNull = (viewModelCompetencyName) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                viewModelCompetencyName.setValue(inputValue);
            }
        }
    };
    // descriptionField -> viewModel.getCompetencyWeightage()
    public InverseBindingListener subtitleChangeListener = new InverseBindingListener() {
        // Copies descriptionField's text into viewModel.getCompetencyWeightage(), the same
        // LiveData that executeBindings pushes into descriptionField under bit 0x400000L. The
        // weightage stays a String here, with no parsing or range check.
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(descriptionField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCompetencyWeightage()
            MutableLiveData<String> viewModelCompetencyWeightage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            // The same two null guards as the other listeners apply: the write happens only when
            // the view model and its LiveData both exist.
            if (viewModelJavaLangObjectNull1) {
                viewModelCompetencyWeightage = viewModel1.getCompetencyWeightage();

                viewModelJavaLangObjectNull = (viewModelCompetencyWeightage) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                viewModelCompetencyWeightage.setValue(inputValue);
            }
        }
    };
    // weightField -> viewModel.getKraName()
    public InverseBindingListener searchTagChangeListener = new InverseBindingListener() {
        // Copies weightField's text into viewModel.getKraName(). The forward path binds that
        // LiveData (registration 2, bit 0x4L) back into weightField, while weightField's hint and
        // read-only state come from getKraFields().
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(weightField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKraName()
            MutableLiveData<String> viewModelKraName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelKraName = viewModel1.getKraName();

                viewModelJavaLangObjectNull = (viewModelKraName) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                // Writing here notifies registration 2, so the next executeBindings pass re-reads
                // the KRA name and binds it back into weightField.
                viewModelKraName.setValue(inputValue);
            }
        }
    };
    // targetField -> viewModel.getKraWeightage()
    public InverseBindingListener descriptionChangeListener = new InverseBindingListener() {
        // Copies targetField's text into viewModel.getKraWeightage(). targetField's hint,
        // read-only state and error come from other LiveData, so only the raw text flows back
        // through this listener.
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(targetField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKraWeightage()
            MutableLiveData<String> viewModelKraWeightage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelKraWeightage = viewModel1.getKraWeightage();

                viewModelJavaLangObjectNull = (viewModelKraWeightage) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                viewModelKraWeightage.setValue(inputValue);
            }
        }
    };
    // startDateField -> viewModel.getPerspectiveName()
    public InverseBindingListener perspectiveChangeListener = new InverseBindingListener() {
        // Copies startDateField's text into viewModel.getPerspectiveName(), which executeBindings
        // pushes back into startDateField under bit 0x20L.
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(startDateField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPerspectiveName()
            MutableLiveData<String> viewModelPerspectiveName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelPerspectiveName = viewModel1.getPerspectiveName();

                viewModelJavaLangObjectNull = (viewModelPerspectiveName) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                viewModelPerspectiveName.setValue(inputValue);
            }
        }
    };
    // endDateField -> viewModel.getKraTitle()
    public InverseBindingListener ratingChangeListener = new InverseBindingListener() {
        // Copies endDateField's text into viewModel.getKraTitle(), which executeBindings reads
        // back as the KRA search text (registration 16, bit 0x10000L). endDateField's hint comes
        // from LabelTitles instead.
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(endDateField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKraTitle()
            MutableLiveData<String> viewModelKraSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelKraSearchText = viewModel1.getKraTitle();

                viewModelJavaLangObjectNull = (viewModelKraSearchText) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                viewModelKraSearchText.setValue(inputValue);
            }
        }
    };
    // categoryField -> viewModel.getCompetencyTitle()
    public InverseBindingListener competencyChangeListener = new InverseBindingListener() {
        // Copies categoryField's text into viewModel.getCompetencyTitle(), which executeBindings
        // treats as the competency search text (registration 4, bit 0x10L) and binds back into
        // categoryField.
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(categoryField);

            CreateNewGoalVm viewModel1 = ViewDialogCreateNewGoalBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCompetencyTitle()
            MutableLiveData<String> viewModelCompetencySearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelCompetencySearchText = viewModel1.getCompetencyTitle();

                viewModelJavaLangObjectNull = (viewModelCompetencySearchText) != (null);
            }
            if (viewModelJavaLangObjectNull) {
                viewModelCompetencySearchText.setValue(inputValue);
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView3;
    /**
     * This container is visible only while isKraSelected is false or null.
     */
    public final ConstraintLayout mboundView4;
    /**
     * This container is visible only while isKraSelected is true. Whenever that section runs, it
     * gets the opposite value of mboundView4.
     */
    public final ConstraintLayout mboundView8;

    static {
        // Slots 20 and 21 hold the two text views passed to the base class, slot 22 a constraint
        // layout and slot 23 the layout whose id is buttons. None of them is bound; they only need
        // references.
        sViewsWithIds.put(R.id.tv_or_com, 20);
        sViewsWithIds.put(R.id.tv_or, 21);
        sViewsWithIds.put(R.id.cl_weightage_pers, 22);
        sViewsWithIds.put(R.id.buttons, 23);
    }

    public ViewDialogCreateNewGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-element array from the
        // layout's binding tags and sViewsWithIds. The private constructor then picks views out of
        // that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ViewDialogCreateNewGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 23 is the number of observable fields, matching the localFieldIds 0 to 22
        // used by updateLiveDataRegistration and onFieldChange. Each cast relies on the layout
        // putting that view type at that index; a mismatch fails with ClassCastException.
        super(bindingComponent, root, 23
            , (EllaViaButton) bindings[16]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[22]
            , (VeilRecyclerFrameView) bindings[17]
            , (RecyclerView) bindings[15]
            , (EllaViaButton) bindings[19]
            , (EllaViaButton) bindings[18]
            , (TabLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (EllaViaInputTextField2) bindings[6]
            , (EllaViaInputTextField2) bindings[7]
            , (EllaViaInputTextField2) bindings[10]
            , (EllaViaInputTextField2) bindings[12]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (EllaViaInputTextField2) bindings[14]
            , (EllaViaInputTextField2) bindings[9]
            , (EllaViaInputTextField2) bindings[5]
            );
        // Clearing the tags removes the binding markers the layout stored on each view after
        // mapBindings has used them. Slot 0, the root constraint layout, is cleared without being
        // kept in a field.
        this.saveButton.setTag(null);
        this.kraWeightageLayout.setTag(null);
        this.perspectiveLayout.setTag(null);
        this.templateFrame.setTag(null);
        this.goalList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3, 4 and 8 have no field in the base class, so this subclass keeps them for the
        // visibility bindings in executeBindings.
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.cancelButton.setTag(null);
        this.nextButton.setTag(null);
        this.tabLayout.setTag(null);
        this.topLayout.setTag(null);
        this.titleField.setTag(null);
        this.descriptionField.setTag(null);
        this.weightField.setTag(null);
        this.targetField.setTag(null);
        this.startDateField.setTag(null);
        this.endDateField.setTag(null);
        this.categoryField.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the
        // full-invalidation bit, so the first pass reads every LiveData and installs all
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 0x1000000L. Because every section mask in
     * executeBindings includes that bit, the next pass recomputes everything and re-runs the
     * one-time block that installs listeners and enables the save button.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. The field starts at -1L with all 64 bits on, so a new
     * binding would report pending work even before invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id returns false without touching
     * state, and a value of the wrong type fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((CreateNewGoalVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x800000L, so the rebind scheduled by requestRebind
     * reads the new instance. That bit is in every section mask, so each LiveData is fetched again
     * and each registration moves off the old view model. With null, every registration receives
     * null and values fall back to null, false or 0.
     */
    @Override
    public final void setViewModel(@Nullable CreateNewGoalVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData to the handler for its slot. Each case index
     * equals the id given to updateLiveDataRegistration for that LiveData, so renumbering one side
     * without the other marks the wrong bit. Returning true asks the base class for a rebind;
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKraWeightageError((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelKraNameError((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelKraName((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCompetencyWeightageError((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCompetencySearchText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPerspectiveName((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPerspectiveField((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIsKraWeightageEditable((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelKraField((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelKpiItems((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelIsCompetencyWeightageEditable((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelKraWeightage((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelKraWeightageField((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelCompetencyNameError((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelCompetencyField((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelKraSearchText((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelIsTabVisible((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelCompetencyName((MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelCurrentTab((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelIsSaveEnabled((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelIsKraSelected((MutableLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelCompetencyWeightage((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    // fieldId 0 means the whole value of the LiveData changed
    private boolean onChangeViewModelKraWeightageError(MutableLiveData ViewModelKraWeightageError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2L covers getKraNameError(), which feeds the error on weightField through mask
     * 0x1800002L.
     */
    private boolean onChangeViewModelKraNameError(MutableLiveData ViewModelKraNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4L covers getKraName(); the value is re-read and pushed into weightField, including
     * edits written by the KRA-name listener.
     */
    private boolean onChangeViewModelKraName(MutableLiveData ViewModelKraName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8L covers getCompetencyWeightageError(), which is re-applied as descriptionField's
     * error.
     */
    private boolean onChangeViewModelCompetencyWeightageError(MutableLiveData ViewModelCompetencyWeightageError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10L covers getCompetencyTitle(), the text bound into categoryField.
     */
    private boolean onChangeViewModelCompetencySearchText(MutableLiveData ViewModelCompetencySearchText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20L covers getPerspectiveName(), the value shown in startDateField.
     */
    private boolean onChangeViewModelPerspectiveName(MutableLiveData ViewModelPerspectiveName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40L covers getPerspectiveFields(). The rebind recomputes the perspective layout's
     * visibility, startDateField's read-only state and its hint, with or without a star.
     */
    private boolean onChangeViewModelPerspectiveField(MutableLiveData ViewModelPerspectiveField, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80L covers isKraWeightageEnabled(). Through mask 0x1801080L, it re-decides whether
     * targetField is disabled.
     */
    private boolean onChangeViewModelIsKraWeightageEditable(MutableLiveData ViewModelIsKraWeightageEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100L covers getKraFields(), which drives weightField's read-only state and whether its
     * hint is starred.
     */
    private boolean onChangeViewModelKraField(MutableLiveData ViewModelKraField, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes a plain LiveData because getKpiItems() is only read, never written back. Bit 0x200L
     * re-sends the list to goalList.
     */
    private boolean onChangeViewModelKpiItems(LiveData ViewModelKpiItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400L belongs to the slot registered for isWeightageLocked(). It shares mask 0x1808400L
     * with the competency-fields bit, so either change recomputes descriptionField's read-only
     * state.
     */
    private boolean onChangeViewModelIsCompetencyWeightageEditable(MutableLiveData ViewModelIsCompetencyWeightageEditable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800L covers getKraWeightage(), the text bound into targetField.
     */
    private boolean onChangeViewModelKraWeightage(MutableLiveData ViewModelKraWeightage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000L covers getKraWeightageFields() and appears in two masks. Mask 0x1801000L drives
     * the weightage layout's visibility and hint, and mask 0x1801080L drives targetField's
     * read-only state.
     */
    private boolean onChangeViewModelKraWeightageField(MutableLiveData ViewModelKraWeightageField, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000L covers getCompetencyNameError(), shown as titleField's error.
     */
    private boolean onChangeViewModelCompetencyNameError(MutableLiveData ViewModelCompetencyNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000L covers isLoading(), which toggles the template frame against the scrolling
     * content.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000L covers getCompetencyFields(). It also gates the read of getLabelTitles(), so
     * competency hints are rebuilt only under this bit, the view-model bit or full invalidation.
     */
    private boolean onChangeViewModelCompetencyField(MutableLiveData ViewModelCompetencyField, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000L covers getKraTitle(), bound into endDateField as the KRA search text.
     */
    private boolean onChangeViewModelKraSearchText(MutableLiveData ViewModelKraSearchText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000L covers isTitleEditable(), which shows or hides the top layout.
     */
    private boolean onChangeViewModelIsTabVisible(MutableLiveData ViewModelIsTabVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000L covers getCompetencyName(), bound into titleField.
     */
    private boolean onChangeViewModelCompetencyName(MutableLiveData ViewModelCompetencyName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000L covers getMode(), re-applied as the tab layout's selected tab.
     */
    private boolean onChangeViewModelCurrentTab(MutableLiveData ViewModelCurrentTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000L covers isSaveEnabled(), which enables or disables the cancel and next buttons
     * together.
     */
    private boolean onChangeViewModelIsSaveEnabled(MutableLiveData ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000L covers isKraSelected(), which switches visibility between the two section
     * containers.
     */
    private boolean onChangeViewModelIsKraSelected(MutableLiveData ViewModelIsKraSelected, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000L covers getCompetencyWeightage(), bound into descriptionField.
     */
    private boolean onChangeViewModelCompetencyWeightage(MutableLiveData ViewModelCompetencyWeightage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it takes and clears the bits under the lock. Then, for each
     * section whose mask hits, it re-reads and re-registers the LiveData and derives values,
     * recording derived choices as local bits above bit 24; a second stage uses those bits to
     * fetch dependent values. Finally it applies values to views under the same masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets its bit in the cleared field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // One local reference serves the whole pass, so every read in a single rebind comes from
        // the same view model.
        CreateNewGoalVm viewModel = this.viewModel;
        boolean kraNameReadOnly;
        boolean kraWeightageLocked;
        boolean kraFieldMandatory;
        boolean competencyNameReadOnly;
        Integer kraNameError;
        String competencySearchText;
        String perspectiveName;
        Integer competencyWeightageError;
        String kraName;
        List kpiItems;
        String kraWeightage;
        boolean kraWeightageFieldVisible;
        String kraWeightageHint;
        String addKpiText;
        Integer competencyNameError;
        Integer kraWeightageError;
        boolean isLoading;
        int tabVisibility;
        int currentTab;
        String competencyWeightage;
        String competencyName;
        boolean perspectiveReadOnly;
        boolean perspectiveFieldVisible;
        boolean perspectiveFieldMandatory;
        String kraSearchText;
        boolean competencySectionVisible;
        String kraSearchHint;
        LabelTitles labelTitles;
        String competencyWeightageHint;
        String competencyNameHint;
        String competencySearchHint;
        GoalField kraWeightageFieldValue;
        boolean contentVisible;
        String kraTitle;
        boolean isKraSelected;
        LiveData kraWeightageFieldData;
        boolean isSaveEnabled;

        // Mask 0x1ffffffL covers bits 0 to 24. When none is set, the else branch gives each value
        // its default, and each apply step below is skipped as well.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            // Example of the section pattern: a change to getKraWeightageError() sets bit 0x1L, so
            // 0x1800001L matches here, while the other sections miss and leave their values null.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                LiveData kraWeightageErrorData;
                if (viewModel != null) {
                    // read viewModel.getKraWeightageError()
                    kraWeightageErrorData = viewModel.getKraWeightageError();
                } else {
                    kraWeightageErrorData = null;
                }
                // Re-registering on every read moves the observer to whatever LiveData the current
                // view model returns; passing null unregisters slot 0.
                updateLiveDataRegistration(0, kraWeightageErrorData);
                if (kraWeightageErrorData != null) {
                    // The error is an Integer that may be null, and it goes unchanged to
                    // bindErrorMsgIdValidated on targetField.
                    kraWeightageError = (Integer) kraWeightageErrorData.getValue();
                } else {
                    kraWeightageError = null;
                }
            } else {
                kraWeightageError = null;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                LiveData kraNameErrorData;
                if (viewModel != null) {
                    // read viewModel.getKraNameError()
                    kraNameErrorData = viewModel.getKraNameError();
                } else {
                    kraNameErrorData = null;
                }
                updateLiveDataRegistration(1, kraNameErrorData);
                if (kraNameErrorData != null) {
                    kraNameError = (Integer) kraNameErrorData.getValue();
                } else {
                    kraNameError = null;
                }
            } else {
                kraNameError = null;
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                LiveData kraNameData;
                if (viewModel != null) {
                    // read viewModel.getKraName()
                    kraNameData = viewModel.getKraName();
                } else {
                    kraNameData = null;
                }
                updateLiveDataRegistration(2, kraNameData);
                if (kraNameData != null) {
                    kraName = (String) kraNameData.getValue();
                } else {
                    kraName = null;
                }
            } else {
                kraName = null;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                LiveData competencyWeightageErrorData;
                if (viewModel != null) {
                    // read viewModel.getCompetencyWeightageError()
                    competencyWeightageErrorData = viewModel.getCompetencyWeightageError();
                } else {
                    competencyWeightageErrorData = null;
                }
                updateLiveDataRegistration(3, competencyWeightageErrorData);
                if (competencyWeightageErrorData != null) {
                    competencyWeightageError = (Integer) competencyWeightageErrorData.getValue();
                } else {
                    competencyWeightageError = null;
                }
            } else {
                competencyWeightageError = null;
            }
            // getCompetencyTitle() is the LiveData the competency listener writes, read back here
            // as categoryField's content.
            if ((dirtyFlags & 0x1800010L) != 0L) {
                LiveData competencySearchTextData;
                if (viewModel != null) {
                    // read viewModel.getCompetencyTitle()
                    competencySearchTextData = viewModel.getCompetencyTitle();
                } else {
                    competencySearchTextData = null;
                }
                updateLiveDataRegistration(4, competencySearchTextData);
                if (competencySearchTextData != null) {
                    competencySearchText = (String) competencySearchTextData.getValue();
                } else {
                    competencySearchText = null;
                }
            } else {
                competencySearchText = null;
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                LiveData perspectiveNameData;
                if (viewModel != null) {
                    // read viewModel.getPerspectiveName()
                    perspectiveNameData = viewModel.getPerspectiveName();
                } else {
                    perspectiveNameData = null;
                }
                updateLiveDataRegistration(5, perspectiveNameData);
                if (perspectiveNameData != null) {
                    perspectiveName = (String) perspectiveNameData.getValue();
                } else {
                    perspectiveName = null;
                }
            } else {
                perspectiveName = null;
            }
            // Perspective section: a GoalField supplies the visible, mandatory and editable flags,
            // and each is false when the LiveData or its value is null. A missing config therefore
            // hides the layout and makes startDateField read-only.
            long perspectiveDirty = dirtyFlags & 0x1800040L;
            if (perspectiveDirty != 0L) {
                LiveData perspectiveFieldData;
                if (viewModel != null) {
                    // read viewModel.getPerspectiveFields()
                    perspectiveFieldData = viewModel.getPerspectiveFields();
                } else {
                    perspectiveFieldData = null;
                }
                updateLiveDataRegistration(6, perspectiveFieldData);
                GoalField perspectiveFieldValue;
                if (perspectiveFieldData != null) {
                    perspectiveFieldValue = (GoalField) perspectiveFieldData.getValue();
                } else {
                    perspectiveFieldValue = null;
                }
                boolean perspectiveFieldEditable;
                if (perspectiveFieldValue != null) {
                    perspectiveFieldVisible = perspectiveFieldValue.isVisible();
                    perspectiveFieldMandatory = perspectiveFieldValue.isMandatory();
                    perspectiveFieldEditable = perspectiveFieldValue.isEditable();
                } else {
                    perspectiveFieldEditable = false;
                    perspectiveFieldVisible = false;
                    perspectiveFieldMandatory = false;
                }
                // The mandatory choice is recorded as local bit 0x10000000000L (mandatory) or
                // 0x8000000000L (optional). The label stage later reads these bits to decide
                // whether to build a starred perspective hint.
                if (perspectiveDirty != 0L) {
                    if (perspectiveFieldMandatory) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                perspectiveReadOnly = !perspectiveFieldEditable;
            } else {
                perspectiveReadOnly = false;
                perspectiveFieldVisible = false;
                perspectiveFieldMandatory = false;
            }
            // Mask 0x1801080L includes the weightage-fields bit, so a change in
            // getKraWeightageFields() also re-reads isKraWeightageEnabled(). Locked is the negated
            // unboxed value, so a null value counts as locked.
            long kraWeightageLockDirty = dirtyFlags & 0x1801080L;
            if (kraWeightageLockDirty != 0L) {
                LiveData kraWeightageEditableData;
                if (viewModel != null) {
                    // read viewModel.isKraWeightageEnabled()
                    kraWeightageEditableData = viewModel.isKraWeightageEnabled();
                } else {
                    kraWeightageEditableData = null;
                }
                updateLiveDataRegistration(7, kraWeightageEditableData);
                kraWeightageLocked = !ViewDataBinding.safeUnbox(kraWeightageEditableData != null ? (Boolean) kraWeightageEditableData.getValue() : null);
                if (kraWeightageLockDirty != 0L) {
                    // Locked sets local bit 0x1000000000L, which skips the later editable lookup.
                    // Unlocked sets 0x800000000L, which makes the second stage read
                    // getKraWeightageFields() to decide.
                    if (kraWeightageLocked) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                kraWeightageLocked = false;
            }
            // KRA-name section: with no GoalField, editable is false, so weightField becomes
            // read-only, and mandatory is false, so its hint becomes the plain KRA title.
            long kraFieldDirty = dirtyFlags & 0x1800100L;
            if (kraFieldDirty != 0L) {
                LiveData kraFieldData;
                if (viewModel != null) {
                    // read viewModel.getKraFields()
                    kraFieldData = viewModel.getKraFields();
                } else {
                    kraFieldData = null;
                }
                updateLiveDataRegistration(8, kraFieldData);
                GoalField kraFieldValue;
                if (kraFieldData != null) {
                    kraFieldValue = (GoalField) kraFieldData.getValue();
                } else {
                    kraFieldValue = null;
                }
                boolean kraFieldEditable;
                if (kraFieldValue != null) {
                    kraFieldEditable = kraFieldValue.isEditable();
                    kraFieldMandatory = kraFieldValue.isMandatory();
                } else {
                    kraFieldMandatory = false;
                    kraFieldEditable = false;
                }
                if (kraFieldDirty != 0L) {
                    // Local bit 0x400000000L asks the label stage for a starred KRA hint;
                    // 0x200000000L marks the optional case, where the hint becomes the bare title.
                    if (kraFieldMandatory) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                kraNameReadOnly = !kraFieldEditable;
            } else {
                kraFieldMandatory = false;
                kraNameReadOnly = false;
            }
            // The KPI list is passed on as an untyped List, which is null when the view model or
            // its value is missing.
            if ((dirtyFlags & 0x1800200L) != 0L) {
                LiveData kpiItemsData;
                if (viewModel != null) {
                    // read viewModel.getKpiItems()
                    kpiItemsData = viewModel.getKpiItems();
                } else {
                    kpiItemsData = null;
                }
                updateLiveDataRegistration(9, kpiItemsData);
                if (kpiItemsData != null) {
                    kpiItems = (List) kpiItemsData.getValue();
                } else {
                    kpiItems = null;
                }
            } else {
                kpiItems = null;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                LiveData kraWeightageData;
                if (viewModel != null) {
                    // read viewModel.getKraWeightage()
                    kraWeightageData = viewModel.getKraWeightage();
                } else {
                    kraWeightageData = null;
                }
                updateLiveDataRegistration(11, kraWeightageData);
                if (kraWeightageData != null) {
                    kraWeightage = (String) kraWeightageData.getValue();
                } else {
                    kraWeightage = null;
                }
            } else {
                kraWeightage = null;
            }
            // The LiveData and its GoalField go into method-scope variables because the read-only
            // stage further down reads them again.
            long kraWeightageFieldDirty = dirtyFlags & 0x1801000L;
            if (kraWeightageFieldDirty != 0L) {
                if (viewModel != null) {
                    // read viewModel.getKraWeightageFields()
                    kraWeightageFieldData = viewModel.getKraWeightageFields();
                } else {
                    kraWeightageFieldData = null;
                }
                updateLiveDataRegistration(12, kraWeightageFieldData);
                if (kraWeightageFieldData != null) {
                    kraWeightageFieldValue = (GoalField) kraWeightageFieldData.getValue();
                } else {
                    kraWeightageFieldValue = null;
                }
                boolean kraWeightageFieldMandatory;
                if (kraWeightageFieldValue != null) {
                    kraWeightageFieldVisible = kraWeightageFieldValue.isVisible();
                    kraWeightageFieldMandatory = kraWeightageFieldValue.isMandatory();
                } else {
                    kraWeightageFieldVisible = false;
                    kraWeightageFieldMandatory = false;
                }
                if (kraWeightageFieldDirty != 0L) {
                    dirtyFlags |= kraWeightageFieldMandatory ? 0x4000000000L : 0x2000000000L;
                }
                // The hint resource depends only on mandatory: true selects the starred percentage
                // string, and false, including a null GoalField, selects the plain one.
                if (kraWeightageFieldMandatory) {
                    kraWeightageHint = this.targetField.getResources().getString(com.ellavia.domain.R.string.percentage_weightage_with_star);
                } else {
                    kraWeightageHint = this.targetField.getResources().getString(com.ellavia.domain.R.string.percentage_weightage);
                }
            } else {
                kraWeightageFieldVisible = false;
                kraWeightageHint = null;
                kraWeightageFieldData = null;
                kraWeightageFieldValue = null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                LiveData competencyNameErrorData;
                if (viewModel != null) {
                    // read viewModel.getCompetencyNameError()
                    competencyNameErrorData = viewModel.getCompetencyNameError();
                } else {
                    competencyNameErrorData = null;
                }
                updateLiveDataRegistration(13, competencyNameErrorData);
                if (competencyNameErrorData != null) {
                    competencyNameError = (Integer) competencyNameErrorData.getValue();
                } else {
                    competencyNameError = null;
                }
            } else {
                competencyNameError = null;
            }
            // getLabelTitles() is a plain value with no registration of its own. It is re-read
            // only when the competency-fields bit, the view-model bit or full invalidation is set.
            long labelTitlesDirty = dirtyFlags & 0x1808000L;
            String competencyTitle;
            if (labelTitlesDirty != 0L) {
                if (viewModel != null) {
                    // read viewModel.getLabelTitles()
                    labelTitles = viewModel.getLabelTitles();
                } else {
                    labelTitles = null;
                }
                long viewModelDirty = dirtyFlags & 0x1800000L;
                // The KPI and KRA label texts are formatted only on a view-model change or full
                // invalidation. With just bit 0x8000L set they stay null, and the step that
                // applies them uses the same 0x1800000L mask, so it does not run.
                if (viewModelDirty != 0L) {
                    String kpiTitle;
                    if (labelTitles != null) {
                        kpiTitle = labelTitles.getKpiTitle();
                        kraTitle = labelTitles.getKraTitle();
                    } else {
                        kpiTitle = null;
                        kraTitle = null;
                    }
                    // Each string is a format resource filled with one label title; with null
                    // LabelTitles that argument is null.
                    addKpiText = String.format(this.saveButton.getResources().getString(com.ellavia.domain.R.string.add_kpi_formatted),
                            kpiTitle);
                    kraSearchHint = String.format(this.endDateField.getResources().getString(com.ellavia.domain.R.string.search_by_tag),
                            kraTitle);
                } else {
                    addKpiText = null;
                    kraSearchHint = null;
                    kraTitle = null;
                }
                if (labelTitles != null) {
                    competencyTitle = labelTitles.getCompetencyTitle();
                } else {
                    competencyTitle = null;
                }
                if (viewModelDirty != 0L) {
                    competencySearchHint = String.format(this.categoryField.getResources().getString(com.ellavia.domain.R.string.search_by_tag),
                            competencyTitle);
                } else {
                    competencySearchHint = null;
                }
            } else {
                competencySearchHint = null;
                kraSearchHint = null;
                competencyTitle = null;
                labelTitles = null;
                addKpiText = null;
                kraTitle = null;
            }
            // contentVisible is the opposite of isLoading, with null treated as not loading, so
            // the template frame and the scroll view swap visibility.
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData isLoadingData;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    isLoadingData = viewModel.isLoading();
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(14, isLoadingData);
                isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
                contentVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
            } else {
                isLoading = false;
                contentVisible = false;
            }
            // Competency section, mask 0x1808400L: both the competency-fields bit and the
            // isWeightageLocked slot bit lead here, because the competency name's read-only state
            // decides whether that lock is consulted at all.
            if ((dirtyFlags & 0x1808400L) != 0L) {
                LiveData competencyFieldData;
                if (viewModel != null) {
                    // read viewModel.getCompetencyFields()
                    competencyFieldData = viewModel.getCompetencyFields();
                } else {
                    competencyFieldData = null;
                }
                updateLiveDataRegistration(15, competencyFieldData);
                GoalField competencyFieldValue;
                if (competencyFieldData != null) {
                    competencyFieldValue = (GoalField) competencyFieldData.getValue();
                } else {
                    competencyFieldValue = null;
                }
                // The hints need competencyTitle from LabelTitles, so they are rebuilt only under
                // labelTitlesDirty. With only bit 0x400L set they stay null, and the hint step,
                // whose mask 0x1808000L lacks that bit, does not run.
                if (labelTitlesDirty != 0L) {
                    boolean competencyFieldMandatory;
                    if (competencyFieldValue != null) {
                        competencyFieldMandatory = competencyFieldValue.isMandatory();
                    } else {
                        competencyFieldMandatory = false;
                    }
                    if (labelTitlesDirty != 0L) {
                        if (competencyFieldMandatory) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if (competencyFieldMandatory) {
                        competencyWeightageHint = this.descriptionField.getResources()
                                .getString(com.ellavia.domain.R.string.percentage_weightage_with_star);
                    } else {
                        competencyWeightageHint = this.descriptionField.getResources().getString(com.ellavia.domain.R.string.percentage_weightage);
                    }
                    // Example: a mandatory competency field formats value_with_star around the
                    // competency title, and an optional one formats just_value. descriptionField's
                    // hint switches between the two percentage strings in the same way.
                    competencyNameHint = String.format(this.titleField.getResources()
                            .getString(competencyFieldMandatory ? com.ellavia.domain.R.string.value_with_star
                            : com.ellavia.domain.R.string.just_value), competencyTitle);
                } else {
                    competencyWeightageHint = null;
                    competencyNameHint = null;
                }
                // The name is read-only when the GoalField is null or not editable. Read-only sets
                // local bit 0x10000000L and editable sets 0x8000000L; only the editable case makes
                // the second stage read isWeightageLocked().
                competencyNameReadOnly = !(competencyFieldValue != null ? competencyFieldValue.isEditable() : false);
                if ((dirtyFlags & 0x1808400L) != 0L) {
                    if (competencyNameReadOnly) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                competencyNameReadOnly = false;
                competencyWeightageHint = null;
                competencyNameHint = null;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                LiveData kraSearchTextData;
                if (viewModel != null) {
                    // read viewModel.getKraTitle()
                    kraSearchTextData = viewModel.getKraTitle();
                } else {
                    kraSearchTextData = null;
                }
                updateLiveDataRegistration(16, kraSearchTextData);
                if (kraSearchTextData != null) {
                    kraSearchText = (String) kraSearchTextData.getValue();
                } else {
                    kraSearchText = null;
                }
            } else {
                kraSearchText = null;
            }
            // isTitleEditable() decides the top layout's visibility here, and a null value unboxes
            // to false, which hides it.
            long tabVisibleDirty = dirtyFlags & 0x1820000L;
            if (tabVisibleDirty != 0L) {
                LiveData isTabVisibleData;
                if (viewModel != null) {
                    // read viewModel.isTitleEditable()
                    isTabVisibleData = viewModel.isTitleEditable();
                } else {
                    isTabVisibleData = null;
                }
                updateLiveDataRegistration(17, isTabVisibleData);
                boolean isTabVisible = ViewDataBinding.safeUnbox(isTabVisibleData != null ? (Boolean) isTabVisibleData.getValue() : null);
                if (tabVisibleDirty != 0L) {
                    dirtyFlags |= isTabVisible ? 0x100000000L : 0x80000000L;
                }
                // View.GONE when hidden, View.VISIBLE otherwise
                if (!isTabVisible) {
                    tabVisibility = 8;
                } else {
                    tabVisibility = 0;
                }
            } else {
                tabVisibility = 0;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                LiveData competencyNameData;
                if (viewModel != null) {
                    // read viewModel.getCompetencyName()
                    competencyNameData = viewModel.getCompetencyName();
                } else {
                    competencyNameData = null;
                }
                updateLiveDataRegistration(18, competencyNameData);
                if (competencyNameData != null) {
                    competencyName = (String) competencyNameData.getValue();
                } else {
                    competencyName = null;
                }
            } else {
                competencyName = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                LiveData currentTabData;
                if (viewModel != null) {
                    // read viewModel.getMode()
                    currentTabData = viewModel.getMode();
                } else {
                    currentTabData = null;
                }
                updateLiveDataRegistration(19, currentTabData);
                // A null mode unboxes to 0, so the first tab is selected when getMode() holds no
                // value.
                currentTab = ViewDataBinding.safeUnbox(currentTabData != null ? (Integer) currentTabData.getValue() : null);
            } else {
                currentTab = 0;
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                LiveData isSaveEnabledData;
                if (viewModel != null) {
                    // read viewModel.isSaveEnabled()
                    isSaveEnabledData = viewModel.isSaveEnabled();
                } else {
                    isSaveEnabledData = null;
                }
                updateLiveDataRegistration(20, isSaveEnabledData);
                // A null isSaveEnabled unboxes to false, which disables both buttons it feeds.
                isSaveEnabled = ViewDataBinding.safeUnbox(isSaveEnabledData != null ? (Boolean) isSaveEnabledData.getValue() : null);
            } else {
                isSaveEnabled = false;
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                LiveData isKraSelectedData;
                if (viewModel != null) {
                    // read viewModel.isKraSelected()
                    isKraSelectedData = viewModel.isKraSelected();
                } else {
                    isKraSelectedData = null;
                }
                updateLiveDataRegistration(21, isKraSelectedData);
                isKraSelected = ViewDataBinding.safeUnbox(isKraSelectedData != null ? (Boolean) isKraSelectedData.getValue() : null);
                // competencySectionVisible is the negation of isKraSelected, so the two containers
                // bound later get opposite values whenever this section runs.
                competencySectionVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isKraSelected));
            } else {
                isKraSelected = false;
                competencySectionVisible = false;
            }
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                LiveData competencyWeightageData;
                if (viewModel != null) {
                    // read viewModel.getCompetencyWeightage()
                    competencyWeightageData = viewModel.getCompetencyWeightage();
                } else {
                    competencyWeightageData = null;
                }
                updateLiveDataRegistration(22, competencyWeightageData);
                if (competencyWeightageData != null) {
                    competencyWeightage = (String) competencyWeightageData.getValue();
                } else {
                    competencyWeightage = null;
                }
            } else {
                competencyWeightage = null;
            }
        } else {
            // Nothing observed changed, so each value takes its default, and every apply step
            // below also misses its mask.
            isSaveEnabled = false;
            kraWeightageLocked = false;
            kraFieldMandatory = false;
            perspectiveReadOnly = false;
            tabVisibility = 0;
            competencyNameReadOnly = false;
            perspectiveFieldVisible = false;
            perspectiveFieldMandatory = false;
            kpiItems = null;
            kraSearchText = null;
            kraWeightage = null;
            competencyWeightage = null;
            competencyNameError = null;
            kraWeightageFieldData = null;
            competencyWeightageHint = null;
            kraWeightageFieldValue = null;
            competencyNameHint = null;
            labelTitles = null;
            kraTitle = null;
            kraWeightageError = null;
            kraNameError = null;
            competencySearchText = null;
            perspectiveName = null;
            competencyWeightageError = null;
            kraName = null;
            currentTab = 0;
            kraWeightageFieldVisible = false;
            isLoading = false;
            contentVisible = false;
            competencySectionVisible = false;
            kraNameReadOnly = false;
            competencySearchHint = null;
            kraWeightageHint = null;
            addKpiText = null;
            competencyName = null;
            isKraSelected = false;
            kraSearchHint = null;
        }
        // Second stage for the competency weightage: isWeightageLocked() is read into slot 10 only
        // when local bit 0x8000000L marked the competency name as editable. Its unboxed value is
        // negated, so null or false makes descriptionField read-only.
        boolean competencyWeightageReadOnly;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData competencyWeightageEditableData;
            if (viewModel != null) {
                // read viewModel.isWeightageLocked()
                competencyWeightageEditableData = viewModel.isWeightageLocked();
            } else {
                competencyWeightageEditableData = null;
            }
            updateLiveDataRegistration(10, competencyWeightageEditableData);
            competencyWeightageReadOnly = !ViewDataBinding.safeUnbox(competencyWeightageEditableData != null ? (Boolean) competencyWeightageEditableData.getValue() : null);
        } else {
            competencyWeightageReadOnly = false;
        }
        boolean kraWeightageReadOnly;
        // Runs only when local bit 0x800000000L marked the KRA weightage as not locked. Then
        // targetField is read-only unless the weightage GoalField exists and is editable.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                kraWeightageFieldData = viewModel.getKraWeightageFields();
            }
            updateLiveDataRegistration(12, kraWeightageFieldData);
            if (kraWeightageFieldData != null) {
                kraWeightageFieldValue = (GoalField) kraWeightageFieldData.getValue();
            }
            kraWeightageReadOnly = !(kraWeightageFieldValue != null ? kraWeightageFieldValue.isEditable() : false);
        } else {
            kraWeightageReadOnly = false;
        }
        String perspectiveHintWithStar;
        String kraNameHint;
        String perspectiveHint;
        // Label stage for the perspective and KRA-name hints, entered on any of local bits 33, 34,
        // 39 or 40. LabelTitles is fetched again because the first read happens only under the
        // competency mask.
        if ((dirtyFlags & 0x18600000000L) != 0L) {
            if (viewModel != null) {
                labelTitles = viewModel.getLabelTitles();
            }
            if ((dirtyFlags & 0x18000000000L) != 0L) {
                if (labelTitles != null) {
                    perspectiveHint = labelTitles.getPerspectiveTitle();
                } else {
                    perspectiveHint = null;
                }
                // Only the mandatory branch formats value_with_star around the perspective title;
                // the optional branch leaves the bare title in perspectiveHint.
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    perspectiveHintWithStar = String.format(this.startDateField.getResources().getString(com.ellavia.domain.R.string.value_with_star),
                            perspectiveHint);
                } else {
                    perspectiveHintWithStar = null;
                }
            } else {
                perspectiveHint = null;
                perspectiveHintWithStar = null;
            }
            if ((dirtyFlags & 0x600000000L) != 0L) {
                if (labelTitles != null) {
                    kraTitle = labelTitles.getKraTitle();
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    kraNameHint = String.format(this.weightField.getResources().getString(com.ellavia.domain.R.string.value_with_star),
                            kraTitle);
                } else {
                    kraNameHint = null;
                }
            } else {
                kraNameHint = null;
            }
        } else {
            perspectiveHint = null;
            kraNameHint = null;
            perspectiveHintWithStar = null;
        }
        // Combines the two competency-weightage conditions: a read-only competency name forces
        // descriptionField read-only, and in that case isWeightageLocked was never read.
        long competencyFieldFlags = dirtyFlags & 0x1808400L;
        if (competencyFieldFlags != 0L) {
            if (competencyNameReadOnly) {
                competencyWeightageReadOnly = true;
            }
        } else {
            competencyWeightageReadOnly = false;
        }
        long kraFieldFlags = dirtyFlags & 0x1800100L;
        if (kraFieldFlags != 0L) {
            // Example: an optional KRA field titled T gets the hint T, while a mandatory one keeps
            // the starred string built in the label stage.
            if (!kraFieldMandatory) {
                kraNameHint = kraTitle;
            }
        } else {
            kraNameHint = null;
        }
        long kraWeightageEditFlags = dirtyFlags & 0x1801080L;
        if (kraWeightageEditFlags != 0L) {
            // Worked case: isKraWeightageEnabled false gives locked true, so targetField becomes
            // read-only without consulting the GoalField. A true value gives locked false, and the
            // GoalField's editable flag decides.
            if (kraWeightageLocked) {
                kraWeightageReadOnly = true;
            }
        } else {
            kraWeightageReadOnly = false;
        }
        long perspectiveFieldFlags = dirtyFlags & 0x1800040L;
        if (perspectiveFieldFlags != 0L) {
            // A mandatory perspective replaces the bare title with the starred form built above;
            // an optional one keeps the bare title.
            if (perspectiveFieldMandatory) {
                perspectiveHint = perspectiveHintWithStar;
            }
        } else {
            perspectiveHint = null;
        }
        // These three texts depend on LabelTitles, which has no observer, so they refresh only on
        // a new view model or full invalidation.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            TextBindingAdapter.bindBtnText(this.saveButton, addKpiText);
            TextBindingAdapter.bindInputHint(this.endDateField, kraSearchHint);
            TextBindingAdapter.bindInputHint(this.categoryField, competencySearchHint);
        }
        // One-time setup on full invalidation: the save button is forced enabled, the tab listener
        // and each text listener are installed, and startDateField gets its arrow icon. A later
        // setViewModel does not repeat this, and the listeners keep working because they read the
        // current view model when they fire.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            TextBindingAdapter.bindEnable(this.saveButton, true);
            BaseAdapter.setCurrentTabListener(this.tabLayout, this.weightageChangeListener);
            TextBindingAdapter.setInputListeners(this.titleField, titleChangeListener);
            TextBindingAdapter.setInputListeners(this.descriptionField, subtitleChangeListener);
            TextBindingAdapter.setInputListeners(this.weightField, searchTagChangeListener);
            TextBindingAdapter.setInputListeners(this.targetField, descriptionChangeListener);
            this.startDateField.setDrawableIcon(R.drawable.ic_arrow_down);
            TextBindingAdapter.setInputListeners(this.startDateField, perspectiveChangeListener);
            TextBindingAdapter.setInputListeners(this.endDateField, ratingChangeListener);
            TextBindingAdapter.setInputListeners(this.categoryField, competencyChangeListener);
        }
        // The weightage layout's visibility and targetField's hint come from the same GoalField,
        // so one mask updates both.
        if ((dirtyFlags & 0x1801000L) != 0L) {
            BaseAdapter.setVisible(this.kraWeightageLayout, kraWeightageFieldVisible);
            TextBindingAdapter.bindInputHint(this.targetField, kraWeightageHint);
        }
        // The perspective field's visibility, read-only state and hint all come from the
        // perspective section, so they share its mask.
        if (perspectiveFieldFlags != 0L) {
            BaseAdapter.setVisible(this.perspectiveLayout, perspectiveFieldVisible);
            TextBindingAdapter.bindDisabled(this.startDateField, perspectiveReadOnly);
            TextBindingAdapter.bindInputHint(this.startDateField, perspectiveHint);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            // templateFrame shows while loading, and the scroll content mboundView3 shows
            // otherwise.
            BaseAdapter.setVisible(this.templateFrame, isLoading);
            BaseAdapter.setVisible(this.mboundView3, contentVisible);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            // Hands the possibly null KPI list to goalList through a binding adapter in this
            // package.
            GoalBindingAdapterKt.setNewKpiItems(this.goalList, kpiItems);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            BaseAdapter.setVisible(this.mboundView4, competencySectionVisible);
            BaseAdapter.setVisible(this.mboundView8, isKraSelected);
        }
        // Cancel and next both follow isSaveEnabled; the save button itself was enabled only in
        // the one-time setup.
        if ((dirtyFlags & 0x1900000L) != 0L) {
            TextBindingAdapter.bindEnable(this.cancelButton, isSaveEnabled);
            TextBindingAdapter.bindEnable(this.nextButton, isSaveEnabled);
        }
        // Applies getMode() to the tab layout; the tab listener carries user selections in the
        // other direction.
        if ((dirtyFlags & 0x1880000L) != 0L) {
            BaseAdapter.setCurrentTab(this.tabLayout, currentTab);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            this.topLayout.setVisibility(tabVisibility);
        }
        // titleField's read-only state and both competency hints use mask 0x1808000L, which lacks
        // the lock bit, because none of them depends on isWeightageLocked.
        if ((dirtyFlags & 0x1808000L) != 0L) {
            TextBindingAdapter.bindDisabled(this.titleField, competencyNameReadOnly);
            TextBindingAdapter.bindInputHint(this.titleField, competencyNameHint);
            TextBindingAdapter.bindInputHint(this.descriptionField, competencyWeightageHint);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.titleField, competencyNameError);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.titleField, competencyName);
        }
        // descriptionField's read-only state uses the wider mask, so it also reacts to
        // isWeightageLocked through bit 0x400L.
        if (competencyFieldFlags != 0L) {
            TextBindingAdapter.bindDisabled(this.descriptionField, competencyWeightageReadOnly);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.descriptionField, competencyWeightageError);
        }
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.descriptionField, competencyWeightage);
        }
        // weightField takes its read-only state and hint from the KRA-field section; its error and
        // text follow their own bits below.
        if (kraFieldFlags != 0L) {
            TextBindingAdapter.bindDisabled(this.weightField, kraNameReadOnly);
            TextBindingAdapter.bindInputHint(this.weightField, kraNameHint);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.weightField, kraNameError);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            TextBindingAdapter.bindInputValue(this.weightField, kraName);
        }
        // targetField's read-only flag merges the lock check and the GoalField check computed
        // above.
        if (kraWeightageEditFlags != 0L) {
            TextBindingAdapter.bindDisabled(this.targetField, kraWeightageReadOnly);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.targetField, kraWeightageError);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            TextBindingAdapter.bindInputValue(this.targetField, kraWeightage);
        }
        // The last three fields receive text that their listeners may have just written, so a user
        // edit returns here as the bound value.
        if ((dirtyFlags & 0x1800020L) != 0L) {
            TextBindingAdapter.bindInputValue(this.startDateField, perspectiveName);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.endDateField, kraSearchText);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            TextBindingAdapter.bindInputValue(this.categoryField, competencySearchText);
        }
    }
}
