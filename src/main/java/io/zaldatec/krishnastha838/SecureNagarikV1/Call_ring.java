/*
 * Builds the incoming-call screen in two phases. run(CallContext) only records: it queues each
 * button with its Text thunk in componentsToCreate, queues its Click event in eventsToRegister and
 * binds its handler in a fresh form environment. $define() then runs that, registers the events
 * with EventDispatcher, and creates, sets up and initializes the buttons in three passes. Later,
 * dispatchEvent finds the handler bound under the full event name and applies it to the event's
 * arguments. Call_ring$frame carries each ModuleMethod call to the static thunk or the instance
 * handler, and failures are shown through processException.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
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
 * The ringing fake incoming call: Answer opens Answer_screen, Reject opens Screen1. Its components
 * and handlers are declared by run(CallContext) and set up by $define(), as in Answer_screen; the
 * app never runs as the repl, so only the queued declarations are kept.
 */
public class Call_ring extends Form implements Runnable {
    /**
     * Points at this instance once $define has run the declarations. run(CallContext) clears it
     * first, so it is null while the screen is being declared.
     */
    public static Call_ring Call_ring;
    public Button Answer;
    public Button Reject;
    /**
     * Four-element lists (container-name component-type component-name init-thunk). New entries
     * are consed on the front, so the list holds them newest first until $define reverses it.
     */
    public LList componentsToCreate;
    /**
     * Pairs (component-name . event-name), newest first. $define registers each pair with
     * EventDispatcher.
     */
    public LList eventsToRegister;
    /**
     * Maps symbols to handlers, components and the form itself. It is null until run(CallContext)
     * makes it. lookupInFormEnvironment copes with null, but isBoundInFormEnvironment and
     * addToFormEnvironment do not.
     */
    public Environment formEnvironment;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol ANSWER_CLICK_HANDLER;
    static final SimpleSymbol REJECT_CLICK_HANDLER;
    static final SimpleSymbol TEXT;
    /**
     * One-element type list (text), describing the single screen-name argument that both Click
     * handlers pass to open another screen.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol TEXT_PROPERTY;
    static final FString BUTTON_CLASS;
    static final SimpleSymbol ANSWER;
    static final SimpleSymbol REJECT;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    /**
     * These are static but reassigned by every constructor, so each new Call_ring replaces them.
     * run(CallContext) reads them, which only works once the constructor has set them.
     */
    static ModuleMethod answerPropertiesFn = null;
    static ModuleMethod rejectPropertiesFn = null;
    /**
     * run(CallContext) binds these under Answer$Click and Reject$Click. dispatchEvent's handler
     * lookup finds them there.
     */
    public final ModuleMethod answerClickProc;
    public final ModuleMethod rejectClickProc;

