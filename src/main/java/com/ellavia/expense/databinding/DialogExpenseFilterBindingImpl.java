/*
 * Binds the expense filter dialog to ExpenseFilterDialogVm. Nine LiveData drive the screen: the
 * selected category, project, status and travel code texts, the start and end date texts and
 * errors, and the apply flag. They feed the prompt arrows, value texts, date fields and search
 * button. setVariable and the change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers each
 * LiveData whose mask is hit, then writes only the views guarded by the same masks. invalidateAll
 * also binds the fixed labels, icons and reset button.
 */
package com.ellavia.expense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.report.filter.ExpenseFilterDialogVm;

import app.ui.text.BindingHelpers;

/**
 * Bits 0 to 8 stand for the nine LiveData slots, 0x200 for a new view model and 0x400 for
 * invalidateAll; the trailing flag table lists them.
 */
public class DialogExpenseFilterBindingImpl extends DialogExpenseFilterBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 13 to 20 are views found by id; slots 1 to 12 are found by their binding tags, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.heading, 13);
    sViewsWithIds.put(R.id.clStatus, 14);
    sViewsWithIds.put(R.id.headingDate, 15);
    sViewsWithIds.put(R.id.dates, 16);
    sViewsWithIds.put(R.id.clCategory, 17);
    sViewsWithIds.put(R.id.clProject, 18);
    sViewsWithIds.put(R.id.clTravelCode, 19);
    sViewsWithIds.put(R.id.constraintLayout3, 20);
  }

  // views
  public final AppCompatTextView travelCodeValue;
  public final AppCompatTextView statusValue;
  public final AppCompatTextView categoryValue;
  public final AppCompatTextView projectValue;

  public DialogExpenseFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 21 slots in all, numbered 0 to 20, matching the indices read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private DialogExpenseFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of observed LiveData slots, 0 to 8, the same numbers onFieldChange
    // switches on and executeBindings registers. Slots 20, 16, 13 and 15 fill root1, dates,
    // heading and headingDate.
    super(bindingComponent, root, 9
        , (EllaViaButton) bindings[11]
        , (EllaViaButton) bindings[12]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[20]
        , (LinearLayoutCompat) bindings[16]
        , (EllaViaInputTextField2) bindings[3]
        , (EllaViaInputTextField2) bindings[4]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[9]
        );
    // Each view found by tag has its tag cleared once mapBindings has read its slot from it.
    this.resetButton.setTag(null);
    this.searchButton.setTag(null);
    this.fromDateField.setTag(null);
    this.toDateField.setTag(null);
    this.categoryText.setTag(null);
    this.projectText.setTag(null);
    this.statusText.setTag(null);
    this.travelCodeText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The four value texts exist only in this class, taken from slots 10, 2, 6 and 8;
    // executeBindings writes the selected strings into them.
    this.travelCodeValue = (AppCompatTextView) bindings[10];
    this.travelCodeValue.setTag(null);
    this.statusValue = (AppCompatTextView) bindings[2];
    this.statusValue.setTag(null);
    this.categoryValue = (AppCompatTextView) bindings[6];
    this.categoryValue.setTag(null);
    this.projectValue = (AppCompatTextView) bindings[8];
    this.projectValue.setTag(null);
    setRootTag(root);
    // Cuts the all-ones initial flags to 0x400, so the first pass binds the fixed texts and, since
    // 0x400 is in every read mask, reads all nine LiveData.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning replaces pending bits; because 0x400 is in every read mask, the full pass
        // still covers whatever they asked for.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from the moment any bit is set until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Storing the model, setting bit 0x200 and notifying is the whole setViewModel step. 0x200 is
    // in every read mask, so all nine LiveData are re-read and re-registered from the new model; a
    // null model leaves every value null or false.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      this.mViewModel = (ExpenseFilterDialogVm) variable;
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 << n,
    // e.g. slot 3 (endDateError) sets 0x8; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCategoryText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelProjectText((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelApplyEnabled((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelEndDateError((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelStartDateText((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelTravelCodeText((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelEndDateText((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeViewModelStartDateError((MutableLiveData<Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelStatusText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCategoryText(MutableLiveData<String> ViewModelCategoryText, int fieldId) {
    // A whole-value change sets bit 0x1 and returns true; every handler below works the same way
    // with its own bit, and other field ids return false.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProjectText(MutableLiveData<String> ViewModelProjectText, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 feeds the 0x604 block, the only place the search button's enabled state comes from.
   */
  private boolean onChangeViewModelApplyEnabled(MutableLiveData<Boolean> ViewModelApplyEnabled, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 re-binds only the to-date field's error.
   */
  private boolean onChangeViewModelEndDateError(MutableLiveData<Integer> ViewModelEndDateError, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 re-binds only the from-date field's text.
   */
  private boolean onChangeViewModelStartDateText(MutableLiveData<String> ViewModelStartDateText, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 re-reads travelCodeText and recomputes its arrow drawable.
   */
  private boolean onChangeViewModelTravelCodeText(MutableLiveData<String> ViewModelTravelCodeText, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 re-binds only the to-date field's text.
   */
  private boolean onChangeViewModelEndDateText(MutableLiveData<String> ViewModelEndDateText, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 re-binds only the from-date field's error.
   */
  private boolean onChangeViewModelStartDateError(MutableLiveData<Integer> ViewModelStartDateError, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 re-reads statusText and recomputes its arrow drawable.
   */
  private boolean onChangeViewModelStatusText(MutableLiveData<String> ViewModelStatusText, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a change arriving mid-pass sets fresh bits and
      // gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start null or false; each view write below is guarded by the same mask as the read
    // that fills its value, so a skipped read never reaches a view.
    String viewModelCategoryTextGetValue = null;
    boolean boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = false;
    String viewModelProjectTextGetValue = null;
    LiveData viewModelCategoryText = null;
    LiveData viewModelEndDateError = null;
    LiveData viewModelProjectText = null;
    LiveData viewModelStartDateError = null;
    Drawable boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelCategoryTextContextGetDrawableBoundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = null;
    LiveData viewModelTravelCodeText = null;
    LiveData viewModelStatusText = null;
    LiveData viewModelEndDateText = null;
    boolean boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = false;
    LiveData viewModelStartDateText = null;
    boolean viewModelStatusTextGetValueValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = false;
    ExpenseFilterDialogVm viewModel = mViewModel;
    boolean boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = false;
    boolean viewModelApplyEnabledGetValue = false;
    LiveData viewModelApplyEnabled = null;
    Integer viewModelEndDateErrorGetValue = null;
    String viewModelTravelCodeTextGetValue = null;
    Drawable boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelTravelCodeTextContextGetDrawableBoundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = null;
    Boolean viewModelApplyEnabledGetValue1 = null;
    String viewModelStartDateTextGetValue = null;
    Drawable boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelProjectTextContextGetDrawableBoundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = null;
    String viewModelStatusTextGetValue = null;
    String viewModelEndDateTextGetValue = null;
    Drawable boundViewModelStatusTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelStatusTextContextGetDrawableBoundViewModelStatusTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = null;
    Integer viewModelStartDateErrorGetValue = null;

    // 0x7ff covers bits 0 to 10. Each inner mask is 0x600 (view model and invalidateAll) plus one
    // LiveData bit, so one property change re-reads only that property.
    if ((dirtyFlags & 0x7ffL) != 0) {

        // Example: a new categoryText value sets 0x1; 0x1 & 0x601 is non-zero, while every other
        // block's mask misses it.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryText
                    viewModelCategoryText = viewModel.getCategoryText();
                }
                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelCategoryText);

                if (viewModelCategoryText != null) {
                    // read viewModel.categoryText.getValue()
                    viewModelCategoryTextGetValue = (String) viewModelCategoryText.getValue();
                }

                // an empty selection shows the drop-down arrow
                boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = (viewModelCategoryTextGetValue != null ? viewModelCategoryTextGetValue.length() : 0) > 0;
            // The branch bits 0x10000 and 0x8000 go into the local copy only; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x601L) != 0) {
                if(boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // Example: "Travel" has length 6, so categoryText gets transparent_bg as its end
                // drawable, while null or "" gets ic_arrow_down. The drawable is loaded through
                // the text view's own context.
                boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelCategoryTextContextGetDrawableBoundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = AppCompatResources.getDrawable(this.categoryText.getContext(), boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.projectText
                    viewModelProjectText = viewModel.getProjectText();
                }
                updateLiveDataRegistration(1, viewModelProjectText);

                if (viewModelProjectText != null) {
                    // read viewModel.projectText.getValue()
                    viewModelProjectTextGetValue = (String) viewModelProjectText.getValue();
                }

                // Same length test as category: any non-empty project text hides the arrow.
                boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = (viewModelProjectTextGetValue != null ? viewModelProjectTextGetValue.length() : 0) > 0;
            // Branch bits 0x4000 and 0x2000 are likewise recorded on the local copy only.
            if((dirtyFlags & 0x602L) != 0) {
                if(boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelProjectTextContextGetDrawableBoundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = AppCompatResources.getDrawable(this.projectText.getContext(), boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyEnabled
                    viewModelApplyEnabled = viewModel.getApplyEnabled();
                }
                // Slot 2 holds applyEnabled; the 0x604 write below uses the unboxed result.
                updateLiveDataRegistration(2, viewModelApplyEnabled);

                if (viewModelApplyEnabled != null) {
                    // read viewModel.applyEnabled.getValue()
                    viewModelApplyEnabledGetValue1 = (Boolean) viewModelApplyEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.applyEnabled.getValue())
                viewModelApplyEnabledGetValue = ViewDataBinding.safeUnbox(viewModelApplyEnabledGetValue1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDateError
                    viewModelEndDateError = viewModel.getEndDateError();
                }
                updateLiveDataRegistration(3, viewModelEndDateError);

                if (viewModelEndDateError != null) {
                    // read viewModel.endDateError.getValue()
                    viewModelEndDateErrorGetValue = (Integer) viewModelEndDateError.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                }
                updateLiveDataRegistration(4, viewModelStartDateText);

                if (viewModelStartDateText != null) {
                    // read viewModel.startDateText.getValue()
                    viewModelStartDateTextGetValue = (String) viewModelStartDateText.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.travelCodeText
                    viewModelTravelCodeText = viewModel.getTravelCodeText();
                }
                updateLiveDataRegistration(5, viewModelTravelCodeText);

                if (viewModelTravelCodeText != null) {
                    // read viewModel.travelCodeText.getValue()
                    viewModelTravelCodeTextGetValue = (String) viewModelTravelCodeText.getValue();
                }

                // Same length test: an empty or null travel code shows ic_arrow_down, any other
                // value transparent_bg.
                boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = (viewModelTravelCodeTextGetValue != null ? viewModelTravelCodeTextGetValue.length() : 0) > 0;
            if((dirtyFlags & 0x620L) != 0) {
                if(boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelTravelCodeTextContextGetDrawableBoundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = AppCompatResources.getDrawable(this.travelCodeText.getContext(), boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDateText
                    viewModelEndDateText = viewModel.getEndDateText();
                }
                updateLiveDataRegistration(6, viewModelEndDateText);

                if (viewModelEndDateText != null) {
                    // read viewModel.endDateText.getValue()
                    viewModelEndDateTextGetValue = (String) viewModelEndDateText.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDateError
                    viewModelStartDateError = viewModel.getStartDateError();
                }
                updateLiveDataRegistration(7, viewModelStartDateError);

                if (viewModelStartDateError != null) {
                    // read viewModel.startDateError.getValue()
                    viewModelStartDateErrorGetValue = (Integer) viewModelStartDateError.getValue();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateLiveDataRegistration(8, viewModelStatusText);

                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGetValue = (String) viewModelStatusText.getValue();
                }

                // Status uses the same length test, recording 0x1000 or 0x800 on the local copy.
                viewModelStatusTextGetValueValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = (viewModelStatusTextGetValue != null ? viewModelStatusTextGetValue.length() : 0) > 0;
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelStatusTextGetValueValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                boundViewModelStatusTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelStatusTextContextGetDrawableBoundViewModelStatusTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown = AppCompatResources.getDrawable(this.statusText.getContext(), viewModelStatusTextGetValueValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
        }
    }
    // fixed texts and icons, bound only after invalidateAll
    if ((dirtyFlags & 0x400L) != 0) {
        // Reset is set enabled unconditionally here; search gets only its label here and its
        // enabled state from applyEnabled.
        TextBindingAdapter.bindBtnText(this.resetButton, this.resetButton.getResources().getString(com.ellavia.domain.R.string.reset));
        TextBindingAdapter.bindEnable(this.resetButton, true);
        TextBindingAdapter.bindBtnText(this.searchButton, this.searchButton.getResources().getString(com.ellavia.domain.R.string.search_more));
        // Both date fields get the calendar icon and a required label; they differ only in the
        // string resource.
        BindingHelpers.setFieldIconFromResource(this.fromDateField, R.drawable.ic_calendar, this.fromDateField);
        BindingHelpers.setFieldTextFromResource(this.fromDateField, com.ellavia.domain.R.string.from_required, this.fromDateField);
        BindingHelpers.setFieldIconFromResource(this.toDateField, R.drawable.ic_calendar, this.toDateField);
        BindingHelpers.setFieldTextFromResource(this.toDateField, com.ellavia.domain.R.string.to_required, this.toDateField);
        // These set the prompt text of the four selector rows; the selected values go to the
        // separate *Value views below.
        BindingHelpers.setTextFromResource(this.categoryText, com.ellavia.domain.R.string.select_category, this.categoryText);
        BindingHelpers.setTextFromResource(this.projectText, com.ellavia.domain.R.string.select_project_title, this.projectText);
        BindingHelpers.setTextFromResource(this.statusText, com.ellavia.domain.R.string.select_status, this.statusText);
        BindingHelpers.setTextFromResource(this.travelCodeText, com.ellavia.domain.R.string.travel_code, this.travelCodeText);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        // Runs after the fixed-label block, so on a full invalidation the search button gets its
        // label first and then its enabled state.
        TextBindingAdapter.bindEnable(this.searchButton, viewModelApplyEnabledGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // Each date field's error and text are written only when its own bit, 0x200 or 0x400 is
        // set, so editing one date leaves the other field untouched.
        TextBindingAdapter.bindErrorMsgIdValidated(this.fromDateField, viewModelStartDateErrorGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        TextBindingAdapter.bindInputValue(this.fromDateField, viewModelStartDateTextGetValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        TextBindingAdapter.bindErrorMsgIdValidated(this.toDateField, viewModelEndDateErrorGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        TextBindingAdapter.bindInputValue(this.toDateField, viewModelEndDateTextGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        // The arrow goes on the prompt view and the chosen string on categoryValue; e.g. "Travel"
        // shows in categoryValue and the prompt shows no arrow.
        TextViewBindingAdapter.setDrawableEnd(this.categoryText, boundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelCategoryTextContextGetDrawableBoundViewModelCategoryTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown);
        TextViewBindingAdapter.setText(this.categoryValue, viewModelCategoryTextGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        // Project, status and travel code below use the same pairing of prompt drawable and value
        // text.
        TextViewBindingAdapter.setDrawableEnd(this.projectText, boundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelProjectTextContextGetDrawableBoundViewModelProjectTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown);
        TextViewBindingAdapter.setText(this.projectValue, viewModelProjectTextGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        TextViewBindingAdapter.setDrawableEnd(this.statusText, boundViewModelStatusTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelStatusTextContextGetDrawableBoundViewModelStatusTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown);
        TextViewBindingAdapter.setText(this.statusValue, viewModelStatusTextGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        TextViewBindingAdapter.setDrawableEnd(this.travelCodeText, boundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDownViewModelTravelCodeTextContextGetDrawableBoundViewModelTravelCodeTextValueLengthGreaterThan0ViewTransparentBgViewIcArrowDown);
        TextViewBindingAdapter.setText(this.travelCodeValue, viewModelTravelCodeTextGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.categoryText
      flag 1 (0x2L): viewModel.projectText
      flag 2 (0x4L): viewModel.applyEnabled
      flag 3 (0x8L): viewModel.endDateError
      flag 4 (0x10L): viewModel.startDateText
      flag 5 (0x20L): viewModel.travelCodeText
      flag 6 (0x40L): viewModel.endDateText
      flag 7 (0x80L): viewModel.startDateError
      flag 8 (0x100L): viewModel.statusText
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): invalidateAll
      flag 11 (0x800L): viewModel.statusText empty
      flag 12 (0x1000L): viewModel.statusText not empty
      flag 13 (0x2000L): viewModel.projectText empty
      flag 14 (0x4000L): viewModel.projectText not empty
      flag 15 (0x8000L): viewModel.categoryText empty
      flag 16 (0x10000L): viewModel.categoryText not empty
      flag 17 (0x20000L): viewModel.travelCodeText empty
      flag 18 (0x40000L): viewModel.travelCodeText not empty
    flag mapping end*/
}
