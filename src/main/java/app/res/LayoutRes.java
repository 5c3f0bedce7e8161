/*
 * Holds one public static int identifier per screen layout name, with no methods. Values rise in
 * the string order of the names, so numbered words like eight, eleven and nine are spread through
 * the alphabet rather than grouped. Being non-final, the fields cannot label switch cases.
 */
package app.res;

public abstract class LayoutRes{
	
	public static int activity_main = 2131296284;

	public static int alternal = 2131296285;

	public static int app_webview = 2131296286;

	public static int blub = 2131296287;

	public static int color = 2131296288;

	public static int device_list = 2131296289;

	public static int eight = 2131296290;

	public static int eleven = 2131296291;

	public static int faq = 2131296292;

	public static int fivth = 2131296293;

	public static int fouth = 2131296294;

	public static int guide = 2131296295;

	public static int home = 2131296296;

	public static int home1 = 2131296297;

	public static int info = 2131296298;

	public static int legal = 2131296299;

	public static int light_list_item = 2131296300;

	public static int mega = 2131296301;

	public static int music_tab_color_choose = 2131296302;

	public static int nine = 2131296303;

	/**
	 * Values jump here from nine (2131296303) to password (2131296310), so neighbours do not
	 * differ by one.
	 */
	public static int password = 2131296310;

	public static int rename = 2131296311;

	public static int reset = 2131296312;

	public static int second = 2131296313;

	public static int setting = 2131296317;

	public static int seven = 2131296318;

	public static int sixth = 2131296319;

	public static int splash = 2131296320;

	public static int spotlights = 2131296321;

	public static int spotlightsc = 2131296322;

	public static int spotlightsh = 2131296323;

	public static int step = 2131296324;

	public static int tab_diy = 2131296326;

	public static int tab_shake = 2131296327;

	public static int ten = 2131296328;

	public static int third = 2131296329;

	public static int twelve = 2131296330;
}
