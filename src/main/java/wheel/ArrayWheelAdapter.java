package wheel;

import android.content.Context;

/**
 * Адаптер колеса для массива элементов
 */
public class ArrayWheelAdapter extends AbstractWheelAdapter {
	// Все элементы
    public Object[] items;

    /**
     * Constructor
     * @param context the current context
     */
    public ArrayWheelAdapter(Context context, Object items[]) {
    	super(context);
        //Сохраняем элементы подключаемого массива
        this.items = items;
    }
    
	@Override
	public int getItemCount() {
		// items must be non-null; an empty array gives a wheel with no items.
		return items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < items.length) {
			Object item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			// Elements must be non-null; anything that is not text is shown through toString().
			return item.toString();
		}
		
		return null;
	}
}
