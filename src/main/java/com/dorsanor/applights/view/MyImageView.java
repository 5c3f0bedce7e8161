package com.dorsanor.applights.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * The ImageView of each user guide page.
 */
public class MyImageView extends ImageView {

	/**
	 * There is no (Context, AttributeSet) constructor, so this view can only be created in code,
	 * not inflated from a layout.
	 */
	public MyImageView(Context context) {
		super(context);
	}
}
