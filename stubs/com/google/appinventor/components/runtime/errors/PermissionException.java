// Stand-in for App Inventor's PermissionException: only the members that the screens call.
package com.google.appinventor.components.runtime.errors;

/** A component was refused an action for lack of the named Android permission. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("The permission " + permissionNeeded + " has not been granted");
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
