/*
 * Binds one request row's views to a RequestOnDutyItem in a single pass. Setting the item or
 * invalidating marks mDirtyFlags and asks for a rebind, and the data binding runtime later calls
 * executeBindings, which copies the item's texts into the views and shows or hides rows. The item
 * is the only variable and nothing inside it is observed, so a changed item shows only after
 * setItem or invalidateAll runs again. mDirtyFlags is read and cleared under the instance lock, so
 * a set made during a bind is kept for the next pass.
 */
package com.ellavia.onduty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.onduty.RequestOnDutyItem;

import me.grantland.widget.AutofitTextView;

/**
 * Binds one add-request row (item_add_request) to a RequestOnDutyItem: the chosen type, project,
 * task and category, the dates and punches, the limit and the attachment's name, and which rows
 * show. Bit 0x1 of mDirtyFlags marks a new item and 0x2 a full invalidation.
 */
public class ItemAddRequestBindingImpl extends ItemAddRequestBinding {

    /**
     * Maps the inflated layout into a 45-slot array, with slot 0 for the root ConstraintLayout,
     * and hands the array to the private constructor.
     */
    public ItemAddRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, null));
    }

    private ItemAddRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable fields;
        // slots 1 through 44 go to the base binding's views in the order its constructor declares
        // them.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1],
            (View) bindings[2],
            (View) bindings[3],
            (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[5],
            (ConstraintLayout) bindings[6],
            (ConstraintLayout) bindings[7],
            (ConstraintLayout) bindings[8],
            (ConstraintLayout) bindings[9],
            (ConstraintLayout) bindings[10],
            (ConstraintLayout) bindings[11],
            (ConstraintLayout) bindings[12],
            (ConstraintLayout) bindings[13],
            (EllaViaInputTextField2) bindings[14],
            (AppCompatTextView) bindings[15],
            (View) bindings[16],
            (View) bindings[17],
            (View) bindings[18],
            (ConstraintLayout) bindings[19],
            (View) bindings[20],
            (AppCompatTextView) bindings[21],
            (AppCompatTextView) bindings[22],
            (AppCompatTextView) bindings[23],
            (AppCompatTextView) bindings[24],
            (AppCompatTextView) bindings[25],
            (AppCompatTextView) bindings[26],
            (AppCompatTextView) bindings[27],
            (AppCompatTextView) bindings[28],
            (AppCompatImageView) bindings[29],
            (AppCompatTextView) bindings[30],
            (View) bindings[31],
            (ConstraintLayout) bindings[32],
            (AutofitTextView) bindings[33],
            (AppCompatTextView) bindings[34],
            (AutofitTextView) bindings[35],
            (AppCompatTextView) bindings[36],
            (AutofitTextView) bindings[37],
            (AppCompatTextView) bindings[38],
            (AutofitTextView) bindings[39],
            (AppCompatTextView) bindings[40],
            (AppCompatTextView) bindings[41],
            (AppCompatTextView) bindings[42],
            (AppCompatTextView) bindings[43],
            (AppCompatImageView) bindings[44]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags are only needed while mapBindings finds the views, so each one is cleared once
        // its view is held; setRootTag then ties this binding to the root view.
        this.layoutRoot.setTag(null);
        this.clCheckIn.setTag(null);
        this.clCheckOut.setTag(null);
        this.clFromDate.setTag(null);
        this.clRequestProject.setTag(null);
        this.clRequestProjectCategory.setTag(null);
        this.clRequestProjectTask.setTag(null);
        this.clRequestType.setTag(null);
        this.clToDate.setTag(null);
        this.clWorkPlace.setTag(null);
        this.clWorkPlan.setTag(null);
        this.inputField.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.fromView.setTag(null);
        this.toView.setTag(null);
        this.durationView.setTag(null);
        this.reasonView.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        this.removeImage.setTag(null);
        this.text.setTag(null);
        this.autofitTitle.setTag(null);
        this.valueView.setTag(null);
        this.autofitValue.setTag(null);
        this.labelView.setTag(null);
        this.autofitNote.setTag(null);
        this.noteView.setTag(null);
        this.autofitDetail.setTag(null);
        this.actionView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        this.tagView.setTag(null);
        this.uploadRemove.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the field's all-ones start value is replaced here by 0x2, so
        // the first executeBindings sees only the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers the item bit too:
            // executeBindings tests both bits under the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 11 is the item's id, as for the day row
        if (com.ellavia.domain.BR.item == variableId) {
            // A value that is not a RequestOnDutyItem under the item id throws ClassCastException;
            // null is accepted.
            setItem((RequestOnDutyItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(RequestOnDutyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is no change that should trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setItem that arrives
            // while the views are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestOnDutyItem item = mItem;
        // Either bit causes a full rewrite of the row; with a null item nothing is written, and
        // the views keep what the previous item set.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.reasonView, item.selectedOnDutyType);
            TextViewBindingAdapter.setText(this.valueView, item.getSelectedProject());
            TextViewBindingAdapter.setText(this.labelView, item.getSelectedTask());
            TextViewBindingAdapter.setText(this.noteView, item.getSelectedCategory());
            TextViewBindingAdapter.setText(this.fromView, item.getFromDate());
            TextViewBindingAdapter.setText(this.toView, item.getToDate());
            // dateView and durationView receive the check-in and check-out punches, not a date and
            // a duration.
            TextViewBindingAdapter.setText(this.dateView, item.getCheckIn());
            TextViewBindingAdapter.setText(this.durationView, item.getCheckOut());
            TextViewBindingAdapter.setText(this.countView, item.getLimitSummary());
            TextViewBindingAdapter.setText(this.footerView, item.getFileName());
            TextBindingAdapter.bindInputValue(this.inputField, item.getComment());
            // One flag drives two rows in two places: getShowProject shows or hides both the
            // project row and the category row, and getShowWorkPlan both the work plan row and the
            // work place row.
            BaseAdapter.setVisibleGone(this.clRequestProject, item.getShowProject());
            BaseAdapter.setVisibleGone(this.clRequestProjectCategory, item.getShowProject());
            BaseAdapter.setVisibleGone(this.clRequestProjectTask, item.getShowTask());
            BaseAdapter.setVisibleGone(this.clWorkPlan, item.getShowWorkPlan());
            BaseAdapter.setVisibleGone(this.clWorkPlace, item.getShowWorkPlan());
            BaseAdapter.setVisibleGone(this.inputField, item.getShowComment());
            // countView is filled with the limit summary above and is hidden when the request
            // limit does not apply, so its text is set even while it is gone.
            BaseAdapter.setVisibleGone(this.countView, item.getRequestLimitApplicable());
            BaseAdapter.setVisibleGone(this.removeImage, item.getShowClose());
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
