/*
 * Draws a sliding on/off switch from three bitmaps: an on or off track stretched over the view and
 * a square thumb whose side equals the view height. Bitmaps and end positions load once, at the
 * first layout with a nonzero width, and drawing does nothing before that. While dragging, the
 * thumb follows the finger; on release, the state is set by the half of the view where the finger
 * lifted, and the listener is told only on a change.
 */
package com.dorsanor.applights.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.res.DrawableRes;
import app.res.ToggleListener;

/**
 * Description: A sliding on/off toggle button.
 *
 */
public class SlipButton extends View implements View.OnTouchListener {
	public Context context;
	public Rect onRect;
	public Rect offRect;
	
	/**
	 * Current on state; currentX, not this flag, picks the track bitmap.
	 */
	public boolean choose = false;
	public boolean moving = false;
	public boolean initialized = false;
	public boolean enabled = true;
	
	public int downX ;
	public int currentX = 0;
	public int viewWidth;
	public int viewHeight;
	
	public boolean clickable = true;
	public boolean hasListener = false;
	
	public ToggleListener listener;
	
	public Bitmap onBitmap;
	public Bitmap offBitmap;
	public Bitmap thumbBitmap;

	public boolean getChoose() {
		return this.choose;
	}
	
	public final void initBitmaps(){
		viewWidth = getWidth();
		viewHeight = getHeight();
		
		onBitmap = BitmapFactory.decodeResource(getResources(), 
				DrawableRes.slip_bg_on);
		offBitmap = BitmapFactory.decodeResource(getResources(), 
				DrawableRes.slip_bg_off);
		thumbBitmap = BitmapFactory.decodeResource(getResources(), 
				DrawableRes.slip_btn);
		
		offRect = new Rect(0, 0, viewHeight, viewHeight);
		// Thumb positions at each end: with width 120 and height 40, off spans 0..40 and on spans
		// 80..120.
		onRect = new Rect(viewWidth - viewHeight, 0, viewWidth, viewHeight);
		
		// Touch handling starts only now, and since this runs once, later size changes do not
		// update these values.
		setOnTouchListener(this);
		initialized = true;
	}
	
	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!initialized && getWidth() > 0) {
			initBitmaps();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		if(!initialized){
			return;
		}

		Bitmap paintBitmap = null;

		Rect dst;
		int thumbX = 0;

		if (enabled) {
			// With width 120, currentX 59 shows the off track and 60 the on track, so the track
			// flips as a drag crosses the middle.
			if (currentX < (viewWidth / 2)) {
				paintBitmap = offBitmap;
				dst = new Rect(0, 0, viewWidth, viewHeight);
			} else {
				paintBitmap = onBitmap;
				dst = new Rect(0, 0, viewWidth, viewHeight);
			}
		}else{
			paintBitmap = offBitmap;
			dst = new Rect(0, 0, viewWidth, viewHeight);
		}
		
		canvas.drawBitmap(paintBitmap, null, dst, null);
		
		if (moving) {
			if (currentX >= viewWidth) {
				thumbX = viewWidth - (viewHeight / 2);
			} else {
				// Centers the thumb under the finger: with height 40, a finger at 70 gives thumbX
				// 50.
				thumbX = currentX - (viewHeight / 2);
			}
		} else {
			thumbX = choose ? onRect.left : offRect.left;
		}
		
		// Clamping keeps the thumb fully inside the track. For example, with width 120 and height
		// 40, thumbX stays within 0..80.
		if (thumbX < 0){
			thumbX = 0;
		} else if (thumbX > viewWidth - viewHeight) {
			thumbX = viewWidth - viewHeight;
		}
		
		// When not dragging, the thumb snaps to the end matching choose. The earlier value of thumbX
		// is discarded.
		if (choose) {
			thumbX = moving ? thumbX : viewWidth - viewHeight;
			canvas.drawBitmap(thumbBitmap, null, new Rect(thumbX, 0, thumbX + viewHeight, viewHeight),
					null);
		} else {
			thumbX = moving ? thumbX : 0;
			canvas.drawBitmap(thumbBitmap, null, new Rect(thumbX, 0, thumbX + viewHeight, viewHeight),
					null);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press beyond the right or bottom edge is refused, so no drag starts.
			if (event.getX() > viewWidth || event.getY() > viewHeight){
				return false;
			}
			moving = true;
			currentX = downX = (int) event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			currentX = (int) event.getX();
			break;
		case MotionEvent.ACTION_UP:
			moving = false;
			final boolean lastChoose = choose;
			// Only the release position counts: with width 120, lifting at 60 turns it on and at
			// 59 off, wherever the drag began.
			if (event.getX() >= (viewWidth / 2)) {
				choose = true;
			} else {
				choose = false;
			}

			/*
			 * The onToggled event will be activated when the state gets changed.
			 */
			if (hasListener && lastChoose != choose) {
				listener.onToggled(choose);
			}
			break;
		}
		
		this.invalidate();
		return true;
	}

	public void setChoose(boolean choose) {
		this.choose = choose;
		// 1280 puts currentX past the midpoint of any view up to 2560 wide, so the track bitmap
		// matches the state; the listener is not called.
		currentX = choose ? 1280 : 0;
		this.invalidate();
	}

	public void setIsEnable(boolean enabled) {
		this.enabled = enabled;
		this.invalidate();
	}

	public void setOnToggleListener(ToggleListener listener) {
		hasListener = true;
		this.listener = listener;
	}

}
