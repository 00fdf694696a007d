// Stand-in for Kawa 1.x gnu.mapping.Symbol: only the members that the screens call.
package gnu.mapping;

/** A name; two symbols of one name are the same object once interned. */
public abstract class Symbol {
    final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
