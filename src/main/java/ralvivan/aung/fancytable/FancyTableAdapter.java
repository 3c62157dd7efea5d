/*
 * Declares what a table view asks of its data: row, column and header counts, row heights, the row
 * header width, and a cell view per row and column that may reuse an old view, plus observers for
 * data changes.
 */
package ralvivan.aung.fancytable;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface FancyTableAdapter {
    int getColumnCount();

    int getHeaderRowCount();

    int getHeight();

    int getRowCount();

    int getRowHeaderWidth();

    int getRowHeight(int i);

    View getView(int row, int column, View view, ViewGroup viewGroup);

    void getViewTypeCount();

    boolean isEmpty();

    boolean isRowSelectable(int i);

    void notifyDataChanged();

    void registerDataSetObserver(DataSetObserver dataSetObserver);

    void reset();

    void unregisterDataSetObserver(DataSetObserver dataSetObserver);
}
