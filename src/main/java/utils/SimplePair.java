/*
 * A two-value pair, either value possibly null, that overrides Pair's accessors, equality, hash
 * and text form using its own two fields.
 */
package utils;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Pair;

public final class SimplePair<F, S> extends Pair<F, S> {

    public final F first;
    public final S second;

    public SimplePair(@Nullable F first, @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is checked against any Pair through its accessors, with nulls matching only
        // nulls.
        if (o instanceof Pair) {
            Pair pair = (Pair) o;
            F f = this.first;
            if (f == null ? pair.first() == null : f.equals(pair.first())) {
                S s = this.second;
                if (s == null ? pair.second() == null : s.equals(pair.second())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @Nullable
    public final F first() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        // The first hash is mixed with 1000003; for example, a first hashing to 5 gives 1000006,
        // and a null first counts as 0.
        int i = (f == null ? 0 : f.hashCode()) ^ 1000003;
        S s = this.second;
        // Multiplying before xoring in the second hash makes the order of the two values matter,
        // and overflow just wraps.
        return (i * 1000003) ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    @Nullable
    public final S second() {
        return this.second;
    }

    @Override
    public final String toString() {
        return "Pair{first=" + this.first + ", second=" + this.second + "}";
    }
}
