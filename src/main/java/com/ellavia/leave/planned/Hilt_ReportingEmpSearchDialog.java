/*
 * Supplies the Hilt side of a BaseFullScreenDialog subclass. onAttach wraps the host context,
 * obtains the fragment component through a lazily created manager and calls the generated injector
 * once. The same wrapper is returned by getContext and used to build the layout inflater, while
 * view models come from a Hilt-wrapped factory. The shared state is componentContext,
 * componentManager and injected, and the wrapper can only be built after super.onAttach has set
 * the base context.
 */
package com.ellavia.leave.planned;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportingEmpSearchDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock=new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Keeps the injector to a single call per instance, because it is set before injecting and
     * checked by both attach paths.
     */
    public boolean injected=false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=componentContext;
        // Accepts a first attach, or a reattach to the same activity the existing wrapper was
        // built on; any other activity fails the check.
        Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        if(!injected){
            injected=true;
            ReportingEmpSearchDialog_GeneratedInjector injector=(ReportingEmpSearchDialog_GeneratedInjector)generatedComponent();
            ReportingEmpSearchDialog dialog=(ReportingEmpSearchDialog)this;
            injector.injectReportingEmpSearchDialog();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        // Called after super.onAttach, so super.getContext() is available when the wrapper is
        // built.
        initContext();
        if(!injected){
            injected=true;
            ReportingEmpSearchDialog_GeneratedInjector injector=(ReportingEmpSearchDialog_GeneratedInjector)generatedComponent();
            ReportingEmpSearchDialog dialog=(ReportingEmpSearchDialog)this;
            injector.injectReportingEmpSearchDialog();
        }
    }

    // Wraps the host context once so Hilt can resolve the fragment component from it.
    public final void initContext(){
        if(componentContext==null){
            componentContext= (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),this);
            contextFixEnabled=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        // The first check avoids locking once the manager exists; the second, under the lock,
        // stops two racing threads from creating two managers.
        if(componentManager==null){
            synchronized(componentManagerLock){
                if(componentManager==null){
                    componentManager=new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext(){
        // For example, once the base context is null, this returns null when the flag is false,
        // and the earlier wrapper when it is true.
        if(super.getContext()==null&&!contextFixEnabled){
            return null;
        }else{
            initContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Hilt's fragment factory wraps the default one from the base class, so view model
        // creation for this dialog passes through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // The inflated views get a context wrapped around this dialog, which lets them reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
    }
}
