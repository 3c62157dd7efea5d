/*
 * Connects the give-badge form to FeedGiveBadgesVm in both directions. setViewModel or
 * invalidateAll sets dirty bits and requests a rebind; executeBindings then snapshots the bits,
 * installs the input listeners on the first pass, reads every LiveData through read() so each is
 * observed in its slot, and pushes the values into the views. When the user edits the recipient,
 * message or description field, its inverse listener writes the value back into the matching
 * LiveData, whose change marks the binding dirty and leads to another pass.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.tasks.Badge;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.post.FeedGiveBadgesVm;

import java.util.List;

/**
 * The give-badge form's binding. No generated class was given for fragment_give_badges; this one is
 * written from its binding, the view model and the dialog: the recipient field lists the employee
 * suggestions and writes the picked one back to searchQuery, the badge row shows the chosen badge,
 * the message and description fields are two-way with their error ids (rewardIndex, selectedIndex),
 * the seek bar (in the view model's progress colour) and count show the badge limit, and send is enabled once the recipient is valid.
 * Each view sits in the slot of its place in the binding's constructor, tagged binding_N in the
 * processed layout.
 */
public class FragmentGiveBadgesBindingImpl extends FragmentGiveBadgesBinding {

  /** The observed LiveData, one slot each (the index passed to updateLiveDataRegistration). */
  private static final int FIELD_COUNT = 16;

  /**
   * Bit 1 is a full invalidation that also runs the one-time listener setup, bit 2 a new view
   * model and bit 4 an observed field change; -1 marks every bit until the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  /**
   * Reads mViewModel when the event fires, not when the listener is built, so it follows later
   * setViewModel calls and does nothing while no view model is set.
   */
  private final InverseBindingListener recipientListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedGiveBadgesVm vm = mViewModel;
      if (vm != null) {
        vm.getSearchQuery().setValue(TextBindingAdapter.getSelectedItem(recipientInput));
      }
    }
  };

  private final InverseBindingListener messageListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedGiveBadgesVm vm = mViewModel;
      if (vm != null) {
        vm.getMessage().setValue(TextBindingAdapter.getInputValue(messageInput));
      }
    }
  };

  private final InverseBindingListener descriptionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedGiveBadgesVm vm = mViewModel;
      if (vm != null) {
        vm.getDescription().setValue(TextBindingAdapter.getInputValue(amountInput));
      }
    }
  };

  public FragmentGiveBadgesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 of the mapped array is the root and slots 1 to 23 are the views, 24 in all.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, null));
  }

  private FragmentGiveBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, FIELD_COUNT
        , (EllaViaAutoCompleteField) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (View) bindings[8]
        , (EllaViaButton) bindings[9]
        , (EllaViaButton) bindings[10]
        , (EllaViaInputTextField2) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatSeekBar) bindings[13]
        , (EllaViaInputTextField2) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (AppCompatImageView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[23]);
    // Clears the binding_N tags once the views are mapped; the root is cleared after the loop
    // because the loop starts at 1.
    for (int i = 1; i < bindings.length; i++) {
      ((View) bindings[i]).setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, which sees bit 1 and installs the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so bits 2 and 4 are dropped; nothing is lost because any pass
      // with a view model rebinds every view.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel id is recognised; false tells the caller this layout has no such
    // variable.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setViewModel((FeedGiveBadgesVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(FeedGiveBadgesVm viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change counts; returning true makes the library schedule a rebind.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Re-registers the slot on every pass so the binding observes whatever LiveData the view model
   * currently exposes; a null LiveData clears the slot and yields null.
   */
  private Object read(int slot, LiveData<?> data) {
    updateLiveDataRegistration(slot, data);
    return data != null ? data.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits under the lock, so a change arriving mid-pass sets new bits and
    // causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedGiveBadgesVm vm = mViewModel;
    if ((dirtyFlags & 1L) != 0) {
      // listeners and fixed states, once
      TextBindingAdapter.setSelectedItemListeners(recipientInput, recipientListener);
      TextBindingAdapter.setInputListeners(messageInput, messageListener);
      TextBindingAdapter.setInputListeners(amountInput, descriptionListener);
      TextBindingAdapter.disableTouch(seekBar);
      TextBindingAdapter.bindEnable(cancelButton, true);
    }
    // Without a view model the views keep their previous values; only the one-time listener setup
    // above can run.
    if (vm == null) {
      return;
    }
    // Slots 0 to 15 match FIELD_COUNT; reusing an index for another LiveData would drop the
    // earlier observation.
    List<String> suggestions = (List<String>) read(0, vm.getEmployeeSuggestions());
    String query = (String) read(1, vm.getSearchQuery());
    String badgeName = (String) read(2, vm.getSelectedBadgeName());
    Badge badge = (Badge) read(3, vm.getSelectedBadge());
    String message = (String) read(4, vm.getMessage());
    String description = (String) read(5, vm.getDescription());
    Integer messageError = (Integer) read(6, vm.getRewardIndex());
    Integer descriptionError = (Integer) read(7, vm.getSelectedIndex());
    String fileName = (String) read(8, vm.getFileName());
    String limitMessage = (String) read(9, vm.getLimitMessage());
    String rewardAmount = (String) read(10, vm.getRewardAmount());
    Integer current = (Integer) read(11, vm.getCurrentBadgeCount());
    Integer max = (Integer) read(12, vm.getMaxBadgeCount());
    Integer employeeError = (Integer) read(13, vm.getErrorResId());
    Boolean employeeValid = (Boolean) read(14, vm.getEmployeeValid());
    Integer progressColor = (Integer) read(15, vm.getProgressColor());

    // safeUnbox turns a null count into 0, so unset counts show as 0/0.
    int currentCount = safeUnbox(current);
    int maxCount = safeUnbox(max);
    TextBindingAdapter.bindItems(recipientInput, suggestions);
    TextBindingAdapter.bindSelectedItem(recipientInput, query);
    TextViewBindingAdapter.setText(titleText, badgeName);
    TextBindingAdapter.bindSelectedBadgeImage(badgeIcon, badge);
    TextBindingAdapter.bindInputValue(messageInput, message);
    TextBindingAdapter.bindErrorMsgIdValidated(messageInput, messageError);
    TextBindingAdapter.bindInputValue(amountInput, description);
    TextBindingAdapter.bindErrorMsgIdValidated(amountInput, descriptionError);
    TextViewBindingAdapter.setText(nameText, fileName);
    TextViewBindingAdapter.setText(labelText, limitMessage);
    TextViewBindingAdapter.setText(valueText, rewardAmount);
    TextViewBindingAdapter.setText(countText, currentCount + "/" + maxCount);
    // Integer percentage with a zero guard: 3 of 8 gives 300 / 8 = 37, and a max of 0 gives 0
    // instead of a division by zero.
    TextBindingAdapter.bindHorizontalProgress(seekBar, maxCount > 0 ? currentCount * 100 / maxCount : 0);
    TaskBindingAdapterKt.setSwitchProgressColor(seekBar, safeUnbox(progressColor));
    // A null or 0 id shows the empty string; any other id is passed on as the error to show.
    TextBindingAdapter.bindIdOrText(footerText, employeeError != null && employeeError != 0 ? employeeError : "");
    // A null employeeValid unboxes to false, keeping send disabled until validation succeeds.
    TextBindingAdapter.bindEnable(sendButton, safeUnbox(employeeValid));
  }
}
