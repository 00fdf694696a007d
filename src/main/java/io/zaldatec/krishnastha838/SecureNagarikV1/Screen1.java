/*
 * Builds and runs the main screen of an App Inventor app: a label, three spacers, a three-row
 * table of six buttons, a Register button and non-visible components that dial, send texts, record
 * video and read sensors. run(context) walks the designer layout once. For each step it checks the
 * runtime's REPL flag and either applies the property, component or event at once on the live
 * form, or queues it in the form's lists. $define then drains those queues in a fixed order:
 * events, component construction, globals, deferred screen properties, per-component property
 * thunks and initialization. Events come back through dispatchEvent, which applies the handler
 * bound under the component and event name in formEnvironment; the handlers share BAPhoneCall1,
 * BATexting1 and the number kept in Tiny_DB1 under the tag "Number".
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import com.baasapps.BAPhoneCall.BAPhoneCall;
import com.baasapps.BATexting.BATexting;
import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camcorder;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TinyDB;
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

/**
 * Extends Form so the runtime can host it as a screen, and implements Runnable so run() can
 * execute the layout body inside a CallContext.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null by run(context) and to this instance by $define once the layout body has run, so
     * code reading it before then sees null.
     */
    public static Screen1 Screen1;
    /**
     * Static procedure handles, all null until the constructor assigns them; nullValueThunk is
     * queued by $define as the initializer of the *the-null-value* global.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise by run(context) outside the REPL and forced by $define before any
     * component's own property thunk runs.
     */
    static ModuleMethod screen1Properties = null;
    /**
     * Each component has a pair of handles with identical bodies: the *Repl one is passed to
     * addComponentWithinRepl in REPL mode, the other is queued through addToComponents for
     * $define.
     */
    static ModuleMethod space1PropertiesRepl = null;
    static ModuleMethod space1Properties = null;
    static ModuleMethod label1PropertiesRepl = null;
    static ModuleMethod label1Properties = null;
    static ModuleMethod space3PropertiesRepl = null;
    static ModuleMethod space3Properties = null;
    static ModuleMethod tableArrangement1PropertiesRepl = null;
    static ModuleMethod tableArrangement1Properties = null;
    static ModuleMethod sosPropertiesRepl = null;
    static ModuleMethod sosProperties = null;
    static ModuleMethod videoPropertiesRepl = null;
    static ModuleMethod videoProperties = null;
    static ModuleMethod ambulancePropertiesRepl = null;
    static ModuleMethod ambulanceProperties = null;
    static ModuleMethod callPropertiesRepl = null;
    static ModuleMethod callProperties = null;
    static ModuleMethod locationPropertiesRepl = null;
    static ModuleMethod locationProperties = null;
    static ModuleMethod fakeCallPropertiesRepl = null;
    static ModuleMethod fakeCallProperties = null;
    static ModuleMethod space2PropertiesRepl = null;
    static ModuleMethod space2Properties = null;
    static ModuleMethod registerPropertiesRepl = null;
    static ModuleMethod registerProperties = null;
    static ModuleMethod baTexting1PropertiesRepl = null;
    static ModuleMethod baTexting1Properties = null;
    /**
     * Constants built once in the static initializer: symbols name components, properties, events
     * and handler bindings, FStrings hold the class names used to construct components, IntNums
     * hold numeric property values, and PairWithPosition lists give argument types for runtime
     * calls.
     */
    static final SimpleSymbol TYPE_ANY;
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
    static final SimpleSymbol SHAKING;
    static final SimpleSymbol ACCELEROMETER_SENSOR1_SHAKING_HANDLER;
    static final FString ACCELEROMETER_SENSOR1_TYPE;
    static final SimpleSymbol ACCELEROMETER_SENSOR1_NAME;
    static final FString ACCELEROMETER_SENSOR1_TYPE_REPL;
    static final SimpleSymbol LOCATION_CHANGED;
    static final SimpleSymbol LOCATION_SENSOR1_LOCATION_CHANGED_HANDLER;
    static final SimpleSymbol LONGITUDE;
    static final FString LOCATION_SENSOR1_TYPE;
    static final FString LOCATION_SENSOR1_TYPE_REPL;
    static final FString CAMCORDER1_TYPE;
    static final FString CAMCORDER1_TYPE_REPL;
    static final FString BA_TEXTING1_TYPE;
    static final SimpleSymbol RECEIVING_ENABLED;
    static final FString BA_TEXTING1_TYPE_REPL;
    static final FString BA_PHONE_CALL1_TYPE;
    static final FString BA_PHONE_CALL1_TYPE_REPL;
    static final FString TINY_DB1_TYPE;
    static final FString TINY_DB1_TYPE_REPL;
    static final SimpleSymbol REGISTER_CLICK_HANDLER;
    static final SimpleSymbol TYPE_TEXT;
    /**
     * One "text" entry, matching the single screen-name argument that Register$Click passes to the
     * open another screen primitive.
     */
    static final PairWithPosition REGISTER_OPEN_SCREEN_ARG_TYPES;
    static final FString REGISTER_TYPE;
    /**
     * Each color constant is built from a two-word magnitude whose high word is 0, which keeps the
     * IntNum non-negative even though its low word is negative as a Java int.
     */
    static final IntNum REGISTER_COLOR;
    static final SimpleSymbol REGISTER_NAME;
    static final FString REGISTER_TYPE_REPL;
    static final FString SPACE2_TYPE;
    static final IntNum INT_130;
    static final SimpleSymbol SPACE2_NAME;
    static final FString SPACE2_TYPE_REPL;
    static final SimpleSymbol FAKE_CALL_CLICK_HANDLER;
    static final PairWithPosition FAKE_CALL_OPEN_SCREEN_ARG_TYPES;
    static final FString FAKE_CALL_TYPE;
    static final IntNum FAKE_CALL_COLOR;
    static final SimpleSymbol FAKE_CALL_NAME;
    static final FString FAKE_CALL_TYPE_REPL;
    static final SimpleSymbol LOCATION_CLICK_HANDLER;
    static final PairWithPosition LOCATION_GET_VALUE_ARG_TYPES;
    /**
     * Eight "text" entries, one for each message part Location$Click chains before string-append;
     * adding or removing a part needs a matching change to this list.
     */
    static final PairWithPosition JOIN_ARG_TYPES;
    static final SimpleSymbol LATITUDE;
    static final SimpleSymbol LOCATION_SENSOR1_NAME;
    static final SimpleSymbol MESSAGE;
    static final SimpleSymbol SEND_MESSAGE;
    static final SimpleSymbol BA_TEXTING1_NAME;
    static final FString LOCATION_TYPE;
    static final IntNum INT_2;
    static final IntNum LOCATION_COLOR;
    static final SimpleSymbol LOCATION_NAME;
    static final FString LOCATION_TYPE_REPL;
    static final SimpleSymbol CALL_CLICK_HANDLER;
    /**
     * The pair (text any) describes the tag and the default-value arguments of TinyDB GetValue as
     * used by Call$Click; LOCATION_GET_VALUE_ARG_TYPES has the same shape for Location$Click.
     */
    static final PairWithPosition CALL_GET_VALUE_ARG_TYPES;
    static final SimpleSymbol GET_VALUE;
    static final SimpleSymbol TINY_DB1_NAME;
    static final FString CALL_TYPE;
    static final IntNum CALL_COLOR;
    static final SimpleSymbol CALL_NAME;
    static final FString CALL_TYPE_REPL;
    static final SimpleSymbol AMBULANCE_CLICK_HANDLER;
    static final FString AMBULANCE_TYPE;
    static final IntNum AMBULANCE_COLOR;
    static final SimpleSymbol AMBULANCE_NAME;
    static final FString AMBULANCE_TYPE_REPL;
    static final SimpleSymbol VIDEO_CLICK_HANDLER;
    static final SimpleSymbol RECORD_VIDEO;
    static final SimpleSymbol CAMCORDER1_NAME;
    static final FString VIDEO_TYPE;
    static final IntNum VIDEO_COLOR;
    static final SimpleSymbol VIDEO_NAME;
    static final FString VIDEO_TYPE_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol SOS_CLICK_HANDLER;
    static final SimpleSymbol MAKE_PHONE_CALL_DIRECT;
    static final SimpleSymbol PHONE_NUMBER;
    static final SimpleSymbol BA_PHONE_CALL1_NAME;
    static final FString SOS_TYPE;
    static final IntNum INT_1;
    static final SimpleSymbol SHAPE;
    static final SimpleSymbol ROW;
    static final IntNum INT_0;
    static final SimpleSymbol COLUMN;
    static final IntNum SOS_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol SOS_NAME;
    static final FString SOS_TYPE_REPL;
    static final FString TABLE_ARRANGEMENT1_TYPE;
    static final SimpleSymbol ROWS;
    static final SimpleSymbol TABLE_ARRANGEMENT1_NAME;
    static final FString TABLE_ARRANGEMENT1_TYPE_REPL;
    static final FString SPACE3_TYPE;
    static final IntNum INT_20;
    static final SimpleSymbol SPACE3_NAME;
    static final FString SPACE3_TYPE_REPL;
    static final FString LABEL1_TYPE;
    static final SimpleSymbol TEXT;
    static final IntNum INT_18;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol FONT_BOLD;
    static final SimpleSymbol LABEL1_NAME;
    static final FString LABEL1_TYPE_REPL;
    static final FString SPACE1_TYPE;
    static final IntNum INT_300;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol SPACE1_NAME;
    static final FString SPACE1_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol SCREEN1_BACK_PRESSED_HANDLER;
    static final SimpleSymbol SHOW_OPTIONS_MENU;
    static final SimpleSymbol TYPE_BOOLEAN;
    static final SimpleSymbol SHOW_NAV_BAR;
    static final SimpleSymbol RECEIVE_SHARED_TEXT;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol APP_ID;
    static final SimpleSymbol TYPE_NUMBER;
    static final IntNum INT_3;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1_NAME;
    /**
     * Set to Boolean.FALSE at the start of run(context).
     */
    public Boolean debugForm;
    /**
     * Component fields, null until $define constructs each component and stores it with SlotSet by
     * its symbol name, so every field name must match the name given to addToComponents exactly,
     * e.g. Tiny_DB1 or Location_Sensor1.
     */
    public AccelerometerSensor Accelerometer_Sensor1;
    public Button Ambulance;
    public BAPhoneCall BAPhoneCall1;
    public BATexting BATexting1;
    public Button Call;
    public Camcorder Camcorder1;
    public Button Fake_call;
    public Label Label1;
    public Button Location;
    public LocationSensor Location_Sensor1;
    public Button Register;
    public Button SOS;
    public SpaceView Space1;
    public SpaceView Space2;
    public SpaceView Space3;
    public TableArrangement Table_Arrangement1;
    public TinyDB Tiny_DB1;
    public Button Video;
    /**
     * Work queues filled by run(context) outside the REPL and drained by $define. Each add method
     * conses onto the front, so entries sit newest first and $define reverses the component,
     * global and after-creation lists to get declaration order back.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * formEnvironment binds component names, handler names such as SOS$Click and the form's own
     * name; globalVarEnvironment holds global variables and is named Screen1-global-vars.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Procedure handles for this class's helpers and event handlers, created in the constructor;
     * run(context) binds the handler handles under their event names in the form environment.
     */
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
    public final ModuleMethod defineProc;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod SOS$Click;
    public final ModuleMethod Video$Click;
    public final ModuleMethod Ambulance$Click;
    public final ModuleMethod Call$Click;
    public final ModuleMethod Location$Click;
    public final ModuleMethod Fake_call$Click;
    public final ModuleMethod Register$Click;
    public final ModuleMethod Location_Sensor1$LocationChanged;
    public final ModuleMethod Accelerometer_Sensor1$Shaking;

    static {
        // Every symbol goes through readResolve, which yields the shared symbol for that name, so
        // a symbol built here is the same object as one built elsewhere with the same name and
        // environment lookups match. Any failure during setup is rethrown unchecked through
        // sneakyThrow.
        try {
            // Source path recorded in each PairWithPosition built below, together with a position
            // number.
            String sourceFile = "/tmp/1736667961881_0.1633957566923564-0/youngandroidproject/../src/io/zaldatec/sampleuser/SecureNagarikV1/Screen1.yail";
            TYPE_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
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
            SHAKING = (SimpleSymbol) new SimpleSymbol("Shaking").readResolve();
            ACCELEROMETER_SENSOR1_SHAKING_HANDLER = (SimpleSymbol) new SimpleSymbol("Accelerometer_Sensor1$Shaking").readResolve();
            ACCELEROMETER_SENSOR1_TYPE = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            ACCELEROMETER_SENSOR1_NAME = (SimpleSymbol) new SimpleSymbol("Accelerometer_Sensor1").readResolve();
            ACCELEROMETER_SENSOR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            LOCATION_CHANGED = (SimpleSymbol) new SimpleSymbol("LocationChanged").readResolve();
            LOCATION_SENSOR1_LOCATION_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("Location_Sensor1$LocationChanged").readResolve();
            LONGITUDE = (SimpleSymbol) new SimpleSymbol("Longitude").readResolve();
            LOCATION_SENSOR1_TYPE = new FString("com.google.appinventor.components.runtime.LocationSensor");
            LOCATION_SENSOR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.LocationSensor");
            CAMCORDER1_TYPE = new FString("com.google.appinventor.components.runtime.Camcorder");
            CAMCORDER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Camcorder");
            BA_TEXTING1_TYPE = new FString("com.baasapps.BATexting.BATexting");
            RECEIVING_ENABLED = (SimpleSymbol) new SimpleSymbol("ReceivingEnabled").readResolve();
            BA_TEXTING1_TYPE_REPL = new FString("com.baasapps.BATexting.BATexting");
            BA_PHONE_CALL1_TYPE = new FString("com.baasapps.BAPhoneCall.BAPhoneCall");
            BA_PHONE_CALL1_TYPE_REPL = new FString("com.baasapps.BAPhoneCall.BAPhoneCall");
            TINY_DB1_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINY_DB1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
            REGISTER_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Register$Click").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            REGISTER_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, sourceFile, 827471);
            REGISTER_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            REGISTER_COLOR = IntNum.make(new int[] {-32666414, 0});
            REGISTER_NAME = (SimpleSymbol) new SimpleSymbol("Register").readResolve();
            REGISTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SPACE2_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
            INT_130 = IntNum.make(130);
            SPACE2_NAME = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
            SPACE2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
            FAKE_CALL_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Fake_call$Click").readResolve();
            FAKE_CALL_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, sourceFile, 729168);
            FAKE_CALL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            FAKE_CALL_COLOR = IntNum.make(new int[] {-10764066, 0});
            FAKE_CALL_NAME = (SimpleSymbol) new SimpleSymbol("Fake_call").readResolve();
            FAKE_CALL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LOCATION_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Location$Click").readResolve();
            LOCATION_GET_VALUE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, sourceFile, 643608),
                    sourceFile, 643602);
            JOIN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty, sourceFile, 643452),
                    sourceFile, 643447),
                    sourceFile, 643442),
                    sourceFile, 643437),
                    sourceFile, 643432),
                    sourceFile, 643427),
                    sourceFile, 643422),
                    sourceFile, 643416);
            LATITUDE = (SimpleSymbol) new SimpleSymbol("Latitude").readResolve();
            LOCATION_SENSOR1_NAME = (SimpleSymbol) new SimpleSymbol("Location_Sensor1").readResolve();
            MESSAGE = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
            SEND_MESSAGE = (SimpleSymbol) new SimpleSymbol("SendMessage").readResolve();
            BA_TEXTING1_NAME = (SimpleSymbol) new SimpleSymbol("BATexting1").readResolve();
            LOCATION_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            INT_2 = IntNum.make(2);
            LOCATION_COLOR = IntNum.make(new int[] {-164332, 0});
            LOCATION_NAME = (SimpleSymbol) new SimpleSymbol("Location").readResolve();
            LOCATION_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CALL_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Call$Click").readResolve();
            CALL_GET_VALUE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, sourceFile, 557198),
                    sourceFile, 557192);
            GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            TINY_DB1_NAME = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            CALL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            CALL_COLOR = IntNum.make(new int[] {-14112955, 0});
            CALL_NAME = (SimpleSymbol) new SimpleSymbol("Call").readResolve();
            CALL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            AMBULANCE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Ambulance$Click").readResolve();
            AMBULANCE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            AMBULANCE_COLOR = IntNum.make(new int[] {-20640253, 0});
            AMBULANCE_NAME = (SimpleSymbol) new SimpleSymbol("Ambulance").readResolve();
            AMBULANCE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            VIDEO_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Video$Click").readResolve();
            RECORD_VIDEO = (SimpleSymbol) new SimpleSymbol("RecordVideo").readResolve();
            CAMCORDER1_NAME = (SimpleSymbol) new SimpleSymbol("Camcorder1").readResolve();
            VIDEO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            VIDEO_COLOR = IntNum.make(new int[] {-31876635, 0});
            VIDEO_NAME = (SimpleSymbol) new SimpleSymbol("Video").readResolve();
            VIDEO_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SOS_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("SOS$Click").readResolve();
            MAKE_PHONE_CALL_DIRECT = (SimpleSymbol) new SimpleSymbol("MakePhoneCallDirect").readResolve();
            PHONE_NUMBER = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
            BA_PHONE_CALL1_NAME = (SimpleSymbol) new SimpleSymbol("BAPhoneCall1").readResolve();
            SOS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            INT_1 = IntNum.make(1);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            INT_0 = IntNum.make(0);
            COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            SOS_COLOR = IntNum.make(new int[] {-20703985, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SOS_NAME = (SimpleSymbol) new SimpleSymbol("SOS").readResolve();
            SOS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TABLE_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            TABLE_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("Table_Arrangement1").readResolve();
            TABLE_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
            SPACE3_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
            INT_20 = IntNum.make(20);
            SPACE3_NAME = (SimpleSymbol) new SimpleSymbol("Space3").readResolve();
            SPACE3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            INT_18 = IntNum.make(18);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SPACE1_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
            INT_300 = IntNum.make(300);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SPACE1_NAME = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
            SPACE1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SCREEN1_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
            RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            INT_3 = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Lays out the screen in designer order. Before each step it tests the runtime's
     * $Stthis$Mnis$Mnthe$Mnrepl$St flag: in REPL mode the change is made on the live form
     * immediately and its result written to the context's consumer, otherwise the step is queued
     * for $define. Declaration order matters: a container comes before the components placed in
     * it, e.g. Table_Arrangement1 before SOS, because $define constructs components in this order
     * and finds each container by name.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        // Runs the runtime module's body before its procedures and flags are used below.
        runtime.$instance.run();
        debugForm = Boolean.FALSE;
        SimpleSymbol formName = SCREEN1_NAME;
        // The global environment's name is the form name plus "-global-vars", e.g.
        // Screen1-global-vars.
        formEnvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        formNameSymbol = formName;
        // All four queues start empty here, and the add* methods prepend to them.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        // Screen-level properties are applied at once in REPL mode; otherwise the same settings
        // are wrapped in a Promise that $define forces after all components exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, APP_ID, "YOUR_APP_ID", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "SecureNagarikV1", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_IMAGE, "Untitled_design_(6).png", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, RECEIVE_SHARED_TEXT, "none", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SHOW_NAV_BAR, Boolean.FALSE, TYPE_BOOLEAN);
            // Only the last setter's result is written to the consumer; in run() that consumer is
            // VoidConsumer, so the value goes nowhere.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN),
                    consumer);
        } else {
            addToFormDoAfterCreation(new Promise(screen1Properties));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under the symbol Screen1$BackPressed; dispatchEvent looks
            // handlers up by the name EventDispatcher.makeFullEventName builds from component and
            // event, so the two must agree.
            runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED_HANDLER, Screen1$BackPressed);
        } else {
            addToFormEnvironment(SCREEN1_BACK_PRESSED_HANDLER, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Outside the REPL the event is only queued as a (component . event) pair; $define
            // registers it with EventDispatcher after run has finished.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        } else {
            addToEvents(formName, BACK_PRESSED);
        }
        // Each component field is cleared before its component is queued; $define fills it in with
        // the constructed instance.
        Space1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, SPACE1_TYPE_REPL, SPACE1_NAME,
                    space1PropertiesRepl), consumer);
        } else {
            addToComponents(formName, SPACE1_TYPE, SPACE1_NAME, space1Properties);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, LABEL1_TYPE_REPL, LABEL1_NAME,
                    label1PropertiesRepl), consumer);
        } else {
            addToComponents(formName, LABEL1_TYPE, LABEL1_NAME, label1Properties);
        }
        Space3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, SPACE3_TYPE_REPL, SPACE3_NAME,
                    space3PropertiesRepl), consumer);
        } else {
            addToComponents(formName, SPACE3_TYPE, SPACE3_NAME, space3Properties);
        }
        Table_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, TABLE_ARRANGEMENT1_TYPE_REPL,
                    TABLE_ARRANGEMENT1_NAME, tableArrangement1PropertiesRepl), consumer);
        } else {
            addToComponents(formName, TABLE_ARRANGEMENT1_TYPE, TABLE_ARRANGEMENT1_NAME, tableArrangement1Properties);
        }
        SOS = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // SOS and the five buttons after it name Table_Arrangement1 as their container, so
            // they are constructed inside the table and placed in its cells by their Row and
            // Column properties.
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_NAME, SOS_TYPE_REPL, SOS_NAME,
                    sosPropertiesRepl), consumer);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_NAME, SOS_TYPE, SOS_NAME, sosProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SOS_CLICK_HANDLER, SOS$Click);
        } else {
            addToFormEnvironment(SOS_CLICK_HANDLER, SOS$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SOS",
                    "Click");
        } else {
            addToEvents(SOS_NAME, CLICK);
        }
        Video = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_NAME, VIDEO_TYPE_REPL, VIDEO_NAME,
                    videoPropertiesRepl), consumer);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_NAME, VIDEO_TYPE, VIDEO_NAME, videoProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(VIDEO_CLICK_HANDLER, Video$Click);
        } else {
            addToFormEnvironment(VIDEO_CLICK_HANDLER, Video$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Video",
                    "Click");
        } else {
            addToEvents(VIDEO_NAME, CLICK);
        }
        Ambulance = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_NAME, AMBULANCE_TYPE_REPL,
                    AMBULANCE_NAME, ambulancePropertiesRepl), consumer);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_NAME, AMBULANCE_TYPE, AMBULANCE_NAME, ambulanceProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(AMBULANCE_CLICK_HANDLER, Ambulance$Click);
        } else {
            addToFormEnvironment(AMBULANCE_CLICK_HANDLER, Ambulance$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ambulance",
                    "Click");
        } else {
            addToEvents(AMBULANCE_NAME, CLICK);
        }
        Call = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_NAME, CALL_TYPE_REPL, CALL_NAME,
                    callPropertiesRepl), consumer);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_NAME, CALL_TYPE, CALL_NAME, callProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CALL_CLICK_HANDLER, Call$Click);
        } else {
            addToFormEnvironment(CALL_CLICK_HANDLER, Call$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Call",
                    "Click");
        } else {
            addToEvents(CALL_NAME, CLICK);
        }
        Location = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_NAME, LOCATION_TYPE_REPL,
                    LOCATION_NAME, locationPropertiesRepl), consumer);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_NAME, LOCATION_TYPE, LOCATION_NAME, locationProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LOCATION_CLICK_HANDLER, Location$Click);
        } else {
            addToFormEnvironment(LOCATION_CLICK_HANDLER, Location$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Location",
                    "Click");
        } else {
            addToEvents(LOCATION_NAME, CLICK);
        }
        Fake_call = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1_NAME, FAKE_CALL_TYPE_REPL,
                    FAKE_CALL_NAME, fakeCallPropertiesRepl), consumer);
        } else {
            addToComponents(TABLE_ARRANGEMENT1_NAME, FAKE_CALL_TYPE, FAKE_CALL_NAME, fakeCallProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FAKE_CALL_CLICK_HANDLER, Fake_call$Click);
        } else {
            addToFormEnvironment(FAKE_CALL_CLICK_HANDLER, Fake_call$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Fake_call",
                    "Click");
        } else {
            addToEvents(FAKE_CALL_NAME, CLICK);
        }
        Space2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, SPACE2_TYPE_REPL, SPACE2_NAME,
                    space2PropertiesRepl), consumer);
        } else {
            addToComponents(formName, SPACE2_TYPE, SPACE2_NAME, space2Properties);
        }
        Register = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, REGISTER_TYPE_REPL, REGISTER_NAME,
                    registerPropertiesRepl), consumer);
        } else {
            addToComponents(formName, REGISTER_TYPE, REGISTER_NAME, registerProperties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(REGISTER_CLICK_HANDLER, Register$Click);
        } else {
            addToFormEnvironment(REGISTER_CLICK_HANDLER, Register$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Register",
                    "Click");
        } else {
            addToEvents(REGISTER_NAME, CLICK);
        }
        // Non-visible components are queued with Boolean.FALSE in place of a property thunk;
        // $define skips their property step but still constructs and initializes them.
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, TINY_DB1_TYPE_REPL, TINY_DB1_NAME,
                    Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, TINY_DB1_TYPE, TINY_DB1_NAME, Boolean.FALSE);
        }
        BAPhoneCall1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, BA_PHONE_CALL1_TYPE_REPL, BA_PHONE_CALL1_NAME,
                    Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, BA_PHONE_CALL1_TYPE, BA_PHONE_CALL1_NAME, Boolean.FALSE);
        }
        BATexting1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // BATexting1 is the only non-visible component with a property thunk.
            Values.writeValues(runtime.addComponentWithinRepl(formName, BA_TEXTING1_TYPE_REPL, BA_TEXTING1_NAME,
                    baTexting1PropertiesRepl), consumer);
        } else {
            addToComponents(formName, BA_TEXTING1_TYPE, BA_TEXTING1_NAME, baTexting1Properties);
        }
        Camcorder1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, CAMCORDER1_TYPE_REPL, CAMCORDER1_NAME,
                    Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, CAMCORDER1_TYPE, CAMCORDER1_NAME, Boolean.FALSE);
        }
        Location_Sensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, LOCATION_SENSOR1_TYPE_REPL,
                    LOCATION_SENSOR1_NAME, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, LOCATION_SENSOR1_TYPE, LOCATION_SENSOR1_NAME, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LOCATION_SENSOR1_LOCATION_CHANGED_HANDLER,
                    Location_Sensor1$LocationChanged);
        } else {
            addToFormEnvironment(LOCATION_SENSOR1_LOCATION_CHANGED_HANDLER, Location_Sensor1$LocationChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Location_Sensor1", "LocationChanged");
        } else {
            addToEvents(LOCATION_SENSOR1_NAME, LOCATION_CHANGED);
        }
        Accelerometer_Sensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, ACCELEROMETER_SENSOR1_TYPE_REPL,
                    ACCELEROMETER_SENSOR1_NAME, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, ACCELEROMETER_SENSOR1_TYPE, ACCELEROMETER_SENSOR1_NAME, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ACCELEROMETER_SENSOR1_SHAKING_HANDLER, Accelerometer_Sensor1$Shaking);
        } else {
            addToFormEnvironment(ACCELEROMETER_SENSOR1_SHAKING_HANDLER, Accelerometer_Sensor1$Shaking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Accelerometer_Sensor1", "Shaking");
        } else {
            addToEvents(ACCELEROMETER_SENSOR1_NAME, SHAKING);
        }
        // Called last, after every layout step has been applied or queued.
        runtime.initRuntime();
    }

    // Screen properties, applied after the form has been created.
    static Object screen1Properties() throws Throwable {
        // Sets the same values as the REPL branch of run(context), property for property, so a
        // change to the screen's settings has to be made in both places; forcing the Promise
        // yields the last setter's result.
        SimpleSymbol formName = SCREEN1_NAME;
        runtime.setAndCoerceProperty$Ex(formName, ALIGN_HORIZONTAL, INT_3, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, APP_ID, "YOUR_APP_ID", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "SecureNagarikV1", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_IMAGE, "Untitled_design_(6).png", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, RECEIVE_SHARED_TEXT, "none", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SHOW_NAV_BAR, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(formName, SHOW_OPTIONS_MENU, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Ends the whole application; the close application primitive takes no arguments, so both
     * argument lists are empty.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Space1 is given a height of 300; space1Properties below sets the same value for the queued
     * path.
     */
    static Object space1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE1_NAME, HEIGHT, INT_300, TYPE_NUMBER);
    }

    static Object space1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE1_NAME, HEIGHT, INT_300, TYPE_NUMBER);
    }

    /**
     * Bold, size 18 and the instruction text for the shake gesture handled by
     * Accelerometer_Sensor1$Shaking; any change must be made in label1Properties too.
     */
    static Object label1PropertiesRepl() throws Throwable {
        SimpleSymbol label = LABEL1_NAME;
        runtime.setAndCoerceProperty$Ex(label, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(label, FONT_SIZE, INT_18, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(label, TEXT, "Shake the phone to contact Police.", TYPE_TEXT);
    }

    static Object label1Properties() throws Throwable {
        SimpleSymbol label = LABEL1_NAME;
        runtime.setAndCoerceProperty$Ex(label, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(label, FONT_SIZE, INT_18, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(label, TEXT, "Shake the phone to contact Police.", TYPE_TEXT);
    }

    /**
     * Space3, between the label and the table, is given a height of 20.
     */
    static Object space3PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE3_NAME, HEIGHT, INT_20, TYPE_NUMBER);
    }

    static Object space3Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE3_NAME, HEIGHT, INT_20, TYPE_NUMBER);
    }

    /**
     * Rows 3 gives one row per pair of buttons: row 0 holds SOS and Video, row 1 Call and
     * Ambulance, row 2 Fake call and Location, each pair split between columns 0 and 1 by the
     * Column values set in the button thunks.
     */
    static Object tableArrangement1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_NAME, ROWS, INT_3, TYPE_NUMBER);
    }

    static Object tableArrangement1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1_NAME, ROWS, INT_3, TYPE_NUMBER);
    }

    /**
     * Places SOS in row 0, column 0; font size reuses INT_20, the same constant Space3's height
     * uses, and every button on the screen gets Shape 1.
     */
    static Object sosPropertiesRepl() throws Throwable {
        SimpleSymbol button = SOS_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, SOS_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "SOS", TYPE_TEXT);
    }

    static Object sosProperties() throws Throwable {
        SimpleSymbol button = SOS_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, SOS_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "SOS", TYPE_TEXT);
    }

    /**
     * PhoneNumber has to be assigned before MakePhoneCallDirect because BAPhoneCall1 is shared:
     * Ambulance$Click and Call$Click leave their own numbers on it, and a call without this step
     * would dial whatever was set last.
     */
    public Object SOS$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BA_PHONE_CALL1_NAME, PHONE_NUMBER, "200", TYPE_TEXT);
        return runtime.callComponentMethod(BA_PHONE_CALL1_NAME, MAKE_PHONE_CALL_DIRECT, LList.Empty, LList.Empty);
    }

    /**
     * Places Video in row 0, column 1.
     */
    static Object videoPropertiesRepl() throws Throwable {
        SimpleSymbol button = VIDEO_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, VIDEO_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Video", TYPE_TEXT);
    }

    static Object videoProperties() throws Throwable {
        SimpleSymbol button = VIDEO_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, VIDEO_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Video", TYPE_TEXT);
    }

    /**
     * Starts Camcorder1's RecordVideo with no arguments.
     */
    public Object Video$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(CAMCORDER1_NAME, RECORD_VIDEO, LList.Empty, LList.Empty);
    }

    /**
     * Places Ambulance in row 1, column 1.
     */
    static Object ambulancePropertiesRepl() throws Throwable {
        SimpleSymbol button = AMBULANCE_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, AMBULANCE_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Ambulance", TYPE_TEXT);
    }

    static Object ambulanceProperties() throws Throwable {
        SimpleSymbol button = AMBULANCE_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, AMBULANCE_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Ambulance", TYPE_TEXT);
    }

    /**
     * Same two steps as SOS$Click, with 202 as the number set on the shared component.
     */
    public Object Ambulance$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BA_PHONE_CALL1_NAME, PHONE_NUMBER, "202", TYPE_TEXT);
        return runtime.callComponentMethod(BA_PHONE_CALL1_NAME, MAKE_PHONE_CALL_DIRECT, LList.Empty, LList.Empty);
    }

    /**
     * Places Call in row 1, column 0.
     */
    static Object callPropertiesRepl() throws Throwable {
        SimpleSymbol button = CALL_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, CALL_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Call", TYPE_TEXT);
    }

    static Object callProperties() throws Throwable {
        SimpleSymbol button = CALL_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, CALL_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Call", TYPE_TEXT);
    }

    // Calls the emergency number stored in TinyDB under "Number".
    public Object Call$Click() throws Throwable {
        // The inner GetValue call runs first and its result is coerced to text as PhoneNumber; its
        // second argument is what TinyDB returns when nothing is stored under the tag.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BA_PHONE_CALL1_NAME, PHONE_NUMBER,
                runtime.callComponentMethod(TINY_DB1_NAME, GET_VALUE, LList.list2("Number", ""),
                        CALL_GET_VALUE_ARG_TYPES), TYPE_TEXT);
        return runtime.callComponentMethod(BA_PHONE_CALL1_NAME, MAKE_PHONE_CALL_DIRECT, LList.Empty, LList.Empty);
    }

    /**
     * Places Location in row 2, column 1.
     */
    static Object locationPropertiesRepl() throws Throwable {
        SimpleSymbol button = LOCATION_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, LOCATION_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Location", TYPE_TEXT);
    }

    static Object locationProperties() throws Throwable {
        SimpleSymbol button = LOCATION_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, LOCATION_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Location", TYPE_TEXT);
    }

    // Texts a help message with a maps link to the current position to the stored emergency number.
    public Object Location$Click() throws Throwable {
        // Builds an eight-part message in one list: help text, newline, label, newline, the maps
        // query prefix, Latitude, a comma and Longitude. With Latitude 12.5 and Longitude 45.25
        // the message ends with the prefix followed by 12.5,45.25. Both values are read from
        // Location_Sensor1 at tap time.
        runtime.setThisForm();
        Pair messageParts = LList.list1("I need help!");
        // chain4 appends four parts after messageParts and returns the new last pair; each chain1
        // below appends one more and returns its pair, which is why the calls nest.
        Pair tail = LList.chain4(messageParts, "\n", "My location: ", "\n", "https://maps.google.com/?q=");
        LList.chain1(LList.chain1(LList.chain1(tail,
                runtime.get$Mnproperty.apply2(LOCATION_SENSOR1_NAME, LATITUDE)), ","),
                runtime.get$Mnproperty.apply2(LOCATION_SENSOR1_NAME, LONGITUDE));
        // string-append runs over the whole list headed by messageParts, which the chain calls
        // extended in place.
        Object message = runtime.callYailPrimitive(strings.string$Mnappend, messageParts, JOIN_ARG_TYPES, "join");
        runtime.setAndCoerceProperty$Ex(BA_TEXTING1_NAME, MESSAGE, message, TYPE_TEXT);
        // The recipient comes from Tiny_DB1 exactly as in Call$Click, so calling and texting use
        // the same registered number; Message and PhoneNumber are both set before SendMessage,
        // which takes no arguments.
        runtime.setAndCoerceProperty$Ex(BA_TEXTING1_NAME, PHONE_NUMBER,
                runtime.callComponentMethod(TINY_DB1_NAME, GET_VALUE, LList.list2("Number", ""),
                        LOCATION_GET_VALUE_ARG_TYPES), TYPE_TEXT);
        return runtime.callComponentMethod(BA_TEXTING1_NAME, SEND_MESSAGE, LList.Empty, LList.Empty);
    }

    /**
     * Places Fake call in row 2, column 0.
     */
    static Object fakeCallPropertiesRepl() throws Throwable {
        SimpleSymbol button = FAKE_CALL_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, FAKE_CALL_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Fake call", TYPE_TEXT);
    }

    static Object fakeCallProperties() throws Throwable {
        SimpleSymbol button = FAKE_CALL_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, FAKE_CALL_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, ROW, INT_2, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Fake call", TYPE_TEXT);
    }

    /**
     * Opens the screen named Call_ring; the name is the single text argument described by
     * FAKE_CALL_OPEN_SCREEN_ARG_TYPES and must equal that screen's name.
     */
    public Object Fake_call$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Call_ring"),
                FAKE_CALL_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * Space2, between the table and the Register button, is given a height of 130.
     */
    static Object space2PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE2_NAME, HEIGHT, INT_130, TYPE_NUMBER);
    }

    static Object space2Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SPACE2_NAME, HEIGHT, INT_130, TYPE_NUMBER);
    }

    /**
     * Register sits outside the table, so it gets no Row or Column; its font size is 18 rather
     * than the table buttons' 20.
     */
    static Object registerPropertiesRepl() throws Throwable {
        SimpleSymbol button = REGISTER_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, REGISTER_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_18, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Register emergency number", TYPE_TEXT);
    }

    static Object registerProperties() throws Throwable {
        SimpleSymbol button = REGISTER_NAME;
        runtime.setAndCoerceProperty$Ex(button, BACKGROUND_COLOR, REGISTER_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(button, FONT_SIZE, INT_18, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(button, SHAPE, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(button, TEXT, "Register emergency number", TYPE_TEXT);
    }

    /**
     * Opens the screen named Register, with its name passed as the one text argument.
     */
    public Object Register$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Register"),
                REGISTER_OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * Sets ReceivingEnabled to the number 1; baTexting1Properties below sets the same value for
     * the queued path.
     */
    static Object baTexting1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BA_TEXTING1_NAME, RECEIVING_ENABLED, INT_1, TYPE_NUMBER);
    }

    static Object baTexting1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BA_TEXTING1_NAME, RECEIVING_ENABLED, INT_1, TYPE_NUMBER);
    }

    /**
     * The four event values go through sanitizeComponentData, then Latitude and Longitude are read
     * from the sensor; Location$Click reads the same properties itself when tapped rather than
     * taking them from these arguments.
     */
    public void Location_Sensor1$LocationChanged(Object latitude, Object longitude, Object altitude, Object speed)
            throws Throwable {
        runtime.sanitizeComponentData(latitude);
        runtime.sanitizeComponentData(longitude);
        runtime.sanitizeComponentData(altitude);
        runtime.sanitizeComponentData(speed);
        runtime.setThisForm();
        runtime.get$Mnproperty.apply2(LOCATION_SENSOR1_NAME, LATITUDE);
        runtime.get$Mnproperty.apply2(LOCATION_SENSOR1_NAME, LONGITUDE);
    }

    // Shaking the phone calls the police number.
    public Object Accelerometer_Sensor1$Shaking() throws Throwable {
        // Same steps and number as SOS$Click, so a shake and the SOS button dial the same number;
        // changing only one of them makes them differ.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BA_PHONE_CALL1_NAME, PHONE_NUMBER, "200", TYPE_TEXT);
        return runtime.callComponentMethod(BA_PHONE_CALL1_NAME, MAKE_PHONE_CALL_DIRECT, LList.Empty, LList.Empty);
    }

    /**
     * Returns the unqualified class name, e.g. Button for a Button component; dispatchGenericEvent
     * builds names such as any$Button$Click from it.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * A later put for the same name replaces the earlier value; the formatted line goes to
     * androidLogForm before the binding is stored.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, formEnvironment, value));
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Returns defaultValue both when formEnvironment is still null and when the name is
        // unbound, so it works before run(context) has created the environment.
        return formEnvironment != null && formEnvironment.isBound(name) ? formEnvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike the lookup above, this requires run() to have created formEnvironment.
        return formEnvironment.isBound(name);
    }

    /**
     * Needs globalVarEnvironment, which run(context) creates; $define calls this for each queued
     * global.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, globalVarEnvironment,
                value));
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends a (component . event) pair: after queuing SOS and then Video the list starts
        // ((Video . Click) (SOS . Click) ...), and $define registers them in that newest-first
        // order.
        eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Queues a four-element list (container type name thunk); $define reads the parts back
        // with car, cadr, caddr and cadddr, so the element order is fixed.
        componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                componentsToCreate);
    }

    public void addToGlobalVars(Object name, Object initThunk) {
        // Queues a (name thunk) pair; $define calls the thunk and binds its result under the name.
        globalVarsToCreate = lists.cons(LList.list2(name, initThunk), globalVarsToCreate);
    }

    public void addToFormDoAfterCreation(Object promise) {
        // Queues a Promise; $define forces the queued promises in declaration order after
        // components and globals exist.
        formDoAfterCreation = lists.cons(promise, formDoAfterCreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form to RetValManager, or null when error is null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object exception) {
        try {
            // Fetches the exception's getMessage as a named part and calls it; the alert then gets
            // the YailRuntimeError's error type, or Runtime Error for any other exception, along
            // with End Application.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType()
                            : "Runtime Error",
                    "End Application");
        } catch (Throwable t) {
            // Any failure while building or showing the alert is rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true only when a handler ran to completion. The component name must be bound in
     * formEnvironment to this very component object, compared by identity; a different object
     * under that name gets false and no handler runs.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol registeredName = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(registeredName)) {
            if (lookupInFormEnvironment(registeredName) == component) {
                // The handler is applied to the event's arguments as a Scheme list, e.g. the four
                // LocationChanged values become the four parameters of
                // Location_Sensor1$LocationChanged.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // handled is set only after apply returns, so every catch branch below leaves
                    // it false.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                    // Blocks asked to stop; nothing to report.
                } catch (PermissionException e) {
                    // A PermissionException raised while the form itself handles PermissionNeeded
                    // goes to processException; any other is passed to PermissionDenied with the
                    // component, the event name and the permission the exception names.
                    e.printStackTrace();
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable e) {
                    // Any other failure is logged, printed and shown through processException.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            // A name not bound in formEnvironment has its delegation removed, so later events for
            // that component and event no longer come to this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Looks up a handler named any$, the component's simple class name, $ and the event, e.g.
     * any$Button$Click. If nothing is bound, the lookup gives Boolean.FALSE and nothing runs. The
     * handler gets the component, then notAlreadyHandled as a Boolean, then the event arguments.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        Object[] handlerNameParts = new Object[4];
        handlerNameParts[0] = "any$";
        handlerNameParts[1] = getSimpleName(component);
        handlerNameParts[2] = "$";
        handlerNameParts[3] = eventName;
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
                // Blocks asked to stop; nothing to report.
            } catch (PermissionException e) {
                // Same permission handling as dispatchEvent.
                e.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                // Other failures are logged, printed and shown; this method reports no result
                // either way.
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Converts both names to strings, with null staying null, lets
        // EventDispatcher.makeFullEventName build the handler name and looks it up with
        // Boolean.FALSE as the default.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen in a fixed order: run the layout body, publish the form, register events,
     * construct components, create globals, force deferred screen properties, apply component
     * properties and initialize components. Each stage needs the one before; property thunks, for
     * example, address components by name, so construction must come first.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before the layout body runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen1 = this;
            // The form binds itself under Screen1 before construction, because top-level
            // components name Screen1 as their container and the construction loop looks
            // containers up here.
            addToFormEnvironment(SCREEN1_NAME, this);
            Object events = eventsToRegister;
            // Registers each queued (component . event) pair with EventDispatcher, converting both
            // symbols to strings.
            while (events != LList.Empty) {
                Pair pair = (Pair) events;
                Object event = pair.getCar();
                Object componentName = lists.car.apply1(event);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                String eventNameText = eventName == null ? null : eventName.toString();
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
                events = pair.getCdr();
            }
            try {
                // Reversing restores declaration order, so Table_Arrangement1 is constructed
                // before SOS and the other buttons it contains. This reversed list is walked three
                // times below.
                Object components = lists.reverse(componentsToCreate);
                // *the-null-value* is queued here, after run, so it is created together with any
                // globals run queued.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // Create every component and bind it to its field and form environment entry.
                Object remaining = components;
                while (remaining != LList.Empty) {
                    Pair pair = (Pair) remaining;
                    Object entry = pair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Object containerName = lists.car.apply1(entry);
                    // The container must already be bound, either as the form itself or as a
                    // component constructed earlier in this same loop.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Invoke.make constructs the class named by the type string, passing the
                    // container as the constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // The instance goes into the Java field of the same name and into
                    // formEnvironment; dispatchEvent later compares event sources with this
                    // binding by identity.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                    remaining = pair.getCdr();
                }
                Object globalVars = lists.reverse(globalVarsToCreate);
                while (globalVars != LList.Empty) {
                    Pair pair = (Pair) globalVars;
                    Object entry = pair.getCar();
                    Object name = lists.car.apply1(entry);
                    Object initThunk = lists.cadr.apply1(entry);
                    // Each global's thunk is called once and the value bound in
                    // globalVarEnvironment, in queue order.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(initThunk));
                    globalVars = pair.getCdr();
                }
                // Forces the deferred screen-property Promise before any component thunk, so the
                // screen's own settings are applied first.
                Object afterCreation = lists.reverse(formDoAfterCreation);
                while (afterCreation != LList.Empty) {
                    Pair pair = (Pair) afterCreation;
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                // Apply the designer properties of each component.
                remaining = components;
                while (remaining != LList.Empty) {
                    Pair pair = (Pair) remaining;
                    Object entry = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(entry);
                    // Runs each component's property thunk in declaration order, skipping
                    // Boolean.FALSE entries such as Tiny_DB1's.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    remaining = pair.getCdr();
                }
                // Last pass: each component, read back from its field, goes to callInitialize;
                // components still points at the head of the reversed list, since only remaining
                // was advanced before.
                while (components != LList.Empty) {
                    Pair pair = (Pair) components;
                    Object entry = pair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    components = pair.getCdr();
                }
            } catch (YailRuntimeError e) {
                // Only a YailRuntimeError is shown from this block; any other Throwable reaches
                // the outer catch and is rethrown unchecked.
                processException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol, e.g. SOS and $Click give SOS$Click.
     * Names are collected in reverse and then reversed in place, so the join keeps the array's
     * order. Every element must be a Symbol or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object remaining = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair pair = (Pair) remaining;
            remaining = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Registers the module and creates one handle per helper and handler, each pairing the shared
     * frame with its own index. The static property handles are assigned here as well, so they
     * stay null until a Screen1 has been constructed, and run(context) depends on them being set.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        getSimpleNameProc = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        androidLogFormProc = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        addToFormEnvironmentProc = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        addToEventsProc = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        addToComponentsProc = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        addToGlobalVarsProc = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        sendErrorProc = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEventProc = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        dispatchGenericEventProc = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
        lookupHandlerProc = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
        // The null-value thunk has no name; it carries only a source-location property.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3128772079829803215.scm:620");
        defineProc = new ModuleMethod(frame, 18, "$define", 0);
        screen1Properties = new ModuleMethod(frame, 19, null, 0);
        Screen1$BackPressed = new ModuleMethod(frame, 20, SCREEN1_BACK_PRESSED_HANDLER, 0);
        space1PropertiesRepl = new ModuleMethod(frame, 21, null, 0);
        space1Properties = new ModuleMethod(frame, 22, null, 0);
        label1PropertiesRepl = new ModuleMethod(frame, 23, null, 0);
        label1Properties = new ModuleMethod(frame, 24, null, 0);
        space3PropertiesRepl = new ModuleMethod(frame, 25, null, 0);
        space3Properties = new ModuleMethod(frame, 26, null, 0);
        tableArrangement1PropertiesRepl = new ModuleMethod(frame, 27, null, 0);
        tableArrangement1Properties = new ModuleMethod(frame, 28, null, 0);
        sosPropertiesRepl = new ModuleMethod(frame, 29, null, 0);
        sosProperties = new ModuleMethod(frame, 30, null, 0);
        SOS$Click = new ModuleMethod(frame, 31, SOS_CLICK_HANDLER, 0);
        videoPropertiesRepl = new ModuleMethod(frame, 32, null, 0);
        videoProperties = new ModuleMethod(frame, 33, null, 0);
        Video$Click = new ModuleMethod(frame, 34, VIDEO_CLICK_HANDLER, 0);
        ambulancePropertiesRepl = new ModuleMethod(frame, 35, null, 0);
        ambulanceProperties = new ModuleMethod(frame, 36, null, 0);
        Ambulance$Click = new ModuleMethod(frame, 37, AMBULANCE_CLICK_HANDLER, 0);
        callPropertiesRepl = new ModuleMethod(frame, 38, null, 0);
        callProperties = new ModuleMethod(frame, 39, null, 0);
        Call$Click = new ModuleMethod(frame, 40, CALL_CLICK_HANDLER, 0);
        locationPropertiesRepl = new ModuleMethod(frame, 41, null, 0);
        locationProperties = new ModuleMethod(frame, 42, null, 0);
        Location$Click = new ModuleMethod(frame, 43, LOCATION_CLICK_HANDLER, 0);
        fakeCallPropertiesRepl = new ModuleMethod(frame, 44, null, 0);
        fakeCallProperties = new ModuleMethod(frame, 45, null, 0);
        Fake_call$Click = new ModuleMethod(frame, 46, FAKE_CALL_CLICK_HANDLER, 0);
        space2PropertiesRepl = new ModuleMethod(frame, 47, null, 0);
        space2Properties = new ModuleMethod(frame, 48, null, 0);
        registerPropertiesRepl = new ModuleMethod(frame, 49, null, 0);
        registerProperties = new ModuleMethod(frame, 50, null, 0);
        Register$Click = new ModuleMethod(frame, 51, REGISTER_CLICK_HANDLER, 0);
        baTexting1PropertiesRepl = new ModuleMethod(frame, 52, null, 0);
        baTexting1Properties = new ModuleMethod(frame, 53, null, 0);
        Location_Sensor1$LocationChanged = new ModuleMethod(frame, 54, LOCATION_SENSOR1_LOCATION_CHANGED_HANDLER,
                16388);
        Accelerometer_Sensor1$Shaking = new ModuleMethod(frame, 55, ACCELEROMETER_SENSOR1_SHAKING_HANDLER, 0);
    }

    /**
     * Always returns null.
     */
    static Object noValue() {
        return null;
    }

    /**
     * Takes the log text its callers build and does nothing with it.
     */
    public void androidLogForm(Object message) {}

    public Object lookupInFormEnvironment(Symbol name) {
        // Uses Boolean.FALSE as the default; callers test the result against Boolean.FALSE to
        // detect a missing binding, as dispatchGenericEvent does.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point: swaps the CallContext's consumer for VoidConsumer, so values the REPL
     * branches write are discarded, runs the layout body and passes any failure, with the saved
     * consumer, to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer savedConsumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable t) {
            failure = t;
        }
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: the cast to T is erased at
     * runtime, so the original object is thrown unchanged. The RuntimeException return type only
     * lets callers write throw sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
