/*
 * Declares the typed binding for the app-version bottom sheet. It holds a bindable AppVersionVm
 * and final references to the root layout, the two buttons and the version text. A subclass fills
 * these fields from the inflated views and reads them when it rebinds.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.version.AppVersionVm;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class BottomSheetDialogAppVersionBinding extends ViewDataBinding {

    /**
     * Assigned through setVariable in the subclass. It is null until a view model is bound, and
     * every rebind reads it afresh.
     */
    @Bindable
    public AppVersionVm mAppVersionVm;
    public final EllaViaButton primaryButton;
    public final ConstraintLayout rootLayout;
    public final EllaViaButton secondaryButton;
    public final AppCompatTextView versionText;

    /**
     * The first three arguments go to ViewDataBinding. Views are matched by argument position, so
     * callers must pass them in this exact order.
     */
    public BottomSheetDialogAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView desc, EllaViaButton primaryButton, ConstraintLayout topImage, EllaViaButton secondaryButton, AppCompatTextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.versionText = versionText;
    }
}
