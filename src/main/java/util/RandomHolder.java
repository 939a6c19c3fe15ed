package util;

import java.util.Random;

/**
 * One shared Random and the few random helpers the effects use.
 */
public final class RandomHolder {
    /**
     * Shared and unseeded, so values differ on every run.
     */
    public static final Random random = new Random();

    private RandomHolder() {
    }

    /** A value from 0 up to max. */
    public static float randomFloat(float max) {
        return random.nextFloat() * max;
    }

    /** A value from -range to range. */
    public static float randomSpread(float range) {
        // nextFloat is in [0, 1), so the result is in [-range, range). For example, 0.75 with
        // range 4 gives 2.
        return (random.nextFloat() * 2.0f - 1.0f) * range;
    }

    /** An int from 0 to bound - 1. */
    public static int randomInt(int bound) {
        // The bound must be positive, or nextInt throws IllegalArgumentException.
        return random.nextInt(bound);
    }
}
