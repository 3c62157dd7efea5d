/*
 * Interface through which Hilt_FeedPostDialog triggers injection from its generated component.
 */
package com.ellavia.tasks.post;

public interface FeedPostDialog_GeneratedInjector {
  void injectFeedPostDialog();
}
