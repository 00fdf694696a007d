// Stand-in for Kawa 1.x gnu.lists.VoidConsumer: only the members that the screens call.
package gnu.lists;

/** A consumer that discards every value written to it. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
