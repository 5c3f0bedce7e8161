/*
 * Shows a colour wheel bitmap and reports the colour under the finger. onLayout calls initLayout
 * once, on the first layout with a non-zero width; initLayout sets ready, loads the bitmaps and
 * computes a grid of rectangles, and onDraw paints nothing until then. onTouchEvent moves the
 * marker (touchX, touchY), samples the wheel pixel at the touch point and sends it as arg1 of a
 * Message to the handler given by setHandler: what 1 while dragging, what 2 on release. Redraws
 * are queued through postInvalidateLater, and animateStep moves currentAngle toward targetAngle on
 * a 100 ms timer.
 */
package com.dorsanor.applights.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

import app.image.BitmapUtils;
import app.res.DrawableRes;

public class ColorPickerView extends View {
    private static final String TAG = ColorPickerView.class.getSimpleName();
    private Context context;
    private Resources resources;
    private Paint antiAliasPaint;
    // 第一次使用该类时创建静态变量，用以存Bitmap
    private static LinkedList firstBitmaps = new LinkedList();
    // 第一次使用该类时创建静态变量，用以存ID
    private static LinkedList firstItems = new LinkedList();
    public static LinkedList listHolder = new LinkedList();
    /**
     * Static, so each instance's initLayout overwrites the one value that all instances share;
     * initLayout reads it right after setting it.
     */
    private static int screenWidth = -1; // 本控件的宽度
    private static int screenHeight = -1; // 本控件的高度
    /**
     * Also used as both coordinates of the circle centre in the touch tests, so the hit circle is
     * centred at (h/2, h/2) with radius h/2 and fills the view only when it is square.
     */
    private int centerRadius = 0; // 中心圆点的半径，为控件高度的一半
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
    private Bitmap wheelBitmap;
    private Bitmap buttonBitmap;
    private Bitmap buttonPressBitmap;
    private PointF buttonOffset;
    private float buttonRadius;
    private Bitmap saturationBitmap;
    private Bitmap saturationPressBitmap;
    private PointF saturationOffset;
    private float saturationHalfHeight;
    private float saturationQuarterWidth;
    private boolean ready = false;
    private boolean initialized = true;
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
    private Handler messageHandler;

