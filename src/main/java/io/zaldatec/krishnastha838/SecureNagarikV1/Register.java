/*
 * Builds the registration screen in two phases. run(CallContext) queues TextBox1, Save and
 * Tiny_DB1, with only Save having a Text thunk, and binds Save's Click handler. $define() then
 * registers that event and creates, sets up and initializes the three components in declaration
 * order. When Save is clicked, saveClick reads TextBox1's Text, stores it through Tiny_DB1 and
 * leaves for Screen1. Register$frame carries each ModuleMethod call to the static thunk or the
 * handler, and failures are alerted through processException.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;

/**
 * The screen that registers the emergency number. Save stores the number typed in TextBox1 under
 * the TinyDB tag "Number", which Screen1's Call and Location read, and opens Screen1 again. Its
 * components and handlers are declared by run(CallContext) and set up by $define(), as in
 * Answer_screen; the app never runs as the repl, so only the queued declarations are kept.
 */
public class Register extends Form implements Runnable {
    /**
     * Set to this instance by $define after run. run(CallContext) clears it first, so it is null
     * while the screen is being declared.
     */
    public static Register Register;
    public TextBox TextBox1;
    public Button Save;
    /**
     * Used only through its name, TINY_DB1, so it must be created and bound before saveClick runs.
     */
    public TinyDB Tiny_DB1;
    /**
     * Four-element lists (container-name component-type component-name init-thunk). New entries
     * are consed on the front, so the list is newest first.
     */
    public LList componentsToCreate;
    /**
     * Pairs (component-name . event-name), newest first. Only (Save . Click) is queued.
     */
    public LList eventsToRegister;
    /**
     * Maps symbols to the Save handler, the components and the form. It is null until
     * run(CallContext) makes it.
     */
    public Environment formEnvironment;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol SAVE_CLICK_HANDLER;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol ANY;
    static final PairWithPosition SAVE_OPEN_SCREEN_ARG_TYPES;
    /**
     * Two-element type list (text any), for StoreValue's tag and value.
     */
    static final PairWithPosition STORE_VALUE_ARG_TYPES;
    static final SimpleSymbol STORE_VALUE;
    static final SimpleSymbol TEXT_PROPERTY;
    static final FString TEXT_BOX_CLASS;
    static final SimpleSymbol TEXT_BOX1;
    static final FString BUTTON_CLASS;
    static final SimpleSymbol SAVE;
    static final FString TINY_DB_CLASS;
    static final SimpleSymbol TINY_DB1;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    /**
     * Static but reassigned by each constructor. run(CallContext) reads it, so a Register must be
     * constructed before run.
     */
    static ModuleMethod savePropertiesFn = null;
    /**
     * Bound under Save$Click, where dispatchEvent's handler lookup finds it.
     */
    public final ModuleMethod saveClickProc;

