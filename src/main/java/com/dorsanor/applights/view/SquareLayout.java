/*
 * Forces a square: the layout keeps the width it is offered and measures its children as if the
 * height were exactly that width, ignoring the height offered.
 */
package com.dorsanor.applights.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout{
	
	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);    
    }  
  
    public SquareLayout(Context context, AttributeSet attrs) {  
        super(context, attrs);   
    }  
  
    @Override  
    public void onMeasure(int widthMeasureSpec,     int heightMeasureSpec) {  
        // getDefaultSize gives the spec size for exact or at-most specs and 0 for unspecified
        // ones, so an unconstrained width makes a 0 by 0 square.
        super.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),  
                getDefaultSize(0, heightMeasureSpec));  
  
        int squareWidth = getMeasuredWidth();  
        int squareHeight = getMeasuredHeight();  
        int childWidthSize = squareWidth;  
        int childHeightSize = squareHeight;  
  
        // Height follows the width so the layout is square
        widthMeasureSpec =     MeasureSpec.makeMeasureSpec(childWidthSize,  
                MeasureSpec.EXACTLY);  
  
        heightMeasureSpec = widthMeasureSpec;  
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  
    }
}