    /**
     * Both handlers are created without a Looper, so they post to the thread that constructs the
     * view; delayHandler runs the timed tasks and postHandler the redraws.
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
     * Redraws and then reposts itself 200 ms later, so once started it keeps invalidating every
     * 200 ms until removed from delayHandler.
     */
    private Runnable invalidateTask = new Runnable() {
        public void run() {

            // -- invalidate.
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

    private PaddlingAction paddlingAction = PaddlingAction.no; // 记录滑动的状态，默认为无


    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    // 取第一位的Bitmap
    public Bitmap getFirstBitmap() {
        // peekFirst gives null when the list is empty; the list is static, so every instance sees
        // the same first entry.
        return (Bitmap) firstBitmaps.peekFirst();
    }

    // 取第一位的ID
    public String getFirstItem() {
        return ((String) firstItems.peekFirst());
    }

    /**
     * getWidth and getHeight are still zero before the first layout, which is why this runs from
     * onLayout and not from the constructor.
     */
    private void initLayout() {
        ready = true;
        this.screenWidth = this.getWidth();
        this.screenHeight = this.getHeight();

        // 半径
        this.centerRadius = this.screenHeight / 2;


        // The rectangles split the view into thirds across and into thirds or sixths down: for a
        // 300 x 600 view, rectCenter is (100, 200)-(200, 400) and rectUpperRight is (200,
        // 100)-(300, 300).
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
        // 缩放
        wheelBitmap = BitmapFactory.decodeResource(resources, DrawableRes.light_control_color);
        // Touch handling reads this bitmap's pixels at raw view coordinates, checked only against
        // the bitmap's own size, and onDraw draws it with the matrix, so its pixels must line up
        // with the view for the reported colour to match what is shown.
        wheelBitmap = BitmapUtils.scaleBitmap(wheelBitmap, screenWidth, screenHeight, false);

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(1.0F);
        this.gradientColors = new int[3];
        this.gradientColors[0] = Color.WHITE;
        this.gradientColors[2] = Color.BLACK;
        this.bitmapPaint = new Paint();
        this.buttonBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.reading__color_view__button);
        this.buttonPressBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.reading__color_view__button_press);
        // The division is done on ints before the cast, so a width of 49 gives 24, not 24.5;
        // onDraw subtracts this to centre the pressed button on the touch point.
        this.buttonRadius = (float) (this.buttonPressBitmap.getWidth() / 2);
        this.buttonOffset = new PointF(24, 24);
        touchX = touchY = centerRadius;
        this.saturationBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.reading__color_view__saturation);
        this.saturationPressBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.reading__color_view__saturation_press);
        this.saturationOffset = new PointF(24, 24);
        this.saturationHalfHeight = (float) (this.saturationPressBitmap.getHeight() / 2);
        this.saturationQuarterWidth = (float) (this.saturationBitmap.getWidth() / 4);
        this.saturationHalfWidth = this.saturationBitmap.getWidth() / 2;
    }




    /**
     * Each pass that finds the angles different steps currentAngle by 5 toward targetAngle,
     * reposts animateTask for 100 ms later and queues a redraw. For up, a target above the current
     * angle is first lowered by 180: with current 0 and target 30, the target becomes -150 and the
     * angle steps to -5. Down does the reverse.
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
            currentAngle += 5;
            delayHandler.postDelayed(animateTask, 100);
            postInvalidateLater();
        }

        if (currentAngle > targetAngle) {
            currentAngle -= 5;
            delayHandler.postDelayed(animateTask, 100);
            postInvalidateLater();
        }
    }

    /**
     * Queues invalidate on postHandler instead of calling it directly, so the redraw runs after
     * the current event or task has finished.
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
        if (ready) {

            // 画轮圈
            canvas.drawBitmap(wheelBitmap, matrix, null);
            // Zero or negative coordinates hide the marker; this covers the initial -1 values.
            if (touchX > 0 && touchY > 0) {
                // 画控制点
                canvas.drawBitmap(buttonPressBitmap, touchX - buttonRadius, touchY - buttonRadius, bitmapPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The ready check makes setup one-shot: later layouts, even at a new size, keep the first
        // rectangles and bitmaps.
        if (!ready && getWidth() > 0) {
            // -- initialize.
            initLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction(); // 该次事件动作
        int x = (int) event.getX(); // 当前触摸点的x坐标
        int y = (int)event.getY(); // 当前触摸点的y坐标
        // On press the marker jumps to the finger even outside the circle, but only a press inside
        // it triggers a redraw, and no colour is reported. With a height of 600 the circle has
        // centre (300, 300) and radius 300, so a press at (500, 300) is 200 away and redraws,
        // while a press at (600, 600) is about 424 away and does not.
        if (action == MotionEvent.ACTION_DOWN) {
            // 按着
            touchX = x;
            touchY = y;
            float distance = (float) Math.sqrt(((touchX - centerRadius) * (touchX - centerRadius)) + ((touchY - centerRadius) * (touchY - centerRadius)));
            if (distance < centerRadius) {
                postInvalidateLater();
            }
        } else if (action == MotionEvent.ACTION_MOVE) {



            // Moves at x or y of zero or less, or beyond the bitmap, are ignored and leave the
            // marker in place.
            if (x > 0 && y > 0 && x < wheelBitmap.getWidth() && y < wheelBitmap.getHeight()) {


                // A move counts only once it is more than 70 px from the last accepted point on
                // either axis. From (100, 100), a move to (150, 160) is ignored and a move to
                // (100, 180) is taken.
                if (!(Math.abs(touchX - x) > 70 || Math.abs(touchY - y) > 70)) {
                    return true;
                }

                int pixel = wheelBitmap.getPixel(x, y);
                int redColor = Color.red(pixel);
                int blueColor = Color.blue(pixel);
                int greenColor = Color.green(pixel);

                // Pixels whose red, green and blue are all zero send no message, but the marker
                // still moves onto them.
                if (redColor > 0 || blueColor > 0 || greenColor > 0) {
                    if (messageHandler != null) {

                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = pixel;
                        messageHandler.sendMessage(message);
                    }
                }
                touchX = x; // 当前触摸点的x坐标
                touchY = y; // 当前触摸点的y坐标
                float distance = (float) Math.sqrt(((touchX - centerRadius) * (touchX - centerRadius)) + ((touchY - centerRadius) * (touchY - centerRadius)));
                if (distance < centerRadius) {

                    postInvalidateLater();
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {


            // Release sets click whenever x and y are positive, even outside the bitmap, but does
            // not move the marker; what 2 carries the colour under the lifted finger.
            if (x > 0 && y > 0) {
                paddlingAction = PaddlingAction.click;

                if (x < wheelBitmap.getWidth() && y < wheelBitmap.getHeight()) {
                    // 抬起

                    int pixel = wheelBitmap.getPixel(x, y);
                    int redColor = Color.red(pixel);
                    int blueColor = Color.blue(pixel);
                    int greenColor = Color.green(pixel);

                    if (redColor > 0 || blueColor > 0 || greenColor > 0) {
                        if (messageHandler != null) {

                            Message message = new Message();
                            message.what = 2;
                            message.arg1 = pixel;
                            messageHandler.sendMessage(message);
                        }
                    }
                }
            }
        }

        // Returning true for every event claims the whole gesture, so the following MOVE and UP
        // events keep arriving here.
        return true;
    }


    /**
     * With no handler set, touches still move the marker but report no colour.
     */
    public void setHandler(Handler messageHandler) {
        this.messageHandler = messageHandler;
    }
}
