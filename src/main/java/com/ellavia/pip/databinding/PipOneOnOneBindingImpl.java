/*
 * Fills a one-on-one PIP card from a OneOnOnePIP item and an edit flag. The two images each get an
 * image path and a name, and two text views get the meeting and request-date strings. The flag
 * sets the visibility of letterText and actionLayout. In mDirtyFlags, 0x1 marks the item, 0x2 the
 * flag and 0x4 a full invalidation; setters set bits and request a rebind, and executeBindings
 * refreshes only the groups whose masks match. Nothing is observed, so a change inside an item
 * shows only after setPip is called again.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.performance.OneOnOnePIP;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class PipOneOnOneBindingImpl extends PipOneOnOneBinding  {

    /**
     * Ids of views located by id only, placed in slots 7 to 10 of the 11-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
viewIdIndexes.put(R.id.letter_item, 7);
viewIdIndexes.put(R.id.clHeader, 8);
viewIdIndexes.put(R.id.delete_icon, 9);
viewIdIndexes.put(R.id.edit_icon, 10);}


    // views
    @NonNull
    public final AppCompatTextView meetBetweenText;
    @NonNull
    public final AppCompatTextView requestDateText;
    // Binding values
    public long mDirtyFlags = -1;

    public PipOneOnOneBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }

    private PipOneOnOneBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 local fields because no observer is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[10],
                (EllaViaImageView) bindings[1],
                (EllaViaImageView) bindings[2],
                (LinearLayoutCompat) bindings[7],
                (LinearLayoutCompat) bindings[5]);
this.letterText.setTag(null);
this.requestImage.setTag(null);
this.employeeImage.setTag(null);
this.actionLayout.setTag(null);
((MaterialCardView) bindings[0]).setTag(null);
meetBetweenText = (AppCompatTextView) bindings[3];
meetBetweenText.setTag(null);
requestDateText = (AppCompatTextView) bindings[6];
requestDateText.setTag(null);
setRootTag(root);
        // Leaves only 0x4 set; both masks include it, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * BR.item goes to setPip and BR.evaluation to setEditable; other ids return false. The
     * evaluation value is unboxed to a primitive, so it must be a non-null Boolean.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setPip((OneOnOnePIP) variable);
        }
        else if (com.ellavia.domain.BR.evaluation == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes the images and texts but not the edit-dependent visibility.
     */
    @Override
    public final void setPip(@Nullable OneOnOnePIP Pip) {
        this.pip = Pip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes only the visibility of letterText and actionLayout.
     */
    @Override
    public final void setEditable(boolean Editable) {
        this.canEdit = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.evaluation);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setter called mid-pass schedules another
     * pass. Example: setEditable(true) alone gives 0x2; 0x2 & 0x5 is 0, so item values are
     * untouched, while 0x2 & 0x6 is 2, so letterText receives true and actionLayout false.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pipEmployeeNameRequest = null;
        String pipRequestDateTimeValue = null;
        boolean editableInverse = false;
        String pipEmployeeName = null;
        String pipImageVirtualPath = null;
        String pipMeetBetween = null;
        String pipImageVirtualPathRequest = null;
        OneOnOnePIP pip = this.pip;
        boolean editable = this.canEdit;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null pip leaves all six strings null, and those nulls still go to the image
                // and text setters below.
                if (pip != null) {
                    // read pip.employeeNameRequest
                    pipEmployeeNameRequest = pip.getEmployeeNameRequest();
                    // read pip.requestDateTimeValue()
                    pipRequestDateTimeValue = pip.requestDateTimeValue();
                    // read pip.employeeName
                    pipEmployeeName = pip.getEmployeeName();
                    // read pip.imageVirtualPath
                    pipImageVirtualPath = pip.getImageVirtualPath();
                    // read pip.meetBetween()
                    pipMeetBetween = pip.meetBetween();
                    // read pip.imageVirtualPathRequest
                    pipImageVirtualPathRequest = pip.getImageVirtualPathRequest();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read !editable
                    editableInverse = !editable;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.bindImageUrlAndName(this.requestImage, pipImageVirtualPathRequest, pipEmployeeNameRequest);
            TextBindingAdapter.bindImageUrlAndName(this.employeeImage, pipImageVirtualPath, pipEmployeeName);
            TextViewBindingAdapter.setText(this.meetBetweenText, pipMeetBetween);
            TextViewBindingAdapter.setText(this.requestDateText, pipRequestDateTimeValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // letterText receives the flag and actionLayout its inverse, so the two always get
            // opposite values.
            BaseAdapter.setVisibleGone(this.letterText, editable);
            BaseAdapter.setVisibleGone(this.actionLayout, editableInverse);
        }
    }

}
