/*
 * Hook that the dialog's Hilt base casts its component to and calls on first attach.
 */
package com.ellavia.talvovan.options;

public interface TalvoVanTypeBottomSheetDialog_GeneratedInjector {
  void injectTalvoVanTypeDialog();
}
