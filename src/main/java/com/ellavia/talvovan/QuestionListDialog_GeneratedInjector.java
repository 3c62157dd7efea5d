/*
 * Injector type that Hilt_QuestionListDialog casts its component to and calls once on attach.
 */
package com.ellavia.talvovan;

public interface QuestionListDialog_GeneratedInjector {
    void injectQuestionListDialog();
}
