/*
 * Gives table adapters observer registration by delegating to one DataSetObservable per adapter.
 * Subclasses still implement the rest of FancyTableAdapter and can notify all registered observers
 * through this field.
 */
package ralvivan.aung.fancytable;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class BaseFancyTableAdapter implements FancyTableAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.dataSetObservable.registerObserver(dataSetObserver);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.dataSetObservable.unregisterObserver(dataSetObserver);
    }
}
