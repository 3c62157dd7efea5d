/*
 * Adds Hilt fragment wiring on top of BaseFullScreenDialog. On attach it wraps the host context,
 * builds the fragment component lazily and runs the generated injector once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach that
 * component, and view models come through a Hilt factory. initContext reads the base context, so
 * it must run after super.onAttach.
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

public abstract class Hilt_AllPlannedLeaveFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock=new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Set before the injector runs, so injection happens once per instance even if both onAttach
     * overloads fire.
     */
    public boolean injected=false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=componentContext;
        // A second attach to a different activity than the one already wrapped fails here, since
        // the cached wrapper would still point at the old host.
        Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        if(!injected){
            injected=true;
            AllPlannedLeaveFragment_GeneratedInjector injector=(AllPlannedLeaveFragment_GeneratedInjector)generatedComponent();
            AllPlannedLeaveFragment fragment=(AllPlannedLeaveFragment)this;
            injector.injectAllPlannedLeaveFragment();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initContext();
        if(!injected){
            injected=true;
            AllPlannedLeaveFragment_GeneratedInjector injector=(AllPlannedLeaveFragment_GeneratedInjector)generatedComponent();
            AllPlannedLeaveFragment fragment=(AllPlannedLeaveFragment)this;
            injector.injectAllPlannedLeaveFragment();
        }
    }

    // Wraps the host context once so Hilt can resolve the fragment component from it.
    public final void initContext(){
        if(componentContext==null){
            componentContext= (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),this);
            // getContext reads this flag to choose between null and the cached wrapper once the
            // base context is gone.
            contextFixEnabled=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        // Double-checked locking: the outer test skips the lock after creation, the inner test
        // stops two threads from each building a manager, and volatile publishes the manager fully
        // built.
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
        // For example, after detach super.getContext() is null. With the flag false, callers get
        // null; with it true, they keep getting the first wrapper.
        if(super.getContext()==null&&!contextFixEnabled){
            return null;
        }else{
            initContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Wraps the base class factory with Hilt's fragment factory, so ViewModelProvider lookups
        // on this dialog go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a wrapped context, so views inflated by this dialog can reach
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
    }
}
