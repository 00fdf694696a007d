/*
 * Robolectric tests that drive Screen1 and the screens it opens the way a user would, with clicks,
 * back presses, accelerometer readings and location updates, then check the intents started, texts
 * sent and alerts shown. The @Before method prepares a phone with an accelerometer and granted
 * call, SMS and location permissions, then starts Screen1 from the launcher intent. Started
 * activities are read with getNextStartedActivity, which removes each intent it returns, so
 * assertCall and assertStarted each consume one, and a following null check proves there was no
 * second one. Moving between screens goes through open, which pauses the front screen before
 * building the next one from its intent.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Application app;
    /**
     * register replaces this with the Screen1 that Save opens, so later assertions read the screen
     * that is now in front.
     */
    private Screen1 screen;

    /** A phone with an accelerometer and the app's permissions, and Screen1 started as the launcher starts it. */
    @Before
    public void startScreen1() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These are granted before the screen is built; aCallWithoutItsPermissionIsDenied revokes
        // CALL_PHONE after start, which works because the permission is checked only when
        // dialling.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Without a registered accelerometer, getDefaultSensor finds none, and the screen's sensor
        // would have nothing to listen to.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // The launcher intent names the activity from the manifest, so this also checks that
        // Screen1 is the launch screen.
        screen = (Screen1) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The activity that the intent names, started as Android would start it. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // setup runs create, start, resume and makes the window visible, as a first launch would;
        // the intent is passed so that getIntent returns what the previous screen sent.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The screen that the one in front started, started as Android would start it, once the one in front leaves it. */
    private static Activity open(Activity from) throws ClassNotFoundException {
        // Pausing first follows Android's order, where the leaving screen pauses before the next
        // one starts; sensorsListenOnlyWhileTheirScreenIsInFront relies on this pause to silence
        // Screen1.
        new Instrumentation().callActivityOnPause(from);
        // When the front screen started nothing, this fails on null and so fails the test.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The app's start: every component of Screen1 created, with its designer properties. */
    @Test
    public void startsFromTheLauncherIntent() throws Exception {
        int components = 0;
        // getFields sees only public fields, so a component kept in a non-public field is not
        // counted; every counted one must be non-null after setup.
        for (Field field : Screen1.class.getFields()) {
            if (Component.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(screen));
                components++;
            }
        }
        // Adding or removing a component on the screen changes this count, and the test fails
        // until the count is updated.
        assertEquals(18, components);
        assertEquals("Shake the phone to contact Police.", text(screen.Label1));
        // Colors are packed ARGB ints as Android stores them; the row and column give the button's
        // place in the table, read as assertCell shows.
        assertCell(screen.SOS, "SOS", -20703985, 0, 0);
        assertCell(screen.Video, "Video", -31876635, 0, 1);
        assertCell(screen.Call, "Call", -14112955, 1, 0);
        assertCell(screen.Ambulance, "Ambulance", -20640253, 1, 1);
        assertCell(screen.Fake_call, "Fake call", -10764066, 2, 0);
        assertCell(screen.Location, "Location", -164332, 2, 1);
        assertEquals("Register emergency number", text(screen.Register));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sosCallsThePolice() {
        // performClick on the Android view goes through the component's click listener, so this
        // runs SOS$Click the way a tap does.
        screen.SOS.getView().performClick();
        assertCall("tel:200");
    }

    @Test
    public void ambulanceCallsTheAmbulance() {
        screen.Ambulance.getView().performClick();
        assertCall("tel:202");
    }

    @Test
    public void callDialsTheStoredNumber() {
        // storeNumber commits before returning, so the Call handler reads this number on the next
        // click.
        storeNumber("9841000000");
        screen.Call.getView().performClick();
        assertCall("tel:9841000000");
    }

    @Test
    public void shakingCallsThePolice() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Of the three still readings, the first only sets the baseline and the next two differ
        // from it by nothing, so no shake is seen.
        for (int reading = 0; reading < 3; reading++) {
            shadowOf(sensors).sendSensorEventToListeners(accelerometer(0.1f, 0f, 9.8f));
        }
        assertNull("a phone lying still calls no one", shadowOf(screen).getNextStartedActivity());
        // Each jolt changes the summed axes by far more than a shake needs: 17.9 + 6 + 0 = 23.9
        // from the still reading, then 33 + 12 = 45 between the two jolt values.
        shadowOf(sensors).sendSensorEventToListeners(accelerometer(18f, -6f, 9.8f));
        shadowOf(sensors).sendSensorEventToListeners(accelerometer(-15f, 6f, 9.8f));
        shadowOf(sensors).sendSensorEventToListeners(accelerometer(18f, -6f, 9.8f));
        // Only the first jolt calls, because the other two arrive within the sensor's 400 ms
        // minimum interval while the clock does not move.
        assertCall("tel:200");
        assertNull("the jolts of one shake call once", shadowOf(screen).getNextStartedActivity());
        // This is exactly the minimum interval, and the sensor allows a new Shaking once at least
        // that much time has passed, so the next jolt calls again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        shadowOf(sensors).sendSensorEventToListeners(accelerometer(-15f, 6f, 9.8f));
        assertCall("tel:200");
    }

    /** Screen1's sensors raise nothing while Call_ring is in front, and listen again once it is back. */
    @Test
    public void sensorsListenOnlyWhileTheirScreenIsInFront() throws Exception {
        storeNumber("9841000000");
        screen.Fake_call.getView().performClick();
        // Screen1 is paused here; the shake and location update below must start nothing from
        // either screen and raise no alert.
        Call_ring ringing = (Call_ring) open(screen);
        shake();
        fix(28.2096, 83.9856);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(ringing).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ringing.onBackPressed();
        assertTrue(ringing.isFinishing());
        // Robolectric keeps no back stack, so the return to Screen1 is played by hand: the
        // finishing Call_ring pauses and Screen1 resumes.
        new Instrumentation().callActivityOnPause(ringing);
        new Instrumentation().callActivityOnResume(screen);
        // shake sends a still reading first, because Screen1's sensor starts a fresh baseline
        // after it resumes and the jolt is measured against that reading.
        shake();
        assertCall("tel:200");
        assertNull("one call", shadowOf(screen).getNextStartedActivity());
        // The new coordinates reaching the Location text show that the location listener works
        // again after the resume.
        fix(27.7172, 85.324);
        screen.Location.getView().performClick();
        assertEquals("I need help!\nMy location: \nhttps://maps.google.com/?q=27.7172,85.324",
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void locationTextsTheStoredNumberWhereThePhoneIs() {
        storeNumber("9841000000");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // The helper idles the main looper, so the screen's LocationChanged handler has finished
        // before the check below.
        fix(27.7172, 85.324);
        assertNull("LocationChanged ran without failing", ShadowAlertDialog.getLatestAlertDialog());
        // The text ends with a maps link of latitude,longitude; the second update below shows that
        // the link is built from the newest position, not the first.
        screen.Location.getView().performClick();
        assertEquals("9841000000", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("I need help!\nMy location: \nhttps://maps.google.com/?q=27.7172,85.324",
                sms.getLastSentTextMessageParams().getText());

        fix(28.2096, 83.9856);
        screen.Location.getView().performClick();
        assertEquals("I need help!\nMy location: \nhttps://maps.google.com/?q=28.2096,83.9856",
                sms.getLastSentTextMessageParams().getText());
    }

    @Test
    public void videoStartsTheCamera() {
        // Video asks for any camera app through the video-capture action, so only the action is
        // checked.
        screen.Video.getView().performClick();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void backClosesTheApp() {
        // Android's Activity acts on Back at key up, and only for a press whose key down it
        // tracked, so both events are sent.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    /** Without CALL_PHONE the call goes to PermissionDenied, which names the permission to the user. */
    @Test
    public void aCallWithoutItsPermissionIsDenied() throws Throwable {
        // The permission is revoked after start, so only the check made when dialling can catch
        // it.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        screen.SOS.getView().performClick();
        // No call intent was started: the permission failure stopped the handler before dialling.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Permission Denied", alertTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains(Manifest.permission.CALL_PHONE));

        // The screen's own PermissionNeeded event is no PermissionDenied: its failure is alerted.
        screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), screen.SOS$Click);
        screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]);
        assertEquals("Runtime Error", alertTitle());
    }

    /** The number saved on the Register screen is the one that Call dials and Location texts; a new one replaces it. */
    @Test
    public void registerSavesTheEmergencyNumber() throws Exception {
        // register returns a new Screen1, and assigning it to screen makes assertCall read that
        // screen's started intents.
        screen = register("9841000000");
        screen.Call.getView().performClick();
        assertCall("tel:9841000000");
        screen.Location.getView().performClick();
        assertEquals("9841000000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());

        // A second save overwrites the stored number rather than adding another, so Call now dials
        // only the new number.
        screen = register("9851000000");
        screen.Call.getView().performClick();
        assertCall("tel:9851000000");
    }

    /** Registers the number from the Register screen, and returns the Screen1 that Save opens. */
    private Screen1 register(String number) throws Exception {
        screen.Register.getView().performClick();
        // Clicking Register only queued the intent; open pauses Screen1 and builds the Register
        // screen from that intent.
        Register register = (Register) open(screen);
        ((TextView) register.TextBox1.getView()).setText(number);
        register.Save.getView().performClick();
        // Save starts Screen1 afresh; open builds that instance, which reads the saved number when
        // Call or Location is clicked.
        return (Screen1) open(register);
    }

    /** Fake call rings: Reject returns to Screen1; Answer opens Answer_screen, whose Reject image and Back return. */
    @Test
    public void fakeCallRingsAndIsAnswered() throws Exception {
        screen.Fake_call.getView().performClick();
        Call_ring ringing = (Call_ring) open(screen);
        // Reject and Answer are both clicked on the same Call_ring, because each click only queues
        // an intent, which assertStarted or open then reads and removes.
        ringing.Reject.getView().performClick();
        assertStarted(ringing, Screen1.class);
        ringing.Answer.getView().performClick();
        Answer_screen answered = (Answer_screen) open(ringing);
        answered.Image1.getView().performClick();
        assertStarted(answered, Screen1.class);
        // Back on Answer_screen starts Screen1 rather than only finishing, as the intent read
        // below shows.
        answered.onBackPressed();
        assertStarted(answered, Screen1.class);
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // Class names are compared because the started intent names its component by class name.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Any other failure in a handler is alerted, titled "Runtime Error". */
    @Test
    public void aFailingHandlerIsAlerted() {
        // SOS$Click now holds a string rather than a procedure, so calling it fails, and the
        // failure is alerted instead of thrown.
        screen.addToFormEnvironment(misc.string$To$Symbol("SOS$Click"), "no procedure");
        screen.SOS.getView().performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Runtime Error", alertTitle());
    }

    @Test
    public void aBlocksRuntimeErrorIsTitledByItsType() {
        // The first argument becomes the alert's message and the second its title.
        screen.processException(new YailRuntimeError("Bad argument", "Invalid Text"));
        assertEquals("Invalid Text", alertTitle());
        assertEquals("Bad argument", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The form's procedures take what its methods take: an event to dispatch, and an exception to alert. */
    @Test
    public void itsProceduresTakeTheirMethodsArguments() throws Throwable {
        // TRUE means a handler ran for SOS's Click, and the queued call intent proves that the
        // handler was SOS$Click.
        assertEquals(Boolean.TRUE,
                screen.dispatchEventProc.applyN(new Object[] {screen.SOS, "SOS", "Click", new Object[0]}));
        assertCall("tel:200");
        // This call is only checked to run without throwing; its array follows the generic
        // dispatch method's parameters.
        screen.dispatchGenericEventProc.applyN(new Object[] {screen.SOS, "Click", Boolean.FALSE, new Object[0]});
        screen.processExceptionProc.apply1(new RuntimeException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Only the very component bound under a name runs that name's handler. */
    @Test
    public void anotherComponentUnderABoundNameIsIgnored() {
        // The name SOS is bound to the SOS button, so a Click from Video under that name returns
        // false and runs nothing.
        assertFalse(screen.dispatchEvent(screen.Video, "SOS", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** An event registered under a name that the screen never bound is dropped after its first delivery. */
    @Test
    public void anUnboundNameIsUnregistered() {
        // This makes the screen receive Click events for the name Ghost, which the screen has
        // never bound to a component.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // On this click Ghost is unbound, so its registration is dropped; SOS$Click still runs and
        // places the first call.
        screen.SOS.getView().performClick();
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.SOS);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.SOS$Click);
        // Ghost now names SOS and has a click handler, yet it is no longer registered: only
        // SOS$Click runs and places the second call, while a third call would show that Ghost had
        // stayed registered.
        screen.SOS.getView().performClick();
        assertCall("tel:200");
        assertCall("tel:200");
        assertNull("Ghost stays unregistered", shadowOf(screen).getNextStartedActivity());
    }

    private void storeNumber(String number) {
        app.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putString("Number", number).commit();
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // simulateLocation hands the position to registered listeners, and idling the main looper
        // runs whatever they posted, so the handler has finished when this returns.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A still reading, then a shaken one. */
    private void shake() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // After a resume this reading only becomes the baseline, so the next reading's jump of
        // 17.9 + 6 + 0 = 23.9 counts as a shake.
        shadowOf(sensors).sendSensorEventToListeners(accelerometer(0.1f, 0f, 9.8f));
        shadowOf(sensors).sendSensorEventToListeners(accelerometer(18f, -6f, 9.8f));
    }

    /**
     * z stays at 9.8, roughly gravity on a phone lying flat, so only x and y carry the shake.
     */
    private static android.hardware.SensorEvent accelerometer(float x, float y, float z) {
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z})
                .build();
    }

    private void assertCall(String number) {
        // This removes the intent it reads, so two assertCall calls check two separate calls; when
        // nothing was started, it fails on null.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getDataString());
    }

    private static String alertTitle() {
        // Only the latest dialog is read; with no alert shown this fails on null.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    private static void assertCell(Button button, String text, int color, int row, int column) {
        TextView view = (TextView) button.getView();
        assertEquals(text, text(button));
        assertEquals(color, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
        // The row is the TableRow's index in its TableLayout, and the column is the one set in the
        // layout params, which TableRow leaves at -1 when none is given.
        TableRow tableRow = (TableRow) view.getParent();
        assertEquals(row, ((TableLayout) tableRow.getParent()).indexOfChild(tableRow));
        assertEquals(column, ((TableRow.LayoutParams) view.getLayoutParams()).column);
    }
}
