/*
 * Gives each named element of the screens an int identifier through public static fields, with no
 * methods. Values ascend in the order the names sort as strings, which is why numbered series read
 * out of numeric order: color1 is 2131165240, color10 is 2131165241 and color2 only 2131165251.
 * Several names also appear in DrawableRes or StringRes with different values; all are plain int,
 * so passing a field from the wrong class compiles without complaint. None of the fields is final,
 * so none can label a switch case and any assignment changes the value for all later readers.
 */
package app.res;

/**
 * Abstract with only static fields; code refers to it by class name and never needs an instance.
 */
public abstract class IdRes{
	
	/**
	 * Same name as StringRes.action_settings (2131558439) but a different value; the class prefix
	 * decides which one is read.
	 */
	public static int action_settings = 2131165206;

	public static int allSlipBtn = 2131165213;

	public static int animationView = 2131165215;

	/**
	 * backBtn (2131165217) and back_btn (2131165218) are two distinct ids that differ only in
	 * spelling; swapping them compiles and silently targets the other element.
	 */
	public static int backBtn = 2131165217;

	public static int back_btn = 2131165218;

	public static int back_icon = 2131165219;

	public static int bottom_layout = 2131165224;

	public static int center_bottom = 2131165227;

	/**
	 * center_layout, center_layout1 and center_layout2 are three separate ids; the unsuffixed one
	 * is not the same as center_layout1.
	 */
	public static int center_layout = 2131165229;

	public static int center_layout1 = 2131165230;

	public static int center_layout2 = 2131165231;

	public static int checkbox = 2131165234;

	public static int checkbox_layout = 2131165235;

	/**
	 * color1 to color24 form a complete series of 24 ids, but their values follow string order, so
	 * the id for color N cannot be computed as a base plus N.
	 */
	public static int color1 = 2131165240;

	public static int color10 = 2131165241;

	public static int color11 = 2131165242;

	public static int color12 = 2131165243;

	public static int color13 = 2131165244;

	public static int color14 = 2131165245;

	public static int color15 = 2131165246;

	public static int color16 = 2131165247;

	public static int color17 = 2131165248;

	public static int color18 = 2131165249;

	public static int color19 = 2131165250;

	public static int color2 = 2131165251;

	public static int color20 = 2131165252;

	public static int color21 = 2131165253;

	public static int color22 = 2131165254;

	public static int color23 = 2131165255;

	public static int color24 = 2131165256;

	public static int color3 = 2131165257;

	public static int color4 = 2131165258;

	public static int color5 = 2131165259;

	public static int color6 = 2131165260;

	public static int color7 = 2131165261;

	public static int color8 = 2131165262;

	public static int color9 = 2131165263;

	public static int colorView = 2131165264;

	public static int color_layout = 2131165265;

	public static int colorpicker = 2131165266;

	public static int dimmer_layout = 2131165274;

	public static int divider1 = 2131165277;

	public static int doneBtn = 2131165278;

	/**
	 * effect1 to effect3 here are element ids; StringRes has fields with the same names and
	 * unrelated values.
	 */
	public static int effect1 = 2131165280;

	public static int effect2 = 2131165281;

	public static int effect3 = 2131165282;

	public static int enterBtn = 2131165284;

	public static int imgView = 2131165300;

	/**
	 * left_btn and right_btn share their names with DrawableRes fields; the values here
	 * (2131165305, 2131165458) are not those images.
	 */
	public static int left_btn = 2131165305;

	public static int light_brightness_text = 2131165306;

	public static int light_item_img = 2131165307;

	public static int light_item_lock = 2131165308;

	public static int light_item_name = 2131165309;

	public static int light_item_status = 2131165310;

	public static int light_tab_control_colorview = 2131165311;

	/**
	 * Same name as DrawableRes.lightshow (2131099793) with a different value here.
	 */
	public static int lightshow = 2131165312;

	public static int list_title = 2131165317;

	public static int listview = 2131165318;

	public static int middle1 = 2131165321;

	public static int middle2 = 2131165322;

	/**
	 * mode1 to mode6 and, further down, theme1 to theme3 are short complete series with
	 * consecutive values.
	 */
	public static int mode1 = 2131165323;

