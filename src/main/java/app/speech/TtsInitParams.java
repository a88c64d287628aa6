package app.speech;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair handed to TtsEngine. The constructor rejects a null context or listener, so
 * hashCode can dereference both without checks.
 */
public final class TtsInitParams {

     private final Context context;
     private final TtsInitListener ttsInitListener;

    /**
     * Constructs an instance of a parameter holder.
     *
     * @param context The context used by the Text-to-Speech engine.
     * @param ttsInitListener The listener that will be notified when the Text-to-Speech engine
     *                        has been initialized.
     */
    public TtsInitParams(Context context, TtsInitListener ttsInitListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ttsInitListener, "ttsInitListener");

        this.context = context;
        this.ttsInitListener = ttsInitListener;
    }

    /**
     * Returns the context instance passed into this class.
     *
     * @return The context instance.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Returns the initialization listener which is notified when the Text-to-Speech engine has
     * been initialized.
     */
    public final TtsInitListener getTtsInitListener() {
        return ttsInitListener;
    }

    /**
     * Checks for equality between the current instance and another instance. They will be equal
     * if and only if their contexts and Text-to-Speech initialization listener are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TtsInitParams)) {

            return false;
        }

        // Fields are compared with Intrinsics.areEqual, not by identity, so separate holders with equal parts
        // are equal.
        if(!Intrinsics.areEqual(this.context, ((TtsInitParams)other).context)) {

            return false;
        }

        if(!Intrinsics.areEqual(this.ttsInitListener, ((TtsInitParams)other).ttsInitListener)) {

            return false;
        }

        return true;
    }

    /**
     * Returns a combined hash code for both the stored context and the Text-to-Speech
     * initialization listener.
     */
    public int hashCode() {
        // For example, hash codes 2 and 5 give 2 * 31 + 5 = 67. A new field must be added here and
        // in equals together.
        return ((context.hashCode() * 31) + ttsInitListener.hashCode());
    }

    /**
     * Returns a string representation of this instance.
     */
    public String toString() {
        return "MyParameterHolder(context=" + this.context + ", ttsInitListener=" + this.ttsInitListener + ")";
    }
}
