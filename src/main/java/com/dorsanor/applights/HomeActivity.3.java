package com.dorsanor.applights;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import app.device.BleLightController;

/**
 * Main control screen. Each ViewFlipper page drives its own set of device channels, and the two
 * handlers below turn slider values into commands for whichever page is showing. The static
 * getters and setters let other classes read and change its fields. Each setter returns the value
 * it stored so it can be used inside an expression.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener
{
    public static String[] modeNames;
    public static String[] sceneNames;
    public static String[] presetNames;
    public static String[] programNames;
    /**
     * Six effect names, listed in the order the effect selector shows them.
     */
    public static String[] effectNames = {"Stary Night", "Glimmer", "Sparkle", "Diy-1", "Diy-2", "Diy-3"};
    /**
     * Index 0 is "LightShow" and the rest are fixed colour mixes, 15 entries in all (indices 0 to
     * 14).
     */
    public static String[] colorModeNames = {"LightShow", "Red", "Green", "Blue", "Red, Red & Green", "Red, Red & Blue",
            "Blue, Blue & Green", "Red, Blue & Green", "White", "White & Red", "White & Blue", "White & Green",
            "Red, White & Blue", "White, Red, Green & Blue", "Red, White & Green"};
    /**
     * Same layout as colorModeNames with "LightShow" at index 0, but with 16 entries (0 to 15)
     * covering every mix of red, green, blue and white.
     */
    public static String[] rgbwModeNames = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green", "Red & Blue",
            "Red & White", "Green & Blue", "Green & White", "Blue & White", "Red, Green & Blue", "Red, Green & White",
            "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    /**
     * Halloween palette with "LightShow" at index 0 and 16 entries (0 to 15), one for each mix of
     * green, orange, purple and white.
     */
    public static String[] halloweenModeNames = {"LightShow", "Green", "Orange", "Purple", "White", "Green & Orange", "Green & Purple",
            "Green & White", "Orange & Purple", "Orange & White", "Purple & White", "Green, Orange & Purple",
            "Green, Orange & White", "Green, Purple & White", "Orange, Purple & White", "Green, Orange, Purple & White"};
    public TextView hourLabel;
    public TextView minuteLabel;
    public ImageView logoIcon;
    public TextView onTimeLabel;
    public TextView offTimeLabel;
    public ImageView powerIcon;
    public TextView speedLabel;
    public TextView dateLabel;
    public ImageView musicIcon;
    public TextView timeLabel;
    public TextView weekLabel;
    public ImageView effectIcon;
    public TextView blueLabel;
    public TextView effectNameLabel;
    public ImageView timerIcon;
    public CheckBox redCheck;
    public TextView whiteLabel;
    public TextView presetLabel;
    public ImageView redIcon;
    public CheckBox greenCheck;
    public TextView amberLabel;
    public TextView greenLabel;
    public ImageView amberIcon;
    public CheckBox blueCheck;
    public TextView cyanLabel;
    public TextView brightnessLabel;
    public ImageView whiteIcon;
    public CheckBox whiteCheck;
    public TextView colorLabel;
    public TextView sceneLabel;
    public ImageView blueIcon;
    public CheckBox amberCheck;
    public TextView programLabel;
    public TextView modeLabel;
    public ImageView greenIcon;
    public CheckBox cyanCheck;
    public TextView zoneLabel;
    public TextView whiteValueLabel;
    public ImageView cyanIcon;
    public TextView titleLabel;
    public TextView statusLabel;
    public TextView subtitleLabel;
    public TextView tipLabel;
    public SlipButton powerSwitch;
    public TextView headerLabel;
    public SlipButton musicSwitch;
    public TextView versionLabel;
    public MediaPlayer mediaPlayer;
    public SlipButton timerSwitch;
    public WheelView hourWheel;
    public TextView countLabel;
    public SlipButton strobeSwitch;
    public WheelView minuteWheel;
    public TextView valueLabel;
    public int pendingCommand;
    public ViewFlipper pageFlipper;
    public TextView groupNameLabel;
    public TextView dimmerPercentLabel;
    public TextView speedPercentLabel;
    public Button resetButton;
    public WheelView speedWheel;
    public TextView redValueLabel;
    public TextView blueValueLabel;
    public TextView greenValueLabel;
    public Button connectButton;
    public WheelView effectWheel;
    public TextView channelLabel;
    public TextView effectLabel;
    public WheelView blueWheel;
    public WheelView whiteWheel;
    public WheelView dimmerWheel;
    public TextView nameLabel;
    /**
     * These feature flags all start true until something else turns them off.
     */
    public boolean tipsEnabled = true;
    public boolean powerOn = true;
    public boolean colorEnabled = true;
    public boolean musicEnabled = true;
    public boolean timerEnabled = true;
    public boolean autoSync = true;
    public boolean strobeEnabled = true;
    public boolean zoneEnabled = true;
    public boolean fadeEnabled = true;
    public boolean effectEnabled = true;
    public int selectedIndex = 0;
    public boolean dialogShown = false;
    public ProgressDialog progressDialog = null;
    public Vibrator vibrator = null;
    public boolean busy = false;
    public boolean initialized = false;
    public boolean paused = false;
    public boolean musicPlaying = false;
    public boolean timerRunning = false;
    public boolean strobeRunning = false;
    public boolean zone1On = false;
    public boolean zone2On = false;
    public boolean zone3On = false;
    public boolean zone4On = false;
    public boolean zone5On = false;
    public boolean zone6On = false;
    public boolean zone7On = false;
    public boolean dimmerSyncing = false;
    public boolean zone8On = false;
    public boolean speedSyncing = false;
    public boolean zone9On = false;
    public boolean colorDragging = false;
    public boolean timerSyncing = false;
    public boolean fadeActive = false;
    public boolean stepping = true;
    public boolean vibrateEnabled = true;
    public boolean autoConnect = true;
    public boolean lightShowOn = false;
    public boolean refreshing = false;
    public boolean networkConnected = false;
    public boolean autoPlay = false;
    /**
     * Channel numbers 1 to 10 are set to match their field names.
     */
    public int channel1 = 1;
    public int channel2 = 2;
    public int channel3 = 3;
    public int channel4 = 4;
    public int channel5 = 5;
    public int channel6 = 6;
    public int channel7 = 7;
    public int channel8 = 8;
    public int channel9 = 9;
    public int channel10 = 10;
    public int channelCount = 26;
    public int presetCount = 42;
    public int colorCount = 45;
    public int modeCount = 46;
    public int sceneCount = 16;
    public int programCount = 23;
    public int effectCount = 22;
    public int patternCount = 24;
    /**
     * Every level starts at 1, not 0.
     */
    public int level1 = 1;
    public int level2 = 1;
    public int level3 = 1;
    public int level4 = 1;
    public int level5 = 1;
    public int level6 = 1;
    public int level7 = 1;
    public int level8 = 1;
    public int level9 = 1;
    public int level10 = 1;
    public boolean pendingSend = false;
    /**
     * Holds one byte until it is replaced.
     */
    public byte[] frameBuffer = new byte[1];
    // sends the dimmer or speed value of the page currently shown; dimmer values are offset by 11
    public Handler dimmerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int value = msg.arg1;

                new StringBuilder().append("set dimmer:").append(value);
                // The page is checked again for each branch, so the value goes to the page showing
                // when the message is handled, not when it was sent.
                if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 0) {
                    // The raw slider value is saved before any offset is added, so a restored
                    // slider shows the user's value and not the wire value.
                    getPreferences(HomeActivity.this).edit().putInt("dim", value).apply();
                    if (useScaledDimmer(HomeActivity.this)) {
                        // The scaled curve maps 0 to 50 and 90 to 100 (90 * 5 / 9 + 50). Integer
                        // division rounds down, so 10 gives 55 and 1 gives 50.
                        value = value * 5 / 9 + 50;
                    } else {
                        // A plain offset is used instead, so 0 becomes 11 and 100 becomes 111.
                        value = value + 11;
                    }
                    // The cast keeps only the low 8 bits. Results above 127 become negative Java
                    // bytes, but the bit pattern sent is the same.
                    BleLightController.setBrightness(1, (byte)value);
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 1) {
                    getPreferences(HomeActivity.this).edit().putInt("dim2", value).apply();
                    value = value + 11;
                    BleLightController.setBrightness(4, (byte)value);

                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 2) {
                    getPreferences(HomeActivity.this).edit().putInt("dim3", value).apply();
                    value = value + 11;
                    BleLightController.setBrightness(5, (byte)value);

                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 3) {
                    // The speed is saved even when the starry effect is off, so the slider keeps
                    // its position. The device is only updated while the effect is on.
                    getPreferences(HomeActivity.this).edit().putInt("speed1", value).apply();
                    if (getStarryOn(HomeActivity.this)) {
                        // The speed sent is one higher than the slider, so slider 0 goes out as 1.
                        value = value + 1;
                        BleLightController.setSpeed(18, (byte)value);
                    }
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 4)
                {
                    getPreferences(HomeActivity.this).edit().putInt("dim7", value).apply();
                    // More than one effect can be on at once, and each gets the same brightness.
                    // The first two add 11 inline and leave value unchanged. If value were changed
                    // in place before the last check, that effect would get the offset twice.
                    if (getNightMode(HomeActivity.this))
                    {
                        BleLightController.setBrightness(12, (byte)(value + 11));
                    }
                    if (getGlimmerOn(HomeActivity.this))
                    {
                        BleLightController.setBrightness(15, (byte)(value + 11));
                    }
                    if (getSparkleOn(HomeActivity.this))
                    {
                        // Only the last branch changes value. Any check added after it would see
                        // the offset value.
                        value = value + 11;
                        BleLightController.setBrightness(16, (byte)value);
                    }

                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 5) {
                    getPreferences(HomeActivity.this).edit().putInt("dim4", value).apply();
                    value = value + 11;
                    BleLightController.setBrightness(17, (byte)value);
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 6) {
                    getPreferences(HomeActivity.this).edit().putInt("dim5", value).apply();
                    value = value + 11;
                    BleLightController.setBrightness(18, (byte)value);

                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 7)
                {
                    // On this page arg2 tells the two sliders apart: 2 is the speed level,
                    // anything else is the plain speed. Each is saved under its own key.
                    if (msg.arg2 == 2) {
                        getPreferences(HomeActivity.this).edit().putInt("speed2", value).apply();
                        if (getCascadeOn(HomeActivity.this))
                        {
                            // The level is inverted for the device: slider 0 sends 10, 10 sends 0,
                            // and 3 sends 7. Slider values above 10 would give negative results.
                            value = 10 - value;
                            BleLightController.setSpeedLevel(20, (byte)value);
                        }
                    } else {
                        getPreferences(HomeActivity.this).edit().putInt("speed3", value).apply();
                        if (getCascadeOn(HomeActivity.this))
                        {
                            // Same +1 offset as the starry speed, so slider 0 goes out as 1.
                            value = value + 1;
                            BleLightController.setSpeed(20, (byte)value);
                        }
                    }
                }
            }
        }
    };
    // turns the white slider value into a warm-white colour for the page currently shown
    public Handler whiteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // The channel is set again for every message, and pages with no white channel return
            // before sending anything.
            int channel = 1;
            if (msg.what == 1) {
                int value = msg.arg1;

                new StringBuilder().append("set white:").append(value);
                // Red stays at 255 while green and blue fall as the slider rises, so the colour
                // moves from white toward warm amber. For example, 0 gives (255, 255, 255) and 100
                // gives (255, 68, 5). Above 102 the blue value goes below 0.
                float level = value;
                int green = (int) (255.0F - 1.87F * level);
                int blue = (int) (255.0F - level * 2.5F);
                new StringBuilder().append("set rgb:255,").append(green).append(",").append(blue);
                if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 0) {
                    channel = 1;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 1) {
                    channel = 4;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 2) {
                    channel = 5;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 5) {
                    channel = 17;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 6) {
                    channel = 18;
                } else {
                    // Pages 3, 4 and 7 have no white channel, so nothing is sent and nothing is
                    // scheduled.
                    return;
                }
                BleLightController.setColor(channel, Color.rgb(255, green, blue));
                // The pending message is removed before a new one is scheduled, so a fast drag
                // produces a single 199 message 150 ms after the last move instead of one per
                // step.
                getSyncHandler(HomeActivity.this).removeMessages(199);
                getSyncHandler(HomeActivity.this).sendEmptyMessageDelayed(199, 150L);
            }
        }
    };
    /**
     * Raw List. The element type is not fixed here, so callers must cast what they read out.
     */
    public List deviceList = new ArrayList<>();

    public static int getEffectCount(HomeActivity activity)
    {
        return activity.effectCount;
    }

    public static boolean isPowerOn(HomeActivity activity)
    {
        return activity.powerOn;
    }

    public static TextView getStatusLabel(HomeActivity activity)
    {
        return activity.statusLabel;
    }

    public static TextView getRedValueLabel(HomeActivity activity)
    {
        return activity.redValueLabel;
    }

    /**
     * Stores the flag and returns it, so callers can set and test in one expression.
     */
    public static boolean setPaused(HomeActivity activity, boolean value)
    {
        activity.paused = value;
        return value;
    }

    public static boolean isLightShowOn(HomeActivity activity)
    {
        return activity.lightShowOn;
    }

    public static boolean isStrobeEnabled(HomeActivity activity)
    {
        return activity.strobeEnabled;
    }

    public static WheelView getBlueWheel(HomeActivity activity)
    {
        return activity.blueWheel;
    }

    public static int getProgramCount(HomeActivity activity)
    {
        return activity.programCount;
    }

    public static TextView getTitleLabel(HomeActivity activity)
    {
        return activity.titleLabel;
    }

    public static TextView getGreenLabel(HomeActivity activity)
    {
        return activity.greenLabel;
    }

    public static boolean isTimerRunning(HomeActivity activity)
    {
        return activity.timerRunning;
    }

    public static ImageView getTimerIcon(HomeActivity activity)
    {
        return activity.timerIcon;
    }

    public static boolean setLightShowOn(HomeActivity activity, boolean value)
    {
        activity.lightShowOn = value;
        return value;
    }

    public static boolean setStrobeEnabled(HomeActivity activity, boolean value)
    {
        activity.strobeEnabled = value;
        return value;
    }

    public static int getColorCount(HomeActivity activity)
    {
        return activity.colorCount;
    }

    public static boolean isTipsEnabled(HomeActivity activity)
    {
        return activity.tipsEnabled;
    }

    public static boolean setPowerOn(HomeActivity activity, boolean value)
    {
        activity.powerOn = value;
        return value;
    }

    public static TextView getValueLabel(HomeActivity activity)
    {
        return activity.valueLabel;
    }

    public static boolean setTimerRunning(HomeActivity activity, boolean value)
    {
        activity.timerRunning = value;
        return value;
    }

    public static boolean isColorDragging(HomeActivity activity)
    {
        return activity.colorDragging;
    }

    public static SlipButton getMusicSwitch(HomeActivity activity)
    {
        return activity.musicSwitch;
    }

    public static boolean isZoneEnabled(HomeActivity activity)
    {
        return activity.zoneEnabled;
    }

    /**
     * Used by the white handler to delay message 199. Whatever uses this handler must accept that
     * earlier pending 199 messages get removed.
     */
    public static Handler getSyncHandler(HomeActivity activity)
    {
        return activity.syncHandler;
    }

    public static int getPatternCount(HomeActivity activity)
    {
        return activity.patternCount;
    }

    public static TextView getSpeedLabel(HomeActivity activity)
    {
        return activity.speedLabel;
    }

    public static TextView getHeaderLabel(HomeActivity activity)
    {
        return activity.headerLabel;
    }

    public static ImageView getWhiteIcon(HomeActivity activity)
    {
        return activity.whiteIcon;
    }

    public static boolean setColorDragging(HomeActivity activity, boolean value)
    {
        activity.colorDragging = value;
        return value;
    }

    public static boolean isStepping(HomeActivity activity)
    {
        return activity.stepping;
    }

    public static boolean setZoneEnabled(HomeActivity activity, boolean value)
    {
        activity.zoneEnabled = value;
        return value;
    }

    public static WheelView getWhiteWheel(HomeActivity activity)
    {
        return activity.whiteWheel;
    }

    public static boolean setTipsEnabled(HomeActivity activity, boolean value)
    {
        activity.tipsEnabled = value;
        return value;
    }

    public static TextView getEffectLabel(HomeActivity activity)
    {
        return activity.effectLabel;
    }

    public static TextView getPresetLabel(HomeActivity activity)
    {
        return activity.presetLabel;
    }

    public static TextView getBlueValueLabel(HomeActivity activity)
    {
        return activity.blueValueLabel;
    }

    public static TextView getDimmerPercentLabel(HomeActivity activity)
    {
        return activity.dimmerPercentLabel;
    }

    public static boolean setStepping(HomeActivity activity, boolean value)
    {
        activity.stepping = value;
        return value;
    }

    public static boolean isColorEnabled(HomeActivity activity)
    {
        return activity.colorEnabled;
    }

    /**
     * Lets code outside this class trigger the private view refresh.
     */
    public static void invokeUpdateViews(HomeActivity activity)
    {
        activity.updateViews();
    }

    public static Vibrator getVibrator(HomeActivity activity)
    {
        return activity.vibrator;
    }

    public static TextView getSubtitleLabel(HomeActivity activity)
    {
        return activity.subtitleLabel;
    }

    public static TextView getCountLabel(HomeActivity activity)
    {
        return activity.countLabel;
    }

    public static boolean isStrobeRunning(HomeActivity activity)
    {
        return activity.strobeRunning;
    }

    public static boolean isMusicPlaying(HomeActivity activity)
    {
        return activity.musicPlaying;
    }

    public static boolean isRefreshing(HomeActivity activity)
    {
        return activity.refreshing;
    }

    public static boolean setColorEnabled(HomeActivity activity, boolean value)
    {
        activity.colorEnabled = value;
        return value;
    }

    public static int getModeCount(HomeActivity activity)
    {
        return activity.modeCount;
    }

    /**
     * Returns the activity's single MediaPlayer. Callers share it, so they should not release it
     * on their own.
     */
    public static MediaPlayer getClickPlayer(HomeActivity activity)
    {
        return activity.mediaPlayer;
    }

    public static TextView getTimeLabel(HomeActivity activity)
    {
        return activity.timeLabel;
    }

    public static CheckBox getRedCheck(HomeActivity activity)
    {
        return activity.redCheck;
    }

    public static boolean setStrobeRunning(HomeActivity activity, boolean value)
    {
        activity.strobeRunning = value;
        return value;
    }

    public static boolean setMusicPlaying(HomeActivity activity, boolean value)
    {
        activity.musicPlaying = value;
        return value;
    }

    public static boolean setRefreshing(HomeActivity activity, boolean value)
    {
        activity.refreshing = value;
        return value;
    }

    public static boolean isMusicEnabled(HomeActivity activity)
    {
        return activity.musicEnabled;
    }

    public static WheelView getDimmerWheel(HomeActivity activity)
    {
        return activity.dimmerWheel;
    }

    /**
     * Every handler branch reads this flipper. Its child index (0 to 7) picks the channel, so
     * changing the page order changes which lights each slider controls.
     */
    public static ViewFlipper getModeFlipper(HomeActivity activity)
    {
        return activity.pageFlipper;
    }

    public static TextView getBlueLabel(HomeActivity activity)
    {
        return activity.blueLabel;
    }

    public static int getPendingCommand(HomeActivity activity)
    {
        return activity.pendingCommand;
    }

    public static ImageView getBlueIcon(HomeActivity activity)
    {
        return activity.blueIcon;
    }

    public static ImageView getRedIcon(HomeActivity activity)
    {
        return activity.redIcon;
    }

    public static SlipButton getTimerSwitch(HomeActivity activity)
    {
        return activity.timerSwitch;
    }

    public static boolean setMusicEnabled(HomeActivity activity, boolean value)
    {
        activity.musicEnabled = value;
        return value;
    }

    public static int getChannelCount(HomeActivity activity)
    {
        return activity.channelCount;
    }

    /**
     * Returns the buffer itself, not a copy, so writes through it change the activity's buffer.
     */
    public static byte[] getFrameBuffer(HomeActivity activity)
    {
        return activity.frameBuffer;
    }

    public static TextView getChannelLabel(HomeActivity activity)
    {
        return activity.channelLabel;
    }

    public static TextView getTipLabel(HomeActivity activity)
    {
        return activity.tipLabel;
    }

    public static boolean isFadeActive(HomeActivity activity)
    {
        return activity.fadeActive;
    }

    public static boolean isTimerSyncing(HomeActivity activity)
    {
        return activity.timerSyncing;
    }

    public static boolean isVibrateEnabled(HomeActivity activity)
    {
        return activity.vibrateEnabled;
    }

    public static CheckBox getBlueCheck(HomeActivity activity)
    {
        return activity.blueCheck;
    }

    public static WheelView getSpeedWheel(HomeActivity activity)
    {
        return activity.speedWheel;
    }

    /**
     * Reads the same field that setCurrentIndex writes.
     */
    public static int getCurrentIndex(HomeActivity activity)
    {
        return activity.selectedIndex;
    }

    public static TextView getModeLabel(HomeActivity activity)
    {
        return activity.modeLabel;
    }

    public static TextView getVersionLabel(HomeActivity activity)
    {
        return activity.versionLabel;
    }

    public static boolean setFadeActive(HomeActivity activity, boolean value)
    {
        activity.fadeActive = value;
        return value;
    }

    public static boolean setTimerSyncing(HomeActivity activity, boolean value)
    {
        activity.timerSyncing = value;
        return value;
    }

    public static boolean setVibrateEnabled(HomeActivity activity, boolean value)
    {
        activity.vibrateEnabled = value;
        return value;
    }

    public static boolean isTimerEnabled(HomeActivity activity)
    {
        return activity.timerEnabled;
    }

    public static int getPresetCount(HomeActivity activity)
    {
        return activity.presetCount;
    }

    public static int setCurrentIndex(HomeActivity activity, int value)
    {
        activity.selectedIndex = value;
        return value;
    }

    public static TextView getNameLabel(HomeActivity activity)
    {
        return activity.nameLabel;
    }

    public static boolean isBusy(HomeActivity activity)
    {
        return activity.busy;
    }

    public static TextView getGreenValueLabel(HomeActivity activity)
    {
        return activity.greenValueLabel;
    }

    public static TextView getSpeedPercentLabel(HomeActivity activity)
    {
        return activity.speedPercentLabel;
    }

    public static boolean isNetworkConnected(HomeActivity activity)
    {
        return activity.networkConnected;
    }

    public static boolean setTimerEnabled(HomeActivity activity, boolean value)
    {
        activity.timerEnabled = value;
        return value;
    }

    public static WheelView getSceneWheel(HomeActivity activity)
    {
        return activity.sceneWheel;
    }

    public static boolean isSpeedSyncing(HomeActivity activity)
    {
        return activity.speedSyncing;
    }

    public static TextView getDurationLabel(HomeActivity activity)
    {
        return activity.durationLabel;
    }

    public static boolean setBusy(HomeActivity activity, boolean value)
    {
        activity.busy = value;
        return value;
    }

    public static boolean isFadeRunning(HomeActivity activity)
    {
        return activity.fadeRunning;
    }

    public static boolean isLoopEnabled(HomeActivity activity)
    {
        return activity.loopEnabled;
    }

    public static boolean setNetworkConnected(HomeActivity activity, boolean value)
    {
        activity.networkConnected = value;
        return value;
    }

    public static boolean isShuffleEnabled(HomeActivity activity)
    {
        return activity.shuffleEnabled;
    }

    public static int getStepCount(HomeActivity activity)
    {
        return activity.stepCount;
    }

    public static boolean setSpeedSyncing(HomeActivity activity, boolean value)
    {
        activity.speedSyncing = value;
        return value;
    }

    public static boolean isSyncEnabled(HomeActivity activity)
    {
        return activity.syncEnabled;
    }

    public static ImageView getRefreshIcon(HomeActivity activity)
    {
        return activity.refreshIcon;
    }

    public static boolean setFadeRunning(HomeActivity activity, boolean value)
    {
        activity.fadeRunning = value;
        return value;
    }

    public static boolean isEffectSyncing(HomeActivity activity)
    {
        return activity.effectSyncing;
    }

    public static SlipButton getEffectSwitch(HomeActivity activity)
    {
        return activity.effectSwitch;
    }

    public static boolean setShuffleEnabled(HomeActivity activity, boolean value)
    {
        activity.shuffleEnabled = value;
        return value;
    }

    public static WheelView getColorWheel(HomeActivity activity)
    {
        return activity.colorWheel;
    }

    public static boolean isDimmerSyncing(HomeActivity activity)
    {
        return activity.dimmerSyncing;
    }

    public static TextView getWhiteValueLabel(HomeActivity activity)
    {
        return activity.whiteValueLabel;
    }

    public static TextView getRedLabel(HomeActivity activity)
    {
        return activity.redLabel;
    }

    public static ImageView getGreenIcon(HomeActivity activity)
    {
        return activity.greenIcon;
    }

    public static boolean setEffectSyncing(HomeActivity activity, boolean value)
    {
        activity.effectSyncing = value;
        return value;
    }

    public static boolean isShootEnabled(HomeActivity activity)
    {
        return activity.shootEnabled;
    }

    public static int getSceneCount(HomeActivity activity)
    {
        return activity.sceneCount;
    }

    public static boolean isEffectEnabled(HomeActivity activity)
    {
        return activity.effectEnabled;
    }

    public static boolean setDimmerSyncing(HomeActivity activity, boolean value)
    {
        activity.dimmerSyncing = value;
        return value;
    }

    public static boolean setSyncEnabled(HomeActivity activity, boolean value)
    {
        activity.syncEnabled = value;
        return value;
    }

    public static boolean isConnected(HomeActivity activity)
    {
        return activity.connected;
    }

    public static boolean isColorSyncing(HomeActivity activity)
    {
        return activity.colorSyncing;
    }

    public static boolean setLoopEnabled(HomeActivity activity, boolean value)
    {
        activity.loopEnabled = value;
        return value;
    }

    public static boolean setShootEnabled(HomeActivity activity, boolean value)
    {
        activity.shootEnabled = value;
        return value;
    }

}
