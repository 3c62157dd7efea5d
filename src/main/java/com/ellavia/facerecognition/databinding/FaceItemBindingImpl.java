/*
 * Binds one FaceItem to a list-item layout, choosing between a photo-with-status group of views
 * and an add-photo group depending on whether the item has a file name. setFaceItem and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, reads the item's file name, error message, media URI
 * and id, and pushes derived text and visibility flags to the views. The item itself is not
 * observed, so a change inside an existing FaceItem shows only after setFaceItem is called again.
 */
package com.ellavia.facerecognition.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.facerecognition.FaceItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FaceItemBindingImpl extends FaceItemBinding  {

    /**
     * Maps layout view ids to slots 8 to 11 of the array that mapBindings fills; these views are
     * found by id only, while slots 0 to 7 hold the root and the views this binding writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(true ? R.id.clMain : R.id.clMain, 8);
        sViewsWithIds.put(true ? R.id.cl_day : R.id.cl_day, 9);
        sViewsWithIds.put(true ? R.id.cl_details : R.id.cl_details, 10);
        sViewsWithIds.put(true ? R.id.retry : R.id.retry, 11);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout statusLayout;
    // bindings that still have to be executed
    public long dirtyFlags = -1L;

    public FaceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root (0), cardView, photoImage, addPhotoIcon, addPhotoText,
        // statusLayout, statusText and errorText (1 to 7), and the four id-only views (8 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FaceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // mapBindings has already used the binding tags to locate these views, so the tags are
        // cleared here; setRootTag and invalidateAll come last so the first rebind sees a fully
        // built object.
        this.photoImage.setTag(null);
        this.addPhotoIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.statusLayout = (LinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.addPhotoText.setTag(null);
        this.errorText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags bit 0x1 marks a new face item and 0x2 a full invalidation; assigning 0x2 here
     * replaces the all-ones starting value, and executeBindings treats either bit the same way.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass collapse into one update.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not handled, and a non-FaceItem value for item fails at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setFaceItem((FaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFaceItem(@Nullable FaceItem faceItem) {
        // A null item is allowed and binds as an item with no file name, error message, media URI
        // or id.
        this.mFaceItem = faceItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares zero observed fields, so nothing is registered that could route
        // a change here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setFaceItem arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaceItem faceItem = mFaceItem;
        String faceItemFileName = null;
        String faceItemErrorMessage = null;
        String faceItemMediaUriValue = null;
        String faceItemId = null;
        String addPhotoTitle = null;
        String uploadStatus = null;
        boolean hasFile = false;
        boolean noFile = false;
        boolean hasError = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (faceItem != null) {
                    // read faceItem.fileName
                    faceItemFileName = faceItem.getFileName();
                    // read faceItem.errorMessage
                    faceItemErrorMessage = faceItem.getErrorMessage();
                    // read faceItem.mediaUriValue
                    faceItemMediaUriValue = faceItem.getMediaUriValue();
                    // read faceItem.id
                    faceItemId = faceItem.getId();
                }

                // Missing strings count as length 0. Example: fileName "a.jpg" gives length 5, so
                // hasFile is true and noFile false; a null item or an empty name gives the
                // reverse.
                int fileNameLength = faceItemFileName != null ? faceItemFileName.length() : 0;
                int errorMessageLength = faceItemErrorMessage != null ? faceItemErrorMessage.length() : 0;
                // The add-photo string resource is formatted with the item id, which is null when
                // there is no item.
                addPhotoTitle = String.format(addPhotoText.getResources().getString(com.ellavia.domain.R.string.add_photo), faceItemId);
            hasFile = fileNameLength > 0;
            noFile = fileNameLength == 0;
            hasError = errorMessageLength > 0;

                    if((dirtyFlags & 0x3L) != 0) {
                        if(hasError) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                // A null or empty error message selects upload_successful and any non-empty one
                // upload_unsuccessful; statusText's visibility flag is hasFile, so the text
                // matters only when there is a file.
                uploadStatus = statusText.getResources().getString(hasError ? (com.ellavia.domain.R.string.upload_unsuccessful) : (com.ellavia.domain.R.string.upload_successful));
        }

        // hasFile goes to the photo, card, status layout and status text, and its complement
        // noFile to the add-photo icon and text, so the two groups always receive opposite flags.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.loadImageUrl(this.photoImage, faceItemMediaUriValue);
            BaseAdapter.setVisibleGone(this.photoImage, hasFile);
            BaseAdapter.setVisibleGone(this.addPhotoIcon, noFile);
            BaseAdapter.setVisibleGone(this.cardView, hasFile);
            BaseAdapter.setVisibleGone(this.statusLayout, hasFile);
            TextViewBindingAdapter.setText(this.addPhotoText, addPhotoTitle);
            BaseAdapter.setVisibleGone(this.addPhotoText, noFile);
            // The error message is bound regardless of the file state.
            TextBindingAdapter.bindIdOrText(this.errorText, faceItemErrorMessage);
            TextViewBindingAdapter.setText(this.statusText, uploadStatus);
            BaseAdapter.setVisibleGone(this.statusText, hasFile);
        }
    }
}
