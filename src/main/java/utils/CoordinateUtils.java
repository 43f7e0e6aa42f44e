/*
 * Splits a coordinate string at every comma using Kotlin's split, case-sensitive and with no limit
 * on the number of parts.
 */
package utils;

import java.util.List;

import kotlin.text.StringsKt;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    /** "lat,long" -> its comma-separated parts. */
    public static List<String> splitCoordinates(String coordinates) {
        return StringsKt.split(coordinates, new String[]{","}, false, 0);
    }
}
