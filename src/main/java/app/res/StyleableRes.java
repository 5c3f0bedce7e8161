/*
 * Index fields 0 and 1 select 2130837752 and 2130837753 from the array.
 */
package app.res;

public abstract class StyleableRes{
	public static int RoundAngleImageView_roundHeight = 0;

	public static int RoundAngleImageView_roundWidth = 1;

	public static int[] RoundAngleImageView = { 2130837752, 2130837753 };

}
