/*
 * Interface through which Hilt_FeedGiveBadgesDialog triggers injection from its generated
 * component.
 */
package com.ellavia.tasks.post;

public interface FeedGiveBadgesDialog_GeneratedInjector {
  void injectFeedGiveBadgesDialog();
}
