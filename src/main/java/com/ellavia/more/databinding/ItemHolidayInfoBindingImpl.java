/*
 * Fills a holiday row from a Holiday, using a bit mask shared with the setters. setHoliday, also
 * reached through setVariable with BR.item, sets bit 0x1; invalidateAll sets bit 0x2;
 * executeBindings copies and clears the mask under the lock. On either bit it reads date, day,
 * month, name and nationalHoliday, picks a type label and writes all five labels. The type label
 * is the national-holiday string when nationalHoliday is true; otherwise
 * restrictedHolidayApplicable chooses between the restricted and fixed strings.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.Holiday;

public class ItemHolidayInfoBindingImpl extends ItemHolidayInfoBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The day block, border and details layouts are found by id into slots 6 to 8. Slots 1 to
        // 5 hold the labels in the order month, date, day, name, type.
        viewIdMap.put(R.id.cl_day, 6);
        viewIdMap.put(R.id.border_post, 7);
        viewIdMap.put(R.id.cl_details, 8);
    }

    public long dirtyFlags = -1;

    public ItemHolidayInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ItemHolidayInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order must match the base constructor: border, day block and details first,
        // then the date, day, month, name and type labels.
        super(bindingComponent, root, 0, (View) bindings[7], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        this.nameText.setTag(null);
        this.holidayTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending 0x1; that is harmless because every label is rewritten on
            // either bit.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Non-item ids return false, and a value of another type fails the cast with
        // ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setHoliday((Holiday) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHoliday(Holiday Holiday) {
        this.holiday = Holiday;
        synchronized (this) {
            // OR, so that a pending full rebind is not dropped.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        String holidayDay = null;
        Holiday holiday;
        String holidayDate = null;
        String holidayMonth = null;
        boolean holidayRestrictedHolidayApplicable = false;
        boolean holidayNationalHoliday = false;
        String holidayName = null;
        String holidayTypeTextAndroidStringRestrictedHolidayViewandroidStringFixedHoliday = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the mask inside the lock lets a setter that runs during binding schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        holiday = this.holiday;

        // With a null item the strings stay null and nationalHoliday stays false, so the type
        // label goes down the fixed-holiday path.
        if ((dirtyFlags & 0x3L) != 0) {
            // read holiday
            if (holiday != null) {
                // read holiday.date
                holidayDate = holiday.getDate();
                // read holiday.month
                holidayMonth = holiday.getMonth();
                // read holiday.day
                holidayDay = holiday.getDay();
                // read holiday.name
                holidayName = holiday.getName();
                // read holiday.nationalHoliday
                holidayNationalHoliday = holiday.getNationalHoliday();
            }

            // 0x10: the type label depends on restrictedHolidayApplicable
            if ((dirtyFlags & 0x3L) != 0) {
                // Only the non-national case sets 0x10, so restrictedHolidayApplicable is read
                // only when the national label does not apply.
                if (holidayNationalHoliday) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // 0x10 is set even for a null item, so this check keeps restrictedHolidayApplicable
            // false and the fixed label is chosen.
            if ((holiday) != null) {
                // read holiday.restrictedHolidayApplicable
                holidayRestrictedHolidayApplicable = holiday.getRestrictedHolidayApplicable();
            }

            if ((dirtyFlags & 0x10L) != 0) {
                if (holidayRestrictedHolidayApplicable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // For example, nationalHoliday false with restrictedHolidayApplicable true gives
            // restricted_holiday, and both false gives fixed_holiday.
            holidayTypeTextAndroidStringRestrictedHolidayViewandroidStringFixedHoliday = this.holidayTypeText.getResources()
                    .getString(
                            ((holidayRestrictedHolidayApplicable) ? (R.string.restricted_holiday)
                                    : (com.ellavia.domain.R.string.fixed_holiday)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The national case never sets 0x10, so the restricted and fixed strings are not
            // loaded; this block supplies the type label instead.
            if (holidayNationalHoliday) {
                // read national_holiday string
                holidayTypeTextAndroidStringRestrictedHolidayViewandroidStringFixedHoliday =
                        this.holidayTypeText.getResources()
                                .getString(com.ellavia.domain.R.string.national_holiday);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, holidayDate);
            TextViewBindingAdapter.setText(this.dayText, holidayDay);
            TextViewBindingAdapter.setText(this.monthText, holidayMonth);
            TextViewBindingAdapter.setText(this.nameText, holidayName);
            // On either bit the type label gets one of the three strings, while the other four
            // labels get null when the item is null.
            TextViewBindingAdapter.setText(this.holidayTypeText,
                    holidayTypeTextAndroidStringRestrictedHolidayViewandroidStringFixedHoliday);
        }
    }
}
