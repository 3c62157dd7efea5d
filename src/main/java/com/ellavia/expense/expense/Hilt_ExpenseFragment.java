package com.ellavia.expense.expense;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Same Hilt scaffolding as the choose-receipt dialog, applied to the expense fragment.
 */
public abstract class Hilt_ExpenseFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextFixEnabled;
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The volatile field and inner re-check let only one manager be created across threads,
		// without locking on every call.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views receive the fragment's wrapper context.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
		// This passes only on the first attach or on a re-attach to the same activity the wrapper
		// holds.
		Preconditions.a(wrappedContext == null ||
						FragmentComponentManager.b(wrappedContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The injected flag limits injection to one run per instance across both attach overloads.
		if (!injected) {
			injected = true;
			ExpenseFragment_GeneratedInjector injector = (ExpenseFragment_GeneratedInjector) generatedComponent();
			ExpenseFragment fragment = (ExpenseFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			ExpenseFragment_GeneratedInjector injector = (ExpenseFragment_GeneratedInjector) generatedComponent();
			ExpenseFragment fragment = (ExpenseFragment) this;
			injector.inject();
		}
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			// This flag is read only once, from the context in place when the wrapper is first
			// made.
			contextFixEnabled = FragmentGetContextFix.a(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// A detached fragment returns null unless contextFixEnabled is set. Otherwise it returns
		// the same wrapper every time, even after detach.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
	}
}
