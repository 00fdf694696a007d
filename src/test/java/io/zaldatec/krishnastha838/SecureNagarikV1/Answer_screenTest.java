/*
 * Robolectric tests that start Answer_screen through its full create-to-resume lifecycle and check
 * what it draws and how its runtime entry points behave. One test reads the built views: the
 * background of the first view under the content root, and Image1's picture, click state and
 * width. The other calls the screen's procedure objects directly, with argument arrays shaped like
 * the matching method parameters, then reads the started intent and the latest alert dialog.
 */
package io.zaldatec.krishnastha838.SecureNagarikV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Answer_screenTest {
    /** The answered call: Receive.png behind, the clickable Reject image 75 wide. */
    @Test
    public void startsWithItsPictures() {
        Answer_screen screen = Robolectric.buildActivity(Answer_screen.class).setup().get();

        ViewGroup content = screen.findViewById(android.R.id.content);
        assertNotNull(content.getChildAt(0).getBackground());
        ImageView reject = (ImageView) screen.Image1.getView();
        assertNotNull(reject.getDrawable());
        assertTrue(reject.isClickable());
        assertEquals(75, reject.getLayoutParams().width);
        // No alert dialog means nothing failed while the screen built its components, since a
        // failure reaches the user as an alert rather than as a thrown exception.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The screen's procedures take what its methods take: an event to dispatch, and an exception to alert. */
    @Test
    public void itsProceduresTakeTheirMethodsArguments() throws Throwable {
        Answer_screen screen = Robolectric.buildActivity(Answer_screen.class).setup().get();
        assertEquals(Boolean.TRUE,
                screen.dispatchEventProc.applyN(new Object[] {screen.Image1, "Image1", "Click", new Object[0]}));
        assertEquals(Screen1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // This call is only checked to run without throwing; its array follows the generic
        // dispatch method's parameters.
        screen.dispatchGenericEventProc.applyN(new Object[] {screen.Image1, "Click", Boolean.FALSE, new Object[0]});
        screen.processExceptionProc.apply1(new RuntimeException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