	public static int mode2 = 2131165324;

	public static int mode3 = 2131165325;

	public static int mode4 = 2131165326;

	public static int mode5 = 2131165327;

	public static int mode6 = 2131165328;

	/**
	 * nameEdit, newEdit, new2Edit, oldEdit, passwordEdit and rename_edit are six separate
	 * text-entry ids; none is an alias of another.
	 */
	public static int nameBtn = 2131165330;

	public static int nameEdit = 2131165331;

	public static int new2Edit = 2131165333;

	public static int newEdit = 2131165334;

	public static int oldEdit = 2131165340;

	public static int passwdCheckbox = 2131165344;

	public static int passwordBtn = 2131165345;

	public static int passwordEdit = 2131165346;

	public static int password_layout = 2131165347;

	/**
	 * product*_img, product_count*, product_login* and product_text* each cover numbers 1 to 19
	 * plus 21 and 23, with no 20 or 22, giving 21 entries per series in string order.
	 */
	public static int product10_img = 2131165349;

	public static int product11_img = 2131165350;

	public static int product12_img = 2131165351;

	public static int product13_img = 2131165352;

	public static int product14_img = 2131165353;

	public static int product15_img = 2131165354;

	public static int product16_img = 2131165355;

	public static int product17_img = 2131165356;

	public static int product18_img = 2131165357;

	public static int product19_img = 2131165358;

	public static int product1_img = 2131165359;

	public static int product21_img = 2131165360;

	public static int product23_img = 2131165361;

	public static int product2_img = 2131165362;

	public static int product3_img = 2131165363;

	public static int product4_img = 2131165364;

	public static int product5_img = 2131165365;

	public static int product6_img = 2131165366;

	public static int product7_img = 2131165367;

	public static int product8_img = 2131165368;

	public static int product9_img = 2131165369;

	public static int product_count1 = 2131165370;

	public static int product_count10 = 2131165371;

	public static int product_count11 = 2131165372;

	public static int product_count12 = 2131165373;

	public static int product_count13 = 2131165374;

	public static int product_count14 = 2131165375;

	public static int product_count15 = 2131165376;

	public static int product_count16 = 2131165377;

	public static int product_count17 = 2131165378;

	public static int product_count18 = 2131165379;

	public static int product_count19 = 2131165380;

	public static int product_count2 = 2131165381;

	public static int product_count21 = 2131165382;

	public static int product_count23 = 2131165383;

	public static int product_count3 = 2131165384;

	public static int product_count4 = 2131165385;

	public static int product_count5 = 2131165386;

	public static int product_count6 = 2131165387;

	public static int product_count7 = 2131165388;

	public static int product_count8 = 2131165389;

	public static int product_count9 = 2131165390;

	public static int product_login1 = 2131165391;

	public static int product_login10 = 2131165392;

	public static int product_login11 = 2131165393;

	public static int product_login12 = 2131165394;

	public static int product_login13 = 2131165395;

	public static int product_login14 = 2131165396;

	public static int product_login15 = 2131165397;

	public static int product_login16 = 2131165398;

	public static int product_login17 = 2131165399;

	public static int product_login18 = 2131165400;

	public static int product_login19 = 2131165401;

	public static int product_login2 = 2131165402;

	public static int product_login21 = 2131165403;

	public static int product_login23 = 2131165404;

	public static int product_login3 = 2131165405;

	public static int product_login4 = 2131165406;

	public static int product_login5 = 2131165407;

	public static int product_login6 = 2131165408;

	public static int product_login7 = 2131165409;

	public static int product_login8 = 2131165410;

	public static int product_login9 = 2131165411;

	public static int product_text1 = 2131165412;

	public static int product_text10 = 2131165413;

	public static int product_text11 = 2131165414;

	public static int product_text12 = 2131165415;

	public static int product_text13 = 2131165416;

	public static int product_text14 = 2131165417;

	public static int product_text15 = 2131165418;

	public static int product_text16 = 2131165419;

	public static int product_text17 = 2131165420;

	public static int product_text18 = 2131165421;

	public static int product_text19 = 2131165422;

	public static int product_text2 = 2131165423;