    static {
        try {
            // Interned, so that these are the symbols that the runtime and lookups make of the
            // same names.
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            ANSWER_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Answer$Click").readResolve();
            REJECT_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Reject$Click").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty, "Call_ring.yail", 0);
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            ANSWER = (SimpleSymbol) new SimpleSymbol("Answer").readResolve();
            REJECT = (SimpleSymbol) new SimpleSymbol("Reject").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Call_ring").readResolve();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Declares the screen: each component and event is queued for $define. */
    public final void run(CallContext context) throws Throwable {
        // Runs the runtime module body before any runtime procedure below is used.
        runtime.$instance.run();
        SimpleSymbol formName = FORM_NAME;
        // A fresh environment on each run, named after the form. Bindings left from an earlier run
        // are therefore dropped.
        this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
        Call_ring = null;
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        // $define fills each component field by its name.
        this.Answer = null;
        // The container is the form's own name. $define binds this form under FORM_NAME before it
        // creates components, so the button's parent lookup returns this form.
        addToComponents(formName, BUTTON_CLASS, ANSWER, answerPropertiesFn);
        addToFormEnvironment(ANSWER_CLICK_HANDLER, this.answerClickProc);
        addToEvents(ANSWER, CLICK);
        this.Reject = null;
        addToComponents(formName, BUTTON_CLASS, REJECT, rejectPropertiesFn);
        addToFormEnvironment(REJECT_CLICK_HANDLER, this.rejectClickProc);
        addToEvents(REJECT, CLICK);
        runtime.initRuntime();
    }

    static Object answerProperties() throws Throwable {
        // Sets Answer's Text to "Answer", coerced as text. It runs in $define's second pass, after
        // the button has been created and stored in its field.
        return runtime.setAndCoerceProperty$Ex(ANSWER, TEXT_PROPERTY, "Answer", TEXT);
    }

    public Object answerClick() throws Throwable {
        runtime.setThisForm();
        // Opens Answer_screen. The one-element list is the argument list, checked against
        // OPEN_SCREEN_ARG_TYPES.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Answer_screen"), OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    static Object rejectProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(REJECT, TEXT_PROPERTY, "Reject", TEXT);
    }

    public Object rejectClick() throws Throwable {
        runtime.setThisForm();
        // Same call as answerClick, but the target screen is Screen1.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    public Call_ring() {
        // The selector numbers are the case labels in Call_ring$frame.
        ModuleInfo.register(this);
        Call_ring$frame frame = new Call_ring$frame();
        frame.$main = this;
        // The property thunks carry no name (null), while the handlers carry their handler symbol.
        // The final 0 is the arity, since every procedure here takes no arguments.
        answerPropertiesFn = new ModuleMethod(frame, 1, null, 0);
        this.answerClickProc = new ModuleMethod(frame, 2, ANSWER_CLICK_HANDLER, 0);
        rejectPropertiesFn = new ModuleMethod(frame, 3, null, 0);
        this.rejectClickProc = new ModuleMethod(frame, 4, REJECT_CLICK_HANDLER, 0);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Output written by the module body is discarded while run(CallContext) runs. The saved
        // consumer is handed to runCleanup to restore.
        instance.consumer = VoidConsumer.instance;
        Throwable th = null;
        try {
            run(instance);
        } catch (Throwable t) {
            th = t;
        }
        // Restores the saved consumer and passes on any failure captured from run(CallContext).
        ModuleBody.runCleanup(instance, th, consumer);
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void addToFormEnvironment(Symbol symbol, Object value) {
        this.formEnvironment.put(symbol, value);
    }

    @Override // com.google.appinventor.components.runtime.Form
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // Unlike isBoundInFormEnvironment, this checks for a null environment and returns the
        // default then, for example before run(CallContext) has made the environment.
        return (this.formEnvironment != null && this.formEnvironment.isBound(symbol)) ? this.formEnvironment.get(symbol) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // Boolean.FALSE stands for "not bound", so a bound value of #f cannot be told apart from a
        // missing one.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Throws NullPointerException if it is called before run(CallContext) has created the
        // environment.
        return this.formEnvironment.isBound(symbol);
    }

    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Newest first. $define reverses the list, so components are created in declaration order,
        // Answer before Reject.
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage through Kawa's named-part lookup, so ex is handled as a plain
            // Object and is not cast to Throwable.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // The alert title is the YailRuntimeError's error type, or "Runtime Error" for any
            // other exception. A null message is passed on as null.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void $define() {
        try {
            // Scheme has to be the default language before run evaluates any module code.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                // A failed declaration is shown as an alert, and $define still goes on to register
                // and create whatever was queued before the failure.
                processException(e);
            }
            // Published only after run, because run resets it to null.
            Call_ring = this;
            // Components placed on the screen find it under its name.
            addToFormEnvironment(FORM_NAME, this);
            for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object event = ((Pair) rest).getCar();
                // Each (name . event) pair becomes two strings, for example "Answer" and "Click".
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event).toString(), lists.cdr.apply1(event).toString());
            }
            try {
                // Each entry is (container-name component-type component-name init-thunk), in
                // declaration order once reversed.
                Object components = lists.reverse(this.componentsToCreate);
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Looks up the container by name. For both buttons the name is Call_ring, so
                    // the parent is this form. An unbound name would yield #f.
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Constructs the class named by the string, passing the container as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(lists.cadr.apply1(componentInfo), container);
                    // Fills the public field with the matching name, for example Answer. It also
                    // binds the same object under that name, which dispatchEvent's identity check
                    // compares against.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // The second pass runs only after every component exists, because a property
                    // thunk may refer to any of them. #f means the component has no thunk.
                    Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // The third pass reads each component back from its field and initializes it,
                    // in declaration order.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
                }
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is turned into an alert here. Other failures go on to the
                // outer catch and rethrow.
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
        // For a component name that is not bound here, the delegation for that component and event
        // is removed instead of dispatched.
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Only the very component bound under the name is handled.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                try {
                    // The event's arguments become a Scheme list. If no handler is bound, the
                    // lookup gives #f, and applying it fails into the catch below.
                    Scheme.apply.apply2(lookupHandler(componentName, eventName), LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable th) {
                    th.printStackTrace();
                    // The failure is printed and alerted, and handled stays false.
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
        // Joins the component and event names into the handler's symbol and looks it up. The
        // result is #f when no handler is bound.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. Callers
        // write throw rethrow(t) so that javac sees the path end there.
        throw (T) thrown;
    }
}
