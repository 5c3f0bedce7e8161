/*
 * Fills its whole area with a diagonal linear gradient from a fixed start colour to an end colour;
 * setColor replaces the end colour and getColor returns it. The constructor sets both colours, so
 * the colour methods work before layout. onLayout calls initLayout once, on the first layout with
 * a non-zero width; it computes a grid of rectangles and loads the button and saturation bitmaps,
 * and onDraw paints nothing until then. Redraws are queued through postInvalidateLater, and
 * animateStep moves currentAngle toward targetAngle on a 100 ms timer.
 */
package com.dorsanor.applights.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

import app.res.DrawableRes;

public class ColorView extends View {
    private static final String TAG = ColorView.class.getSimpleName();
    private Context context;
    private Resources resources;
    private Paint antiAliasPaint;
    // 第一次使用该类时创建静态变量，用以存Bitmap
    private static LinkedList firstBitmaps = new LinkedList();
    // 第一次使用该类时创建静态变量，用以存ID
    private static LinkedList firstItems = new LinkedList();
    public static LinkedList listHolder = new LinkedList();
    /**
     * Static size shared by all instances, read only while one lays itself out; onDraw reads the
     * view's own size.
     */
    private static int screenWidth = -1; // 本控件的宽度
    private static int screenHeight = -1; // 本控件的高度
    private int ringRadius = 0;
    private final int defaultSize = 24;
    private Paint fillPaint;

    private boolean pressed = false;
    private boolean moved = false;
    private boolean scrolling = false;
    private boolean locked = false;
    private int angleLimit = Integer.MAX_VALUE;
    private float targetAngle = 0; // 目标角度
    private float currentAngle = 0; // 当前角度

    private Matrix matrix = new Matrix();
    private int selectedIndex = -1;
    private int lastIndex = -1;
    private int touchX = -1;
    private int touchY = -1;
    private int[] swatchColors = {0xFF0000FF, 0xFF00FF00, 0xFF00FFFF, 0xFFFF0000, 0xFFFF00FF, 0xFF444444};
    private int saturationHalfWidth;

    private Bitmap buttonBitmap;
    private Bitmap buttonPressBitmap;
    private PointF buttonOffset;
    private float buttonRadius;
    private Bitmap saturationBitmap;
    private Bitmap saturationPressBitmap;
    private PointF saturationOffset;
    private float saturationHalfHeight;
    private float saturationQuarterWidth;
    private boolean laidOut = false;
    private Paint bitmapPaint;
    private int[] gradientColors;
    private Rect rectFull;
    private Rect rectCenter;
    private Rect rectTopCenter;
    private Rect rectUpperRight;
    private Rect rectLowerRight;
    private Rect rectBottomCenter;
    private Rect rectLowerLeft;
    private Rect rectUpperLeft;

    private Handler colorHandler;

    /**
     * Both handlers are created without a Looper, so they post to the thread that constructs the
     * view.
     */
    private Handler delayHandler = new Handler();
    private Handler postHandler = new Handler();
    private Bitmap cachedBitmapS = null;
    private Bitmap cachedBitmapT = null;
    private Bitmap cachedBitmapU = null;
    private Bitmap cachedBitmapV = null;
    private Bitmap cachedBitmapW = null;
    private Bitmap cachedBitmapA = null;
    /**
     * Redraws and then reposts itself every 200 ms until removed from delayHandler.
     */
    private Runnable invalidateTask = new Runnable() {
        public void run() {
            invalidate();
            delayHandler.postDelayed(invalidateTask, 200);
        }
    };
    private Runnable animateTask = new Runnable() {
        public void run() {
            animateStep();
        }
    };


    public static enum PaddlingAction {no, up, down, click}