	public static int product_text21 = 2131165424;

	public static int product_text23 = 2131165425;

	public static int product_text3 = 2131165426;

	public static int product_text4 = 2131165427;

	public static int product_text5 = 2131165428;

	public static int product_text6 = 2131165429;

	public static int product_text7 = 2131165430;

	public static int product_text8 = 2131165431;

	public static int product_text9 = 2131165432;

	/**
	 * product_uncheck* lacks 8, 10, 13, 14, 20 and 22, so it has 17 entries and does not line up
	 * index for index with the other product series.
	 */
	public static int product_uncheck1 = 2131165433;

	public static int product_uncheck11 = 2131165434;

	public static int product_uncheck12 = 2131165435;

	public static int product_uncheck15 = 2131165436;

	public static int product_uncheck16 = 2131165437;

	public static int product_uncheck17 = 2131165438;

	public static int product_uncheck18 = 2131165439;

	public static int product_uncheck19 = 2131165440;

	public static int product_uncheck2 = 2131165441;

	public static int product_uncheck21 = 2131165442;

	public static int product_uncheck23 = 2131165443;

	public static int product_uncheck3 = 2131165444;

	public static int product_uncheck4 = 2131165445;

	public static int product_uncheck5 = 2131165446;

	public static int product_uncheck6 = 2131165447;

	public static int product_uncheck7 = 2131165448;

	public static int product_uncheck9 = 2131165449;

	public static int progressbar = 2131165452;

	public static int rename_edit = 2131165454;

	public static int rename_title = 2131165455;

	public static int reset_btn = 2131165456;

	public static int right_btn = 2131165458;

	public static int seekBar = 2131165475;

	/**
	 * The select_btn series starts with the unsuffixed select_btn and then runs select_btn2 to
	 * select_btn11; there is no select_btn1.
	 */
	public static int select_btn = 2131165476;

	public static int select_btn10 = 2131165477;

	public static int select_btn11 = 2131165478;

	public static int select_btn2 = 2131165479;

	public static int select_btn3 = 2131165480;

	public static int select_btn4 = 2131165481;

	public static int select_btn5 = 2131165482;

	public static int select_btn6 = 2131165483;

	public static int select_btn7 = 2131165484;

	public static int select_btn8 = 2131165485;

	public static int select_btn9 = 2131165486;

	public static int set_btn = 2131165488;

	public static int shakeImg = 2131165489;

	public static int speed_layout = 2131165495;

	/**
	 * switch_btn follows the same pattern as select_btn: an unsuffixed first entry, then
	 * switch_btn2 to switch_btn11, with switch_motor sorted after them.
	 */
	public static int switch_btn = 2131165506;

	public static int switch_btn10 = 2131165507;

	public static int switch_btn11 = 2131165508;

	public static int switch_btn2 = 2131165509;

	public static int switch_btn3 = 2131165510;

	public static int switch_btn4 = 2131165511;

	public static int switch_btn5 = 2131165512;

	public static int switch_btn6 = 2131165513;

	public static int switch_btn7 = 2131165514;

	public static int switch_btn8 = 2131165515;

	public static int switch_btn9 = 2131165516;

	public static int switch_motor = 2131165517;

	/**
	 * tab_effect_Seekbar, tab_effect_Seekbar2 and tab_effect_Seekbar3 are three distinct ids; the
	 * capital S is part of each name.
	 */
	public static int tab_effect_Seekbar = 2131165519;

	public static int tab_effect_Seekbar2 = 2131165520;

	public static int tab_effect_Seekbar3 = 2131165521;

	public static int tab_light_Seekbar = 2131165522;

	public static int tab_white_Seekbar = 2131165523;

	public static int theme1 = 2131165531;

	public static int theme2 = 2131165532;

	public static int theme3 = 2131165533;

	public static int title = 2131165535;

	public static int top_layout = 2131165540;

	public static int view_flipper = 2131165544;

	public static int webview = 2131165545;

	public static int wheelview_effect = 2131165546;

	public static int wheelview_mode = 2131165547;

	/**
	 * Largest value in the class, 2131165548.
	 */
	public static int wheelview_program = 2131165548;
}
