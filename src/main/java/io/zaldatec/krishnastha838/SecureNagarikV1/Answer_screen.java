/*
 * Defines one app screen: a form holding a spacer and a clickable image, where pressing back or
 * clicking the image opens Screen1. The constructor binds each behavior to a ModuleMethod that
 * Answer_screen$frame routes back to this class. $define calls run. Outside the repl, run only
 * queues events, components, global variables and property setters. $define then drains those
 * queues in a fixed order: register events, create components, bind globals, force deferred
 * promises, run component init thunks, then initialize each component. In the repl, run applies
 * the same steps at once through the runtime; events later come back through dispatchEvent and
 * dispatchGenericEvent, which find their handlers by symbol in formEnvironment.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Answer_screen extends Form implements Runnable {
    /**
     * Points to the active instance. run clears it, and $define sets it to this once run has
     * returned.
     */
    public static Answer_screen Answer_screen;
    public Boolean debugForm;
    public Image Image1;
    public SpaceView Space1;
    /**
     * Holds (container type name init-thunk) lists. Entries are prepended, so the newest comes
     * first, and $define reverses the list before creating anything.
     */
    public LList componentsToCreate;
    /**
     * Holds (component-name . event-name) pairs waiting for $define to register them with this
     * form.
     */
    public LList eventsToRegister;
    /**
     * Holds promises that $define forces after the global variables are bound.
     */
    public LList formDoAfterCreation;
    /**
     * Maps symbols to values: the form name, component names and handler names. Every handler
     * lookup reads from here.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * A separate environment for global variables, named after the form with -global-vars
     * appended.
     */
    public Environment globalVarEnvironment;
    /**
     * Holds (name init-thunk) lists. $define calls each thunk and binds its result in
     * globalVarEnvironment.
     */
    public LList globalVarsToCreate;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol IMAGE1_CLICK_HANDLER;
    static final SimpleSymbol TEXT;
    /**
     * The argument-type list passed with the open-another-screen call made when Image1 is clicked.
     */
    static final PairWithPosition IMAGE1_CLICK_ARG_TYPES;
    static final FString IMAGE_CLASS;
    static final IntNum IMAGE1_WIDTH;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol CLICKABLE;
    static final SimpleSymbol IMAGE1;
    static final FString IMAGE_CLASS_REPL;
    static final FString SPACE_VIEW_CLASS;
    static final IntNum SPACE1_HEIGHT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol SPACE1;
    static final FString SPACE_VIEW_CLASS_REPL;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol BACK_PRESSED_HANDLER;
    static final PairWithPosition BACK_PRESSED_ARG_TYPES;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol SHOW_OPTIONS_MENU;
    static final SimpleSymbol RECEIVE_SHARED_TEXT;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol HIGH_QUALITY;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol APP_ID;
    static final SimpleSymbol NUMBER;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    public final ModuleMethod getSimpleNameProc;
    public final ModuleMethod androidLogFormProc;
    public final ModuleMethod addToFormEnvironmentProc;
    public final ModuleMethod lookupInFormEnvironmentProc;
    public final ModuleMethod isBoundInFormEnvironmentProc;
    public final ModuleMethod addToGlobalVarEnvironmentProc;
    public final ModuleMethod addToEventsProc;
    public final ModuleMethod addToComponentsProc;
    public final ModuleMethod addToGlobalVarsProc;
    public final ModuleMethod addToFormDoAfterCreationProc;
    public final ModuleMethod sendErrorProc;
    public final ModuleMethod processExceptionProc;
    public final ModuleMethod dispatchEventProc;
    public final ModuleMethod dispatchGenericEventProc;
    public final ModuleMethod lookupHandlerProc;
    /**
     * The static thunks below are passed to the runtime as property and component initializers.
     * The constructor must assign them before run reads them.
     */
    static ModuleMethod nullValueFn = null;
    public final ModuleMethod defineProc;
    static ModuleMethod answerScreenPropertiesFn = null;
    public final ModuleMethod backPressedProc;
    static ModuleMethod space1HeightFn = null;
    static ModuleMethod space1HeightAltFn = null;
    static ModuleMethod image1PropertiesFn = null;
    static ModuleMethod image1PropertiesAltFn = null;
    public final ModuleMethod image1ClickProc;

    static {
        try {
            // readResolve returns the shared symbol for each name, so these constants can be
            // compared by identity with other symbols of the same name.
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            IMAGE1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Image1$Click").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Pairs the type symbol text with the empty list, which gives a one-element type list;
            // the string and number record a source position.
            IMAGE1_CLICK_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1736667961881_0.1633957566923564-0/youngandroidproject/../src/io/zaldatec/sampleuser/SecureNagarikV1/Answer_screen.yail", 168014);
            IMAGE_CLASS = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE1_WIDTH = IntNum.make(75);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            CLICKABLE = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
            IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Image");
            SPACE_VIEW_CLASS = new FString("com.google.appinventor.components.runtime.SpaceView");
            SPACE1_HEIGHT = IntNum.make(600);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SPACE1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
            SPACE_VIEW_CLASS_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Answer_screen$BackPressed").readResolve();
            BACK_PRESSED_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1736667961881_0.1633957566923564-0/youngandroidproject/../src/io/zaldatec/sampleuser/SecureNagarikV1/Answer_screen.yail", 86094);
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            HIGH_QUALITY = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("Answer_screen").readResolve();
        } catch (Throwable t) {
            // Passes any failure on without declaring it.
            throw rethrow(t);
        }
    }

    /**
     * Builds the screen's definition. Each step tests the repl flag: when it is set the step acts
     * at once through the runtime, and when it is not the step is only recorded in the queues that
     * $define drains later. The steps run in this order: form properties, back handler, Space1,
     * Image1, then the Image1 click handler.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        runtime.$instance.run();
        this.debugForm = Boolean.FALSE;
        SimpleSymbol formName = FORM_NAME;
        // The form environment takes its name from the form symbol, Answer_screen.
        this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        // For example, the form name Answer_screen gives the environment name
        // Answer_screen-global-vars.
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Answer_screen = null;
        this.formNameSymbol = formName;
        // The queues are reset on every run, so a second call starts from empty lists instead of
        // adding to the earlier entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        // The repl flag counts as set for any value other than Boolean.FALSE.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, APP_ID, "YOUR_APP_ID", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "SecureNagarikV1", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_IMAGE, "Receive.png", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, HIGH_QUALITY, Boolean.TRUE, BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, RECEIVE_SHARED_TEXT, "none", TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
            // Only the result of the last property setter is written to the consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN), consumer);
        } else {
            // Outside the repl the same property values are applied later by
            // answerScreenProperties. $define forces it after the global variables exist.
            addToFormDoAfterCreation(new Promise(answerScreenPropertiesFn));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under Answer_screen$BackPressed, the same component$event
            // naming that Image1$Click uses.
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.backPressedProc);
        } else {
            addToFormEnvironment(BACK_PRESSED_HANDLER, this.backPressedProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Answer_screen", "BackPressed");
        } else {
            // Records (Answer_screen . BackPressed) so that $define can register the event with
            // this form.
            addToEvents(formName, BACK_PRESSED);
        }
        // The field stays null until $define creates the component and stores it under its name.
        this.Space1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, SPACE_VIEW_CLASS_REPL, SPACE1, space1HeightFn), consumer);
        } else {
            // Queues (Answer_screen SpaceView-class Space1 space1HeightAltFn). The thunk later
            // sets Height to 600.
            addToComponents(formName, SPACE_VIEW_CLASS, SPACE1, space1HeightAltFn);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, IMAGE_CLASS_REPL, IMAGE1, image1PropertiesFn), consumer);
        } else {
            // Queues Image1 after Space1, so it is also created after Space1 once $define reverses
            // the queue.
            addToComponents(formName, IMAGE_CLASS, IMAGE1, image1PropertiesAltFn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(IMAGE1_CLICK_HANDLER, this.image1ClickProc);
        } else {
            addToFormEnvironment(IMAGE1_CLICK_HANDLER, this.image1ClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image1", "Click");
        } else {
            addToEvents(IMAGE1, CLICK);
        }
        // Runs once every step has been queued or applied.
        runtime.initRuntime();
    }

    static Object noValue() {
        return null;
    }

    /**
     * Returns the runtime class name, for example Image for an Image component;
     * dispatchGenericEvent builds handler names from it. A null argument throws a
     * NullPointerException.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
        // Putting a symbol again replaces its earlier value.
        this.formEnvironment.put(symbol, value);
    }

    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // Returns defaultValue when the environment is null or the symbol is unbound. A lookup
        // made before run has created the environment therefore yields the default instead of
        // failing.
        return (this.formEnvironment != null && this.formEnvironment.isBound(symbol)) ? this.formEnvironment.get(symbol) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // Using Boolean.FALSE as the default lets callers test for #f, as dispatchGenericEvent
        // does.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
        this.globalVarEnvironment.put(symbol, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends the pair, so the newest comes first. $define walks this list without reversing
        // it; for example, BackPressed then Click gives ((Image1 . Click) (Answer_screen .
        // BackPressed)).
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Prepends a four-element entry. $define reverses the queue, so components are created in
        // the order they were added: Space1 before Image1.
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    public void addToGlobalVars(Object name, Object initThunk) {
        // Prepended like the other queues and reversed in $define, so globals are bound in the
        // order they were added.
        this.globalVarsToCreate = lists.cons(LList.list2(name, initThunk), this.globalVarsToCreate);
    }

    public void addToFormDoAfterCreation(Object promise) {
        // Prepended; $define reverses the list before forcing, so the promises run in the order
        // they were queued.
        this.formDoAfterCreation = lists.cons(promise, this.formDoAfterCreation);
    }

    public void sendError(Object error) {
        // Sends the error's string form, or null when the error is null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage on the exception by name through Kawa. The alert is titled with the
            // error type for a YailRuntimeError and with Runtime Error otherwise, and End
            // Application is passed as the last argument.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            // Passes on any failure of the lookup or the alert without declaring it.
            throw rethrow(t);
        }
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure inside run is shown as an alert, and setup then goes on with whatever
                // had been queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Set only after run, which cleared it.
            Answer_screen = this;
            // Binding the form under Answer_screen lets components name it as their container and
            // lets dispatchEvent match the form's own events by identity.
            addToFormEnvironment(FORM_NAME, this);
            // Registers each queued (component . event) pair with this form, converting both names
            // to strings.
            for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object event = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(event);
                Object eventName = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once into creation order and reused by the three passes below.
                Object components = lists.reverse(this.componentsToCreate);
                // Queued last, so after reversal *the-null-value* is bound after every global
                // queued during run.
                addToGlobalVars(THE_NULL_VALUE, nullValueFn);
                // Each entry is (container-name component-type component-name init-thunk)
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container name must already be bound. The form is bound above, and a
                    // component created earlier in this loop is bound as soon as it exists.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Constructs the class named by the type string, passing the container to its
                    // constructor.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the public field of the same name, such as Space1,
                    // and binds it in formEnvironment so that events can be matched to it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                for (Object rest = lists.reverse(this.globalVarsToCreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object globalVar = ((Pair) rest).getCar();
                    Object name = lists.car.apply1(globalVar);
                    Object initThunk = lists.cadr.apply1(globalVar);
                    // Calls each init thunk and binds its result; for *the-null-value* the thunk
                    // is noValue, which returns null.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(initThunk));
                }
                // Forced after the globals. This is when the non-repl form properties from
                // answerScreenProperties are applied.
                for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Entries whose thunk is #f get no property setup.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // The last pass reads each component back from its field and initializes it,
                    // after every property has been set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                // A YailRuntimeError here stops the remaining passes and is shown as an alert;
                // other throwables go on through rethrow.
                processException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Sets the form's designer properties once the form has been created
    static Object answerScreenProperties() throws Throwable {
        // Sets the same values as the repl branch of run and returns the result of the last
        // setter.
        SimpleSymbol formName = FORM_NAME;
        runtime.setAndCoerceProperty$Ex(formName, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, APP_ID, "YOUR_APP_ID", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "SecureNagarikV1", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_IMAGE, "Receive.png", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, HIGH_QUALITY, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, RECEIVE_SHARED_TEXT, "none", TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(formName, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
    }

    public Object backPressed() throws Throwable {
        // Makes this form current, then opens Screen1 through callYailPrimitive, passing the text
        // type list and a description of the action.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), BACK_PRESSED_ARG_TYPES, "open another screen");
    }

    static Object space1Height() throws Throwable {
        // Sets Space1's Height to 600.
        return runtime.setAndCoerceProperty$Ex(SPACE1, HEIGHT, SPACE1_HEIGHT, NUMBER);
    }

    static Object space1HeightAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE1, HEIGHT, SPACE1_HEIGHT, NUMBER);
    }

    static Object image1Properties() throws Throwable {
        SimpleSymbol symbol = IMAGE1;
        runtime.setAndCoerceProperty$Ex(symbol, CLICKABLE, Boolean.TRUE, BOOLEAN);
        // Sets Clickable, then Picture, then Width to 75, and returns the result of the Width
        // setter.
        runtime.setAndCoerceProperty$Ex(symbol, PICTURE, "Reject.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(symbol, WIDTH, IMAGE1_WIDTH, NUMBER);
    }

    static Object image1PropertiesAlt() throws Throwable {
        SimpleSymbol symbol = IMAGE1;
        runtime.setAndCoerceProperty$Ex(symbol, CLICKABLE, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(symbol, PICTURE, "Reject.png", TEXT);
        return runtime.setAndCoerceProperty$Ex(symbol, WIDTH, IMAGE1_WIDTH, NUMBER);
    }

    public Object image1Click() throws Throwable {
        runtime.setThisForm();
        // Does the same as backPressed: a click on Image1 opens Screen1.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), IMAGE1_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Wires each behavior to a ModuleMethod on a new frame. The selector numbers must match the
     * cases in Answer_screen$frame, or calls land in the wrong method.
     */
    public Answer_screen() {
        ModuleInfo.register(this);
        // frame.$main must be set before any of the methods below can be invoked.
        Answer_screen$frame frame = new Answer_screen$frame();
        frame.$main = this;
        this.getSimpleNameProc = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        this.androidLogFormProc = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.addToEventsProc = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        this.addToComponentsProc = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        this.addToGlobalVarsProc = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.sendErrorProc = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        this.processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEventProc = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        this.dispatchGenericEventProc = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
        this.lookupHandlerProc = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
        // Selector 17 runs noValue, the init thunk of *the-null-value*.
        // These fields are static, so each new instance replaces them with methods bound to its
        // own frame. run reads them, so construction must finish first.
        nullValueFn = new ModuleMethod(frame, 17, null, 0);
        nullValueFn.setProperty("source-location", "/tmp/runtime3128772079829803215.scm:620");
        // Exposes $define as a zero-argument method with selector 18.
        this.defineProc = new ModuleMethod(frame, 18, "$define", 0);
        answerScreenPropertiesFn = new ModuleMethod(frame, 19, null, 0);
        this.backPressedProc = new ModuleMethod(frame, 20, BACK_PRESSED_HANDLER, 0);
        space1HeightFn = new ModuleMethod(frame, 21, null, 0);
        space1HeightAltFn = new ModuleMethod(frame, 22, null, 0);
        image1PropertiesFn = new ModuleMethod(frame, 23, null, 0);
        image1PropertiesAltFn = new ModuleMethod(frame, 24, null, 0);
        this.image1ClickProc = new ModuleMethod(frame, 25, IMAGE1_CLICK_HANDLER, 0);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Discards the values the repl branch of run writes.
        instance.consumer = VoidConsumer.instance;
        Throwable th = null;
        try {
            run(instance);
        } catch (Throwable t) {
            th = t;
        }
        ModuleBody.runCleanup(instance, th, consumer);
    }

    @Override // com.google.appinventor.components.runtime.Form
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            // The identity check ignores an event from an object that is not the one bound under
            // that name, and handled stays false.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event arguments are turned into a Scheme list and applied to the
                    // handler.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                    // The blocks stopped on purpose; the event is left as not handled
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // For the form's own PermissionNeeded event the error is shown as an alert;
                    // any other event raises PermissionDenied with the permission that was needed.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable th) {
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                }
            }
        } else {
            // The name is no longer bound, so this pair is unregistered and no longer delegated to
            // this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    @Override // com.google.appinventor.components.runtime.Form
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds the handler name from any$, the class's simple name, $ and the event; for
        // example, a Click from an Image looks up any$Image$Click. An unbound name gives
        // Boolean.FALSE, and nothing runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then #t or #f for notAlreadyHandled, then
                // the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
                // The blocks stopped on purpose
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names are passed on as null. The full event name is made into a symbol and looked
        // up, which gives Boolean.FALSE when no handler is bound.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, Image1 and $Click give
     * Image1$Click. Every element must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object rest = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            // Prepending reverses the order of the names, and reverseInPlace below restores it.
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The return
        // type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
