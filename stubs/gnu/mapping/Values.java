// Stand-in for Kawa 1.x gnu.mapping.Values: only the members that the screens call.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; the screens use only the empty one, the result of a void procedure. */
public class Values {
    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
