/*
 * Gives each text entry used by the program an int identifier through public static fields, with
 * no methods. Values rise in the string order of the names, so name2 (2131558487) comes after
 * name19 (2131558486). Names such as action_settings and effect1 to effect3 also appear in IdRes
 * with other values; every field is plain int, so using the wrong class compiles without warning.
 * The fields are not final and so cannot label switch cases.
 */
package app.res;

public abstract class StringRes{
	/**
	 * Same name as IdRes.action_settings but a different value, 2131558439 here.
	 */
	public static int action_settings = 2131558439;

	public static int alternate = 2131558440;

	public static int alternate_text = 2131558441;

	public static int app_name = 2131558442;

	public static int ble_not_supported = 2131558443;

	public static int cancel = 2131558444;

	public static int cascade_effect = 2131558445;

	public static int color_theme = 2131558446;

	public static int colorchart = 2131558447;

	public static int confirm = 2131558448;

	public static int connected = 2131558449;

	public static int defaultpassword = 2131558450;

	public static int devicelist = 2131558451;

	public static int devicepassword = 2131558452;

	public static int disconnected = 2131558453;

	public static int donotshow = 2131558454;

	/**
	 * effect stands alone and effect1 to effect7 follow; only the first three share names with
	 * IdRes fields.
	 */
	public static int effect = 2131558455;

	public static int effect1 = 2131558456;

	public static int effect2 = 2131558457;

	public static int effect3 = 2131558458;

	public static int effect4 = 2131558459;

	public static int effect5 = 2131558460;

	public static int effect6 = 2131558461;

	public static int effect7 = 2131558462;

	public static int entername = 2131558463;

	public static int enterpassword = 2131558464;

	public static int error_bluetooth_not_supported = 2131558465;

	public static int faq = 2131558466;

	public static int hello_world = 2131558467;

	public static int label_data = 2131558468;

	public static int label_device_address = 2131558469;

	public static int label_state = 2131558470;

	public static int legal = 2131558471;

	public static int legal_content = 2131558472;

	public static int menu = 2131558473;

	public static int modifyfail = 2131558474;

	public static int modifysuccess = 2131558475;

	/**
	 * name1 to name23 are all present, 23 entries whose values follow string order rather than
	 * numeric order.
	 */
	public static int name1 = 2131558476;

	public static int name10 = 2131558477;

	public static int name11 = 2131558478;

	public static int name12 = 2131558479;

	public static int name13 = 2131558480;

	public static int name14 = 2131558481;

	public static int name15 = 2131558482;

	public static int name16 = 2131558483;

	public static int name17 = 2131558484;

	public static int name18 = 2131558485;

	public static int name19 = 2131558486;

	public static int name2 = 2131558487;

	public static int name20 = 2131558488;

	public static int name21 = 2131558489;

	public static int name22 = 2131558490;

	public static int name23 = 2131558491;

	public static int name3 = 2131558492;

	public static int name4 = 2131558493;

	public static int name5 = 2131558494;

	public static int name6 = 2131558495;

	public static int name7 = 2131558496;

	public static int name8 = 2131558497;

	public static int name9 = 2131558498;

	public static int newpassword = 2131558499;

	public static int no_data = 2131558500;

	public static int offon = 2131558501;

	public static int origin = 2131558502;

	public static int password = 2131558503;

	public static int passworderror = 2131558504;

	/**
	 * reset1 to reset7 are a complete run; resetlight sorts after them and takes the next value,
	 * 2131558512.
	 */
	public static int reset1 = 2131558505;

	public static int reset2 = 2131558506;

	public static int reset3 = 2131558507;

	public static int reset4 = 2131558508;

	public static int reset5 = 2131558509;

	public static int reset6 = 2131558510;

	public static int reset7 = 2131558511;

	public static int resetlight = 2131558512;

	/**
	 * Values skip from 2131558512 to 2131558514 here, and again from 2131558517 to 2131558519 at
	 * sure_to_exist, so ids cannot be derived from a neighbour.
	 */
	public static int select = 2131558514;

	public static int set = 2131558515;

	public static int setpassword = 2131558516;

	public static int showstarter = 2131558517;

	public static int sure_to_exist = 2131558519;

	public static int theme = 2131558520;

	/**
	 * theme01 to theme34 are zero-padded, so their string order and numeric order agree and values
	 * rise by one per step.
	 */
	public static int theme01 = 2131558521;

	public static int theme02 = 2131558522;

	public static int theme03 = 2131558523;

	public static int theme04 = 2131558524;

	public static int theme05 = 2131558525;

	public static int theme06 = 2131558526;

	public static int theme07 = 2131558527;

	public static int theme08 = 2131558528;

	public static int theme09 = 2131558529;

	public static int theme10 = 2131558530;

	public static int theme11 = 2131558531;

	public static int theme12 = 2131558532;

	public static int theme13 = 2131558533;

	public static int theme14 = 2131558534;

	public static int theme15 = 2131558535;

	public static int theme16 = 2131558536;

	public static int theme17 = 2131558537;

	public static int theme18 = 2131558538;

	public static int theme19 = 2131558539;

	public static int theme20 = 2131558540;

	public static int theme21 = 2131558541;

	public static int theme22 = 2131558542;

	public static int theme23 = 2131558543;

	public static int theme24 = 2131558544;

	public static int theme25 = 2131558545;

	public static int theme26 = 2131558546;

	public static int theme27 = 2131558547;

	public static int theme28 = 2131558548;

	public static int theme29 = 2131558549;

	public static int theme30 = 2131558550;

	public static int theme31 = 2131558551;

	public static int theme32 = 2131558552;

	public static int theme33 = 2131558553;

	public static int theme34 = 2131558554;

	/**
	 * theme_01 to theme_13 form a second, separate series; theme_01 (2131558555) is a different
	 * value from theme01 (2131558521).
	 */
	public static int theme_01 = 2131558555;

	public static int theme_02 = 2131558556;

	public static int theme_03 = 2131558557;

	public static int theme_04 = 2131558558;

	public static int theme_05 = 2131558559;

	public static int theme_06 = 2131558560;

	public static int theme_07 = 2131558561;

	public static int theme_08 = 2131558562;

	public static int theme_09 = 2131558563;

	public static int theme_10 = 2131558564;

	public static int theme_11 = 2131558565;

	public static int theme_12 = 2131558566;

	public static int theme_13 = 2131558567;

	public static int title_devices = 2131558568;

	public static int unknown_characteristic = 2131558569;

	public static int unknown_device = 2131558570;

	public static int unknown_service = 2131558571;

	public static int userguide = 2131558572;

	/**
	 * Largest value in the class, 2131558573.
	 */
	public static int yes = 2131558573;
}
