/*
 * Drives the face recognition screen from a FaceRecognitionVm: the face list, upload button enable
 * state, status text and the visibility flags of the main, content, uploading and success layouts.
 * Six LiveData values on the view model are registered in slots 0 to 5; a change reaches
 * onFieldChange, sets that slot's dirty bit and requests a rebind. executeBindings re-reads only
 * the values whose own bit, the new-model bit 0x40 or the full-invalidation bit 0x80 is set, and
 * updates only the views that depend on them. LiveData changes reach the binding only once a
 * lifecycle owner is set on it.
 */
package com.ellavia.facerecognition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.facerecognition.FaceItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.facerecogintion.FaceRecognitionVm;
import com.ellavia.facerecogintion.databinding.FaceBindingAdapterKt;

import java.util.List;

public class FaceRecognitionFragmentBindingImpl extends FaceRecognitionFragmentBinding  {

    /**
     * Slots 10 to 16 hold views found by id only; slots 0 to 9 are the root and the views this
     * binding writes to or keeps.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(true ? R.id.backIcon : R.id.backIcon, 10);
        sViewsWithIds.put(true ? R.id.heading : R.id.heading, 11);
        sViewsWithIds.put(true ? R.id.sub_heading : R.id.sub_heading, 12);
        sViewsWithIds.put(true ? R.id.btnRetry : R.id.btnRetry, 13);
        sViewsWithIds.put(true ? R.id.headingDone : R.id.headingDone, 14);
        sViewsWithIds.put(true ? R.id.img : R.id.img, 15);
        sViewsWithIds.put(true ? R.id.btn_done : R.id.btn_done, 16);
    }
    // views
    @NonNull
    public final EllaViaEmptyView emptyView;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final RelativeLayout uploadingLayout;
    @NonNull
    public final RelativeLayout successLayout;
    // bindings that still have to be executed
    public long dirtyFlags = -1L;

    public FaceRecognitionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FaceRecognitionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 6 reserves the LiveData slots 0 to 5 that executeBindings registers.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[16]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.facesRecyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.errorText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[3];
        this.mainLayout.setTag(null);
        this.uploadingLayout = (RelativeLayout) bindings[6];
        this.uploadingLayout.setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[8];
        this.emptyView.setTag(null);
        this.successLayout = (RelativeLayout) bindings[9];
        this.successLayout.setTag(null);
        this.uploadButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags bits 0x1 to 0x20 mark LiveData slots 0 to 5 in the order onFieldChange lists
     * them, 0x40 a new view model and 0x80 a full invalidation; 0x80 is part of every mask
     * executeBindings tests, so this refreshes every view, including the two fixed strings only it
     * sets.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((FaceRecognitionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable FaceRecognitionVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new model, or null, makes the next pass
            // re-read all six LiveData and move each registration over to the new model's values.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot passed to updateLiveDataRegistration for the same
        // value, or a change would set the wrong bit; returning true asks the binding to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllValid((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFaceItems((LiveData<List<FaceItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusMessage((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSuccessShown((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUploading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModelIsAllValid(MutableLiveData<Boolean> ViewModelIsAllValid, int fieldId) {
        // Only a whole-value change (BR._all) counts and other field ids return false; the five
        // handlers below follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceItems(LiveData<List<FaceItem>> ViewModelFaceItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(MutableLiveData<Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMessage(MutableLiveData<String> ViewModelStatusMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccessShown(MutableLiveData<Boolean> ViewModelIsSuccessShown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(MutableLiveData<Boolean> ViewModelIsUploading, int fieldId) {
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
        // Copying and zeroing under the lock lets changes that land during this pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaceRecognitionVm viewModel = mViewModel;
        boolean viewModelIsAllValidValue;
        List<FaceItem> viewModelFaceItemsValue;
        boolean viewModelIsSubmitEnabledValue;
        Boolean viewModelIsSuccessShownGetValue;
        boolean viewModelIsSuccessShownValue;
        boolean viewModelIsUploadingValue;
        boolean notUploading;
        boolean successHidden;
        String viewModelStatusMessageValue;
        LiveData<Boolean> viewModelIsSuccessShown;

        // 0xff tests all eight input bits; with none set every value takes its false or null
        // default, and each block inside tests its own bit plus 0xc0.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData<Boolean> viewModelIsAllValid = null;
                        if (viewModel != null) {
                            // read viewModel.isAllValid
                            viewModelIsAllValid = viewModel.isAllValid();
                        }
                        // Passing the current LiveData, or null when there is no model, replaces
                        // slot 0's observer, so a swapped model stops feeding the old value into
                        // the binding.
                        updateLiveDataRegistration(0, viewModelIsAllValid);
                        // safeUnbox turns a missing or null value into false: a LiveData that
                        // holds no value yet passes false to bindEnable for the upload button.
                        viewModelIsAllValidValue = ViewDataBinding.safeUnbox(viewModelIsAllValid != null ? viewModelIsAllValid.getValue() : null);
                } else {
                        viewModelIsAllValidValue = false;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<List<FaceItem>> viewModelFaceItems = null;
                        if (viewModel != null) {
                            // read viewModel.faceItems
                            viewModelFaceItems = viewModel.getFaceItems();
                        }
                        updateLiveDataRegistration(1, viewModelFaceItems);

                        if (viewModelFaceItems != null) {
                            // read viewModel.faceItems.getValue()
                            viewModelFaceItemsValue = viewModelFaceItems.getValue();
                        } else {
                            viewModelFaceItemsValue = null;
                        }
                } else {
                        viewModelFaceItemsValue = null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData<Boolean> viewModelIsSubmitEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.isSubmitEnabled
                            viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                        }
                        updateLiveDataRegistration(2, viewModelIsSubmitEnabled);
                        viewModelIsSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabled != null ? viewModelIsSubmitEnabled.getValue() : null);
                } else {
                        viewModelIsSubmitEnabledValue = false;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<String> viewModelStatusMessage = null;
                        if (viewModel != null) {
                            // read viewModel.statusMessage
                            viewModelStatusMessage = viewModel.getStatusMessage();
                        }
                        updateLiveDataRegistration(3, viewModelStatusMessage);

                        if (viewModelStatusMessage != null) {
                            // read viewModel.statusMessage.getValue()
                            viewModelStatusMessageValue = viewModelStatusMessage.getValue();
                        } else {
                            viewModelStatusMessageValue = null;
                        }
                } else {
                        viewModelStatusMessageValue = null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSuccessShown
                            viewModelIsSuccessShown = viewModel.isSuccessShown();
                        } else {
                            viewModelIsSuccessShown = null;
                        }
                        updateLiveDataRegistration(4, viewModelIsSuccessShown);

                        if (viewModelIsSuccessShown != null) {
                            // read viewModel.isSuccessShown.getValue()
                            viewModelIsSuccessShownGetValue = viewModelIsSuccessShown.getValue();
                        } else {
                            viewModelIsSuccessShownGetValue = null;
                        }
                        viewModelIsSuccessShownValue = ViewDataBinding.safeUnbox(viewModelIsSuccessShownGetValue);
                        // successHidden is the inverse of the success value and feeds mainLayout's
                        // visibility flag; a null value makes it true.
                        successHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsSuccessShownValue));
                } else {
                        viewModelIsSuccessShown = null;
                        viewModelIsSuccessShownGetValue = null;
                        viewModelIsSuccessShownValue = false;
                        successHidden = false;
                }
                // 0xf0 adds the isSuccessShown bit to isUploading's own mask, because the success
                // layout's flag depends on both values.
                long uploadingFlags = dirtyFlags & 0xf0L;
                if (uploadingFlags != 0) {
                        LiveData<Boolean> viewModelIsUploading = null;
                        if (viewModel != null) {
                            // read viewModel.isUploading
                            viewModelIsUploading = viewModel.isUploading();
                        }
                        updateLiveDataRegistration(5, viewModelIsUploading);
                        viewModelIsUploadingValue = ViewDataBinding.safeUnbox(viewModelIsUploading != null ? viewModelIsUploading.getValue() : null);
                        notUploading = !viewModelIsUploadingValue;

                    if(uploadingFlags != 0) {
                        if(notUploading) {
                                // 0x200 records that nothing is uploading, so the step after this
                                // block fetches the success value.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                        viewModelIsUploadingValue = false;
                        notUploading = false;
                }
        } else {
                viewModelIsAllValidValue = false;
                viewModelIsUploadingValue = false;
                notUploading = false;
                viewModelFaceItemsValue = null;
                viewModelIsSubmitEnabledValue = false;
                viewModelIsSuccessShown = null;
                viewModelStatusMessageValue = null;
                viewModelIsSuccessShownGetValue = null;
                viewModelIsSuccessShownValue = false;
                successHidden = false;
        }
        // the success state is only read while nothing is uploading
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSuccessShown
                    viewModelIsSuccessShown = viewModel.isSuccessShown();
                }
                // This covers passes where only isUploading changed: the 0xd0 block was skipped,
                // so without this read showSuccess would use the default false. Example:
                // isUploading becomes false with only bit 0x20 set, 0x200 is added above, and
                // isSuccessShown is read here.
                updateLiveDataRegistration(4, viewModelIsSuccessShown);
                // With no model the fallback is the earlier-read value, which is then null and
                // unboxes to false.
                viewModelIsSuccessShownValue = ViewDataBinding.safeUnbox(viewModelIsSuccessShown != null ? viewModelIsSuccessShown.getValue() : viewModelIsSuccessShownGetValue);
        }

        long successFlags = dirtyFlags & 0xf0L;
        // Example: uploading false and success true give true; uploading true gives false whatever
        // the success value holds; with none of the 0xf0 bits set it is false, but successLayout
        // is then not updated.
        boolean showSuccess = successFlags != 0 ? (notUploading ? viewModelIsSuccessShownValue : false) : false;

        if ((dirtyFlags & 0xc2L) != 0) {
            // setFaces receives null when there is no model or the list LiveData has no value yet.
            FaceBindingAdapterKt.setFaces(this.facesRecyclerView, viewModelFaceItemsValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // contentLayout's flag follows isSubmitEnabled, not the success or uploading state.
            BaseAdapter.setVisibleGone(this.contentLayout, viewModelIsSubmitEnabledValue);
        }
        // These two strings do not depend on the view model, so they are set only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorText.getResources().getString(com.ellavia.domain.R.string.sorry_unable_to_verify_nplease_try_again));
            this.emptyView.setText(emptyView.getResources().getString(com.ellavia.domain.R.string.no_face_detected));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BaseAdapter.setVisibleGone(this.mainLayout, successHidden);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // 0xe0 is isUploading's own bit plus 0xc0; this flag does not depend on
            // isSuccessShown.
            BaseAdapter.setVisibleGone(this.uploadingLayout, viewModelIsUploadingValue);
        }
        if (successFlags != 0) {
            BaseAdapter.setVisibleGone(this.successLayout, showSuccess);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The upload button gets true only when isAllValid holds true.
            TextBindingAdapter.bindEnable(this.uploadButton, viewModelIsAllValidValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null status message is passed through as null text.
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusMessageValue);
        }
    }
}
