// Stand-in for Kawa 1.x gnu.expr.ModuleBody: only the members that the screens call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The frame of a compiled module. A ModuleMethod asks it to match its arguments by selector, then
 * to apply them; a subclass handles its own selectors and leaves the rest to these defaults.
 */
public abstract class ModuleBody {
    /** The match result for an argument count that no selector takes. */
    static final int NO_MATCH_WRONG_NUMBER_OF_ARGUMENTS = 0xfff10000;

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH_WRONG_NUMBER_OF_ARGUMENTS;
    }

    public int match1(ModuleMethod method, Object value1, CallContext context) {
        return NO_MATCH_WRONG_NUMBER_OF_ARGUMENTS;
    }

    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
        return NO_MATCH_WRONG_NUMBER_OF_ARGUMENTS;
    }

    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        return NO_MATCH_WRONG_NUMBER_OF_ARGUMENTS;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArguments(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw wrongArguments(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw wrongArguments(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongArguments(method);
    }

    static IllegalArgumentException wrongArguments(ModuleMethod method) {
        return new IllegalArgumentException("call to '" + method.name + "' has the wrong number of arguments");
    }

    /** Ends a module's run: hands the caller's consumer back and lets any failure go on. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
        context.consumer = consumer;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
