/*
 * Fills one day-wise attendance row from an AttendanceRegularizationItem. The date, time and shift
 * texts come from its DayWiseAttendance. The file-name slot shows either the attached name or an
 * upload prompt with an upload icon, and an error line appears only when the item carries error
 * text. setItem and invalidateAll only set bits and request a rebind; executeBindings then takes
 * and clears them and rewrites the views. No LiveData is observed, so a change inside the same
 * item object reaches the views only after setItem or invalidateAll marks the row dirty again.
 */
package com.ellavia.request.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.DayWiseAttendance;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.request.attendance.AttendanceRegularizationItem;

public class ItemDaywiseAttendanceBindingImpl extends ItemDaywiseAttendanceBinding {

    /**
     * Views known only by id take slots 7 to 10 of the 11-slot binding array; slot 0 is the root
     * and slots 1 to 6 are the bound text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clItem, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.noteLay, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
    }

    // Bit 0: item; bit 1: static bindings; higher bits: derived conditions.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDaywiseAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemDaywiseAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noteTextView.setTag(null);
        this.fileNameTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.errorTextView.setTag(null);
        this.shiftTextView.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set, but itemFlags masks 0x3, so this also forces every
                // item-derived text to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; it goes through setItem so the dirty bit and the
        // property notification are set in one place.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((AttendanceRegularizationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(AttendanceRegularizationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceRegularizationItem item = mItem;
        // 0x3 covers the item and static bits, so the row is recomputed when either is dirty.
        long itemFlags = dirtyFlags & 0x3L;
        boolean hasFileName = false;
        String itemFileName;
        String error;
        String itemDayWiseAttendanceTimeInterval;
        boolean hasError;
        String shiftTime;
        Drawable fileNameDrawable;
        String dateInterval;

        if (itemFlags != 0) {
            DayWiseAttendance itemDayWiseAttendance;
            if (item != null) {
                itemFileName = item.getFileName();
                error = item.getError();
                itemDayWiseAttendance = item.getDayWiseAttendance();
            } else {
                itemDayWiseAttendance = null;
                itemFileName = null;
                error = null;
            }
            // Null and empty strings both give length 0, so a fileName of "" is treated like no
            // file at all.
            int fileNameLength = itemFileName != null ? itemFileName.length() : 0;
            int errorLength = error != null ? error.length() : 0;
            String shiftInterval;
            if (itemDayWiseAttendance != null) {
                itemDayWiseAttendanceTimeInterval = itemDayWiseAttendance.getTimeInterval();
                dateInterval = itemDayWiseAttendance.getDateInterval();
                shiftInterval = itemDayWiseAttendance.getShiftInterval();
            } else {
                shiftInterval = null;
                itemDayWiseAttendanceTimeInterval = null;
                dateInterval = null;
            }
            hasFileName = fileNameLength > 0;
            hasError = errorLength > 0;
            // The shift line is rebuilt on each item pass by formatting the shift_time resource
            // with the shift interval.
            shiftTime = String.format(this.shiftTextView.getResources().getString(com.ellavia.domain.R.string.shift_time), shiftInterval);
            // 0x8 and 0x20 record that a file is present for this pass, 0x4 and 0x10 that none is.
            if (hasFileName) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            // A present file gets a transparent end drawable and a missing one gets the upload
            // icon.
            fileNameDrawable = AppCompatResources.getDrawable(this.fileNameTextView.getContext(),
                    hasFileName ? R.drawable.transparent_bg : R.drawable.ic_upload);
        } else {
            hasError = false;
            shiftTime = null;
            fileNameDrawable = null;
            dateInterval = null;
            itemFileName = null;
            error = null;
            itemDayWiseAttendanceTimeInterval = null;
        }
        long bindFlags = dirtyFlags & 0x3L;
        // Example: fileName "leave.pdf" yields that name as the text, while a null item or an
        // empty name yields the please_upload_the_document string; with neither bit dirty the
        // value is null and unused.
        String fileNameText = bindFlags != 0
                ? hasFileName ? itemFileName : this.fileNameTextView.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document)
                : null;
        // The note text does not depend on the item, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.bindSpannableNoteText(this.noteTextView,
                    this.noteTextView.getResources().getString(com.ellavia.domain.R.string.note_while_making_request));
        }
        if (bindFlags != 0) {
            // The file-name view is always made visible here, whatever the item holds.
            BaseAdapter.setVisibleGone(this.fileNameTextView, true);
            TextViewBindingAdapter.setDrawableEnd(this.fileNameTextView, fileNameDrawable);
            TextViewBindingAdapter.setText(this.fileNameTextView, fileNameText);
            TextViewBindingAdapter.setText(this.dateTextView, dateInterval);
            // The error line is shown only for non-empty error text and receives that text, which
            // is null when the item has none.
            BaseAdapter.setVisibleGone(this.errorTextView, hasError);
            TextViewBindingAdapter.setText(this.errorTextView, error);
            TextViewBindingAdapter.setText(this.shiftTextView, shiftTime);
            TextViewBindingAdapter.setText(this.timeTextView, itemDayWiseAttendanceTimeInterval);
        }
    }
}
