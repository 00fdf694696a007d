// Stand-in for App Inventor's Image: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ImageView;

/** A picture from the app's assets; when clickable, a click raises Click. */
public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(container.$form());
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
        view.setClickable(false);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Clickable(boolean clickable) {
        view.setClickable(clickable);
    }

    public void Picture(String path) {
        view.setImageDrawable(container.$form().asset(path));
    }
}