    private boolean drawGradient = true;
    private PaddlingAction paddlingAction = PaddlingAction.no; // 记录滑动的状态，默认为无

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Built here and not in initLayout, so getColor and setColor already work before the first
        // layout.
        gradientColors = new int[2];
        gradientColors[0] = Color.rgb(191, 239, 255);
        gradientColors[1] = Color.rgb(255, 236, 139);
    }


    // 取第一位的Bitmap
    public Bitmap getFirstBitmap() {
        // peekFirst gives null when the list is empty; the list is static and shared by every
        // instance.
        return (Bitmap) firstBitmaps.peekFirst();
    }

    // 取第一位的ID
    public String getFirstItem() {
        return ((String) firstItems.peekFirst());
    }

    /**
     * Runs from onLayout because getWidth and getHeight are zero before the first layout.
     */
    private void initLayout() {
        laidOut = true;
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();

        // A seventh of the height: 100 for a view 700 px tall.
        ringRadius = screenHeight / 7;


        // For a 300 x 600 view, rectCenter is (100, 200)-(200, 400) and rectLowerLeft is (0,
        // 300)-(100, 500).
        rectFull = new Rect(0, 0, screenWidth, screenHeight);
        rectCenter = new Rect(screenWidth / 3, screenHeight / 3, screenWidth * 2 / 3, screenHeight * 2 / 3);
        rectTopCenter = new Rect(screenWidth / 3, 0, screenWidth * 2 / 3, screenHeight / 3);
        rectUpperRight = new Rect(screenWidth * 2 / 3, screenHeight / 6, screenWidth, screenHeight / 2);
        rectLowerRight = new Rect(screenWidth * 2 / 3, screenHeight / 2, screenWidth, screenHeight * 5 / 6);
        rectBottomCenter = new Rect(screenWidth / 3, screenHeight * 2 / 3, screenWidth * 2 / 3, screenHeight);
        rectLowerLeft = new Rect(0, screenHeight / 2, screenWidth / 3, screenHeight * 5 / 6);
        rectUpperLeft = new Rect(0, screenHeight / 6, screenWidth / 3, screenHeight / 2);

        resources = context.getResources();
        antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(1.0F);
        this.bitmapPaint = new Paint();
        this.buttonBitmap = BitmapFactory.decodeResource(context.getResources(),
                DrawableRes.reading__color_view__button);
        this.buttonPressBitmap = BitmapFactory.decodeResource(context.getResources(),
                DrawableRes.reading__color_view__button_press);
        // Taken from the unpressed button here; with integer division, a width of 49 gives 24.
        this.buttonRadius = (float) (this.buttonBitmap.getWidth() / 2);
        this.buttonOffset = new PointF(24, 24);
        this.saturationBitmap = BitmapFactory.decodeResource(context.getResources(),
                DrawableRes.reading__color_view__saturation);
        this.saturationPressBitmap = BitmapFactory.decodeResource(context.getResources(),
                DrawableRes.reading__color_view__saturation_press);
        this.saturationOffset = new PointF(24, 24);
        this.saturationHalfHeight = (float) (this.saturationBitmap.getHeight() / 2);
        this.saturationQuarterWidth = (float) (this.saturationBitmap.getWidth() / 4);
        this.saturationHalfWidth = this.saturationBitmap.getWidth() / 2;
    }


    /**
     * Steps currentAngle by at most 5 degrees every 100 ms toward targetAngle; up or down first
     * flips the target 180 degrees when it lies the wrong way.
     */
    private void animateStep() {
        if (paddlingAction == PaddlingAction.up
                && currentAngle < targetAngle) {
            targetAngle -= 180.0f;
        } else if (paddlingAction == PaddlingAction.down
                && currentAngle > targetAngle) {
            targetAngle += 180.0f;
        }

        if (currentAngle < targetAngle) {
            // The clamp stops the last step from overshooting: from 0 toward 12 the angle goes 5,
            // 10, 12, after which neither branch runs and no further step is posted.
            currentAngle += Math.min(5, targetAngle - currentAngle);
            delayHandler.postDelayed(animateTask, 100);
            postInvalidateLater();
        } else if (currentAngle > targetAngle) {
            currentAngle -= Math.min(5, currentAngle - targetAngle);
            delayHandler.postDelayed(animateTask, 100);
            postInvalidateLater();
        }
    }


    /**
     * Returns the colour setColor last stored, or the constructor's second colour if setColor has
     * not been called.
     */
    public int getColor() {
        return gradientColors[1];
    }


    /**
     * Queues invalidate on postHandler, so the redraw runs after the caller returns and not during
     * it.
     */
    private void postInvalidateLater() {
        postHandler.post(new Runnable() {
            public void run() {
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 以透明色刷控件表面
        canvas.drawColor(Color.TRANSPARENT);
        if (laidOut) {
            // A new gradient is built on every draw from the current size and colours, so a
            // setColor or a resize shows on the next frame. With null positions the two colours
            // spread evenly from the top-left corner to the bottom-right corner; MIRROR only
            // affects points outside that span.
            LinearGradient grad = new LinearGradient(0, 0, getWidth(), getHeight(), gradientColors, null, Shader.TileMode.MIRROR);
            this.fillPaint.setShader(grad);


            canvas.drawRect(new Rect(0,0, getWidth(), getHeight()), fillPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // One-shot: later layouts skip initLayout even at a new size, but onDraw still follows the
        // size because it reads getWidth and getHeight.
        if (!laidOut && getWidth() > 0) {
            // -- initialize.
            initLayout();
        }
    }


    /**
     * Replaces only the end colour and queues a redraw instead of drawing at once.
     */
    public void setColor(int color) {
        gradientColors[1] = color;
        postInvalidateLater();
    }

    public void setHandler(Handler colorHandler) {
        this.colorHandler = colorHandler;
    }
}
