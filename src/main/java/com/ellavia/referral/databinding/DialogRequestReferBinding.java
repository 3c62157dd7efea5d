/*
 * Abstract binding for the refer-request dialog layout. It holds seven EllaViaInputTextField2
 * inputs, a nested RequestHeaderBinding for the included header, a submit button, and a bindable
 * RequestReferVm.
 */
package com.ellavia.referral.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.referral.referral.RequestReferVm;

public abstract class DialogRequestReferBinding extends ViewDataBinding {
    public final EllaViaInputTextField2 firstInput;
    public final EllaViaInputTextField2 fifthInput;
    public final EllaViaInputTextField2 fourthInput;
    /**
     * The header is a nested binding for an included layout, not a plain view, so its own views
     * are reached through it.
     */
    public final RequestHeaderBinding requestHeader;
    public final EllaViaInputTextField2 secondInput;
    public final EllaViaButton submitButton;
    public final EllaViaInputTextField2 seventhInput;
    public final EllaViaInputTextField2 sixthInput;
    public final EllaViaInputTextField2 thirdInput;

    @Bindable
    public RequestReferVm mViewModel;

    /**
     * The parameters arrive as the first five inputs, then the root ConstraintLayout, then the
     * sixth and seventh inputs, the header and the button. The ConstraintLayout is not stored, so
     * callers must keep this order for each input to land in the right field.
     */
    public DialogRequestReferBinding(Object obj, View view, int i, EllaViaInputTextField2 ellaViaInputTextField2, EllaViaInputTextField2 ellaViaInputTextField22, EllaViaInputTextField2 ellaViaInputTextField23, EllaViaInputTextField2 ellaViaInputTextField24, EllaViaInputTextField2 ellaViaInputTextField25, ConstraintLayout constraintLayout, EllaViaInputTextField2 ellaViaInputTextField26, EllaViaInputTextField2 ellaViaInputTextField27, RequestHeaderBinding requestHeaderBinding, EllaViaButton ellaViaButton) {
        super(obj, view, i);
        this.firstInput = ellaViaInputTextField2;
        this.secondInput = ellaViaInputTextField22;
        this.thirdInput = ellaViaInputTextField23;
        this.fourthInput = ellaViaInputTextField24;
        this.fifthInput = ellaViaInputTextField25;
        this.sixthInput = ellaViaInputTextField26;
        this.seventhInput = ellaViaInputTextField27;
        this.requestHeader = requestHeaderBinding;
        this.submitButton = ellaViaButton;
    }
}
