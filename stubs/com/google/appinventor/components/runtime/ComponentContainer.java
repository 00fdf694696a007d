// Stand-in for App Inventor's ComponentContainer: only the members that the screens call.
package com.google.appinventor.components.runtime;

/** What holds components: the screen, or an arrangement on it. */
public interface ComponentContainer {
    Form $form();

    /** Places a new component's view. */
    void $add(AndroidViewComponent component);
}
