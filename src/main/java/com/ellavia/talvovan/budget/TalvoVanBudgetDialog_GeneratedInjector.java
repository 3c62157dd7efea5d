package com.ellavia.talvovan.budget;

/**
 * generatedComponent() is cast to this type in Hilt_TalvoVanBudgetDialog.inject(). It is called
 * at most once per dialog.
 */
public interface TalvoVanBudgetDialog_GeneratedInjector {
  void injectBudgetDialog();
}
