/*
 * Draws a row of eight round lights across the middle of the view and animates their colours
 * through numbered frames. setIndex chooses a pattern, sets its frame delay and frame count, loads
 * frame 000 and starts a chain of what-1 messages on animationHandler; each message advances step,
 * looks up all eight colours again and schedules the next one. A colour is found by building a
 * field name in LedColors from the light number, the pattern index and the step, reading that
 * field as a resource id and resolving it through the context's resources. initialize, run from
 * onLayout, must come before drawing and touch handling can use spacing, paint and centerRect. A
 * release inside the central rectangle is passed on as message 1 to the handler given to
 * setHandler.
 */
package com.dorsanor.applights.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

import res.LedColors;

public class MusicColorView extends View {
    /**
     * Angle in degrees that animateRotation moves toward targetAngle, at most 5 degrees per tick.
     */
    public float currentAngle = 0.0F;
    /**
     * Nine regions built by initialize, a ring of eight around centerRect; onTouchEvent tests only
     * centerRect.
     */
    public Rect leftRect,centerRect,topRect,bottomRect,
            upperLeftRect,upperRightRect;
    public Rect rightRect,lowerLeftRect,lowerRightRect;
    
    public float targetAngle = 0.0F;
    
    public Paint paint;
    /**
     * Stays -1 until initialize copies the laid-out size in; the lights and rects are computed
     * from these copies, so a new size needs initialize again, which onLayout does.
     */
    public int screenHeight = -1;
    public int screenWidth = -1;
    public Matrix matrix = new Matrix();
    /**
     * Pattern index placed in colour field names as at least two digits; it is -1 until setIndex,
     * and for 0xb3 to 0xb5 it holds the remapped value, not the one passed in.
     */
    public int index = -1;
    /**
     * Milliseconds between colour frames; setIndex starts the chain only when this is above 0.
     */
    public  int delay = 0;
    /**
     * Current frame, kept from 0 to maxStep - 1 and written as three digits, so step 7 becomes
     * "007".
     */
    public int step = 0;
    public int maxStep = 0;
    public  int lastIndex = -1;
    /**
     * Set when a press starts inside centerRect and cleared on release; a release only triggers a
     * redraw when it was set.
     */
    public boolean pressed = false;
    public Handler clickHandler;
    public int previewIndex = -1;
    public int previousIndex = -1;

    public boolean initialized = false;
    public boolean enabled = true;
    public int spacing; // 间隔
    
    public SharedPreferences preferences;
    
    /**
     * Chooses which way animateRotation turns: up makes the target lower than the current angle,
     * down makes it higher.
     */
    public PaddlingAction action = PaddlingAction.no;
    
    public Bitmap cachedBitmap1=null;
    public Bitmap cachedBitmap2=null;
    public Bitmap cachedBitmap3=null;
    public Bitmap cachedBitmap4=null;
    public Bitmap cachedBitmap5=null;

	public Resources resources;
    public Context context;

    public enum PaddlingAction {no,up,down,click;
        /**
         * Returns a new array on each call, in declaration order, so a caller may change it
         * without affecting anything else.
         */
        public static PaddlingAction[] getAll(){
            return new PaddlingAction[]{no,up,down,click};
        }
    }

    /**
     * Static, so every instance shares these lists; getFirstBitmap and getFirstItem read their
     * heads.
     */
    public static LinkedList bitmaps = new LinkedList();
    public static LinkedList items = new LinkedList();
    public static LinkedList queue = new LinkedList();
    
    public int[] colors = new int[]{Color.BLUE,Color.GREEN,Color.CYAN,Color.RED,Color.MAGENTA,Color.DKGRAY};
    //l1~l8 颜色
    public int led1Color;
    public int led2Color;
    public int led3Color;
    public int led4Color;
    public int led5Color;
    public int led6Color;
    public int led7Color;
    public int led8Color;
    
    /**
     * Redraws and posts itself again every 200 ms once first posted, until it is removed from
     * animationHandler.
     */
    public Runnable invalidateRunnable = new Runnable() {
        public void run() {
            invalidate();
            animationHandler.postDelayed(invalidateRunnable, 200);
        }
    };
    
    /**
     * Posted on animationHandler by animateRotation; a posted Runnable runs itself rather than
     * reaching handleMessage, so rotation ticks never advance the colour step.
     */
    public Runnable rotateRunnable = new Runnable() {
        public void run() {
            animateRotation();
        }
    };



