// Stand-in for Kawa 1.x gnu.math.IntNum: only the members that the screens call.
package gnu.math;

/** An exact integer. The screens' values fit in 64 bits. */
public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** words holds the two's-complement value, lowest 32-bit word first. */
    public static IntNum make(int[] words) {
        // More than two words overflow the long in this stub, unlike Kawa's IntNum, which holds
        // integers of any size.
        long value = words[words.length - 1];
        for (int i = words.length - 2; i >= 0; i--) {
            value = (value << 32) | (words[i] & 0xffffffffL);
        }
        return new IntNum(value);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
