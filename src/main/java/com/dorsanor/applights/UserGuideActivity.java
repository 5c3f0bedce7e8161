/*
 * Shows a four-page picture guide in a ViewFlipper, each page a bitmap drawn through the shared
 * imageMatrix so it fills the screen. onCreate decodes the bitmaps, builds and adds the page
 * views, and sets the fit scale from the display size. onAttachedToWindow, onCreateView and
 * onFling recompute that scale from the flipper's own size once it has a width. Touches on a page
 * go to onTouchListener, which drags or pinch-zooms via touchMode and savedMatrix, then passes the
 * event to the GestureDetector, whose onFling turns pages only while the image is not zoomed in.
 */
package com.dorsanor.applights;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.dorsanor.applights.view.MyImageView;

import app.res.AnimRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;

public class UserGuideActivity extends Activity implements GestureDetector.OnGestureListener {

	public MyImageView firstPageView;
	/**
	 * Ratio of view size to bitmap1's size on each axis, used for all four pages; a
	 * 1080-pixel-wide view over a 540-pixel-wide bitmap gives 2.0.
	 */
	public float fitScaleX, fitScaleY;
	/**
	 * Scale after pinching; drag and fling compare it against the fit scale to tell whether the
	 * page is zoomed in.
	 */
	public float currentScaleX, currentScaleY;
	public ViewFlipper viewFlipper;
	/**
	 * 0 means idle, 1 a one-finger drag, 2 a pinch; written by the touch listener and read by
	 * onFling.
	 */
	public int touchMode = 0;
	public Matrix imageMatrix = new Matrix();
	/**
	 * Matrix at the start of a drag or pinch, so each move is rebuilt from it rather than
	 * compounding on the last move.
	 */
	public Matrix savedMatrix = new Matrix();
	public PointF startPoint = new PointF();
	public PointF midPoint = new PointF();
	/**
	 * Finger distance when the pinch began, the divisor for the zoom factor.
	 */
	public float pinchSpacing;
	/**
	 * Horizontal distance in pixels between the down and up events needed for a page turn.
	 */
	public int flingThreshold = 300;
	public GestureDetector gestureDetector;
	/**
	 * currentPage is the flipper child shown; pageCount is how many page views were added.
	 */
	public int currentPage = 0, pageCount = 0;
	public SharedPreferences preferences;
	public MyImageView secondPageView;
	public MyImageView thirdPageView;
	public MyImageView fourthPageView;
	public Bitmap bitmap1;
	public Bitmap bitmap2;
	public Bitmap bitmap3;
	public Bitmap bitmap4;
	public Interpolator accelerateInterpolator = new AccelerateInterpolator();
	public Interpolator decelerateInterpolator = new DecelerateInterpolator();
	public ObjectAnimator animatorOne = null, animatorTwo =null;

	@Override
	public void onAttachedToWindow() {

		// Before layout the flipper has zero width, which would give a zero scale, so the refit
		// waits until it is measured.
		if (viewFlipper != null && viewFlipper.getWidth() > 0) {

			fitScaleX = (float) viewFlipper.getWidth()
					/ (float) bitmap1.getWidth();
			fitScaleY = (float) viewFlipper.getHeight()
					/ (float) bitmap1.getHeight();

			currentScaleX = fitScaleX;
			currentScaleY = fitScaleY;
			imageMatrix.setScale(fitScaleX, fitScaleY);
			
			firstPageView.setImageMatrix(imageMatrix);
			secondPageView.setImageMatrix(imageMatrix);
			thirdPageView.setImageMatrix(imageMatrix);
			fourthPageView.setImageMatrix(imageMatrix);
		}

		super.onAttachedToWindow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutRes.guide);
		viewFlipper = findViewById(IdRes.view_flipper);
		preferences = this.getSharedPreferences("cookie", MODE_PRIVATE);
		// This activity is the gesture listener; the detector is fed both from onTouchEvent and
		// from the page touch listener.
		gestureDetector = new GestureDetector(this);

		// Display metrics give the first fit scale, since the flipper has no size yet during
		// onCreate.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		try {

			bitmap1 = BitmapFactory.decodeResource(getResources(),
					DrawableRes.guide1);
			bitmap2 = BitmapFactory.decodeResource(getResources(),
					DrawableRes.guide2);
			bitmap3 = BitmapFactory.decodeResource(getResources(),
					DrawableRes.guide3);
			bitmap4 = BitmapFactory.decodeResource(getResources(),
					DrawableRes.guide4);

