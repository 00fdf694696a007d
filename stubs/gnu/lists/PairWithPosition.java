// Stand-in for Kawa 1.x gnu.lists.PairWithPosition: only the members that the screens call.
package gnu.lists;

/** A pair read from a source file; its position only serves Kawa's error messages. */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    /**
     * fileName and position are dropped in this stub, unlike Kawa, which keeps them.
     */
    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr);
    }
}
