// Stand-in for Kawa 1.x gnu.mapping.WrongType: only the members that the screens call.
package gnu.mapping;

/** An argument of the wrong type was passed to a named procedure. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
        super("Argument #" + argumentNumber + " (" + argument + ") to '" + procedureName + "' has wrong type", cause);
    }
}
