package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastOutSlowInInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();

    public static final TimeInterpolator linearOutSlowInInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Linear interpolates between startValue and endValue by fraction.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // A fraction outside 0 to 1 extrapolates, e.g. lerp(0, 10, 1.5f) = 15.
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * Linear interpolates between startValue and endValue given a lower and upper bound. Fraction
     * is how close the linear interpolation is moved to the endValue.
     */
    public static float lerpClamped(float startValue, float endValue, float lowerBound, float upperBound, float fraction) {

        // In between the bounds the fraction is rescaled, e.g. bounds 0.2 and 0.6 with fraction
        // 0.4 become 0.5. With equal bounds every fraction is caught by one of the first two
        // branches, so the division is never reached.
        if (fraction <= lowerBound) {

            return startValue;

        } else if (fraction >= upperBound) {

            return endValue;

        } else {

            return lerp(startValue, endValue, (fraction - lowerBound) / (upperBound - lowerBound));
        }
    }

    /**
     * Linear interpolates between startValue and endValue by fraction.
     */
    public static int lerpInt(int startValue, int endValue, float fraction) {
        // The step is rounded, not truncated, e.g. lerpInt(0, 3, 0.5f) = 0 + Math.round(1.5) = 2.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

}
