/*
 * Describes version 1.7.20 as three components packed into one int, code, which alone decides
 * ordering, equality and hashing.
 */
package util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();

    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public Version() {
        this.major = 1;
        this.minor = 7;
        this.patch = 20;

        // each component is compared against the upper bound of the allowed range
        boolean majorInRange = major <= new IntRange(0, 0xFF).getLast();
        boolean minorInRange = minor <= new IntRange(0, 0xFF).getLast();
        boolean patchInRange = patch <= new IntRange(0, 0xFF).getLast();

        // Each component must be at most 255, the largest value that fits its eight bits in code.
        if (!majorInRange || !minorInRange || !patchInRange)
            throw new IllegalArgumentException("Version components are out of range: 1.7.20");

        // Puts major in bits 16 to 23, minor in 8 to 15 and patch in 0 to 7: 1.7.20 gives 65536 +
        // 1792 + 20 = 67348.
        code = (((major & 0xFF) << 16) |
                ((minor & 0xFF) << 8)  |
                ((patch & 0xFF) << 0));
    }

    @Override
    public final int compareTo(Object other) {
        Version version = (Version) other;
        Intrinsics.checkNotNullParameter(version, "other");
        // The masking keeps every code within 0 to 0xFFFFFF, so this subtraction cannot overflow;
        // for example, 1.7.20 against 1.8.0 gives 67348 - 67584 = -236.
        return code - version.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        Version version = other instanceof Version ? (Version) other : null;

        if (version == null)
            return false;

        return code == version.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
