/*
 * Keeps an exemption dialog's two input fields and two hint texts in step with an ExemptionVm,
 * two-way for the input values. Six LiveData values are observed: total and lastIndex drive
 * parentInput's text and error binding, amount and selectedIndex drive selfInput's, and subtitle
 * and title are formatted into selfTextHint and textView. LiveData changes, setVariable and
 * invalidateAll set bits in dirtyFlags, and executeBindings takes and clears them and updates only
 * the matching views. When the user edits a field, an inverse listener writes its text into
 * vm.total or vm.amount, whose observer then marks that slot dirty again.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.ExemptionVm;

import app.ui.text.BindingHelpers;

public class DialogExemptionBindingImpl extends DialogExemptionBinding
{

  /**
   * Slots 5 to 15 hold views found by id. Slot 0 is the root, and slots 1 to 4 are the tagged
   * views selfInput, selfTextHint, parentInput and textView.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.scroll, 5);
    viewIdMap.put(R.id.cl_item, 6);
    viewIdMap.put(R.id.exemptionTitle, 7);
    viewIdMap.put(R.id.exemptionHeading, 8);
    viewIdMap.put(R.id.agreementTitle, 9);
    viewIdMap.put(R.id.inner_item, 10);
    viewIdMap.put(R.id.exemptionList, 11);
    viewIdMap.put(R.id.cl80D, 12);
    viewIdMap.put(R.id.lower_item, 13);
    viewIdMap.put(R.id.tvSelectedExemption, 14);
    viewIdMap.put(R.id.submit, 15);
  }

  public DialogExemptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  private DialogExemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is one observable slot per LiveData registration index, 0 to 5. The casts follow the
    // superclass parameter order, so bindings[3] becomes parentInput and bindings[1] selfInput.
    super(bindingComponent, root, 6
      , (AppCompatCheckBox) bindings[9]
      , (ConstraintLayout) bindings[12]
      , (ConstraintLayout) bindings[6]
      , (AppCompatTextView) bindings[8]
      , (RecyclerView) bindings[11]
      , (AppCompatTextView) bindings[7]
      , (ConstraintLayout) bindings[10]
      , (EllaViaInputTextField2) bindings[3]
      , (EllaViaInputTextField2) bindings[1]
      , (ConstraintLayout) bindings[13]
      , (NestedScrollView) bindings[5]
      , (EllaViaButton) bindings[15]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[14]
      );
    // Clears the binding tags on the four bound views and the root layout, then tags the root with
    // this binding and schedules the first full bind.
    this.parentInput.setTag(null);
    this.selfInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    this.selfTextHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every view mask and is the only bit that installs the inverse listeners and
        // resource texts. That setup therefore runs on invalidateAll but not on setVariable.
        dirtyFlags = 0x80L;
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
    // Stores the model in mVm. Bit 0x40 is in each LiveData mask (0xc1 through 0xe0), so a new vm
    // rereads all six values but does not repeat the 0x80-only setup.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      this.mVm = (ExemptionVm) variable;
      synchronized(this) {
          dirtyFlags |= 0x40L;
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
    // Slots follow registration order: 0 total, 1 selectedIndex, 2 lastIndex, 3 amount, 4
    // subtitle, 5 title. Unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeVmTotal((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeVmSelectedIndex((MutableLiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeVmLastIndex((MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeVmAmount((MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeVmSubtitle((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTotal(MutableLiveData<String> VmTotal, int fieldId) {
    // Only the catch-all field id marks a bit; the other five handlers apply the same rule to bits
    // 0x2 through 0x20.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSelectedIndex(MutableLiveData<Integer> VmSelectedIndex, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLastIndex(MutableLiveData<Integer> VmLastIndex, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAmount(MutableLiveData<String> VmAmount, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSubtitle(MutableLiveData<String> VmSubtitle, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the bits under one lock, so changes made during this pass are kept for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData vmSelectedIndex = null;
    LiveData vmLastIndex = null;
    ExemptionVm vm = mVm;
    Integer vmSelectedIndexGetValue = null;
    String vmTotalGetValue = null;
    Integer vmLastIndexGetValue = null;
    String vmAmountGetValue = null;
    LiveData vmSubtitle = null;
    String formatVmTitleGetValue = null;
    LiveData vmTotal = null;
    LiveData vmTitle = null;
    String formatVmSubtitleGetValue = null;
    LiveData vmAmount = null;
    String vmTitleGetValue = null;
    String vmSubtitleGetValue = null;

    if ((dirtyFlags & 0xffL) != 0) {

        if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.total
                    vmTotal = vm.getTotal();
                }
                // Registering null, as happens when vm is null, stops observing the previously
                // watched LiveData.
                updateLiveDataRegistration(0, vmTotal);

                if (vmTotal != null) {
                    // read vm.total.getValue()
                    vmTotalGetValue = (String) vmTotal.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.selectedIndex
                    vmSelectedIndex = vm.getSelectedIndex();
                }
                updateLiveDataRegistration(1, vmSelectedIndex);

                if (vmSelectedIndex != null) {
                    // read vm.selectedIndex.getValue()
                    vmSelectedIndexGetValue = (Integer) vmSelectedIndex.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.lastIndex
                    vmLastIndex = vm.getLastIndex();
                }
                updateLiveDataRegistration(2, vmLastIndex);

                if (vmLastIndex != null) {
                    // read vm.lastIndex.getValue()
                    vmLastIndexGetValue = (Integer) vmLastIndex.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.amount
                    vmAmount = vm.getAmount();
                }
                updateLiveDataRegistration(3, vmAmount);

                if (vmAmount != null) {
                    // read vm.amount.getValue()
                    vmAmountGetValue = (String) vmAmount.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.subtitle
                    vmSubtitle = vm.getSubtitle();
                }
                updateLiveDataRegistration(4, vmSubtitle);

                if (vmSubtitle != null) {
                    // read vm.subtitle.getValue()
                    vmSubtitleGetValue = (String) vmSubtitle.getValue();
                }
                // The format runs whenever 0xd0 matches, including when vm or subtitle is null, in
                // which case null is the format argument. Example: a subtitle-only change sets
                // 0x10, which matches only 0xd0, so only selfTextHint is updated.
                formatVmSubtitleGetValue = String.format(this.selfTextHint.getResources().getString(com.ellavia.domain.R.string.max_limit_formatted), vmSubtitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(5, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = (String) vmTitle.getValue();
                }
                formatVmTitleGetValue = String.format(this.textView.getResources().getString(com.ellavia.domain.R.string.max_limit_formatted), vmTitleGetValue);
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // The lastIndex value goes to parentInput's error binding. A missing vm or LiveData passes
        // a null Integer.
        TextBindingAdapter.bindErrorMsgIdValidated(this.parentInput, vmLastIndexGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextBindingAdapter.bindInputValue(this.parentInput, vmTotalGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Runs only for bit 0x80. It attaches each field's inverse listener and passes each field
        // its string resource through BindingHelpers.setFieldTextFromResource.
        TextBindingAdapter.setInputListeners(this.parentInput, parentInputandroidTextAttrChangedAttribute);
        BindingHelpers.setFieldTextFromResource(this.parentInput, com.ellavia.domain.R.string.max_limit_for_parent_req, this.parentInput);
        TextBindingAdapter.setInputListeners(this.selfInput, selfInputandroidTextAttrChangedAttribute);
        BindingHelpers.setFieldTextFromResource(this.selfInput, com.ellavia.domain.R.string.max_limit_for_self_req, this.selfInput);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // selfInput's error binding reads selectedIndex, while parentInput's reads lastIndex.
        TextBindingAdapter.bindErrorMsgIdValidated(this.selfInput, vmSelectedIndexGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        TextBindingAdapter.bindInputValue(this.selfInput, vmAmountGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.selfTextHint, formatVmSubtitleGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        TextViewBindingAdapter.setText(this.textView, formatVmTitleGetValue);
    }
  }
  // Writes the parent input's text back into vm.total
  public InverseBindingListener parentInputandroidTextAttrChangedAttribute = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the field's current text through the adapter. When mVm or its total LiveData is
          // null, the text is dropped, so edits made before a model is set never reach it.
          String callbackArg_0 = TextBindingAdapter.getInputValue(parentInput);
          ExemptionVm vm = mVm;
          boolean vmTotalJavaLangObjectNull = false;
          MutableLiveData<String> vmTotal = null;
          boolean vmJavaLangObjectNull = false;

          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {

              vmTotal = vm.getTotal();

              vmTotalJavaLangObjectNull = (vmTotal) != (null);
              if (vmTotalJavaLangObjectNull) {

                  // setValue notifies the observer registered in slot 0, which sets bit 0x1 and
                  // rebinds parentInput with the text just written.
                  vmTotal.setValue(callbackArg_0);
              }
          }
      }
  };
  // Writes the self input's text back into vm.amount
  public InverseBindingListener selfInputandroidTextAttrChangedAttribute = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Mirrors the parent listener for slot 3: the text is written to vm.amount only when
          // both mVm and that LiveData are non-null.
          String callbackArg_0 = TextBindingAdapter.getInputValue(selfInput);
          boolean vmAmountJavaLangObjectNull = false;
          ExemptionVm vm = mVm;
          MutableLiveData<String> vmAmount = null;
          boolean vmJavaLangObjectNull = false;

          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {

              vmAmount = vm.getAmount();

              vmAmountJavaLangObjectNull = (vmAmount) != (null);
              if (vmAmountJavaLangObjectNull) {

                  vmAmount.setValue(callbackArg_0);
              }
          }
      }
  };
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.total
      flag 1 (0x2L): vm.selectedIndex
      flag 2 (0x4L): vm.lastIndex
      flag 3 (0x8L): vm.amount
      flag 4 (0x10L): vm.subtitle
      flag 5 (0x20L): vm.title
      flag 6 (0x40L): vm
      flag 7 (0x80L): null
    flag mapping end*/
}
