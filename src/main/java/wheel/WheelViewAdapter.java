package wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {
	/**
	 * Позволяет получить число элементов на колесе
	 * @return колличество элементов на колесе
	 */
	int getItemCount();

	/**
	 * Позволяет получить View элемента с указанным индексом
	 *
	 * @param index Значение номера элемента, который нужно вывести
	 * @return View элемента или null, если индекс вне диапазона
	 */
	View getItemView(int index, View view, ViewGroup parent);

	/**
	 * Позволяет получить View для пустого элемента
	 */
	View getEmptyView(View view, ViewGroup parent);
	
	/**
	 * Регистрация объекта View Observer для наблюдение за изменениями данных адаптера
	 * @param observer the observer object
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Отменяет регистрацию существующего наблюдателя DataSetObserver
	 * @param observer существующий наблюдатель
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
