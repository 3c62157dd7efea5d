/*
 * Chooses the header's year label from the financialYear flag. setVariable with BR.isFinance
 * stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock. On either bit it writes the
 * financial-year string when the flag is true, and the calendar-year string when the flag is false
 * or null.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;

public class ItemHolidayHeaderBindingImpl extends ItemHolidayHeaderBinding {

    // 0x1: financial year flag changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public ItemHolidayHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container at 0 and the year label at 1, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHolidayHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; that is harmless because both bits lead to the same work
            // in executeBindings.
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
        // This is the only path that assigns financialYear here. Other ids return false, and a
        // non-Boolean value throws ClassCastException.
        if (com.ellavia.domain.BR.isFinance == variableId) {
            this.financialYear = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.isFinance);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Boolean financialYear;
        String financialYearYearTextAndroidStringHolidayFinancialYearYearTextAndroidStringHolidayCalendarYear = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the mask under the lock keeps the bit from a concurrent setVariable for the
            // next pass.
            this.dirtyFlags = 0;
        }
        financialYear = this.financialYear;

        if ((dirtyFlags & 0x3L) != 0) {

            // read financialYear, null counts as false
            boolean financialYearSafeUnbox = ViewDataBinding.safeUnbox(financialYear);

            if ((dirtyFlags & 0x3L) != 0) {
                if (financialYearSafeUnbox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read financialYear?holiday_financial_year:holiday_calendar_year
            financialYearYearTextAndroidStringHolidayFinancialYearYearTextAndroidStringHolidayCalendarYear =
                    ((financialYearSafeUnbox) ? (this.yearText.getResources()
                            .getString(R.string.holiday_financial_year))
                            : (this.yearText.getResources()
                                    .getString(R.string.holiday_calendar_year)));
        }

        // For example, true writes holiday_financial_year, while false or null writes
        // holiday_calendar_year. The string is recomputed on every pass, so toggling the flag
        // updates the label.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yearText,
                    financialYearYearTextAndroidStringHolidayFinancialYearYearTextAndroidStringHolidayCalendarYear);
        }
    }
}
