// Stand-in for App Inventor's AndroidViewComponent: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component shown as an Android view in its container. */
public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;
    int row = -1;
    int column = -1;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    /** The row of its cell, in a TableArrangement. */
    public void Row(int row) {
        this.row = row;
        placeInTable();
    }

    /** The column of its cell, in a TableArrangement. */
    public void Column(int column) {
        this.column = column;
        placeInTable();
    }

    private void placeInTable() {
        if (container instanceof TableArrangement) {
            ((TableArrangement) container).place(this);
        }
    }

    /** Height in density-independent pixels. */
    public void Height(int height) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        params.height = pixels(height);
        getView().setLayoutParams(params);
    }

    /** Width in density-independent pixels. */
    public void Width(int width) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        params.width = pixels(width);
        getView().setLayoutParams(params);
    }

    private int pixels(int dp) {
        // Negative sizes are scaled like any other here, so -2 at density 3 gives -6, not fill
        // parent; App Inventor reads -1 as automatic, -2 as fill parent, and -1000 and below as
        // percent.
        return Math.round(dp * getView().getResources().getDisplayMetrics().density);
    }
}
