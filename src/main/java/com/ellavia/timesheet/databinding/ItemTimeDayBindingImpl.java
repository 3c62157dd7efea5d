/*
 * Binds one RequestTimeItem to the views of a day row. setItem stores the item, sets dirty bit 0x1
 * and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings then takes a copy of the
 * dirty flags and clears them under the object lock, reads the item's fields and pushes text,
 * visibility and the background onto the views. Any bit under mask 0x3 refreshes every view,
 * because onFieldChange returns false and no observable fields are registered. The sViewsWithIds
 * table feeds mapBindings, which fills the array that the private constructor unpacks by index.
 */
package com.ellavia.timesheet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ellavia.android.R;
import com.ellavia.domain.model.request.RequestTimeItem;

public class ItemTimeDayBindingImpl extends ItemTimeDayBinding  {

    /**
     * Maps the ids of views that have no binding expression to slots 16–24 of the bindings array.
     * These slots sit above the 0–15 slots the constructor reads for bound views, so the 25-slot
     * array passed to mapBindings holds both groups.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_day, 16);
        sViewsWithIds.put(R.id.border_post, 17);
        sViewsWithIds.put(R.id.cl_details, 18);
        sViewsWithIds.put(R.id.iv_remove, 19);
        sViewsWithIds.put(R.id.keyBurnHour, 20);
        sViewsWithIds.put(R.id.key, 21);
        sViewsWithIds.put(R.id.keyEndDate, 22);
        sViewsWithIds.put(R.id.keyStartTime, 23);
        sViewsWithIds.put(R.id.keyEndTime, 24);
    }
    /**
     * The four log text views are declared in this class rather than in the base class, and the
     * constructor fills them from bindings slots 12, 14, 6 and 8.
     */
    public final AppCompatTextView logStartTime;
    public final AppCompatTextView logEndTime;
    public final AppCompatTextView logBurnHour;
    public final AppCompatTextView logStartDate;

    public ItemTimeDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 25-entry array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ItemTimeDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes nothing. Each cast must
        // match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free.
        this.timeLayout.setTag(null);
        this.dayLayout.setTag(null);
        this.hoursLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.logStartTime = (AppCompatTextView) bindings[12];
        this.logStartTime.setTag(null);
        this.logEndTime = (AppCompatTextView) bindings[14];
        this.logEndTime.setTag(null);
        this.logBurnHour = (AppCompatTextView) bindings[6];
        this.logBurnHour.setTag(null);
        this.logStartDate = (AppCompatTextView) bindings[8];
        this.logStartDate.setTag(null);
        this.rootLayout.setTag(null);
        this.entryLayout.setTag(null);
        this.dayText.setTag(null);
        this.taskText.setTag(null);
        this.hoursText.setTag(null);
        this.dateText.setTag(null);
        this.projectText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        // The first pass pushes every value even if setItem is never called, so the row starts
        // with the null-item defaults.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because any bit in mask 0x3
                // triggers the full refresh, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. This includes the field's starting value of -1,
            // which holds until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the item variable id. Any other id returns false so the caller can tell
        // nothing was set, and a value of the wrong type throws ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((RequestTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(RequestTimeItem Item) {
        // Stores the item before setting the dirty bit, so the pass that reads mItem sees the new
        // value. Null is accepted and shows the null defaults.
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
        // Copying and zeroing the flags under the lock means that a setItem call arriving during
        // this pass sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemPunchMode = false;
        boolean notItemPunchMode = false;
        String itemEndTime = null;
        String itemSelectedProject = null;
        String itemStartTime = null;
        Drawable clTimeBandroidBackgroundCl = null;
        String itemErrorMessage = null;
        boolean itemErrorMessageNull = false;
        String itemBurnHours = null;
        String itemMonth = null;
        String itemDateDay = null;
        // Reads mItem once into a local so that every value in this pass comes from the same item.
        RequestTimeItem item = mItem;
        String itemEndDate = null;
        String itemStartDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all strings are null and punchMode is false. hoursLayout, detailLayout,
                // rootLayout and entryLayout show, timeLayout hides, hoursText hides, and dayLayout gets the white
                // background.
                if (item != null) {
                    // read item.selectedProject
                    itemSelectedProject = item.getSelectedProject();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.punchMode
                    itemPunchMode = item.getPunchMode();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.errorMessage
                    itemErrorMessage = item.getErrorMessage();
                    // read item.burnHours
                    itemBurnHours = item.getBurnHours();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.month
                    itemMonth = item.getMonth();
                    // read item.dateDay
                    itemDateDay = item.getDateDay();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }

                // read !item.punchMode
                notItemPunchMode = !itemPunchMode;
                // read item.errorMessage != null
                itemErrorMessageNull = (itemErrorMessage) != (null);
            // Sets 0x8 for a non-null error message and 0x4 otherwise. These bits live only in the
            // local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemErrorMessageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.errorMessage != null ? @drawable/bg_fill_error : @drawable/bg_fill_shape_white
                clTimeBandroidBackgroundCl = itemErrorMessageNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dayLayout.getContext(), R.drawable.bg_fill_error) : androidx.appcompat.content.res.AppCompatResources.getDrawable(dayLayout.getContext(), R.drawable.bg_fill_shape_white);
        }
        // punchMode true shows timeLayout and hides hoursLayout, detailLayout, rootLayout and entryLayout. False does the
        // reverse, so exactly one of the two groups is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.timeLayout, itemPunchMode);
            // The background follows a null test, not an emptiness test. For example, an
            // errorMessage of "" is still non-null and gives bg_fill_error, and only a null
            // message gives bg_fill_shape_white.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayLayout, clTimeBandroidBackgroundCl);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.hoursLayout, notItemPunchMode);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.detailLayout, notItemPunchMode);
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current text, so rebinding the same item leaves these views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logStartTime, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logEndTime, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logBurnHour, itemBurnHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logStartDate, itemStartDate);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.rootLayout, notItemPunchMode);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.entryLayout, notItemPunchMode);
            // dayText shows dateDay, dateText shows month, and timeText shows endDate, so the view
            // names do not match the fields they display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, itemDateDay);
            // errorMessage goes to both taskText and hoursText. Only hoursText's visibility follows
            // whether the message is non-null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.taskText, itemErrorMessage);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.hoursText, itemErrorMessageNull);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.hoursText, itemErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectText, itemSelectedProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemEndDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
