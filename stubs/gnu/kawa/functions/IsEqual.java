// Stand-in for Kawa 1.x gnu.kawa.functions.IsEqual: only the members that the screens call.
package gnu.kawa.functions;

import java.util.Objects;

/** Scheme's equal?: the same value, compared by content. */
public class IsEqual {
    /**
     * Pairs, FStrings and IntNums compare by identity here, unlike Kawa's equal?, which compares
     * their content.
     */
    public static boolean apply(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
