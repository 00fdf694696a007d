package io.zaldatec.krishnastha838.SecureNagarikV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /** The app's start: the manifest's launcher activity, with every component and its properties. */
    @Test
    public void startsFromTheLauncherIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity started = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Screen1 screen = (Screen1) started;

        int components = 0;
        for (Field field : Screen1.class.getFields()) {
            if (Component.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(screen));
                components++;
            }
        }
        assertEquals(18, components);
        assertEquals("Shake the phone to contact Police.", ((TextView) screen.Label1.getView()).getText().toString());
        assertCell(screen.SOS, "SOS", -20703985, 0, 0);
        assertCell(screen.Video, "Video", -31876635, 0, 1);
        assertCell(screen.Call, "Call", -14112955, 1, 0);
        assertCell(screen.Ambulance, "Ambulance", -20640253, 1, 1);
        assertCell(screen.Fake_call, "Fake call", -10764066, 2, 0);
        assertCell(screen.Location, "Location", -164332, 2, 1);
        assertEquals("Register emergency number", ((TextView) screen.Register.getView()).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void assertCell(Button button, String text, int color, int row, int column) {
        TextView view = (TextView) button.getView();
        assertEquals(text, view.getText().toString());
        assertEquals(color, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
        TableRow tableRow = (TableRow) view.getParent();
        assertEquals(row, ((TableLayout) tableRow.getParent()).indexOfChild(tableRow));
        assertEquals(column, ((TableRow.LayoutParams) view.getLayoutParams()).column);
    }
}
