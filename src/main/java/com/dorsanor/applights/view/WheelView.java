package com.dorsanor.applights.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import app.device.WheelChangedListener;
import wheel.WheelViewAdapter;

/**
 * A vertical wheel showing the adapter's items in visibleItems rows, the current one in the middle.
 * A vertical drag or fling moves the current item when scrolling is on.
 */
public class WheelView extends LinearLayout {
	public WheelViewAdapter viewAdapter;
	public int currentItem;
	/**
	 * The middle row is visibleItems / 2, e.g. row 1 of 3.
	 */
	public int visibleItems = 3;
	public boolean cyclic;
	public boolean small;
	// Only the first page's wheels are given the "scroll" setting; the other pages have no
	// up/down buttons, so their wheels scroll unless told otherwise.
	public boolean scroll = true;
	// Set when a user drag changes the item; the host clears it once it has applied the change.
	public boolean changing;
	public List<WheelChangedListener> changedListeners = new LinkedList<WheelChangedListener>();
	// Drag distance not yet turned into whole rows.
	public float scrollRest;
	public GestureDetector gestureDetector;

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scrollRest = 0;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Dragging up brings the following items into the middle.
				scrollRest += distanceY;
				// The cast drops the fraction toward zero, and the fraction stays in scrollRest.
				// With 40 px rows, 95 px gives 2 rows and 15 px left, and -95 px gives -2 rows and
				// -15 px left.
				int rows = (int) (scrollRest / getRowHeight());
				scrollRest -= rows * getRowHeight();
				moveBy(rows);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Eight row heights of velocity make one row. With 40 px rows, a downward fling of
				// 960 px/s moves back 3 items.
				moveBy((int) (-velocityY / (getRowHeight() * 8)));
				return true;
			}
		});
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		// currentItem is kept; callers reset it themselves when the new list is shorter.
		viewAdapter = adapter;
		buildRows();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		buildRows();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		buildRows();
	}

	public void setSmall(boolean small) {
		this.small = small;
		buildRows();
	}

	public void setScroll(boolean scroll) {
		this.scroll = scroll;
	}

	public void setChanging(boolean changing) {
		this.changing = changing;
	}

	public void addChangedListener(WheelChangedListener listener) {
		changedListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public int getItemCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemCount();
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * Changes the item at once; an index past either end wraps when cyclic and is clamped
	 * otherwise. An empty wheel ignores it.
	 */
	public void setCurrentItem(int index, boolean animated) {
		int count = getItemCount();
		if (count == 0) {
			return;
		}
		// Cyclic wrap with 5 items: -1 becomes 4 and 7 becomes 2. Without cyclic, -1 becomes 0 and
		// 7 becomes 4.
		index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
		// An unchanged index rebuilds nothing and tells no listener.
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		buildRows();
		for (WheelChangedListener listener : changedListeners) {
			listener.onWheelChanged(this, old, index);
		}
	}

	public void moveBy(int rows) {
		int old = currentItem;
		if (rows != 0) {
			setCurrentItem(currentItem + rows);
		}
		// Only a touch move sets changing; setCurrentItem called from code leaves it alone.
		if (currentItem != old) {
			changing = true;
		}
	}

	public int getRowHeight() {
		// 30 or 40 dp in pixels, e.g. 40 dp at density 2 is 80 px.
		return (int) ((small ? 30 : 40) * getResources().getDisplayMetrics().density);
	}

	/**
	 * Re-reads the visible rows from the adapter, the current item in the middle row.
	 */
	public void buildRows() {
		removeAllViews();
		int count = getItemCount();
		for (int row = 0; row < visibleItems; row++) {
			// With 3 rows at item 0 the indices are -1, 0 and 1. Without cyclic, -1 stays as it is
			// and the row gets the adapter's empty view.
			int index = currentItem + row - visibleItems / 2;
			if (cyclic && count > 0) {
				index = (index % count + count) % count;
			}
			View view = null;
			if (viewAdapter != null) {
				view = viewAdapter.getItemView(index, null, this);
				if (view == null) {
					view = viewAdapter.getEmptyView(null, this);
				}
			}
			if (view == null) {
				view = new View(getContext());
			}
			if (small && view instanceof TextView) {
				((TextView) view).setTextSize(18);
			}
			// Rows other than the current one are dimmed.
			view.setAlpha(index == currentItem ? 1f : 0.4f);
			// Every row has the same fixed height, which is what onScroll divides by.
			addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, getRowHeight()));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the touch to the parent, so a page fling still works over a wheel
		// that does not scroll.
		if (!scroll) {
			return false;
		}
		gestureDetector.onTouchEvent(event);
		return true;
	}
}
