// Stand-in for Kawa 1.x gnu.expr.ModuleInfo: only the members that the screens call.
package gnu.expr;

/** Kawa's registry of loaded modules, kept for its REPL, which an installed app never runs. */
public class ModuleInfo {
    /**
     * Does nothing in this stub, unlike Kawa, which records the module.
     */
    public static void register(Object module) {
    }
}
