package app;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * The host keeps static state between tests that an app keeps for its whole life; each test starts
 * without it, as a new app does.
 */
public final class HostReset {

    private HostReset() {
    }

    /** Forgets the view model factory, which holds on to the first test's Application. */
    public static void viewModelFactory() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }
}
