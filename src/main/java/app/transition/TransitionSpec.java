package app.transition;

import android.transition.Slide;

/**
 * A fragment's enter or exit transition: a slide from the given edge, a Gravity value such as
 * Gravity.LEFT (3) or Gravity.RIGHT (5).
 */
public class TransitionSpec extends Slide {

    public TransitionSpec(int slideEdge) {
        super(slideEdge);
    }
}
