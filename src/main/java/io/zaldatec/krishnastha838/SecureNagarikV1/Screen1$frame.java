/*
 * Routes every Screen1 procedure by arity and selector. Each matchN accepts its selectors,
 * type-checks some arguments and stores them with the procedure in the CallContext. The applyN of
 * the same arity then casts them and calls a static thunk or a method on $main. Selectors 1 to 16
 * are the form's environment, event and error helpers, 17 to 53 and 55 are zero-argument thunks
 * and handlers, and 54 takes four values. A selector must appear in both the match and apply
 * method of its arity, or the call falls through to ModuleBody.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches each ModuleMethod made in the Screen1 constructor, by its selector, to the
 * matching method of $main. The selectors here must match those set there.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that every instance-method selector calls. It must be set before any of
     * those selectors is applied. The static property thunks do not need it.
     */
    Screen1 $main;

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        // One-argument selectors that accept any value. It is stored unchecked, and apply1 does
        // any casting.
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 11:
            case 12:
            case 13:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                // pc 1 marks a one-argument call, so the stored value1 is what apply1 later
                // receives.
                callContext.pc = 1;
                return 0;
            case 4:
            case 6:
                // lookup-in-form-environment and is-bound-in-form-environment refuse non-Symbol
                // arguments here, before apply1 can cast.
                if (!(value1 instanceof Symbol)) {
                    // A non-zero result refuses the call without storing anything. match2 and
                    // match4 return the same code for a bad first argument.
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Selectors not listed here, such as the zero-argument ones, go to ModuleBody's
                // default match.
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        Symbol symbol;
        int selector = moduleMethod.selector;
        // Selector map: 1 getSimpleName, 2 androidLogForm, 4 lookup, 6 isBound, 11
        // addToFormDoAfterCreation, 12 sendError, 13 processException.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 4) {
                    if (selector != 6) {
                        if (selector != 11) {
                            if (selector != 12) {
                                if (selector != 13) {
                                    // Any other selector goes to ModuleBody's default apply1.
                                    return super.apply1(moduleMethod, arg);
                                }
                                this.$main.processException(arg);
                                // Void procedures return Values.empty rather than null.
                                return Values.empty;
                            }
                            this.$main.sendError(arg);
                            return Values.empty;
                        }
                        this.$main.addToFormDoAfterCreation(arg);
                        return Values.empty;
                    }
                    try {
                        // Selector 6: the cast mirrors match1's Symbol check. A direct apply1 with
                        // a wrong type still fails as a WrongType instead of a bare
                        // ClassCastException.
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        // A failed cast is reported as a wrong type for argument 1 of the named
                        // procedure.
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // Converted to Scheme #t or #f.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                // One-argument lookup, so a missing symbol yields #f.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            this.$main.androidLogForm(arg);
            return Values.empty;
        }
        // Selector 1 is what remains after the nested checks. It returns getSimpleName of the
        // argument.
        return this.$main.getSimpleName(arg);
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        // Selectors 3, 4 and 7 need a Symbol first argument; 8, 10 and 16 take anything.
        switch (moduleMethod.selector) {
            case 3:
            case 4:
            case 7:
                if (!(value1 instanceof Symbol)) {
                    // The non-Symbol is refused before anything is stored, so apply2's casts
                    // normally succeed.
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
            // The default label sits between cases, but it only runs for selectors that no case
            // names. Case order does not change the result.
            case 8:
            case 10:
            case 16:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        Symbol symbol;
        int selector = moduleMethod.selector;
        if (selector == 3) {
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            // Selector 3 binds arg2 under the symbol, which selector 4 then reads back.
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        } else if (selector == 4) {
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // Two-argument form: arg2 is returned when the symbol is unbound.
            return this.$main.lookupInFormEnvironment(symbol, arg2);
        } else if (selector == 7) {
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            // Selector 7 casts like 3, but it passes the pair to addToGlobalVarEnvironment.
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
        } else if (selector == 8) {
            // Selectors 8 and 10 pass their two values on exactly as given, with no casts.
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        } else {
            if (selector == 10) {
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            } else if (selector != 16) {
                return super.apply2(moduleMethod, arg1, arg2);
            } else {
                // May return #f when no handler is bound.
                return this.$main.lookupHandler(arg1, arg2);
            }
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        // Selector 9, add-to-components, and 54, Location_Sensor1$LocationChanged, take four
        // arbitrary values.
        switch (moduleMethod.selector) {
            // Selector 54 is the only four-argument event handler. It shares its path with
            // add-to-components.
            case 9:
            case 54:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
            case 14:
                // Arguments are checked and stored one by one. The first mismatch returns its own
                // non-zero code, and later values stay unstored.
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                // The event arguments must arrive as a Java array, not a Scheme list.
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // Selector 15 checks only the component and the event name.
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                // The third and fourth arguments of dispatchGenericEvent are not checked here;
                // apply4 reads the third as a flag and casts the fourth.
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        String eventName;
        String componentName;
        Component component;
        Object[] args;
        // Selectors are tried as 9, 54, 14, 15. Any other selector goes to ModuleBody.
        if (moduleMethod.selector == 9) {
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        }
        if (moduleMethod.selector == 54) {
            // The four values pass uncast to Location_Sensor1$LocationChanged, and the result is
            // Values.empty.
            this.$main.Location_Sensor1$LocationChanged(arg1, arg2, arg3, arg4);
            return Values.empty;
        }
        if (moduleMethod.selector == 14) {
            try {
                // These casts repeat match4's checks. A failure names the procedure and the
                // argument position in a WrongType.
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            try {
                componentName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            try {
                eventName = (String) arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The boolean result becomes #t or #f.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        } else if (moduleMethod.selector != 15) {
            return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        } else {
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            try {
                eventName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            // Any value other than #f counts as true
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
            // dispatchGenericEvent is void, so the caller receives Values.empty.
            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Every selector from 17 to 55 but 54 is a zero-argument thunk or handler.
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 55:
                // pc 0 records a call that has no arguments to store.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Returns Java null as the value of *the-null-value*.
                return Screen1.noValue();
            case 18:
                // Selector 18 runs $define on $main and returns Values.empty because $define is
                // void.
                this.$main.$define();
                return Values.empty;
            case 19:
                // Each property thunk returns the result of its last property set.
                return Screen1.screen1Properties();
            case 20:
                return this.$main.Screen1$BackPressed();
            case 21:
                // Each component has a Repl thunk followed by a plain property thunk. Buttons add
                // a Click handler right after, for example 29 sosPropertiesRepl, 30 sosProperties,
                // 31 SOS$Click.
                return Screen1.space1PropertiesRepl();
            case 22:
                return Screen1.space1Properties();
            case 23:
                return Screen1.label1PropertiesRepl();
            case 24:
                return Screen1.label1Properties();
            case 25:
                return Screen1.space3PropertiesRepl();
            case 26:
                return Screen1.space3Properties();
            case 27:
                return Screen1.tableArrangement1PropertiesRepl();
            case 28:
                return Screen1.tableArrangement1Properties();
            case 29:
                return Screen1.sosPropertiesRepl();
            case 30:
                return Screen1.sosProperties();
            case 31:
                // Handlers are instance methods reached through $main, while property thunks are
                // static. Only handler selectors need $main to be set.
                return this.$main.SOS$Click();
            case 32:
                return Screen1.videoPropertiesRepl();
            case 33:
                return Screen1.videoProperties();
            case 34:
                return this.$main.Video$Click();
            case 35:
                return Screen1.ambulancePropertiesRepl();
            case 36:
                return Screen1.ambulanceProperties();
            case 37:
                return this.$main.Ambulance$Click();
            case 38:
                return Screen1.callPropertiesRepl();
            case 39:
                return Screen1.callProperties();
            case 40:
                return this.$main.Call$Click();
            case 41:
                return Screen1.locationPropertiesRepl();
            case 42:
                return Screen1.locationProperties();
            case 43:
                return this.$main.Location$Click();
            case 44:
                return Screen1.fakeCallPropertiesRepl();
            case 45:
                return Screen1.fakeCallProperties();
            case 46:
                return this.$main.Fake_call$Click();
            case 47:
                return Screen1.space2PropertiesRepl();
            case 48:
                return Screen1.space2Properties();
            case 49:
                return Screen1.registerPropertiesRepl();
            case 50:
                return Screen1.registerProperties();
            case 51:
                return this.$main.Register$Click();
            case 52:
                return Screen1.baTexting1PropertiesRepl();
            case 53:
                return Screen1.baTexting1Properties();
            case 55:
                // Selector 55 is a zero-argument handler on $main, while its neighbour 54 goes
                // through apply4 with four values.
                return this.$main.Accelerometer_Sensor1$Shaking();
            default:
                // Any selector not handled here with zero arguments goes to ModuleBody's apply0.
                return super.apply0(moduleMethod);
        }
    }
}
