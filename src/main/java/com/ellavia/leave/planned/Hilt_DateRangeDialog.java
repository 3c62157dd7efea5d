/*
 * Puts Hilt injection in front of a BaseFullScreenDialog subclass. The first attach wraps the host
 * context, creates the fragment component on demand and calls the generated injector a single
 * time. The wrapped context is then handed out by getContext and used to rebuild the layout
 * inflater, and the view model factory is routed through Hilt. The fields below hold this
 * per-instance state, and initContext needs the base context that super.onAttach provides.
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

public abstract class Hilt_DateRangeDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock=new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Flipped to true before injecting, so a second onAttach call on the same instance skips the
     * injector.
     */
    public boolean injected=false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=componentContext;
        // Fails when a wrapper already exists for another activity; the wrapper is made only once
        // and cannot follow a new host.
        Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        if(!injected){
            injected=true;
            DateRangeDialog_GeneratedInjector injector=(DateRangeDialog_GeneratedInjector)generatedComponent();
            DateRangeDialog dialog=(DateRangeDialog)this;
            injector.injectDateRangeDialog();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initContext();
        if(!injected){
            injected=true;
            DateRangeDialog_GeneratedInjector injector=(DateRangeDialog_GeneratedInjector)generatedComponent();
            DateRangeDialog dialog=(DateRangeDialog)this;
            injector.injectDateRangeDialog();
        }
    }

    // Wraps the host context once so Hilt can resolve the fragment component from it.
    public final void initContext(){
        if(componentContext==null){
            componentContext= (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),this);
            // The value is stored once, alongside the wrapper, and later decides what getContext
            // returns with no base context.
            contextFixEnabled=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        // The unsynchronized check keeps later calls lock-free; the synchronized recheck means
        // only one FragmentComponentManager is ever created.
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
        // Returns null only when there is no base context and the flag is false; otherwise it
        // creates the wrapper if needed and returns it.
        if(super.getContext()==null&&!contextFixEnabled){
            return null;
        }else{
            initContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The base class factory is handed to Hilt's fragment factory, which then serves this
        // dialog's view models.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // Re-wrapping the inflater's context lets views inflated here find the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
    }
}
