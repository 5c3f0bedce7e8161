/*
 * Holds fourteen integer identifiers as mutable static fields, named after layout terms such as
 * parent, spread or gone. The shown code only declares them, and nothing here reads them.
 */
package app.view;

public abstract class ViewIds {

	public static int bottom = 2131165223;
	public static int end = 2131165283;
	public static int gone = 2131165291;
	public static int invisible = 2131165302;
	public static int left = 2131165304;
	public static int packed = 2131165341;
	public static int parent = 2131165342;
	public static int percent = 2131165348;
	public static int right = 2131165457;
	public static int spread = 2131165497;
	public static int spread_inside = 2131165498;
	public static int start = 2131165503;
	public static int top = 2131165538;
	public static int wrap = 2131165550;
}
