package com.ellavia.handbook.view;

import com.ellavia.domain.model.more.HrHandbook;

/**
 * The actions of the handbook list; each builds its ViewHrHandbookFragmentDirections$Action* class
 * through the public constructor that takes the marker ViewHrHandbookFragmentDirections$1.
 */
public class ViewHrHandbookFragmentDirections {
    private ViewHrHandbookFragmentDirections() {
    }

    public static ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog actionToHandbookDetailDialog(
            HrHandbook hrHandbook, String requestTitle) {
        return new ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog(hrHandbook, requestTitle, null);
    }
}
