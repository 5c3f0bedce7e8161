/*
 * Four public static int values named as left and right in/out pairs.
 */
package app.res;

public abstract class AnimRes{
	
	public static int left_in = 2130771980;

	public static int left_out = 2130771981;

	public static int right_in = 2130771982;

	public static int right_out = 2130771983;
}
