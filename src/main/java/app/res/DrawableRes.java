/*
 * Gives each image name used by the program a fixed int identifier through public static fields,
 * with no methods and no instances. Values rise in the same order as the names sort as strings, so
 * light10_n (2131099770) comes before light1_n (2131099772). The fields are not final, so they are
 * not compile-time constants: they cannot be used as switch case labels, and an assignment to one
 * anywhere changes what every later reader sees.
 */
package app.res;

/**
 * Abstract and holding only static members, so callers read each field through the class name and
 * never need an instance.
 */
public abstract class DrawableRes{
	
	public static int all_n = 2131099733;

	public static int all_nn = 2131099734;

	public static int all_s = 2131099735;

	public static int ao0 = 2131099736;

	/**
	 * back, back2, back_n, back_n2, back_s and back_s2 are six separate entries; a name with a 2
	 * suffix has its own value and is not an alias of the unsuffixed one.
	 */
	public static int back = 2131099737;

	public static int back2 = 2131099738;

	/**
	 * back_icon also exists in IdRes with a different value (2131165219 there, 2131099739 here);
	 * both are plain int, so the compiler accepts either one where the other was meant.
	 */
	public static int back_icon = 2131099739;

	public static int back_n = 2131099740;

	public static int back_n2 = 2131099741;

	public static int back_s = 2131099742;

	public static int back_s2 = 2131099743;

	public static int check = 2131099744;

	public static int check_d = 2131099745;

	public static int color = 2131099746;

	public static int connect = 2131099747;

	public static int count_bg = 2131099748;

	public static int count_bg_d = 2131099749;

	public static int count_bg_d2 = 2131099750;

	public static int disconnect = 2131099751;

	/**
	 * The effect suffixes sort as text, not as numbers: effect140 (2131099752) comes before
	 * effect32 (2131099754).
	 */
	public static int effect140 = 2131099752;

	public static int effect305 = 2131099753;

	public static int effect32 = 2131099754;

	public static int effect49 = 2131099755;

	public static int effect61 = 2131099756;

	public static int effect63 = 2131099757;

	public static int fading_seek_bg_d = 2131099758;

	public static int fading_seek_bg_n = 2131099759;

	public static int guide1 = 2131099760;

	public static int guide2 = 2131099761;

	public static int guide3 = 2131099762;

	public static int guide4 = 2131099763;

	public static int ic_launcher = 2131099764;

	public static int ic_launcher_background = 2131099765;

	public static int ic_launcher_foreground = 2131099766;

	public static int left_btn = 2131099767;

	public static int left_btn_n = 2131099768;

	public static int left_btn_s = 2131099769;

	/**
	 * light5 and light9 each carry an extra _n1 entry, which takes the next value and pushes every
	 * later light field up by one.
	 */
	public static int light10_n = 2131099770;

	public static int light10_s = 2131099771;

	public static int light1_n = 2131099772;

	public static int light1_s = 2131099773;

	public static int light2_n = 2131099774;

	public static int light2_s = 2131099775;

	public static int light3_n = 2131099776;

	public static int light3_s = 2131099777;

	public static int light4_n = 2131099778;

	public static int light4_s = 2131099779;

	public static int light5_n = 2131099780;

	public static int light5_n1 = 2131099781;

	public static int light5_s = 2131099782;

	public static int light6_n = 2131099783;

	public static int light6_s = 2131099784;

	public static int light7_n = 2131099785;

	public static int light7_s = 2131099786;

	public static int light8_n = 2131099787;

	public static int light8_s = 2131099788;

	public static int light9_n = 2131099789;

	public static int light9_n1 = 2131099790;

	public static int light9_s = 2131099791;

	public static int light_control_color = 2131099792;

	public static int lightshow = 2131099793;

	public static int lock_e = 2131099794;

	public static int lock_n = 2131099795;

	public static int lock_s = 2131099796;

	public static int lock_s2 = 2131099797;

	public static int logo = 2131099798;

	public static int logo_n = 2131099799;

	public static int logo_ns = 2131099800;

	public static int logo_s = 2131099801;

	public static int morphing_seek_bg_d = 2131099802;

	public static int morphing_seek_bg_n = 2131099803;

	/**
	 * Values jump here from 2131099803 to 2131099816, so numbers are not contiguous and no id can
	 * be found by adding an offset to a neighbour.
	 */
	public static int picker_bg = 2131099816;

	public static int point = 2131099817;

	public static int reading__color_view__button = 2131099818;

	public static int reading__color_view__button_press = 2131099819;

	public static int reading__color_view__saturation = 2131099820;

	public static int reading__color_view__saturation_press = 2131099821;

	public static int right_btn = 2131099822;

	public static int right_btn_n = 2131099823;

	public static int right_btn_s = 2131099824;

	public static int right_n = 2131099825;

	public static int seek_img_new = 2131099826;

	public static int seekbar_bg = 2131099827;

	public static int seekbar_bg3 = 2131099828;

	public static int seekbar_img = 2131099829;

	public static int seekbar_img1 = 2131099830;

	public static int select = 2131099831;

	public static int select_change = 2131099832;

	public static int select_d = 2131099833;

	public static int select_n = 2131099834;

	public static int select_s = 2131099835;

	public static int slip_bg_off = 2131099836;

	public static int slip_bg_on = 2131099837;

	public static int slip_btn = 2131099838;

	public static int step1 = 2131099839;

	/**
	 * step1 is 2131099839 but step2 is 2131099841, another gap inside an otherwise consecutive
	 * run.
	 */
	public static int step2 = 2131099841;

	public static int step3 = 2131099842;

	public static int step4 = 2131099843;

	public static int step5 = 2131099844;

	public static int step6 = 2131099845;

	public static int step7 = 2131099846;

	public static int strobe_seek_bg_n = 2131099849;

	public static int text_bg = 2131099850;

	public static int title_bg = 2131099851;

	public static int uncheck = 2131099854;

	public static int uncheck_bg = 2131099855;

	public static int uncheck_d = 2131099856;

	public static int uncheck_e = 2131099857;

	public static int unlock_d = 2131099858;

	public static int unlock_n = 2131099859;

	/**
	 * Largest value in the class, 2131099860.
	 */
	public static int wheel_bg = 2131099860;
}
