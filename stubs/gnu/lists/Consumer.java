// Stand-in for Kawa 1.x gnu.lists.Consumer: only the members that the screens call.
package gnu.lists;

/** Where a procedure writes the values it produces. */
public interface Consumer {
    void writeObject(Object value);
}
