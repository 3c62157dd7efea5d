/*
 * Handles a tap on the bottom navigation tab that is already selected by popping back to the first
 * screen of that tab's nested graph. The activity's NavController is read on each event, so
 * nothing happens while it is null.
 */
package app.main.observers;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ellavia.android.app.MainActivity;

public final class NavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainActivity activity;

    public NavReselectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Tapping the tab already shown goes back to the first screen of its graph.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        NavController navController = activity.navController;
        if (navController != null) {
            // The menu item id is looked up as a node id in the root graph. Only a node that is
            // itself a NavGraph has a start destination to return to; any other node is ignored.
            NavDestination graph = navController.getGraph().findNode(item.getItemId());
            if (graph instanceof NavGraph) {
                // Passing false keeps the start destination on the back stack, so the tab stays on
                // its first screen and is not left.
                navController.popBackStack(((NavGraph) graph).getStartDestination(), false);
            }
        }
    }
}
