/*
 * Cast target for Hilt_SearchFeedDialog's component; its one method runs injection.
 */
package com.ellavia.tasks.search;

public interface SearchFeedDialog_GeneratedInjector {
    void injectSearchFeedDialog();
}
