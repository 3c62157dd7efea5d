/*
 * Binds one ActivityLogs entry to a row: the created-on text, the message text, and an image view
 * given both an image path and the creator's employee name. No LiveData is observed, so only
 * setActivityLog (bit 0x1) and invalidateAll (bit 0x2) mark it dirty. executeBindings reads the
 * four getters once and applies them together.
 */
package com.ellavia.more.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.more.ActivityLogs;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemActivityLogBindingImpl extends ItemActivityLogBinding {

    /**
     * Slots 4 to 7 are views without expressions; slots 0 to 3 are the root and the three bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 4);
        sViewsWithIds.put(R.id.bottomLine, 5);
        sViewsWithIds.put(R.id.cvBackground, 6);
        sViewsWithIds.put(R.id.msgView, 7);
    }

    public long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ItemActivityLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ItemActivityLogBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Zero local fields because nothing is observed; views are passed by position.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (MaterialCardView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (EllaViaImageView) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[4]
        );
        this.createdOnText.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.notificationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The entry arrives under the generic item variable id; any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setActivityLog((ActivityLogs) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivityLog(@Nullable ActivityLogs ActivityLog) {
        this.activityLogs = ActivityLog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to dispatch.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCreatedByEmployeeName = null;
        String viewModelImageVirtualPath = null;
        String viewModelNotificationMessage = null;
        String viewModelCreatedOnDate = null;
        ActivityLogs viewModel = activityLogs;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves all four strings null, and those nulls are passed on to the
                // views.
                if (viewModel != null) {
                    // read viewModel.getCreatedOnLogs()
                    viewModelCreatedOnDate = viewModel.getCreatedOnLogs();
                    // read viewModel.getImageVirtualPath()
                    viewModelImageVirtualPath = viewModel.getImageVirtualPath();
                    // read viewModel.getCreatedByEmployeeName()
                    viewModelCreatedByEmployeeName = viewModel.getCreatedByEmployeeName();
                    // read viewModel.getNotificationMessage()
                    viewModelNotificationMessage = viewModel.getNotificationMessage();
                }
        }

        // Both masks are 0x3, so any set or invalidation rewrites all three views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.createdOnText, viewModelCreatedOnDate);
            TextBindingAdapter.bindImageUrlAndName(this.imageView, viewModelImageVirtualPath, viewModelCreatedByEmployeeName);
            TextViewBindingAdapter.setText(this.notificationText, viewModelNotificationMessage);
        }
    }
}