	public Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Advances one frame and wraps: with maxStep 4 the steps run 0, 1, 2, 3, 0; with
            // maxStep 1 or 0 the test fails at once and step stays 0.
            if (step < maxStep - 1) {
                step++;
            } else {
                step = 0;
            }
            try {
                // Each block builds a name such as "led1" + "05" + "007" for light 1, pattern 5,
                // step 7; a three-digit pattern like 0xb0 appears as "176". A missing field or
                // resource is swallowed, so that light keeps its last colour.
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led1" + indexString + stepString).getInt(this);
                led1Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led2" + indexString + stepString).getInt(this);
                led2Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led3" + indexString + stepString).getInt(this);
                led3Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led4" + indexString + stepString).getInt(this);
                led4Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led5" + indexString + stepString).getInt(this);
                led5Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led6" + indexString + stepString).getInt(this);
                led6Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led7" + indexString + stepString).getInt(this);
                led7Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }
            try {
                String indexString = String.format("%02d", index);
                String stepString = String.format("%03d", step);
                int id = LedColors.class.getDeclaredField("led8" + indexString + stepString).getInt(this);
                led8Color = MusicColorView.this.context.getResources().getColor(id);
            }catch(Exception e){ }

            // 动画刷新
            postInvalidateOnUi();

            //长时间的动画加消息
            animationHandler.sendEmptyMessageDelayed(1, MusicColorView.this.delay);
        }
    };

    /**
     * Returns null when the shared list is empty, as peekFirst does; a stored element that is not
     * a Bitmap makes the cast throw.
     */
    public Bitmap getFirstBitmap() {
        return (Bitmap) bitmaps.peekFirst();
    }

    /**
     * Same as getFirstBitmap but for the shared items list, cast to String.
     */
    public String getFirstItem() {
        return (String) items.peekFirst();
    }

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructed
     * the view, which invalidate() needs when that is the UI thread.
     */
    public Handler mainHandler = new Handler();

    /**
     * Lets animationHandler callbacks ask for a redraw by queueing invalidate() on mainHandler
     * rather than calling it inline.
     */
    public final void postInvalidateOnUi() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    // 将当前角度逐步转向目标角度
    public final void animateRotation() {
        // An up or down action first moves the target by 180 degrees so the turn goes the chosen
        // way: with up, current 10 and target 30, the target becomes -150; later ticks find
        // current above target and leave it alone.
        if (action == PaddlingAction.up) {
            if (currentAngle < targetAngle) {
                targetAngle -= 180.0F;
            }
        } else if (action == PaddlingAction.down) {
            if (currentAngle > targetAngle) {
                targetAngle += 180.0F;
            }
        }

        // Moves at most 5 degrees per 100 ms tick and reposts itself until the current angle
        // reaches the target.
        if (currentAngle < targetAngle) {
            // From 0 toward 12 the angle goes 5, 10, 12; then neither branch runs and no further
            // tick is posted.
            currentAngle += Math.min(5.0F, targetAngle - currentAngle);
            animationHandler.postDelayed(rotateRunnable, 100);
            postInvalidateOnUi();
        } else if (currentAngle > targetAngle) {
            currentAngle -= Math.min(5.0F, currentAngle - targetAngle);
            animationHandler.postDelayed(rotateRunnable, 100);
            postInvalidateOnUi();
        }
    }

    /**
     * Only keeps the context; size, paint and rects wait for initialize, since no size is known
     * yet.
     */
    public MusicColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /* 初始化 */
    public final void initialize() {
        // Set first so onDraw draws the lights from the next frame on.
        initialized = true;
        screenWidth = getWidth();
        screenHeight = getHeight();
        // Splits the width into 16 slots and puts the eight lights on the odd ones: a width of 800
        // gives spacing 50 and centres at 50, 150, up to 750.
        spacing = screenWidth / 16;
        // Keeps a handle to the private preferences file named "cookie".
        preferences = getContext().getSharedPreferences("cookie",Context.MODE_PRIVATE);

        // Reloads colours for the current index and step, so a re-layout keeps showing the frame
        // in progress rather than a blank one.
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led1" + indexString + stepString).getInt(this);
            led1Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led2" + indexString + stepString).getInt(this);
            led2Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led3" + indexString + stepString).getInt(this);
            led3Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led4" + indexString + stepString).getInt(this);
            led4Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led5" + indexString + stepString).getInt(this);
            led5Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led6" + indexString + stepString).getInt(this);
            led6Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led7" + indexString + stepString).getInt(this);
            led7Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            String stepString = String.format("%03d", step);
            int id = LedColors.class.getDeclaredField("led8" + indexString + stepString).getInt(this);
            led8Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }

        // centerRect covers the middle half in each direction and the others sit around it on
        // eighths of the size: on 800 by 800, centerRect is (200,200)-(600,600) and topRect is
        // (300,0)-(500,200).
        centerRect = new Rect(screenWidth/4,screenHeight/4,screenWidth*3/4,screenHeight*3/4);
        topRect= new Rect(screenWidth*3/8,0,screenWidth*5/8,screenHeight/4);
        upperRightRect= new Rect(screenWidth*5/8,screenHeight/8,screenWidth*7/8,screenHeight*3/8);
        rightRect= new Rect(screenWidth*3/4,screenHeight*3/8,screenWidth,screenHeight*5/8);
        lowerRightRect= new Rect(screenWidth*5/8,screenHeight*5/8,screenWidth*7/8,screenHeight*7/8);
        bottomRect= new Rect(screenWidth*3/8,screenHeight*3/4,screenWidth*5/8,screenHeight);
        lowerLeftRect= new Rect(screenWidth/8,screenHeight*5/8,screenWidth*3/8,screenHeight*7/8);
        leftRect= new Rect(0,screenHeight*3/8,screenWidth/4,screenHeight*5/8);
        upperLeftRect= new Rect(screenWidth/8,screenHeight/8,screenWidth*3/8,screenHeight*3/8);

        resources = getContext().getResources();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /* (non-Javadoc)
     * @see android.view.View#onLayout(boolean, int, int, int, int)
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Waits for a positive width, because initializing with a width of 0 would make spacing
        // and every rect zero-sized. A new size initializes again.
        if (changed && getWidth() > 0) {
            initialize();
        }
    }

    /**
     * A view taken off the window stops its colour chain, which would otherwise repost itself
     * for ever.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes only the colour chain's what-1 messages; a later setIndex starts the chain
        // again.
        animationHandler.removeMessages(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // Before the first layout there is no paint or spacing, so nothing but the clear is drawn.
        if (!initialized)
            return;

        // A grey disc of radius spacing/2 + spacing/8 goes under each light and the colour is
        // filled over it at spacing/2, leaving a grey ring: with spacing 50 those radii are 31 and
        // 25.
        paint.setColor(Color.rgb(110, 110, 110));
        canvas.drawCircle(spacing, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*3, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*5, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*7, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*9, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*11, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*13, screenHeight/2, spacing/2+spacing/8, paint);
        canvas.drawCircle(spacing*15, screenHeight/2, spacing/2+spacing/8, paint);

        // Each light draws whatever its field holds; a light whose lookup never succeeded stays 0,
        // which is fully transparent, so only the grey disc shows.
        paint.setColor(led1Color);
        canvas.drawCircle(spacing, screenHeight/2, spacing/2, paint);

        paint.setColor(led2Color);
        canvas.drawCircle(spacing*3, screenHeight/2, spacing/2, paint);

        paint.setColor(led3Color);
        canvas.drawCircle(spacing*5, screenHeight/2, spacing/2, paint);

        paint.setColor(led4Color);
        canvas.drawCircle(spacing*7, screenHeight/2, spacing/2, paint);

        paint.setColor(led5Color);
        canvas.drawCircle(spacing*9, screenHeight/2, spacing/2, paint);

        paint.setColor(led6Color);
        canvas.drawCircle(spacing*11, screenHeight/2, spacing/2, paint);

        paint.setColor(led7Color);
        canvas.drawCircle(spacing*13, screenHeight/2, spacing/2, paint);

        paint.setColor(led8Color);
        canvas.drawCircle(spacing*15, screenHeight/2, spacing/2, paint);



    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, even a press outside centerRect, keeps this view
        // receiving the rest of the gesture.
        final int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN :
                if(centerRect.contains(x,y)){
                    pressed = true;
                    postInvalidateOnUi();
                } else return true;
                break;
            case MotionEvent.ACTION_UP :
            	// A release inside centerRect reports a click even if the press began elsewhere,
            	// because pressed is not checked here.
            	if(centerRect.contains(x,y)){
            		if (clickHandler != null) {
                        clickHandler.sendEmptyMessage(1);
                    }
            	}
                // A release with no press inside centerRect returns early, so nothing is redrawn.
                if(pressed){
                    pressed = false;
                } else return true;
                postInvalidateOnUi();
                break;
        }
        return true;
    }
    
    /** 设置Handler(点击) */
    public void setHandler(Handler handler) {
        // The handler gets message 1 on each click; null turns click reporting off.
        this.clickHandler = handler;
    }
    
    public void setIndex(int index) {
        // Cancels the running chain first so that two chains never advance step at the same time.
        animationHandler.removeMessages(1);
        this.index = index;
        // Patterns 0, 1 and 0xaf to 0xb5 have fixed timing; the last three also borrow the frames
        // of another pattern.
        if (index == 0) {
            delay = 300;
            maxStep = 100;
        } else if (index == 1) {
            delay = 300;
            maxStep = 97;
        } else if (index == 0xaf) {
        	delay = 200;
            maxStep = 4;
        }else if (index == 0xb0) {
            delay = 500;
            maxStep = 8;
        }else if ((0xb0+1) ==  index) {
            delay = 400;
            maxStep = 8;
        }else if ((0xb0+2) ==  index) {
            delay = 300;
            maxStep = 2;
        }else if ((0xb0+3) ==  index) {
            this.index = 0xb0;
            delay = 700;
            maxStep = 8;
        }else if ((0xb0+4) ==  index) {
            this.index = 0xb0;
            delay = 300;
            maxStep = 8;
        }else if ((0xb0+5) ==  index) {
            this.index = 0xb0+3;
            delay = 500;
            maxStep = 20;
        } else {
        	// Below 90 four kinds repeat from index 2: index 6 gives (6 - 2) % 4 = 0, so 120 ms
        	// and 40 frames; kind 3 is one still frame with delay 0.
        	if (index < 90 ) {
                // An index below 2 other than 0 and 1 gives a negative remainder in Java, for
                // example -1 gives -3, so no branch matches and delay and maxStep keep their
                // earlier values.
                int i = (index - 2) % 4;
                if (i == 0) {
                    delay = 120;
                    maxStep = 40;
                } else if (i == 1) {
                    delay = 300;
                    maxStep = 10;
                } else if (i == 2) {
                    delay = 120;
                    maxStep = 10;
                } else if (i == 3) {
                    delay = 0;
                    maxStep = 1;
                }
            }else {
                // From 90 up, apart from 0xaf to 0xb5, five kinds repeat: index 93 gives 3, a
                // still frame, and index 94 gives 4, two frames at 300 ms.
                int i = (index - 90) % 5;
                if (i == 0) {
                    delay = 120;
                    maxStep = 40;
                } else if (i == 1) {
                    delay = 300;
                    maxStep = 10;
                } else if (i == 2) {
                    delay = 120;
                    maxStep = 10;
                } else if (i == 3) {
                    delay = 0;
                    maxStep = 1;
                }else if (i == 4) {
                    delay = 300;
                    maxStep = 2;
                }

            }
        }
        
        // Restarts at frame 0 so the chain goes on from the frame loaded below.
        step = 0;

        // This first frame is looked up with the same index as the later frames in
        // animationHandler, which the remapped values 0xb3 to 0xb5 changed above.
        index = this.index;
        // Loads frame "000" at once so the new pattern shows before the first delay has passed.
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led1" + indexString + "000").getInt(this);
            led1Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led2" + indexString + "000").getInt(this);
            led2Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led3" + indexString + "000").getInt(this);
            led3Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led4" + indexString + "000").getInt(this);
            led4Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led5" + indexString + "000").getInt(this);
            led5Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led6" + indexString + "000").getInt(this);
            led6Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led7" + indexString + "000").getInt(this);
            led7Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        try {
            String indexString = String.format("%02d", index);
            int id = LedColors.class.getDeclaredField("led8" + indexString + "000").getInt(this);
            led8Color = MusicColorView.this.context.getResources().getColor(id);
        }catch(Exception e){ }
        
        // 动画刷新
        postInvalidateOnUi();

        // 长时间的动画加消息
        if (delay > 0) {
            // A delay of 0 marks a single still frame, so no chain starts and the lights stay on
            // frame 000.
            animationHandler.sendEmptyMessageDelayed(1, delay);
        }
    }


}