			fitScaleX = (float) dm.widthPixels / (float) bitmap1.getWidth();
			fitScaleY = (float) dm.heightPixels / (float) bitmap1.getHeight();

			currentScaleX = fitScaleX;
			currentScaleY = fitScaleY;
			imageMatrix.setScale(fitScaleX, fitScaleY); 


			firstPageView = new MyImageView(this);
			firstPageView.setScaleType(ImageView.ScaleType.MATRIX);
			firstPageView.setImageBitmap(bitmap1);
			firstPageView.setImageMatrix(imageMatrix);
			// pageCount counts the views added; paging wraps within those. If decoding or adding
			// a page fails, the guide closes, since the fling and attach code reach every page.
			pageCount++;
			viewFlipper.addView(firstPageView);
			firstPageView.setOnTouchListener(onTouchListener);

			secondPageView = new MyImageView(this);
			secondPageView.setScaleType(ImageView.ScaleType.MATRIX);
			secondPageView.setImageBitmap(bitmap2);
			secondPageView.setImageMatrix(imageMatrix);
			pageCount++;
			viewFlipper.addView(secondPageView);
			secondPageView.setOnTouchListener(onTouchListener);

			thirdPageView = new MyImageView(this);
			thirdPageView.setScaleType(ImageView.ScaleType.MATRIX);
			thirdPageView.setImageBitmap(bitmap3);
			thirdPageView.setImageMatrix(imageMatrix);
			pageCount++;
			viewFlipper.addView(thirdPageView);
			thirdPageView.setOnTouchListener(onTouchListener);

