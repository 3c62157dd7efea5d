/*
 * Shows one raw punch: its source, its clocking time, a location line built from a string
 * resource, and up to two images. Nothing is observed, so only setItem (bit 0x1) and invalidateAll
 * (bit 0x2) lead to executeBindings. That method reads the RawPunch once, hides any location or
 * image whose string is null or empty, and passes the texts and image paths to the views.
 */
package com.ellavia.more.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.RawPunch;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.more.attendance.AttendanceItem;

public class ItemAttendanceClockingTimeBindingImpl extends ItemAttendanceClockingTimeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the only id-mapped view; slots 0 to 5 are the root and the bound views.
        sViewsWithIds.put(R.id.clocking_item, 6);
    }

    public long dirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ItemAttendanceClockingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private ItemAttendanceClockingTimeBindingImpl(DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        // Zero local fields because nothing is observed; views are passed by position.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
        );
        this.punchSourceText.setTag(null);
        this.clockingTimeText.setTag(null);
        this.punchLocationText.setTag(null);
        this.imageOneView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageTwoView.setTag(null);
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
        // The punch arrives under the generic item variable id; any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((AttendanceItem.AttendanceRawPunchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable AttendanceItem.AttendanceRawPunchItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressLint({"CodeBlockIndentation", "RestrictedApi"})
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RawPunch viewModelRawPunch = null;
        String viewModelRawPunchPunchSource = null;
        String viewModelRawPunchImageVirtualPathTwo = null;
        String viewModelRawPunchClockingTime = null;
        String punchLocationDescription = null;
        String viewModelRawPunchImageVirtualPathOne = null;
        String viewModelRawPunchPunchLocation = null;
        boolean punchLocationVisible = false;
        boolean imageOneVisible = false;
        boolean imageTwoVisible = false;
        AttendanceItem.AttendanceRawPunchItem viewModelGet = item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item or a null rawPunch both leave all five strings null.
                if (viewModelGet != null) {
                    // read item.rawPunch
                    viewModelRawPunch = viewModelGet.getRawPunch();
                }

                if (viewModelRawPunch != null) {
                    viewModelRawPunchPunchSource = viewModelRawPunch.getPunchSource();
                    viewModelRawPunchImageVirtualPathTwo = viewModelRawPunch.getImageVirtualPathTwo();
                    viewModelRawPunchImageVirtualPathOne = viewModelRawPunch.getImageVirtualPathOne();
                    viewModelRawPunchClockingTime = viewModelRawPunch.getClockingTime();
                    viewModelRawPunchPunchLocation = viewModelRawPunch.getPunchLocation();
                }

                // Null is given length 0, so null and an empty string are treated alike; e.g. an
                // empty path one gives length 0, imageOneVisible false, and imageOneView is
                // hidden.
                int viewModelRawPunchImageVirtualPathTwoLength = viewModelRawPunchImageVirtualPathTwo != null ? viewModelRawPunchImageVirtualPathTwo.length() : 0;
                int viewModelRawPunchImageVirtualPathOneLength = viewModelRawPunchImageVirtualPathOne != null ? viewModelRawPunchImageVirtualPathOne.length() : 0;
                // String.format(clocking_desc, punchLocation)
                punchLocationDescription = String.format(punchLocationText.getResources().getString(com.ellavia.domain.R.string.clocking_desc), viewModelRawPunchPunchLocation);
                // The description above is formatted from clocking_desc even when the location is
                // null; the visibility flag computed here hides the line in that case.
                int viewModelRawPunchPunchLocationLength = viewModelRawPunchPunchLocation != null ? viewModelRawPunchPunchLocation.length() : 0;
                imageTwoVisible = viewModelRawPunchImageVirtualPathTwoLength > 0;
                imageOneVisible = viewModelRawPunchImageVirtualPathOneLength > 0;
                punchLocationVisible = viewModelRawPunchPunchLocationLength > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.punchSourceText, viewModelRawPunchPunchSource);
            TextViewBindingAdapter.setText(this.clockingTimeText, viewModelRawPunchClockingTime);
            // Each view's visibility is set before its text or image, and both are applied even to
            // hidden views, so a hidden image view still receives its null or empty path.
            BaseAdapter.setVisibleGone(this.punchLocationText, punchLocationVisible);
            TextViewBindingAdapter.setText(this.punchLocationText, punchLocationDescription);
            BaseAdapter.setVisibleGone(this.imageOneView, imageOneVisible);
            TextBindingAdapter.loadImageUrl(this.imageOneView, viewModelRawPunchImageVirtualPathOne);
            BaseAdapter.setVisibleGone(this.imageTwoView, imageTwoVisible);
            TextBindingAdapter.loadImageUrl(this.imageTwoView, viewModelRawPunchImageVirtualPathTwo);
        }
    }
}
