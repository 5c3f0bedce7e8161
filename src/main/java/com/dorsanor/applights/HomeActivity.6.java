package com.dorsanor.applights;

import android.app.Activity;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorsanor.applights.view.MusicColorView;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;
import java.util.Calendar;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.ToggleListener;
import app.device.BleLightController;
import app.device.WheelChangedListener;

import app.adapter.ArrayWheelAdapter;

public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
    public static String[] programNames12;
    public static String[] programNames2;
    public static String[] programNames1;
    public static String[] programNames13;
    public static String[] otherEffectNames;
    public static String[] basicEffectNames;
    public static String[] standardEffectNames;
    public static String[] extendedEffectNames;
    public static String[] effectNames6;
    public static String[] modeNames = {"Stary Night", "Glimmer", "Sparkle", "Diy-1", "Diy-2", "Diy-3"};
    public static String[] programNames4 = {"LightShow", "Red", "Green", "Blue", "Red, Red & Green", "Red, Red & Blue",
            "Blue, Blue & Green", "Red, Blue & Green", "White", "White & Red", "White & Blue", "White & Green",
            "Red, White & Blue", "White, Red, Green & Blue", "Red, White & Green"};
    public static String[] colorComboNames = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green", "Red & Blue",
            "Red & White", "Green & Blue", "Green & White", "Blue & White", "Red, Green & Blue", "Red, Green & White",
            "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    public static String[] greenOrangeComboNames = {"LightShow", "Green", "Orange", "Purple", "White", "Green & Orange", "Green & Purple",
            "Green & White", "Orange & Purple", "Orange & White", "Purple & White", "Green, Orange & Purple",
            "Green, Orange & White", "Green, Purple & White", "Orange, Purple & White", "Green, Orange, Purple & White"};
    public static String[] programNames7 = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green", "Red & Blue",
            "Green & Blue", "Red & White", "Green & White", "Blue & White", "Red, Green & Blue", "Red, Green & White",
            "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    public static String[] programNames11 = {"LightShow", "Green", "Orange", "Purple", "White", "Green & Orange", "Green & Purple",
            "Orange & Purple", "Green & White", "Orange & White", "Purple & White", "Green, Orange & Purple",
            "Green, Orange & White", "Green, Purple & White", "Orange, Purple & White", "Green, Orange, Purple & White"};
    public static String[] programNames6 = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green", "Red & Blue",
            "Green & Blue", "Red & White", "Green & White", "Blue & White", "Red, Green & Blue", "Red, Green & White",
            "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    public static String[] effectNames9 = {"Steady", "Sparkle", "Glimmer", "Starry Night", "Turning", "X-Line", "LightShow"};
    public static String[] colorNames = {"Pure White", "Warm White", "Polar White", "Soft White", "Antique White",
            "Incandescent White", "Gold", "Red", "Orange", "Golden Yellow", "Acid Yellow", "Chartreuse", "Green",
            "Mint", "Turquoise", "Blue", "Royal Blue", "Lavender", "Pink", "Fuchsia", "Purple"};
    public static String[] steadyNames = {"Steady"};
    public static String[] steadyMorphingNames = {"Steady", "Morphing Effects"};
    public static String[] morphingNames = {"Morphing Effects"};
    public static String[] strobeEffectNames = {"Steady", "Strobe", "Color Fading"};
    public static String[] shootingStarEffectNames = {"Steady", "Glimmer", "Sparkle", "Starry Night", "Shooting Star"};
    public static String[] lightShowEffectNames = {"Steady", "Glimmer", "Sparkle", "Starry Night", "LightShow", "Shooting Star"};
    public static String[] fadingEffectNames = {"Steady", "Glimmer", "Flashing", "Fading"};
    public static String[] starryEffectNames = {"Starry Night", "Glimmer", "Sparkle"};
    public static String[] cascadeEffectNames = {"Cascade off", "Glimmer", "Sparkle", "Starry Night", "Classic Cascade"};
    public TextView productCount4;
    public TextView productLogin14;
    public ImageView productImage8;
    public TextView productCount5;
    public TextView productLogin15;
    public ImageView productImage9;
    public TextView productCount6;
    public TextView productLogin16;
    public ImageView productImage10;
    public TextView productCount7;
    public TextView productLogin17;
    public ImageView productImage11;
    public TextView productCount8;
    public TextView productLogin18C;
    public ImageView productImage12;
    public TextView productCount9;
    public TextView productLogin21;
    public ImageView productImage13;
    public TextView productCount10;
    public TextView productLogin18H;
    public ImageView productImage14;
    public TextView productCount11;
    public TextView productLogin23;
    public ImageView productImage15;
    public CheckBox checkBox;
    public TextView productCount12;
    public TextView productUncheck1;
    public ImageView productImage16;
    public TextView productCount13;
    public TextView productUncheck2;
    public ImageView productImage17;
    public TextView productCount14;
    public TextView productUncheck3;
    public ImageView productImage18C;
    public TextView productCount15;
    public TextView productUncheck4;
    public ImageView productImage21;
    public TextView productCount16;
    public TextView productUncheck5;
    public ImageView productImage18H;
    public SeekBar dimmerSeekBar1;
    public TextView productCount17;
    public TextView productUncheck6;
    public ImageView productImage23;
    public SeekBar dimmerSeekBar2;
    public TextView productCount18C;
    public TextView productUncheck7;
    public SlipButton switchButton1;
    public SeekBar dimmerSeekBar3;
    public TextView productCount21;
    public TextView productUncheck9;
    public SlipButton switchButton2;
    public SeekBar dimmerSeekBar4;

    /*
     * Inflates the pages of the main screen, binds their wheels, switches, seek bars and
     * labels, and wires their listeners to the device controller and preferences.
     */
    public void initPages()
    {
        // The "scroll" preference defaults to false and decides whether the first program and
        // effect wheels accept scrolling; it must be read before those wheels are set up further
        // down.
        this.scrollEnabled = this.preferences.getBoolean("scroll", false);

        // All fifteen layouts are inflated even though only some go into the flipper, because
        // widgets on the other pages are still bound to fields and given listeners below.
        View pageMain = View.inflate(this, LayoutRes.home, null);
        View pageDimmer = View.inflate(this, LayoutRes.second, null);
        View pageFlash = View.inflate(this, LayoutRes.third, null);
        View pageLevel = View.inflate(this, LayoutRes.fouth, null);
        View pageUL = View.inflate(this, LayoutRes.fivth, null);
        View pageSS = View.inflate(this, LayoutRes.seven, null);
        View pageDMX = View.inflate(this, LayoutRes.eight, null);
        View pageCP = View.inflate(this, LayoutRes.ten, null);
        View pageDJ = View.inflate(this, LayoutRes.eleven, null);
        View pageBP = View.inflate(this, LayoutRes.twelve, null);
        View pageBulb = View.inflate(this, LayoutRes.blub, null);
        View pageMusic = View.inflate(this, LayoutRes.mega, null);
        View pageClassic = View.inflate(this, LayoutRes.spotlights, null);
        View pageClassicLevel = View.inflate(this, LayoutRes.spotlightsc, null);
        View pageLevels = View.inflate(this, LayoutRes.spotlightsh, null);

        // Clearing first keeps a repeated call from adding a second copy of each page.
        this.pageFlipper.removeAllViews();
        // Only these eight pages go into the flipper, and their order here is the order the
        // flipper shows them in.
        this.pageFlipper.addView(pageMain);
        this.pageFlipper.addView(pageDimmer);
        this.pageFlipper.addView(pageFlash);
        this.pageFlipper.addView(pageSS);
        this.pageFlipper.addView(pageClassicLevel);
        this.pageFlipper.addView(pageDMX);
        this.pageFlipper.addView(pageBP);
        this.pageFlipper.addView(pageLevels);

        this.themeLabel1 = ((TextView)pageMain.findViewById(IdRes.theme1));
        this.themeLabel2 = ((TextView)pageDimmer.findViewById(IdRes.theme2));
        this.themeLabel3 = ((TextView)pageFlash.findViewById(IdRes.theme3));
        this.effectLabel1 = ((TextView)pageMain.findViewById(IdRes.effect1));
        this.effectLabel2 = ((TextView)pageDimmer.findViewById(IdRes.effect2));
        this.effectLabel3 = ((TextView)pageFlash.findViewById(IdRes.effect3));
        this.switchButton1 = ((SlipButton)pageMain.findViewById(IdRes.switch_btn));
        this.switchButton2 = ((SlipButton)pageDimmer.findViewById(IdRes.switch_btn2));
        this.switchButton3 = ((SlipButton)pageFlash.findViewById(IdRes.switch_btn3));
        this.switchButton4 = ((SlipButton)pageLevel.findViewById(IdRes.switch_btn4));
        this.switchButton6 = ((SlipButton)pageSS.findViewById(IdRes.switch_btn6));
        this.switchButton7 = ((SlipButton)pageDMX.findViewById(IdRes.switch_btn7));
        this.switchButton9 = ((SlipButton)pageCP.findViewById(IdRes.switch_btn9));
        this.switchButton10 = ((SlipButton)pageDJ.findViewById(IdRes.switch_btn10));
        this.switchButton11 = ((SlipButton)pageBP.findViewById(IdRes.switch_btn11));
        // Several pages reuse the same view id, such as switch_btn. Each lookup is scoped to its
        // own page, so the same id gives a different button on each page.
        this.switchButton12 = ((SlipButton)pageBulb.findViewById(IdRes.switch_btn));
        this.switchButton13 = ((SlipButton)pageClassicLevel.findViewById(IdRes.switch_btn));
        this.switchButton15 = ((SlipButton)pageLevels.findViewById(IdRes.switch_btn));
        // This switch is looked up by the switch_btn7 id on the music page, not on the DMX page
        // that uses the same id for switchButton7.
        this.switchButton14 = ((SlipButton)pageMusic.findViewById(IdRes.switch_btn7));
        // The motor switch sits on the same page as switchButton4 and is gated by the same
        // device-8 selection below.
        this.motorSwitchButton = ((SlipButton)pageLevel.findViewById(IdRes.switch_motor));

        this.productImage1 = ((ImageView)pageMain.findViewById(IdRes.product1_img));
        this.productImage2 = ((ImageView)pageMain.findViewById(IdRes.product2_img));
        this.productImage3 = ((ImageView)pageMain.findViewById(IdRes.product3_img));
        this.productImage4 = ((ImageView)pageDimmer.findViewById(IdRes.product4_img));
        this.productImage5 = ((ImageView)pageFlash.findViewById(IdRes.product5_img));
        this.productImage23 = ((ImageView)pageFlash.findViewById(IdRes.product23_img));
        this.productImage6 = ((ImageView)pageMain.findViewById(IdRes.product6_img));
        this.productImage7 = ((ImageView)pageMain.findViewById(IdRes.product7_img));
        this.productImage8 = ((ImageView)pageLevel.findViewById(IdRes.product8_img));
        this.productImage9 = ((ImageView)pageDMX.findViewById(IdRes.product9_img));
        this.productImage10 = ((ImageView)pageSS.findViewById(IdRes.product10_img));
        this.productImage11 = ((ImageView)pageDMX.findViewById(IdRes.product11_img));
        this.productImage12 = ((ImageView)pageBP.findViewById(IdRes.product12_img));
        this.productImage13 = ((ImageView)pageCP.findViewById(IdRes.product13_img));
        this.productImage14 = ((ImageView)pageDJ.findViewById(IdRes.product14_img));
        this.productImage15 = ((ImageView)pageBP.findViewById(IdRes.product15_img));
        this.productImage16 = ((ImageView)pageBP.findViewById(IdRes.product16_img));
        this.productImage17 = ((ImageView)pageBulb.findViewById(IdRes.product17_img));
        // product18_img is present on both the classic-level and the levels pages, so the C and H
        // suffixes keep the two bindings apart.
        this.productImage18C = ((ImageView)pageClassicLevel.findViewById(IdRes.product18_img));
        this.productImage18H = ((ImageView)pageLevels.findViewById(IdRes.product18_img));
        this.productImage21 = ((ImageView)pageMusic.findViewById(IdRes.product21_img));

        this.musicColorView = ((MusicColorView)pageMain.findViewById(IdRes.animationView));
        // The color view posts its messages through uiHandler, so uiHandler has to exist before
        // this method runs.
        this.musicColorView.setHandler(this.uiHandler);

        this.productCount1 = ((TextView)pageMain.findViewById(IdRes.product_count1));
        this.productCount2 = ((TextView)pageMain.findViewById(IdRes.product_count2));
        this.productCount3 = ((TextView)pageMain.findViewById(IdRes.product_count3));
        this.productCount4 = ((TextView)pageDimmer.findViewById(IdRes.product_count4));
        this.productCount5 = ((TextView)pageFlash.findViewById(IdRes.product_count5));
        this.productCount23 = ((TextView)pageFlash.findViewById(IdRes.product_count23));
        this.productCount6 = ((TextView)pageMain.findViewById(IdRes.product_count6));
        this.productCount7 = ((TextView)pageMain.findViewById(IdRes.product_count7));
        this.productCount8 = ((TextView)pageLevel.findViewById(IdRes.product_count8));
        this.productCount9 = ((TextView)pageDMX.findViewById(IdRes.product_count9));
        this.productCount10 = ((TextView)pageSS.findViewById(IdRes.product_count10));
        this.productCount11 = ((TextView)pageDMX.findViewById(IdRes.product_count11));
        this.productCount12 = ((TextView)pageBP.findViewById(IdRes.product_count12));
        this.productCount13 = ((TextView)pageCP.findViewById(IdRes.product_count13));
        this.productCount14 = ((TextView)pageDJ.findViewById(IdRes.product_count14));
        this.productCount15 = ((TextView)pageBP.findViewById(IdRes.product_count15));
        this.productCount16 = ((TextView)pageBP.findViewById(IdRes.product_count16));
        this.productCount17 = ((TextView)pageBulb.findViewById(IdRes.product_count17));
        this.productCount18C = ((TextView)pageClassicLevel.findViewById(IdRes.product_count18));
        this.productCount18H = ((TextView)pageLevels.findViewById(IdRes.product_count18));
        this.productCount21 = ((TextView)pageMusic.findViewById(IdRes.product_count21));

        this.productLogin1 = ((TextView)pageMain.findViewById(IdRes.product_login1));
        this.productLogin2 = ((TextView)pageMain.findViewById(IdRes.product_login2));
        this.productLogin3 = ((TextView)pageMain.findViewById(IdRes.product_login3));
        this.productLogin4 = ((TextView)pageDimmer.findViewById(IdRes.product_login4));
        this.productLogin5 = ((TextView)pageFlash.findViewById(IdRes.product_login5));
        this.productLogin23 = ((TextView)pageFlash.findViewById(IdRes.product_login23));
        this.productLogin6 = ((TextView)pageMain.findViewById(IdRes.product_login6));
        this.productLogin7 = ((TextView)pageMain.findViewById(IdRes.product_login7));
        this.productLogin8 = ((TextView)pageLevel.findViewById(IdRes.product_login8));
        this.productLogin9 = ((TextView)pageDMX.findViewById(IdRes.product_login9));
        this.productLogin10 = ((TextView)pageSS.findViewById(IdRes.product_login10));
        this.productLogin11 = ((TextView)pageDMX.findViewById(IdRes.product_login11));
        this.productLogin12 = ((TextView)pageBP.findViewById(IdRes.product_login12));
        this.productLogin13 = ((TextView)pageCP.findViewById(IdRes.product_login13));
        this.productLogin14 = ((TextView)pageDJ.findViewById(IdRes.product_login14));
        this.productLogin15 = ((TextView)pageBP.findViewById(IdRes.product_login15));
        this.productLogin16 = ((TextView)pageBP.findViewById(IdRes.product_login16));
        this.productLogin17 = ((TextView)pageBulb.findViewById(IdRes.product_login17));
        this.productLogin18C = ((TextView)pageClassicLevel.findViewById(IdRes.product_login18));
        this.productLogin18H = ((TextView)pageLevels.findViewById(IdRes.product_login18));
        this.productLogin21 = ((TextView)pageMusic.findViewById(IdRes.product_login21));

        this.productUncheck1 = ((TextView)pageMain.findViewById(IdRes.product_uncheck1));
        this.productUncheck2 = ((TextView)pageMain.findViewById(IdRes.product_uncheck2));
        this.productUncheck3 = ((TextView)pageMain.findViewById(IdRes.product_uncheck3));
        this.productUncheck4 = ((TextView)pageDimmer.findViewById(IdRes.product_uncheck4));
        this.productUncheck5 = ((TextView)pageFlash.findViewById(IdRes.product_uncheck5));
        this.productUncheck23 = ((TextView)pageFlash.findViewById(IdRes.product_uncheck23));
        this.productUncheck6 = ((TextView)pageMain.findViewById(IdRes.product_uncheck6));
        this.productUncheck7 = ((TextView)pageMain.findViewById(IdRes.product_uncheck7));
        this.productUncheck9 = ((TextView)pageDMX.findViewById(IdRes.product_uncheck9));
        this.productUncheck11 = ((TextView)pageDMX.findViewById(IdRes.product_uncheck11));
        this.productUncheck12 = ((TextView)pageBP.findViewById(IdRes.product_uncheck12));
        this.productUncheck15 = ((TextView)pageBP.findViewById(IdRes.product_uncheck15));
        this.productUncheck16 = ((TextView)pageBP.findViewById(IdRes.product_uncheck16));
        this.productUncheck17 = ((TextView)pageBulb.findViewById(IdRes.product_uncheck17));
        this.productUncheck18C = ((TextView)pageClassicLevel.findViewById(IdRes.product_uncheck18));
        this.productUncheck18H = ((TextView)pageLevels.findViewById(IdRes.product_uncheck18));
        this.productUncheck21 = ((TextView)pageMusic.findViewById(IdRes.product_uncheck21));

        this.productText1 = ((TextView)pageMain.findViewById(IdRes.product_text1));
        this.productText2 = ((TextView)pageMain.findViewById(IdRes.product_text2));
        this.productText3 = ((TextView)pageMain.findViewById(IdRes.product_text3));
        this.productText4 = ((TextView)pageDimmer.findViewById(IdRes.product_text4));
        this.productText5 = ((TextView)pageFlash.findViewById(IdRes.product_text5));
        this.productText23 = ((TextView)pageFlash.findViewById(IdRes.product_text23));
        this.productText6 = ((TextView)pageMain.findViewById(IdRes.product_text6));
        this.productText7 = ((TextView)pageMain.findViewById(IdRes.product_text7));
        this.productText8 = ((TextView)pageLevel.findViewById(IdRes.product_text8));
        this.productText9 = ((TextView)pageDMX.findViewById(IdRes.product_text9));
        this.productText10 = ((TextView)pageSS.findViewById(IdRes.product_text10));
        this.productText11 = ((TextView)pageDMX.findViewById(IdRes.product_text11));
        this.productText12 = ((TextView)pageBP.findViewById(IdRes.product_text12));
        this.productText13 = ((TextView)pageCP.findViewById(IdRes.product_text13));
        this.productText14 = ((TextView)pageDJ.findViewById(IdRes.product_text14));
        this.productText15 = ((TextView)pageBP.findViewById(IdRes.product_text15));
        this.productText16 = ((TextView)pageBP.findViewById(IdRes.product_text16));
        this.productText17 = ((TextView)pageBulb.findViewById(IdRes.product_text17));
        this.productText18C = ((TextView)pageClassicLevel.findViewById(IdRes.product_text18));
        this.productText18H = ((TextView)pageLevels.findViewById(IdRes.product_text18));
        this.productText21 = ((TextView)pageMusic.findViewById(IdRes.product_text21));

        this.modeWheel = ((WheelView)pageUL.findViewById(IdRes.wheelview_mode));
        // The mode wheel lives on a page that never goes into the flipper, but it still gets an
        // adapter and a change listener.
        this.modeWheel.setViewAdapter(new ArrayWheelAdapter(this, modeNames));
        this.modeWheel.setCyclic(true);

        this.dimmerSeekBar1 = ((SeekBar)pageMain.findViewById(IdRes.tab_light_Seekbar));
        // The brightness is stored separately per page under "dim", "dim2", "dim3", "dim4", "dim6"
        // and "dim7", and a missing value starts at 89. setProgress comes before the listener is
        // attached, so restoring the saved value sends nothing to the handlers.
        int value = this.preferences.getInt("dim", 89);
        this.dimmerSeekBar1.setProgress(value);
        this.dimmerSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                // Throttle. The first change after the flag is set goes to the slider handler at
                // once, and message 188 is queued 300 ms later on the main handler. After that,
                // each change cancels the pending what=1 message and re-posts it 300 ms out, so a
                // quick drag sends only the last value once the slider has been still for 300 ms.
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    // Clearing any pending what=1 first keeps an older delayed value from landing
                    // after this immediate one.
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessage(msg);
                    // Message 188 is cancelled before it is re-posted, so only one is ever pending
                    // however many first changes happen.
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 300L);
                }
                else
                {
                    // All dimmer bars share one slider handler and the same what=1. A change on
                    // one bar therefore cancels a value still pending from another bar.
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 300L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        this.dimmerSeekBar2 = ((SeekBar)pageDimmer.findViewById(IdRes.tab_light_Seekbar));
        // This slider uses the same first-change and 300 ms throttle as dimmerSeekBar1. Only the
        // preference key and the page differ.
        value = this.preferences.getInt("dim2", 89);
        this.dimmerSeekBar2.setProgress(value);
        this.dimmerSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessage(msg);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 300L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 300L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        this.dimmerSeekBar3 = ((SeekBar)pageFlash.findViewById(IdRes.tab_light_Seekbar));
        // This slider uses the same throttle as dimmerSeekBar1, with its value stored under
        // "dim3".
        value = this.preferences.getInt("dim3", 89);
        this.dimmerSeekBar3.setProgress(value);
        this.dimmerSeekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessage(msg);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 300L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 300L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        this.dimmerSeekBar4 = ((SeekBar)pageBulb.findViewById(IdRes.tab_light_Seekbar));
        // The bulb page's slider, throttled the same way and stored under "dim4".
        value = this.preferences.getInt("dim4", 89);
        this.dimmerSeekBar4.setProgress(value);
        this.dimmerSeekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessage(msg);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 300L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 300L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        this.dimmerSeekBar6 = ((SeekBar)pageDMX.findViewById(IdRes.tab_light_Seekbar));
        // The DMX page's slider, throttled the same way and stored under "dim6".
        value = this.preferences.getInt("dim6", 89);
        this.dimmerSeekBar6.setProgress(value);
        this.dimmerSeekBar6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessage(msg);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 300L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 300L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        this.dimmerSeekBar7 = ((SeekBar)pageBP.findViewById(IdRes.tab_light_Seekbar));
        // The BP page's slider, throttled the same way and stored under "dim7".
        value = this.preferences.getInt("dim7", 89);
        this.dimmerSeekBar7.setProgress(value);
        this.dimmerSeekBar7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessage(msg);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 300L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 300L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // The program and effect wheels are cyclic, so scrolling past the last name wraps around
        // to the first.
        this.programWheel1 = ((WheelView)pageMain.findViewById(IdRes.wheelview_program));
        this.programWheel1.setViewAdapter(new ArrayWheelAdapter(this, programNames1));
        this.programWheel1.setCyclic(true);

        this.effectWheel1 = ((WheelView)pageMain.findViewById(IdRes.wheelview_effect));
        // basicEffectNames is only the starting list. The restore step below may swap in another
        // effect list based on the saved program.
        this.effectAdapter1 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel1.setViewAdapter(this.effectAdapter1);
        this.effectWheel1.setCyclic(true);
        // Only one row is shown while the basic list is in use; the longer lists switch to three
        // rows.
        this.effectWheel1.setVisibleItems(1);
        this.programWheel1.setScroll(this.scrollEnabled);
        this.effectWheel1.setScroll(this.scrollEnabled);

        // One switch drives devices 1, 2, 3, 6 and 7 together, and each selected device gets the
        // same command byte.
        this.switchButton1.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                // If none of the five devices is selected, a switch that was turned on is pushed
                // back off. Nothing is sent and the preference is left as it was.
                if (!HomeActivity.isDevice1Selected(HomeActivity.this) && !HomeActivity.isDevice2Selected(HomeActivity.this)
                        && !HomeActivity.isDevice3Selected(HomeActivity.this) && !HomeActivity.isDevice6Selected(HomeActivity.this)
                        && !HomeActivity.isDevice7Selected(HomeActivity.this))
                {
                    if (HomeActivity.getSwitchButton1(HomeActivity.this).getChoose())
                    {
                        HomeActivity.getSwitchButton1(HomeActivity.this).setChoose(false);
                    }
                }
                else
                {
                    // A command goes out only when the requested state differs from the stored
                    // flag, so a repeated callback with the same state sends nothing.
                    if (isOn != HomeActivity.isSwitch1On(HomeActivity.this))
                    {
                        // The flag is set before the sends. Because send errors are swallowed
                        // below, a failed send still leaves the flag and the saved preference at
                        // the new state.
                        HomeActivity.setSwitch1On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch1On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch1On(HomeActivity.this, false);
                            try
                            {
                                // The off branch writes -1 into the first command byte and the on
                                // branch writes 96. The same command array is reused for every
                                // selected device.
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice1Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(1, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice2Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(2, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice3Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(3, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice6Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(6, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice7Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(7, HomeActivity.getCommandData(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch1On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice1Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(1, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice2Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(2, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice3Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(3, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice6Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(6, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice7Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommand(7, HomeActivity.getCommandData(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    // The preference is written whenever some device is selected, even if nothing
                    // changed. It records the flag, not whatever the button currently shows.
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch1", HomeActivity.isSwitch1On(HomeActivity.this))
                            .apply();
                }
            }
        });
        // Single-device switches use sendCommandWithParams. Params [0]=1 and [1]=-1 go with data
        // -1 when turning off; params [0]=1 and [1]=0 go with data 96 when turning on.
        this.switchButton2.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice4Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch2On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch2On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch2On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch2On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                // The selection is checked again inside the try block, though the
                                // outer check has already required it.
                                if (HomeActivity.isDevice4Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(4, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch2On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice4Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(4, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch2", HomeActivity.isSwitch2On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton2(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton2(HomeActivity.this).setChoose(false);
                }
            }
        });
        // The bulb-page switch follows the same pattern as switchButton2, for device 17 and the
        // "switch12" key.
        this.switchButton12.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice17Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch12On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch12On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch12On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch12On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice17Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(17, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch12On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice17Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(17, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch12", HomeActivity.isSwitch12On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton12(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton12(HomeActivity.this).setChoose(false);
                }
            }
        });
        // The classic-level page switch follows the same pattern, for device 18 and the "switch13"
        // key.
        this.switchButton13.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice18Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch13On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch13On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch13On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch13On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice18Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(18, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch13On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice18Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(18, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch13", HomeActivity.isSwitch13On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton13(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton13(HomeActivity.this).setChoose(false);
                }
            }
        });
        // The levels page switch follows the same pattern, for device 20 and the "switch15" key.
        this.switchButton15.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice20Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch15On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch15On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch15On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch15On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice20Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(20, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch15On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice20Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(20, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch15", HomeActivity.isSwitch15On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton15(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton15(HomeActivity.this).setChoose(false);
                }
            }
        });
        // For device 13, only the off branch sends a command directly. Turning on is handed to
        // OnSelectClicked10.
        this.switchButton9.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice13Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch9On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch9On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch9On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch9On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice13Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(13, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch9On(HomeActivity.this, true);
                            // It is called with a null view, so OnSelectClicked10 must not rely on
                            // its argument here.
                            HomeActivity.this.OnSelectClicked10(null);
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch9", HomeActivity.isSwitch9On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton9(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton9(HomeActivity.this).setChoose(false);
                }
            }
        });
        // For device 14, the off command sends 0 in params[1] and in the data byte, not the -1 the
        // other switches use. Turning on goes through OnSelectClicked11.
        this.switchButton10.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice14Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch10On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch10On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch10On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch10On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 0;
                                if (HomeActivity.isDevice14Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(14, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch10On(HomeActivity.this, true);
                            // As with OnSelectClicked10 above, the argument here is null.
                            HomeActivity.this.OnSelectClicked11(null);
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch10", HomeActivity.isSwitch10On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton10(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton10(HomeActivity.this).setChoose(false);
                }
            }
        });
        // Devices 11 and 9 share this switch, and each selected device gets the same command.
        this.switchButton7.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                // If neither device is selected, the switch is turned back off and no preference
                // is written.
                if (!HomeActivity.isDevice11Selected(HomeActivity.this) && !HomeActivity.isDevice9Selected(HomeActivity.this))
                {
                    if (HomeActivity.getSwitchButton7(HomeActivity.this).getChoose())
                    {
                        HomeActivity.getSwitchButton7(HomeActivity.this).setChoose(false);
                    }
                }
                else
                {
                    if (isOn != HomeActivity.isSwitch7On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch7On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch7On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch7On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice11Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(11, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice9Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(9, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch7On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice11Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(11, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice9Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(9, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch7", HomeActivity.isSwitch7On(HomeActivity.this))
                            .apply();
                }
            }
        });
        // The music-page switch follows the single-device pattern for device 19 and the "switch14"
        // key.
        this.switchButton14.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice19Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch14On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch14On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch14On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch14On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice19Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(19, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch14On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice19Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(19, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch14", HomeActivity.isSwitch14On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton14(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton14(HomeActivity.this).setChoose(false);
                }
            }
        });
        // Devices 15, 16 and 12 share this switch; every selected device gets the same data and
        // params.
        this.switchButton11.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (!HomeActivity.isDevice15Selected(HomeActivity.this) && !HomeActivity.isDevice16Selected(HomeActivity.this)
                        && !HomeActivity.isDevice12Selected(HomeActivity.this))
                {
                    if (HomeActivity.getSwitchButton11(HomeActivity.this).getChoose())
                    {
                        HomeActivity.getSwitchButton11(HomeActivity.this).setChoose(false);
                    }
                }
                else
                {
                    if (isOn != HomeActivity.isSwitch11On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch11On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch11On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch11On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice15Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(15, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice16Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(16, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice12Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(12, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch11On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice15Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(15, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice16Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(16, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice12Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(12, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch11", HomeActivity.isSwitch11On(HomeActivity.this))
                            .apply();
                }
            }
        });
        // Devices 5 and 23 share this switch.
        this.switchButton3.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (!HomeActivity.isDevice5Selected(HomeActivity.this) && !HomeActivity.isDevice23Selected(HomeActivity.this))
                {
                    if (HomeActivity.getSwitchButton3(HomeActivity.this).getChoose())
                    {
                        HomeActivity.getSwitchButton3(HomeActivity.this).setChoose(false);
                    }
                }
                else
                {
                    if (isOn != HomeActivity.isSwitch3On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch3On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch3On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch3On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice5Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(5, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice23Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(23, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch3On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice5Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(5, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isDevice23Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(23, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch3", HomeActivity.isSwitch3On(HomeActivity.this))
                            .apply();
                }
            }
        });
        // The SS page switch follows the single-device pattern for device 10 and the "switch6"
        // key.
        this.switchButton6.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice10Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch6On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch6On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch6On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch6On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice10Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(10, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch6On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice10Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(10, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch6", HomeActivity.isSwitch6On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton6(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton6(HomeActivity.this).setChoose(false);
                }
            }
        });
        // The level page power switch follows the single-device pattern for device 8 and the
        // "switch4" key.
        this.switchButton4.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice8Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isSwitch4On(HomeActivity.this))
                    {
                        HomeActivity.setSwitch4On(HomeActivity.this, isOn);
                        if (!HomeActivity.isSwitch4On(HomeActivity.this))
                        {
                            HomeActivity.setSwitch4On(HomeActivity.this, false);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = -1;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = -1;
                                if (HomeActivity.isDevice8Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(8, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                        else
                        {
                            HomeActivity.setSwitch4On(HomeActivity.this, true);
                            try
                            {
                                HomeActivity.getCommandParams(HomeActivity.this)[0] = 1;
                                HomeActivity.getCommandParams(HomeActivity.this)[1] = 0;
                                HomeActivity.getCommandData(HomeActivity.this)[0] = 96;
                                if (HomeActivity.isDevice8Selected(HomeActivity.this))
                                {
                                    BleLightController.sendCommandWithParams(8, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                    HomeActivity.getPreferences(HomeActivity.this).edit().putBoolean("switch4", HomeActivity.isSwitch4On(HomeActivity.this))
                            .apply();
                }
                else if (HomeActivity.getSwitchButton4(HomeActivity.this).getChoose())
                {
                    HomeActivity.getSwitchButton4(HomeActivity.this).setChoose(false);
                }
            }
        });
        // The motor switch sends nothing itself. It queues the motor message on the main handler
        // with arg1 2 for off or 1 for on. No preference is written here.
        this.motorSwitchButton.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isDevice8Selected(HomeActivity.this))
                {
                    if (isOn != HomeActivity.isMotorOn(HomeActivity.this))
                    {
                        HomeActivity.setMotorOn(HomeActivity.this, isOn);
                        Message message;
                        int motorState;
                        if (!HomeActivity.isMotorOn(HomeActivity.this))
                        {
                            // Any pending motor message is removed and the new one is posted 300
                            // ms later, so quick toggles send only the final state.
                            HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getMotorMessage(HomeActivity.this));
                            message = new Message();
                            message.what = HomeActivity.getMotorMessage(HomeActivity.this);
                            motorState = 2;
                        }
                        else
                        {
                            HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getMotorMessage(HomeActivity.this));
                            message = new Message();
                            message.what = HomeActivity.getMotorMessage(HomeActivity.this);
                            motorState = 1;
                        }
                        message.arg1 = motorState;
                        HomeActivity.getMainHandler(HomeActivity.this).sendMessageDelayed(message, 300L);
                    }
                }
                else if (HomeActivity.getMotorSwitchButton(HomeActivity.this).getChoose())
                {
                    // When device 8 is not selected, the motor flag is also forced to false. That
                    // way a later toggle to on counts as a change.
                    HomeActivity.setMotorOn(HomeActivity.this, false);
                    HomeActivity.getMotorSwitchButton(HomeActivity.this).setChoose(false);
                }
            }
        });

        // Program and effect indexes are saved per wheel under "program_indexN" and
        // "effect_indexN", and a missing key gives 0.
        int currentProgram = this.preferences.getInt("program_index1", 0);
        int currentEffect = this.preferences.getInt("effect_index1", 0);
        // Wheel 1 treats programs 0 and 1 as basic. The other wheels use "< 1", which makes only
        // program 0 basic.
        if (currentProgram <= 1)
        {
            // The adapter is replaced only when the list type changes, so the effectListType
            // fields have to match the adapter actually installed.
            if (this.effectListType1 != 1)
            {
                this.effectListType1 = 1;
                this.effectAdapter1 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel1.setViewAdapter(this.effectAdapter1);
                this.effectWheel1.setVisibleItems(1);
            }
            // For programs 0 and 1, the color view index equals the program.
            this.musicColorView.setIndex(currentProgram);
        }
        else if (currentProgram < 24)
        {
            if (this.effectListType1 != 2)
            {
                this.effectListType1 = 2;
                this.effectAdapter1 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel1.setViewAdapter(this.effectAdapter1);
                this.effectWheel1.setVisibleItems(3);
            }
            // The color view index comes from the stored effect, before the swap below. Example:
            // program 2 with effect 0 gives 2, and program 23 with effect 3 gives 21*4+3+2 = 89.
            this.musicColorView.setIndex((currentProgram - 2) * 4 + currentEffect + 2);
            // stored effect indexes 0 and 3 are swapped on the wheel
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        else
        {
            if (this.effectListType1 != 3)
            {
                this.effectListType1 = 3;
                this.effectAdapter1 = new ArrayWheelAdapter(this, extendedEffectNames);
                this.effectWheel1.setViewAdapter(this.effectAdapter1);
                this.effectWheel1.setVisibleItems(3);
            }
            // Five effects per program, offset by 90. Example: program 24 with effect 0 gives 90,
            // and program 25 with effect 4 gives 1*5+4+90 = 99. As above, the index uses the
            // stored effect before the swap.
            this.musicColorView.setIndex((currentProgram - 24) * 5 + currentEffect + 90);
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        // Setting the current items here happens before the change listeners are attached below,
        // so restoring the saved position queues no messages.
        this.programWheel1.setCurrentItem(currentProgram);
        this.effectWheel1.setCurrentItem(currentEffect);

        // swipes on the pages and their labels go to the gesture detector
        pageMain.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // A page, label or color view that the detector consumes does not pass the touch
                // on, which is how swipes reach onFling and related callbacks.
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        pageDimmer.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        pageFlash.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        pageLevel.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        this.themeLabel1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        this.effectLabel1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        this.themeLabel2.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        this.effectLabel2.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        this.themeLabel3.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        this.effectLabel3.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });

        // Select buttons are only bound here, with no listeners attached. The bulb, spotlights,
        // music and level pages reuse the ids of other pages.
        this.selectButton1 = ((Button)pageMain.findViewById(IdRes.select_btn));
        this.selectButton2 = ((Button)pageDimmer.findViewById(IdRes.select_btn2));
        this.selectButton3 = ((Button)pageFlash.findViewById(IdRes.select_btn3));
        this.selectButton4 = ((Button)pageLevel.findViewById(IdRes.select_btn4));
        this.selectButton6 = ((Button)pageSS.findViewById(IdRes.select_btn6));
        this.selectButton7 = ((Button)pageDMX.findViewById(IdRes.select_btn7));
        this.selectButton9 = ((Button)pageCP.findViewById(IdRes.select_btn9));
        this.selectButton10 = ((Button)pageDJ.findViewById(IdRes.select_btn10));
        this.selectButton11 = ((Button)pageBP.findViewById(IdRes.select_btn11));
        this.bulbSelectButton = ((Button)pageBulb.findViewById(IdRes.select_btn));
        this.spotlightsSelectButton = ((Button)pageClassic.findViewById(IdRes.select_btn));
        this.megaSelectButton = ((Button)pageMusic.findViewById(IdRes.select_btn7));
        this.spotlightsCSelectButton = ((Button)pageClassicLevel.findViewById(IdRes.select_btn));
        this.spotlightsHSelectButton = ((Button)pageLevels.findViewById(IdRes.select_btn));

        this.speedSeekBar1 = ((SeekBar)pageClassicLevel.findViewById(IdRes.tab_effect_Seekbar));
        this.speedSeekBar2 = ((SeekBar)pageLevels.findViewById(IdRes.tab_effect_Seekbar2));
        this.speedSeekBar3 = ((SeekBar)pageLevels.findViewById(IdRes.tab_effect_Seekbar3));
        // The speed bars default to 9. Unlike the dimmers, even the first change is delayed by 500
        // ms, so every speed value reaches the handler only after 500 ms with no further movement.
        this.speedSeekBar1.setProgress(this.preferences.getInt("speed1", 9));
        this.speedSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    // arg2 is left at 0 here. Bars 2 and 3 set arg2 to 2 and 3, and that is the
                    // only thing that tells them apart in the shared what=1 message.
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 500L);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    // The speed bars share the slider handler and what=1 with the dimmers, so
                    // moving any of them cancels a dimmer value still pending.
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 500L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 500L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        this.speedSeekBar2.setProgress(this.preferences.getInt("speed2", 9));
        this.speedSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg2 = 2;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 500L);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 500L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg2 = 2;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 500L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        this.speedSeekBar3.setProgress(this.preferences.getInt("speed3", 9));
        this.speedSeekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("dimmer:").append(progress);
                if (HomeActivity.isFirstSliderChange(HomeActivity.this))
                {
                    HomeActivity.setFirstSliderChange(HomeActivity.this, false);
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg2 = 3;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 500L);
                    HomeActivity.getMainHandler(HomeActivity.this).removeMessages(188);
                    HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(188, 500L);
                }
                else
                {
                    HomeActivity.getSliderHandler(HomeActivity.this).removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg2 = 3;
                    msg.arg1 = progress;
                    HomeActivity.getSliderHandler(HomeActivity.this).sendMessageDelayed(msg, 500L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        this.musicColorView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });

        WheelChangedListener modeListener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                // Wheel changes are debounced: each change cancels the wheel's pending message and
                // re-posts it 100 ms out, so spinning through many items ends in one message.
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getModeMessage(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getModeMessage(HomeActivity.this), 100L);
            }
        };
        this.modeWheel.addChangedListener(modeListener);
        WheelChangedListener program1Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage1(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage1(HomeActivity.this), 100L);
            }
        };
        this.programWheel1.addChangedListener(program1Listener);
        WheelChangedListener effect1Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage1(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage1(HomeActivity.this), 100L);
            }
        };
        this.effectWheel1.addChangedListener(effect1Listener);

        this.programWheel2 = ((WheelView)pageDimmer.findViewById(IdRes.wheelview_program));
        this.programWheel2.setViewAdapter(new ArrayWheelAdapter(this, programNames2));
        this.programWheel2.setCyclic(true);

        this.effectWheel2 = ((WheelView)pageDimmer.findViewById(IdRes.wheelview_effect));
        this.effectAdapter2 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel2.setViewAdapter(this.effectAdapter2);
        this.effectWheel2.setCyclic(true);
        this.effectWheel2.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index2", 0);
        currentEffect = this.preferences.getInt("effect_index2", 0);
        // From here on, only program 0 uses the one-row basic list, and every other program uses
        // standardEffectNames with stored effects 0 and 3 swapped.
        if (currentProgram < 1)
        {
            if (this.effectListType2 != 1)
            {
                this.effectListType2 = 1;
                this.effectAdapter2 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel2.setViewAdapter(this.effectAdapter2);
                this.effectWheel2.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType2 != 2)
            {
                this.effectListType2 = 2;
                this.effectAdapter2 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel2.setViewAdapter(this.effectAdapter2);
                this.effectWheel2.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        this.programWheel2.setCurrentItem(currentProgram);
        this.effectWheel2.setCurrentItem(currentEffect);

        WheelChangedListener program2Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage2(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage2(HomeActivity.this), 100L);
            }
        };
        this.programWheel2.addChangedListener(program2Listener);
        WheelChangedListener effect2Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage2(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage2(HomeActivity.this), 100L);
            }
        };
        this.effectWheel2.addChangedListener(effect2Listener);

        this.programWheel12 = ((WheelView)pageBulb.findViewById(IdRes.wheelview_program));
        this.programWheel12.setViewAdapter(new ArrayWheelAdapter(this, programNames12));
        this.programWheel12.setCyclic(true);

        this.effectWheel12 = ((WheelView)pageBulb.findViewById(IdRes.wheelview_effect));
        this.effectAdapter12 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel12.setViewAdapter(this.effectAdapter12);
        this.effectWheel12.setCyclic(true);
        this.effectWheel12.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index12", 0);
        currentEffect = this.preferences.getInt("effect_index12", 0);
        if (currentProgram < 1)
        {
            if (this.effectListType12 != 1)
            {
                this.effectListType12 = 1;
                this.effectAdapter12 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel12.setViewAdapter(this.effectAdapter12);
                this.effectWheel12.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType12 != 2)
            {
                this.effectListType12 = 2;
                this.effectAdapter12 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel12.setViewAdapter(this.effectAdapter12);
                this.effectWheel12.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        this.programWheel12.setCurrentItem(currentProgram);
        this.effectWheel12.setCurrentItem(currentEffect);

        WheelChangedListener program12Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage12(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage12(HomeActivity.this), 100L);
            }
        };
        this.programWheel12.addChangedListener(program12Listener);
        WheelChangedListener effect12Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage12(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage12(HomeActivity.this), 100L);
            }
        };
        this.effectWheel12.addChangedListener(effect12Listener);

        // The classic page is not in the flipper, but its wheels are still restored and still
        // queue messages when they change.
        this.programWheel13 = ((WheelView)pageClassic.findViewById(IdRes.wheelview_program));
        this.programWheel13.setViewAdapter(new ArrayWheelAdapter(this, programNames13));
        this.programWheel13.setCyclic(true);

        this.effectWheel13 = ((WheelView)pageClassic.findViewById(IdRes.wheelview_effect));
        this.effectAdapter13 = new ArrayWheelAdapter(this, standardEffectNames);
        this.effectWheel13.setViewAdapter(this.effectAdapter13);
        this.effectWheel13.setCyclic(true);
        this.effectWheel13.setVisibleItems(3);

        currentProgram = this.preferences.getInt("program_index13", 0);
        currentEffect = this.preferences.getInt("effect_index13", 0);
        // Programs 0 to 20 use the standard list with the 0/3 swap. From 21 up, the list is
        // starryEffectNames and the stored effect is used without swapping.
        if (currentProgram < 21)
        {
            if (this.effectListType13 != 1)
            {
                this.effectListType13 = 1;
                this.effectAdapter13 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel13.setViewAdapter(this.effectAdapter13);
                this.effectWheel13.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        else if (this.effectListType13 != 2)
        {
            this.effectListType13 = 2;
            this.effectAdapter13 = new ArrayWheelAdapter(this, starryEffectNames);
            this.effectWheel13.setViewAdapter(this.effectAdapter13);
            this.effectWheel13.setVisibleItems(3);
        }
        this.programWheel13.setCurrentItem(currentProgram);
        this.effectWheel13.setCurrentItem(currentEffect);

        WheelChangedListener program13Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage13(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage13(HomeActivity.this), 100L);
            }
        };
        this.programWheel13.addChangedListener(program13Listener);
        WheelChangedListener effect13Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage13(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage13(HomeActivity.this), 100L);
            }
        };
        this.effectWheel13.addChangedListener(effect13Listener);

        this.programWheel9 = ((WheelView)pageCP.findViewById(IdRes.wheelview_program));
        this.programWheel9.setViewAdapter(new ArrayWheelAdapter(this, programNames9));
        this.programWheel9.setCyclic(true);

        this.effectWheel9 = ((WheelView)pageCP.findViewById(IdRes.wheelview_effect));
        this.effectAdapter9 = new ArrayWheelAdapter(this, effectNames9);
        this.effectWheel9.setViewAdapter(this.effectAdapter9);
        this.effectWheel9.setCyclic(true);
        this.effectWheel9.setVisibleItems(3);

        currentProgram = this.preferences.getInt("program_index9", 0);
        currentEffect = this.preferences.getInt("effect_index9", 0);
        // Wheel 9 keeps a single fixed list, so the saved indexes are applied with no list change
        // and no swap.
        this.programWheel9.setCurrentItem(currentProgram);
        this.effectWheel9.setCurrentItem(currentEffect);

        WheelChangedListener program9Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage9(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage9(HomeActivity.this), 100L);
            }
        };
        this.programWheel9.addChangedListener(program9Listener);
        WheelChangedListener effect9Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage9(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage9(HomeActivity.this), 100L);
            }
        };
        this.effectWheel9.addChangedListener(effect9Listener);

        this.programWheel10 = ((WheelView)pageDJ.findViewById(IdRes.wheelview_program));
        this.programWheel10.setViewAdapter(new ArrayWheelAdapter(this, programNames10));
        this.programWheel10.setCyclic(true);

        this.effectWheel10 = ((WheelView)pageDJ.findViewById(IdRes.wheelview_effect));
        this.effectAdapter10 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel10.setViewAdapter(this.effectAdapter10);
        this.effectWheel10.setCyclic(true);
        this.effectWheel10.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index10", 0);
        currentEffect = this.preferences.getInt("effect_index10", 0);
        // Wheel 10 has three ranges: programs 0 and 1 are basic, 2 to 23 use the five-name
        // shooting-star list, and 24 and up use the six-name light-show list.
        if (currentProgram > 1)
        {
            if (currentProgram < 24)
            {
                if (this.effectListType10 != 2)
                {
                    this.effectListType10 = 2;
                    this.effectAdapter10 = new ArrayWheelAdapter(this, shootingStarEffectNames);
                    this.effectWheel10.setViewAdapter(this.effectAdapter10);
                    // The shooting-star list has only five names, 0 to 4. A saved effect of 5 from
                    // the six-name list would point past its end, so it is reset to 0.
                    if (currentEffect > 4)
                    {
                        this.effectWheel10.setCurrentItem(0);
                        currentEffect = 0;
                    }
                    this.effectWheel10.setVisibleItems(3);
                }
                if (currentEffect == 0) {
                    currentEffect = 3;
                } else if (currentEffect == 3) {
                    currentEffect = 0;
                }
            }
            else
            {
                if (this.effectListType10 != 3)
                {
                    this.effectListType10 = 3;
                    this.effectAdapter10 = new ArrayWheelAdapter(this, lightShowEffectNames);
                    this.effectWheel10.setViewAdapter(this.effectAdapter10);
                    this.effectWheel10.setVisibleItems(3);
                }
                if (currentEffect == 0) {
                    currentEffect = 3;
                } else if (currentEffect == 3) {
                    currentEffect = 0;
                }
            }
        }
        else if (this.effectListType10 != 1)
        {
            this.effectListType10 = 1;
            this.effectAdapter10 = new ArrayWheelAdapter(this, basicEffectNames);
            this.effectWheel10.setViewAdapter(this.effectAdapter10);
            this.effectWheel10.setVisibleItems(1);
            // With the basic list, the effect is forced to 0 since that list has one row. This
            // happens only when the type actually changes.
            currentEffect = 0;
        }
        this.programWheel10.setCurrentItem(currentProgram);
        this.effectWheel10.setCurrentItem(currentEffect);

        WheelChangedListener program10Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage10(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage10(HomeActivity.this), 100L);
            }
        };
        this.programWheel10.addChangedListener(program10Listener);
        WheelChangedListener effect10Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage10(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage10(HomeActivity.this), 100L);
            }
        };
        this.effectWheel10.addChangedListener(effect10Listener);

        this.programWheel7 = ((WheelView)pageDMX.findViewById(IdRes.wheelview_program));
        this.programWheel7.setViewAdapter(new ArrayWheelAdapter(this, programNames7));
        this.programWheel7.setCyclic(true);

        this.effectWheel7 = ((WheelView)pageDMX.findViewById(IdRes.wheelview_effect));
        this.effectAdapter7 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel7.setViewAdapter(this.effectAdapter7);
        this.effectWheel7.setCyclic(true);
        this.effectWheel7.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index7", 0);
        currentEffect = this.preferences.getInt("effect_index7", 0);
        if (currentProgram < 1)
        {
            if (this.effectListType7 != 1)
            {
                this.effectListType7 = 1;
                this.effectAdapter7 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel7.setViewAdapter(this.effectAdapter7);
                this.effectWheel7.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType7 != 2)
            {
                this.effectListType7 = 2;
                this.effectAdapter7 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel7.setViewAdapter(this.effectAdapter7);
                this.effectWheel7.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        this.programWheel7.setCurrentItem(currentProgram);
        this.effectWheel7.setCurrentItem(currentEffect);

        WheelChangedListener program7Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage7(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage7(HomeActivity.this), 100L);
            }
        };
        this.programWheel7.addChangedListener(program7Listener);
        WheelChangedListener effect7Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage7(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage7(HomeActivity.this), 100L);
            }
        };
        this.effectWheel7.addChangedListener(effect7Listener);

        this.programWheel14 = ((WheelView)pageMusic.findViewById(IdRes.wheelview_program));
        // The music page reuses programNames7, the same program list as the DMX page, but saves
        // its own indexes under "program_index14" and "effect_index14".
        this.programWheel14.setViewAdapter(new ArrayWheelAdapter(this, programNames7));
        this.programWheel14.setCyclic(true);

        this.effectWheel14 = ((WheelView)pageMusic.findViewById(IdRes.wheelview_effect));
        this.effectAdapter14 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel14.setViewAdapter(this.effectAdapter14);
        this.effectWheel14.setCyclic(true);
        this.effectWheel14.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index14", 0);
        currentEffect = this.preferences.getInt("effect_index14", 0);
        if (currentProgram < 1)
        {
            if (this.effectListType14 != 1)
            {
                this.effectListType14 = 1;
                this.effectAdapter14 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel14.setViewAdapter(this.effectAdapter14);
                this.effectWheel14.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType14 != 2)
            {
                this.effectListType14 = 2;
                this.effectAdapter14 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel14.setViewAdapter(this.effectAdapter14);
                this.effectWheel14.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        this.programWheel14.setCurrentItem(currentProgram);
        this.effectWheel14.setCurrentItem(currentEffect);

        WheelChangedListener program14Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage14(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage14(HomeActivity.this), 100L);
            }
        };
        this.programWheel14.addChangedListener(program14Listener);
        WheelChangedListener effect14Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage14(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage14(HomeActivity.this), 100L);
            }
        };
        this.effectWheel14.addChangedListener(effect14Listener);

        this.programWheel15 = ((WheelView)pageClassicLevel.findViewById(IdRes.wheelview_program));
        this.programWheel15.setViewAdapter(new ArrayWheelAdapter(this, programNames15));
        this.programWheel15.setCyclic(true);

        currentProgram = this.preferences.getInt("program_index15", 0);
        currentEffect = this.preferences.getInt("effect_index15", 0);

        this.effectWheel15 = ((WheelView)pageClassicLevel.findViewById(IdRes.wheelview_effect));
        this.effectAdapter15 = new ArrayWheelAdapter(this, steadyNames);
        this.effectWheel15.setViewAdapter(this.effectAdapter15);
        this.effectWheel15.setCyclic(true);
        this.effectWheel15.setVisibleItems(1);
        // Wheel 15 ranges: programs 0 to 2 use the basic list, 3 to 23 use steady only, 24 and 25
        // use steady or morphing, and 26 to 30 use morphing only. Above 30, the steady adapter
        // installed just before is kept.
        if (currentProgram < 3)
        {
            if (this.effectListType15 != 4)
            {
                this.effectListType15 = 4;
                // speedSeekBar1 is visible only when a morphing effect can run: in the 24–25 range
                // with effect 1, or in the 26–30 range.
                this.speedSeekBar1.setVisibility(View.INVISIBLE);
                this.effectAdapter15 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel15.setViewAdapter(this.effectAdapter15);
                this.effectWheel15.setVisibleItems(1);
            }
        }
        else if (currentProgram < 24)
        {
            if (this.effectListType15 != 1)
            {
                this.effectListType15 = 1;
                this.speedSeekBar1.setVisibility(View.INVISIBLE);
                this.effectAdapter15 = new ArrayWheelAdapter(this, steadyNames);
                this.effectWheel15.setViewAdapter(this.effectAdapter15);
                this.effectWheel15.setVisibleItems(1);
                // Single-name lists force the effect to 0, so a saved effect from a longer list
                // cannot point past the end.
                currentEffect = 0;
            }
        }
        else if (currentProgram < 26)
        {
            if (this.effectListType15 != 2)
            {
                this.effectListType15 = 2;
                this.effectAdapter15 = new ArrayWheelAdapter(this, steadyMorphingNames);
                this.effectWheel15.setViewAdapter(this.effectAdapter15);
                this.effectWheel15.setVisibleItems(3);
                currentEffect = 0;
            }
            // In this range, the speed bar follows the effect: 0 (steady) hides it, anything else
            // shows it.
            SeekBar speedBar = this.speedSeekBar1;
            if (currentEffect == 0) {
                speedBar.setVisibility(View.INVISIBLE);
            } else {
                speedBar.setVisibility(View.VISIBLE);
            }
        }
        else if (currentProgram <= 30 && this.effectListType15 != 3)
        {
            this.effectListType15 = 3;
            this.speedSeekBar1.setVisibility(View.VISIBLE);
            this.effectAdapter15 = new ArrayWheelAdapter(this, morphingNames);
            this.effectWheel15.setViewAdapter(this.effectAdapter15);
            this.effectWheel15.setVisibleItems(1);
            currentEffect = 0;
        }
        this.programWheel15.setCurrentItem(currentProgram);
        this.effectWheel15.setCurrentItem(currentEffect);

        WheelChangedListener program15Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage15(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage15(HomeActivity.this), 100L);
            }
        };
        this.programWheel15.addChangedListener(program15Listener);
        WheelChangedListener effect15Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage15(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage15(HomeActivity.this), 100L);
            }
        };
        this.effectWheel15.addChangedListener(effect15Listener);

        this.programWheel16 = ((WheelView)pageLevels.findViewById(IdRes.wheelview_program));
        this.programWheel16.setViewAdapter(new ArrayWheelAdapter(this, colorNames));
        this.programWheel16.setCyclic(true);

        currentProgram = this.preferences.getInt("program_index16", 0);
        currentEffect = this.preferences.getInt("effect_index16", 0);

        this.effectWheel16 = ((WheelView)pageLevels.findViewById(IdRes.wheelview_effect));
        this.effectAdapter16 = new ArrayWheelAdapter(this, strobeEffectNames);
        this.effectWheel16.setViewAdapter(this.effectAdapter16);
        this.effectWheel16.setCyclic(true);
        this.effectWheel16.setVisibleItems(3);

        // only the speed bar of the chosen effect is shown
        if (currentEffect == 0)
        {
            this.speedSeekBar2.setVisibility(View.INVISIBLE);
            this.speedSeekBar3.setVisibility(View.INVISIBLE);
        }
        else if (currentEffect == 1)
        {
            this.speedSeekBar2.setVisibility(View.VISIBLE);
            this.speedSeekBar3.setVisibility(View.INVISIBLE);
        }
        else if (currentEffect == 2)
        {
            this.speedSeekBar2.setVisibility(View.INVISIBLE);
            this.speedSeekBar3.setVisibility(View.VISIBLE);
        }
        this.programWheel16.setCurrentItem(currentProgram);
        this.effectWheel16.setCurrentItem(currentEffect);

        WheelChangedListener program16Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage16(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage16(HomeActivity.this), 100L);
            }
        };
        this.programWheel16.addChangedListener(program16Listener);
        WheelChangedListener effect16Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage16(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage16(HomeActivity.this), 100L);
            }
        };
        this.effectWheel16.addChangedListener(effect16Listener);

        this.programWheel11 = ((WheelView)pageBP.findViewById(IdRes.wheelview_program));
        this.programWheel11.setViewAdapter(new ArrayWheelAdapter(this, programNames11));
        this.programWheel11.setCyclic(true);
        // The BP page wheels are always compact, whatever the screen check below decides.
        this.programWheel11.setSmall(true);

        this.effectWheel11 = ((WheelView)pageBP.findViewById(IdRes.wheelview_effect));
        this.effectAdapter11 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel11.setViewAdapter(this.effectAdapter11);
        this.effectWheel11.setCyclic(true);
        this.effectWheel11.setSmall(true);
        this.effectWheel11.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index11", 0);
        currentEffect = this.preferences.getInt("effect_index11", 0);
        // BP programs other than 0 use fadingEffectNames with the same 0/3 swap as the standard
        // list.
        if (currentProgram < 1)
        {
            if (this.effectListType11 != 1)
            {
                this.effectListType11 = 1;
                this.effectAdapter11 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel11.setViewAdapter(this.effectAdapter11);
                this.effectWheel11.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType11 != 2)
            {
                this.effectListType11 = 2;
                this.effectAdapter11 = new ArrayWheelAdapter(this, fadingEffectNames);
                this.effectWheel11.setViewAdapter(this.effectAdapter11);
                this.effectWheel11.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        this.programWheel11.setCurrentItem(currentProgram);
        this.effectWheel11.setCurrentItem(currentEffect);

        WheelChangedListener program11Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage11(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage11(HomeActivity.this), 100L);
            }
        };
        this.programWheel11.addChangedListener(program11Listener);
        WheelChangedListener effect11Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage11(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage11(HomeActivity.this), 100L);
            }
        };
        this.effectWheel11.addChangedListener(effect11Listener);

        this.programWheel4 = ((WheelView)pageLevel.findViewById(IdRes.wheelview_program));
        this.programWheel4.setViewAdapter(new ArrayWheelAdapter(this, programNames4));
        this.programWheel4.setCyclic(true);

        this.effectWheel4 = ((WheelView)pageLevel.findViewById(IdRes.wheelview_effect));
        this.effectAdapter4 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel4.setViewAdapter(this.effectAdapter4);
        this.effectWheel4.setCyclic(true);
        this.effectWheel4.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index4", 0);
        currentEffect = this.preferences.getInt("effect_index4", 0);
        if (currentProgram < 1)
        {
            if (this.effectListType4 != 1)
            {
                this.effectListType4 = 1;
                this.effectAdapter4 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel4.setViewAdapter(this.effectAdapter4);
                this.effectWheel4.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType4 != 2)
            {
                this.effectListType4 = 2;
                this.effectAdapter4 = new ArrayWheelAdapter(this, standardEffectNames);
                this.effectWheel4.setViewAdapter(this.effectAdapter4);
                this.effectWheel4.setVisibleItems(3);
            }
            if (currentEffect == 0) {
                currentEffect = 3;
            } else if (currentEffect == 3) {
                currentEffect = 0;
            }
        }
        this.programWheel4.setCurrentItem(currentProgram);
        this.effectWheel4.setCurrentItem(currentEffect);

        WheelChangedListener program4Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage4(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage4(HomeActivity.this), 100L);
            }
        };
        this.programWheel4.addChangedListener(program4Listener);
        WheelChangedListener effect4Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage4(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage4(HomeActivity.this), 100L);
            }
        };
        this.effectWheel4.addChangedListener(effect4Listener);

        this.programWheel3 = ((WheelView)pageFlash.findViewById(IdRes.wheelview_program));
        // Wheel 3 shares programNames2 with wheel 2 but saves its own indexes under
        // "program_index3" and "effect_index3".
        this.programWheel3.setViewAdapter(new ArrayWheelAdapter(this, programNames2));
        this.programWheel3.setCyclic(true);

        this.effectWheel3 = ((WheelView)pageFlash.findViewById(IdRes.wheelview_effect));
        this.effectAdapter3 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel3.setViewAdapter(this.effectAdapter3);
        this.effectWheel3.setCyclic(true);
        this.effectWheel3.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index3", 0);
        currentEffect = this.preferences.getInt("effect_index3", 0);
        if (currentProgram < 1)
        {
            if (this.effectListType3 != 1)
            {
                this.effectListType3 = 1;
                this.effectAdapter3 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel3.setViewAdapter(this.effectAdapter3);
                this.effectWheel3.setVisibleItems(1);
            }
        }
        else if (this.effectListType3 != 2)
        {
            this.effectListType3 = 2;
            this.effectAdapter3 = new ArrayWheelAdapter(this, cascadeEffectNames);
            this.effectWheel3.setViewAdapter(this.effectAdapter3);
            this.effectWheel3.setVisibleItems(3);
        }
        this.programWheel3.setCurrentItem(currentProgram);
        this.effectWheel3.setCurrentItem(currentEffect);

        WheelChangedListener program3Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage3(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage3(HomeActivity.this), 100L);
            }
        };
        this.programWheel3.addChangedListener(program3Listener);
        WheelChangedListener effect3Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage3(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage3(HomeActivity.this), 100L);
            }
        };
        this.effectWheel3.addChangedListener(effect3Listener);

        this.programWheel6 = ((WheelView)pageSS.findViewById(IdRes.wheelview_program));
        this.programWheel6.setViewAdapter(new ArrayWheelAdapter(this, programNames6));
        this.programWheel6.setCyclic(true);

        this.effectWheel6 = ((WheelView)pageSS.findViewById(IdRes.wheelview_effect));
        this.effectAdapter6 = new ArrayWheelAdapter(this, basicEffectNames);
        this.effectWheel6.setViewAdapter(this.effectAdapter6);
        this.effectWheel6.setCyclic(true);
        this.effectWheel6.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index6", 0);
        currentEffect = this.preferences.getInt("effect_index6", 0);
        if (currentProgram < 1)
        {
            if (this.effectListType6 != 1)
            {
                this.effectListType6 = 1;
                this.effectAdapter6 = new ArrayWheelAdapter(this, basicEffectNames);
                this.effectWheel6.setViewAdapter(this.effectAdapter6);
                this.effectWheel6.setVisibleItems(1);
            }
        }
        else if (this.effectListType6 != 2)
        {
            this.effectListType6 = 2;
            this.effectAdapter6 = new ArrayWheelAdapter(this, effectNames6);
            this.effectWheel6.setViewAdapter(this.effectAdapter6);
            this.effectWheel6.setVisibleItems(3);
        }
        this.programWheel6.setCurrentItem(currentProgram);
        this.effectWheel6.setCurrentItem(currentEffect);

        WheelChangedListener program6Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getProgramMessage6(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getProgramMessage6(HomeActivity.this), 100L);
            }
        };
        this.programWheel6.addChangedListener(program6Listener);
        WheelChangedListener effect6Listener = new WheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                HomeActivity.getMainHandler(HomeActivity.this).removeMessages(HomeActivity.getEffectMessage6(HomeActivity.this));
                HomeActivity.getMainHandler(HomeActivity.this).sendEmptyMessageDelayed(HomeActivity.getEffectMessage6(HomeActivity.this), 100L);
            }
        };
        this.effectWheel6.addChangedListener(effect6Listener);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // small screens or screens with virtual keys get the compact wheels
        if ((metrics.heightPixels < 1000) || (getRealScreenHeight() - getScreenHeight() > 0))
        {
            // Compact wheels are set after every wheel has been created, since every wheel is
            // dereferenced here.
            this.programWheel1.setSmall(true);
            this.effectWheel1.setSmall(true);
            this.programWheel2.setSmall(true);
            this.effectWheel2.setSmall(true);
            this.programWheel3.setSmall(true);
            this.effectWheel3.setSmall(true);
            this.programWheel4.setSmall(true);
            this.effectWheel4.setSmall(true);
            this.programWheel6.setSmall(true);
            this.effectWheel6.setSmall(true);
            this.programWheel7.setSmall(true);
            this.effectWheel7.setSmall(true);
            this.programWheel9.setSmall(true);
            this.effectWheel9.setSmall(true);
            this.programWheel10.setSmall(true);
            this.effectWheel10.setSmall(true);
            this.programWheel11.setSmall(true);
            this.effectWheel11.setSmall(true);
            this.programWheel12.setSmall(true);
            this.effectWheel12.setSmall(true);
            this.programWheel13.setSmall(true);
            this.effectWheel13.setSmall(true);
            this.programWheel14.setSmall(true);
            this.effectWheel14.setSmall(true);
            this.programWheel15.setSmall(true);
            this.effectWheel15.setSmall(true);
            this.programWheel16.setSmall(true);
            this.effectWheel16.setSmall(true);
        }
        // The init message is posted 100 ms after setup, so it runs only once every wheel, switch
        // and slider above has been bound and restored.
        this.uiHandler.sendEmptyMessageDelayed(this.initMessage, 100L);

        new StringBuilder().append("getNoHasVirtualKey:").append(getScreenHeight());
        new StringBuilder().append("getHasVirtualKey:").append(getRealScreenHeight());

        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR); // 获取当前年份
        int mMonth = mCalendar.get(Calendar.MONTH);// 获取当前月份
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);//时
        int mMinute = mCalendar.get(Calendar.MINUTE);//分
        int mSecond = mCalendar.get(Calendar.SECOND);//秒
        int mWeek = mCalendar.get(Calendar.DAY_OF_WEEK);//周几 1代表星期日
    }
}
