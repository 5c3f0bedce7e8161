package wheel;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Абстрактный адаптер WheelViewAdapter, реализующий установку/снятие наблюдателей
 */
public abstract class ObservableAdapter implements WheelViewAdapter {
	// Список наблюдателей - View Observers
	public List observers;
	
    /**
     * Регистрация объекта View Observer для наблюдение за изменениями данных адаптера
     * @param observer the observer object
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    	// The list is created on first registration, so observers stays null until then and
    	// unregistering earlier does nothing.
    	if (observers == null) {
    		observers = new LinkedList();
    	}
    	// Duplicates are kept; each unregister call removes only one occurrence.
    	observers.add(observer);
    }

    /**
     * Отменяет регистрацию существующего наблюдателя DataSetObserver
     * @param observer существующий наблюдатель
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    	if (observers != null) {
    		observers.remove(observer);
    	}
    }
}
