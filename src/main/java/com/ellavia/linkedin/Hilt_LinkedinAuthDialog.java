/*
 * Wires Hilt into a BaseFullScreenDialog subclass. Attaching wraps the host context, creates the
 * fragment component through a lazily built manager and runs the generated injector exactly once.
 * getContext returns that wrapper and onGetLayoutInflater rebuilds the inflater on it, so inflated
 * views and lookups see the component, while view models come through Hilt's factory. initContext
 * needs the base context, so each attach path calls it only after super.onAttach.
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

public abstract class Hilt_LinkedinAuthDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock=new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Raised before the injector call, so whichever onAttach overload runs first injects and the
     * other finds it already done.
     */
    public boolean injected=false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=componentContext;
        // Checks that a reattach targets the same activity the existing wrapper holds; the wrapper
        // is never rebuilt, so a different activity fails here.
        Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        if(!injected){
            injected=true;
            LinkedinAuthDialog_GeneratedInjector injector=(LinkedinAuthDialog_GeneratedInjector)generatedComponent();
            LinkedinAuthDialog dialog=(LinkedinAuthDialog)this;
            injector.injectLinkedinAuthDialog();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initContext();
        if(!injected){
            injected=true;
            LinkedinAuthDialog_GeneratedInjector injector=(LinkedinAuthDialog_GeneratedInjector)generatedComponent();
            LinkedinAuthDialog dialog=(LinkedinAuthDialog)this;
            injector.injectLinkedinAuthDialog();
        }
    }

    // Wraps the host context once so Hilt can resolve the fragment component from it.
    public final void initContext(){
        if(componentContext==null){
            componentContext=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper, on the first call only, and consulted by
            // getContext when the base context is missing.
            contextFixEnabled=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        // Lazy, thread-safe creation: volatile plus the recheck inside the lock lets exactly one
        // manager be built, without locking on later calls.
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
        // For example, after detach with the flag false this returns null; with the flag true it
        // returns the wrapper made earlier.
        if(super.getContext()==null&&!contextFixEnabled){
            return null;
        }else{
            initContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The base class factory goes into Hilt's fragment factory, so ViewModelProvider requests
        // on this dialog are served through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get a context wrapped around it, so they can look up its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
