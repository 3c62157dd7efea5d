/*
 * Drives the request dialog's input fields from a RequestHelpdeskVm through LiveData, using one
 * dirty bit per source. Observed LiveData slots 0 to 9 own bits 0x1 to 0x200, a new view model
 * sets 0x400, and invalidateAll sets 0x800. onFieldChange and setVariable mark bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, rereads only the values whose
 * masks match and pushes them into the views. The description field writes back through
 * descriptionListener, and the included request header is invalidated, flushed and executed
 * alongside this binding.
 */
package com.ellavia.helpdesk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import drawableutil.DrawableBinder;
import hintutil.HintBinder;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.helpdesk.detail.RequestHelpdeskVm;

public class DialogRequestHelpdeskBindingImpl extends DialogRequestHelpdeskBinding  {

  /**
   * Tells mapBindings that the root (slot 0) includes the request_header layout, whose binding
   * lands in slot 8 of the 12-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
      new String[] {"request_header"},
      new int[] {8},
      new int[] {com.ellavia.android.R.layout.request_header});
    // Views found by id rather than by tag, with their slots in the bindings array: et_attachment
    // 9, uploadFile 10, cl_submit 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ellavia.android.R.id.et_attachment, 9);
    sViewsWithIds.put(com.ellavia.android.R.id.uploadFile, 10);
    sViewsWithIds.put(com.ellavia.android.R.id.cl_submit, 11);
  }
  // listeners
  public InverseBindingListener descriptionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the description text back into viewModel.comment
      String callbackArg_0 = TextBindingAdapter.getInputValue(descriptionInput);
      // Does nothing while no view model is set or its comment LiveData is null, so text typed in
      // that state is not written anywhere.
      RequestHelpdeskVm viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelComment = viewModel.getComment();
        if (viewModelComment != null) {
          viewModelComment.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x800 before any binding
   * runs.
   */
  public long mDirtyFlags = -1L;

  public DialogRequestHelpdeskBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the 12 views by slot; the
    // three-argument constructor then hands them out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogRequestHelpdeskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots used by onFieldChange and updateLiveDataRegistration.
    // Slots map to parameters in order: 2 category, 1 priority, 3 sub-category, 11 cl_submit, 5
    // description, 4 due date, 9 et_attachment (stored as rootLayout), 8 header, 7 submit, 6
    // title, 10 uploadFile.
    super(bindingComponent, root, 10
      , (EllaViaInputTextField2) bindings[2]
      , (EllaViaInputTextField2) bindings[1]
      , (EllaViaInputTextField2) bindings[3]
      , (ConstraintLayout) bindings[11]
      , (EllaViaInputTextField2) bindings[5]
      , (AppCompatTextView) bindings[4]
      , (ConstraintLayout) bindings[9]
      , (RequestHeaderBinding) bindings[8]
      , (EllaViaButton) bindings[7]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[10]
      );
    this.categoryInput.setTag(null);
    this.priorityInput.setTag(null);
    this.subCategoryInput.setTag(null);
    this.descriptionInput.setTag(null);
    this.dueDateText.setTag(null);
    setContainedBinding(this.requestHeader);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.submitButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x800 alone. Every reread mask includes 0x800, so the next executeBindings
        // reloads all values and also runs the one-time setup.
        mDirtyFlags = 0x800L;
    }
    requestHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, because executeBindings runs the header's
    // bindings too.
    if (requestHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, telling the caller this
    // layout has no such variable.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      mViewModel = (RequestHelpdeskVm) variable;
      synchronized(this) {
        // 0x400 is part of every reread mask, so swapping the view model re-registers and rereads
        // all nine LiveData sources.
        mDirtyFlags |= 0x400L;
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    requestHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field sets its own dirty bit when notified for all properties
    long flag;
    switch (localFieldId) {
      case 0 :
        flag = 0x1L;
        break;
      case 1 :
        flag = 0x2L;
        break;
      case 2 :
        flag = 0x4L;
        break;
      case 3 :
        flag = 0x8L;
        break;
      case 4 :
        flag = 0x10L;
        break;
      case 5 :
        flag = 0x20L;
        break;
      case 6 :
        flag = 0x40L;
        break;
      case 7 :
        flag = 0x80L;
        break;
      case 8 :
        flag = 0x100L;
        break;
      case 9 :
        flag = 0x200L;
        break;
      default :
        return false;
    }
    // Only notifications for all properties mark the slot dirty, and returning true tells the
    // caller a rebind is needed. Unknown slots and other field ids return false.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives while bindings
      // run sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestHelpdeskVm viewModel = mViewModel;
    String dueDateTextGet = null;
    String subCategoryTextGet;
    Integer selectedPositionGet;
    String categoryTextGet;
    String priorityTextGet;
    boolean viewModelIsFormValidGetValue;
    String commentGet;
    String fileNameGet;
    boolean viewModelShowSlaStatusGetValue;

    // 0xffd covers every bit except 0x2; when none of those bits is set, all values fall back to
    // null or false below.
    if ((dirtyFlags & 0xffdL) != 0) {
      // Each mask pairs one slot bit with 0xc00, meaning the view model was replaced or a full
      // refresh was requested. For example, a change only to categoryText sets 0x8, so only the
      // 0xc08 blocks here and below run and the other views keep their text.
      if ((dirtyFlags & 0xc01L) != 0) {
        // read viewModel.subCategoryText
        LiveData<?> viewModelSubCategoryText = viewModel != null ? viewModel.getSubCategoryText() : null;
        // Registering this LiveData in slot 0 makes its later changes reach onFieldChange as
        // localFieldId 0, replacing whatever the slot held before.
        updateLiveDataRegistration(0, viewModelSubCategoryText);
        subCategoryTextGet = viewModelSubCategoryText != null ? (String) viewModelSubCategoryText.getValue() : null;
      } else {
        subCategoryTextGet = null;
      }
      if ((dirtyFlags & 0xc04L) != 0) {
        // read viewModel.selectedPosition
        LiveData<?> viewModelSelectedPosition = viewModel != null ? viewModel.getSelectedPosition() : null;
        updateLiveDataRegistration(2, viewModelSelectedPosition);
        selectedPositionGet = viewModelSelectedPosition != null ? (Integer) viewModelSelectedPosition.getValue() : null;
      } else {
        selectedPositionGet = null;
      }
      if ((dirtyFlags & 0xc08L) != 0) {
        // read viewModel.categoryText
        LiveData<?> viewModelCategoryText = viewModel != null ? viewModel.getCategoryText() : null;
        updateLiveDataRegistration(3, viewModelCategoryText);
        categoryTextGet = viewModelCategoryText != null ? (String) viewModelCategoryText.getValue() : null;
      } else {
        categoryTextGet = null;
      }
      if ((dirtyFlags & 0xc10L) != 0) {
        // read viewModel.priorityText
        LiveData<?> viewModelPriorityText = viewModel != null ? viewModel.getPriorityText() : null;
        updateLiveDataRegistration(4, viewModelPriorityText);
        priorityTextGet = viewModelPriorityText != null ? (String) viewModelPriorityText.getValue() : null;
      } else {
        priorityTextGet = null;
      }
      if ((dirtyFlags & 0xc20L) != 0) {
        // read viewModel.isFormValid
        LiveData<?> viewModelIsFormValid = viewModel != null ? viewModel.isFormValid() : null;
        updateLiveDataRegistration(5, viewModelIsFormValid);
        // safeUnbox turns a missing or null value into false, which leaves the submit button
        // disabled below.
        viewModelIsFormValidGetValue = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? (Boolean) viewModelIsFormValid.getValue() : null);
      } else {
        viewModelIsFormValidGetValue = false;
      }
      if ((dirtyFlags & 0xc40L) != 0) {
        // read viewModel.comment
        LiveData<?> viewModelComment = viewModel != null ? viewModel.getComment() : null;
        updateLiveDataRegistration(6, viewModelComment);
        commentGet = viewModelComment != null ? (String) viewModelComment.getValue() : null;
      } else {
        commentGet = null;
      }
      if ((dirtyFlags & 0xc80L) != 0) {
        // read viewModel.fileName
        LiveData<?> viewModelFileName = viewModel != null ? viewModel.getFileName() : null;
        updateLiveDataRegistration(7, viewModelFileName);
        fileNameGet = viewModelFileName != null ? (String) viewModelFileName.getValue() : null;
      } else {
        fileNameGet = null;
      }
      if ((dirtyFlags & 0xd00L) != 0) {
        // read viewModel.showSlaStatus
        LiveData<?> viewModelShowSlaStatus = viewModel != null ? viewModel.getShowSlaStatus() : null;
        updateLiveDataRegistration(8, viewModelShowSlaStatus);
        viewModelShowSlaStatusGetValue = ViewDataBinding.safeUnbox(viewModelShowSlaStatus != null ? (Boolean) viewModelShowSlaStatus.getValue() : null);
      } else {
        viewModelShowSlaStatusGetValue = false;
      }
      if ((dirtyFlags & 0xe00L) != 0) {
        // read viewModel.dueDateText
        LiveData<?> viewModelDueDateText = viewModel != null ? viewModel.getDueDateText() : null;
        updateLiveDataRegistration(9, viewModelDueDateText);
        if (viewModelDueDateText != null) {
          dueDateTextGet = (String) viewModelDueDateText.getValue();
        }
        // Formatting runs even when the LiveData or its value is null, in which case null is
        // passed as the argument to the due_date_ string.
        dueDateTextGet = String.format(dueDateText.getResources().getString(com.ellavia.domain.R.string.due_date_), dueDateTextGet);
      }
    } else {
      viewModelIsFormValidGetValue = false;
      viewModelShowSlaStatusGetValue = false;
      dueDateTextGet = null;
      subCategoryTextGet = null;
      priorityTextGet = null;
      selectedPositionGet = null;
      categoryTextGet = null;
      commentGet = null;
      fileNameGet = null;
    }
    // 0x800 is set only by invalidateAll, so this block runs on the first pass and after each full
    // invalidation, never on a plain data change.
    if ((dirtyFlags & 0x800L) != 0) {
      // one-time setup of the input fields and the header
      Drawable arrowDown = AppCompatResources.getDrawable(this.categoryInput.getContext(), R.drawable.ic_arrow_down);
      this.categoryInput.setDrawable(arrowDown);
      TextBindingAdapter.bindFocusable(this.categoryInput, false);
      HintBinder.applyHint(this.categoryInput, com.ellavia.domain.R.string.heading_category, this.categoryInput);
      DrawableBinder.setDrawable(this.priorityInput, R.drawable.ic_arrow_down);
      TextBindingAdapter.bindFocusable(this.priorityInput, false);
      HintBinder.applyHint(this.priorityInput, com.ellavia.domain.R.string.heading_priority, this.priorityInput);
      DrawableBinder.setDrawable(this.subCategoryInput, R.drawable.ic_arrow_down);
      TextBindingAdapter.bindFocusable(this.subCategoryInput, false);
      HintBinder.applyHint(this.subCategoryInput, com.ellavia.domain.R.string.heading_sub_category, this.subCategoryInput);
      // Because the inverse listener is installed here, two-way writes from the description field
      // start only after the first executeBindings pass.
      TextBindingAdapter.setInputListeners(this.descriptionInput, descriptionListener);
      HintBinder.applyHint(this.descriptionInput, com.ellavia.domain.R.string.description_required, this.descriptionInput);
      requestHeader.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.new_ticket_request));
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      TextBindingAdapter.bindInputValue(this.categoryInput, categoryTextGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      TextBindingAdapter.bindInputValue(this.priorityInput, priorityTextGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      TextBindingAdapter.bindInputValue(this.subCategoryInput, subCategoryTextGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      // The description field's error state is driven by selectedPosition, not by the comment
      // text.
      TextBindingAdapter.bindErrorMsgIdValidated(this.descriptionInput, selectedPositionGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      TextBindingAdapter.bindInputValue(this.descriptionInput, commentGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      // Due-date visibility follows showSlaStatus, while its text is bound separately under 0xe00,
      // so either one can update on its own.
      BaseAdapter.setVisible(this.dueDateText, viewModelShowSlaStatusGetValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      TextViewBindingAdapter.setText(this.dueDateText, dueDateTextGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
      // The header is flushed only on a new view model or a full refresh (0xc00).
      this.requestHeader.flush();
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      // submitButton is enabled only while isFormValid holds true.
      TextBindingAdapter.bindEnable(this.submitButton, viewModelIsFormValidGetValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, fileNameGet);
    }
    // Runs the header's own pending bindings on every pass, after this binding's views have been
    // updated.
    executeBindingsOn(requestHeader);
  }
}
