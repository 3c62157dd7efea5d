/*
 * The dialog's component is cast to this before calling injectDialog.
 */
package com.ellavia.feedback.interview;

public interface AddSkillsDialog_GeneratedInjector {
    void injectDialog();
}
