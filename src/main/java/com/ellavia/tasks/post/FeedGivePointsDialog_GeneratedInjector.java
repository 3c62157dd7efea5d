/*
 * Interface that Hilt_FeedGivePointsDialog casts its component to before calling injection.
 */
package com.ellavia.tasks.post;

public interface FeedGivePointsDialog_GeneratedInjector {
  void injectFeedGivePointsDialog();
}
