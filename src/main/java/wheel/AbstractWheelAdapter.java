package wheel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Абстрактный класс адаптера колеса
 */
public abstract class AbstractWheelAdapter extends ObservableAdapter {
	// Значение ID пустого элемента
	public int emptyItemResourceId;
	
	// Настройки шрифта
	public int textColor = 0xff101010;
	/**
	 * Passed to TextView.setTextSize, so the value is in scaled pixels.
	 */
	public int textSize = 24;
	
	// Контекст
	public Context context;
	
	// Значения ID видимого элемента и его текстовой метки
	public int itemResourceId;
	public int itemTextResourceId;
	
	// Inflater layout
	public LayoutInflater inflater;
	
    /**
     * Constructor
     * @param context the current context
     */
    public AbstractWheelAdapter(Context context) {
        // Item resource -1 means each item is a bare TextView styled by configureTextView.
        this(context, -1);
    }

    @Override
	public View getItemView(int index, View cachedView, ViewGroup parent) {
		View view = null;
		
		// An index outside 0..getItemCount()-1 returns null and leaves cachedView untouched.
		if (index >= 0 && index < getItemCount()) {
			view = cachedView;
			if (view == null) {
	        	view = createView(itemResourceId, parent);
	        }
			
	        // With itemTextResourceId 0 the item view itself must be the TextView; otherwise the
	        // label is looked up inside it.
	        TextView text = findTextView(view, itemTextResourceId);
	        if (text != null) {
	        	CharSequence textItem = getItemText(index);
	        	if (textItem == null) {
	        		// A null label is shown as empty text, so a recycled view never keeps the
	        		// previous item's text.
	        		textItem = "";
	        	}
	        	text.setText(textItem);
	       	
	        	// Styling is applied only in bare-TextView mode; inflated layouts keep their own
	        	// look.
	        	if (itemResourceId == -1) {
	        		configureTextView(text);
	        	}
	        }
		}
		
        return view;
	}

	@Override
	public View getEmptyView(View cachedView, ViewGroup parent) {
		View view = cachedView;
        if (view == null) {
        	view = createView(emptyItemResourceId, parent);
        }
        // emptyItemResourceId is 0 unless set, so createView returns null and a null cachedView
        // gives a null empty view.
        if (emptyItemResourceId == -1
        		&& view instanceof TextView) {
        	configureTextView((TextView)view);
        }
        
        return view;
	}

	/**
     * Настройка параметров текстовой метки (при ресурсе элемента -1)
     * @param view текстовая метка
     */
    public void configureTextView(TextView view) {
    	view.setTextColor(textColor);
    	view.setGravity(Gravity.CENTER);
    	view.setTextSize(textSize);
    	view.setLines(1);
    	view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }
    
    /**
     * Поиск текстовой метки
     * @param view указатель дерева компонентов View для элемента
     * @param textResource идентификатор текстовой метки внутри объекта View
     * @return найденная метка или null
     */
    public final TextView findTextView(View view, int textResource) {
    	TextView simpleText = null;
    	try {
	    	// Resource 0 with a view that is not a TextView returns null instead of throwing.
	    	if (textResource == 0
	    			&& view instanceof TextView) {
	    		simpleText = (TextView) view;
	    	} else if (textResource != 0) {
	    		simpleText = (TextView) view.findViewById(textResource);
	    	}
    	} catch (ClassCastException e) {
    		// A label that is not a TextView surfaces as IllegalStateException, with the cast
    		// failure as its cause.
    		throw new IllegalStateException(
    			"AbstractWheelAdapter requires the resource ID to be a TextView", e);
    	}
    	
    	return simpleText;
    }
    
    /**
     * Создать объект View
     * @param itemResource ресурс виджета для видимого элемента
     *        (-1 - просто текстовая метка)
     * @param parent родительский объект виджета
     * @return созданный объект или null при ресурсе 0
     */
    public final View createView(int itemResource, ViewGroup parent) {
    	// -1 builds a bare TextView, 0 yields no view, and any other value is inflated as a layout
    	// resource.
    	switch (itemResource) {
    	case -1:
    		return new TextView(context);
        case 0:
            return null;
    	default:
        	// The parent only supplies layout params here; attaching the view is left to the
        	// caller.
        	return inflater.inflate(itemResource, parent, false);
    	}
    }
    
    /**
     * Constructor
     * @param context the current context
     * @param itemResource ресурс виджета для видимого элемента
     *        (-1 - просто текстовая метка)
     */
    public AbstractWheelAdapter(Context context, int itemResource) {
        // Text resource 0 means the item view itself is the label.
        this(context, itemResource, 0);
    }
    
    /**
     * Constructor
     * @param context the current context
     * @param itemResource ресурс виджета для видимого элемента
     *        (-1 - просто текстовая метка)
     * @param itemTextResource ресурс текстовой метки внутри объекта itemResource
     */
    public AbstractWheelAdapter(Context context,
    		int itemResource, int itemTextResource) {
        super();

        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        
        // The inflater is fetched once here, so context must already be non-null.
        inflater = (LayoutInflater) context
        	.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Позволяет получить текстовую метку элемента
     * @param index the item index
     * @return текстовое значение метки
     */
    public abstract CharSequence getItemText(int index);
}
