/*
 * Layers Hilt injection onto a BaseFullScreenDialog subclass. The first attach wraps the host
 * context, lazily creates the fragment component and calls the generated injector once, guarded by
 * the injected flag. The wrapper is reused by getContext and by onGetLayoutInflater so that views
 * and lookups reach the component, and the view model factory is passed through Hilt. Because
 * initContext reads the base context, both attach paths call it after super.onAttach.
 */
package com.ellavia.linkedin;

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

public abstract class Hilt_LinkedinPostBadgeDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock=new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Set before injecting, so a repeated onAttach, or both overloads running for one attach,
     * never injects twice.
     */
    public boolean injected=false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=componentContext;
        // The existing wrapper must belong to the activity being attached; attaching to another
        // activity fails because the wrapper is built once and kept.
        Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        if(!injected){
            injected=true;
            LinkedinPostBadgeDialog_GeneratedInjector injector=(LinkedinPostBadgeDialog_GeneratedInjector)generatedComponent();
            LinkedinPostBadgeDialog dialog=(LinkedinPostBadgeDialog)this;
            injector.injectLinkedinPostBadgeDialog();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initContext();
        if(!injected){
            injected=true;
            LinkedinPostBadgeDialog_GeneratedInjector injector=(LinkedinPostBadgeDialog_GeneratedInjector)generatedComponent();
            LinkedinPostBadgeDialog dialog=(LinkedinPostBadgeDialog)this;
            injector.injectLinkedinPostBadgeDialog();
        }
    }

    // Wraps the host context once so Hilt can resolve the fragment component from it.
    public final void initContext(){
        if(componentContext==null){
            componentContext=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored once along with the wrapper; getContext uses it to decide what to return when
            // the base context is null.
            contextFixEnabled=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        // The outer null test avoids the lock after the first call; the inner one, under the lock,
        // keeps racing threads to one manager, and volatile makes the finished object visible.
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
        // For example, once super.getContext() is null, a false flag yields null, and a true flag
        // yields the wrapper created before.
        if(super.getContext()==null&&!contextFixEnabled){
            return null;
        }else{
            initContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Wraps the default factory from the base class in Hilt's fragment factory, so view models
        // for this dialog are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // The inflater is recreated on a context wrapped around this dialog, letting inflated
        // views reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
