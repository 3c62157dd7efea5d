/*
 * Declares the typed binding for a company-code (domain) screen. It holds the LoginVm view model
 * and the three views the code works with: the input field, the included header and the submit
 * button. FragmentDomainBindingImpl supplies the views and the binding logic.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.login.ui.LoginVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentDomainBinding extends ViewDataBinding {


    /**
     * Marks viewModel as a bindable property. FragmentDomainBindingImpl assigns it in setVariable.
     */
    @Bindable

    public LoginVm viewModel;

    public final EllaViaInputTextField domainField;

    public final HeaderLoginBinding header;

    public final EllaViaButton submitDomain;

    /**
     * The guidelines and the title are accepted here but not kept as fields, so subclasses reach
     * only domainField, header and submitDomain.
     */
    public FragmentDomainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaInputTextField domainField, HeaderLoginBinding header
        , Guideline leftGuideline, Guideline portionGuideline, Guideline rightGuideline
        , EllaViaButton submitDomain, EllaViaHeadingField title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.domainField = domainField;
        this.header = header;
        this.submitDomain = submitDomain;
    }
}
