package com.dorsanor.applights;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import adapter.ArrayWheelAdapter;

/**
 * Activity that keeps the light-control screen state in public fields, with static accessors below
 * so other classes can read and change that state on a given instance. Every accessor dereferences
 * its argument without a check, so passing null throws NullPointerException.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
    /**
     * The six lists below are static and are not assigned here, so they stay null until something
     * assigns them. Being static, they are shared by every instance of this activity and outlive
     * any one instance.
     */
    public static String[] lightEffectList;
    public static String[] dynamicEffectList;
    public static String[] staticEffectList;
    public static String[] cascadeEffectList;
    public static String[] flashColorList;
    public static String[] patternTypeList;
    /**
     * Sixteen entries. "LightShow" comes first, followed by every non-empty mix of Red, Green,
     * Blue and White in that fixed order: 4 single colors, 6 pairs, 4 triples and 1 of all four (4
     * + 6 + 4 + 1 = 15, plus "LightShow" = 16). Inserting or reordering entries shifts the
     * position of every name after that point.
     */
    public static String[] colorModesSet6 = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green", "Red & Blue",
            "Green & Blue", "Red & White", "Green & White", "Blue & White", "Red, Green & Blue", "Red, Green & White",
            "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    /**
     * Seven names, with "LightShow" last, unlike colorModesSet6 where it is first.
     */
    public static String[] lightEffects = {"Steady", "Sparkle", "Glimmer", "Starry Night", "Turning", "X-Line", "LightShow"};
    /**
     * Twenty-one names. The whites come first, then the colors.
     */
    public static String[] colorTemperatureNames = {"Pure White", "Warm White", "Polar White", "Soft White", "Antique White",
            "Incandescent White", "Gold", "Red", "Orange", "Golden Yellow", "Acid Yellow", "Chartreuse", "Green",
            "Mint", "Turquoise", "Blue", "Royal Blue", "Lavender", "Pink", "Fuchsia", "Purple"};
    /**
     * Single-entry list holding only "Steady".
     */
    public static String[] steadyEffect = {"Steady"};
    public static String[] glimmerFirstItems = {"Glimmer", "Sparkle", "Starry Night"};
    /**
     * "Cascade off" is the first entry, so position 0 of this list means the cascade is off rather
     * than naming an effect.
     */
    public static String[] cascadeEffectNames = {"Cascade off", "Glimmer", "Sparkle", "Starry Night", "Classic Cascade"};
    public TextView subtitleText;
    public ImageView pauseIcon;
    public TextView statusText;
    public TextView hintText;
    public CheckBox timerCheck;
    public ImageView nextIcon;
    public TextView warmWhiteText;
    public CheckBox repeatCheck;
    public ImageView backIcon;
    public TextView levelText;
    public TextView percentText;
    public ImageView connectIcon;
    public SlipButton redSwitch;
    public SeekBar redSeekBar;
    public TextView brightnessText;
    public TextView sensitivityText;
    public SlipButton greenSwitch;
    public SeekBar greenSeekBar;
    public TextView timerText;
    public TextView volumeText;
    public SlipButton blueSwitch;
    public SeekBar blueSeekBar;
    public TextView delayText;
    public TextView frequencyText;
    public SlipButton whiteSwitch;
    public SeekBar whiteSeekBar;
    public TextView durationText;
    public TextView channelText;
    public SlipButton steadySwitch;
    public SeekBar brightnessSeekBar;
    public MediaPlayer mediaPlayer;
    public TextView intervalText;
    public TextView groupText;
    public SlipButton strobeSwitch;
    public SeekBar speedSeekBar;
    public WheelView modeWheel;
    public TextView countText;
    public TextView zoneText;
    public SlipButton musicSwitch;
    public SeekBar sensitivitySeekBar;
    public WheelView effectWheel;
    public TextView repeatText;
    public TextView deviceText;
    public SlipButton fadeSwitch;
    /**
     * The five color and level values default to 0 until they are assigned.
     */
    public int redValue;
    public WheelView colorWheel;
    public TextView startTimeText;
    public TextView versionText;
    public SlipButton timerSwitch;
    public int greenValue;
    public WheelView speedWheel;
    public TextView endTimeText;
    public TextView messageText;
    public SlipButton autoSwitch;
    public int blueValue;
    public WheelView hourWheel;
    public TextView hourText;
    public TextView captionText;
    public SlipButton cascadeSwitch;
    public int whiteValue;
    public WheelView minuteWheel;
    public TextView minuteText;
    public TextView footerText;
    public SlipButton powerSwitch;
    public int brightnessValue;
    public WheelView secondWheel;
    public TextView secondText;
    public TextView headerText;
    public SlipButton effectSwitch;
    public int speedValue;
    public ViewFlipper pageFlipper;
    public WheelView delayWheel;
    public TextView dayText;
    public TextView detailText;
    public ArrayWheelAdapter lightController;
    public WheelView cascadeWheel;
    public WheelView flashWheel;
    public TextView weekText;
    public WheelView classicWheel;
    public WheelView patternWheel;
    public TextView clockText;
    public TextView redText;
    public TextView greenText;
    /**
     * Starts at 0 and is advanced through incrementClickCount.
     */
    public int clickCount;
    public TextView blueText;
    public ImageView powerIcon;
    public TextView titleText;
    public ImageView playIcon;
    /**
     * Most feature flags start true, while the per-effect and per-color flags below start false.
     */
    public boolean firstPage = true;
    public boolean soundEnabled = true;
    public boolean vibrateEnabled = true;
    public boolean autoEnabled = true;
    public boolean timerEnabled = true;
    public boolean effectEnabled = true;
    public boolean paused = false;
    public boolean firstLaunch = true;
    /**
     * Both stay null until assigned, so readers must allow for null before the first assignment.
     */
    public ProgressDialog progressDialog = null;
    public Vibrator vibrator = null;
    public boolean redOn = false;
    public boolean greenOn = false;
    public boolean blueOn = false;
    public boolean whiteOn = false;
    public boolean musicOn = false;
    public boolean fadeOn = false;
    public boolean flashOn = false;
    public boolean glimmerOn = false;
    public boolean strobeOn = false;
    public boolean twinkleOn = false;
    public boolean sparkleOn = false;
    public boolean starryOn = false;
    public boolean steadyOn = false;
    public boolean turningOn = false;
    public boolean xLineOn = false;
    public boolean backgroundOn = true;
    public boolean replayOn = true;
    public boolean confirmExit = true;
    public boolean autoSave = true;
    public boolean autoPlay = true;
    public boolean showHints = true;
    public boolean keepScreenOn = true;
    public boolean sendAll = true;
    public boolean repeatAll = true;
    public boolean dialogShown = false;
    public boolean dimmerChanging = false;
    public boolean sending = false;
    public boolean timerRunning = false;
    /**
     * These channel numbers and codes are plain instance fields, not constants. Each activity gets
     * its own copy, and any code holding the instance can change them.
     */
    public int channelRed = 1;
    public int channelStrobe = 7;
    public int channelMode = 8;
    public int channelZone = 9;
    public int channelSync = 10;
    /**
     * Fields named by their own value (code18, code19, code30, code35) hold that number.
     */
    public int code18 = 18;
    public int code19 = 19;
    public int code30 = 30;
    public int codeImport = 25;
    public int codeExport = 26;
    public int codeConnect = 27;
    public int codeDisconnect = 28;
    public int codeSettings = 31;
    public int codeSave = 32;
    public int codeLoad = 33;
    public int codeShare = 34;
    public int code35 = 35;

    // Static accessors for the activity's fields and update methods.

    public static int getChannelRed(HomeActivity activity) {
        // Reads the current value at call time. Later changes to the field are not reflected in a
        // value already returned.
        return activity.channelRed;
    }

    /**
     * Runs updateClassicWheels on the given instance, not on any static state.
     */
    public static void callUpdateClassicWheels(HomeActivity activity) {
        activity.updateClassicWheels();
    }

    public static boolean getSteadyOn(HomeActivity activity) {
        return activity.steadyOn;
    }

    public static TextView getTitleText(HomeActivity activity) {
        return activity.titleText;
    }

    /**
     * Like every setter here, this one returns the value it stored. That lets a call stand in for
     * a Java assignment expression, as in `if (setRedOn(a, x))`.
     */
    public static boolean setRedOn(HomeActivity activity, boolean value) {
        activity.redOn = value;
        return value;
    }

    public static boolean getStarryOn(HomeActivity activity) {
        return activity.starryOn;
    }

    public static ImageView getNextIcon(HomeActivity activity) {
        return activity.nextIcon;
    }

    public static CheckBox getTimerCheck(HomeActivity activity) {
        return activity.timerCheck;
    }

    public static WheelView getEffectWheel(HomeActivity activity) {
        return activity.effectWheel;
    }

    /**
     * The return value is the argument, not the previous state of the flag.
     */
    public static boolean setEffectEnabled(HomeActivity activity, boolean value) {
        activity.effectEnabled = value;
        return value;
    }

    public static boolean setSteadyOn(HomeActivity activity, boolean value) {
        activity.steadyOn = value;
        return value;
    }

    public static TextView getRedText(HomeActivity activity) {
        return activity.redText;
    }

    public static ImageView getPowerIcon(HomeActivity activity) {
        return activity.powerIcon;
    }

    public static boolean setStarryOn(HomeActivity activity, boolean value) {
        activity.starryOn = value;
        return value;
    }

    public static boolean getBackgroundOn(HomeActivity activity) {
        return activity.backgroundOn;
    }

    public static boolean getAutoEnabled(HomeActivity activity) {
        return activity.autoEnabled;
    }

    /**
     * Forwards to the instance method, so any effect depends entirely on updateModeWheels.
     */
    public static void callUpdateModeWheels(HomeActivity activity) {
        activity.updateModeWheels();
    }

    public static int getCodeSave(HomeActivity activity) {
        return activity.codeSave;
    }

    public static boolean getStrobeOn(HomeActivity activity) {
        return activity.strobeOn;
    }

    public static TextView getLevelText(HomeActivity activity) {
        return activity.levelText;
    }

    public static TextView getHourText(HomeActivity activity) {
        return activity.hourText;
    }

    public static boolean setVibrateEnabled(HomeActivity activity, boolean value) {
        activity.vibrateEnabled = value;
        return value;
    }

    public static boolean setBackgroundOn(HomeActivity activity, boolean value) {
        activity.backgroundOn = value;
        return value;
    }

    public static boolean getSending(HomeActivity activity) {
        return activity.sending;
    }

    public static int getChannelStrobe(HomeActivity activity) {
        return activity.channelStrobe;
    }

    public static WheelView getCascadeWheel(HomeActivity activity) {
        return activity.cascadeWheel;
    }

    public static boolean setStrobeOn(HomeActivity activity, boolean value) {
        activity.strobeOn = value;
        return value;
    }

    public static TextView getSubtitleText(HomeActivity activity) {
        return activity.subtitleText;
    }

    public static boolean getGreenOn(HomeActivity activity) {
        return activity.greenOn;
    }

    public static TextView getWeekText(HomeActivity activity) {
        return activity.weekText;
    }

    public static boolean getDialogShown(HomeActivity activity) {
        return activity.dialogShown;
    }

    /**
     * Sets the flag only. Nothing here acts on the change of state.
     */
    public static boolean setSending(HomeActivity activity, boolean value) {
        activity.sending = value;
        return value;
    }

    public static WheelView getColorWheel(HomeActivity activity) {
        return activity.colorWheel;
    }

    public static int getCodeLoad(HomeActivity activity) {
        return activity.codeLoad;
    }

    public static boolean getFirstPage(HomeActivity activity) {
        return activity.firstPage;
    }

    public static TextView getBlueText(HomeActivity activity) {
        return activity.blueText;
    }

    public static boolean setGreenOn(HomeActivity activity, boolean value) {
        activity.greenOn = value;
        return value;
    }

    public static boolean getWhiteOn(HomeActivity activity) {
        return activity.whiteOn;
    }

    /**
     * Writes the flag whether or not a dialog is actually showing, so it only stays accurate if
     * callers set it wherever dialogs open and close.
     */
    public static boolean setDialogShown(HomeActivity activity, boolean value) {
        activity.dialogShown = value;
        return value;
    }

    public static boolean setAutoEnabled(HomeActivity activity, boolean value) {
        activity.autoEnabled = value;
        return value;
    }

    public static int getChannelMode(HomeActivity activity) {
        return activity.channelMode;
    }

    public static WheelView getFlashWheel(HomeActivity activity) {
        return activity.flashWheel;
    }

    public static boolean getTwinkleOn(HomeActivity activity) {
        return activity.twinkleOn;
    }

    public static TextView getSensitivityText(HomeActivity activity) {
        return activity.sensitivityText;
    }

    public static ImageView getPlayIcon(HomeActivity activity) {
        return activity.playIcon;
    }

    public static boolean setWhiteOn(HomeActivity activity, boolean value) {
        activity.whiteOn = value;
        return value;
    }

    public static SlipButton getRedSwitch(HomeActivity activity) {
        return activity.redSwitch;
    }

    public static SlipButton getTimerSwitch(HomeActivity activity) {
        return activity.timerSwitch;
    }

    public static WheelView getSpeedWheel(HomeActivity activity) {
        return activity.speedWheel;
    }

    /**
     * Thin forwarder to updateEffectWheels on the given activity.
     */
    public static void callUpdateEffectWheels(HomeActivity activity) {
        activity.updateEffectWheels();
    }

    public static boolean setTwinkleOn(HomeActivity activity, boolean value) {
        activity.twinkleOn = value;
        return value;
    }

    public static TextView getHintText(HomeActivity activity) {
        return activity.hintText;
    }

    public static int getWhiteValue(HomeActivity activity) {
        return activity.whiteValue;
    }

    public static ImageView getBackIcon(HomeActivity activity) {
        return activity.backIcon;
    }

    public static boolean getReplayOn(HomeActivity activity) {
        return activity.replayOn;
    }

    public static boolean getSendAll(HomeActivity activity) {
        return activity.sendAll;
    }

    public static CheckBox getRepeatCheck(HomeActivity activity) {
        return activity.repeatCheck;
    }

    public static int getCodeShare(HomeActivity activity) {
        return activity.codeShare;
    }

    /**
     * Stores the flag only. Whether the displayed page actually changes is not handled here.
     */
    public static boolean setFirstPage(HomeActivity activity, boolean value) {
        activity.firstPage = value;
        return value;
    }

    public static TextView getGreenText(HomeActivity activity) {
        return activity.greenText;
    }

    public static boolean getFlashOn(HomeActivity activity) {
        return activity.flashOn;
    }

    public static boolean getTurningOn(HomeActivity activity) {
        return activity.turningOn;
    }

    public static boolean setReplayOn(HomeActivity activity, boolean value) {
        activity.replayOn = value;
        return value;
    }

    public static boolean setSendAll(HomeActivity activity, boolean value) {
        activity.sendAll = value;
        return value;
    }

    /**
     * Thin forwarder to updateTimerWheels on the given activity.
     */
    public static void callUpdateTimerWheels(HomeActivity activity) {
        activity.updateTimerWheels();
    }

    public static WheelView getClassicWheel(HomeActivity activity) {
        return activity.classicWheel;
    }

    public static boolean getGlimmerOn(HomeActivity activity) {
        return activity.glimmerOn;
    }

    public static TextView getPercentText(HomeActivity activity) {
        return activity.percentText;
    }

    public static boolean setFlashOn(HomeActivity activity, boolean value) {
        activity.flashOn = value;
        return value;
    }

    public static boolean setTurningOn(HomeActivity activity, boolean value) {
        activity.turningOn = value;
        return value;
    }

    public static boolean getDimmerChanging(HomeActivity activity) {
        return activity.dimmerChanging;
    }

    public static boolean getTimerRunning(HomeActivity activity) {
        return activity.timerRunning;
    }

    public static int getChannelZone(HomeActivity activity) {
        return activity.channelZone;
    }

    public static int getCode35(HomeActivity activity) {
        return activity.code35;
    }

    public static boolean setGlimmerOn(HomeActivity activity, boolean value) {
        activity.glimmerOn = value;
        return value;
    }

    public static boolean getSoundEnabled(HomeActivity activity) {
        return activity.soundEnabled;
    }

    public static TextView getMinuteText(HomeActivity activity) {
        return activity.minuteText;
    }

    public static TextView getClockText(HomeActivity activity) {
        return activity.clockText;
    }

    /**
     * Sets the flag only. Nothing here guards against concurrent changes.
     */
    public static boolean setDimmerChanging(HomeActivity activity, boolean value) {
        activity.dimmerChanging = value;
        return value;
    }

    public static boolean setTimerRunning(HomeActivity activity, boolean value) {
        activity.timerRunning = value;
        return value;
    }

    public static WheelView getHourWheel(HomeActivity activity) {
        return activity.hourWheel;
    }

    public static WheelView getPatternWheel(HomeActivity activity) {
        return activity.patternWheel;
    }

    public static int getClickCount(HomeActivity activity) {
        return activity.clickCount;
    }

    public static TextView getStatusText(HomeActivity activity) {
        return activity.statusText;
    }

    public static boolean getBlueOn(HomeActivity activity) {
        return activity.blueOn;
    }

    public static boolean getMusicOn(HomeActivity activity) {
        return activity.musicOn;
    }

    public static SlipButton getGreenSwitch(HomeActivity activity) {
        return activity.greenSwitch;
    }

    public static SlipButton getAutoSwitch(HomeActivity activity) {
        return activity.autoSwitch;
    }

    public static int getChannelSync(HomeActivity activity) {
        return activity.channelSync;
    }

    public static boolean getTimerEnabled(HomeActivity activity) {
        return activity.timerEnabled;
    }

    // Returns the count before incrementing it.
    public static int incrementClickCount(HomeActivity activity) {
        // The read and the write are separate steps and are not atomic, so calls made from two
        // threads at once can return the same value.
        return activity.clickCount++;
    }

    public static boolean setSoundEnabled(HomeActivity activity, boolean value) {
        activity.soundEnabled = value;
        return value;
    }

    public static boolean setBlueOn(HomeActivity activity, boolean value) {
        activity.blueOn = value;
        return value;
    }

    public static boolean setMusicOn(HomeActivity activity, boolean value) {
        activity.musicOn = value;
        return value;
    }

    public static boolean getConfirmExit(HomeActivity activity) {
        return activity.confirmExit;
    }

    public static boolean getRepeatAll(HomeActivity activity) {
        return activity.repeatAll;
    }

    public static WheelView getMinuteWheel(HomeActivity activity) {
        return activity.minuteWheel;
    }

    public static boolean setTimerEnabled(HomeActivity activity, boolean value) {
        activity.timerEnabled = value;
        return value;
    }

    public static boolean getFadeOn(HomeActivity activity) {
        return activity.fadeOn;
    }

    public static TextView getWarmWhiteText(HomeActivity activity) {
        return activity.warmWhiteText;
    }

    public static ImageView getPauseIcon(HomeActivity activity) {
        return activity.pauseIcon;
    }

    public static ImageView getConnectIcon(HomeActivity activity) {
        return activity.connectIcon;
    }

    public static boolean setConfirmExit(HomeActivity activity, boolean value) {
        activity.confirmExit = value;
        return value;
    }

    public static boolean setRepeatAll(HomeActivity activity, boolean value) {
        activity.repeatAll = value;
        return value;
    }

    /**
     * Thin forwarder to updateCascadeWheels on the given activity.
     */
    public static void callUpdateCascadeWheels(HomeActivity activity) {
        activity.updateCascadeWheels();
    }

    public static boolean getSyncOn(HomeActivity activity) {
        return activity.syncOn;
    }

    public static boolean setFadeOn(HomeActivity activity, boolean value) {
        activity.fadeOn = value;
        return value;
    }

    public static TextView getCaptionText(HomeActivity activity) {
        return activity.captionText;
    }

    public static TextView getIntervalText(HomeActivity activity) {
        return activity.intervalText;
    }

    public static TextView getDateText(HomeActivity activity) {
        return activity.dateText;
    }

    public static boolean getResumed(HomeActivity activity) {
        return activity.resumed;
    }

    public static boolean getPlaying(HomeActivity activity) {
        return activity.playing;
    }

    public static int getChannelGreen(HomeActivity activity) {
        return activity.channelGreen;
    }

    public static WheelView getModeWheel(HomeActivity activity) {
        return activity.modeWheel;
    }

    public static boolean getDimmerOn(HomeActivity activity) {
        return activity.dimmerOn;
    }

    public static TextView getDelayText(HomeActivity activity) {
        return activity.delayText;
    }

    public static boolean getCascadeOn(HomeActivity activity) {
        return activity.cascadeOn;
    }

    public static boolean getRandomOn(HomeActivity activity) {
        return activity.randomOn;
    }

    public static boolean setResumed(HomeActivity activity, boolean value) {
        activity.resumed = value;
        return value;
    }

    public static boolean setPlaying(HomeActivity activity, boolean value) {
        activity.playing = value;
        return value;
    }

    public static WheelView getSecondWheel(HomeActivity activity) {
        return activity.secondWheel;
    }

    /**
     * Thin forwarder to updateColorWheels on the given activity.
     */
    public static void callUpdateColorWheels(HomeActivity activity) {
        activity.updateColorWheels();
    }

    public static boolean setDimmerOn(HomeActivity activity, boolean value) {
        activity.dimmerOn = value;
        return value;
    }

    public static TextView getModeText(HomeActivity activity) {
        return activity.modeText;
    }

    public static boolean setCascadeOn(HomeActivity activity, boolean value) {
        activity.cascadeOn = value;
        return value;
    }

    public static boolean setRandomOn(HomeActivity activity, boolean value) {
        activity.randomOn = value;
        return value;
    }

    public static boolean getTimerMode(HomeActivity activity) {
        return activity.timerMode;
    }

    public static SlipButton getCascadeSwitch(HomeActivity activity) {
        return activity.cascadeSwitch;
    }

    public static int getChannelBlue(HomeActivity activity) {
        return activity.channelBlue;
    }

    public static int getCodeDelay(HomeActivity activity) {
        return activity.codeDelay;
    }

    public static boolean getNightMode(HomeActivity activity) {
        return activity.nightMode;
    }

    public static TextView getWhiteText(HomeActivity activity) {
        return activity.whiteText;
    }

    public static ImageView getDeviceIcon(HomeActivity activity) {
        return activity.deviceIcon;
    }

    public static boolean getMusicMode(HomeActivity activity) {
        return activity.musicMode;
    }

    public static SlipButton getBlueSwitch(HomeActivity activity) {
        return activity.blueSwitch;
    }

    public static boolean getPowerOn(HomeActivity activity) {
        return activity.powerOn;
    }

    public static WheelView getDelayWheel(HomeActivity activity) {
        return activity.delayWheel;
    }

    public static boolean setSyncOn(HomeActivity activity, boolean value) {
        activity.syncOn = value;
        return value;
    }

    public static boolean setNightMode(HomeActivity activity, boolean value) {
        activity.nightMode = value;
        return value;
    }

    public static TextView getFrequencyText(HomeActivity activity) {
        return activity.frequencyText;
    }

    public static TextView getCountText(HomeActivity activity) {
        return activity.countText;
    }

    public static ImageView getColorIcon(HomeActivity activity) {
        return activity.colorIcon;
    }

    public static boolean setTimerMode(HomeActivity activity, boolean value) {
        activity.timerMode = value;
        return value;
    }

    public static boolean setPowerOn(HomeActivity activity, boolean value) {
        activity.powerOn = value;
        return value;
    }

    public static CheckBox getLoopCheck(HomeActivity activity) {
        return activity.loopCheck;
    }

    public static WheelView getStartWheel(HomeActivity activity) {
        return activity.startWheel;
    }

    public static boolean getDayMode(HomeActivity activity) {
        return activity.dayMode;
    }

    public static TextView getEffectText(HomeActivity activity) {
        return activity.effectText;
    }

    public static boolean getClassicOn(HomeActivity activity) {
        return activity.classicOn;
    }

    public static boolean setMusicMode(HomeActivity activity, boolean value) {
        activity.musicMode = value;
        return value;
    }

    public static boolean getShowHints(HomeActivity activity) {
        return activity.showHints;
    }

    public static boolean getRefreshing(HomeActivity activity) {
        return activity.refreshing;
    }

    /**
     * Thin forwarder to updateFlashWheels on the given activity.
     */
    public static void callUpdateFlashWheels(HomeActivity activity) {
        activity.updateFlashWheels();
    }

    public static int getCodeDuration(HomeActivity activity) {
        return activity.codeDuration;
    }

    public static boolean setDayMode(HomeActivity activity, boolean value) {
        activity.dayMode = value;
        return value;
    }

    public static TextView getColorText(HomeActivity activity) {
        return activity.colorText;
    }

    public static boolean setClassicOn(HomeActivity activity, boolean value) {
        activity.classicOn = value;
        return value;
    }

    public static TextView getStartTimeText(HomeActivity activity) {
        return activity.startTimeText;
    }

    public static boolean setShowHints(HomeActivity activity, boolean value) {
        activity.showHints = value;
        return value;
    }

    public static boolean setRefreshing(HomeActivity activity, boolean value) {
        activity.refreshing = value;
        return value;
    }

    public static int getChannelWhite(HomeActivity activity) {
        return activity.channelWhite;
    }

    public static WheelView getStopWheel(HomeActivity activity) {
        return activity.stopWheel;
    }

    public static boolean getLoopOn(HomeActivity activity) {
        return activity.loopOn;
    }

    public static TextView getSpeedText(HomeActivity activity) {
        return activity.speedText;
    }

    public static ImageView getSettingsIcon(HomeActivity activity) {
        return activity.settingsIcon;
    }

    public static boolean getLightShowOn(HomeActivity activity) {
        return activity.lightShowOn;
    }

    public static boolean getStopping(HomeActivity activity) {
        return activity.stopping;
    }

    public static boolean getLightShowMode(HomeActivity activity) {
        return activity.lightShowMode;
    }

    public static WheelView getDurationWheel(HomeActivity activity) {
        return activity.durationWheel;
    }

    /**
     * Thin forwarder to updateSpeedWheels on the given activity.
     */
    public static void callUpdateSpeedWheels(HomeActivity activity) {
        activity.updateSpeedWheels();
    }

    public static boolean setLoopOn(HomeActivity activity, boolean value) {
        activity.loopOn = value;
        return value;
    }

    public static int getRedValue(HomeActivity activity) {
        return activity.redValue;
    }

    public static int getBrightnessValue(HomeActivity activity) {
        return activity.brightnessValue;
    }

    public static boolean setLightShowOn(HomeActivity activity, boolean value) {
        activity.lightShowOn = value;
        return value;
    }

    public static boolean setStopping(HomeActivity activity, boolean value) {
        activity.stopping = value;
        return value;
    }

    public static SlipButton getEffectSwitch(HomeActivity activity) {
        return activity.effectSwitch;
    }

    public static int getCode19(HomeActivity activity) {
        return activity.code19;
    }
}
