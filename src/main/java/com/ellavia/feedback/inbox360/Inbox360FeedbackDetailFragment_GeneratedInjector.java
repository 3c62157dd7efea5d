/*
 * The fragment component is cast to this before calling injectFragment.
 */
package com.ellavia.feedback.inbox360;

public interface Inbox360FeedbackDetailFragment_GeneratedInjector {
    void injectFragment();
}
