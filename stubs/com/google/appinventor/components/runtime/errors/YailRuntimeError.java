// Stand-in for App Inventor's YailRuntimeError: only the members that the screens call.
package com.google.appinventor.components.runtime.errors;

/** An error of the blocks' runtime, with the type of error that titles its alert. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
