/*
 * Ties Hilt dependency injection into the fragment lifecycle of a bottom sheet dialog. On the
 * first onAttach it builds a context wrapper over the host context. It then casts the lazily
 * created component to TaxRegimeBottomSheetDialog_GeneratedInjector and calls inject once, guarded
 * by the injected flag. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * and lookups go through the fragment's component. getDefaultViewModelProviderFactory sends view
 * model creation through Hilt's fragment factory. The concrete instance must be a
 * TaxRegimeBottomSheetDialog, or the cast during attach fails.
 */
package com.ellavia.dialog.tax_regime;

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

public abstract class Hilt_TaxRegimeBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and kept for the life of the fragment.
     * onAttach(Activity) checks that any later attach uses the same activity the wrapper was built
     * from.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before inject runs, so a second onAttach from either overload skips injection.
     */
    public boolean injected = false;

    /**
     * Read from the base context when the wrapper is first built, and false until then.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), this returns null while the flag
        // is false. When the flag is true it returns the wrapper instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
      ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the platform inflater so layouts inflated by this fragment see the fragment's
        // wrapped context rather than the bare host.
        return LayoutInflater
            .from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
      // Fails if the fragment is attached again to an activity other than the one its existing
      // wrapper was built from.
      Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // Injection runs at most once per instance, even when both onAttach overloads fire.
      if (!injected) {
        injected = true;
        TaxRegimeBottomSheetDialog_GeneratedInjector injector = (TaxRegimeBottomSheetDialog_GeneratedInjector) generatedComponent();
        // Fails early if this is not the concrete dialog being injected.
        TaxRegimeBottomSheetDialog dialog = (TaxRegimeBottomSheetDialog) this;
        injector.inject();
      }
    }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
      ensureContextWrapper();
      if (!injected) {
          injected = true;
          TaxRegimeBottomSheetDialog_GeneratedInjector injector = (TaxRegimeBottomSheetDialog_GeneratedInjector) generatedComponent();
          // Fails early if this is not the concrete dialog being injected.
          TaxRegimeBottomSheetDialog dialog = (TaxRegimeBottomSheetDialog) this;
          injector.inject();
      }
  }

  /**
   * Creates {@link #contextWrapper} on first use.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
        // The base context comes from the host, so a call before attach hands null to the wrapper.
        Context baseContext = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        disableGetContextFix =
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the inherited factory that creates this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
