// Stand-in for Kawa 1.x gnu.kawa.functions.Format: only the members that the screens call.
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive that the screens use. */
public class Format {
    /** Replaces each ~A of format by the display form of the next argument. */
    public static String formatToString(int flags, String format, Object... args) {
        StringBuilder text = new StringBuilder();
        int next = 0;
        int start = 0;
        // Only ~A is replaced in this stub, unlike Kawa's format, which reads every directive.
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
            text.append(format, start, at).append(args[next++]);
            start = at + 2;
        }
        return text.append(format.substring(start)).toString();
    }
}
