// Stand-in for App Inventor's StopBlocksExecution: only the members that the screens call.
package com.google.appinventor.components.runtime.errors;

/** Ends the running blocks on purpose; it is no error. */
public class StopBlocksExecution extends RuntimeException {
}
