/*
 * Static holder for the main screen's bottom app bar, sheet behaviour, FAB and navigation view. It
 * lets static helpers and listener callbacks reach these views without an activity reference. Each
 * getter returns null until MainActivityBase.onCreate calls the matching setter, and each later
 * onCreate replaces the stored values. Nothing creates instances; every member is static.
 */
package app.speech;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class MainViews {
    private static BottomAppBar bottomAppBar;
    private static BottomSheetBehavior bottomSheetBehavior;
    private static FloatingActionButton fab;
    private static NavigationView navigationView;

    public static final BottomAppBar getBottomAppBar() {
        return bottomAppBar;
    }

    public static final BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    public static final FloatingActionButton getFab() {
        return fab;
    }

    public static final NavigationView getNavigationView() {
        return navigationView;
    }

    public static final void setBottomAppBar(BottomAppBar bar) {
        bottomAppBar = bar;
    }

    public static final void setBottomSheetBehavior(BottomSheetBehavior behavior) {
        bottomSheetBehavior = behavior;
    }

    public static final void setFab(FloatingActionButton button) {
        fab = button;
    }

    public static final void setNavigationView(NavigationView view) {
        navigationView = view;
    }
}
