// Stand-in for App Inventor's Label: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Text shown on the screen. */
public class Label extends TextComponent {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.$form()));
    }
}
