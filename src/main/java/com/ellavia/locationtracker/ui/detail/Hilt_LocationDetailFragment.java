/*
 * Adds injection and a wrapped context to a BaseFullScreenDialog subclass that is a
 * LocationDetailFragment. Whichever onAttach overload runs first builds the context wrapper
 * through ensureContextWrapper, then casts the object from generatedComponent() to the injector
 * type and calls inject() once, guarded by injected. generatedComponent() lazily creates one
 * FragmentComponentManager per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the fragment's context, inflater and view-model factory
 * through Hilt's wrappers.
 */
package com.ellavia.locationtracker.ui.detail;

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

public abstract class Hilt_LocationDetailFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
		extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager
{
	/**
	 * Built on first need by ensureContextWrapper and then kept; getContext returns it, and
	 * onAttach(Activity) checks its activity against the new host.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported when the wrapper
	 * was built; getContext reads it.
	 */
	public boolean usesFragmentContextFix;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads and set before injecting, so within this class the
	 * injector runs once per instance.
	 */
	public boolean injected = false;

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		// Passes on a first attach or a re-attach to the same activity; a different activity
		// fails, because the wrapper is never rebuilt and stays tied to the first host.
		Preconditions.checkState(
				fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			LocationDetailFragment_GeneratedInjector injector =
					(LocationDetailFragment_GeneratedInjector) generatedComponent();
			// The cast verifies the concrete fragment type before injecting.
			LocationDetailFragment fragment = (LocationDetailFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		ensureContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			LocationDetailFragment_GeneratedInjector injector =
					(LocationDetailFragment_GeneratedInjector) generatedComponent();
			// The cast verifies the concrete fragment type before injecting.
			LocationDetailFragment fragment = (LocationDetailFragment) this;
			injector.inject();
		}
	}

	@Override
	public final Object generatedComponent()
	{
		// The volatile read skips the lock once the manager exists; the second check inside the
		// lock stops two threads from each creating one.
		if (this.componentManager == null)
		{
			synchronized (this.componentManagerLock)
			{
				if (this.componentManager == null)
				{
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext()
	{
		// Before ensureContextWrapper has run, the flag is false, so a null base context yields
		// null; once the flag is true, the wrapper is returned even without a base context.
		if (super.getContext() == null && !this.usesFragmentContextFix)
		{
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wraps the superclass factory so view models requested through the default factory go
		// through Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Rebuilds the inflater from a context wrapper made for this fragment, so inflated views
		// see that wrapper's context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
				layoutInflaterOnGetLayoutInflater, this));
	}

	public final void ensureContextWrapper()
	{
		// Only the first call, while the wrapper is null, builds it and reads the flag; later
		// calls do nothing, so a later base context is not picked up.
		if (this.contextWrapper == null)
		{
			Context superContext = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
			this.usesFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
