/*
 * Holds the text views and the detail view model that OvertimeExpandViewBindingImpl binds. That
 * subclass finds each view in the layout and hands them to the constructor below. All rebinding
 * logic lives in the subclass.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.DetailVm;

public abstract class OvertimeExpandViewBinding extends ViewDataBinding {

    public final AppCompatTextView amountView;

    public final AppCompatTextView codeLabel;

    public final AppCompatTextView codeView;

    public final AppCompatTextView detailLabel;

    public final AppCompatTextView infoLabel1;

    public final AppCompatTextView infoLabel2;

    public final AppCompatTextView pendingLabel;

    public final AppCompatTextView statusLabel;

    public final AppCompatTextView visibilityView;

    /**
     * Assigned by the subclass's setVariable for the viewModel id and read once per
     * executeBindings pass; null leaves every bound view in its default state.
     */
    @Bindable
    public DetailVm mDetailVm;

    /**
     * The subclass passes views positionally in this parameter order, which differs from the field
     * order above, so any change here must be mirrored in its super call.
     */
    public OvertimeExpandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatTextView pendingLabel,
                                        AppCompatTextView codeView,
                                        AppCompatTextView amountView,
                                        ConstraintLayout group,
                                        AppCompatTextView codeLabel,
                                        AppCompatTextView infoLabel1,
                                        AppCompatTextView infoLabel2,
                                        AppCompatTextView statusLabel,
                                        AppCompatTextView detailLabel,
                                        AppCompatTextView visibilityView) {
        // The local field count passed on sizes the observer slots that the subclass fills with
        // updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingLabel = pendingLabel;
        this.codeView = codeView;
        this.amountView = amountView;
        this.codeLabel = codeLabel;
        this.infoLabel1 = infoLabel1;
        this.infoLabel2 = infoLabel2;
        this.statusLabel = statusLabel;
        this.detailLabel = detailLabel;
        this.visibilityView = visibilityView;
    }
}
