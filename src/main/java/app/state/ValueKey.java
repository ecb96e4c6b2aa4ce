/*
 * Equality key built from a listener's int value, with equals and hashCode covering the same four
 * components.
 */
package app.state;

import b3.I_2;

import java.util.Arrays;

public final class ValueKey
    implements Z2.b_2
{

    public final int value;

    /**
     * Copies the value once, so later changes to the listener do not affect this key.
     */
    public ValueKey(FragmentClickListener listener) {
        value = listener.value;
    }

    // Only the value varies; the other compared fields are fixed.
    public final boolean equals(Object obj) {
        if (obj instanceof ValueKey) {
            obj = (ValueKey)obj;
            // The three constant comparisons always hold, so keys with values 5 and 5 are equal,
            // and 5 and 6 are not.
            return I_2.n(Integer.valueOf(value), Integer.valueOf(((ValueKey) (obj)).value)) &&
                I_2.n(Integer.valueOf(1), Integer.valueOf(1)) &&
                I_2.n(null, null) && 
                I_2.n(Boolean.valueOf(true), Boolean.valueOf(true));
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the same four components as equals, so equal keys hash alike; Arrays.hashCode
        // treats the null element as 0.
        return Arrays.hashCode(new Object[] {Integer.valueOf(value), Integer.valueOf(1), null, Boolean.valueOf(true)});
    }
}
