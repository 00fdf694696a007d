// Stand-in for App Inventor's AndroidNonvisibleComponent: only the members that the screens call.
package com.google.appinventor.components.runtime;

/** A component with no view of its own, working for its screen. */
public abstract class AndroidNonvisibleComponent implements Component {
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
        form.nonvisibleComponents.add(this);
    }

    /** Called as its screen comes to the front (true) and as it leaves the front (false). */
    void inFront(boolean inFront) {
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
