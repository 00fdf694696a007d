// Stand-in for App Inventor's YAIL runtime module: only the members that the screens call.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.math.BigDecimal;
import kawa.standard.Scheme;

/**
 * What the screens' blocks run on: components found by name in the screen in front, values
 * coerced to the types the blocks declare, and the primitives the blocks call.
 */
public class runtime {
    public static final runtime $instance = new runtime();
    /** #f: the app runs installed, never as the live-development repl. */
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The screen whose blocks are running. */
    public static Object $Stthis$Mnform$St;

    /** (get-property component property) */
    public static final Procedure get$Mnproperty = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return invoke(args[0], args[1]);
        }
    };

    /** (open-another-screen name): starts the screen of that name. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form form = thisForm();
            form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + args[0]));
            return null;
        }
    };

    /** (close-application): closes every screen of the app, not only the one in front. */
    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            thisForm().finishAffinity();
            return null;
        }
    };

    /** Loads the module; it keeps no state of its own to set up. */
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return invoke(component, property, coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        return invoke(component, method, coerceAll(args, types));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object description)
            throws Throwable {
        // description is ignored here; the YAIL runtime puts it in the error it raises when an
        // argument won't coerce.
        return ((Procedure) primitive).applyN(coerceAll(args, types));
    }

    /** Event data as the blocks take it; the components here hand over only numbers, kept as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        thisForm().addToFormEnvironment(name, value);
    }

    /** Creates a component in the screen in front and applies its designer properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Form form = thisForm();
        Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) containerName, null));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        form.addToFormEnvironment((Symbol) name, component);
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    private static Form thisForm() {
        return (Form) $Stthis$Mnform$St;
    }

    /** Calls the named method of a component, given as itself or by its name in the screen in front. */
    private static Object invoke(Object component, Object method, Object... args) throws Throwable {
        Object target = component instanceof Symbol
                ? thisForm().lookupInFormEnvironment((Symbol) component, null) : component;
        if (target == null) {
            throw new YailRuntimeError("There is no component named " + component, "Runtime Error");
        }
        return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method)).applyN(args);
    }

    /** Each argument of the list coerced to the type at the same place in the list of types. */
    private static Object[] coerceAll(Object args, Object types) throws YailRuntimeError {
        Object[] values = ((LList) args).toArray();
        for (int i = 0; i < values.length; i++, types = ((Pair) types).getCdr()) {
            values[i] = coerce(values[i], ((Pair) types).getCar());
        }
        return values;
    }

    private static Object coerce(Object value, Object type) throws YailRuntimeError {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                // A numeric text such as "12" fails in this stub, where App Inventor's runtime
                // coerces it to a number.
                throw new YailRuntimeError("Expected a number, got " + value, "Runtime Error");
            case "text":
                return value instanceof Double || value instanceof Float
                        ? BigDecimal.valueOf(((Number) value).doubleValue()).stripTrailingZeros().toPlainString()
                        : String.valueOf(value);
            // Every other type, boolean and component among them, passes unchecked here, where the
            // YAIL runtime checks it.
            default:
                return value;
        }
    }
}
