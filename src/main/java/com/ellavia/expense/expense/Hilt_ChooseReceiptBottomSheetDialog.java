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
 * Hilt base for the choose-receipt dialog. It builds one component manager per instance, wraps the
 * context, and injects once on attach.
 */
public abstract class Hilt_ChooseReceiptBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextFixEnabled;
	/**
	 * The field is volatile so the unlocked first read in generatedComponent sees a fully built
	 * manager once another thread has published it.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the lock is taken only while the manager is missing, and the
		// inner check stops two threads from both creating one.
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
		// Views inflated through this inflater see the fragment-bound wrapper context, not the
		// bare activity.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
		// The condition holds on the first attach (no wrapper yet) or when the existing wrapper
		// was built for this same activity.
		Preconditions.a(wrappedContext == null ||
						FragmentComponentManager.b(wrappedContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The flag makes injection happen once, even if both onAttach overloads run for one attach
		// or the fragment attaches again.
		if (!injected) {
			injected = true;
			ChooseReceiptBottomSheetDialog_GeneratedInjector injector = (ChooseReceiptBottomSheetDialog_GeneratedInjector) generatedComponent();
			ChooseReceiptBottomSheetDialog dialog = (ChooseReceiptBottomSheetDialog) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			ChooseReceiptBottomSheetDialog_GeneratedInjector injector = (ChooseReceiptBottomSheetDialog_GeneratedInjector) generatedComponent();
			ChooseReceiptBottomSheetDialog dialog = (ChooseReceiptBottomSheetDialog) this;
			injector.inject();
		}
	}

	public final void initContextWrapper() {
		// The wrapper is built once and kept; contextFixEnabled is fixed from the context present
		// at that first call.
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			contextFixEnabled = FragmentGetContextFix.a(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// When detached, this returns null unless contextFixEnabled was set. That flag is only set
		// where the wrapper is also created, so the call below never wraps a null context.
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
