package app.main.observers;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ellavia.android.app.MainActivity;

/**
 * Reselection listener tied to one activity. It keeps only the reference it was given.
 */
public final class NavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainActivity activity;

    public NavReselectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
