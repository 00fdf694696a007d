// Stand-in for App Inventor's TableArrangement: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

/** A table of rows; each component in it is placed at its Row and Column once both are set. */
public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
    private final TableLayout view;

    public TableArrangement(ComponentContainer container) {
        super(container);
        view = new TableLayout(container.$form());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    /** A component joins the table when its cell is known (place). */
    @Override
    public void $add(AndroidViewComponent component) {
    }

    public void Rows(int rows) {
        while (view.getChildCount() < rows) {
            view.addView(new TableRow($form()));
        }
    }

    /** Moves the component's view into its cell, keeping each row in column order. */
    void place(AndroidViewComponent component) {
        if (component.row < 0 || component.column < 0 || component.row >= view.getChildCount()) {
            return;
        }
        View cell = component.getView();
        if (cell.getParent() != null) {
            ((ViewGroup) cell.getParent()).removeView(cell);
        }
        TableRow row = (TableRow) view.getChildAt(component.row);
        int index = 0;
        while (index < row.getChildCount()
                && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < component.column) {
            index++;
        }
        row.addView(cell, index, new TableRow.LayoutParams(component.column));
    }
}
