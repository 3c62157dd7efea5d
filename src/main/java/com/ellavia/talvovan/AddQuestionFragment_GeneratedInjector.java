/*
 * Declares the no-argument injection hook named for AddQuestionFragment's component.
 */
package com.ellavia.talvovan;

public interface AddQuestionFragment_GeneratedInjector {
    void injectAddQuestionFragment();
}
