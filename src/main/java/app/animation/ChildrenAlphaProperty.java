package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.dhristov.si.R;

/**
 * Alpha applied to all children of a ViewGroup.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> childrenAlpha = new ChildrenAlphaProperty("childrenAlpha");

    /**
     * Constructs a new property.
     *
     * @param name The property name.
     */
    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    /**
     * Returns the alpha stored on the group, or 1 if none was set.
     *
     * @param object The group whose value is read.
     */
    @Override
    public Float get(ViewGroup object) {

        // The value lives in a view tag because ViewGroup has no field for it. A group that was
        // never set reads as fully opaque.
        Float alpha= ((Float) object.getTag(R.id.children_alpha));

        if (alpha != null) {

            return alpha;
        }

        return 1f;
    }

    /**
     * Stores the value on the group and applies it to every child.
     *
     * @param object The object on which the setter is invoked.
     */
    @Override
    public void set(ViewGroup object, Float value) {

        object.setTag(R.id.children_alpha, value);

        // Each child's own alpha is overwritten. Only children present now are updated, so views
        // added later keep their alpha until the next set.
        for (int i = 0, len = object.getChildCount(); i < len; i++) {

            object.getChildAt(i).setAlpha(value);
        }
    }
}
