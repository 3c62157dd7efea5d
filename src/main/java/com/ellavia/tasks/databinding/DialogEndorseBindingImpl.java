/*
 * Binds an endorse dialog's views to a FeedEndorseVm that exposes six observed LiveData values.
 * setViewModel, invalidateAll and the per-field change handlers each OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads only the LiveData behind the set bits, re-registers their observers and writes the
 * results to the views. The search field is two-way: inverseTextListener pushes the selected item
 * back into the view model's search text. The negative button is enabled only when the
 * selected-skills text is non-blank, the skill error value is zero or null, and the employee-valid
 * flag is true.
 */
package com.ellavia.tasks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.tasks.post.FeedEndorseVm;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Has one bindable variable, the view model, which setViewModel and setVariable assign. All other
 * state is the dirty bit set read by executeBindings.
 */
public class DialogEndorseBindingImpl extends DialogEndorseBinding {

    /**
     * Lists the views that are located by their id rather than by tag, and places them in slots
     * 8-13 of the bindings array. Slots 0-7 hold the tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way path for the search field: the item TextBindingAdapter reports as selected is handed
     * to viewModel.getSearchText(). Nothing is written when the view model or searchText is null.
     */
    public InverseBindingListener inverseTextListener;
    /**
     * Filled from slot 6 here rather than by the superclass. It shows the selected-skills text,
     * and its visibility is set from whether that text is non-empty.
     */
    public final AppCompatTextView headerText;
    // Bits 0-5: observed LiveData fields, bit 6: view model, bit 7: initial bind
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_buttons, 8);
        sViewsWithIds.put(R.id.tv_post, 9);
        sViewsWithIds.put(R.id.cl_reward_details, 10);
        sViewsWithIds.put(R.id.tv_badge, 11);
        sViewsWithIds.put(R.id.cl_badge, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public DialogEndorseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the total number of slots in the bindings array that mapBindings fills; the null
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogEndorseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, which matches local ids 0-5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (EllaViaAutoCompleteField) bindings[3]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[13]
                , (EllaViaButton) bindings[1]
                , (EllaViaButton) bindings[2]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
        );
        this.inverseTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the selection at the moment the field reports a change, so the view model
                // receives the item that is currently shown.
                String selectedItem = TextBindingAdapter.getSelectedItem(DialogEndorseBindingImpl.this.searchField);
                FeedEndorseVm viewModel = DialogEndorseBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                    if (viewModelSearchText != null) {
                        viewModelSearchText.setValue(selectedItem);
                    }
                }
            }
        };
        // -1 marks every bit as dirty while the views are being wired up; invalidateAll below
        // replaces it with the initial-bind bit.
        this.mDirtyFlags = -1;
        // The tags were only needed so mapBindings could find these views; they are cleared once
        // the references are stored.
        this.searchField.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        Object rootLayout = bindings[0];
        ((ConstraintLayout) rootLayout).setTag(null);
        this.headerText = (AppCompatTextView) bindings[6];
        this.headerText.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.actionView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every base mask tested in executeBindings contains
            // 0x80, so this one bit already forces every view to be rewritten.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and the change handlers use when they
        // write the flags.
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
        // Any other variable id is rejected with false, so the caller knows nothing was stored.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((FeedEndorseVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FeedEndorseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every view-model mask, so each LiveData getter is called again on
            // the new model and its observer is moved to the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index earlier passed to updateLiveDataRegistration. A true result
        // makes the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSkill((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployeeSuggestions((MutableLiveData<List<?>>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSkillsText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedEmployeeError((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEmployeeValid((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSkill(MutableLiveData<Integer> ViewModelSelectedSkill, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id returns false and schedules
        // nothing. The five handlers below follow the same pattern for bits 0x2 through 0x20.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeSuggestions(MutableLiveData<List<?>> ViewModelEmployeeSuggestions, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSkillsText(MutableLiveData<String> ViewModelSelectedSkillsText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedEmployeeError(MutableLiveData<Integer> ViewModelSelectedEmployeeError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeValid(MutableLiveData<Boolean> ViewModelEmployeeValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears the field in one locked step, so a change
            // that arrives while the views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedEndorseVm viewModel = this.mViewModel;
        boolean selectedSkillsTextNotBlank = false;
        LiveData viewModelSelectedSkill;
        Integer viewModelSelectedSkillD;
        Object actionText;
        boolean selectedSkillNonZero;
        String viewModelSearchTextD;
        List viewModelEmployeeSuggestionsD;
        boolean selectedSkillsTextNotEmpty;
        String viewModelSelectedSkillsTextD;
        Drawable skillsDrawableEnd;
        Object titleText;
        boolean selectedEmployeeErrorNonZero;

        // 0xff covers all eight source bits. The bits above 0xff are only set inside this method,
        // to record which way a derived condition went.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means the initial bind, a new view model, or a change in the skill error
            // LiveData.
            long selectedSkillFlags = dirtyFlags & 0xc1L;
            if (selectedSkillFlags != 0) {
                if (viewModel != null) {
                    viewModelSelectedSkill = viewModel.getSkillErrorRes();
                } else {
                    viewModelSelectedSkill = null;
                }
                // Replaces whatever was observed at index 0 with this LiveData, or stops observing
                // when it is null.
                updateLiveDataRegistration(0, viewModelSelectedSkill);
                if (viewModelSelectedSkill != null) {
                    viewModelSelectedSkillD = (Integer) viewModelSelectedSkill.getValue();
                    actionText = viewModelSelectedSkillD;
                } else {
                    viewModelSelectedSkillD = null;
                    actionText = null;
                }
                // safeUnbox turns null into 0. For example, a null or 0 value clears
                // selectedSkillNonZero and sets 0x1000, so the action text later becomes the
                // R.string.empty string; any other value sets 0x2000, and the Integer itself is
                // passed on.
                selectedSkillNonZero = ViewDataBinding.safeUnbox(viewModelSelectedSkillD) != 0;
                if (selectedSkillNonZero) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                viewModelSelectedSkill = null;
                viewModelSelectedSkillD = null;
                actionText = null;
                selectedSkillNonZero = false;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                updateLiveDataRegistration(1, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextD = (String) viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextD = null;
                }
            } else {
                viewModelSearchTextD = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelEmployeeSuggestions;
                if (viewModel != null) {
                    viewModelEmployeeSuggestions = viewModel.getEmployeeSuggestions();
                } else {
                    viewModelEmployeeSuggestions = null;
                }
                updateLiveDataRegistration(2, viewModelEmployeeSuggestions);
                if (viewModelEmployeeSuggestions != null) {
                    viewModelEmployeeSuggestionsD = (List) viewModelEmployeeSuggestions.getValue();
                } else {
                    viewModelEmployeeSuggestionsD = null;
                }
            } else {
                viewModelEmployeeSuggestionsD = null;
            }

            // 0xe9 adds the skill error bit 0x1 and the employee-valid bit 0x20 to the skills-text
            // bits, because the negative button depends on all three. A change in any of them
            // therefore re-reads the skills text here.
            if ((dirtyFlags & 0xe9L) != 0) {
                LiveData viewModelSelectedSkillsText;
                if (viewModel != null) {
                    viewModelSelectedSkillsText = viewModel.getSelectedSkillsText();
                } else {
                    viewModelSelectedSkillsText = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedSkillsText);
                if (viewModelSelectedSkillsText != null) {
                    viewModelSelectedSkillsTextD = (String) viewModelSelectedSkillsText.getValue();
                } else {
                    viewModelSelectedSkillsTextD = null;
                }
                String trimmedSkillsText;
                if (viewModelSelectedSkillsTextD != null) {
                    trimmedSkillsText = viewModelSelectedSkillsTextD.trim();
                } else {
                    trimmedSkillsText = null;
                }
                // Blankness is judged on the trimmed text. For example, "  " trims to "", whose
                // length is 0, so 0x400 is set; "Java" has length 4, so 0x800 is set. A null value
                // counts as length 0.
                boolean notBlank = (trimmedSkillsText != null ? trimmedSkillsText.length() : 0) > 0;
                if (notBlank) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                boolean notEmpty = false;
                // Emptiness is judged on the untrimmed text, and the drawable is resolved only
                // when the skills text, the view model or the initial bind changed. For example,
                // "" gives ic_arrow_down and "Java" gives transparent_bg.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if ((viewModelSelectedSkillsTextD != null ? viewModelSelectedSkillsTextD.length() : 0) > 0) {
                        notEmpty = true;
                    }
                    if (notEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                    skillsDrawableEnd = AppCompatResources.getDrawable(this.bodyView.getContext(),
                            notEmpty ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
                } else {
                    skillsDrawableEnd = null;
                }
                selectedSkillsTextNotEmpty = notEmpty;
                selectedSkillsTextNotBlank = notBlank;
            } else {
                viewModelSelectedSkillsTextD = null;
                skillsDrawableEnd = null;
                selectedSkillsTextNotEmpty = false;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelSelectedEmployeeError;
                if (viewModel != null) {
                    viewModelSelectedEmployeeError = viewModel.getEmployeeErrorRes();
                } else {
                    viewModelSelectedEmployeeError = null;
                }
                updateLiveDataRegistration(4, viewModelSelectedEmployeeError);
                Integer viewModelSelectedEmployeeErrorD;
                if (viewModelSelectedEmployeeError != null) {
                    viewModelSelectedEmployeeErrorD = (Integer) viewModelSelectedEmployeeError.getValue();
                    titleText = viewModelSelectedEmployeeErrorD;
                } else {
                    viewModelSelectedEmployeeErrorD = null;
                    titleText = null;
                }
                // safeUnbox maps a null error to 0. A zero value sets 0x100 and leads to the empty
                // string being shown; a non-zero value sets 0x200, and the Integer becomes the
                // title.
                selectedEmployeeErrorNonZero = ViewDataBinding.safeUnbox(viewModelSelectedEmployeeErrorD) != 0;
                if (selectedEmployeeErrorNonZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                titleText = null;
                selectedEmployeeErrorNonZero = false;
            }
        } else {
            viewModelSearchTextD = null;
            viewModelEmployeeSuggestionsD = null;
            titleText = null;
            skillsDrawableEnd = null;
            viewModelSelectedSkillsTextD = null;
            selectedEmployeeErrorNonZero = false;
            selectedSkillsTextNotEmpty = false;
            viewModelSelectedSkill = null;
            viewModelSelectedSkillD = null;
            actionText = null;
            selectedSkillNonZero = false;
        }

        // When the employee error is 0 or null, the Integer is replaced by the text of
        // R.string.empty. Without this mask, titleText is nulled and the title view is left
        // untouched.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (!selectedEmployeeErrorNonZero) {
                titleText = titleView.getResources().getString(R.string.empty);
            }
        } else {
            titleText = null;
        }

        boolean negativeButtonEnabled = false;
        boolean canEnableNegative;
        // 0x2800 is set when the skills text is non-blank or the skill error is non-zero. If only
        // the skills text or the employee-valid flag changed, the 0xc1 block did not run and
        // viewModelSelectedSkill is still null, so the skill error must be fetched again here
        // before it can gate the negative button.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (viewModel != null) {
                viewModelSelectedSkill = viewModel.getSkillErrorRes();
            }
            updateLiveDataRegistration(0, viewModelSelectedSkill);
            if (viewModelSelectedSkill != null) {
                viewModelSelectedSkillD = (Integer) viewModelSelectedSkill.getValue();
                actionText = viewModelSelectedSkillD;
            }
            // Requires non-blank skills text (0x800) together with a skill error of 0 or null. For
            // example, "Java" with an error value of 0 gives true.
            canEnableNegative = (dirtyFlags & 0x800L) != 0
                    && ViewDataBinding.safeUnbox(viewModelSelectedSkillD) == 0;
        } else {
            canEnableNegative = false;
        }

        // Outside the 0xe9 mask the button is not rebound, so the flag is forced to false. Inside
        // it, the outcome is recorded as 0x20000 or 0x10000 for the employee-valid check below.
        if ((dirtyFlags & 0xe9L) != 0) {
            if (!selectedSkillsTextNotBlank) {
                canEnableNegative = false;
            }
            if (canEnableNegative) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            canEnableNegative = false;
        }

        long actionTextFlags = dirtyFlags & 0xc1L;
        if (actionTextFlags != 0) {
            if (!selectedSkillNonZero) {
                actionText = actionView.getResources().getString(R.string.empty);
            }
        } else {
            actionText = null;
        }

        boolean employeeValid;
        // The employee-valid LiveData is read and observed only when the other conditions already
        // pass. Otherwise it stays false without being fetched, and a null value also unboxes to
        // false.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData viewModelEmployeeValid;
            if (viewModel != null) {
                viewModelEmployeeValid = viewModel.getEmployeeValid();
            } else {
                viewModelEmployeeValid = null;
            }
            updateLiveDataRegistration(5, viewModelEmployeeValid);
            employeeValid = ViewDataBinding.safeUnbox(
                    viewModelEmployeeValid != null ? (Boolean) viewModelEmployeeValid.getValue() : null);
        } else {
            employeeValid = false;
        }

        long negativeButtonFlags = dirtyFlags & 0xe9L;
        // The final value is employeeValid, but only when canEnableNegative holds. For example,
        // "Java" text with a zero skill error and employeeValid true enables the button; a null
        // employeeValid leaves it disabled.
        if (negativeButtonFlags != 0 && canEnableNegative) {
            negativeButtonEnabled = employeeValid;
        }

        // The suggestion list and the selected item are bound separately, each only when its own
        // LiveData, the view model or the initial bind is dirty.
        if ((dirtyFlags & 0xc4L) != 0) {
                TextBindingAdapter.bindItems(this.searchField, viewModelEmployeeSuggestionsD);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                TextBindingAdapter.bindSelectedItem(this.searchField, viewModelSearchTextD);
        }
        // These run only on a full rebind: they attach the two-way listener, always enable the
        // positive button, and set the fixed select_skill texts.
        if ((dirtyFlags & 0x80L) != 0) {
                TextBindingAdapter.setSelectedItemListeners(this.searchField, inverseTextListener);
            TextBindingAdapter.bindEnable(this.positiveButton, true);
            AppCompatTextView headerText = this.headerText;
            BindingHelpers.setTextFromResource(headerText, com.ellavia.domain.R.string.select_skill, headerText);
            AppCompatTextView bodyView = this.bodyView;
            BindingHelpers.setTextFromResource(bodyView, com.ellavia.domain.R.string.select_skill, bodyView);
        }
        // Applied under the same 0xe9 mask that decided negativeButtonEnabled, so a change in any
        // input it depends on rewrites the button state.
        if (negativeButtonFlags != 0) {
                TextBindingAdapter.bindEnable(this.negativeButton, negativeButtonEnabled);
        }
        // The header's visibility and text, and the body's end drawable, are all driven by the
        // untrimmed skills text from the 0xe9 block.
        if ((dirtyFlags & 0xc8L) != 0) {
                BaseAdapter.setVisibleGone(this.headerText, selectedSkillsTextNotEmpty);
            TextViewBindingAdapter.setText(this.headerText, viewModelSelectedSkillsTextD);
            TextViewBindingAdapter.setDrawableEnd(this.bodyView, skillsDrawableEnd);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                TextBindingAdapter.bindIdOrText(this.titleView, titleText);
        }
        // actionText is either the skill error Integer or the R.string.empty text, as chosen above
        // under the same 0xc1 mask.
        if (actionTextFlags != 0) {
                TextBindingAdapter.bindIdOrText(this.actionView, actionText);
        }
    }
}
