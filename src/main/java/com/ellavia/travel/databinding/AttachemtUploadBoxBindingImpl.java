/*
 * Shows the currently selected attachment from a TravelRequestVm. setViewModel stores the view
 * model and raises a dirty bit. executeBindings then reads its selectedAttachment LiveData,
 * registers to observe it, and picks the label text and icon from the length of the value. When
 * that LiveData later emits, onFieldChange raises another bit so the next pass reads it again. All
 * these methods share the bits in mDirtyFlags under a lock on this instance, and the constructor's
 * invalidateAll makes the first pass also set the static add-attachment text.
 */
package com.ellavia.travel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.travel.travelRequest.TravelRequestVm;

import app.ui.text.BindingHelpers;

public class AttachemtUploadBoxBindingImpl extends AttachemtUploadBoxBinding  {

  public AttachemtUploadBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four bound views sit in slots 0 to 3, and no views have ids without expressions, hence the
    // null map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private AttachemtUploadBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, serves the selectedAttachment LiveData registered in
    // executeBindings; the casts make bindings[3] the icon, [2] the label, [0] the container and
    // [1] the add-attachment text.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.icon.setTag(null);
    this.label.setTag(null);
    this.container.setTag(null);
    this.addAttachmentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full-rebind bit; 0x2 marks a new view model and 0x1 a change in the
      // observed LiveData.
      mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false so the caller can tell this layout
    // does not declare them.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setViewModel((com.ellavia.travel.travelRequest.TravelRequestVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(TravelRequestVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding, then leaves the view updates to the scheduled
    // executeBindings.
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other slot returns false and causes no
        // rebind.
        return onChangeViewModelSelectedAttachment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedAttachment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedAttachment, int fieldId) {
    // Only the whole-object notification marks the attachment dirty; returning true is what makes
    // the base class schedule a rebind.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a change arriving during this pass is kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    TravelRequestVm viewModel = mViewModel;
    // viewModel.selectedAttachment
    LiveData<java.lang.String> viewModelSelectedAttachment = null;
    // viewModel.selectedAttachment.getValue().length()
    int viewModelSelectedAttachmentGetValueLength = 0;
    // viewModel.selectedAttachment.getValue()
    java.lang.String viewModelSelectedAttachmentGetValue = null;
    // viewModel.selectedAttachment.getValue().length() == 0 ? @string/please_upload_the_document : viewModel.selectedAttachment.getValue()
    java.lang.String modelAndroidStringPleaseUploadTheDocumentModel = null;
    // viewModel.selectedAttachment.getValue().length() == 0
    boolean viewModelSelectedAttachmentGetValueLengthEq0 = false;
    // viewModel.selectedAttachment.getValue().length() > 0
    boolean viewModelSelectedAttachmentGetValueLengthGt0 = false;
    // viewModel.selectedAttachment.getValue().length() > 0 ? @drawable/ic_close : @drawable/ic_upload
    Drawable modelIcCloseIcUpload = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel != null
        if (viewModel != null) {
            // read viewModel.selectedAttachment
            viewModelSelectedAttachment = viewModel.getSelectedAttachment();
        }
        // Moves the observation in slot 0 to the current LiveData, dropping the previous one when
        // the view model or its LiveData changed or became null, so later emissions reach
        // onFieldChange.
        updateLiveDataRegistration(0, viewModelSelectedAttachment);

        if (viewModelSelectedAttachment != null) {
            // read viewModel.selectedAttachment.getValue()
            viewModelSelectedAttachmentGetValue = viewModelSelectedAttachment.getValue();
        }

        // A null view model, LiveData or value counts as length 0, so the label shows the
        // please-upload string and the icon is ic_upload.
        if (viewModelSelectedAttachmentGetValue == null) {
                viewModelSelectedAttachmentGetValueLength = 0;
        }
        else {
                // read viewModel.selectedAttachment.getValue().length()
                viewModelSelectedAttachmentGetValueLength = viewModelSelectedAttachmentGetValue.length();
        }

        // read viewModel.selectedAttachment.getValue().length() == 0
        viewModelSelectedAttachmentGetValueLengthEq0 = (viewModelSelectedAttachmentGetValueLength) == (0);
        // read viewModel.selectedAttachment.getValue().length() > 0
        viewModelSelectedAttachmentGetValueLengthGt0 = (viewModelSelectedAttachmentGetValueLength) > (0);

        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelSelectedAttachmentGetValueLengthEq0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelSelectedAttachmentGetValueLengthGt0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read viewModel.selectedAttachment.getValue().length() == 0 ? @string/please_upload_the_document : viewModel.selectedAttachment.getValue()
        modelAndroidStringPleaseUploadTheDocumentModel = ((viewModelSelectedAttachmentGetValueLengthEq0) ? ((this.label.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document))) : (viewModelSelectedAttachmentGetValue));
        // read viewModel.selectedAttachment.getValue().length() > 0 ? @drawable/ic_close : @drawable/ic_upload
        modelIcCloseIcUpload = ((viewModelSelectedAttachmentGetValueLengthGt0) ? (AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_close)) : (AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_upload)));
    }

    if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, modelIcCloseIcUpload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelAndroidStringPleaseUploadTheDocumentModel);
    }
    // Only the full-rebind bit reaches this, so the add-attachment text is set on the first pass
    // and after invalidateAll, never on view model or attachment changes.
    if ((dirtyFlags & 0x4L) != 0) {
            BindingHelpers.setTextFromResource(this.addAttachmentText, com.ellavia.domain.R.string.add_attachment, this.addAttachmentText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
