// Stand-in for Kawa 1.x gnu.expr.Language: only the members that the screens call.
package gnu.expr;

/** A programming language; setDefaults makes one the language of the current thread. */
public class Language {
    private static final ThreadLocal<Language> CURRENT = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        CURRENT.set(language);
    }
}
