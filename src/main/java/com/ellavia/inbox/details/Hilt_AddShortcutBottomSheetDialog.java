/*
 * Abstract base that gives a full-screen dialog fragment Hilt injection. On attach, through either
 * onAttach overload, it creates a FragmentContextWrapper around the fragment's context if none
 * exists, then injects a single time via the component from a lazily made
 * FragmentComponentManager. The injected flag makes whichever overload runs second skip injection.
 * The wrapped context is returned by getContext and used by onGetLayoutInflater, and Hilt's
 * fragment factory wraps the inherited default view-model factory.
 */
package com.ellavia.inbox.details;

public abstract class Hilt_AddShortcutBottomSheetDialog<BindingType extends androidx.databinding.ViewDataBinding, Vm extends com.ellavia.essentials.viewmodel.BaseVm> extends com.ellavia.essentials.ui.dialog.BaseFullScreenDialog<BindingType, Vm> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built the first time initContextWrapper runs and reused after that.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Takes the value of FragmentGetContextFix.isFragmentGetContextFixDisabled for the attaching
   * context; getContext uses it to choose its result when the fragment has no context.
   */
  public boolean getContextFixEnabled;

  /**
   * The volatile write lets other threads see the manager only after it is fully built in
   * generatedComponent.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Turned on before inject is called, so a repeated attach through the other overload does not
   * inject twice.
   */
  public boolean injected = false;

  public Hilt_AddShortcutBottomSheetDialog() {
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // After the first attach, the existing wrapper must resolve to this same activity; otherwise
    // this throws, since the wrapper cannot follow a new context.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AddShortcutBottomSheetDialog_GeneratedInjector injector = (AddShortcutBottomSheetDialog_GeneratedInjector) this.generatedComponent();
      // fails fast if this is not an AddShortcutBottomSheetDialog
      AddShortcutBottomSheetDialog dialog = (AddShortcutBottomSheetDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AddShortcutBottomSheetDialog_GeneratedInjector injector = (AddShortcutBottomSheetDialog_GeneratedInjector) this.generatedComponent();
      // fails fast if this is not an AddShortcutBottomSheetDialog
      AddShortcutBottomSheetDialog dialog = (AddShortcutBottomSheetDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The check outside the lock keeps later calls lock-free, and the check inside
    // componentManagerLock lets exactly one thread create the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final android.content.Context getContext() {
    // With no context on the fragment, null is returned if the field is false; if it is true, the
    // previously built wrapper is returned.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped along with this fragment, so views inflated from it can
    // reach the Hilt component.
    return android.view.LayoutInflater.from((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is created only when absent, keeping the first one across attaches, as the
    // onAttach(Activity) check assumes.
    if (contextWrapper == null) {
      android.content.Context context = super.getContext();
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      getContextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
