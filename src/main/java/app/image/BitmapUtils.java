/*
 * Shrinks a bitmap toward a requested size, and keeps some shared static values: a storage
 * directory path, a content URI, one decode options object and a cached bitmap slot. The shown
 * method uses none of these shared values.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public abstract class BitmapUtils {

	public static final String storageDir = Environment.getExternalStorageDirectory()
			+ File.separator + "FreeStyle" + File.separator;

	public static final Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");

	public static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	public static Bitmap cachedBitmap = null;

	public static Bitmap scaleBitmap(final Bitmap bitmap, final int maxWidth, final int maxHeight, final boolean recycle) {
		int width = bitmap.getWidth();

		// Only the width decides this. A bitmap no wider than maxWidth comes back unchanged and is
		// not recycled, even if it is taller than maxHeight.
		if (maxWidth >= width) {
			return bitmap;
		}

		int height = bitmap.getHeight();

		Matrix matrix = new Matrix();

		// The two axes scale on their own, so the aspect ratio is not kept. For example, 400x300
		// into 200x200 gives factors 0.5 and about 0.667, which yields 200x200.
		matrix.postScale((float) maxWidth / width, (float) maxHeight / height);

		final Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

		// When recycle is true, the caller's bitmap can't be used after this call. The early
		// return above means an unscaled input is never recycled.
		if (recycle) {
			bitmap.recycle();
		}

		return scaledBitmap;
	}
}
