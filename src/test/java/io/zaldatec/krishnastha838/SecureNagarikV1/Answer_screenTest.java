package io.zaldatec.krishnastha838.SecureNagarikV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