			fourthPageView = new MyImageView(this);
			fourthPageView.setScaleType(ImageView.ScaleType.MATRIX);
			fourthPageView.setImageBitmap(bitmap4);
			fourthPageView.setImageMatrix(imageMatrix);
			pageCount++;
			viewFlipper.addView(fourthPageView);
			fourthPageView.setOnTouchListener(onTouchListener);
		} catch (OutOfMemoryError exception) {

			// Requests collection and finalization before closing; both are only hints to the
			// runtime.
			System.gc();
			System.runFinalization(); 
			finish();
		} catch (Exception exception) { 
			finish();
		}
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {

		// Called for each view the layout inflates; applies the same refit as onAttachedToWindow
		// once the flipper has a width.
		if (viewFlipper != null && viewFlipper.getWidth() > 0) {

			fitScaleX = (float) viewFlipper.getWidth()
					/ (float) bitmap1.getWidth();
			fitScaleY = (float) viewFlipper.getHeight()
					/ (float) bitmap1.getHeight();

			currentScaleX = fitScaleX;
			currentScaleY = fitScaleY;
			imageMatrix.setScale(fitScaleX, fitScaleY);
			
			firstPageView.setImageMatrix(imageMatrix);
			secondPageView.setImageMatrix(imageMatrix);
			thirdPageView.setImageMatrix(imageMatrix);
			fourthPageView.setImageMatrix(imageMatrix);
		}

		return super.onCreateView(name, context, attrs);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {

		// This value is only returned from gestureDetector.onTouchEvent; the page listener ignores
		// it and returns true itself.
		return false;
	}

	public void OnBackClicked(View v) {
		this.finish();
	}

	public void OnCloseClicked(View v) {
		this.finish();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Flings are ignored during a pinch or while zoomed in, so a swipe on a zoomed page pans
		// it instead of turning it.
		if (e1 == null || e2 == null || touchMode == 2
				|| currentScaleX > fitScaleX || currentScaleY > fitScaleY) {
			return false;
		}

		// Only horizontal travel counts, not velocity. Down at x=100 and up at x=500 gives -400:
		// its size beats 300, and the negative sign goes to the previous page.
		if (Math.abs(e1.getX() - e2.getX()) > flingThreshold) {

			if (e1.getX() - e2.getX() < 0) {

				// Wraps backward: from page 0, currentPage becomes pageCount and then drops to
				// pageCount - 1, so 0 goes to 3 with four pages.
				currentPage = currentPage <= 0 ? pageCount : currentPage;
				currentPage--;

				viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, AnimRes.right_in));
				viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, AnimRes.right_out));

				viewFlipper.setDisplayedChild(currentPage);

				// With no width the page has already switched but the matrix is left as it was.
				if (viewFlipper.getWidth() > 0) {

					fitScaleX = (float) viewFlipper.getWidth()
							/ (float) bitmap1.getWidth();
					fitScaleY = (float) viewFlipper.getHeight()
							/ (float) bitmap1.getHeight();
					currentScaleX = fitScaleX;
					currentScaleY = fitScaleY;
					imageMatrix.setScale(fitScaleX, fitScaleY);
				} else {

					return true;
				}
			} else {

				// Wraps forward: with four pages, page 3 goes to 0.
				if (currentPage < pageCount - 1) {
					currentPage++;
				} else {
					currentPage = 0;
				}

				viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, AnimRes.left_in));
				viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, AnimRes.left_out));

				viewFlipper.setDisplayedChild(currentPage);

				if (viewFlipper.getWidth() > 0) {

					fitScaleX = (float) viewFlipper.getWidth()
							/ (float) bitmap1.getWidth();
					fitScaleY = (float) viewFlipper.getHeight()
							/ (float) bitmap1.getHeight();

					imageMatrix.setScale(fitScaleX, fitScaleY);

					currentScaleX = fitScaleX;
					currentScaleY = fitScaleY;
				} else {

					return true;
				}
			}

			// Every view is reset, so a page zoomed earlier comes back at fit scale.
			firstPageView.setImageMatrix(imageMatrix);
			secondPageView.setImageMatrix(imageMatrix);
			thirdPageView.setImageMatrix(imageMatrix);
			fourthPageView.setImageMatrix(imageMatrix);

			return true;
		} 

		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		return false;
	}

	public View.OnTouchListener onTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// The listener is attached only to the MyImageView pages, so the cast holds.
			ImageView image = (ImageView) v;

			// ACTION_MASK removes the pointer-index bits so a second finger's down and up match
			// the POINTER cases.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN: {

				savedMatrix.set(imageMatrix);
				startPoint.set(event.getX(), event.getY());
				touchMode = 1;
			}
				break;
			case MotionEvent.ACTION_UP:

			case MotionEvent.ACTION_POINTER_UP:

				// Lifting any finger ends the drag or pinch; the finger still down does not drag
				// again until a new ACTION_DOWN.
				touchMode = 0;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:

				pinchSpacing = calculateSpacing(event);
				// Spacing of 10 pixels or less is ignored, which keeps the later division away
				// from tiny or zero spacing.
				if (pinchSpacing > 10f) {

					savedMatrix.set(imageMatrix);
					this.calculateMidPoint(midPoint, event);
					touchMode = 2;
				}
				break;
			case MotionEvent.ACTION_MOVE: {

				if (touchMode == 1) {

					// Dragging is only allowed while zoomed in
					if (currentScaleX > fitScaleX
							|| currentScaleY > fitScaleY) {
						imageMatrix.set(savedMatrix);
						imageMatrix.postTranslate(event.getX() - startPoint.x,event.getY() - startPoint.y);
					}
					
					
				} else if (touchMode == 2) {

					float newDist = this.calculateSpacing(event);

					if (newDist > 10f) {

						imageMatrix.set(savedMatrix);
						// Zoom is relative to the starting spacing: 200 pixels growing to 300
						// gives 1.5, so the current scale becomes the fit scale times 1.5.
						float scale = newDist / pinchSpacing;
						imageMatrix.postScale(scale, scale, midPoint.x,
								midPoint.y);

						currentScaleX = fitScaleX * scale;
						currentScaleY = fitScaleY * scale;

						// Pinching below fit snaps back to fit scale, and setScale also drops any
						// translation.
						if (currentScaleX < fitScaleX
								|| currentScaleY < fitScaleY) {

							currentScaleX = fitScaleX;
							currentScaleY = fitScaleY;

							imageMatrix.setScale(fitScaleX, fitScaleY);
						}
					}
				}
			}
				break;
			default:
				break;
			}

			// Only the touched view gets the updated matrix; other pages keep theirs until a fling
			// resets them.
			image.setImageMatrix(imageMatrix);

			// Forwarding lets a swipe across a page reach onFling.
			gestureDetector.onTouchEvent(event);

			return true;
		}

		// Reads pointers 0 and 1, so it is only called when a second finger is down: on
		// POINTER_DOWN, or on MOVE during a pinch.
		public final float calculateSpacing(MotionEvent event) {

			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);

			return (float) Math.sqrt(x * x + y * y);
		}

		public final void calculateMidPoint(PointF point, MotionEvent event) {

			float x = event.getX(0) + event.getX(1);
			float y = event.getY(0) + event.getY(1);

			point.set(x / 2.0f, y / 2.0f);
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Handles touches that reach the activity outside the page views, where only flings have
		// an effect.
		return gestureDetector.onTouchEvent(event);
	}
}
