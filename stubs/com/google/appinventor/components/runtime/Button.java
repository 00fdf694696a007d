// Stand-in for App Inventor's Button: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

/** A button that raises Click; shape 1 rounds its corners. */
public class Button extends TextComponent {
    private static final float ROUNDED_CORNER_RADIUS = 24f;
    private final GradientDrawable background = new GradientDrawable();

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void BackgroundColor(int argb) {
        background.setColor(argb);
        view.setBackground(background);
    }

    /**
     * Oval (3) stays square in this stub, and the radius shows only once BackgroundColor applies
     * the drawable to the view.
     */
    public void Shape(int shape) {
        background.setCornerRadius(shape == 1 ? ROUNDED_CORNER_RADIUS : 0f);
    }
}
