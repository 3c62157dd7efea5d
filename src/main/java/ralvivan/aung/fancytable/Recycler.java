/*
 * Keeps one stack of scrapped views per view type, so that a cell can reuse a view of its own
 * type.
 */
package ralvivan.aung.fancytable;

import android.view.View;

import java.util.Stack;

public class Recycler {
    public Stack<View>[] scrapViews;

    public Recycler(int viewTypeCount) {
        // Valid type indexes run from 0 to viewTypeCount - 1. A count of 0 gives an empty array.
        this.scrapViews = new Stack[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            this.scrapViews[i] = new Stack<>();
        }
    }
}
