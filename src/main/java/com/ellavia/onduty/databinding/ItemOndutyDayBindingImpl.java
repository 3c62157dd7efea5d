/*
 * Binds a RequestOnDutyItem to one day row: it reads the item's attendance date, slot interval,
 * on-duty type, error and selected flag, and pushes them into text views, visibility and the
 * content background. setItem and invalidateAll only set bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits in one locked
 * step and uses them to decide which views to touch. Bit 0x1 marks a new item and bit 0x2 a full
 * refresh. Item-driven views update on either bit, but the fixed note text in dateText is set only
 * on a full refresh.
 */
package com.ellavia.onduty.databinding;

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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.AttendanceResponse;
import com.ellavia.domain.model.more.DayWise;
import com.ellavia.domain.util.DateTimeUtil;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.onduty.RequestOnDutyItem;

import org.joda.time.DateTime;

public class ItemOndutyDayBindingImpl extends ItemOndutyDayBinding {

    /**
     * Maps the ids of the five views that get no bound values to slots 9 to 13 of the 14-slot
     * bindings array; slots 0 to 8 hold the root and the bound views, which are found by their
     * layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_day, 9);
        sViewsWithIds.put(R.id.border_post, 10);
        sViewsWithIds.put(R.id.cl_details, 11);
        sViewsWithIds.put(R.id.iv_remove, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
    }

    public ItemOndutyDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 14-element array: tagged views go in by
        // their tag index, and the others by the slots given in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemOndutyDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // The tags have served to locate these views during mapBindings and are removed here;
        // setRootTag then ties the root view to this binding.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.dayContainer.setTag(null);
        this.hoursText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.wrongText.setTag(null);
        this.wrongValue.setTag(null);
        setRootTag(root);
        // Marks a full refresh and requests the first bind, so the row is populated even before
        // setItem is ever called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x2 alone makes executeBindings refresh every
                // item view, through its 0x3 mask, and also set the constant note text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a bind is still owed, since executeBindings clears all of them at
        // once.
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
        // Only the item variable is recognised; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not set.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((RequestOnDutyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(RequestOnDutyItem Item) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mItem after it has
        // taken the bits, so it sees this item or a newer one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable fields, so no field change ever triggers a
        // rebind; only setItem and invalidateAll do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setItem that arrives during a bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectedSlotTimeInterval = null;
        java.lang.String itemDayWiseDate = null;
        java.lang.Object itemError = null;
        java.lang.String itemDate = null;
        java.lang.String itemDuration = null;
        boolean itemSelected = false;
        boolean itemSelectedNot = false;
        boolean itemSelectedWithoutError = false;
        boolean itemErrorNull = false;
        boolean itemErrorNull1 = false;
        Drawable androidxAppCompatWidgetAppCompatTextViewAndroidDrawableBgFillErrorContentLayoutAndroidDrawableBgFillShapeWhite = null;

        RequestOnDutyItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every text is bound as null, the error counts as absent and
                // selected stays false, so the row gets the white background and both the day
                // container and the status text are hidden.
                if (item != null) {
                    // read item.selectedSlotTimeInterval
                    itemSelectedSlotTimeInterval = item.selectedSlotTimeInterval;
                    // read item.error
                    itemError = item.error;
                    DateTimeUtil dateTimeUtilGetInstance = DateTimeUtil.INSTANCE;
                    // the day-wise date is used first, then the attendance date, then the current time
                    DayWise itemDayWise = item.dayWise;
                    DateTime itemDayWiseAttendanceDate = null;
                    if (itemDayWise != null) {
                        itemDayWiseAttendanceDate = itemDayWise.getAttendanceDate();
                    }
                    if (itemDayWiseAttendanceDate == null) {
                        AttendanceResponse itemAttendance = item.attendance;
                        if (itemAttendance != null) {
                            itemDayWiseAttendanceDate = itemAttendance.getAttendanceDate();
                        } else {
                            itemDayWiseAttendanceDate = new DateTime();
                        }
                    }
                    // The Joda pattern "d" gives the day of month without padding, for example 7
                    // rather than 07, and the result goes into hoursText.
                    itemDayWiseDate = dateTimeUtilGetInstance.formatDate(itemDayWiseAttendanceDate, "d");
                    // The fallback chain is evaluated a second time for the "MMM" short month name
                    // that goes into typeText; when neither date source exists, each pass takes
                    // its own current time.
                    DayWise itemDayWise1 = item.dayWise;
                    DateTime itemDayWiseAttendanceDate1 = null;
                    if (itemDayWise1 != null) {
                        itemDayWiseAttendanceDate1 = itemDayWise1.getAttendanceDate();
                    }
                    if (itemDayWiseAttendanceDate1 == null) {
                        AttendanceResponse itemAttendance1 = item.attendance;
                        if (itemAttendance1 != null) {
                            itemDayWiseAttendanceDate1 = itemAttendance1.getAttendanceDate();
                        } else {
                            itemDayWiseAttendanceDate1 = new DateTime();
                        }
                    }
                    itemDate = dateTimeUtilGetInstance.formatDate(itemDayWiseAttendanceDate1, "MMM");
                    // read item.selectedOnDutyType
                    itemDuration = item.selectedOnDutyType;
                }


                // read item.error != null
                itemErrorNull = (itemError) != (null);
                // read item.error == null
                itemErrorNull1 = (itemError) == (null);
            // An error sets bits 0x8 and 0x20, and no error sets 0x4 and 0x10. Bit 0x20 is the one
            // that later allows the negated selection to be computed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemErrorNull) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // No error sets 0x200 and an error sets 0x100. So one of 0x4, 0x20 or 0x200 is always
            // set on an item refresh, which makes the 0x224 test below true and item.selected is
            // always read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemErrorNull1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x224L) != 0) {


                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                }


            // Taken only when an error exists, so statusText can become visible only for an item
            // that has an error and is not selected.
            if((dirtyFlags & 0x20L) != 0) {
                    // read !(item.selected)
                    itemSelectedNot = !itemSelected;
            }
        }
        // The four states are as follows. Error and unselected shows statusText on the error
        // background. Error and selected hides statusText but keeps the error background. No error
        // and selected shows dayContainer on the error background. No error and unselected uses
        // the white background with both hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // an error or a selection highlights the content
            boolean itemErrorOrSelected = itemErrorNull ? true : itemSelected;
            if (!itemErrorNull) {
                itemSelectedNot = false;
            }
            itemSelectedWithoutError = itemErrorNull1 ? itemSelected : false;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemErrorOrSelected ? 0x80L : 0x40L;
            }
            // The drawable is resolved with the content layout's own context.
            androidxAppCompatWidgetAppCompatTextViewAndroidDrawableBgFillErrorContentLayoutAndroidDrawableBgFillShapeWhite = AppCompatResources.getDrawable(this.contentLayout.getContext(),
                    itemErrorOrSelected ? R.drawable.bg_fill_error : R.drawable.bg_fill_shape_white);
        }
        else {
            // Reached only when neither item bit is set; these defaults go unused, because the
            // view updates below are skipped under the same condition.
            androidxAppCompatWidgetAppCompatTextViewAndroidDrawableBgFillErrorContentLayoutAndroidDrawableBgFillShapeWhite = null;
            itemSelectedNot = false;
            itemSelectedWithoutError = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.contentLayout, androidxAppCompatWidgetAppCompatTextViewAndroidDrawableBgFillErrorContentLayoutAndroidDrawableBgFillShapeWhite);
            BaseAdapter.setVisible(this.dayContainer, itemSelectedWithoutError);
            TextViewBindingAdapter.setText(this.hoursText, itemDayWiseDate);
            BaseAdapter.setVisible(this.statusText, itemSelectedNot);
            // bindIdOrText receives the error as a plain Object; statusText's visibility was
            // already set just above from the error and selection state.
            TextBindingAdapter.bindIdOrText(this.statusText, itemError);
            TextViewBindingAdapter.setText(this.typeText, itemDate);
            TextViewBindingAdapter.setText(this.wrongText, itemDuration);
            TextViewBindingAdapter.setText(this.wrongValue, itemSelectedSlotTimeInterval);
        }
        // Only a full refresh sets bit 0x2, so the note is loaded from resources after
        // construction or invalidateAll, not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

                TextBindingAdapter.bindIdOrText(this.dateText, this.dateText.getResources().getString(com.ellavia.domain.R.string.note_while_making_request));
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
