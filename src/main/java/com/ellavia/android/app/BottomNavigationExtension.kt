/*
 * Links a BottomNavigationView to a NavController in both directions. Tapping an item navigates to
 * the destination with the same id as the item, using single-top launch and default animations.
 * Primary items also pop back to the graph's start destination. Each destination change checks the
 * menu item whose id matches the destination or one of the graphs holding it. The destination
 * listener holds the view weakly and removes itself once the view has been collected.
 */
package com.ellavia.android.app

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.ellavia.android.R
import java.lang.ref.WeakReference

// Navigates to the item's destination; only primary menu items pop back to the start destination
private fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
    // Single top stops a repeat tap on the current item from stacking a second copy of the same
    // destination.
    val builder = NavOptions.Builder()
        .setLaunchSingleTop(true)
    // Activity destinations use view animation resources and all other destinations use animator
    // resources, so the two branches point at different resource types.
    if (navController.currentDestination?.parent?.findNode(item.itemId) is ActivityNavigator.Destination) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
    } else {
        builder.setEnterAnim(R.animator.nav_default_enter_anim)
            .setExitAnim(R.animator.nav_default_exit_anim)
            .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
    }
    // Primary items pop back to the start destination.
    if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
        // The pop is not inclusive, so the start destination stays on the back stack and Back from
        // any primary tab returns to it.
        builder.setPopUpTo(findStartDestination(navController.graph).id, false)
    }
    // navigate throws IllegalArgumentException when the item id is not a reachable destination;
    // returning false tells the view not to select that item.
    return try {
        navController.navigate(item.itemId, null, builder.build())
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}

// The start destination of a graph, looked up through its nested graphs
private fun findStartDestination(graph: NavGraph): NavDestination {
    var startDestination: NavDestination = graph
    while (startDestination is NavGraph) {
        // Descends until a non-graph node is found, for example a root graph whose start is a
        // nested graph whose start is a fragment; the non-null assertion throws if a start id has
        // no node.
        startDestination = startDestination.findNode(startDestination.startDestination)!!
    }
    return startDestination
}

// Whether the destination or one of the graphs holding it has the id
private fun matchDestination(destination: NavDestination, destId: Int): Boolean {
    var currentDestination: NavDestination? = destination
    // Walks up the parent chain, so a menu item whose id is a nested graph is matched by any
    // destination inside that graph.
    while (currentDestination != null && currentDestination.id != destId) {
        currentDestination = currentDestination.parent
    }
    return currentDestination != null
}

private fun setupNavController(
    bottomNavigationView: BottomNavigationView,
    navController: NavController
) {

    // Setting this listener replaces any item selected listener set on the view earlier.
    bottomNavigationView.setOnNavigationItemSelectedListener { item ->
        onNavDestinationSelected(item, navController)
    }

    // The weak reference keeps the controller's listener from holding the view alive after it is
    // gone.
    val weakReference = WeakReference(bottomNavigationView)
    navController
        .addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                val view: NavigationBarView? = weakReference.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                var h = 0
                val size = menu.size()
                // Every item is checked, and only matching items are set checked; unmatched items
                // are never unchecked here.
                while (h < size) {
                    val item = menu.getItem(h)
                    if (matchDestination(destination, item.itemId)) {
                        item.isChecked = true
                    }
                    h++
                }
            }
        })
}

/**
 * Public entry point; call it once per view and controller pair, since each call adds another
 * destination listener.
 */
fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setupNavController(this, navController)
}
