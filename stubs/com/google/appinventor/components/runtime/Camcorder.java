// Stand-in for App Inventor's Camcorder: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.provider.MediaStore;

/** Records video with the device's camera app. */
public class Camcorder extends AndroidNonvisibleComponent {
    public Camcorder(ComponentContainer container) {
        super(container.$form());
    }

    public void RecordVideo() {
        // Started without asking for a result, so AfterRecording never fires here, unlike in App
        // Inventor.
        form.startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
    }
}
