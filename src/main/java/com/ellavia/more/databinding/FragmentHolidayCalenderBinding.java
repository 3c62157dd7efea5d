/*
 * Holds the holiday calendar screen's back icon, month and year tab rows, veiled holiday list and
 * title as fields, plus a bindable HolidayCalenderVm that subclasses set through setVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHolidayCalenderBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public final com.google.android.material.tabs.TabLayout monthTabs;

    public final com.skydoves.androidveil.VeilRecyclerFrameView holidayList;

    public final androidx.appcompat.widget.AppCompatTextView title;

    public final com.google.android.material.tabs.TabLayout yearTabs;

    @Bindable
    public com.ellavia.more.holiday.HolidayCalenderVm mVm;

    /**
     * header, content and emptyText are accepted but not kept. Callers must follow this parameter
     * order, in which title comes after holidayList and before yearTabs, and content comes after
     * yearTabs.
     */
    public FragmentHolidayCalenderBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.constraintlayout.widget.ConstraintLayout header, com.google.android.material.tabs.TabLayout monthTabs, com.skydoves.androidveil.VeilRecyclerFrameView holidayList, androidx.appcompat.widget.AppCompatTextView title, com.google.android.material.tabs.TabLayout yearTabs, androidx.constraintlayout.widget.ConstraintLayout content, androidx.appcompat.widget.AppCompatTextView emptyText) {
        super(_bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.monthTabs = monthTabs;
        this.holidayList = holidayList;
        this.title = title;
        this.yearTabs = yearTabs;
    }
    public abstract void setVm(com.ellavia.more.holiday.HolidayCalenderVm vm);
}
