// Stand-in for Kawa 1.x gnu.kawa.functions.GetNamedPart: only the members that the screens call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** object:name, the procedure that calls the object's public method of that name. */
public class GetNamedPart {
    private static final Object NO_MATCH = new Object();

    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    return invoke(target, name, methodArgs);
                }
            };
        }
    };

    /** Calls the first method of that name whose parameters take the arguments. */
    static Object invoke(Object target, String name, Object[] args) throws Throwable {
        // This stub calls the first fitting method in getMethods order, which Java leaves
        // unspecified, unlike Kawa, which picks the most specific overload.
        for (Method method : target.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(args, method.getParameterTypes()) : null;
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " for " + args.length + " arguments");
    }

    /** The arguments as the parameter types take them, or null when they do not fit. */
    private static Object[] convert(Object[] args, Class<?>[] types) {
        if (args.length != types.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(args[i], types[i]);
            if (converted[i] == NO_MATCH) {
                return null;
            }
        }
        return converted;
    }

    private static Object convert(Object arg, Class<?> type) {
        if (arg instanceof Number && type == int.class) {
            return ((Number) arg).intValue();
        } else if (arg instanceof Number && type == float.class) {
            return ((Number) arg).floatValue();
        } else if (arg instanceof Number && type == double.class) {
            return ((Number) arg).doubleValue();
        } else if (arg instanceof Boolean && type == boolean.class) {
            return arg;
        } else if (arg instanceof CharSequence && type == String.class) {
            return arg.toString();
        }
        return !type.isPrimitive() && (arg == null || type.isInstance(arg)) ? arg : NO_MATCH;
    }
}
