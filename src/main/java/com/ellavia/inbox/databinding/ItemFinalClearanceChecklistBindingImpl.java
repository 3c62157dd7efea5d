/*
 * Binds a ClearanceItem.InfoItem to a checklist card. The fixed task data comes from the item's
 * ClearanceTaskViewModel and is read only when the item changes or on a full rebind. The four
 * LiveData values (enabled, amount, remark and file name) are observed in slots 0–3, and each has
 * its own dirty bit, so a change to one re-reads and re-applies only its own views.
 * executeBindings first computes every value from a snapshot of mDirtyFlags, then writes the views
 * in groups guarded by the same masks.
 */
package com.ellavia.inbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.ClearanceTaskViewModel;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.inbox.model.ClearanceItem;

public class ItemFinalClearanceChecklistBindingImpl extends ItemFinalClearanceChecklistBinding {

  /**
   * This maps ids of views that carry an id but no binding expression to slots 15–21 of the
   * bindings array; mapBindings uses it to place them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card1, 15);
    sViewsWithIds.put(R.id.taskBox, 16);
    sViewsWithIds.put(R.id.important, 17);
    sViewsWithIds.put(R.id.texts, 18);
    sViewsWithIds.put(R.id.tvName, 19);
    sViewsWithIds.put(R.id.recoveryAmount, 20);
    sViewsWithIds.put(R.id.uploadFile, 21);
  }

  // dirty flags: 0x1 enabled, 0x2 amount, 0x4 remark, 0x8 file name, 0x10 infoItem, 0x20 full rebind
  public long mDirtyFlags = -1L;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView remarkText;

  public final AppCompatTextView amountTitle;

  public final AppCompatTextView amountText;

  public final AppCompatTextView remarkTitle;

  public ItemFinalClearanceChecklistBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // There are 22 slots: 0–14 for views with bindings and 15–21 for the id-only views in the map
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ItemFinalClearanceChecklistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map by position, for example bindings[4] is nameText, [13] is uploadContainer and [7]
    // is playerView; the five views kept only in this class (1 and 9–12) are read after super
    // returns.
    super(bindingComponent, root, 4
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[13]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (LinearLayoutCompat) bindings[20]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[14]
        , (ConstraintLayout) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[21]
        , (EllaViaPlayerView) bindings[7]
        );
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    this.uploadContainer.setTag(null);
    this.taskNameText.setTag(null);
    this.imageNameText.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.statusIcon = (AppCompatImageView) bindings[1];
    this.statusIcon.setTag(null);
    this.remarkText = (AppCompatTextView) bindings[10];
    this.remarkText.setTag(null);
    this.amountTitle = (AppCompatTextView) bindings[11];
    this.amountTitle.setTag(null);
    this.amountText = (AppCompatTextView) bindings[12];
    this.amountText.setTag(null);
    this.remarkTitle = (AppCompatTextView) bindings[9];
    this.remarkTitle.setTag(null);
    this.infoText.setTag(null);
    this.dateText.setTag(null);
    this.uploadButton.setTag(null);
    this.playerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 on its own selects every group in executeBindings, so the first pass binds
        // everything.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The variable id is BR.item even though the setter is setInfoItem; any other id returns
    // false.
    if (com.ellavia.domain.BR.item == variableId) {
      setInfoItem((ClearanceItem.InfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setInfoItem(ClearanceItem.InfoItem infoItem) {
    this.mInfoItem = infoItem;
    synchronized(this) {
      // 0x10 appears in every mask used below (0x30, 0x31, 0x32, 0x34, 0x38), so a new item
      // refreshes every view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 enabled, 1 amount, 2 remark, 3 file name, matching the updateLiveDataRegistration
    // calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeInfoItemEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeInfoItemAmountLiveData((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeInfoItemRemarkLiveData((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeInfoItemFileNameLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only BR._all changes set the bit and return true; the three handlers below follow the same
   * rule.
   */
  private boolean onChangeInfoItemEnabledLiveData(
      MutableLiveData<Boolean> infoItemEnabledLiveData, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInfoItemAmountLiveData(MutableLiveData<String> infoItemAmountLiveData,
      int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInfoItemRemarkLiveData(MutableLiveData<String> infoItemRemarkLiveData,
      int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInfoItemFileNameLiveData(MutableLiveData<String> infoItemFileNameLiveData,
      int fieldId) {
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
    long dirtyFlags;
    // Taking the snapshot and clearing the flags under the lock keeps changes that arrive during
    // this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClearanceItem.InfoItem infoItem = mInfoItem;
    boolean taskStatus = false;
    boolean video = false;
    boolean showImage = false;
    String taskName = null;
    String imageName = null;
    String onDate = null;
    String name = null;
    boolean enabled = false;
    Drawable statusDrawable = null;
    String amount = null;
    String remark = null;
    String fileName = null;
    boolean hasFileName = false;
    Drawable uploadDrawable = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x30 means the item changed or a full rebind was requested; the view model's plain fields
      // are not observed, so only these cases re-read them.
      if ((dirtyFlags & 0x30L) != 0) {
        ClearanceTaskViewModel clearanceTaskViewModel = null;
        // With no item or no view model, the booleans stay false and the strings stay null.
        if (infoItem != null) {
          clearanceTaskViewModel = infoItem.getClearanceTaskViewModel();
        }
        String attachmentFileName = null;
        if (clearanceTaskViewModel != null) {
          taskStatus = clearanceTaskViewModel.getTaskStatus();
          attachmentFileName = clearanceTaskViewModel.getAttachmentFileName();
          video = clearanceTaskViewModel.isVideo();
          onDate = clearanceTaskViewModel.getOnDate();
          name = clearanceTaskViewModel.getName();
          showImage = clearanceTaskViewModel.getShowImage();
          taskName = clearanceTaskViewModel.getTaskName();
        }
        // The attachment name is inserted into the image_name string resource; this runs even
        // without a view model, in which case null is passed.
        imageName = String.format(this.imageNameText.getResources().getString(com.ellavia.domain.R.string.image_name), attachmentFileName);
      }
      // Example: if only the enabled LiveData changed, the flags are 0x1, and 0x1 & 0x31 is
      // nonzero, so this block runs while the 0x32, 0x34 and 0x38 blocks do not.
      long enabledFlags = dirtyFlags & 0x31L;
      if (enabledFlags != 0) {
        LiveData<Boolean> infoItemEnabledLiveData = null;
        if (infoItem != null) {
          infoItemEnabledLiveData = infoItem.getEnabledLiveData();
        }
        updateLiveDataRegistration(0, infoItemEnabledLiveData);
        enabled = ViewDataBinding.safeUnbox(
            infoItemEnabledLiveData != null ? infoItemEnabledLiveData.getValue() : null);
        boolean notEnabled = !enabled;
        if (enabledFlags != 0) {
          dirtyFlags |= notEnabled ? 512L : 256L;
        }
        // A disabled item gets ic_check_circle_sel and an enabled one gets ic_check_circle.
        statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(),
            notEnabled ? R.drawable.ic_check_circle_sel : R.drawable.ic_check_circle);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<String> infoItemAmountLiveData = null;
        if (infoItem != null) {
          infoItemAmountLiveData = infoItem.getAmountLiveData();
        }
        updateLiveDataRegistration(1, infoItemAmountLiveData);
        if (infoItemAmountLiveData != null) {
          amount = infoItemAmountLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<String> infoItemRemarkLiveData = null;
        if (infoItem != null) {
          infoItemRemarkLiveData = infoItem.getRemarkLiveData();
        }
        updateLiveDataRegistration(2, infoItemRemarkLiveData);
        if (infoItemRemarkLiveData != null) {
          remark = infoItemRemarkLiveData.getValue();
        }
      }
      long fileNameFlags = dirtyFlags & 0x38L;
      if (fileNameFlags != 0) {
        LiveData<String> infoItemFileNameLiveData = null;
        if (infoItem != null) {
          infoItemFileNameLiveData = infoItem.getFileNameLiveData();
        }
        updateLiveDataRegistration(3, infoItemFileNameLiveData);
        if (infoItemFileNameLiveData != null) {
          fileName = infoItemFileNameLiveData.getValue();
        }
        // hasFileName is true only for a non-null, non-empty name; both null and "" give false.
        hasFileName = (fileName != null ? fileName.length() : 0) > 0;
        if (fileNameFlags != 0) {
          if (hasFileName) {
            dirtyFlags = dirtyFlags | 0x80L | 2048L;
          } else {
            dirtyFlags = dirtyFlags | 0x40L | 1024L;
          }
        }
        // A chosen file shows a close icon at the end of the upload button; otherwise it shows an
        // upload icon.
        uploadDrawable = AppCompatResources.getDrawable(this.uploadButton.getContext(),
            hasFileName ? R.drawable.ic_close : R.drawable.ic_upload);
      }
    }
    // The bits ORed into dirtyFlags above (0x40, 0x80, 256, 512, 1024, 2048) all lie outside 0x38,
    // so this equals fileNameFlags whenever that block ran.
    long uploadFlags = dirtyFlags & 0x38L;
    // Shows the chosen file name, or a prompt when no file has been picked
    String uploadText = uploadFlags != 0
        ? hasFileName ? fileName : this.uploadButton.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document)
        : null;
    // taskStatus sets the visibility of the name, title, remark and amount labels and values, info
    // and date; showImage does so for the image name and video for the player.
    if ((dirtyFlags & 0x30L) != 0) {
      BaseAdapter.setVisibleGone(this.nameText, taskStatus);
      TextViewBindingAdapter.setText(this.nameText, name);
      BaseAdapter.setVisibleGone(this.titleText, taskStatus);
      TextViewBindingAdapter.setText(this.taskNameText, taskName);
      BaseAdapter.setVisibleGone(this.imageNameText, showImage);
      TextViewBindingAdapter.setText(this.imageNameText, imageName);
      BaseAdapter.setVisibleGone(this.remarkText, taskStatus);
      BaseAdapter.setVisibleGone(this.amountTitle, taskStatus);
      BaseAdapter.setVisibleGone(this.amountText, taskStatus);
      BaseAdapter.setVisibleGone(this.remarkTitle, taskStatus);
      BaseAdapter.setVisibleGone(this.infoText, taskStatus);
      BaseAdapter.setVisibleGone(this.dateText, taskStatus);
      TextViewBindingAdapter.setText(this.dateText, onDate);
      BaseAdapter.setVisibleGone(this.playerView, video);
    }
    // The enabled value drives both the upload container's visibility and the status icon, so both
    // are refreshed together.
    if ((dirtyFlags & 0x31L) != 0) {
      BaseAdapter.setVisibleGone(this.uploadContainer, enabled);
      ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.remarkText, remark);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, amount);
    }
    // The drawable and the text both depend on the file name, so they are written together.
    if (uploadFlags != 0) {
      TextViewBindingAdapter.setDrawableEnd(this.uploadButton, uploadDrawable);
      TextViewBindingAdapter.setText(this.uploadButton, uploadText);
    }
  }
}
