package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a time in milliseconds into a name for a file, such as 20261216_235959.
 */
public final class TimestampFormat {

    private TimestampFormat() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }
}
