// Stand-in for a merged helper class of the shortened build; each member hands on to the served library.
package g.d;

import dagger.internal.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class j_2 {
    /** Dagger's Preconditions.checkNotNullFromProvides. */
    public static <T> T p(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** A random number of the range, drawn from the given Random. */
    public static int T(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }

    /** The size of a collection, else the given default. */
    public static int t(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
