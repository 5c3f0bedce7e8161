/*
 * Gives an image view rounded corners: everything it draws goes into an offscreen bitmap, the four
 * corner regions are erased there, and the result is copied onto the real canvas. Radii come from
 * styled attributes in pixels, or from the default of 5 scaled by density when no attributes are
 * given. Each corner method closes a path between two view edges and a quarter of an ellipse.
 */
package com.dorsanor.applights.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.res.StyleableRes;

public class RoundAngleImageView extends ImageView{
	/**
	 * Corner radii in pixels; each arc's bounding oval is twice these values.
	 */
	public int cornerWidth = 5;
    public int cornerHeight = 5;

    public Paint bitmapPaint;
    public Paint cornerPaint;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }
    
    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, 
            		StyleableRes.RoundAngleImageView);
            cornerWidth = a.getDimensionPixelSize(StyleableRes.RoundAngleImageView_roundWidth, 
            		cornerWidth);
            cornerHeight = a.getDimensionPixelSize(StyleableRes.RoundAngleImageView_roundHeight, 
            		cornerHeight);
            a.recycle();
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Density 1.5 turns 5 into 7.5, which the cast truncates to 7.
            cornerWidth = (int)(cornerWidth * density);
            cornerHeight = (int)(cornerHeight * density);
        }

        // Corners are cut out of the drawn content with DST_OUT
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // DST_OUT erases the existing pixels wherever this opaque paint covers, and antialiasing
        // leaves partial alpha along the arc.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // A null mode means normal blending, so the cleared corners show whatever lies behind the
        // view.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw into an offscreen bitmap first so the corner cut-outs only affect this view
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // createBitmap rejects a zero width or height, so this needs a measured view; a new bitmap
        // is made on every draw.
        Canvas tmpCanvas = new Canvas(bitmap);

        super.draw(tmpCanvas);
        // Corners must be erased after super.draw, because DST_OUT only clears pixels that are
        // already drawn.
        drawTopLeftCorner(tmpCanvas);
        drawTopRightCorner(tmpCanvas);
        drawBottomLeftCorner(tmpCanvas);
        drawBottomRightCorner(tmpCanvas);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        bitmap.recycle();
    }

    public final void drawTopLeftCorner(Canvas canvas){
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        RectF rectF = new RectF(0, 0, cornerWidth*2, cornerHeight*2);
        // With radii 10 the oval spans 0..20; the arc runs counterclockwise from its top point
        // (10,0) to its left point (0,10), enclosing only the sliver outside the curve.
        path.arcTo(rectF, -90, -90);
        path.close();

        canvas.drawPath(path, cornerPaint);
    }

    public final void drawTopRightCorner(Canvas canvas){
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        RectF rectF = new RectF(getWidth() - cornerWidth*2, 0, getWidth(), cornerHeight*2);
        // Runs clockwise from the oval's top point to its right point, where the path began.
        path.arcTo(rectF, -90, 90);
        path.close();

        canvas.drawPath(path, cornerPaint);
    }

    public final void drawBottomRightCorner(Canvas canvas){
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        RectF rectF = new RectF(getWidth() - cornerWidth*2, getHeight() - cornerHeight*2, 
        		getWidth(), getHeight());
        path.arcTo(rectF, 0, 90);
        path.close();

        canvas.drawPath(path, cornerPaint);
    }

    public final void drawBottomLeftCorner(Canvas canvas){
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        RectF rectF = new RectF(0, getHeight() - cornerHeight*2, cornerWidth*2, getHeight());
        path.arcTo(rectF, 90, 90);
        path.close();

        canvas.drawPath(path, cornerPaint);
    }
}
