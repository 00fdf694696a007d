// Stand-in for App Inventor's Form: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The Activity behind each screen. It lays its components out top to bottom, has the screen
 * declare and create them ($define), and raises the screen's own events.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    /**
     * These values are only stored and never read in this stub, so ShowOptionsMenu, for one, adds
     * no menu as App Inventor's Form does.
     */
    private String appId;
    private String appName;
    private boolean highQuality;
    private String receiveSharedText;
    private boolean showOptionsMenu;
    final List<AndroidNonvisibleComponent> nonvisibleComponents = new ArrayList<>();

    /** The screen in front, whose blocks run now. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        // Nothing raises the screen's Initialize event after $define in this stub, since
        // callInitialize does nothing, unlike App Inventor.
        $define();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        for (AndroidNonvisibleComponent component : nonvisibleComponents) {
            component.inFront(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (AndroidNonvisibleComponent component : nonvisibleComponents) {
            component.inFront(false);
        }
    }

    /** Declares the screen's components, properties and handlers, and creates them. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Called for each component once all have their designer properties; these need no more. */
    public void callInitialize(Object component) {
    }

    /** Raises PermissionDenied; with no handler for it, tells the user which permission is lacking. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        // Unlike App Inventor's Form, which raises ErrorOccurred when PermissionDenied goes
        // unhandled, this stub shows its own dialog.
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Denied")
                    .setMessage("The permission " + permissionName + " is needed for " + functionName)
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.END : Gravity.START);
    }

    public void AppId(String appId) {
        this.appId = appId;
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void BackgroundImage(String path) {
        layout.setBackground(asset(path));
    }

    public void HighQuality(boolean highQuality) {
        this.highQuality = highQuality;
    }

    public void ReceiveSharedText(String receiveSharedText) {
        this.receiveSharedText = receiveSharedText;
    }

    public void ShowNavBar(boolean show) {
        getWindow().getDecorView().setSystemUiVisibility(show ? 0 : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void ShowOptionsMenu(boolean show) {
        this.showOptionsMenu = show;
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** An image of the app's assets, or null when there is none of that name. */
    Drawable asset(String path) {
        try (InputStream in = getAssets().open(path)) {
            return Drawable.createFromStream(in, path);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }
}
