/*
 * Keeps a dialog's four bound views in step with an ExemptionDDBVm by watching three of its
 * LiveData values: the amount text, the title and the selected ExemptionItem. A LiveData change, a
 * new view model from setVariable, or invalidateAll sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. addressText shows the amount, subtitleText the title and titleText the selected
 * item's title. doneBtn is enabled only when an item is selected and the amount is non-empty.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.investment.ExemptionItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.investment.propose.ExemptionDDBVm;

public class Dialog80ddbExcemptionBindingImpl extends Dialog80ddbExcemptionBinding
{

  /**
   * Maps layout ids of views with no binding expression to their slots in the bindings array. Slot
   * 0 holds the root and slots 1 to 4 the tagged bound views, so these ids start at 5.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.exemptionTitle, 5);
    viewIdMap.put(R.id.exemptionLayout, 6);
    viewIdMap.put(R.id.exemptionView, 7);
    viewIdMap.put(R.id.exemptionMultiLayout, 8);
    viewIdMap.put(R.id.diseaseView, 9);
  }

  public Dialog80ddbExcemptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private Dialog80ddbExcemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed LiveData slots, matching registration indices 0 to 2 in
    // executeBindings and the cases in onFieldChange. The casts must follow the superclass
    // parameter order, so bindings[3] becomes addressText and bindings[1] subtitleText.
    super(bindingComponent, root, 3
      , (AppCompatTextView) bindings[3]
      , (View) bindings[9]
      , (EllaViaButton) bindings[4]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      , (ConstraintLayout) bindings[6]
      , (ConstraintLayout) bindings[8]
      , (AppCompatTextView) bindings[5]
      , (View) bindings[7]
      );
    // Clears the tags that marked these views for binding, tags the root with this binding, and
    // then schedules the first full bind through invalidateAll.
    this.addressText.setTag(null);
    this.doneBtn.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is in every view mask (0x19, 0x1a, 0x1c, 0x1d), so a full invalidation
        // refreshes all four views.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id changes nothing and returns false. Bit 0x8
    // is also in every mask, so a new view model rereads all three LiveData values and
    // re-registers their observers.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      this.mViewModel = (ExemptionDDBVm) variable;
      synchronized(this) {
          dirtyFlags |= 0x8L;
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
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the amount, 1 the title
    // and 2 the selected item.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSelectedText((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelSelectedExemption((MutableLiveData<ExemptionItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedText(MutableLiveData<String> ViewModelSelectedText, int fieldId) {
    // Only the catch-all field id marks a bit; any other id returns false, meaning no rebind is
    // needed.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedExemption(MutableLiveData<ExemptionItem> ViewModelSelectedExemption, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and zeroes the field in one locked step. A change that arrives while views
    // are being set therefore raises fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelSelectedTextGetValue = null;
    MutableLiveData<String> viewModelSelectedText = null;
    String viewModelTitleGetValue = null;
    boolean viewModelTitleGetValueViewModelSelectedExemptionIsNotNull = false;
    LiveData viewModelTitle = null;
    String viewModelTitleGetValueViewModelSelectedFormExemptionGetTitle = null;
    LiveData viewModelSelectedExemption = null;
    ExemptionDDBVm viewModel = this.mViewModel;
    ExemptionItem viewModelSelectedFormExemption = null;
    boolean viewModelTitleGetValueViewModelSelectedExemptionIsNotNullViewModelTitleGetValueViewModelSelectedExemptionIsNotNullBooleanTrueViewModelTitleGetValueViewModelSelectedExemptionIsNotNullBooleanFalse = false;

    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAmount()
                viewModelSelectedText = viewModel.getAmount();
            }
            // Registration runs even when viewModel is null, so a null model stops observing the
            // previously watched LiveData and the views receive null.
            updateLiveDataRegistration(0, viewModelSelectedText);

            if (viewModelSelectedText != null) {
                // read viewModel.getAmount().getValue()
                viewModelSelectedTextGetValue = viewModelSelectedText.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.getTitle().getValue()
                viewModelTitleGetValue = (String) viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectedItem()
                viewModelSelectedExemption = viewModel.getSelectedItem();
            }
            updateLiveDataRegistration(2, viewModelSelectedExemption);

            if (viewModelSelectedExemption != null) {
                // read viewModel.getSelectedItem().getValue()
                viewModelSelectedFormExemption = (ExemptionItem) viewModelSelectedExemption.getValue();
            }

            // Mask 0x1c leaves out the amount bit, so an amount-only change (0x1) runs this block
            // without touching titleText.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelSelectedFormExemption != null) {
                    // read viewModel.getSelectedItem().getValue().getTitle()
                    viewModelTitleGetValueViewModelSelectedFormExemptionGetTitle = viewModelSelectedFormExemption.getTitle();
                }
            }

            // read viewModel.getSelectedItem().getValue() != null
            viewModelTitleGetValueViewModelSelectedExemptionIsNotNull = (viewModelSelectedFormExemption) != (null);
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelTitleGetValueViewModelSelectedExemptionIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
    }
    // The amount is read again because, when only the selected item changed (dirty 0x4), the 0x19
    // block did not run and the amount value is still null. Example: an item is selected and the
    // amount is "1500", so the length 4 is greater than 0 and the result is true. An amount of ""
    // or null has length 0 and gives false.
    if ((dirtyFlags & 0x40L) != 0) {

        if (viewModel != null) {
            // read viewModel.getAmount()
            viewModelSelectedText = viewModel.getAmount();
        }
        updateLiveDataRegistration(0, viewModelSelectedText);

        if (viewModelSelectedText != null) {
            // read viewModel.getAmount().getValue()
            viewModelSelectedTextGetValue = viewModelSelectedText.getValue();
        }

        // read viewModel.getAmount().getValue().length() > 0
        viewModelTitleGetValueViewModelSelectedExemptionIsNotNullViewModelTitleGetValueViewModelSelectedExemptionIsNotNullBooleanTrueViewModelTitleGetValueViewModelSelectedExemptionIsNotNullBooleanFalse = (((viewModelSelectedTextGetValue) != null ? viewModelSelectedTextGetValue.length() : 0)) > (0);
    }
    boolean viewModelTitleGetValueViewModelSelectedFormExemptionIsNotNullViewModelTextAndViewModelTitlte = false;
    // The enable flag stays false when no item is selected, whatever the amount holds, because the
    // amount result is copied only on the non-null branch.
    if ((dirtyFlags & 0x1dL) != 0) {

        if(viewModelTitleGetValueViewModelSelectedExemptionIsNotNull) {
                viewModelTitleGetValueViewModelSelectedFormExemptionIsNotNullViewModelTextAndViewModelTitlte = viewModelTitleGetValueViewModelSelectedExemptionIsNotNullViewModelTitleGetValueViewModelSelectedExemptionIsNotNullBooleanTrueViewModelTitleGetValueViewModelSelectedExemptionIsNotNullBooleanFalse;
        }
    }

    // Each view is set only when a bit of its mask is dirty. For example, a title-only change
    // (0x2) matches just 0x1a and updates subtitleText alone.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.addressText, viewModelSelectedTextGetValue);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        TextBindingAdapter.bindEnable(this.doneBtn, viewModelTitleGetValueViewModelSelectedFormExemptionIsNotNullViewModelTextAndViewModelTitlte);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValueViewModelSelectedFormExemptionGetTitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGetValue);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getAmount()
      flag 1 (0x2L): viewModel.getTitle()
      flag 2 (0x4L): viewModel.getSelectedItem()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.getSelectedItem().getValue() != null ? viewModel.getAmount()?.isNotEmpty() : false
      flag 6 (0x40L): viewModel.getSelectedItem().getValue() != null ? viewModel.getAmount()?.isNotEmpty() : false
    flag mapping end*/
}
