/*
 * Declares the abstract binding for the notification settings screen: it exposes a bindable
 * MiscellaneousVm and stores the views that a subclass locates and passes to the constructor.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ellavia.more.miscellaneousNotification.MiscellaneousVm;

/**
 * Holds the notification settings views for MiscellaneousVm. Only the back icon, title, the alarm
 * permission text and four switches are kept as fields. The header, split, view, layout and label arguments are accepted
 * but dropped.
 */
public abstract class FragmentMiscellaneousNotificationBinding extends ViewDataBinding {

    @Bindable
    public MiscellaneousVm viewModel;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView title;
    public final AppCompatTextView alarmPermissionText;
    public final SwitchMaterial customCameraSwitch;
    public final SwitchMaterial endShiftAlarmSwitch;
    public final SwitchMaterial logsSwitch;
    public final SwitchMaterial startShiftSwitch;

    /**
     * Arguments are matched by position only. Four share the SwitchMaterial type and three share
     * AppCompatTextView, so a subclass that swaps two of them still compiles but binds the wrong
     * view.
     */
    public FragmentMiscellaneousNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon
        , View header
        , View split
        , View view
        , AppCompatTextView alarmPermissionText
        , ConstraintLayout mainNotificationLayout
        , SwitchMaterial customCameraSwitch
        , SwitchMaterial endShiftAlarmSwitch
        , SwitchMaterial logsSwitch
        , SwitchMaterial startShiftSwitch
        , AppCompatTextView title
        , AppCompatTextView pushNotificationNote
    ) {
        // The superclass is constructed first, and _localFieldCount tells ViewDataBinding how many
        // observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.title = title;
        this.alarmPermissionText = alarmPermissionText;
        this.customCameraSwitch = customCameraSwitch;
        this.endShiftAlarmSwitch = endShiftAlarmSwitch;
        this.logsSwitch = logsSwitch;
        this.startShiftSwitch = startShiftSwitch;
    }
}
