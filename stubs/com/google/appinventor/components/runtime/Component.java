// Stand-in for App Inventor's Component: only the members that the screens call.
package com.google.appinventor.components.runtime;

/** A part of a screen; its events go to the screen that dispatches them. */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