    static {
        try {
            // Interned, so that these are the symbols that the runtime and lookups make of the
            // same names.
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SAVE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Save$Click").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SAVE_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty, "Register.yail", 0);
            STORE_VALUE_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(ANY, LList.Empty, "Register.yail", 0), "Register.yail", 0);
            STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            TEXT_BOX_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
            TEXT_BOX1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
            BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            SAVE = (SimpleSymbol) new SimpleSymbol("Save").readResolve();
            TINY_DB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINY_DB1 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Register").readResolve();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Declares the screen: each component and event is queued for $define. */
    public final void run(CallContext context) throws Throwable {
        // Runs the runtime module body before the runtime procedures below are used.
        runtime.$instance.run();
        SimpleSymbol formName = FORM_NAME;
        // A fresh environment on each run, so earlier bindings are dropped.
        this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
        Register = null;
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        // $define fills each component field by its name.
        this.TextBox1 = null;
        // Boolean.FALSE as the init thunk means no property is set. $define's second pass skips
        // it.
        addToComponents(formName, TEXT_BOX_CLASS, TEXT_BOX1, Boolean.FALSE);
        this.Save = null;
        // Save is the only component with a property thunk and the only one with an event.
        addToComponents(formName, BUTTON_CLASS, SAVE, savePropertiesFn);
        addToFormEnvironment(SAVE_CLICK_HANDLER, this.saveClickProc);
        addToEvents(SAVE, CLICK);
        this.Tiny_DB1 = null;
        // The container is this form's name as well. $define has bound the form under FORM_NAME
        // before it creates components.
        addToComponents(formName, TINY_DB_CLASS, TINY_DB1, Boolean.FALSE);
        runtime.initRuntime();
    }

    static Object saveProperties() throws Throwable {
        // Sets Save's Text to "Save", coerced as text. It runs after all three components exist.
        return runtime.setAndCoerceProperty$Ex(SAVE, TEXT_PROPERTY, "Save", TEXT);
    }

    public Object saveClick() throws Throwable {
        runtime.setThisForm();
        // Stores the typed number under "Number", replacing any number registered before.
        runtime.callComponentMethod(TINY_DB1, STORE_VALUE, LList.list2("Number", runtime.get$Mnproperty.apply2(TEXT_BOX1, TEXT_PROPERTY)), STORE_VALUE_ARG_TYPES);
        // Runs only after StoreValue has returned. If the store throws, the screen is not left.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), SAVE_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    public Register() {
        // The selector numbers are the case labels in Register$frame.
        ModuleInfo.register(this);
        Register$frame frame = new Register$frame();
        frame.$main = this;
        // The property thunk has no name and the handler has its symbol. The final 0 is the arity
        // of both.
        savePropertiesFn = new ModuleMethod(frame, 1, null, 0);
        this.saveClickProc = new ModuleMethod(frame, 2, SAVE_CLICK_HANDLER, 0);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Discards module output during run(CallContext). The saved consumer goes to runCleanup.
        instance.consumer = VoidConsumer.instance;
        Throwable th = null;
        try {
            run(instance);
        } catch (Throwable t) {
            th = t;
        }
        // Restores the consumer and passes on any failure captured from run(CallContext).
        ModuleBody.runCleanup(instance, th, consumer);
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void addToFormEnvironment(Symbol symbol, Object value) {
        this.formEnvironment.put(symbol, value);
    }

    @Override // com.google.appinventor.components.runtime.Form
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // Returns the default when the environment is still null or the symbol is unbound.
        return (this.formEnvironment != null && this.formEnvironment.isBound(symbol)) ? this.formEnvironment.get(symbol) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // Boolean.FALSE means "not bound", so a bound #f looks the same as a missing binding.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Unlike lookupInFormEnvironment, this throws NullPointerException before the environment
        // exists.
        return this.formEnvironment.isBound(symbol);
    }

    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Newest first. $define reverses the list into TextBox1, Save, Tiny_DB1.
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage through the named-part lookup, so ex stays a plain Object.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // The title is the YailRuntimeError's error type, otherwise "Runtime Error". A null
            // message is passed on as null.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run evaluates module code.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                // The error is alerted, and set-up still continues with whatever was queued.
                processException(e);
            }
            // Published only after run, because run sets it to null.
            Register = this;
            // Components placed on the screen find it under its name.
            addToFormEnvironment(FORM_NAME, this);
            for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object event = ((Pair) rest).getCar();
                // Registers Save's Click with EventDispatcher by name, so the event is delegated
                // to this form.
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event).toString(), lists.cdr.apply1(event).toString());
            }
            try {
                // Each entry is (container-name component-type component-name init-thunk), in
                // declaration order once reversed.
                Object components = lists.reverse(this.componentsToCreate);
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // All three containers are "Register", which resolves to this form through the
                    // FORM_NAME binding. An unbound name would give #f.
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Constructs the class named by the string, with the container as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(lists.cadr.apply1(componentInfo), container);
                    // Fills the field with the matching name and binds the same object by name.
                    // saveClick finds Tiny_DB1 and TextBox1 by these names.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Second pass, after all components exist. Only Save's thunk runs, because the
                    // others are #f.
                    Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Third pass: each component is read back from its field and initialized in
                    // declaration order.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
                }
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is alerted here. Anything else reaches the outer rethrow.
                processException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.google.appinventor.components.runtime.Form
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        // An unbound component name removes that event's delegation instead of dispatching it.
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Only the very component bound under the name is handled.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                try {
                    // The event's arguments become a Scheme list. A missing handler is #f, and
                    // applying #f fails into the catch.
                    Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable th) {
                    th.printStackTrace();
                    // Printed and alerted, and handled stays false.
                    processException(th);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The screen has no any-component handlers.
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the handler symbol from the two names and looks it up. The result is #f when no
        // handler is bound.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared. Callers write throw
        // rethrow(t) so that javac sees the path end.
        throw (T) thrown;
    }
}
