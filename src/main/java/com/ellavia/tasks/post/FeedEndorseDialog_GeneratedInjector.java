/*
 * Interface through which Hilt_FeedEndorseDialog runs injection on its generated component.
 */
package com.ellavia.tasks.post;

public interface FeedEndorseDialog_GeneratedInjector {
  void injectFeedEndorseDialog();
}
