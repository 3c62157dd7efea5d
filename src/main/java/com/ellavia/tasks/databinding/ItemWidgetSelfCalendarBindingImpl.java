/*
 * Binds a calendar widget card to a WidgetItem.CalendarInfo and embeds an included watermark
 * binding. The access-right flag picks what shows: with access, the ConstraintLayout from slot 3
 * and titleText are visible; without it, noAccessLayout is. The included binding carries a fixed
 * no-access message. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the included binding. Nothing in CalendarInfo is observed, so changes reach the
 * views only through setCalendarInfo or invalidateAll.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.android.R;

public class ItemWidgetSelfCalendarBindingImpl extends ItemWidgetSelfCalendarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the view passed as noAccessLayout, contains the included view_widget_water_mark
        // layout, and that layout's binding goes to slot 5 of the nine-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_widget_water_mark"},
            new int[] {5},
            new int[] {R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btnRaiseRequest, 8);
    }

    @NonNull
    public final com.ellavia.tasks.databinding.ViewWidgetWaterMarkBinding mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWidgetSelfCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWidgetSelfCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 8 raiseRequestButton, 4 calendar, 6 clHeader, 2 noAccessLayout, 1 titleText
        // and 7 the second text view.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[8]
            , (com.ellavia.essentials.widget.calendar.EllaViaCalendarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.calendar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (com.ellavia.tasks.databinding.ViewWidgetWaterMarkBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.noAccessLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings rerun along with this one's.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setCalendarInfo((com.ellavia.domain.model.widgets.WidgetItem.CalendarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCalendarInfo(@Nullable com.ellavia.domain.model.widgets.WidgetItem.CalendarInfo CalendarInfo) {
        this.mCalendarInfo = CalendarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observers follow the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // calendarInfo
        com.ellavia.domain.model.widgets.WidgetItem.CalendarInfo calendarInfo = mCalendarInfo;
        boolean callendarInfoHasAccessRight = false;
        org.joda.time.DateTime callendarInfoCurrentDate = null;
        java.util.List<com.ellavia.domain.model.DayConfig> callendarInfoList = null;
        boolean callendarInfoHasAccessRightJavaLangObjectNull = false;

        // 0x3 is the calendarInfo bit plus the refresh bit. A null calendarInfo leaves the list
        // and date null and the access flag false, so noAccessLayout gets true while the slot-3
        // layout and titleText get false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (calendarInfo != null) {
                    // read calendarInfo.currentDate
                    callendarInfoCurrentDate = calendarInfo.getCurrentDate();
                    // read calendarInfo.list
                    callendarInfoList = calendarInfo.getList();
                    // read calendarInfo.hasAccessRight
                    callendarInfoHasAccessRight = calendarInfo.getHasAccessRight();
                }


            // read !calendarInfo.hasAccessRight
            callendarInfoHasAccessRightJavaLangObjectNull = !(callendarInfoHasAccessRight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The calendar receives the day list and current date; either may be null.
            com.ellavia.essentials.databinding.ListBindingAdapterKt.setCalendarInfo(this.calendar, callendarInfoList, callendarInfoCurrentDate);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.mboundView1, callendarInfoHasAccessRight);
            // noAccessLayout gets the negated flag, the opposite of the value given to the slot-3
            // layout and the title.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.noAccessLayout, callendarInfoHasAccessRightJavaLangObjectNull);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.titleText, callendarInfoHasAccessRight);
        }
        // The message depends on nothing in calendarInfo, so it is set only on the refresh bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setText(getRoot().getResources().getString(com.ellavia.domain.R.string.no_page_access_right));
        }
        // Runs the child's pending bindings after the parent's, so the message set above shows in
        // this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
