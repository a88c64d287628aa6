/*
 * Checks the animation helpers: the linear interpolation functions with fractions outside, below,
 * inside and above their ranges, the ordering of three easing curves at their midpoint, and a
 * property that reads and sets the alpha of a group's children.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    @Test
    public void lerpsInterpolateClampAndRound() {
        // lerp does not clamp, so 0 to 10 at 1.5 gives 15.
        assertEquals(15f, AnimationUtils.lerp(0f, 10f, 1.5f), 0f);
        // 0.1 lies below the 0.2 to 0.6 window, so the result clamps to the start value 2; 0.9
        // above it clamps to 6.
        assertEquals(2f, AnimationUtils.lerpClamped(2f, 6f, 0.2f, 0.6f, 0.1f), 0f);
        // 0.4 is halfway between 0.2 and 0.6, so the result is halfway from 2 to 6, namely 4; the
        // tolerance absorbs float rounding.
        assertEquals(4f, AnimationUtils.lerpClamped(2f, 6f, 0.2f, 0.6f, 0.4f), 1e-6f);
        assertEquals(6f, AnimationUtils.lerpClamped(2f, 6f, 0.2f, 0.6f, 0.9f), 0f);
        // 0 to 3 at 0.5 is 1.5, and the expected 2 shows the result is rounded rather than
        // truncated.
        assertEquals(2, AnimationUtils.lerpInt(0, 3, 0.5f));
        // the material easings: fast-out-slow-in and linear-out-slow-in lead, fast-out-linear-in lags
        assertTrue(AnimationUtils.fastOutSlowInInterpolator.getInterpolation(0.5f) > 0.5f);
        assertTrue(AnimationUtils.fastOutLinearInInterpolator.getInterpolation(0.5f) < 0.5f);
        assertTrue(AnimationUtils.linearOutSlowInInterpolator.getInterpolation(0.5f) > 0.5f);
    }

    @Test
    public void childrenAlphaReadsOneUntilSetAndThenAppliesToEveryChild() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView first = new TextView(group.getContext());
        TextView second = new TextView(group.getContext());
        group.addView(first);
        group.addView(second);
        // A group whose alpha was never set reads as fully opaque.
        assertEquals(1f, ChildrenAlphaProperty.childrenAlpha.get(group), 0f);

        ChildrenAlphaProperty.childrenAlpha.set(group, 0.25f);
        assertEquals(0.25f, ChildrenAlphaProperty.childrenAlpha.get(group), 0f);
        assertEquals(0.25f, first.getAlpha(), 0f);
        assertEquals(0.25f, second.getAlpha(), 0f);
    }
}
