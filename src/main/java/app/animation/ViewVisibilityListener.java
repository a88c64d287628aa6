package app.animation;

import android.view.View;

/**
 * Callbacks for a view being shown or hidden.
 */
public interface ViewVisibilityListener {

    /**
     * Called with the view that has just been shown; onViewHidden covers hiding.
     */
    void onViewShown(View view);
    void onViewHidden(View view);
}
