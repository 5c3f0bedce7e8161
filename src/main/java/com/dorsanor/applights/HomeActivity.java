package com.dorsanor.applights;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.dorsanor.applights.view.MusicColorView;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;
import app.device.BleLightController;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import java.util.Map;
import app.res.DrawableRes;
import java.util.ArrayList;
import java.util.List;
import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothGatt;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.location.LocationManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import java.lang.reflect.Method;
import app.res.StringRes;
import wheel.ArrayWheelAdapter;
import android.view.MotionEvent;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.ToggleListener;
import app.device.WheelChangedListener;
import android.view.animation.AnimationUtils;
import app.res.AnimRes;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import app.res.RawRes;

/**
 * Main control screen. Each ViewFlipper page drives its own set of device channels, and the two
 * handlers below turn slider values into commands for whichever page is showing. The static
 * getters and setters let other classes read and change its fields. Each setter returns the value
 * it stored so it can be used inside an expression.
 *
 * Activity that keeps the light-control screen state in public fields, with static accessors below
 * so other classes can read and change that state on a given instance. Every accessor dereferences
 * its argument without a check, so passing null throws NullPointerException.
 *
 * This screen holds one card per light type and one page per effect group. Each Select button
 * turns the wheel positions into a single program index, sends it to the online lights of that
 * group, and saves the choice in preferences.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {

    public static String[] wheelItems1;
    public static String[] wheelItems2;
    public static String[] wheelItems3;
    public static String[] wheelItems4;
    public static String[] wheelItems5;
    public static String[] wheelItems6;
    public static String[] wheelItems7;
    public static String[] wheelItems8;
    public static String[] wheelItems9;
    public static String[] wheelItems10;
    public static String[] effectNames = {"Stary Night", "Glimmer", "Sparkle", "Diy-1", "Diy-2", "Diy-3"};
    public static String[] lightShowColorNames = {"LightShow", "Red", "Green", "Blue", "Red, Red & Green",
            "Red, Red & Blue", "Blue, Blue & Green", "Red, Blue & Green", "White", "White & Red", "White & Blue",
            "White & Green", "Red, White & Blue", "White, Red, Green & Blue", "Red, White & Green"};
    public static String[] rgbwColorNames = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green",
            "Red & Blue", "Red & White", "Green & Blue", "Green & White", "Blue & White", "Red, Green & Blue",
            "Red, Green & White", "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    public static String[] gopwColorNames = {"LightShow", "Green", "Orange", "Purple", "White", "Green & Orange",
            "Green & Purple", "Green & White", "Orange & Purple", "Orange & White", "Purple & White",
            "Green, Orange & Purple", "Green, Orange & White", "Green, Purple & White", "Orange, Purple & White",
            "Green, Orange, Purple & White"};
    public static String[] rgbwColorNamesAlt = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green",
            "Red & Blue", "Green & Blue", "Red & White", "Green & White", "Blue & White", "Red, Green & Blue",
            "Red, Green & White", "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    public static String[] gopwColorNamesAlt = {"LightShow", "Green", "Orange", "Purple", "White", "Green & Orange",
            "Green & Purple", "Orange & Purple", "Green & White", "Orange & White", "Purple & White",
            "Green, Orange & Purple", "Green, Orange & White", "Green, Purple & White", "Orange, Purple & White",
            "Green, Orange, Purple & White"};
    public static String[] rgbwColorNamesAlt2 = {"LightShow", "Red", "Green", "Blue", "White", "Red & Green",
            "Red & Blue", "Green & Blue", "Red & White", "Green & White", "Blue & White", "Red, Green & Blue",
            "Red, Green & White", "Red, Blue & White", "Green, Blue & White", "Red, Green, Blue & White"};
    public static String[] patternNames = {"Steady", "Sparkle", "Glimmer", "Starry Night", "Turning", "X-Line",
            "LightShow"};
    public static String[] colorNames = {"Pure White", "Warm White", "Polar White", "Soft White", "Antique White",
            "Incandescent White", "Gold", "Red", "Orange", "Golden Yellow", "Acid Yellow", "Chartreuse", "Green",
            "Mint", "Turquoise", "Blue", "Royal Blue", "Lavender", "Pink", "Fuchsia", "Purple"};
    public static String[] steadyNames = {"Steady"};
    public TextView textView1;
    public TextView textView2;
    public CheckBox channelCheckBox1;
    public CheckBox channelCheckBox2;
    public TextView textView3;
    public CheckBox channelCheckBox3;
    public TextView textView4;
    public CheckBox channelCheckBox4;
    public CheckBox channelCheckBox5;
    public CheckBox channelCheckBox6;
    public TextView textView5;
    public SeekBar seekBar1;
    public SeekBar seekBar2;
    public TextView textView6;
    public SlipButton slipButton1;
    public SeekBar seekBar3;
    public SeekBar seekBar4;
    public SeekBar seekBar5;
    public SlipButton slipButton2;
    public SeekBar seekBar6;
    public SeekBar seekBar7;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar8;
    public WheelView wheelView1;
    public SeekBar seekBar9;
    public TextView textView7;
    public int diyColor1;
    public WheelView wheelView2;
    public int diyColor2;
    public WheelView wheelView3;
    public int diyColor3;
    public TextView textView8;
    public int diyColor4;
    public WheelView wheelView4;
    public int diyColor5;
    public WheelView wheelView5;
    public TextView textView9;
    public int diyColor6;
    public ViewFlipper viewFlipper;
    public WheelView wheelView6;
    public TextView textView10;
    public ArrayWheelAdapter wheelAdapter1;
    public GestureDetector gestureDetector;
    public ArrayWheelAdapter wheelAdapter2;
    public WheelView wheelView7;
    public ArrayWheelAdapter wheelAdapter3;
    public TextView textView11;
    public ArrayWheelAdapter wheelAdapter4;
    public WheelView wheelView8;
    public ArrayWheelAdapter wheelAdapter5;
    public ArrayWheelAdapter wheelAdapter6;
    public WheelView wheelView9;
    public ArrayWheelAdapter wheelAdapter7;
    public Button button1;
    public ArrayWheelAdapter wheelAdapter8;
    public ArrayWheelAdapter wheelAdapter9;
    public WheelView wheelView10;
    public TextView textView12;
    public Button button2;
    public ArrayWheelAdapter wheelAdapter10;
    public WheelView wheelView11;
    public ArrayWheelAdapter wheelAdapter11;
    public ArrayWheelAdapter wheelAdapter12;
    public WheelView wheelView12;
    public ArrayWheelAdapter wheelAdapter13;
    public ArrayWheelAdapter wheelAdapter14;
    public SharedPreferences preferences;
    public WheelView wheelView13;
    public MusicColorView musicColorView;
    public BluetoothAdapter bluetoothAdapter;
    public int selection7;
    public TextView textView13;
    public ImageView imageView1;
    public TextView textView14;
    public ImageView imageView2;
    public int currentStep = 1;
    public boolean stateFlag1 = false;
    public boolean stateFlag2 = true;
    public boolean stateFlag3 = true;
    public boolean stateFlag4 = true;
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            HomeActivity activity = HomeActivity.this;
            int what = message.what;
            // Message 20 is a self-rescheduling sync tick. Each tick handles at most one pending
            // change, checked in this order: mode, then speed, then DIY slots 0 to 3. Changes
            // still pending wait for later ticks.
            if (what == 20) {
                // Periodic sync: pushes pending mode, DIY colour or speed changes to the lights
                if (isModeChanged(activity)) {
                    setModeChanged(activity, false);
                    if (hasDevice1(activity)) {
                        // Bit n is set when channel checkbox n+1 is ticked. For example, boxes 1
                        // and 3 give 0x01 | 0x04 = 0x05. The highest bit used is 0x20, so the byte
                        // stays positive.
                        byte mask = 0;
                        if (getChannelCheckBox1(activity).isChecked()) {
                            mask = (byte) 1;
                        }
                        if (getChannelCheckBox2(activity).isChecked()) {
                            mask |= 2;
                        }
                        if (getChannelCheckBox3(activity).isChecked()) {
                            mask |= 4;
                        }
                        if (getChannelCheckBox4(activity).isChecked()) {
                            mask |= 8;
                        }
                        if (getChannelCheckBox5(activity).isChecked()) {
                            mask |= 0x10;
                        }
                        if (getChannelCheckBox6(activity).isChecked()) {
                            mask |= 0x20;
                        }
                        // With no channel ticked the mask stays 0 and no mode command is issued.
                        // The mode-changed flag has already been cleared, so that change is
                        // dropped.
                        if (mask > 0) {
                            BleLightController.setMode(1, mask);
                        }
                    }
                } else {
                    // Speed is checked only after mode. When the effect wheel sets both flags, the
                    // mode goes out on one tick and the speed on a later one.
                    if (!isSpeedChanged(activity)) {
                        if (isSlot0Color1Changed(activity) || isSlot0Color2Changed(activity)
                                || isSlot0Color3Changed(activity) || isSlot0Color4Changed(activity)
                                || isSlot0Color5Changed(activity) || isSlot0Color6Changed(activity)) {
                            // All six flags of a slot are cleared together, so one colour command
                            // covers any number of edits in that slot.
                            setSlot0Color1Changed(activity, false);
                            setSlot0Color2Changed(activity, false);
                            setSlot0Color3Changed(activity, false);
                            setSlot0Color4Changed(activity, false);
                            setSlot0Color5Changed(activity, false);
                            setSlot0Color6Changed(activity, false);
                            if (hasDevice1(activity)) {
                                // The same six current colours are sent, and only the slot byte (0
                                // to 3) differs between the four branches.
                                BleLightController.setDiyColors(1, (byte) 0, getColor1(activity), getColor2(activity),
                                        getColor3(activity), getColor4(activity), getColor5(activity),
                                        getColor6(activity));
                            }
                        } else if (isSlot1Color1Changed(activity) || isSlot1Color2Changed(activity)
                                || isSlot1Color3Changed(activity) || isSlot1Color4Changed(activity)
                                || isSlot1Color5Changed(activity) || isSlot1Color6Changed(activity)) {
                            setSlot1Color1Changed(activity, false);
                            setSlot1Color2Changed(activity, false);
                            setSlot1Color3Changed(activity, false);
                            setSlot1Color4Changed(activity, false);
                            setSlot1Color5Changed(activity, false);
                            setSlot1Color6Changed(activity, false);
                            if (hasDevice1(activity)) {
                                BleLightController.setDiyColors(1, (byte) 1, getColor1(activity), getColor2(activity),
                                        getColor3(activity), getColor4(activity), getColor5(activity),
                                        getColor6(activity));
                            }
                        } else if (isSlot2Color1Changed(activity) || isSlot2Color2Changed(activity)
                                || isSlot2Color3Changed(activity) || isSlot2Color4Changed(activity)
                                || isSlot2Color5Changed(activity) || isSlot2Color6Changed(activity)) {
                            setSlot2Color1Changed(activity, false);
                            setSlot2Color2Changed(activity, false);
                            setSlot2Color3Changed(activity, false);
                            setSlot2Color4Changed(activity, false);
                            setSlot2Color5Changed(activity, false);
                            setSlot2Color6Changed(activity, false);
                            if (hasDevice1(activity)) {
                                BleLightController.setDiyColors(1, (byte) 2, getColor1(activity), getColor2(activity),
                                        getColor3(activity), getColor4(activity), getColor5(activity),
                                        getColor6(activity));
                            }
                        } else {
                            // If no slot has a pending colour change, the handler returns without
                            // rescheduling, so the tick loop stops until message 20 is posted
                            // again.
                            if (!isSlot3Color1Changed(activity) && !isSlot3Color2Changed(activity)
                                    && !isSlot3Color3Changed(activity) && !isSlot3Color4Changed(activity)
                                    && !isSlot3Color5Changed(activity) && !isSlot3Color6Changed(activity)) {
                                return;
                            }
                            // After slot 3 the loop also ends. Instead of another tick, message
                            // 199 re-sends the stored effect of the shown page.
                            setSlot3Color1Changed(activity, false);
                            setSlot3Color2Changed(activity, false);
                            setSlot3Color3Changed(activity, false);
                            setSlot3Color4Changed(activity, false);
                            setSlot3Color5Changed(activity, false);
                            setSlot3Color6Changed(activity, false);
                            if (hasDevice1(activity)) {
                                BleLightController.setDiyColors(1, (byte) 3, getColor1(activity), getColor2(activity),
                                        getColor3(activity), getColor4(activity), getColor5(activity),
                                        getColor6(activity));
                                // Removing any queued 199 first means several slot-3 updates in
                                // quick succession produce only one re-send, 150 ms after the
                                // last.
                                getUiHandler(activity).removeMessages(199);
                                getUiHandler(activity).sendEmptyMessageDelayed(199, 150L);
                            }
                            return;
                        }
                        // After a slot 0 to 2 update the next tick comes in 150 ms rather than 500
                        // ms, so remaining slots follow quickly.
                        getUiHandler(activity).sendEmptyMessageDelayed(20, 150L);
                        return;
                    }
                    // The speed flag is cleared even when the speed is not sent below, so a speed
                    // change made while a non-DIY effect is selected is discarded.
                    setSpeedChanged(activity, false);
                    // Speed only applies to the DIY effects
                    if (getModeWheel(activity).getCurrentItem() < 3) {
                        // With no speed to send, the next tick is scheduled after only 20 ms.
                        getUiHandler(activity).sendEmptyMessageDelayed(20, 20L);
                        return;
                    }
                    if (hasDevice1(activity)) {
                        // The seek bar value is inverted before sending. For example, progress 10
                        // sends 40, and progress 0 sends 50.
                        BleLightController.setDiySpeed(1, (byte) getModeWheel(activity).getCurrentItem(),
                                (byte) (50 - getSpeedSeekBar(activity).getProgress()));
                    }
                }
                // This is the normal tick interval when a mode or speed was handled.
                getUiHandler(activity).sendEmptyMessageDelayed(20, 500L);
            } else if (what == getModeMessage(activity)) {
                // Setting both flags makes the next tick send the mode first and then, on a later
                // tick, the speed for the newly chosen effect.
                setModeChanged(activity, true);
                getModeWheel(activity).setChanging(false);
                setSpeedChanged(activity, true);
            } else if (message.what == getGroup1WheelAMsg(activity)) {
                // Each wheel's "changing" state is cleared before its group is applied. Both
                // wheels of a group lead to the same apply call.
                getGroup1WheelA(activity).setChanging(false);
                applyGroup1(activity);
            } else if (message.what == getGroup1WheelBMsg(activity)) {
                getGroup1WheelB(activity).setChanging(false);
                applyGroup1(activity);
            } else if (message.what == getGroup2WheelAMsg(activity)) {
                getGroup2WheelA(activity).setChanging(false);
                applyGroup2(activity);
            } else if (message.what == getGroup2WheelBMsg(activity)) {
                getGroup2WheelB(activity).setChanging(false);
                applyGroup2(activity);
            } else if (message.what == getGroup3WheelAMsg(activity)) {
                getGroup3WheelA(activity).setChanging(false);
                applyGroup3(activity);
            } else if (message.what == getGroup3WheelBMsg(activity)) {
                getGroup3WheelB(activity).setChanging(false);
                applyGroup3(activity);
            } else if (message.what == getGroup4WheelAMsg(activity)) {
                getGroup4WheelA(activity).setChanging(false);
                applyGroup4(activity);
            } else if (message.what == getGroup4WheelBMsg(activity)) {
                getGroup4WheelB(activity).setChanging(false);
                applyGroup4(activity);
            } else if (message.what == getGroup5WheelAMsg(activity)) {
                getGroup5WheelA(activity).setChanging(false);
                applyGroup5(activity);
            } else if (message.what == getGroup5WheelBMsg(activity)) {
                getGroup5WheelB(activity).setChanging(false);
                applyGroup5(activity);
            } else if (message.what == getGroup6WheelAMsg(activity)) {
                getGroup6WheelA(activity).setChanging(false);
                applyGroup6(activity);
            } else if (message.what == getGroup7WheelAMsg(activity)) {
                getGroup7WheelA(activity).setChanging(false);
                applyGroup7(activity);
            } else if (message.what == getGroup8WheelAMsg(activity)) {
                getGroup8WheelA(activity).setChanging(false);
                applyGroup8(activity);
            } else if (message.what == getGroup8WheelBMsg(activity)) {
                getGroup8WheelB(activity).setChanging(false);
                applyGroup8(activity);
            } else if (message.what == getGroup9WheelAMsg(activity)) {
                getGroup9WheelA(activity).setChanging(false);
                applyGroup9(activity);
            } else if (message.what == getGroup9WheelBMsg(activity)) {
                getGroup9WheelB(activity).setChanging(false);
                applyGroup9(activity);
            } else if (message.what == getGroup6WheelBMsg(activity)) {
                getGroup6WheelB(activity).setChanging(false);
                applyGroup6(activity);
            } else if (message.what == getGroup7WheelBMsg(activity)) {
                getGroup7WheelB(activity).setChanging(false);
                applyGroup7(activity);
            } else if (message.what == getGroup10WheelAMsg(activity)) {
                getGroup10WheelA(activity).setChanging(false);
                applyGroup10(activity);
            } else if (message.what == getGroup10WheelBMsg(activity)) {
                getGroup10WheelB(activity).setChanging(false);
                applyGroup10(activity);
            } else if (message.what == getGroup11WheelAMsg(activity)) {
                getGroup11WheelA(activity).setChanging(false);
                applyGroup11(activity);
            } else if (message.what == getGroup11WheelBMsg(activity)) {
                getGroup11WheelB(activity).setChanging(false);
                applyGroup11(activity);
            } else if (message.what == getGroup12WheelAMsg(activity)) {
                getGroup12WheelA(activity).setChanging(false);
                applyGroup12(activity);
            } else if (message.what == getGroup12WheelBMsg(activity)) {
                getGroup12WheelB(activity).setChanging(false);
                applyGroup12(activity);
            } else if (message.what == getGroup13WheelAMsg(activity)) {
                getGroup13WheelA(activity).setChanging(false);
                applyGroup13(activity);
            } else if (message.what == getGroup13WheelBMsg(activity)) {
                getGroup13WheelB(activity).setChanging(false);
                applyGroup13(activity);
            } else if (message.what == getGroup14WheelAMsg(activity)) {
                getGroup14WheelA(activity).setChanging(false);
                applyGroup14(activity);
            } else if (message.what == getGroup14WheelBMsg(activity)) {
                getGroup14WheelB(activity).setChanging(false);
                applyGroup14(activity);
            } else if (message.what == getButton1PressMsg(activity)) {
                // Button pressed (arg1 1) or released (arg1 2): act now and repeat once later
                getUiHandler(activity).removeMessages(getButton1RepeatMsg(activity));
                // Any earlier queued repeat for this button is removed first, so a release cannot
                // be followed by a stale start from a previous press, or the reverse.
                int arg1 = message.arg1;
                Message repeat;
                // arg1 1 starts the motors and arg1 2 stops them. The command is sent now and the
                // same command is sent once more after 500 ms.
                if (arg1 == 1) {
                    try {
                        // Button 1 drives both device 5 and device 23, each only when present.
                        if (hasDevice5(activity)) {
                            BleLightController.startMotor(5);
                        }
                        if (hasDevice23(activity)) {
                            BleLightController.startMotor(23);
                        }
                    } catch (Exception e) {
                    }
                    repeat = new Message();
                    repeat.what = getButton1RepeatMsg(activity);
                    repeat.arg1 = 1;
                } else if (arg1 == 2) {
                    try {
                        if (hasDevice5(activity)) {
                            BleLightController.stopMotor(5);
                        }
                        if (hasDevice23(activity)) {
                            BleLightController.stopMotor(23);
                        }
                    } catch (Exception e) {
                    }
                    repeat = new Message();
                    repeat.what = getButton1RepeatMsg(activity);
                    repeat.arg1 = 2;
                } else {
                    // Any other arg1 value is ignored, and no repeat is queued.
                    return;
                }
                getUiHandler(activity).sendMessageDelayed(repeat, 500L);
            } else if (message.what == getButton2PressMsg(activity)) {
                getUiHandler(activity).removeMessages(getButton2RepeatMsg(activity));
                int arg1 = message.arg1;
                Message repeat;
                // This follows the same press/release and single-repeat rule as button 1, but for
                // device 8 only.
                if (arg1 == 1) {
                    try {
                        BleLightController.startMotor(8);
                    } catch (Exception e) {
                    }
                    repeat = new Message();
                    repeat.what = getButton2RepeatMsg(activity);
                    repeat.arg1 = 1;
                } else if (arg1 == 2) {
                    try {
                        BleLightController.stopMotor(8);
                    } catch (Exception e) {
                    }
                    repeat = new Message();
                    repeat.what = getButton2RepeatMsg(activity);
                    repeat.arg1 = 2;
                } else {
                    return;
                }
                getUiHandler(activity).sendMessageDelayed(repeat, 500L);
            } else if (message.what == getButton3PressMsg(activity)) {
                getUiHandler(activity).removeMessages(getButton3RepeatMsg(activity));
                int arg1 = message.arg1;
                Message repeat;
                // This follows the same press/release and single-repeat rule as button 1, but for
                // device 10 only.
                if (arg1 == 1) {
                    try {
                        BleLightController.startMotor(10);
                    } catch (Exception e) {
                    }
                    repeat = new Message();
                    repeat.what = getButton3RepeatMsg(activity);
                    repeat.arg1 = 1;
                } else if (arg1 == 2) {
                    try {
                        BleLightController.stopMotor(10);
                    } catch (Exception e) {
                    }
                    repeat = new Message();
                    repeat.what = getButton3RepeatMsg(activity);
                    repeat.arg1 = 2;
                } else {
                    return;
                }
                getUiHandler(activity).sendMessageDelayed(repeat, 500L);
            } else if (message.what == getButton1RepeatMsg(activity)) {
                // A repeat only re-issues the last command. It does not schedule a further repeat.
                int arg1 = message.arg1;
                try {
                    if (arg1 == 1) {
                        if (hasDevice5(activity)) {
                            BleLightController.startMotor(5);
                        }
                        if (hasDevice23(activity)) {
                            BleLightController.startMotor(23);
                        }
                    } else if (arg1 == 2) {
                        if (hasDevice5(activity)) {
                            BleLightController.stopMotor(5);
                        }
                        if (hasDevice23(activity)) {
                            BleLightController.stopMotor(23);
                        }
                    }
                } catch (Exception e) {
                }
            } else if (message.what == getButton2RepeatMsg(activity)) {
                int arg1 = message.arg1;
                try {
                    if (arg1 == 1) {
                        BleLightController.startMotor(8);
                    } else if (arg1 == 2) {
                        BleLightController.stopMotor(8);
                    }
                } catch (Exception e) {
                }
            } else if (message.what == getButton3RepeatMsg(activity)) {
                int arg1 = message.arg1;
                try {
                    if (arg1 == 1) {
                        BleLightController.startMotor(10);
                    } else if (arg1 == 2) {
                        BleLightController.stopMotor(10);
                    }
                } catch (Exception e) {
                }
            } else if (message.what == 99) {
                // Shake: pick a random program for the page being shown
                getVibrator(activity).vibrate(100L);
                try {
                    getSoundPlayer(activity).start();
                } catch (Exception e) {
                }
                // The range of random programs depends on the page shown. For example, page 0
                // picks 0 to 139, giving bytes 97 to 236.
                if (getModeFlipper(activity).getDisplayedChild() == 0) {
                    int program = (int) (Math.random() * 140.0);
                    // The cast keeps the low 8 bits, so values above 127 become negative Java
                    // bytes. For example, 236 becomes -20.
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    BleLightController.setCustomColor(1, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 1) {
                    int program = (int) (Math.random() * 49.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    BleLightController.setCustomColor(4, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 2) {
                    int program = (int) (Math.random() * 49.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    BleLightController.setCustomColor(5, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 5) {
                    // Pages 5 and 6 send the same random program to each of their three devices
                    // that is present.
                    int program = (int) (Math.random() * 61.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    if (hasDevice11(activity)) {
                        BleLightController.setCustomColor(11, getCommandBytes(activity));
                    }
                    if (hasDevice9(activity)) {
                        BleLightController.setCustomColor(9, getCommandBytes(activity));
                    }
                    if (hasDevice19(activity)) {
                        BleLightController.setCustomColor(19, getCommandBytes(activity));
                    }
                } else if (getModeFlipper(activity).getDisplayedChild() == 6) {
                    int program = (int) (Math.random() * 61.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    if (hasDevice15(activity)) {
                        BleLightController.setCustomColor(15, getCommandBytes(activity));
                    }
                    if (hasDevice16(activity)) {
                        BleLightController.setCustomColor(16, getCommandBytes(activity));
                    }
                    if (hasDevice12(activity)) {
                        BleLightController.setCustomColor(12, getCommandBytes(activity));
                    }
                } else if (getModeFlipper(activity).getDisplayedChild() == 4) {
                    int program = (int) (Math.random() * 114.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    BleLightController.setCustomColor(18, getCommandBytes(activity));
                }
            } else if (message.what == 100) {
                // Random colours for each DIY slot in turn, until all four are set
                int color1 = (int) (Math.random() * 1.6777215E07);
                int color2 = (int) (Math.random() * 1.6666115E07) + 111100;
                int color3 = (int) (Math.random() * 1.6765015E07) + 12200;
                int color4 = (int) (Math.random() * 1.5774165E07) + 1003050;
                int color5 = (int) (Math.random() * 1.6773115E07) + 4100;
                int color6 = (int) (Math.random() * 1.6672015E07) + 105200;
                BleLightController.setDiyColors(1, (byte) getColorSlot(activity), color1, color2, color3, color4,
                        color5, color6);
                // The slot advances after each send. Messages 100 and 101 repeat every 150 ms
                // until slot 4 is reached, so slots 0 to 3 each get one set.
                nextColorSlot(activity);
                if (getColorSlot(activity) >= 4) {
                    return;
                }
                // Removing a queued copy first keeps a single chain running even if the message is
                // posted again meanwhile.
                getUiHandler(activity).removeMessages(100);
                getUiHandler(activity).sendEmptyMessageDelayed(100, 150L);
            } else if (message.what == 101) {
                // The largest value here is 16776999 + 215 = 16777214, which is still within 24
                // bits.
                int color1 = (int) (Math.random() * 1.6777E07) + 215;
                int color2 = (int) (Math.random() * 1.6776E07) + 1215;
                int color3 = (int) (Math.random() * 1.6775E07) + 2215;
                int color4 = (int) (Math.random() * 1.6774E07) + 3215;
                int color5 = (int) (Math.random() * 1.6773E07) + 4215;
                int color6 = (int) (Math.random() * 1.6772E07) + 5215;
                BleLightController.setDiyColors(4, (byte) getColorSlot(activity), color1, color2, color3, color4,
                        color5, color6);
                nextColorSlot(activity);
                if (getColorSlot(activity) >= 4) {
                    return;
                }
                getUiHandler(activity).removeMessages(101);
                getUiHandler(activity).sendEmptyMessageDelayed(101, 150L);
            } else if (message.what == 201) {
                // arg1 is used directly as the program byte, with no +97 offset. It is sent to
                // each of devices 1, 2, 3, 6 and 7 that is present.
                getCommandBytes(activity)[0] = (byte) message.arg1;
                if (hasDevice1(activity)) {
                    BleLightController.setCustomColor(1, getCommandBytes(activity));
                }
                if (hasDevice2(activity)) {
                    BleLightController.setCustomColor(2, getCommandBytes(activity));
                }
                if (hasDevice3(activity)) {
                    BleLightController.setCustomColor(3, getCommandBytes(activity));
                }
                if (hasDevice6(activity)) {
                    BleLightController.setCustomColor(6, getCommandBytes(activity));
                }
                if (hasDevice7(activity)) {
                    BleLightController.setCustomColor(7, getCommandBytes(activity));
                }
            } else if (message.what == 188) {
                // This only sets the ready flag. Nothing is sent here.
                setReadyToSend(activity, true);
            } else if (message.what == 199) {
                // Re-send the stored effect of the page being shown
                if (getModeFlipper(activity).getDisplayedChild() == 0) {
                    // Stored effect indexes default to 0 when never saved.
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index1", 0);
                    // Index 4 is sent as 143, the same value index 3 gives (140 + 3).
                    if (effectIndex != 4) {
                        setModeValue(activity, effectIndex + 140);
                    } else {
                        setModeValue(activity, 143);
                    }
                    // Only page 0 adds 97 to the mode value. Pages 1, 2 and 4 send the value
                    // itself.
                    getCommandBytes(activity)[0] = (byte) (getModeValue(activity) + 97);
                    BleLightController.setCustomColor(1, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 1) {
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index2", 0);
                    setModeValue(activity, effectIndex + 146);
                    getCommandBytes(activity)[0] = (byte) getModeValue(activity);
                    BleLightController.setCustomColor(4, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 2) {
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index3", 0);
                    // Index 4 maps to 149, the same value as index 3 (146 + 3). Page 1 has no such
                    // mapping.
                    if (effectIndex != 4) {
                        setModeValue(activity, effectIndex + 146);
                    } else {
                        setModeValue(activity, 149);
                    }
                    getCommandBytes(activity)[0] = (byte) getModeValue(activity);
                    BleLightController.setCustomColor(5, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 4) {
                    int programIndex = getSharedPrefs(activity).getInt("program_index13", 0);
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index13", 0);
                    // The index-4 to 214 mapping applies only for programs below 21. From program
                    // 21 on, index 4 gives 215.
                    if (programIndex < 21) {
                        if (effectIndex != 4) {
                            setModeValue(activity, effectIndex + 211);
                        } else {
                            setModeValue(activity, 214);
                        }
                    } else {
                        setModeValue(activity, effectIndex + 211);
                    }
                    getCommandBytes(activity)[0] = (byte) getModeValue(activity);
                    BleLightController.setCustomColor(18, getCommandBytes(activity));
                }
            }
        }
    };

    public TextView label1;
    public ImageView image1;
    public TextView label2;
    public TextView label3;
    public ImageView image2;
    public TextView label4;
    public ImageView image3;
    public TextView label5;
    public TextView label6;
    public ImageView image4;
    public TextView label7;
    public TextView label8;
    public ImageView image5;
    public TextView label9;
    public TextView label10;
    public ImageView image6;
    public TextView label11;
    public ImageView image7;
    public TextView label12;
    public ImageView image8;
    public TextView label13;
    public TextView label14;
    public ImageView image9;
    public TextView label15;
    public TextView label16;
    public ImageView image10;
    public TextView label17;
    public TextView label18;
    public ImageView image11;
    public TextView label19;
    public TextView label20;
    public ImageView image12;
    public TextView label21;
    public ImageView image13;
    public TextView label22;
    public TextView label23;
    public ImageView image14;
    public TextView label24;
    public TextView label25;
    public TextView label26;
    public TextView label27;
    public TextView label28;
    public TextView label29;
    public TextView label30;
    public TextView label31;
    public TextView label32;
    public SlipButton slipButton3;
    public TextView label33;
    public TextView label34;
    public SlipButton slipButton4;
    public WheelView wheel1;
    public TextView label35;
    public TextView label36;
    public SlipButton slipButton5;
    public WheelView wheel2;
    public TextView label37;
    public SlipButton slipButton6;
    public TextView label38;
    public TextView label39;
    public SlipButton slipButton7;
    public WheelView wheel3;
    public TextView label40;
    public TextView label41;
    public SlipButton slipButton8;
    public WheelView wheel4;
    public TextView label42;
    public SlipButton slipButton9;
    public TextView label43;
    public TextView label44;
    public SlipButton slipButton10;
    public TextView label45;
    public SlipButton slipButton11;
    public WheelView wheel5;
    public TextView label46;
    public TextView label47;
    public SlipButton slipButton12;
    public WheelView wheel6;
    public TextView label48;
    public TextView label49;
    public WheelView wheel7;
    public TextView label50;
    public TextView label51;
    public WheelView wheel8;
    public TextView label52;
    public TextView label53;
    public WheelView wheel9;
    public TextView label54;
    public WheelView wheel10;
    public TextView label55;
    public WheelView wheel11;
    public TextView label56;
    public Button button3;
    public WheelView wheel12;
    public TextView label57;
    public Button button4;
    public ArrayWheelAdapter wheelAdapter;
    public TextView label58;
    public Button button5;
    public WheelView wheel13;
    public TextView label59;
    public Button button6;
    public WheelView wheel14;
    public TextView label60;
    public Button button7;
    public TextView label61;
    public Button button8;
    public WheelView wheel15;
    public TextView label62;
    public Button button9;
    public WheelView wheel16;
    public TextView label63;
    public Button button10;
    public TextView label64;
    public Button button11;
    public WheelView wheel17;
    public TextView label65;
    public Button button12;
    public WheelView wheel18;
    public TextView label66;
    public Button button13;
    public WheelView wheel19;
    public TextView label67;
    public ImageView image15;
    public WheelView wheel20;
    public TextView label68;
    public ImageView image16;
    public WheelView wheel21;
    public ImageView image17;
    public WheelView wheel22;
    public TextView label69;
    public ImageView image18;
    public TextView label70;
    public TextView label71;
    public ImageView image19;
    public TextView label72;
    public TextView label73;
    public ImageView image20;
    public TextView label74;
    public TextView label75;
    public boolean switch1Pending = true;
    public boolean switch2Pending = true;
    public boolean switch3Pending = true;
    public boolean switch4Pending = true;
    public boolean switch6Pending = true;
    public boolean switch7Pending = true;
    public boolean switch9Pending = true;
    public boolean switch10Pending = true;
    public boolean switch11Pending = true;
    public boolean switch12Pending = true;
    public boolean switch13Pending = true;
    public boolean switch14Pending = true;
    public boolean switch15Pending = true;
    public int setting1 = 80;
    public int setting2 = 0;
    public int setting3 = 0;
    public int setting4 = 50;
    public boolean slot0Color1Changed = false;
    public boolean firstSliderChange = true;
    public ProgressDialog progressDialog = null;
    public Vibrator vibrator = null;
    public boolean toggle15 = true;
    public boolean slot0Color2Changed = false;
    public boolean slot0Color3Changed = false;
    public boolean slot0Color4Changed = false;
    public boolean slot0Color5Changed = false;
    public boolean slot0Color6Changed = false;
    public boolean slot1Color1Changed = false;
    public boolean slot1Color2Changed = false;
    public boolean slot1Color3Changed = false;
    public boolean slot1Color4Changed = false;
    public boolean slot1Color5Changed = false;
    public boolean slot1Color6Changed = false;
    public boolean slot2Color1Changed = false;
    public boolean slot2Color2Changed = false;
    public boolean slot2Color3Changed = false;
    public boolean slot2Color4Changed = false;
    public boolean slot2Color5Changed = false;
    public boolean slot2Color6Changed = false;
    public boolean slot3Color1Changed = false;
    public boolean slot3Color2Changed = false;
    public boolean slot3Color3Changed = false;
    public boolean slot3Color4Changed = false;
    public boolean slot3Color5Changed = false;
    public boolean slot3Color6Changed = false;
    public boolean modeChanged = false;
    public boolean speedChanged = false;
    public boolean motorOn = false;
    public boolean flag28 = false;
    public boolean flag29 = false;

    // Message 1 counts the lights per type: "online" are logged in and enabled in the settings,
    // "offline" are logged in but disabled there, the rest are not logged in. The badges, name
    // colours, icons and switches are then updated from these counts.
    public Handler handler = new Handler()
    {
        // Created with the no-argument constructor, so it runs on the looper of the thread that
        // builds the activity. Every message therefore touches views on that thread, and senders
        // from other threads must post here rather than touch the views directly.
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Message 23 sets the link state to 1 and message 24 sets it to 0. No view is touched
            // here.
            if(msg.what==23)
            {
                setLinkState(HomeActivity.this, 1);
            }
            else if(msg.what==24)
            {
                setLinkState(HomeActivity.this, 0);
            }
            else if(msg.what == 25)
            {
                // Messages 25 and 26 act only when the stored motor state differs from the
                // requested one. Repeating the same message leaves the switch alone and does not
                // call setChoose again.
                if(!isMotorOn(HomeActivity.this))
                {
                    setMotorOn(HomeActivity.this, true);
                    getMotorSwitchButton(HomeActivity.this).setChoose(true);
                }
            }
            else if(msg.what == 26)
            {
                if(isMotorOn(HomeActivity.this))
                {
                    setMotorOn(HomeActivity.this, false);
                    getMotorSwitchButton(HomeActivity.this).setChoose(false);
                }
            }
            else if(msg.what == 1)
            {
                // Counters are local, so every message 1 recounts from zero. Nothing carries over
                // between refreshes, and a light that has gone from the list simply stops being
                // counted.
                int type1_total = 0;
                int type2_total = 0;
                int type3_total = 0;
                int type4_total = 0;
                int type5_total = 0;
                int type6_total = 0;
                int type7_total = 0;
                int type8_total = 0;
                int type9_total = 0;
                int type10_total = 0;
                int type11_total = 0;
                int type12_total = 0;
                int type13_total = 0;
                int type14_total = 0;
                int type15_total = 0;
                int type16_total = 0;
                int type17_total = 0;
                int type18_total = 0;
                int type19_total = 0;
                int type20_total = 0;

                int type1_total_online = 0;
                int type2_total_online = 0;
                int type3_total_online = 0;
                int type4_total_online = 0;
                int type5_total_online = 0;
                int type6_total_online = 0;
                int type7_total_online = 0;
                int type8_total_online = 0;
                int type9_total_online = 0;
                int type10_total_online = 0;
                int type11_total_online = 0;
                int type12_total_online = 0;
                int type13_total_online = 0;
                int type14_total_online = 0;
                int type15_total_online = 0;
                int type16_total_online = 0;
                int type17_total_online = 0;
                int type18_total_online = 0;
                int type19_total_online = 0;
                int type20_total_online = 0;
                // Type 23 is the only id above 20 that is counted. Any other type id in the list,
                // such as 21 or 22, falls through both switches and appears in no badge.
                int type23_total_online = 0;
                int type23_total = 0;

                int type1_offline = 0;
                int type2_offline = 0;
                int type3_offline = 0;
                int type4_offline = 0;
                int type5_offline = 0;
                int type6_offline = 0;
                int type7_offline = 0;
                int type9_offline = 0;
                int type11_offline = 0;
                int type12_offline = 0;
                int type15_offline = 0;
                int type16_offline = 0;
                int type17_offline = 0;
                int type18_offline = 0;
                int type19_offline = 0;
                int type20_offline = 0;
                int type23_offline = 0;

                // Types 8, 10, 13 and 14 have no offline counter. These four values act as flags:
                // any value above 0 means at least one logged-in light of that type is disabled in
                // the settings.
                int type8_red = 0;
                int type10_red = 0;
                int type13_red = 0;
                int type14_red = 0;

                // With an empty device list, the else branch below hides every badge. The title
                // and icon updates after it still run, with all counts at zero.
                if(BleLightController.devices.size()>0)
                {
                    // The size is read again on every pass. Each field is fetched by index, so the
                    // list must not shrink on another thread while this loop runs.
                    for(int i=0;i<BleLightController.devices.size();i++)
                    {
                        // Each entry is read as a Map with an Integer "type", a Boolean "login"
                        // and a String "addr". Unboxing throws if "type" or "login" is missing,
                        // which stops the whole refresh.
                        int type=(Integer) ((Map) BleLightController.devices.get(i)).get("type");
                        switch (type)
                        {
                            case 1:
                                type1_total++;
                                break;
                            case 2:
                                type2_total++;
                                break;
                            case 3:
                                type3_total++;
                                break;
                            case 4:
                                type4_total++;
                                break;
                            case 5:
                                type5_total++;
                                break;
                            case 6:
                                type6_total++;
                                break;
                            case 7:
                                type7_total++;
                                break;
                            case 8:
                                type8_total++;
                                break;
                            case 9:
                                type9_total++;
                                break;
                            case 10:
                                type10_total++;
                                break;
                            case 11:
                                type11_total++;
                                break;
                            case 12:
                                type12_total++;
                                break;
                            case 13:
                                type13_total++;
                                break;
                            case 14:
                                type14_total++;
                                break;
                            case 15:
                                type15_total++;
                                break;
                            case 16:
                                type16_total++;
                                break;
                            case 17:
                                type17_total++;
                                break;
                            case 18:
                                type18_total++;
                                break;
                            case 19:
                                type19_total++;
                                break;
                            case 20:
                                type20_total++;
                                break;
                            case 23:
                                type23_total++;
                                break;
                        }
                        // A light that is not logged in is counted only in its total. The
                        // difference between the total and the online plus offline counts is what
                        // the idle badge later shows.
                        boolean isLogin=(Boolean) ((Map) BleLightController.devices.get(i)).get("login");
                        if(isLogin)
                        {
                            // The type is read again from the same entry. It always matches the
                            // value used for the totals above.
                            int type2=(Integer) ((Map) BleLightController.devices.get(i)).get("type");
                            switch (type2)
                            {
                                case 1:
                                    // The settings flag is keyed by the light's address and
                                    // defaults to true. A light with no stored entry therefore
                                    // counts as online, and only an explicit false moves it to
                                    // offline.
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type1_total_online++;
                                    else
                                        type1_offline++;
                                    break;
                                case 2:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type2_total_online++;
                                    else
                                        type2_offline++;
                                    break;
                                case 3:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type3_total_online++;
                                    else
                                        type3_offline++;
                                    break;
                                case 4:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type4_total_online++;
                                    else
                                        type4_offline++;
                                    break;
                                case 5:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type5_total_online++;
                                    else
                                        type5_offline++;
                                    break;
                                case 6:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type6_total_online++;
                                    else
                                        type6_offline++;
                                    break;
                                case 7:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type7_total_online++;
                                    else
                                        type7_offline++;
                                    break;
                                case 8:
                                    // For this type every logged-in light counts as online whether
                                    // or not it is enabled. A disabled one only raises the red
                                    // flag, so the idle badge here is total minus online.
                                    type8_total_online++;
                                    if(!getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type8_red=1;
                                    break;
                                case 9:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type9_total_online++;
                                    else
                                        type9_offline++;
                                    break;
                                case 10:
                                    // Same rule as type 8: logged-in lights all count as online,
                                    // and a disabled one only turns the badge red.
                                    type10_total_online++;
                                    if(!getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type10_red=1;
                                    break;
                                case 11:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type11_total_online++;
                                    else
                                        type11_offline++;
                                    break;
                                case 12:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type12_total_online++;
                                    else
                                        type12_offline++;
                                    break;
                                case 13:
                                    // Same rule as type 8: logged-in lights all count as online,
                                    // and a disabled one only turns the badge red.
                                    type13_total_online++;
                                    if(!getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type13_red=1;
                                    break;
                                case 14:
                                    // Same rule as type 8: logged-in lights all count as online,
                                    // and a disabled one only turns the badge red.
                                    type14_total_online++;
                                    if(!getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type14_red=1;
                                    break;
                                case 15:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type15_total_online++;
                                    else
                                        type15_offline++;
                                    break;
                                case 16:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type16_total_online++;
                                    else
                                        type16_offline++;
                                    break;
                                case 17:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type17_total_online++;
                                    else
                                        type17_offline++;
                                    break;
                                case 18:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type18_total_online++;
                                    else
                                        type18_offline++;
                                    break;
                                case 19:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type19_total_online++;
                                    else
                                        type19_offline++;
                                    break;
                                case 20:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type20_total_online++;
                                    else
                                        type20_offline++;
                                    break;
                                case 23:
                                    if(getSettings(HomeActivity.this).getBoolean((String) ((Map) BleLightController.devices.get(i)).get("addr"),true))
                                        type23_total_online++;
                                    else
                                        type23_offline++;
                                    break;
                            }
                        }
                    }

                    // Text colour is set on each non-empty refresh, even when the type is not
                    // enabled and its badge is about to be hidden. Without the white branch, a
                    // badge would stay red after the disabled light logs out.
                    if(type8_red>0)
                        getType8OnLabel(HomeActivity.this).setTextColor(Color.RED);
                    else
                        getType8OnLabel(HomeActivity.this).setTextColor(Color.WHITE);

                    if(type10_red>0)
                        getType10OnLabel(HomeActivity.this).setTextColor(Color.RED);
                    else
                        getType10OnLabel(HomeActivity.this).setTextColor(Color.WHITE);

                    if(type13_red>0)
                        getType13OnLabel(HomeActivity.this).setTextColor(Color.RED);
                    else
                        getType13OnLabel(HomeActivity.this).setTextColor(Color.WHITE);

                    if(type14_red>0)
                        getType14OnLabel(HomeActivity.this).setTextColor(Color.RED);
                    else
                        getType14OnLabel(HomeActivity.this).setTextColor(Color.WHITE);

                    // When the type is enabled, three badges are shown: online, offline and idle.
                    // Each is hidden when its count is 0. For example, a total of 5 with 2 online
                    // and 1 offline shows 2, 1 and an idle badge of 3.
                    if(BleLightController.enableType1)
                    {
                        if(type1_total_online>0)
                        {
                            getType1OnLabel(HomeActivity.this).setText(String.valueOf(type1_total_online));
                            getType1OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType1OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type1_offline>0)
                        {
                            getType1OffLabel(HomeActivity.this).setText(String.valueOf(type1_offline));
                            getType1OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType1OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        // Idle is derived rather than counted. When every light of the type is
                        // logged in, the sum equals the total and the idle badge is hidden.
                        if(type1_total==type1_total_online+type1_offline)
                            getType1IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType1IdleLabel(HomeActivity.this).setText(String.valueOf(type1_total-(type1_total_online+type1_offline)));
                            getType1IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        // When the type is not enabled, the online and offline badges are always
                        // hidden. Every light of the type, logged in or not, is shown in the idle
                        // badge as the plain total.
                        getType1OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType1OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type1_total>0)
                        {
                            getType1IdleLabel(HomeActivity.this).setText(String.valueOf(type1_total));
                            getType1IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType1IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType6)
                    {
                        if(type6_total_online>0)
                        {
                            getType6OnLabel(HomeActivity.this).setText(String.valueOf(type6_total_online));
                            getType6OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType6OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type6_offline>0)
                        {
                            getType6OffLabel(HomeActivity.this).setText(String.valueOf(type6_offline));
                            getType6OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType6OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type6_total==type6_total_online+type6_offline)
                            getType6IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType6IdleLabel(HomeActivity.this).setText(String.valueOf(type6_total-(type6_total_online+type6_offline)));
                            getType6IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType6OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType6OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type6_total>0)
                        {
                            getType6IdleLabel(HomeActivity.this).setText(String.valueOf(type6_total));
                            getType6IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType6IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType7)
                    {
                        if(type7_total_online>0)
                        {
                            getType7OnLabel(HomeActivity.this).setText(String.valueOf(type7_total_online));
                            getType7OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType7OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type7_offline>0)
                        {
                            getType7OffLabel(HomeActivity.this).setText(String.valueOf(type7_offline));
                            getType7OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType7OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type7_total==type7_total_online+type7_offline)
                            getType7IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType7IdleLabel(HomeActivity.this).setText(String.valueOf(type7_total-(type7_total_online+type7_offline)));
                            getType7IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType7OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType7OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type7_total>0)
                        {
                            getType7IdleLabel(HomeActivity.this).setText(String.valueOf(type7_total));
                            getType7IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType7IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType8)
                    {
                        if(type8_total_online>0)
                        {
                            getType8OnLabel(HomeActivity.this).setText(String.valueOf(type8_total_online));
                            getType8OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType8OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        // Type 8 has no offline badge, so idle is total minus online. This equals
                        // the number of lights that are not logged in.
                        if(type8_total==type8_total_online)
                            getType8IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType8IdleLabel(HomeActivity.this).setText(String.valueOf(type8_total-type8_total_online));
                            getType8IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        // Type 8 has no offline label to hide, only the online and idle ones.
                        getType8OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type8_total>0)
                        {
                            getType8IdleLabel(HomeActivity.this).setText(String.valueOf(type8_total));
                            getType8IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType8IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType2)
                    {
                        if(type2_total_online>0)
                        {
                            getType2OnLabel(HomeActivity.this).setText(String.valueOf(type2_total_online));
                            getType2OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType2OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type2_offline>0)
                        {
                            getType2OffLabel(HomeActivity.this).setText(String.valueOf(type2_offline));
                            getType2OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType2OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type2_total==type2_total_online+type2_offline)
                            getType2IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType2IdleLabel(HomeActivity.this).setText(String.valueOf(type2_total-(type2_total_online+type2_offline)));
                            getType2IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType2OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType2OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type2_total>0)
                        {
                            getType2IdleLabel(HomeActivity.this).setText(String.valueOf(type2_total));
                            getType2IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType2IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType3)
                    {
                        if(type3_total_online>0)
                        {
                            getType3OnLabel(HomeActivity.this).setText(String.valueOf(type3_total_online));
                            getType3OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType3OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type3_offline>0)
                        {
                            getType3OffLabel(HomeActivity.this).setText(String.valueOf(type3_offline));
                            getType3OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType3OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type3_total==type3_total_online+type3_offline)
                            getType3IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType3IdleLabel(HomeActivity.this).setText(String.valueOf(type3_total-(type3_total_online+type3_offline)));
                            getType3IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType3OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType3OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type3_total>0)
                        {
                            getType3IdleLabel(HomeActivity.this).setText(String.valueOf(type3_total));
                            getType3IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType3IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType4)
                    {
                        if(type4_total_online>0)
                        {
                            getType4OnLabel(HomeActivity.this).setText(String.valueOf(type4_total_online));
                            getType4OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType4OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type4_offline>0)
                        {
                            getType4OffLabel(HomeActivity.this).setText(String.valueOf(type4_offline));
                            getType4OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType4OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type4_total==type4_total_online+type4_offline)
                            getType4IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType4IdleLabel(HomeActivity.this).setText(String.valueOf(type4_total-(type4_total_online+type4_offline)));
                            getType4IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType4OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType4OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type4_total>0)
                        {
                            getType4IdleLabel(HomeActivity.this).setText(String.valueOf(type4_total));
                            getType4IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType4IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType9)
                    {
                        if(type9_total_online>0)
                        {
                            getType9OnLabel(HomeActivity.this).setText(String.valueOf(type9_total_online));
                            getType9OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType9OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type9_offline>0)
                        {
                            getType9OffLabel(HomeActivity.this).setText(String.valueOf(type9_offline));
                            getType9OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType9OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type9_total==type9_total_online+type9_offline)
                            getType9IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType9IdleLabel(HomeActivity.this).setText(String.valueOf(type9_total-(type9_total_online+type9_offline)));
                            getType9IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType9OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType9OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type9_total>0)
                        {
                            getType9IdleLabel(HomeActivity.this).setText(String.valueOf(type9_total));
                            getType9IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType9IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType5)
                    {
                        if(type5_total_online>0)
                        {
                            getType5OnLabel(HomeActivity.this).setText(String.valueOf(type5_total_online));
                            getType5OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType5OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type5_offline>0)
                        {
                            getType5OffLabel(HomeActivity.this).setText(String.valueOf(type5_offline));
                            getType5OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType5OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type5_total==type5_total_online+type5_offline)
                            getType5IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType5IdleLabel(HomeActivity.this).setText(String.valueOf(type5_total-(type5_total_online+type5_offline)));
                            getType5IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType5OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType5OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type5_total>0)
                        {
                            getType5IdleLabel(HomeActivity.this).setText(String.valueOf(type5_total));
                            getType5IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType5IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType23)
                    {
                        if(type23_total_online>0)
                        {
                            getType23OnLabel(HomeActivity.this).setText(String.valueOf(type23_total_online));
                            getType23OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType23OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type23_offline>0)
                        {
                            getType23OffLabel(HomeActivity.this).setText(String.valueOf(type23_offline));
                            getType23OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType23OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type23_total==type23_total_online+type23_offline)
                            getType23IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType23IdleLabel(HomeActivity.this).setText(String.valueOf(type23_total-(type23_total_online+type23_offline)));
                            getType23IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType23OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType23OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type23_total>0)
                        {
                            getType23IdleLabel(HomeActivity.this).setText(String.valueOf(type23_total));
                            getType23IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType23IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType10)
                    {
                        if(type10_total_online>0)
                        {
                            getType10OnLabel(HomeActivity.this).setText(String.valueOf(type10_total_online));
                            getType10OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType10OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        // Type 10 follows the type 8 rule: idle is total minus online, and there
                        // is no offline badge.
                        if(type10_total==type10_total_online)
                            getType10IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType10IdleLabel(HomeActivity.this).setText(String.valueOf(type10_total-type10_total_online));
                            getType10IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType10OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type10_total>0)
                        {
                            getType10IdleLabel(HomeActivity.this).setText(String.valueOf(type10_total));
                            getType10IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType10IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType12)
                    {
                        if(type12_total_online>0)
                        {
                            getType12OnLabel(HomeActivity.this).setText(String.valueOf(type12_total_online));
                            getType12OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType12OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type12_offline>0)
                        {
                            getType12OffLabel(HomeActivity.this).setText(String.valueOf(type12_offline));
                            getType12OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType12OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type12_total==type12_total_online+type12_offline)
                            getType12IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType12IdleLabel(HomeActivity.this).setText(String.valueOf(type12_total-(type12_total_online+type12_offline)));
                            getType12IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType12OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType12OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type12_total>0)
                        {
                            getType12IdleLabel(HomeActivity.this).setText(String.valueOf(type12_total));
                            getType12IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType12IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType13)
                    {
                        if(type13_total_online>0)
                        {
                            getType13OnLabel(HomeActivity.this).setText(String.valueOf(type13_total_online));
                            getType13OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType13OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        // Type 13 follows the type 8 rule: idle is total minus online, and there
                        // is no offline badge.
                        if(type13_total==type13_total_online)
                            getType13IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType13IdleLabel(HomeActivity.this).setText(String.valueOf(type13_total-type13_total_online));
                            getType13IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType13OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type13_total>0)
                        {
                            getType13IdleLabel(HomeActivity.this).setText(String.valueOf(type13_total));
                            getType13IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType13IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType14)
                    {
                        if(type14_total_online>0)
                        {
                            getType14OnLabel(HomeActivity.this).setText(String.valueOf(type14_total_online));
                            getType14OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType14OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        // Type 14 follows the type 8 rule: idle is total minus online, and there
                        // is no offline badge.
                        if(type14_total==type14_total_online)
                            getType14IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType14IdleLabel(HomeActivity.this).setText(String.valueOf(type14_total-type14_total_online));
                            getType14IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType14OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type14_total>0)
                        {
                            getType14IdleLabel(HomeActivity.this).setText(String.valueOf(type14_total));
                            getType14IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType14IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType11)
                    {
                        if(type11_total_online>0)
                        {
                            getType11OnLabel(HomeActivity.this).setText(String.valueOf(type11_total_online));
                            getType11OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType11OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type11_offline>0)
                        {
                            getType11OffLabel(HomeActivity.this).setText(String.valueOf(type11_offline));
                            getType11OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType11OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type11_total==type11_total_online+type11_offline)
                            getType11IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType11IdleLabel(HomeActivity.this).setText(String.valueOf(type11_total-(type11_total_online+type11_offline)));
                            getType11IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType11OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType11OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type11_total>0)
                        {
                            getType11IdleLabel(HomeActivity.this).setText(String.valueOf(type11_total));
                            getType11IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType11IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType15)
                    {
                        if(type15_total_online>0)
                        {
                            getType15OnLabel(HomeActivity.this).setText(String.valueOf(type15_total_online));
                            getType15OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType15OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type15_offline>0)
                        {
                            getType15OffLabel(HomeActivity.this).setText(String.valueOf(type15_offline));
                            getType15OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType15OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type15_total==type15_total_online+type15_offline)
                            getType15IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType15IdleLabel(HomeActivity.this).setText(String.valueOf(type15_total-(type15_total_online+type15_offline)));
                            getType15IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType15OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType15OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type15_total>0)
                        {
                            getType15IdleLabel(HomeActivity.this).setText(String.valueOf(type15_total));
                            getType15IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType15IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType16)
                    {
                        if(type16_total_online>0)
                        {
                            getType16OnLabel(HomeActivity.this).setText(String.valueOf(type16_total_online));
                            getType16OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType16OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type16_offline>0)
                        {
                            getType16OffLabel(HomeActivity.this).setText(String.valueOf(type16_offline));
                            getType16OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType16OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type16_total==type16_total_online+type16_offline)
                            getType16IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType16IdleLabel(HomeActivity.this).setText(String.valueOf(type16_total-(type16_total_online+type16_offline)));
                            getType16IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType16OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType16OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type16_total>0)
                        {
                            getType16IdleLabel(HomeActivity.this).setText(String.valueOf(type16_total));
                            getType16IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType16IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType17)
                    {
                        if(type17_total_online>0)
                        {
                            getType17OnLabel(HomeActivity.this).setText(String.valueOf(type17_total_online));
                            getType17OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType17OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type17_offline>0)
                        {
                            getType17OffLabel(HomeActivity.this).setText(String.valueOf(type17_offline));
                            getType17OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType17OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type17_total==type17_total_online+type17_offline)
                            getType17IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType17IdleLabel(HomeActivity.this).setText(String.valueOf(type17_total-(type17_total_online+type17_offline)));
                            getType17IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType17OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType17OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type17_total>0)
                        {
                            getType17IdleLabel(HomeActivity.this).setText(String.valueOf(type17_total));
                            getType17IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType17IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType18)
                    {
                        if(type18_total_online>0)
                        {
                            getType18OnLabel(HomeActivity.this).setText(String.valueOf(type18_total_online));
                            getType18OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType18OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type18_offline>0)
                        {
                            getType18OffLabel(HomeActivity.this).setText(String.valueOf(type18_offline));
                            getType18OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType18OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type18_total==type18_total_online+type18_offline)
                            getType18IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType18IdleLabel(HomeActivity.this).setText(String.valueOf(type18_total-(type18_total_online+type18_offline)));
                            getType18IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType18OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType18OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type18_total>0)
                        {
                            getType18IdleLabel(HomeActivity.this).setText(String.valueOf(type18_total));
                            getType18IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType18IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType20)
                    {
                        if(type20_total_online>0)
                        {
                            getType20OnLabel(HomeActivity.this).setText(String.valueOf(type20_total_online));
                            getType20OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType20OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type20_offline>0)
                        {
                            getType20OffLabel(HomeActivity.this).setText(String.valueOf(type20_offline));
                            getType20OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType20OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type20_total==type20_total_online+type20_offline)
                            getType20IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType20IdleLabel(HomeActivity.this).setText(String.valueOf(type20_total-(type20_total_online+type20_offline)));
                            getType20IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType20OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType20OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type20_total>0)
                        {
                            getType20IdleLabel(HomeActivity.this).setText(String.valueOf(type20_total));
                            getType20IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType20IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }

                    if(BleLightController.enableType19)
                    {
                        if(type19_total_online>0)
                        {
                            getType19OnLabel(HomeActivity.this).setText(String.valueOf(type19_total_online));
                            getType19OnLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType19OnLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type19_offline>0)
                        {
                            getType19OffLabel(HomeActivity.this).setText(String.valueOf(type19_offline));
                            getType19OffLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType19OffLabel(HomeActivity.this).setVisibility(View.GONE);

                        if(type19_total==type19_total_online+type19_offline)
                            getType19IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                        else
                        {
                            getType19IdleLabel(HomeActivity.this).setText(String.valueOf(type19_total-(type19_total_online+type19_offline)));
                            getType19IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        getType19OnLabel(HomeActivity.this).setVisibility(View.GONE);
                        getType19OffLabel(HomeActivity.this).setVisibility(View.GONE);
                        if(type19_total>0)
                        {
                            getType19IdleLabel(HomeActivity.this).setText(String.valueOf(type19_total));
                            getType19IdleLabel(HomeActivity.this).setVisibility(View.VISIBLE);
                        }
                        else
                            getType19IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    }
                }
                else
                {
                    // With no lights at all, every badge is hidden. Types 8, 10, 13 and 14 have no
                    // offline label, so only their idle and online labels appear here. Their text
                    // colour is not reset in this branch.
                    getType1IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType2IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType3IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType4IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType5IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType6IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType7IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType8IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType9IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType10IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType11IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType12IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType13IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType14IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType15IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType16IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType17IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType18IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType19IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType20IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType23IdleLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType23OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType20OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType19OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType18OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType17OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType15OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType16OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType14OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType13OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType12OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType11OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType10OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType9OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType8OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType7OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType6OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType1OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType2OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType3OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType4OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType5OnLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType23OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType20OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType19OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType17OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType18OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType15OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType16OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType12OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType11OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType9OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType7OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType6OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType1OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType2OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType3OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType4OffLabel(HomeActivity.this).setVisibility(View.GONE);
                    getType5OffLabel(HomeActivity.this).setVisibility(View.GONE);
                }

                // The title turns green (0, 129, 14) when at least one light of the type is online
                // and grey (109, 109, 109) otherwise. The stored active flag makes the colour
                // change only on a transition, so repeated refreshes do not reset it.
                if(type1_total_online>0)
                {
                    // The active flag set here also decides, further down, whether the matching
                    // switch may show its state.
                    if(!isType1Active(HomeActivity.this))
                    {
                        setType1Active(HomeActivity.this, true);
                        getType1Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType1Active(HomeActivity.this))
                {
                    setType1Active(HomeActivity.this, false);
                    getType1Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                // The icon follows the total, not the online count: any listed light of the type
                // selects the _s image, and none selects _n. When the type is not enabled, the
                // icon and its lit flag are left as they are.
                if(BleLightController.enableType1)
                {
                    // The lit flag is read once and changed only on a transition, so
                    // setImageResource runs only when the image actually changes.
                    boolean lit = isType1Lit(HomeActivity.this);
                    if(type1_total>0)
                    {
                        if(!lit)
                        {
                            setType1Lit(HomeActivity.this, true);
                            getType1Icon(HomeActivity.this).setImageResource(DrawableRes.light1_s);
                        }
                    }
                    else if(lit)
                    {
                        setType1Lit(HomeActivity.this, false);
                        getType1Icon(HomeActivity.this).setImageResource(DrawableRes.light1_n);
                    }
                }

                if(type6_total_online>0)
                {
                    if(!isType6Active(HomeActivity.this))
                    {
                        setType6Active(HomeActivity.this, true);
                        getType6Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType6Active(HomeActivity.this))
                {
                    setType6Active(HomeActivity.this, false);
                    getType6Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType6)
                {
                    boolean lit = isType6Lit(HomeActivity.this);
                    if(type6_total>0)
                    {
                        if(!lit)
                        {
                            setType6Lit(HomeActivity.this, true);
                            getType6Icon(HomeActivity.this).setImageResource(DrawableRes.light6_s);
                        }
                    }
                    else if(lit)
                    {
                        setType6Lit(HomeActivity.this, false);
                        getType6Icon(HomeActivity.this).setImageResource(DrawableRes.light6_n);
                    }
                }

                if(type7_total_online>0)
                {
                    if(!isType7Active(HomeActivity.this))
                    {
                        setType7Active(HomeActivity.this, true);
                        getType7Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType7Active(HomeActivity.this))
                {
                    setType7Active(HomeActivity.this, false);
                    getType7Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType7)
                {
                    boolean lit = isType7Lit(HomeActivity.this);
                    if(type7_total>0)
                    {
                        if(!lit)
                        {
                            setType7Lit(HomeActivity.this, true);
                            getType7Icon(HomeActivity.this).setImageResource(DrawableRes.light7_s);
                        }
                    }
                    else if(lit)
                    {
                        setType7Lit(HomeActivity.this, false);
                        getType7Icon(HomeActivity.this).setImageResource(DrawableRes.light7_n);
                    }
                }

                if(type8_total_online>0)
                {
                    if(!isType8Active(HomeActivity.this))
                    {
                        setType8Active(HomeActivity.this, true);
                        getType8Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType8Active(HomeActivity.this))
                {
                    setType8Active(HomeActivity.this, false);
                    getType8Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType8)
                {
                    boolean lit = isType8Lit(HomeActivity.this);
                    if(type8_total>0)
                    {
                        if(!lit)
                        {
                            setType8Lit(HomeActivity.this, true);
                            // Type 8 uses the light5 images, the same ones as type 5. Changing
                            // them here changes only this type's icon.
                            getType8Icon(HomeActivity.this).setImageResource(DrawableRes.light5_s);
                        }
                    }
                    else if(lit)
                    {
                        setType8Lit(HomeActivity.this, false);
                        getType8Icon(HomeActivity.this).setImageResource(DrawableRes.light5_n);
                    }
                }

                if(type2_total_online>0)
                {
                    if(!isType2Active(HomeActivity.this))
                    {
                        setType2Active(HomeActivity.this, true);
                        getType2Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType2Active(HomeActivity.this))
                {
                    setType2Active(HomeActivity.this, false);
                    getType2Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType2)
                {
                    boolean lit = isType2Lit(HomeActivity.this);
                    if(type2_total>0)
                    {
                        if(!lit)
                        {
                            setType2Lit(HomeActivity.this, true);
                            getType2Icon(HomeActivity.this).setImageResource(DrawableRes.light2_s);
                        }
                    }
                    else if(lit)
                    {
                        setType2Lit(HomeActivity.this, false);
                        getType2Icon(HomeActivity.this).setImageResource(DrawableRes.light2_n);
                    }
                }

                if(type3_total_online>0)
                {
                    if(!isType3Active(HomeActivity.this))
                    {
                        setType3Active(HomeActivity.this, true);
                        getType3Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType3Active(HomeActivity.this))
                {
                    setType3Active(HomeActivity.this, false);
                    getType3Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType3)
                {
                    boolean lit = isType3Lit(HomeActivity.this);
                    if(type3_total>0)
                    {
                        if(!lit)
                        {
                            setType3Lit(HomeActivity.this, true);
                            getType3Icon(HomeActivity.this).setImageResource(DrawableRes.light3_s);
                        }
                    }
                    else if(lit)
                    {
                        setType3Lit(HomeActivity.this, false);
                        getType3Icon(HomeActivity.this).setImageResource(DrawableRes.light3_n);
                    }
                }

                if(type4_total_online>0)
                {
                    if(!isType4Active(HomeActivity.this))
                    {
                        setType4Active(HomeActivity.this, true);
                        getType4Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType4Active(HomeActivity.this))
                {
                    setType4Active(HomeActivity.this, false);
                    getType4Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType4)
                {
                    boolean lit = isType4Lit(HomeActivity.this);
                    if(type4_total>0)
                    {
                        if(!lit)
                        {
                            setType4Lit(HomeActivity.this, true);
                            getType4Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType4Lit(HomeActivity.this, false);
                        getType4Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type9_total_online>0)
                {
                    if(!isType9Active(HomeActivity.this))
                    {
                        setType9Active(HomeActivity.this, true);
                        getType9Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType9Active(HomeActivity.this))
                {
                    setType9Active(HomeActivity.this, false);
                    getType9Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType9)
                {
                    boolean lit = isType9Lit(HomeActivity.this);
                    if(type9_total>0)
                    {
                        if(!lit)
                        {
                            setType9Lit(HomeActivity.this, true);
                            // Type 9 uses the light8 images, the same ones as type 19.
                            getType9Icon(HomeActivity.this).setImageResource(DrawableRes.light8_s);
                        }
                    }
                    else if(lit)
                    {
                        setType9Lit(HomeActivity.this, false);
                        getType9Icon(HomeActivity.this).setImageResource(DrawableRes.light8_n);
                    }
                }

                if(type11_total_online>0)
                {
                    if(!isType11Active(HomeActivity.this))
                    {
                        setType11Active(HomeActivity.this, true);
                        getType11Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType11Active(HomeActivity.this))
                {
                    setType11Active(HomeActivity.this, false);
                    getType11Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType11)
                {
                    boolean lit = isType11Lit(HomeActivity.this);
                    if(type11_total>0)
                    {
                        if(!lit)
                        {
                            setType11Lit(HomeActivity.this, true);
                            // Types 11, 12, 13, 14, 15, 16 and 17 all use the light4 images, the
                            // same ones as type 4.
                            getType11Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType11Lit(HomeActivity.this, false);
                        getType11Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type15_total_online>0)
                {
                    if(!isType15Active(HomeActivity.this))
                    {
                        setType15Active(HomeActivity.this, true);
                        getType15Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType15Active(HomeActivity.this))
                {
                    setType15Active(HomeActivity.this, false);
                    getType15Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType15)
                {
                    boolean lit = isType15Lit(HomeActivity.this);
                    if(type15_total>0)
                    {
                        if(!lit)
                        {
                            setType15Lit(HomeActivity.this, true);
                            getType15Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType15Lit(HomeActivity.this, false);
                        getType15Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type16_total_online>0)
                {
                    if(!isType16Active(HomeActivity.this))
                    {
                        setType16Active(HomeActivity.this, true);
                        getType16Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType16Active(HomeActivity.this))
                {
                    setType16Active(HomeActivity.this, false);
                    getType16Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType16)
                {
                    boolean lit = isType16Lit(HomeActivity.this);
                    if(type16_total>0)
                    {
                        if(!lit)
                        {
                            setType16Lit(HomeActivity.this, true);
                            getType16Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType16Lit(HomeActivity.this, false);
                        getType16Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type17_total_online>0)
                {
                    if(!isType17Active(HomeActivity.this))
                    {
                        setType17Active(HomeActivity.this, true);
                        getType17Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType17Active(HomeActivity.this))
                {
                    setType17Active(HomeActivity.this, false);
                    getType17Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType17)
                {
                    boolean lit = isType17Lit(HomeActivity.this);
                    if(type17_total>0)
                    {
                        if(!lit)
                        {
                            setType17Lit(HomeActivity.this, true);
                            getType17Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType17Lit(HomeActivity.this, false);
                        getType17Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type18_total_online>0)
                {
                    if(!isType18Active(HomeActivity.this))
                    {
                        setType18Active(HomeActivity.this, true);
                        getType18Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType18Active(HomeActivity.this))
                {
                    setType18Active(HomeActivity.this, false);
                    getType18Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType18)
                {
                    boolean lit = isType18Lit(HomeActivity.this);
                    if(type18_total>0)
                    {
                        if(!lit)
                        {
                            setType18Lit(HomeActivity.this, true);
                            // Types 18 and 20 share the light2 images with type 2.
                            getType18Icon(HomeActivity.this).setImageResource(DrawableRes.light2_s);
                        }
                    }
                    else if(lit)
                    {
                        setType18Lit(HomeActivity.this, false);
                        getType18Icon(HomeActivity.this).setImageResource(DrawableRes.light2_n);
                    }
                }

                if(type20_total_online>0)
                {
                    if(!isType20Active(HomeActivity.this))
                    {
                        setType20Active(HomeActivity.this, true);
                        getType20Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType20Active(HomeActivity.this))
                {
                    setType20Active(HomeActivity.this, false);
                    getType20Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType20)
                {
                    boolean lit = isType20Lit(HomeActivity.this);
                    if(type20_total>0)
                    {
                        if(!lit)
                        {
                            setType20Lit(HomeActivity.this, true);
                            getType20Icon(HomeActivity.this).setImageResource(DrawableRes.light2_s);
                        }
                    }
                    else if(lit)
                    {
                        setType20Lit(HomeActivity.this, false);
                        getType20Icon(HomeActivity.this).setImageResource(DrawableRes.light2_n);
                    }
                }

                if(type19_total_online>0)
                {
                    if(!isType19Active(HomeActivity.this))
                    {
                        setType19Active(HomeActivity.this, true);
                        getType19Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType19Active(HomeActivity.this))
                {
                    setType19Active(HomeActivity.this, false);
                    getType19Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType19)
                {
                    boolean lit = isType19Lit(HomeActivity.this);
                    if(type19_total>0)
                    {
                        if(!lit)
                        {
                            setType19Lit(HomeActivity.this, true);
                            getType19Icon(HomeActivity.this).setImageResource(DrawableRes.light8_s);
                        }
                    }
                    else if(lit)
                    {
                        setType19Lit(HomeActivity.this, false);
                        getType19Icon(HomeActivity.this).setImageResource(DrawableRes.light8_n);
                    }
                }

                if(type5_total_online>0)
                {
                    if(!isType5Active(HomeActivity.this))
                    {
                        setType5Active(HomeActivity.this, true);
                        getType5Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType5Active(HomeActivity.this))
                {
                    setType5Active(HomeActivity.this, false);
                    getType5Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType5)
                {
                    boolean lit = isType5Lit(HomeActivity.this);
                    if(type5_total>0)
                    {
                        if(!lit)
                        {
                            setType5Lit(HomeActivity.this, true);
                            getType5Icon(HomeActivity.this).setImageResource(DrawableRes.light5_s);
                        }
                    }
                    else if(lit)
                    {
                        setType5Lit(HomeActivity.this, false);
                        getType5Icon(HomeActivity.this).setImageResource(DrawableRes.light5_n);
                    }
                }

                if(type23_total_online>0)
                {
                    if(!isType23Active(HomeActivity.this))
                    {
                        setType23Active(HomeActivity.this, true);
                        getType23Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType23Active(HomeActivity.this))
                {
                    setType23Active(HomeActivity.this, false);
                    getType23Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType23)
                {
                    boolean lit = isType23Lit(HomeActivity.this);
                    if(type23_total>0)
                    {
                        if(!lit)
                        {
                            setType23Lit(HomeActivity.this, true);
                            // Type 23 uses the light10 images, and type 10 uses light9.
                            getType23Icon(HomeActivity.this).setImageResource(DrawableRes.light10_s);
                        }
                    }
                    else if(lit)
                    {
                        setType23Lit(HomeActivity.this, false);
                        getType23Icon(HomeActivity.this).setImageResource(DrawableRes.light10_n);
                    }
                }

                if(type10_total_online>0)
                {
                    if(!isType10Active(HomeActivity.this))
                    {
                        setType10Active(HomeActivity.this, true);
                        getType10Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType10Active(HomeActivity.this))
                {
                    setType10Active(HomeActivity.this, false);
                    getType10Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType10)
                {
                    boolean lit = isType10Lit(HomeActivity.this);
                    if(type10_total>0)
                    {
                        if(!lit)
                        {
                            setType10Lit(HomeActivity.this, true);
                            getType10Icon(HomeActivity.this).setImageResource(DrawableRes.light9_s);
                        }
                    }
                    else if(lit)
                    {
                        setType10Lit(HomeActivity.this, false);
                        getType10Icon(HomeActivity.this).setImageResource(DrawableRes.light9_n);
                    }
                }

                if(type12_total_online>0)
                {
                    if(!isType12Active(HomeActivity.this))
                    {
                        setType12Active(HomeActivity.this, true);
                        getType12Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType12Active(HomeActivity.this))
                {
                    setType12Active(HomeActivity.this, false);
                    getType12Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType12)
                {
                    boolean lit = isType12Lit(HomeActivity.this);
                    if(type12_total>0)
                    {
                        if(!lit)
                        {
                            setType12Lit(HomeActivity.this, true);
                            getType12Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType12Lit(HomeActivity.this, false);
                        getType12Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type13_total_online>0)
                {
                    if(!isType13Active(HomeActivity.this))
                    {
                        setType13Active(HomeActivity.this, true);
                        getType13Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType13Active(HomeActivity.this))
                {
                    setType13Active(HomeActivity.this, false);
                    getType13Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType13)
                {
                    boolean lit = isType13Lit(HomeActivity.this);
                    if(type13_total>0)
                    {
                        if(!lit)
                        {
                            setType13Lit(HomeActivity.this, true);
                            getType13Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType13Lit(HomeActivity.this, false);
                        getType13Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                if(type14_total_online>0)
                {
                    if(!isType14Active(HomeActivity.this))
                    {
                        setType14Active(HomeActivity.this, true);
                        getType14Title(HomeActivity.this).setTextColor(Color.rgb(0, 129, 14));
                    }
                }
                else if(isType14Active(HomeActivity.this))
                {
                    setType14Active(HomeActivity.this, false);
                    getType14Title(HomeActivity.this).setTextColor(Color.rgb(109, 109, 109));
                }
                if(BleLightController.enableType14)
                {
                    boolean lit = isType14Lit(HomeActivity.this);
                    if(type14_total>0)
                    {
                        if(!lit)
                        {
                            setType14Lit(HomeActivity.this, true);
                            getType14Icon(HomeActivity.this).setImageResource(DrawableRes.light4_s);
                        }
                    }
                    else if(lit)
                    {
                        setType14Lit(HomeActivity.this, false);
                        getType14Icon(HomeActivity.this).setImageResource(DrawableRes.light4_n);
                    }
                }

                // A pending switch takes its saved state from the settings once; otherwise it shows its current state.
                if(isType1Active(HomeActivity.this) || isType2Active(HomeActivity.this)
                        || isType3Active(HomeActivity.this) || isType6Active(HomeActivity.this)
                        || isType7Active(HomeActivity.this))
                {
                    // The pending flag is consumed the first time the switch's group is active.
                    // From then on, the in-memory on flag rules the switch, and the stored setting
                    // is not read again until something sets pending once more.
                    if(isSwitch1Pending(HomeActivity.this))
                    {
                        setSwitch1Pending(HomeActivity.this, false);
                        // The stored value defaults to true, so a switch with no saved entry comes
                        // up on.
                        if(getSettings(HomeActivity.this).getBoolean("switch1", true))
                        {
                            setSwitch1On(HomeActivity.this, true);
                            getSwitch1Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch1On(HomeActivity.this, false);
                            getSwitch1Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch1On(HomeActivity.this))
                        getSwitch1Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch1Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch1Button(HomeActivity.this).setChoose(false);

                // Each switch is tied to a group of types: switch 1 to types 1, 2, 3, 6 and 7;
                // switch 2 to type 4; switch 3 to types 5 and 23; switch 4 to type 8; switch 6 to
                // type 10; switch 7 to types 9 and 11; switch 9 to type 13; switch 10 to type 14;
                // switch 11 to types 12, 15 and 16; switch 12 to type 17; switch 13 to type 18;
                // switch 14 to type 19; switch 15 to type 20. When no type in its group is active,
                // the switch shows off, but its on flag and pending flag are kept.
                if(isType4Active(HomeActivity.this))
                {
                    if(isSwitch2Pending(HomeActivity.this))
                    {
                        setSwitch2Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch2", true))
                        {
                            setSwitch2On(HomeActivity.this, true);
                            getSwitch2Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch2On(HomeActivity.this, false);
                            getSwitch2Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch2On(HomeActivity.this))
                        getSwitch2Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch2Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch2Button(HomeActivity.this).setChoose(false);

                // Either type 5 or type 23 being active is enough to restore switch 3.
                if(isType5Active(HomeActivity.this) || isType23Active(HomeActivity.this))
                {
                    if(isSwitch3Pending(HomeActivity.this))
                    {
                        setSwitch3Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch3", true))
                        {
                            setSwitch3On(HomeActivity.this, true);
                            getSwitch3Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch3On(HomeActivity.this, false);
                            getSwitch3Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch3On(HomeActivity.this))
                        getSwitch3Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch3Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch3Button(HomeActivity.this).setChoose(false);

                if(isType10Active(HomeActivity.this))
                {
                    if(isSwitch6Pending(HomeActivity.this))
                    {
                        setSwitch6Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch6", true))
                        {
                            setSwitch6On(HomeActivity.this, true);
                            getSwitch6Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch6On(HomeActivity.this, false);
                            getSwitch6Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch6On(HomeActivity.this))
                        getSwitch6Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch6Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch6Button(HomeActivity.this).setChoose(false);

                if(isType13Active(HomeActivity.this))
                {
                    if(isSwitch9Pending(HomeActivity.this))
                    {
                        setSwitch9Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch9", true))
                        {
                            setSwitch9On(HomeActivity.this, true);
                            getSwitch9Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch9On(HomeActivity.this, false);
                            getSwitch9Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch9On(HomeActivity.this))
                        getSwitch9Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch9Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch9Button(HomeActivity.this).setChoose(false);

                if(isType14Active(HomeActivity.this))
                {
                    if(isSwitch10Pending(HomeActivity.this))
                    {
                        setSwitch10Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch10", true))
                        {
                            setSwitch10On(HomeActivity.this, true);
                            getSwitch10Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch10On(HomeActivity.this, false);
                            getSwitch10Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch10On(HomeActivity.this))
                        getSwitch10Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch10Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch10Button(HomeActivity.this).setChoose(false);

                if(isType8Active(HomeActivity.this))
                {
                    if(isSwitch4Pending(HomeActivity.this))
                    {
                        setSwitch4Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch4", true))
                        {
                            setSwitch4On(HomeActivity.this, true);
                            getSwitch4Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch4On(HomeActivity.this, false);
                            getSwitch4Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch4On(HomeActivity.this))
                        getSwitch4Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch4Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch4Button(HomeActivity.this).setChoose(false);

                // Either type 9 or type 11 being active is enough to restore switch 7.
                if(isType11Active(HomeActivity.this) || isType9Active(HomeActivity.this))
                {
                    if(isSwitch7Pending(HomeActivity.this))
                    {
                        setSwitch7Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch7", true))
                        {
                            setSwitch7On(HomeActivity.this, true);
                            getSwitch7Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch7On(HomeActivity.this, false);
                            getSwitch7Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch7On(HomeActivity.this))
                        getSwitch7Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch7Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch7Button(HomeActivity.this).setChoose(false);

                if(isType19Active(HomeActivity.this))
                {
                    if(isSwitch14Pending(HomeActivity.this))
                    {
                        setSwitch14Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch14", true))
                        {
                            setSwitch14On(HomeActivity.this, true);
                            getSwitch14Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch14On(HomeActivity.this, false);
                            getSwitch14Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch14On(HomeActivity.this))
                        getSwitch14Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch14Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch14Button(HomeActivity.this).setChoose(false);

                // Any of types 12, 15 or 16 being active is enough to restore switch 11.
                if(isType15Active(HomeActivity.this) || isType16Active(HomeActivity.this)
                        || isType12Active(HomeActivity.this))
                {
                    if(isSwitch11Pending(HomeActivity.this))
                    {
                        setSwitch11Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch11", true))
                        {
                            setSwitch11On(HomeActivity.this, true);
                            getSwitch11Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch11On(HomeActivity.this, false);
                            getSwitch11Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch11On(HomeActivity.this))
                        getSwitch11Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch11Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch11Button(HomeActivity.this).setChoose(false);

                if(isType17Active(HomeActivity.this))
                {
                    if(isSwitch12Pending(HomeActivity.this))
                    {
                        setSwitch12Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch12", true))
                        {
                            setSwitch12On(HomeActivity.this, true);
                            getSwitch12Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch12On(HomeActivity.this, false);
                            getSwitch12Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch12On(HomeActivity.this))
                        getSwitch12Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch12Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch12Button(HomeActivity.this).setChoose(false);

                if(isType18Active(HomeActivity.this))
                {
                    if(isSwitch13Pending(HomeActivity.this))
                    {
                        setSwitch13Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch13", true))
                        {
                            setSwitch13On(HomeActivity.this, true);
                            getSwitch13Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch13On(HomeActivity.this, false);
                            getSwitch13Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch13On(HomeActivity.this))
                        getSwitch13Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch13Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch13Button(HomeActivity.this).setChoose(false);

                if(isType20Active(HomeActivity.this))
                {
                    if(isSwitch15Pending(HomeActivity.this))
                    {
                        setSwitch15Pending(HomeActivity.this, false);
                        if(getSettings(HomeActivity.this).getBoolean("switch15", true))
                        {
                            setSwitch15On(HomeActivity.this, true);
                            getSwitch15Button(HomeActivity.this).setChoose(true);
                        }
                        else
                        {
                            setSwitch15On(HomeActivity.this, false);
                            getSwitch15Button(HomeActivity.this).setChoose(false);
                        }
                    }
                    else if(isSwitch15On(HomeActivity.this))
                        getSwitch15Button(HomeActivity.this).setChoose(true);
                    else
                        getSwitch15Button(HomeActivity.this).setChoose(false);
                }
                else
                    getSwitch15Button(HomeActivity.this).setChoose(false);
            }
        }
    };
    public static String[] sceneNames;
    public static String[] presetNames;
    public static String[] programNames;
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
    public Button selectButton4;
    public WheelView speedWheel;
    public TextView redValueLabel;
    public TextView blueValueLabel;
    public TextView greenValueLabel;
    public Button connectButton;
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

                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 4) {
                    // The speed is saved even when the starry effect is off, so the slider keeps
                    // its position. The device is only updated while the effect is on.
                    getPreferences(HomeActivity.this).edit().putInt("speed1", value).apply();
                    if (isType18Active(HomeActivity.this)) {
                        // The speed sent is one higher than the slider, so slider 0 goes out as 1.
                        value = value + 1;
                        BleLightController.setSpeed(18, (byte)value);
                    }
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 6)
                {
                    getPreferences(HomeActivity.this).edit().putInt("dim7", value).apply();
                    // More than one effect can be on at once, and each gets the same brightness.
                    // The first two add 11 inline and leave value unchanged. If value were changed
                    // in place before the last check, that effect would get the offset twice.
                    if (isType12Active(HomeActivity.this))
                    {
                        BleLightController.setBrightness(12, (byte)(value + 11));
                    }
                    if (isType15Active(HomeActivity.this))
                    {
                        BleLightController.setBrightness(15, (byte)(value + 11));
                    }
                    if (isType16Active(HomeActivity.this))
                    {
                        // Only the last branch changes value. Any check added after it would see
                        // the offset value.
                        value = value + 11;
                        BleLightController.setBrightness(16, (byte)value);
                    }

                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 5) {
                    getPreferences(HomeActivity.this).edit().putInt("dim6", value).apply();
                    value = value + 11;
                    BleLightController.setBrightness(11, (byte)value);
                    BleLightController.setBrightness(9, (byte)value);
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 7)
                {
                    // On this page arg2 tells the two sliders apart: 2 is the speed level,
                    // anything else is the plain speed. Each is saved under its own key.
                    if (msg.arg2 == 2) {
                        getPreferences(HomeActivity.this).edit().putInt("speed2", value).apply();
                        if (isType20Active(HomeActivity.this))
                        {
                            // The level is inverted for the device: slider 0 sends 10, 10 sends 0,
                            // and 3 sends 7. Slider values above 10 would give negative results.
                            value = 10 - value;
                            BleLightController.setSpeedLevel(20, (byte)value);
                        }
                    } else {
                        getPreferences(HomeActivity.this).edit().putInt("speed3", value).apply();
                        if (isType20Active(HomeActivity.this))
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

                // Red stays at 255 while green and blue fall as the slider rises, so the colour
                // moves from white toward warm amber. For example, 0 gives (255, 255, 255) and 100
                // gives (255, 68, 5). Above 102 the blue value goes below 0.
                float level = value;
                int green = (int) (255.0F - 1.87F * level);
                int blue = (int) (255.0F - level * 2.5F);
                if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 0) {
                    channel = 1;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 1) {
                    channel = 4;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 2) {
                    channel = 5;
                } else if (getModeFlipper(HomeActivity.this).getDisplayedChild() == 4) {
                    channel = 18;
                } else {
                    // Pages 3, 5, 6 and 7 have no white channel, so nothing is sent and nothing is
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
        return activity.uiHandler;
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
    public TextView intervalText;
    public TextView groupText;
    public SeekBar speedSeekBar;
    public WheelView modeWheel;
    public TextView countText;
    public TextView zoneText;
    public SeekBar sensitivitySeekBar;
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
    public int greenValue;
    public TextView endTimeText;
    public TextView messageText;
    public SlipButton autoSwitch;
    public int blueValue;
    public TextView hourText;
    public TextView captionText;
    public SlipButton cascadeSwitch;
    public int whiteValue;
    public TextView minuteText;
    public TextView footerText;
    public int brightnessValue;
    public WheelView secondWheel;
    public TextView secondText;
    public TextView headerText;
    public SlipButton effectSwitch;
    public int speedValue;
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
    public TextView titleText;
    public ImageView playIcon;
    /**
     * Most feature flags start true, while the per-effect and per-color flags below start false.
     */
    public boolean firstPage = true;
    public boolean soundEnabled = true;
    public boolean autoEnabled = true;
    public boolean firstLaunch = true;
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
    public boolean showHints = true;
    public boolean keepScreenOn = true;
    public boolean sendAll = true;
    public boolean repeatAll = true;
    public boolean dimmerChanging = false;
    public boolean sending = false;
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

    public static boolean setStopping(HomeActivity activity, boolean value) {
        activity.stopping = value;
        return value;
    }

    public static int getCode19(HomeActivity activity) {
        return activity.code19;
    }

	public TextView textX0;
	public TextView textY0;
	public TextView textZ0;
	public TextView labelLowY1;
	public ImageView productImage9;
	public WheelView wheelD0;
	public ImageView iconC2;
	public WheelView wheelP0;
	public WheelView wheelN0;
	public WheelView wheelL0;
	public ImageView iconD2;
	public WheelView wheelQ0;
	public WheelView wheelR0;
	public WheelView wheelF0;
	public WheelView wheelT0;
	public WheelView wheelV0;
	public WheelView wheelU0;
	public WheelView wheelE0;
	public WheelView wheelM0;
	public WheelView wheelS0;
	public WheelView wheelO0;
	public WheelView wheelW0;
	public SlipButton slipButtonS2;

	public boolean flagE = false;

	/**
	 * Request code that startActivityForResult uses for the location settings screen.
	 */
	private static final int LOCATION_SOURCE_SETTINGS_REQUEST = 166;

	/**
	 * Request code for the Bluetooth and location runtime permission request.
	 */
	private static final int REQUEST_CODE_BLUETOOTH_PERMISSIONS = 131;

	public boolean flagH = true;

	public boolean flagL = true;

	public boolean flagM = true;

	public boolean flagN = true;

	public boolean flagO = true;

	public boolean flagP = true;

	public boolean flagQ = true;

	public boolean flagR = true;

	public boolean flagS = true;

	public boolean flagT = true;

	public boolean flagU = true;

	public boolean flagV = true;

	public boolean flagY = true;
	/**
	 * Entries for a mode wheel that offers steady output or morphing effects.
	 */
	public static String[] steadyAndMorphModes = { "Steady", "Morphing Effects" };
	public Button buttonL2;
	public ArrayWheelAdapter colorPickerL6;

	public Button buttonM2;
	public ArrayWheelAdapter colorPickerM6;

	public Button buttonN2;
	public ArrayWheelAdapter colorPickerN6;

	public Button buttonO2;
	public ArrayWheelAdapter colorPickerO6;

	public Button buttonP2;

	public Button buttonQ2;

	public Button buttonR2;

	public Button buttonS2;

	public boolean flagZ = true;

	public boolean flagA = true;
	public boolean flagC3b = false;

	public boolean flagC4 = true;

	public boolean flagD4 = true;
	public TextView labelLowC1;
	public TextView labelLowN1;
	public TextView labelLowD1;
	public SlipButton slipButtonB3;
	public int codeR4 = 30;

	public int codeS4 = 25;

	public int codeE5 = 39;

	public int codeG5 = 41;

	public int codeI5 = 43;
	public int codeJ5 = 44;

	public int codeL5 = 46;

	public int fadeStepB = 0;

	public int codeR5 = 22;

	public int codeQ5 = 21;

	public int codeP5 = 23;

	public boolean flagCapT3 = false;

	public boolean flagCapI3 = false;
	public ImageView iconLowV2;
	public boolean flagX3Enabled = true;

	public int classicCategory = 1;

	public int indexZ5 = 1;

	public int indexY5 = 1;

	public int indexV5 = 1;
	public static String[] morphItems = { "Morphing Effects" };

	public SlipButton slipButtonU2;

	public SlipButton slipButtonV2;

	public boolean flagX = true;
	public ImageView iconLowT2;
	public ImageView iconLowU2;
	public ImageView iconLowW2;

	public TextView labelLowQ1;
	public TextView labelQ1;
	public int fadeStepF;

	public boolean flagW = true;
	public static String[] effectNames2 = { "Steady", "Strobe", "Color Fading" };

	public TextView labelTone;
	public ImageView iconLowX2;

	public TextView labelLowW1;
	/**
	 * Entries for a wheel offering steady output and four twinkle-style effects.
	 */
	public static String[] glimmerSparkleItems = { "Steady", "Glimmer",
			"Sparkle", "Starry Night", "Shooting Star" };
	public TextView labelLowM1;
	public TextView labelLowO1;
	public TextView labelLowP1;
	public TextView labelLowR1;
	public TextView labelLowV1;
	public TextView labelHue;
	public ImageView productImage23;

	public boolean effectRunning = false;

	public boolean flagC3Flag = true;
	public int codeM5 = 16;

	public int flashCategory = 1;

	public boolean flagM3 = false;

	public boolean flagH3 = false;

	public boolean flagI3 = false;

	public boolean flagL3 = false;
	public TextView labelM0;

	public boolean flagN3 = false;

	public boolean flagO3 = false;
	public TextView labelLowU1;

	public boolean flagY3 = false;

	public boolean flagZ3 = false;
	public TextView labelT1;

	public boolean flagA4 = false;
	public int codeN5 = 12;

	public boolean flagQ3 = false;
	public TextView labelV1;

	public boolean flagR3 = false;

	public boolean flagS3 = false;

	public boolean flagT3 = false;

	public boolean flagU3 = false;

	public boolean flagV3 = false;
	public TextView labelLowX1;

	public boolean flagW3 = false;

	public boolean flagX3 = false;
	public TextView labelLowZ1;
	public TextView dimmerLabel;

	public boolean flagP3 = false;

	public TextView labelN0;

	public int indexU5 = 1;
	public TextView labelLowS1;

	public boolean flagL4 = false;

	public boolean flagM4 = false;

	public boolean flagN4 = false;

	public boolean flagO4 = false;

	public boolean flagP4 = false;

	public boolean flagQ4 = false;

	public boolean flagR4 = false;
	public TextView labelI1;

	public boolean flagT4 = false;

	public ImageView iconLowY2;

	public boolean flagV4 = false;
	public TextView labelLowL1;
	public TextView labelLowT1;

	public boolean flagX4 = false;

	public boolean flagY4 = false;

	public boolean flagZ4 = false;
	public int codeF5 = 40;

	public int codeD5 = 38;

	public int indexT5;
	public TextView labelLowB1;
	public int codeO5 = 15;
	public TextView labelD1;

	/**
	 * Set while the location prompt dialog is showing, so checkLocationEnabled does not open a
	 * second one.
	 */
	public boolean locationPromptShown = false;
	public ImageView iconLowZ2;

	public boolean flagW4 = false;
	public int codeS5 = 24;
	public TextView labelEnd;
	public TextView labelE1;

	public boolean flagS4 = false;

	public boolean flagU4 = false;

	public SeekBar brightnessSeekBar1;

	/**
	 * One-byte buffer.
	 */
	public byte[] bufferA = new byte[1];

	/**
	 * Two-byte buffer. getT6 hands out this array itself, so writes by callers change the
	 * activity's copy.
	 */
	public byte[] argBuffer = new byte[2];

	/**
	 * Starts at -1. Changed only through setU6 in the code shown.
	 */
	public int indexU6 = -1;

	public TextView labelL0;

	public TextView labelCaption;

	/**
	 * Collects the permission names passed to requestPermissions. It is appended to on every call
	 * and never emptied in this class.
	 */
	public List pendingList = new ArrayList<>();

	/**
	 * The static accessors below take the activity as a parameter and read or write one field
	 * each. Each set method returns the value it stored, so it can be used inside an expression.
	 */
	public static int getD5(HomeActivity mainActivity) {
		return mainActivity.codeD5;
	}

	public static SharedPreferences getPreferences(HomeActivity mainActivity) {
		return mainActivity.preferences;
	}

	public static TextView getTextX1(HomeActivity mainActivity) {
		return mainActivity.labelLowX1;
	}

	public static boolean isC3(HomeActivity mainActivity) {
		return mainActivity.flagC3b;
	}

	public static ImageView getImageX2(HomeActivity mainActivity) {
		return mainActivity.iconLowX2;
	}

	public static SlipButton getSlipButtonS2(HomeActivity mainActivity) {
		return mainActivity.slipButtonS2;
	}

	public static boolean setW(HomeActivity mainActivity, boolean flagW) {
		mainActivity.flagW = flagW;
		return flagW;
	}

	public static WheelView getWheelD0(HomeActivity mainActivity) {
		return mainActivity.wheelD0;
	}

	public static WheelView getWheelO0(HomeActivity mainActivity) {
		return mainActivity.wheelO0;
	}

	public static int setU6(HomeActivity mainActivity, int indexU6) {
		mainActivity.indexU6 = indexU6;
		return indexU6;
	}

	public static TextView getTextQ1(HomeActivity mainActivity) {
		return mainActivity.labelQ1;
	}

	public static boolean setC3(HomeActivity mainActivity, boolean flagC3b) {
		mainActivity.flagC3b = flagC3b;
		return flagC3b;
	}

	public static TextView getTextM1(HomeActivity mainActivity) {
		return mainActivity.labelLowM1;
	}

	public static boolean isC4(HomeActivity mainActivity) {
		return mainActivity.flagC4;
	}

	public static boolean isE(HomeActivity mainActivity) {
		return mainActivity.flagE;
	}

	public static int getE5(HomeActivity mainActivity) {
		return mainActivity.codeE5;
	}

	public static boolean isH(HomeActivity mainActivity) {
		return mainActivity.flagH;
	}

	public static TextView getTextH0(HomeActivity mainActivity) {
		return mainActivity.blueLabel;
	}

	public static TextView getTextV0(HomeActivity mainActivity) {
		return mainActivity.labelHue;
	}

	public static boolean isY3(HomeActivity mainActivity) {
		return mainActivity.flagY3;
	}

	public static boolean setC4(HomeActivity mainActivity, boolean flagC4) {
		mainActivity.flagC4 = flagC4;
		return flagC4;
	}

	public static Handler getHandler(HomeActivity mainActivity) {
		return mainActivity.dimmerHandler;
	}

	public static int getR4(HomeActivity mainActivity) {
		return mainActivity.codeR4;
	}

	public static WheelView getWheelP0(HomeActivity mainActivity) {
		return mainActivity.wheelP0;
	}

	public static boolean isA4(HomeActivity mainActivity) {
		return mainActivity.flagA4;
	}

	public static TextView getTextB1(HomeActivity mainActivity) {
		return mainActivity.colorLabel;
	}

	public static boolean isH3(HomeActivity mainActivity) {
		return mainActivity.flagH3;
	}

	public static boolean setY3(HomeActivity mainActivity, boolean flagY3) {
		mainActivity.flagY3 = flagY3;
		return flagY3;
	}

	public static boolean isT4(HomeActivity mainActivity) {
		return mainActivity.flagT4;
	}

	public static byte[] getT6(HomeActivity mainActivity) {
		return mainActivity.argBuffer;
	}

	public static WheelView getWheelE0(HomeActivity mainActivity) {
		return mainActivity.wheelE0;
	}

	public static SeekBar getSeekBar(HomeActivity mainActivity) {
		return mainActivity.brightnessSeekBar1;
	}

	public static boolean setA4(HomeActivity mainActivity, boolean flagA4) {
		mainActivity.flagA4 = flagA4;
		return flagA4;
	}

	public static TextView getTextS1(HomeActivity mainActivity) {
		return mainActivity.labelEnd;
	}

	public static boolean setH3(HomeActivity mainActivity, boolean flagH3) {
		mainActivity.flagH3 = flagH3;
		return flagH3;
	}

	public static ImageView getImageN2(HomeActivity mainActivity) {
		return mainActivity.productImage23;
	}

	public static boolean setT4(HomeActivity mainActivity, boolean flagT4) {
		mainActivity.flagT4 = flagT4;
		return flagT4;
	}

	public static GestureDetector getGestureDetector(HomeActivity mainActivity) {
		return mainActivity.gestureDetector;
	}

	public static int getS4(HomeActivity mainActivity) {
		return mainActivity.codeS4;
	}

	public static boolean setH(HomeActivity mainActivity, boolean flagH) {
		mainActivity.flagH = flagH;
		return flagH;
	}

	public static TextView getTextL0(HomeActivity mainActivity) {
		return mainActivity.labelL0;
	}

	public static ImageView getImageW2(HomeActivity mainActivity) {
		return mainActivity.iconLowW2;
	}

	public static boolean isI3(HomeActivity mainActivity) {
		return mainActivity.flagCapI3;
	}

	public static SlipButton getSlipButtonU2(HomeActivity mainActivity) {
		return mainActivity.slipButtonU2;
	}

	public static boolean isC3Flag(HomeActivity mainActivity) {
		return mainActivity.flagC3Flag;
	}

	public static WheelView getWheelF0(HomeActivity mainActivity) {
		return mainActivity.wheelF0;
	}

	public static int getF5(HomeActivity mainActivity) {
		return mainActivity.codeF5;
	}

	public static SlipButton getSlipButtonB3(HomeActivity mainActivity) {
		return mainActivity.slipButtonB3;
	}

	public static TextView getTextC1(HomeActivity mainActivity) {
		return mainActivity.brightnessLabel;
	}

	public static TextView getTextA1Alt(HomeActivity mainActivity) {
		return mainActivity.dimmerLabel;
	}

	public static boolean setI3(HomeActivity mainActivity, boolean flagCapI3) {
		mainActivity.flagCapI3 = flagCapI3;
		return flagCapI3;
	}

	public static boolean isD4(HomeActivity mainActivity) {
		return mainActivity.flagD4;
	}

	public static boolean setLocationPromptShown(HomeActivity mainActivity, boolean locationPromptShown) {
		mainActivity.locationPromptShown = locationPromptShown;
		return locationPromptShown;
	}

	public static CheckBox getCheckBox(HomeActivity mainActivity) {
		return mainActivity.channelCheckBox2;
	}

	public static WheelView getWheelQ0(HomeActivity mainActivity) {
		return mainActivity.wheelQ0;
	}

	public static TextView getTextU1(HomeActivity mainActivity) {
		return mainActivity.labelLowU1;
	}

	public static TextView getTextT1(HomeActivity mainActivity) {
		return mainActivity.labelT1;
	}

	public static boolean isM3(HomeActivity mainActivity) {
		return mainActivity.flagM3;
	}

	public static TextView getTextB1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowB1;
	}

	public static boolean setD4(HomeActivity mainActivity, boolean flagD4) {
		mainActivity.flagD4 = flagD4;
		return flagD4;
	}

	public static boolean isX(HomeActivity mainActivity) {
		return mainActivity.flagX;
	}

	public static int getN5(HomeActivity mainActivity) {
		return mainActivity.codeN5;
	}

	public static TextView getTextW1(HomeActivity mainActivity) {
		return mainActivity.labelLowW1;
	}

	public static TextView getTextM0(HomeActivity mainActivity) {
		return mainActivity.labelM0;
	}

	public static boolean setM3(HomeActivity mainActivity, boolean flagM3) {
		mainActivity.flagM3 = flagM3;
		return flagM3;
	}

	public static boolean isN3(HomeActivity mainActivity) {
		return mainActivity.flagN3;
	}

	public static boolean isU4(HomeActivity mainActivity) {
		return mainActivity.flagU4;
	}

	public static boolean setX(HomeActivity mainActivity, boolean flagX) {
		mainActivity.flagX = flagX;
		return flagX;
	}

	public static int getG5(HomeActivity mainActivity) {
		return mainActivity.codeG5;
	}

	public static int getQ5(HomeActivity mainActivity) {
		return mainActivity.codeQ5;
	}

	public static TextView getTextZ1(HomeActivity mainActivity) {
		return mainActivity.labelLowZ1;
	}

	public static TextView getTextD1(HomeActivity mainActivity) {
		return mainActivity.labelD1;
	}

	public static ImageView getImageB2(HomeActivity mainActivity) {
		return mainActivity.productImage9;
	}

	public static boolean setN3(HomeActivity mainActivity, boolean flagN3) {
		mainActivity.flagN3 = flagN3;
		return flagN3;
	}

	public static boolean setU4(HomeActivity mainActivity, boolean flagU4) {
		mainActivity.flagU4 = flagU4;
		return flagU4;
	}

	public static boolean isY(HomeActivity mainActivity) {
		return mainActivity.flagY;
	}

	public static WheelView getWheelR0(HomeActivity mainActivity) {
		return mainActivity.wheelR0;
	}

	public static boolean isD3(HomeActivity mainActivity) {
		return mainActivity.effectRunning;
	}

	public static TextView getTextA1(HomeActivity mainActivity) {
		return mainActivity.labelCaption;
	}

	public static int getW5(HomeActivity mainActivity) {
		return mainActivity.fadeStepB;
	}

	public static TextView getTextC1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowC1;
	}

	public static boolean isN(HomeActivity mainActivity) {
		return mainActivity.flagN;
	}

	public static SlipButton getSlipButtonV2(HomeActivity mainActivity) {
		return mainActivity.slipButtonV2;
	}

	public static boolean setY(HomeActivity mainActivity, boolean flagY) {
		mainActivity.flagY = flagY;
		return flagY;
	}

	public static boolean setD3(HomeActivity mainActivity, boolean effectRunning) {
		mainActivity.effectRunning = effectRunning;
		return effectRunning;
	}

	public static TextView getTextN1(HomeActivity mainActivity) {
		return mainActivity.labelLowN1;
	}

	public static TextView getTextU1Alt(HomeActivity mainActivity) {
		return mainActivity.labelTone;
	}

	public static boolean isO3(HomeActivity mainActivity) {
		return mainActivity.flagO3;
	}

	public static ImageView getImageC2(HomeActivity mainActivity) {
		return mainActivity.iconC2;
	}

	public static boolean isU(HomeActivity mainActivity) {
		return mainActivity.flagU;
	}

	public static boolean isZ(HomeActivity mainActivity) {
		return mainActivity.flagZ;
	}

	public static int getI5(HomeActivity mainActivity) {
		return mainActivity.codeI5;
	}

	public static boolean isT3(HomeActivity mainActivity) {
		return mainActivity.flagCapT3;
	}

	public static TextView getTextI1(HomeActivity mainActivity) {
		return mainActivity.labelI1;
	}

	public static TextView getTextN0(HomeActivity mainActivity) {
		return mainActivity.labelN0;
	}

	public static boolean setO3(HomeActivity mainActivity, boolean flagO3) {
		mainActivity.flagO3 = flagO3;
		return flagO3;
	}

	public static boolean setN(HomeActivity mainActivity, boolean flagN) {
		mainActivity.flagN = flagN;
		return flagN;
	}

	public static boolean isX3Enabled(HomeActivity mainActivity) {
		return mainActivity.flagX3Enabled;
	}

	public static boolean setZ(HomeActivity mainActivity, boolean flagZ) {
		mainActivity.flagZ = flagZ;
		return flagZ;
	}

	public static WheelView getWheelT0(HomeActivity mainActivity) {
		return mainActivity.wheelT0;
	}

	public static boolean setT3(HomeActivity mainActivity, boolean flagCapT3) {
		mainActivity.flagCapT3 = flagCapT3;
		return flagCapT3;
	}

	public static TextView getTextX0(HomeActivity mainActivity) {
		return mainActivity.textX0;
	}

	public static TextView getTextE1(HomeActivity mainActivity) {
		return mainActivity.labelE1;
	}

	public static ImageView getImageD2(HomeActivity mainActivity) {
		return mainActivity.iconD2;
	}

	public static TextView getTextD1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowD1;
	}

	public static boolean setX3Enabled(HomeActivity mainActivity, boolean flagX3Enabled) {
		mainActivity.flagX3Enabled = flagX3Enabled;
		return flagX3Enabled;
	}

	public static boolean isA(HomeActivity mainActivity) {
		return mainActivity.flagA;
	}

	public static int getO5(HomeActivity mainActivity) {
		return mainActivity.codeO5;
	}

	public static TextView getTextS1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowS1;
	}

	public static TextView getTextV1(HomeActivity mainActivity) {
		return mainActivity.labelV1;
	}

	public static int getA6(HomeActivity mainActivity) {
		return mainActivity.fadeStepF;
	}

	public static boolean isP3(HomeActivity mainActivity) {
		return mainActivity.flagP3;
	}

	public static boolean setU(HomeActivity mainActivity, boolean flagU) {
		mainActivity.flagU = flagU;
		return flagU;
	}

	public static boolean setA(HomeActivity mainActivity, boolean flagA) {
		mainActivity.flagA = flagA;
		return flagA;
	}

	public static int getJ5(HomeActivity mainActivity) {
		return mainActivity.codeJ5;
	}

	/**
	 * Returns true when either the GPS or the network location provider is on, and false when
	 * neither is or no LocationManager is available. When both are off, it shows a dialog that
	 * offers to open the system location settings.
	 */
	public final boolean checkLocationEnabled() {
		boolean gpsEnabled = false;
		boolean isLocationEnabled = false;
		LocationManager locationManager = (LocationManager) this
				.getSystemService(LOCATION_SERVICE);
		if (locationManager != null) {
			gpsEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			isLocationEnabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			// Collapses the two provider checks into gpsEnabled, so from here on gpsEnabled means
			// "any location provider is on" rather than GPS alone.
			if (!gpsEnabled && !isLocationEnabled) {
				gpsEnabled = false;
			} else {
				gpsEnabled = true;
			}
		} else {
			gpsEnabled = false;
		}

		// ask only once until the user has been sent to the settings screen
		if (!gpsEnabled && !locationPromptShown) {
			// Set before the dialog is shown, so repeated calls while it is open do not stack more
			// dialogs. The OK handler clears it again, so the prompt can reappear after the user
			// comes back from settings.
			locationPromptShown = true;
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Please enable location permissions in your phone\u2019s settings");
			builder.setPositiveButton("OK",
					new android.content.DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Clears locationPromptShown through the static setter because this runs inside the
							// anonymous listener. Without it the prompt would never show again.
							setLocationPromptShown(HomeActivity.this, false);
							Intent intent = new Intent();
							// Opens the system location source settings. The result comes back
							// under LOCATION_SOURCE_SETTINGS_REQUEST, so any result handling must
							// match that code.
							intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(intent,
									LOCATION_SOURCE_SETTINGS_REQUEST);
						}
					});
			builder.create().show();
		}
		return gpsEnabled;
	}

	/**
	 * Height reported by the default display, which can leave out areas taken by system bars.
	 * Compare getRealScreenHeight.
	 */
	public int getScreenHeight() {
		return this.getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * Returns the full physical display height from Display.getRealMetrics, which counts system
	 * decorations, unlike getScreenHeight. Returns 0 if the lookup or the call throws, so callers
	 * must treat 0 as unknown rather than as a height.
	 */
	public final int getRealScreenHeight() {
		int realHeight = 0;
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		try {
			// Reaches getRealMetrics by reflection, so a missing method surfaces as a caught
			// exception and not as a link error.
			Class<?> c = Class.forName("android.view.Display");
			Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
			method.invoke(display, metrics);
			realHeight = metrics.heightPixels;
			return realHeight;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Adds the Bluetooth-related runtime permissions for the running API level to pendingList,
	 * then requests everything in that list under REQUEST_CODE_BLUETOOTH_PERMISSIONS. On API 31
	 * and up these are the scan, advertise and connect permissions. On 23 to 30 BLE scanning needs
	 * location permission instead. Below 23 nothing is added.
	 */
	public final void requestBluetoothPermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Android 12+
			pendingList.add(Manifest.permission.BLUETOOTH_SCAN);
			pendingList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
			pendingList.add(Manifest.permission.BLUETOOTH_CONNECT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Android 6.0-11
			pendingList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
			pendingList.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		// pendingList is a field and is never cleared here, so each call appends again. A second
		// call on API 31 requests six entries, with every permission listed twice.
		if (pendingList.size() > 0) {
			// The raw List needs the String[] template for toArray so that the result is typed for
			// requestPermissions.
			requestPermissions((String[]) pendingList.toArray(new String[] {}),
					REQUEST_CODE_BLUETOOTH_PERMISSIONS);
		}
	}

	/**
	 * Asks the user to confirm leaving the app. On yes, BLE control is shut down through
	 * BleLightController, then the process ends with System.exit(0). On cancel, only the dialog
	 * closes.
	 */
	public void showExitConfirmDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder
				.setMessage(getResources().getString(
						StringRes.sure_to_exist));

		dialogBuilder.setPositiveButton(
				getResources().getString(StringRes.yes),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Runs before System.exit, because nothing after exit executes. Any device
						// cleanup has to happen here.
						BleLightController.shutdown(HomeActivity.this);
						dialog.dismiss();
						System.exit(0);
					}

				});
		dialogBuilder.setNegativeButton(
				getResources().getString(StringRes.cancel),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});

		dialogBuilder.create().show();
	}

	/**
	 * Starts null; onCreate assigns it.
	 */
	public SensorManager sensorManager = null;

	/**
	 * Registered on sensorManager while resumed. A reading above 2 g (a shake, not the resting
	 * 1 g) sends message 99 to uiHandler, at most once a second: once per shake.
	 */
	public long shakeTime = 0;
	public SensorEventListener shakeListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent e) {
			float g = SensorManager.GRAVITY_EARTH;
			if (e.values[0] * e.values[0] + e.values[1] * e.values[1] + e.values[2] * e.values[2] > 4 * g * g
					&& SystemClock.uptimeMillis() - shakeTime > 1000) {
				shakeTime = SystemClock.uptimeMillis();
				uiHandler.sendEmptyMessage(99);
			}
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/**
	 * Calls disconnect on every GATT connection in BleLightController.devices whose "type" entry
	 * equals the given type. Each entry is read as a Map holding an Integer under "type" and a
	 * BluetoothGatt under "gatt". A missing "type" value throws on unboxing. A null "gatt" is
	 * skipped.
	 */
	public void disconnectGattByType(int type) {
		// With an empty list the loop body never runs, so this size check only guards the loop
		// header.
		if (BleLightController.devices.size() > 0) {
			for (int i = 0; i < BleLightController.devices.size(); i++) {
				if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == type) {
					BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i))
							.get("gatt");
					if (gatt != null) {
						try {
							// Each disconnect is wrapped in its own try block, so a failure on one
							// device does not stop the loop from reaching the rest.
							gatt.disconnect();
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

    // The accessors below are the ones the handlers, initPages and the Select/power code call:
    // each reads the field that holds that value.
    static Handler getUiHandler(HomeActivity a) { return a.uiHandler; }
    static Handler getMainHandler(HomeActivity a) { return a.uiHandler; }
    static Handler getSliderHandler(HomeActivity a) { return a.dimmerHandler; }
    static byte[] getCommandBytes(HomeActivity a) { return a.bufferA; }
    static byte[] getCommandData(HomeActivity a) { return a.bufferA; }
    static byte[] getCommandParams(HomeActivity a) { return a.argBuffer; }
    static SharedPreferences getSettings(HomeActivity a) { return a.preferences; }
    static SharedPreferences getSharedPrefs(HomeActivity a) { return a.preferences; }
    static MediaPlayer getSoundPlayer(HomeActivity a) { return a.mediaPlayer; }
    static int getModeValue(HomeActivity a) { return a.selectedIndex; }
    static int setModeValue(HomeActivity a, int value) { a.selectedIndex = value; return value; }
    static int getColorSlot(HomeActivity a) { return a.clickCount; }
    static int nextColorSlot(HomeActivity a) { return a.clickCount++; }
    static int setLinkState(HomeActivity a, int value) { a.scrollDirection = value; return value; }
    static CheckBox getChannelCheckBox1(HomeActivity a) { return a.channelCheckBox1; }
    static CheckBox getChannelCheckBox2(HomeActivity a) { return a.channelCheckBox2; }
    static CheckBox getChannelCheckBox3(HomeActivity a) { return a.channelCheckBox3; }
    static CheckBox getChannelCheckBox4(HomeActivity a) { return a.channelCheckBox4; }
    static CheckBox getChannelCheckBox5(HomeActivity a) { return a.channelCheckBox5; }
    static CheckBox getChannelCheckBox6(HomeActivity a) { return a.channelCheckBox6; }
    static int getColor1(HomeActivity a) { return a.diyColor1; }
    static int getColor2(HomeActivity a) { return a.diyColor2; }
    static int getColor3(HomeActivity a) { return a.diyColor3; }
    static int getColor4(HomeActivity a) { return a.diyColor4; }
    static int getColor5(HomeActivity a) { return a.diyColor5; }
    static int getColor6(HomeActivity a) { return a.diyColor6; }
    static SeekBar getSpeedSeekBar(HomeActivity a) { return a.brightnessSeekBar1; }
    static boolean useScaledDimmer(HomeActivity a) { return a.useScaledDimmer; }
    static boolean isModeChanged(HomeActivity a) { return a.modeChanged; }
    static boolean setModeChanged(HomeActivity a, boolean value) { a.modeChanged = value; return value; }
    static boolean isSpeedChanged(HomeActivity a) { return a.speedChanged; }
    static boolean setSpeedChanged(HomeActivity a, boolean value) { a.speedChanged = value; return value; }
    static boolean isSlot0Color1Changed(HomeActivity a) { return a.slot0Color1Changed; }
    static boolean setSlot0Color1Changed(HomeActivity a, boolean value) { a.slot0Color1Changed = value; return value; }
    static boolean isSlot0Color2Changed(HomeActivity a) { return a.slot0Color2Changed; }
    static boolean setSlot0Color2Changed(HomeActivity a, boolean value) { a.slot0Color2Changed = value; return value; }
    static boolean isSlot0Color3Changed(HomeActivity a) { return a.slot0Color3Changed; }
    static boolean setSlot0Color3Changed(HomeActivity a, boolean value) { a.slot0Color3Changed = value; return value; }
    static boolean isSlot0Color4Changed(HomeActivity a) { return a.slot0Color4Changed; }
    static boolean setSlot0Color4Changed(HomeActivity a, boolean value) { a.slot0Color4Changed = value; return value; }
    static boolean isSlot0Color5Changed(HomeActivity a) { return a.slot0Color5Changed; }
    static boolean setSlot0Color5Changed(HomeActivity a, boolean value) { a.slot0Color5Changed = value; return value; }
    static boolean isSlot0Color6Changed(HomeActivity a) { return a.slot0Color6Changed; }
    static boolean setSlot0Color6Changed(HomeActivity a, boolean value) { a.slot0Color6Changed = value; return value; }
    static boolean isSlot1Color1Changed(HomeActivity a) { return a.slot1Color1Changed; }
    static boolean setSlot1Color1Changed(HomeActivity a, boolean value) { a.slot1Color1Changed = value; return value; }
    static boolean isSlot1Color2Changed(HomeActivity a) { return a.slot1Color2Changed; }
    static boolean setSlot1Color2Changed(HomeActivity a, boolean value) { a.slot1Color2Changed = value; return value; }
    static boolean isSlot1Color3Changed(HomeActivity a) { return a.slot1Color3Changed; }
    static boolean setSlot1Color3Changed(HomeActivity a, boolean value) { a.slot1Color3Changed = value; return value; }
    static boolean isSlot1Color4Changed(HomeActivity a) { return a.slot1Color4Changed; }
    static boolean setSlot1Color4Changed(HomeActivity a, boolean value) { a.slot1Color4Changed = value; return value; }
    static boolean isSlot1Color5Changed(HomeActivity a) { return a.slot1Color5Changed; }
    static boolean setSlot1Color5Changed(HomeActivity a, boolean value) { a.slot1Color5Changed = value; return value; }
    static boolean isSlot1Color6Changed(HomeActivity a) { return a.slot1Color6Changed; }
    static boolean setSlot1Color6Changed(HomeActivity a, boolean value) { a.slot1Color6Changed = value; return value; }
    static boolean isSlot2Color1Changed(HomeActivity a) { return a.slot2Color1Changed; }
    static boolean setSlot2Color1Changed(HomeActivity a, boolean value) { a.slot2Color1Changed = value; return value; }
    static boolean isSlot2Color2Changed(HomeActivity a) { return a.slot2Color2Changed; }
    static boolean setSlot2Color2Changed(HomeActivity a, boolean value) { a.slot2Color2Changed = value; return value; }
    static boolean isSlot2Color3Changed(HomeActivity a) { return a.slot2Color3Changed; }
    static boolean setSlot2Color3Changed(HomeActivity a, boolean value) { a.slot2Color3Changed = value; return value; }
    static boolean isSlot2Color4Changed(HomeActivity a) { return a.slot2Color4Changed; }
    static boolean setSlot2Color4Changed(HomeActivity a, boolean value) { a.slot2Color4Changed = value; return value; }
    static boolean isSlot2Color5Changed(HomeActivity a) { return a.slot2Color5Changed; }
    static boolean setSlot2Color5Changed(HomeActivity a, boolean value) { a.slot2Color5Changed = value; return value; }
    static boolean isSlot2Color6Changed(HomeActivity a) { return a.slot2Color6Changed; }
    static boolean setSlot2Color6Changed(HomeActivity a, boolean value) { a.slot2Color6Changed = value; return value; }
    static boolean isSlot3Color1Changed(HomeActivity a) { return a.slot3Color1Changed; }
    static boolean setSlot3Color1Changed(HomeActivity a, boolean value) { a.slot3Color1Changed = value; return value; }
    static boolean isSlot3Color2Changed(HomeActivity a) { return a.slot3Color2Changed; }
    static boolean setSlot3Color2Changed(HomeActivity a, boolean value) { a.slot3Color2Changed = value; return value; }
    static boolean isSlot3Color3Changed(HomeActivity a) { return a.slot3Color3Changed; }
    static boolean setSlot3Color3Changed(HomeActivity a, boolean value) { a.slot3Color3Changed = value; return value; }
    static boolean isSlot3Color4Changed(HomeActivity a) { return a.slot3Color4Changed; }
    static boolean setSlot3Color4Changed(HomeActivity a, boolean value) { a.slot3Color4Changed = value; return value; }
    static boolean isSlot3Color5Changed(HomeActivity a) { return a.slot3Color5Changed; }
    static boolean setSlot3Color5Changed(HomeActivity a, boolean value) { a.slot3Color5Changed = value; return value; }
    static boolean isSlot3Color6Changed(HomeActivity a) { return a.slot3Color6Changed; }
    static boolean setSlot3Color6Changed(HomeActivity a, boolean value) { a.slot3Color6Changed = value; return value; }
    static boolean isFirstSliderChange(HomeActivity a) { return a.firstSliderChange; }
    static boolean setFirstSliderChange(HomeActivity a, boolean value) { a.firstSliderChange = value; return value; }
    static boolean setReadyToSend(HomeActivity a, boolean value) { a.firstSliderChange = value; return value; }
    static SlipButton getMotorSwitchButton(HomeActivity a) { return a.motorSwitchButton; }
    static boolean isMotorOn(HomeActivity a) { return a.motorOn; }
    static boolean setMotorOn(HomeActivity a, boolean value) { a.motorOn = value; return value; }
    static int getButton1PressMsg(HomeActivity a) { return a.effect3MessageWhat; }
    static int getButton3PressMsg(HomeActivity a) { return a.effect6MessageWhat; }
    static int getButton2PressMsg(HomeActivity a) { return a.motorMessage; }
    static int getMotorMessage(HomeActivity a) { return a.motorMessage; }
    static int getButton1RepeatMsg(HomeActivity a) { return a.button1RepeatMessage; }
    static int getButton2RepeatMsg(HomeActivity a) { return a.button2RepeatMessage; }
    static int getButton3RepeatMsg(HomeActivity a) { return a.button3RepeatMessage; }
    static int getModeMessage(HomeActivity a) { return a.modeMessage; }
    static int getGroup1WheelAMsg(HomeActivity a) { return a.programMessage1; }
    static int getProgramMessage1(HomeActivity a) { return a.programMessage1; }
    static int getGroup1WheelBMsg(HomeActivity a) { return a.effectMessage1; }
    static int getEffectMessage1(HomeActivity a) { return a.effectMessage1; }
    static WheelView getGroup1WheelA(HomeActivity a) { return a.programWheel1; }
    static WheelView getGroup1WheelB(HomeActivity a) { return a.effectWheel1; }
    static void applyGroup1(HomeActivity a) { a.updateProgramWheels(); }
    static int getGroup2WheelAMsg(HomeActivity a) { return a.programMessage2; }
    static int getProgramMessage2(HomeActivity a) { return a.programMessage2; }
    static int getGroup2WheelBMsg(HomeActivity a) { return a.effectMessage2; }
    static int getEffectMessage2(HomeActivity a) { return a.effectMessage2; }
    static WheelView getGroup2WheelA(HomeActivity a) { return a.programWheel2; }
    static WheelView getGroup2WheelB(HomeActivity a) { return a.effectWheel2; }
    static void applyGroup2(HomeActivity a) { a.updateCascadeWheels(); }
    static int getGroup3WheelAMsg(HomeActivity a) { return a.programMessage3; }
    static int getProgramMessage3(HomeActivity a) { return a.programMessage3; }
    static int getGroup3WheelBMsg(HomeActivity a) { return a.effectMessage3; }
    static int getEffectMessage3(HomeActivity a) { return a.effectMessage3; }
    static WheelView getGroup3WheelA(HomeActivity a) { return a.programWheel3; }
    static WheelView getGroup3WheelB(HomeActivity a) { return a.effectWheel3; }
    static void applyGroup3(HomeActivity a) { a.updateFlashWheels(); }
    static int getGroup4WheelAMsg(HomeActivity a) { return a.programMessage4; }
    static int getProgramMessage4(HomeActivity a) { return a.programMessage4; }
    static int getGroup4WheelBMsg(HomeActivity a) { return a.effectMessage4; }
    static int getEffectMessage4(HomeActivity a) { return a.effectMessage4; }
    static WheelView getGroup4WheelA(HomeActivity a) { return a.programWheel4; }
    static WheelView getGroup4WheelB(HomeActivity a) { return a.effectWheel4; }
    static void applyGroup4(HomeActivity a) { a.updateClassicWheels(); }
    static int getGroup5WheelAMsg(HomeActivity a) { return a.programMessage6; }
    static int getProgramMessage6(HomeActivity a) { return a.programMessage6; }
    static int getGroup5WheelBMsg(HomeActivity a) { return a.effectMessage6; }
    static int getEffectMessage6(HomeActivity a) { return a.effectMessage6; }
    static WheelView getGroup5WheelA(HomeActivity a) { return a.programWheel6; }
    static WheelView getGroup5WheelB(HomeActivity a) { return a.effectWheel6; }
    static void applyGroup5(HomeActivity a) { a.updateSparkleWheels(); }
    static int getGroup6WheelAMsg(HomeActivity a) { return a.programMessage7; }
    static int getProgramMessage7(HomeActivity a) { return a.programMessage7; }
    static int getGroup6WheelBMsg(HomeActivity a) { return a.effectMessage7; }
    static int getEffectMessage7(HomeActivity a) { return a.effectMessage7; }
    static WheelView getGroup6WheelA(HomeActivity a) { return a.programWheel7; }
    static WheelView getGroup6WheelB(HomeActivity a) { return a.effectWheel7; }
    static void applyGroup6(HomeActivity a) { a.updateShootingWheels(); }
    static int getGroup7WheelAMsg(HomeActivity a) { return a.programMessage9; }
    static int getProgramMessage9(HomeActivity a) { return a.programMessage9; }
    static int getGroup7WheelBMsg(HomeActivity a) { return a.effectMessage9; }
    static int getEffectMessage9(HomeActivity a) { return a.effectMessage9; }
    static WheelView getGroup7WheelA(HomeActivity a) { return a.programWheel9; }
    static WheelView getGroup7WheelB(HomeActivity a) { return a.effectWheel9; }
    static void applyGroup7(HomeActivity a) { a.updateSelectButton(); }
    static int getGroup8WheelAMsg(HomeActivity a) { return a.programMessage10; }
    static int getProgramMessage10(HomeActivity a) { return a.programMessage10; }
    static int getGroup8WheelBMsg(HomeActivity a) { return a.effectMessage10; }
    static int getEffectMessage10(HomeActivity a) { return a.effectMessage10; }
    static WheelView getGroup8WheelA(HomeActivity a) { return a.programWheel10; }
    static WheelView getGroup8WheelB(HomeActivity a) { return a.effectWheel10; }
    static void applyGroup8(HomeActivity a) { a.updateModeWheels(); }
    static int getGroup9WheelAMsg(HomeActivity a) { return a.programMessage11; }
    static int getProgramMessage11(HomeActivity a) { return a.programMessage11; }
    static int getGroup9WheelBMsg(HomeActivity a) { return a.effectMessage11; }
    static int getEffectMessage11(HomeActivity a) { return a.effectMessage11; }
    static WheelView getGroup9WheelA(HomeActivity a) { return a.programWheel11; }
    static WheelView getGroup9WheelB(HomeActivity a) { return a.effectWheel11; }
    static void applyGroup9(HomeActivity a) { a.updateStrobeWheels(); }
    static int getGroup10WheelAMsg(HomeActivity a) { return a.programMessage12; }
    static int getProgramMessage12(HomeActivity a) { return a.programMessage12; }
    static int getGroup10WheelBMsg(HomeActivity a) { return a.effectMessage12; }
    static int getEffectMessage12(HomeActivity a) { return a.effectMessage12; }
    static WheelView getGroup10WheelA(HomeActivity a) { return a.programWheel12; }
    static WheelView getGroup10WheelB(HomeActivity a) { return a.effectWheel12; }
    static void applyGroup10(HomeActivity a) { a.updateFadeWheels(); }
    static int getGroup11WheelAMsg(HomeActivity a) { return a.programMessage13; }
    static int getProgramMessage13(HomeActivity a) { return a.programMessage13; }
    static int getGroup11WheelBMsg(HomeActivity a) { return a.effectMessage13; }
    static int getEffectMessage13(HomeActivity a) { return a.effectMessage13; }
    static WheelView getGroup11WheelA(HomeActivity a) { return a.programWheel13; }
    static WheelView getGroup11WheelB(HomeActivity a) { return a.effectWheel13; }
    static void applyGroup11(HomeActivity a) { a.updateStarryWheels(); }
    static int getGroup12WheelAMsg(HomeActivity a) { return a.programMessage14; }
    static int getProgramMessage14(HomeActivity a) { return a.programMessage14; }
    static int getGroup12WheelBMsg(HomeActivity a) { return a.effectMessage14; }
    static int getEffectMessage14(HomeActivity a) { return a.effectMessage14; }
    static WheelView getGroup12WheelA(HomeActivity a) { return a.programWheel14; }
    static WheelView getGroup12WheelB(HomeActivity a) { return a.effectWheel14; }
    static void applyGroup12(HomeActivity a) { a.updateGlimmerWheels(); }
    static int getGroup13WheelAMsg(HomeActivity a) { return a.programMessage15; }
    static int getProgramMessage15(HomeActivity a) { return a.programMessage15; }
    static int getGroup13WheelBMsg(HomeActivity a) { return a.effectMessage15; }
    static int getEffectMessage15(HomeActivity a) { return a.effectMessage15; }
    static WheelView getGroup13WheelA(HomeActivity a) { return a.programWheel15; }
    static WheelView getGroup13WheelB(HomeActivity a) { return a.effectWheel15; }
    static void applyGroup13(HomeActivity a) { a.updateLightShowWheels(); }
    static int getGroup14WheelAMsg(HomeActivity a) { return a.programMessage16; }
    static int getProgramMessage16(HomeActivity a) { return a.programMessage16; }
    static int getGroup14WheelBMsg(HomeActivity a) { return a.effectMessage16; }
    static int getEffectMessage16(HomeActivity a) { return a.effectMessage16; }
    static WheelView getGroup14WheelA(HomeActivity a) { return a.programWheel16; }
    static WheelView getGroup14WheelB(HomeActivity a) { return a.effectWheel16; }
    static void applyGroup14(HomeActivity a) { a.updateSeekBarVisibility(); }
    static boolean isType1Active(HomeActivity a) { return a.type1Online; }
    static boolean hasDevice1(HomeActivity a) { return a.type1Online; }
    static boolean setType1Active(HomeActivity a, boolean value) { a.type1Online = value; return value; }
    static boolean isType1Lit(HomeActivity a) { return a.product1Connected; }
    static boolean setType1Lit(HomeActivity a, boolean value) { a.product1Connected = value; return value; }
    static ImageView getType1Icon(HomeActivity a) { return a.productImage1; }
    static TextView getType1Title(HomeActivity a) { return a.productText1; }
    static TextView getType1OnLabel(HomeActivity a) { return a.productLogin1; }
    static TextView getType1OffLabel(HomeActivity a) { return a.productUncheck1; }
    static TextView getType1IdleLabel(HomeActivity a) { return a.productCount1; }
    static boolean isType2Active(HomeActivity a) { return a.type2Online; }
    static boolean hasDevice2(HomeActivity a) { return a.type2Online; }
    static boolean setType2Active(HomeActivity a, boolean value) { a.type2Online = value; return value; }
    static boolean isType2Lit(HomeActivity a) { return a.product2Connected; }
    static boolean setType2Lit(HomeActivity a, boolean value) { a.product2Connected = value; return value; }
    static ImageView getType2Icon(HomeActivity a) { return a.productImage2; }
    static TextView getType2Title(HomeActivity a) { return a.productText2; }
    static TextView getType2OnLabel(HomeActivity a) { return a.productLogin2; }
    static TextView getType2OffLabel(HomeActivity a) { return a.productUncheck2; }
    static TextView getType2IdleLabel(HomeActivity a) { return a.productCount2; }
    static boolean isType3Active(HomeActivity a) { return a.type3Online; }
    static boolean hasDevice3(HomeActivity a) { return a.type3Online; }
    static boolean setType3Active(HomeActivity a, boolean value) { a.type3Online = value; return value; }
    static boolean isType3Lit(HomeActivity a) { return a.product3Connected; }
    static boolean setType3Lit(HomeActivity a, boolean value) { a.product3Connected = value; return value; }
    static ImageView getType3Icon(HomeActivity a) { return a.productImage3; }
    static TextView getType3Title(HomeActivity a) { return a.productText3; }
    static TextView getType3OnLabel(HomeActivity a) { return a.productLogin3; }
    static TextView getType3OffLabel(HomeActivity a) { return a.productUncheck3; }
    static TextView getType3IdleLabel(HomeActivity a) { return a.productCount3; }
    static boolean isType4Active(HomeActivity a) { return a.type4Online; }
    static boolean setType4Active(HomeActivity a, boolean value) { a.type4Online = value; return value; }
    static boolean isType4Lit(HomeActivity a) { return a.product4Connected; }
    static boolean setType4Lit(HomeActivity a, boolean value) { a.product4Connected = value; return value; }
    static ImageView getType4Icon(HomeActivity a) { return a.productImage4; }
    static TextView getType4Title(HomeActivity a) { return a.productText4; }
    static TextView getType4OnLabel(HomeActivity a) { return a.productLogin4; }
    static TextView getType4OffLabel(HomeActivity a) { return a.productUncheck4; }
    static TextView getType4IdleLabel(HomeActivity a) { return a.productCount4; }
    static boolean isType5Active(HomeActivity a) { return a.type5Online; }
    static boolean hasDevice5(HomeActivity a) { return a.type5Online; }
    static boolean setType5Active(HomeActivity a, boolean value) { a.type5Online = value; return value; }
    static boolean isType5Lit(HomeActivity a) { return a.product5Connected; }
    static boolean setType5Lit(HomeActivity a, boolean value) { a.product5Connected = value; return value; }
    static ImageView getType5Icon(HomeActivity a) { return a.productImage5; }
    static TextView getType5Title(HomeActivity a) { return a.productText5; }
    static TextView getType5OnLabel(HomeActivity a) { return a.productLogin5; }
    static TextView getType5OffLabel(HomeActivity a) { return a.productUncheck5; }
    static TextView getType5IdleLabel(HomeActivity a) { return a.productCount5; }
    static boolean isType6Active(HomeActivity a) { return a.type6Online; }
    static boolean hasDevice6(HomeActivity a) { return a.type6Online; }
    static boolean setType6Active(HomeActivity a, boolean value) { a.type6Online = value; return value; }
    static boolean isType6Lit(HomeActivity a) { return a.product6Connected; }
    static boolean setType6Lit(HomeActivity a, boolean value) { a.product6Connected = value; return value; }
    static ImageView getType6Icon(HomeActivity a) { return a.productImage6; }
    static TextView getType6Title(HomeActivity a) { return a.productText6; }
    static TextView getType6OnLabel(HomeActivity a) { return a.productLogin6; }
    static TextView getType6OffLabel(HomeActivity a) { return a.productUncheck6; }
    static TextView getType6IdleLabel(HomeActivity a) { return a.productCount6; }
    static boolean isType7Active(HomeActivity a) { return a.type7Online; }
    static boolean hasDevice7(HomeActivity a) { return a.type7Online; }
    static boolean setType7Active(HomeActivity a, boolean value) { a.type7Online = value; return value; }
    static boolean isType7Lit(HomeActivity a) { return a.product7Connected; }
    static boolean setType7Lit(HomeActivity a, boolean value) { a.product7Connected = value; return value; }
    static ImageView getType7Icon(HomeActivity a) { return a.productImage7; }
    static TextView getType7Title(HomeActivity a) { return a.productText7; }
    static TextView getType7OnLabel(HomeActivity a) { return a.productLogin7; }
    static TextView getType7OffLabel(HomeActivity a) { return a.productUncheck7; }
    static TextView getType7IdleLabel(HomeActivity a) { return a.productCount7; }
    static boolean isType8Active(HomeActivity a) { return a.type8Online; }
    static boolean setType8Active(HomeActivity a, boolean value) { a.type8Online = value; return value; }
    static boolean isType8Lit(HomeActivity a) { return a.product8Connected; }
    static boolean setType8Lit(HomeActivity a, boolean value) { a.product8Connected = value; return value; }
    static ImageView getType8Icon(HomeActivity a) { return a.productImage8; }
    static TextView getType8Title(HomeActivity a) { return a.productText8; }
    static TextView getType8OnLabel(HomeActivity a) { return a.productLogin8; }
    static TextView getType8IdleLabel(HomeActivity a) { return a.productCount8; }
    static boolean isType9Active(HomeActivity a) { return a.type9Online; }
    static boolean hasDevice9(HomeActivity a) { return a.type9Online; }
    static boolean setType9Active(HomeActivity a, boolean value) { a.type9Online = value; return value; }
    static boolean isType9Lit(HomeActivity a) { return a.product9Connected; }
    static boolean setType9Lit(HomeActivity a, boolean value) { a.product9Connected = value; return value; }
    static ImageView getType9Icon(HomeActivity a) { return a.productImage9; }
    static TextView getType9Title(HomeActivity a) { return a.productText9; }
    static TextView getType9OnLabel(HomeActivity a) { return a.productLogin9; }
    static TextView getType9OffLabel(HomeActivity a) { return a.productUncheck9; }
    static TextView getType9IdleLabel(HomeActivity a) { return a.productCount9; }
    static boolean isType10Active(HomeActivity a) { return a.type10Online; }
    static boolean setType10Active(HomeActivity a, boolean value) { a.type10Online = value; return value; }
    static boolean isType10Lit(HomeActivity a) { return a.product10Connected; }
    static boolean setType10Lit(HomeActivity a, boolean value) { a.product10Connected = value; return value; }
    static ImageView getType10Icon(HomeActivity a) { return a.productImage10; }
    static TextView getType10Title(HomeActivity a) { return a.productText10; }
    static TextView getType10OnLabel(HomeActivity a) { return a.productLogin10; }
    static TextView getType10IdleLabel(HomeActivity a) { return a.productCount10; }
    static boolean isType11Active(HomeActivity a) { return a.type11Online; }
    static boolean hasDevice11(HomeActivity a) { return a.type11Online; }
    static boolean setType11Active(HomeActivity a, boolean value) { a.type11Online = value; return value; }
    static boolean isType11Lit(HomeActivity a) { return a.product11Connected; }
    static boolean setType11Lit(HomeActivity a, boolean value) { a.product11Connected = value; return value; }
    static ImageView getType11Icon(HomeActivity a) { return a.productImage11; }
    static TextView getType11Title(HomeActivity a) { return a.productText11; }
    static TextView getType11OnLabel(HomeActivity a) { return a.productLogin11; }
    static TextView getType11OffLabel(HomeActivity a) { return a.productUncheck11; }
    static TextView getType11IdleLabel(HomeActivity a) { return a.productCount11; }
    static boolean isType12Active(HomeActivity a) { return a.type12Online; }
    static boolean hasDevice12(HomeActivity a) { return a.type12Online; }
    static boolean setType12Active(HomeActivity a, boolean value) { a.type12Online = value; return value; }
    static boolean isType12Lit(HomeActivity a) { return a.product12Connected; }
    static boolean setType12Lit(HomeActivity a, boolean value) { a.product12Connected = value; return value; }
    static ImageView getType12Icon(HomeActivity a) { return a.productImage12; }
    static TextView getType12Title(HomeActivity a) { return a.productText12; }
    static TextView getType12OnLabel(HomeActivity a) { return a.productLogin12; }
    static TextView getType12OffLabel(HomeActivity a) { return a.productUncheck12; }
    static TextView getType12IdleLabel(HomeActivity a) { return a.productCount12; }
    static boolean isType13Active(HomeActivity a) { return a.type13Online; }
    static boolean setType13Active(HomeActivity a, boolean value) { a.type13Online = value; return value; }
    static boolean isType13Lit(HomeActivity a) { return a.product13Connected; }
    static boolean setType13Lit(HomeActivity a, boolean value) { a.product13Connected = value; return value; }
    static ImageView getType13Icon(HomeActivity a) { return a.productImage13; }
    static TextView getType13Title(HomeActivity a) { return a.productText13; }
    static TextView getType13OnLabel(HomeActivity a) { return a.productLogin13; }
    static TextView getType13IdleLabel(HomeActivity a) { return a.productCount13; }
    static boolean isType14Active(HomeActivity a) { return a.type14Online; }
    static boolean setType14Active(HomeActivity a, boolean value) { a.type14Online = value; return value; }
    static boolean isType14Lit(HomeActivity a) { return a.product14Connected; }
    static boolean setType14Lit(HomeActivity a, boolean value) { a.product14Connected = value; return value; }
    static ImageView getType14Icon(HomeActivity a) { return a.productImage14; }
    static TextView getType14Title(HomeActivity a) { return a.productText14; }
    static TextView getType14OnLabel(HomeActivity a) { return a.productLogin14; }
    static TextView getType14IdleLabel(HomeActivity a) { return a.productCount14; }
    static boolean isType15Active(HomeActivity a) { return a.type15Online; }
    static boolean hasDevice15(HomeActivity a) { return a.type15Online; }
    static boolean setType15Active(HomeActivity a, boolean value) { a.type15Online = value; return value; }
    static boolean isType15Lit(HomeActivity a) { return a.product15Connected; }
    static boolean setType15Lit(HomeActivity a, boolean value) { a.product15Connected = value; return value; }
    static ImageView getType15Icon(HomeActivity a) { return a.productImage15; }
    static TextView getType15Title(HomeActivity a) { return a.productText15; }
    static TextView getType15OnLabel(HomeActivity a) { return a.productLogin15; }
    static TextView getType15OffLabel(HomeActivity a) { return a.productUncheck15; }
    static TextView getType15IdleLabel(HomeActivity a) { return a.productCount15; }
    static boolean isType16Active(HomeActivity a) { return a.type16Online; }
    static boolean hasDevice16(HomeActivity a) { return a.type16Online; }
    static boolean setType16Active(HomeActivity a, boolean value) { a.type16Online = value; return value; }
    static boolean isType16Lit(HomeActivity a) { return a.product16Connected; }
    static boolean setType16Lit(HomeActivity a, boolean value) { a.product16Connected = value; return value; }
    static ImageView getType16Icon(HomeActivity a) { return a.productImage16; }
    static TextView getType16Title(HomeActivity a) { return a.productText16; }
    static TextView getType16OnLabel(HomeActivity a) { return a.productLogin16; }
    static TextView getType16OffLabel(HomeActivity a) { return a.productUncheck16; }
    static TextView getType16IdleLabel(HomeActivity a) { return a.productCount16; }
    static boolean isType17Active(HomeActivity a) { return a.type17Online; }
    static boolean setType17Active(HomeActivity a, boolean value) { a.type17Online = value; return value; }
    static boolean isType17Lit(HomeActivity a) { return a.product17Connected; }
    static boolean setType17Lit(HomeActivity a, boolean value) { a.product17Connected = value; return value; }
    static ImageView getType17Icon(HomeActivity a) { return a.productImage17; }
    static TextView getType17Title(HomeActivity a) { return a.productText17; }
    static TextView getType17OnLabel(HomeActivity a) { return a.productLogin17; }
    static TextView getType17OffLabel(HomeActivity a) { return a.productUncheck17; }
    static TextView getType17IdleLabel(HomeActivity a) { return a.productCount17; }
    static boolean isType18Active(HomeActivity a) { return a.type18Online; }
    static boolean setType18Active(HomeActivity a, boolean value) { a.type18Online = value; return value; }
    static boolean isType18Lit(HomeActivity a) { return a.product18Connected; }
    static boolean setType18Lit(HomeActivity a, boolean value) { a.product18Connected = value; return value; }
    static ImageView getType18Icon(HomeActivity a) { return a.productImage18C; }
    static TextView getType18Title(HomeActivity a) { return a.productText18C; }
    static TextView getType18OnLabel(HomeActivity a) { return a.productLogin18C; }
    static TextView getType18OffLabel(HomeActivity a) { return a.productUncheck18C; }
    static TextView getType18IdleLabel(HomeActivity a) { return a.productCount18C; }
    static boolean isType19Active(HomeActivity a) { return a.type19Online; }
    static boolean hasDevice19(HomeActivity a) { return a.type19Online; }
    static boolean setType19Active(HomeActivity a, boolean value) { a.type19Online = value; return value; }
    static boolean isType19Lit(HomeActivity a) { return a.product19Connected; }
    static boolean setType19Lit(HomeActivity a, boolean value) { a.product19Connected = value; return value; }
    static ImageView getType19Icon(HomeActivity a) { return a.productImage21; }
    static TextView getType19Title(HomeActivity a) { return a.productText21; }
    static TextView getType19OnLabel(HomeActivity a) { return a.productLogin21; }
    static TextView getType19OffLabel(HomeActivity a) { return a.productUncheck21; }
    static TextView getType19IdleLabel(HomeActivity a) { return a.productCount21; }
    static boolean isType20Active(HomeActivity a) { return a.type20Online; }
    static boolean setType20Active(HomeActivity a, boolean value) { a.type20Online = value; return value; }
    static boolean isType20Lit(HomeActivity a) { return a.product20Connected; }
    static boolean setType20Lit(HomeActivity a, boolean value) { a.product20Connected = value; return value; }
    static ImageView getType20Icon(HomeActivity a) { return a.productImage18H; }
    static TextView getType20Title(HomeActivity a) { return a.productText18H; }
    static TextView getType20OnLabel(HomeActivity a) { return a.productLogin18H; }
    static TextView getType20OffLabel(HomeActivity a) { return a.productUncheck18H; }
    static TextView getType20IdleLabel(HomeActivity a) { return a.productCount18H; }
    static boolean isType23Active(HomeActivity a) { return a.type23Online; }
    static boolean hasDevice23(HomeActivity a) { return a.type23Online; }
    static boolean setType23Active(HomeActivity a, boolean value) { a.type23Online = value; return value; }
    static boolean isType23Lit(HomeActivity a) { return a.product23Connected; }
    static boolean setType23Lit(HomeActivity a, boolean value) { a.product23Connected = value; return value; }
    static ImageView getType23Icon(HomeActivity a) { return a.productImage23; }
    static TextView getType23Title(HomeActivity a) { return a.productText23; }
    static TextView getType23OnLabel(HomeActivity a) { return a.productLogin23; }
    static TextView getType23OffLabel(HomeActivity a) { return a.productUncheck23; }
    static TextView getType23IdleLabel(HomeActivity a) { return a.productCount23; }
    static SlipButton getSwitch1Button(HomeActivity a) { return a.switchButton1; }
    static SlipButton getSwitchButton1(HomeActivity a) { return a.switchButton1; }
    static boolean isSwitch1On(HomeActivity a) { return a.switch1On; }
    static boolean setSwitch1On(HomeActivity a, boolean value) { a.switch1On = value; return value; }
    static boolean isSwitch1Pending(HomeActivity a) { return a.switch1Pending; }
    static boolean setSwitch1Pending(HomeActivity a, boolean value) { a.switch1Pending = value; return value; }
    static SlipButton getSwitch2Button(HomeActivity a) { return a.switchButton2; }
    static SlipButton getSwitchButton2(HomeActivity a) { return a.switchButton2; }
    static boolean isSwitch2On(HomeActivity a) { return a.switch2On; }
    static boolean setSwitch2On(HomeActivity a, boolean value) { a.switch2On = value; return value; }
    static boolean isSwitch2Pending(HomeActivity a) { return a.switch2Pending; }
    static boolean setSwitch2Pending(HomeActivity a, boolean value) { a.switch2Pending = value; return value; }
    static SlipButton getSwitch3Button(HomeActivity a) { return a.switchButton3; }
    static SlipButton getSwitchButton3(HomeActivity a) { return a.switchButton3; }
    static boolean isSwitch3On(HomeActivity a) { return a.switch3On; }
    static boolean setSwitch3On(HomeActivity a, boolean value) { a.switch3On = value; return value; }
    static boolean isSwitch3Pending(HomeActivity a) { return a.switch3Pending; }
    static boolean setSwitch3Pending(HomeActivity a, boolean value) { a.switch3Pending = value; return value; }
    static SlipButton getSwitch4Button(HomeActivity a) { return a.switchButton4; }
    static SlipButton getSwitchButton4(HomeActivity a) { return a.switchButton4; }
    static boolean isSwitch4On(HomeActivity a) { return a.switch4On; }
    static boolean setSwitch4On(HomeActivity a, boolean value) { a.switch4On = value; return value; }
    static boolean isSwitch4Pending(HomeActivity a) { return a.switch4Pending; }
    static boolean setSwitch4Pending(HomeActivity a, boolean value) { a.switch4Pending = value; return value; }
    static SlipButton getSwitch6Button(HomeActivity a) { return a.switchButton6; }
    static SlipButton getSwitchButton6(HomeActivity a) { return a.switchButton6; }
    static boolean isSwitch6On(HomeActivity a) { return a.switch6On; }
    static boolean setSwitch6On(HomeActivity a, boolean value) { a.switch6On = value; return value; }
    static boolean isSwitch6Pending(HomeActivity a) { return a.switch6Pending; }
    static boolean setSwitch6Pending(HomeActivity a, boolean value) { a.switch6Pending = value; return value; }
    static SlipButton getSwitch7Button(HomeActivity a) { return a.switchButton7; }
    static SlipButton getSwitchButton7(HomeActivity a) { return a.switchButton7; }
    static boolean isSwitch7On(HomeActivity a) { return a.switch7On; }
    static boolean setSwitch7On(HomeActivity a, boolean value) { a.switch7On = value; return value; }
    static boolean isSwitch7Pending(HomeActivity a) { return a.switch7Pending; }
    static boolean setSwitch7Pending(HomeActivity a, boolean value) { a.switch7Pending = value; return value; }
    static SlipButton getSwitch9Button(HomeActivity a) { return a.switchButton9; }
    static SlipButton getSwitchButton9(HomeActivity a) { return a.switchButton9; }
    static boolean isSwitch9On(HomeActivity a) { return a.switch9On; }
    static boolean setSwitch9On(HomeActivity a, boolean value) { a.switch9On = value; return value; }
    static boolean isSwitch9Pending(HomeActivity a) { return a.switch9Pending; }
    static boolean setSwitch9Pending(HomeActivity a, boolean value) { a.switch9Pending = value; return value; }
    static SlipButton getSwitch10Button(HomeActivity a) { return a.switchButton10; }
    static SlipButton getSwitchButton10(HomeActivity a) { return a.switchButton10; }
    static boolean isSwitch10On(HomeActivity a) { return a.switch10On; }
    static boolean setSwitch10On(HomeActivity a, boolean value) { a.switch10On = value; return value; }
    static boolean isSwitch10Pending(HomeActivity a) { return a.switch10Pending; }
    static boolean setSwitch10Pending(HomeActivity a, boolean value) { a.switch10Pending = value; return value; }
    static SlipButton getSwitch11Button(HomeActivity a) { return a.switchButton11; }
    static SlipButton getSwitchButton11(HomeActivity a) { return a.switchButton11; }
    static boolean isSwitch11On(HomeActivity a) { return a.switch11On; }
    static boolean setSwitch11On(HomeActivity a, boolean value) { a.switch11On = value; return value; }
    static boolean isSwitch11Pending(HomeActivity a) { return a.switch11Pending; }
    static boolean setSwitch11Pending(HomeActivity a, boolean value) { a.switch11Pending = value; return value; }
    static SlipButton getSwitch12Button(HomeActivity a) { return a.switchButton12; }
    static SlipButton getSwitchButton12(HomeActivity a) { return a.switchButton12; }
    static boolean isSwitch12On(HomeActivity a) { return a.bulbSwitchOn; }
    static boolean setSwitch12On(HomeActivity a, boolean value) { a.bulbSwitchOn = value; return value; }
    static boolean isSwitch12Pending(HomeActivity a) { return a.switch12Pending; }
    static boolean setSwitch12Pending(HomeActivity a, boolean value) { a.switch12Pending = value; return value; }
    static SlipButton getSwitch13Button(HomeActivity a) { return a.switchButton13; }
    static SlipButton getSwitchButton13(HomeActivity a) { return a.switchButton13; }
    static boolean isSwitch13On(HomeActivity a) { return a.switch13On; }
    static boolean setSwitch13On(HomeActivity a, boolean value) { a.switch13On = value; return value; }
    static boolean isSwitch13Pending(HomeActivity a) { return a.switch13Pending; }
    static boolean setSwitch13Pending(HomeActivity a, boolean value) { a.switch13Pending = value; return value; }
    static SlipButton getSwitch14Button(HomeActivity a) { return a.switchButton14; }
    static SlipButton getSwitchButton14(HomeActivity a) { return a.switchButton14; }
    static boolean isSwitch14On(HomeActivity a) { return a.megaSwitchOn; }
    static boolean setSwitch14On(HomeActivity a, boolean value) { a.megaSwitchOn = value; return value; }
    static boolean isSwitch14Pending(HomeActivity a) { return a.switch14Pending; }
    static boolean setSwitch14Pending(HomeActivity a, boolean value) { a.switch14Pending = value; return value; }
    static SlipButton getSwitch15Button(HomeActivity a) { return a.switchButton15; }
    static SlipButton getSwitchButton15(HomeActivity a) { return a.switchButton15; }
    static boolean isSwitch15On(HomeActivity a) { return a.switch15On; }
    static boolean setSwitch15On(HomeActivity a, boolean value) { a.switch15On = value; return value; }
    static boolean isSwitch15Pending(HomeActivity a) { return a.switch15Pending; }
    static boolean setSwitch15Pending(HomeActivity a, boolean value) { a.switch15Pending = value; return value; }
    public int motorMessage = 2;
    public int modeMessage = 3;
    public int button1RepeatMessage = 4;
    public int button2RepeatMessage = 5;
    public int button3RepeatMessage = 6;
    public int initMessage = 7;
    public int programMessage1 = 31;
    public int effectMessage1 = 51;
    public int programMessage2 = 32;
    public int effectMessage2 = 52;
    public int programMessage3 = 33;
    public int effectMessage3 = 53;
    public int programMessage4 = 34;
    public int effectMessage4 = 54;
    public int programMessage6 = 36;
    public int effectMessage6 = 56;
    public int programMessage7 = 37;
    public int effectMessage7 = 57;
    public int programMessage9 = 39;
    public int effectMessage9 = 59;
    public int programMessage10 = 40;
    public int effectMessage10 = 60;
    public int programMessage11 = 41;
    public int effectMessage11 = 61;
    public int programMessage12 = 42;
    public int effectMessage12 = 62;
    public int programMessage13 = 43;
    public int effectMessage13 = 63;
    public int programMessage14 = 44;
    public int effectMessage14 = 64;
    public int programMessage15 = 45;
    public int effectMessage15 = 65;
    public int programMessage16 = 46;
    public int effectMessage16 = 66;
    public boolean useScaledDimmer = false;
    // Fields read through the accessors above.
    public boolean timerMode;
    public boolean syncOn;
    public boolean syncEnabled;
    public boolean stopping;
    public boolean shuffleEnabled;
    public boolean shootEnabled;
    public boolean resumed;
    public boolean randomOn;
    public boolean playing;
    public boolean musicMode;
    public boolean loopOn;
    public boolean loopEnabled;
    public boolean fadeRunning;
    public boolean effectSyncing;
    public boolean dimmerOn;
    public boolean dayMode;
    public boolean nightMode;
    public boolean classicOn;
    public boolean cascadeOn;
    public boolean lightShowMode;
    public boolean connected;
    public boolean colorSyncing;
    public TextView whiteText;
    public TextView speedText;
    public TextView redLabel;
    public TextView modeText;
    public TextView effectText;
    public TextView durationLabel;
    public TextView dateText;
    public TextView colorText;
    public WheelView stopWheel;
    public WheelView startWheel;
    public WheelView sceneWheel;
    public WheelView durationWheel;
    public ImageView settingsIcon;
    public ImageView refreshIcon;
    public CheckBox loopCheck;
    public int stepCount;
    public int codeDuration;
    public int codeDelay;
    public int channelWhite;
    public int channelGreen;
    public int channelBlue;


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
    public static String[] steadyMorphingNames = {"Steady", "Morphing Effects"};
    public static String[] morphingNames = {"Morphing Effects"};
    public static String[] strobeEffectNames = {"Steady", "Strobe", "Color Fading"};
    public static String[] shootingStarEffectNames = {"Steady", "Glimmer", "Sparkle", "Starry Night", "Shooting Star"};
    public static String[] lightShowEffectNames = {"Steady", "Glimmer", "Sparkle", "Starry Night", "LightShow", "Shooting Star"};
    public static String[] fadingEffectNames = {"Steady", "Glimmer", "Flashing", "Fading"};
    public static String[] starryEffectNames = {"Starry Night", "Glimmer", "Sparkle"};
    public TextView productCount4;
    public TextView productLogin14;
    public ImageView productImage8;
    public TextView productCount5;
    public TextView productLogin15;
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
    public SeekBar dimmerSeekBar2;
    public TextView productCount18C;
    public TextView productUncheck7;
    public SlipButton switchButton1;
    public SeekBar dimmerSeekBar3;
    public TextView productCount21;
    public TextView productUncheck9;
    public SlipButton switchButton2;
    public SeekBar dimmerSeekBar4;
    public WheelView programWheel1;
    public WheelView programWheel2;
    public WheelView programWheel3;
    public WheelView programWheel4;
    public WheelView programWheel7;
    public WheelView programWheel10;
    public WheelView programWheel12;
    public WheelView programWheel13;
    public WheelView programWheel14;
    public WheelView programWheel15;
    public WheelView programWheel16;
    public WheelView effectWheel1;
    public WheelView effectWheel2;
    public WheelView effectWheel4;
    public WheelView effectWheel7;
    public WheelView effectWheel12;
    public WheelView effectWheel13;
    public WheelView effectWheel14;
    public WheelView effectWheel15;
    public WheelView effectWheel16;
    public ArrayWheelAdapter effectAdapter1;
    public ArrayWheelAdapter effectAdapter2;
    public ArrayWheelAdapter effectAdapter3;
    public ArrayWheelAdapter effectAdapter4;
    public ArrayWheelAdapter effectAdapter6;
    public ArrayWheelAdapter effectAdapter7;
    public ArrayWheelAdapter effectAdapter9;
    public ArrayWheelAdapter effectAdapter10;
    public ArrayWheelAdapter effectAdapter11;
    public ArrayWheelAdapter effectAdapter12;
    public ArrayWheelAdapter effectAdapter13;
    public ArrayWheelAdapter effectAdapter14;
    public ArrayWheelAdapter effectAdapter15;
    public ArrayWheelAdapter effectAdapter16;
    public int effectListType1 = 1;
    public int effectListType2 = 1;
    public int effectListType3 = 1;
    public int effectListType4 = 1;
    public int effectListType6 = 1;
    public int effectListType7 = 1;
    public int effectListType10 = 1;
    public int effectListType11 = 1;
    public int effectListType12 = 1;
    public int effectListType13 = 1;
    public int effectListType14 = 1;
    public int effectListType15 = 1;
    public SeekBar speedSeekBar1;
    public SeekBar speedSeekBar2;
    public SeekBar speedSeekBar3;
    public SeekBar dimmerSeekBar6;
    public SeekBar dimmerSeekBar7;
    public SlipButton switchButton3;
    public SlipButton switchButton4;
    public SlipButton switchButton6;
    public SlipButton switchButton7;
    public SlipButton switchButton9;
    public SlipButton switchButton10;
    public SlipButton switchButton11;
    public SlipButton switchButton12;
    public SlipButton switchButton13;
    public SlipButton switchButton14;
    public SlipButton switchButton15;
    public SlipButton motorSwitchButton;
    public ImageView productImage2;
    public ImageView productImage7;
    public TextView productText1;
    public TextView productText2;
    public TextView productText3;
    public TextView productText4;
    public TextView productText5;
    public TextView productText6;
    public TextView productText7;
    public TextView productText8;
    public TextView productText9;
    public TextView productText10;
    public TextView productText11;
    public TextView productText12;
    public TextView productText13;
    public TextView productText14;
    public TextView productText15;
    public TextView productText16;
    public TextView productText17;
    public TextView productText18C;
    public TextView productText18H;
    public TextView productText21;
    public TextView productText23;
    public TextView productLogin1;
    public TextView productLogin2;
    public TextView productLogin3;
    public TextView productLogin4;
    public TextView productLogin5;
    public TextView productLogin6;
    public TextView productLogin7;
    public TextView productLogin8;
    public TextView productLogin9;
    public TextView productLogin10;
    public TextView productLogin11;
    public TextView productLogin12;
    public TextView productLogin13;
    public TextView productCount1;
    public TextView productCount2;
    public TextView productCount3;
    public TextView productCount18H;
    public TextView productCount23;
    public TextView productUncheck11;
    public TextView productUncheck12;
    public TextView productUncheck15;
    public TextView productUncheck16;
    public TextView productUncheck17;
    public TextView productUncheck18C;
    public TextView productUncheck18H;
    public TextView productUncheck21;
    public TextView productUncheck23;
    public TextView themeLabel1;
    public TextView themeLabel2;
    public TextView themeLabel3;
    public TextView effectLabel1;
    public TextView effectLabel2;
    public TextView effectLabel3;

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
        // Each effect wheel below starts with its first list, so a rebuild restores the saved
        // list from type 1 as the first build does.
        this.effectListType1 = this.effectListType2 = this.effectListType3 = this.effectListType4 = this.effectListType6 = this.effectListType7 = 1;
        this.effectListType10 = this.effectListType11 = this.effectListType12 = this.effectListType13 = this.effectListType14 = this.effectListType15 = 1;

        // All fifteen layouts are inflated even though only some go into the flipper, because
        // widgets on the other pages are still bound to fields and given listeners below.
        View pageHome = View.inflate(this, LayoutRes.home, null);
        View pageSecond = View.inflate(this, LayoutRes.second, null);
        View pageThird = View.inflate(this, LayoutRes.third, null);
        View pageFourth = View.inflate(this, LayoutRes.fouth, null);
        View pageFifth = View.inflate(this, LayoutRes.fivth, null);
        View pageSeven = View.inflate(this, LayoutRes.seven, null);
        View pageEight = View.inflate(this, LayoutRes.eight, null);
        View pageTen = View.inflate(this, LayoutRes.ten, null);
        View pageEleven = View.inflate(this, LayoutRes.eleven, null);
        View pageTwelve = View.inflate(this, LayoutRes.twelve, null);
        View pageBulb = View.inflate(this, LayoutRes.blub, null);
        View pageMega = View.inflate(this, LayoutRes.mega, null);
        View pageSpotlights = View.inflate(this, LayoutRes.spotlights, null);
        View pageSpotlightsC = View.inflate(this, LayoutRes.spotlightsc, null);
        View pageSpotlightsH = View.inflate(this, LayoutRes.spotlightsh, null);

        // Clearing first keeps a repeated call from adding a second copy of each page.
        this.pageFlipper.removeAllViews();
        // Only these eight pages go into the flipper, and their order here is the order the
        // flipper shows them in.
        this.pageFlipper.addView(pageHome);
        this.pageFlipper.addView(pageSecond);
        this.pageFlipper.addView(pageThird);
        this.pageFlipper.addView(pageSeven);
        this.pageFlipper.addView(pageSpotlightsC);
        this.pageFlipper.addView(pageEight);
        this.pageFlipper.addView(pageTwelve);
        this.pageFlipper.addView(pageSpotlightsH);

        this.themeLabel1 = pageHome.findViewById(IdRes.theme1);
        this.themeLabel2 = pageSecond.findViewById(IdRes.theme2);
        this.themeLabel3 = pageThird.findViewById(IdRes.theme3);
        this.effectLabel1 = pageHome.findViewById(IdRes.effect1);
        this.effectLabel2 = pageSecond.findViewById(IdRes.effect2);
        this.effectLabel3 = pageThird.findViewById(IdRes.effect3);
        this.switchButton1 = pageHome.findViewById(IdRes.switch_btn);
        this.switchButton2 = pageSecond.findViewById(IdRes.switch_btn2);
        this.switchButton3 = pageThird.findViewById(IdRes.switch_btn3);
        this.switchButton4 = pageFourth.findViewById(IdRes.switch_btn4);
        this.switchButton6 = pageSeven.findViewById(IdRes.switch_btn6);
        this.switchButton7 = pageEight.findViewById(IdRes.switch_btn7);
        this.switchButton9 = pageTen.findViewById(IdRes.switch_btn9);
        this.switchButton10 = pageEleven.findViewById(IdRes.switch_btn10);
        this.switchButton11 = pageTwelve.findViewById(IdRes.switch_btn11);
        // Several pages reuse the same view id, such as switch_btn. Each lookup is scoped to its
        // own page, so the same id gives a different button on each page.
        this.switchButton12 = pageBulb.findViewById(IdRes.switch_btn);
        this.switchButton13 = pageSpotlightsC.findViewById(IdRes.switch_btn);
        this.switchButton15 = pageSpotlightsH.findViewById(IdRes.switch_btn);
        // This switch is looked up by the switch_btn7 id on the mega page, not on the eight page
        // that uses the same id for switchButton7.
        this.switchButton14 = pageMega.findViewById(IdRes.switch_btn7);
        // The motor switch sits on the same page as switchButton4 and is gated by the same
        // device-8 selection below.
        this.motorSwitchButton = pageFourth.findViewById(IdRes.switch_motor);

        this.productImage1 = pageHome.findViewById(IdRes.product1_img);
        this.productImage2 = pageHome.findViewById(IdRes.product2_img);
        this.productImage3 = pageHome.findViewById(IdRes.product3_img);
        this.productImage4 = pageSecond.findViewById(IdRes.product4_img);
        this.productImage5 = pageThird.findViewById(IdRes.product5_img);
        this.productImage23 = pageThird.findViewById(IdRes.product23_img);
        this.productImage6 = pageHome.findViewById(IdRes.product6_img);
        this.productImage7 = pageHome.findViewById(IdRes.product7_img);
        this.productImage8 = pageFourth.findViewById(IdRes.product8_img);
        this.productImage9 = pageEight.findViewById(IdRes.product9_img);
        this.productImage10 = pageSeven.findViewById(IdRes.product10_img);
        this.productImage11 = pageEight.findViewById(IdRes.product11_img);
        this.productImage12 = pageTwelve.findViewById(IdRes.product12_img);
        this.productImage13 = pageTen.findViewById(IdRes.product13_img);
        this.productImage14 = pageEleven.findViewById(IdRes.product14_img);
        this.productImage15 = pageTwelve.findViewById(IdRes.product15_img);
        this.productImage16 = pageTwelve.findViewById(IdRes.product16_img);
        this.productImage17 = pageBulb.findViewById(IdRes.product17_img);
        // product18_img is present on both the spotlightsc and the spotlightsh pages, so the C and H
        // suffixes keep the two bindings apart.
        this.productImage18C = pageSpotlightsC.findViewById(IdRes.product18_img);
        this.productImage18H = pageSpotlightsH.findViewById(IdRes.product18_img);
        this.productImage21 = pageMega.findViewById(IdRes.product21_img);

        this.musicColorView = pageHome.findViewById(IdRes.animationView);
        // The color view posts its messages through uiHandler, so uiHandler has to exist before
        // this method runs.
        this.musicColorView.setHandler(this.uiHandler);

        this.productCount1 = pageHome.findViewById(IdRes.product_count1);
        this.productCount2 = pageHome.findViewById(IdRes.product_count2);
        this.productCount3 = pageHome.findViewById(IdRes.product_count3);
        this.productCount4 = pageSecond.findViewById(IdRes.product_count4);
        this.productCount5 = pageThird.findViewById(IdRes.product_count5);
        this.productCount23 = pageThird.findViewById(IdRes.product_count23);
        this.productCount6 = pageHome.findViewById(IdRes.product_count6);
        this.productCount7 = pageHome.findViewById(IdRes.product_count7);
        this.productCount8 = pageFourth.findViewById(IdRes.product_count8);
        this.productCount9 = pageEight.findViewById(IdRes.product_count9);
        this.productCount10 = pageSeven.findViewById(IdRes.product_count10);
        this.productCount11 = pageEight.findViewById(IdRes.product_count11);
        this.productCount12 = pageTwelve.findViewById(IdRes.product_count12);
        this.productCount13 = pageTen.findViewById(IdRes.product_count13);
        this.productCount14 = pageEleven.findViewById(IdRes.product_count14);
        this.productCount15 = pageTwelve.findViewById(IdRes.product_count15);
        this.productCount16 = pageTwelve.findViewById(IdRes.product_count16);
        this.productCount17 = pageBulb.findViewById(IdRes.product_count17);
        this.productCount18C = pageSpotlightsC.findViewById(IdRes.product_count18);
        this.productCount18H = pageSpotlightsH.findViewById(IdRes.product_count18);
        this.productCount21 = pageMega.findViewById(IdRes.product_count21);

        this.productLogin1 = pageHome.findViewById(IdRes.product_login1);
        this.productLogin2 = pageHome.findViewById(IdRes.product_login2);
        this.productLogin3 = pageHome.findViewById(IdRes.product_login3);
        this.productLogin4 = pageSecond.findViewById(IdRes.product_login4);
        this.productLogin5 = pageThird.findViewById(IdRes.product_login5);
        this.productLogin23 = pageThird.findViewById(IdRes.product_login23);
        this.productLogin6 = pageHome.findViewById(IdRes.product_login6);
        this.productLogin7 = pageHome.findViewById(IdRes.product_login7);
        this.productLogin8 = pageFourth.findViewById(IdRes.product_login8);
        this.productLogin9 = pageEight.findViewById(IdRes.product_login9);
        this.productLogin10 = pageSeven.findViewById(IdRes.product_login10);
        this.productLogin11 = pageEight.findViewById(IdRes.product_login11);
        this.productLogin12 = pageTwelve.findViewById(IdRes.product_login12);
        this.productLogin13 = pageTen.findViewById(IdRes.product_login13);
        this.productLogin14 = pageEleven.findViewById(IdRes.product_login14);
        this.productLogin15 = pageTwelve.findViewById(IdRes.product_login15);
        this.productLogin16 = pageTwelve.findViewById(IdRes.product_login16);
        this.productLogin17 = pageBulb.findViewById(IdRes.product_login17);
        this.productLogin18C = pageSpotlightsC.findViewById(IdRes.product_login18);
        this.productLogin18H = pageSpotlightsH.findViewById(IdRes.product_login18);
        this.productLogin21 = pageMega.findViewById(IdRes.product_login21);

        this.productUncheck1 = pageHome.findViewById(IdRes.product_uncheck1);
        this.productUncheck2 = pageHome.findViewById(IdRes.product_uncheck2);
        this.productUncheck3 = pageHome.findViewById(IdRes.product_uncheck3);
        this.productUncheck4 = pageSecond.findViewById(IdRes.product_uncheck4);
        this.productUncheck5 = pageThird.findViewById(IdRes.product_uncheck5);
        this.productUncheck23 = pageThird.findViewById(IdRes.product_uncheck23);
        this.productUncheck6 = pageHome.findViewById(IdRes.product_uncheck6);
        this.productUncheck7 = pageHome.findViewById(IdRes.product_uncheck7);
        this.productUncheck9 = pageEight.findViewById(IdRes.product_uncheck9);
        this.productUncheck11 = pageEight.findViewById(IdRes.product_uncheck11);
        this.productUncheck12 = pageTwelve.findViewById(IdRes.product_uncheck12);
        this.productUncheck15 = pageTwelve.findViewById(IdRes.product_uncheck15);
        this.productUncheck16 = pageTwelve.findViewById(IdRes.product_uncheck16);
        this.productUncheck17 = pageBulb.findViewById(IdRes.product_uncheck17);
        this.productUncheck18C = pageSpotlightsC.findViewById(IdRes.product_uncheck18);
        this.productUncheck18H = pageSpotlightsH.findViewById(IdRes.product_uncheck18);
        this.productUncheck21 = pageMega.findViewById(IdRes.product_uncheck21);

        this.productText1 = pageHome.findViewById(IdRes.product_text1);
        this.productText2 = pageHome.findViewById(IdRes.product_text2);
        this.productText3 = pageHome.findViewById(IdRes.product_text3);
        this.productText4 = pageSecond.findViewById(IdRes.product_text4);
        this.productText5 = pageThird.findViewById(IdRes.product_text5);
        this.productText23 = pageThird.findViewById(IdRes.product_text23);
        this.productText6 = pageHome.findViewById(IdRes.product_text6);
        this.productText7 = pageHome.findViewById(IdRes.product_text7);
        this.productText8 = pageFourth.findViewById(IdRes.product_text8);
        this.productText9 = pageEight.findViewById(IdRes.product_text9);
        this.productText10 = pageSeven.findViewById(IdRes.product_text10);
        this.productText11 = pageEight.findViewById(IdRes.product_text11);
        this.productText12 = pageTwelve.findViewById(IdRes.product_text12);
        this.productText13 = pageTen.findViewById(IdRes.product_text13);
        this.productText14 = pageEleven.findViewById(IdRes.product_text14);
        this.productText15 = pageTwelve.findViewById(IdRes.product_text15);
        this.productText16 = pageTwelve.findViewById(IdRes.product_text16);
        this.productText17 = pageBulb.findViewById(IdRes.product_text17);
        this.productText18C = pageSpotlightsC.findViewById(IdRes.product_text18);
        this.productText18H = pageSpotlightsH.findViewById(IdRes.product_text18);
        this.productText21 = pageMega.findViewById(IdRes.product_text21);

        this.modeWheel = pageFifth.findViewById(IdRes.wheelview_mode);
        // The mode wheel lives on a page that never goes into the flipper, but it still gets an
        // adapter and a change listener.
        this.modeWheel.setViewAdapter(new ArrayWheelAdapter(this, modeNames));
        this.modeWheel.setCyclic(true);

        this.dimmerSeekBar1 = pageHome.findViewById(IdRes.tab_light_Seekbar);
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

        this.dimmerSeekBar2 = pageSecond.findViewById(IdRes.tab_light_Seekbar);
        // This slider uses the same first-change and 300 ms throttle as dimmerSeekBar1. Only the
        // preference key and the page differ.
        value = this.preferences.getInt("dim2", 89);
        this.dimmerSeekBar2.setProgress(value);
        this.dimmerSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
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

        this.dimmerSeekBar3 = pageThird.findViewById(IdRes.tab_light_Seekbar);
        // This slider uses the same throttle as dimmerSeekBar1, with its value stored under
        // "dim3".
        value = this.preferences.getInt("dim3", 89);
        this.dimmerSeekBar3.setProgress(value);
        this.dimmerSeekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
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

        this.dimmerSeekBar4 = pageBulb.findViewById(IdRes.tab_light_Seekbar);
        // The bulb page's slider, throttled the same way and stored under "dim4".
        value = this.preferences.getInt("dim4", 89);
        this.dimmerSeekBar4.setProgress(value);
        this.dimmerSeekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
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

        this.dimmerSeekBar6 = pageEight.findViewById(IdRes.tab_light_Seekbar);
        // The eight page's slider, throttled the same way and stored under "dim6".
        value = this.preferences.getInt("dim6", 89);
        this.dimmerSeekBar6.setProgress(value);
        this.dimmerSeekBar6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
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

        this.dimmerSeekBar7 = pageTwelve.findViewById(IdRes.tab_light_Seekbar);
        // The twelve page's slider, throttled the same way and stored under "dim7".
        value = this.preferences.getInt("dim7", 89);
        this.dimmerSeekBar7.setProgress(value);
        this.dimmerSeekBar7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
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
        this.programWheel1 = pageHome.findViewById(IdRes.wheelview_program);
        this.programWheel1.setViewAdapter(new ArrayWheelAdapter(this, allThemeNames));
        this.programWheel1.setCyclic(true);

        this.effectWheel1 = pageHome.findViewById(IdRes.wheelview_effect);
        // defaultEffectNames is only the starting list. The restore step below may swap in another
        // effect list based on the saved program.
        this.effectAdapter1 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                if (!HomeActivity.isType1Active(HomeActivity.this) && !HomeActivity.isType2Active(HomeActivity.this)
                        && !HomeActivity.isType3Active(HomeActivity.this) && !HomeActivity.isType6Active(HomeActivity.this)
                        && !HomeActivity.isType7Active(HomeActivity.this))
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
                                if (HomeActivity.isType1Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(1, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType2Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(2, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType3Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(3, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType6Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(6, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType7Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(7, HomeActivity.getCommandData(HomeActivity.this));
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
                                if (HomeActivity.isType1Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(1, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType2Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(2, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType3Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(3, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType6Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(6, HomeActivity.getCommandData(HomeActivity.this));
                                }
                                if (HomeActivity.isType7Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomColor(7, HomeActivity.getCommandData(HomeActivity.this));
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
        // Single-device switches use setCustomEffect. Params [0]=1 and [1]=-1 go with data
        // -1 when turning off; params [0]=1 and [1]=0 go with data 96 when turning on.
        this.switchButton2.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isType4Active(HomeActivity.this))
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
                                if (HomeActivity.isType4Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(4, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType4Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(4, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (HomeActivity.isType17Active(HomeActivity.this))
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
                                if (HomeActivity.isType17Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(17, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType17Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(17, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
        // The spotlightsc page switch follows the same pattern, for device 18 and the "switch13"
        // key.
        this.switchButton13.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isType18Active(HomeActivity.this))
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
                                if (HomeActivity.isType18Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(18, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType18Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(18, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
        // The spotlightsh page switch follows the same pattern, for device 20 and the "switch15" key.
        this.switchButton15.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isType20Active(HomeActivity.this))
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
                                if (HomeActivity.isType20Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(20, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType20Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(20, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (HomeActivity.isType13Active(HomeActivity.this))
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
                                if (HomeActivity.isType13Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(13, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (HomeActivity.isType14Active(HomeActivity.this))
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
                                if (HomeActivity.isType14Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(14, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (!HomeActivity.isType11Active(HomeActivity.this) && !HomeActivity.isType9Active(HomeActivity.this))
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
                                if (HomeActivity.isType11Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(11, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType9Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(9, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType11Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(11, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType9Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(9, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (HomeActivity.isType19Active(HomeActivity.this))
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
                                if (HomeActivity.isType19Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(19, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType19Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(19, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (!HomeActivity.isType15Active(HomeActivity.this) && !HomeActivity.isType16Active(HomeActivity.this)
                        && !HomeActivity.isType12Active(HomeActivity.this))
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
                                if (HomeActivity.isType15Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(15, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType16Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(16, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType12Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(12, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType15Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(15, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType16Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(16, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType12Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(12, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (!HomeActivity.isType5Active(HomeActivity.this) && !HomeActivity.isType23Active(HomeActivity.this))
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
                                if (HomeActivity.isType5Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(5, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType23Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(23, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType5Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(5, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
                                }
                                if (HomeActivity.isType23Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(23, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
        // The seven page switch follows the single-device pattern for device 10 and the "switch6"
        // key.
        this.switchButton6.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isType10Active(HomeActivity.this))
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
                                if (HomeActivity.isType10Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(10, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType10Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(10, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
        // The fourth page power switch follows the single-device pattern for device 8 and the
        // "switch4" key.
        this.switchButton4.setOnToggleListener(new ToggleListener()
        {
            @Override
            public void onToggled(boolean isOn)
            {
                if (HomeActivity.isType8Active(HomeActivity.this))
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
                                if (HomeActivity.isType8Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(8, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                                if (HomeActivity.isType8Active(HomeActivity.this))
                                {
                                    BleLightController.setCustomEffect(8, HomeActivity.getCommandData(HomeActivity.this), HomeActivity.getCommandParams(HomeActivity.this));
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
                if (HomeActivity.isType8Active(HomeActivity.this))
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
                this.effectAdapter1 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter1 = new ArrayWheelAdapter(this, delayLevels);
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
                this.effectAdapter1 = new ArrayWheelAdapter(this, effectNamesOneToFive);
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
        pageHome.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // A page, label or color view that the detector consumes does not pass the touch
                // on, which is how swipes reach onFling and related callbacks.
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        pageSecond.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        pageThird.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return HomeActivity.getGestureDetector(HomeActivity.this).onTouchEvent(event);
            }
        });
        pageFourth.setOnTouchListener(new View.OnTouchListener()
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
        // spotlightsc, spotlightsh and mega pages reuse the ids of other pages.
        this.selectButton1 = pageHome.findViewById(IdRes.select_btn);
        this.selectButton2 = pageSecond.findViewById(IdRes.select_btn2);
        this.selectButton3 = pageThird.findViewById(IdRes.select_btn3);
        this.selectButton4 = pageFourth.findViewById(IdRes.select_btn4);
        this.selectButton6 = pageSeven.findViewById(IdRes.select_btn6);
        this.shootingSelectButton = pageEight.findViewById(IdRes.select_btn7);
        this.selectButton9 = pageTen.findViewById(IdRes.select_btn9);
        this.selectButton10 = pageEleven.findViewById(IdRes.select_btn10);
        this.selectButton11 = pageTwelve.findViewById(IdRes.select_btn11);
        this.fadeSelectButton = pageBulb.findViewById(IdRes.select_btn);
        this.spotlightsSelectButton = pageSpotlights.findViewById(IdRes.select_btn);
        this.glimmerSelectButton = pageMega.findViewById(IdRes.select_btn7);
        this.spotlightsCSelectButton = pageSpotlightsC.findViewById(IdRes.select_btn);
        this.spotlightsHSelectButton = pageSpotlightsH.findViewById(IdRes.select_btn);

        this.speedSeekBar1 = pageSpotlightsC.findViewById(IdRes.tab_effect_Seekbar);
        this.speedSeekBar2 = pageSpotlightsH.findViewById(IdRes.tab_effect_Seekbar2);
        this.speedSeekBar3 = pageSpotlightsH.findViewById(IdRes.tab_effect_Seekbar3);
        // The speed bars default to 9. Unlike the dimmers, even the first change is delayed by 500
        // ms, so every speed value reaches the handler only after 500 ms with no further movement.
        this.speedSeekBar1.setProgress(this.preferences.getInt("speed1", 9));
        this.speedSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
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

        this.programWheel2 = pageSecond.findViewById(IdRes.wheelview_program);
        this.programWheel2.setViewAdapter(new ArrayWheelAdapter(this, dimmerNames));
        this.programWheel2.setCyclic(true);

        this.effectWheel2 = pageSecond.findViewById(IdRes.wheelview_effect);
        this.effectAdapter2 = new ArrayWheelAdapter(this, defaultEffectNames);
        this.effectWheel2.setViewAdapter(this.effectAdapter2);
        this.effectWheel2.setCyclic(true);
        this.effectWheel2.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index2", 0);
        currentEffect = this.preferences.getInt("effect_index2", 0);
        // From here on, only program 0 uses the one-row basic list, and every other program uses
        // delayLevels with stored effects 0 and 3 swapped.
        if (currentProgram < 1)
        {
            if (this.effectListType2 != 1)
            {
                this.effectListType2 = 1;
                this.effectAdapter2 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel2.setViewAdapter(this.effectAdapter2);
                this.effectWheel2.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType2 != 2)
            {
                this.effectListType2 = 2;
                this.effectAdapter2 = new ArrayWheelAdapter(this, delayLevels);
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

        this.programWheel12 = pageBulb.findViewById(IdRes.wheelview_program);
        this.programWheel12.setViewAdapter(new ArrayWheelAdapter(this, blubProgramNames));
        this.programWheel12.setCyclic(true);

        this.effectWheel12 = pageBulb.findViewById(IdRes.wheelview_effect);
        this.effectAdapter12 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter12 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel12.setViewAdapter(this.effectAdapter12);
                this.effectWheel12.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType12 != 2)
            {
                this.effectListType12 = 2;
                this.effectAdapter12 = new ArrayWheelAdapter(this, delayLevels);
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

        // The spotlights page is not in the flipper, but its wheels are still restored and still
        // queue messages when they change.
        this.programWheel13 = pageSpotlights.findViewById(IdRes.wheelview_program);
        this.programWheel13.setViewAdapter(new ArrayWheelAdapter(this, laterThemeNames));
        this.programWheel13.setCyclic(true);

        this.effectWheel13 = pageSpotlights.findViewById(IdRes.wheelview_effect);
        this.effectAdapter13 = new ArrayWheelAdapter(this, delayLevels);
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
                this.effectAdapter13 = new ArrayWheelAdapter(this, delayLevels);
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

        this.programWheel9 = pageTen.findViewById(IdRes.wheelview_program);
        this.programWheel9.setViewAdapter(new ArrayWheelAdapter(this, colorComboNames));
        this.programWheel9.setCyclic(true);

        this.effectWheel9 = pageTen.findViewById(IdRes.wheelview_effect);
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

        this.programWheel10 = pageEleven.findViewById(IdRes.wheelview_program);
        this.programWheel10.setViewAdapter(new ArrayWheelAdapter(this, allThemeNames));
        this.programWheel10.setCyclic(true);

        this.effectWheel10 = pageEleven.findViewById(IdRes.wheelview_effect);
        this.effectAdapter10 = new ArrayWheelAdapter(this, defaultEffectNames);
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
            this.effectAdapter10 = new ArrayWheelAdapter(this, defaultEffectNames);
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

        this.programWheel7 = pageEight.findViewById(IdRes.wheelview_program);
        this.programWheel7.setViewAdapter(new ArrayWheelAdapter(this, programNames7));
        this.programWheel7.setCyclic(true);

        this.effectWheel7 = pageEight.findViewById(IdRes.wheelview_effect);
        this.effectAdapter7 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter7 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel7.setViewAdapter(this.effectAdapter7);
                this.effectWheel7.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType7 != 2)
            {
                this.effectListType7 = 2;
                this.effectAdapter7 = new ArrayWheelAdapter(this, delayLevels);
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

        this.programWheel14 = pageMega.findViewById(IdRes.wheelview_program);
        // The mega page reuses programNames7, the same program list as the eight page, but saves
        // its own indexes under "program_index14" and "effect_index14".
        this.programWheel14.setViewAdapter(new ArrayWheelAdapter(this, programNames7));
        this.programWheel14.setCyclic(true);

        this.effectWheel14 = pageMega.findViewById(IdRes.wheelview_effect);
        this.effectAdapter14 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter14 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel14.setViewAdapter(this.effectAdapter14);
                this.effectWheel14.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType14 != 2)
            {
                this.effectListType14 = 2;
                this.effectAdapter14 = new ArrayWheelAdapter(this, delayLevels);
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

        this.programWheel15 = pageSpotlightsC.findViewById(IdRes.wheelview_program);
        this.programWheel15.setViewAdapter(new ArrayWheelAdapter(this, laterThemeNames));
        this.programWheel15.setCyclic(true);

        currentProgram = this.preferences.getInt("program_index15", 0);
        currentEffect = this.preferences.getInt("effect_index15", 0);

        this.effectWheel15 = pageSpotlightsC.findViewById(IdRes.wheelview_effect);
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
                this.effectAdapter15 = new ArrayWheelAdapter(this, defaultEffectNames);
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

        this.programWheel16 = pageSpotlightsH.findViewById(IdRes.wheelview_program);
        this.programWheel16.setViewAdapter(new ArrayWheelAdapter(this, colorNames));
        this.programWheel16.setCyclic(true);

        currentProgram = this.preferences.getInt("program_index16", 0);
        currentEffect = this.preferences.getInt("effect_index16", 0);

        this.effectWheel16 = pageSpotlightsH.findViewById(IdRes.wheelview_effect);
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

        this.programWheel11 = pageTwelve.findViewById(IdRes.wheelview_program);
        this.programWheel11.setViewAdapter(new ArrayWheelAdapter(this, programNames11));
        this.programWheel11.setCyclic(true);
        // The twelve page wheels are always compact, whatever the screen check below decides.
        this.programWheel11.setSmall(true);

        this.effectWheel11 = pageTwelve.findViewById(IdRes.wheelview_effect);
        this.effectAdapter11 = new ArrayWheelAdapter(this, defaultEffectNames);
        this.effectWheel11.setViewAdapter(this.effectAdapter11);
        this.effectWheel11.setCyclic(true);
        this.effectWheel11.setSmall(true);
        this.effectWheel11.setVisibleItems(1);

        currentProgram = this.preferences.getInt("program_index11", 0);
        currentEffect = this.preferences.getInt("effect_index11", 0);
        // Twelve page programs other than 0 use fadingEffectNames with the same 0/3 swap as the standard
        // list.
        if (currentProgram < 1)
        {
            if (this.effectListType11 != 1)
            {
                this.effectListType11 = 1;
                this.effectAdapter11 = new ArrayWheelAdapter(this, defaultEffectNames);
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

        this.programWheel4 = pageFourth.findViewById(IdRes.wheelview_program);
        this.programWheel4.setViewAdapter(new ArrayWheelAdapter(this, programNames4));
        this.programWheel4.setCyclic(true);

        this.effectWheel4 = pageFourth.findViewById(IdRes.wheelview_effect);
        this.effectAdapter4 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter4 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel4.setViewAdapter(this.effectAdapter4);
                this.effectWheel4.setVisibleItems(1);
            }
        }
        else
        {
            if (this.effectListType4 != 2)
            {
                this.effectListType4 = 2;
                this.effectAdapter4 = new ArrayWheelAdapter(this, delayLevels);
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

        this.programWheel3 = pageThird.findViewById(IdRes.wheelview_program);
        // Wheel 3 shares dimmerNames with wheel 2 but saves its own indexes under
        // "program_index3" and "effect_index3".
        this.programWheel3.setViewAdapter(new ArrayWheelAdapter(this, dimmerNames));
        this.programWheel3.setCyclic(true);

        this.effectWheel3 = pageThird.findViewById(IdRes.wheelview_effect);
        this.effectAdapter3 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter3 = new ArrayWheelAdapter(this, defaultEffectNames);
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

        this.programWheel6 = pageSeven.findViewById(IdRes.wheelview_program);
        this.programWheel6.setViewAdapter(new ArrayWheelAdapter(this, programNames6));
        this.programWheel6.setCyclic(true);

        this.effectWheel6 = pageSeven.findViewById(IdRes.wheelview_effect);
        this.effectAdapter6 = new ArrayWheelAdapter(this, defaultEffectNames);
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
                this.effectAdapter6 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel6.setViewAdapter(this.effectAdapter6);
                this.effectWheel6.setVisibleItems(1);
            }
        }
        else if (this.effectListType6 != 2)
        {
            this.effectListType6 = 2;
            this.effectAdapter6 = new ArrayWheelAdapter(this, dimLevels);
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
    }

    public static String[] defaultEffectNames;
    public static String[] delayLevels;
    public static String[] effectNamesOneToFive;
    public static String[] dimLevels;
    public static String[] lightShowItems = new String[]{"Steady", "Glimmer", "Sparkle", "Starry Night", "LightShow", "Shooting Star"};
    public static String[] flashEffectNames = new String[]{"Steady", "Glimmer", "Flashing", "Fading"};
    public static String[] starryFirstItems = new String[]{"Starry Night", "Glimmer", "Sparkle"};

    public ImageView product10Icon;
    public ImageView product11Icon;
    public ImageView product12Icon;
    public ImageView product13Icon;
    public ImageView colorIcon;
    public ImageView product15Icon;
    public TextView product11Label;
    public TextView product12Label;
    public TextView product14Label;
    public TextView labelFooter;
    public Button programSelectButton;
    public Button cascadeSelectButton;
    public Button flashSelectButton;
    public Button sparkleSelectButton;
    public Button shootingSelectButton;
    public Button selectButton;
    public Button modeSelectButton;
    public Button strobeSelectButton;
    public Button fadeSelectButton;
    public Button starrySelectButton;
    public Button glimmerSelectButton;
    public Button lightShowSelectButton;
    public Button delaySelectButton;
    public SeekBar delaySeekBar2;
    public SeekBar delaySeekBar3;
    public SeekBar delaySeekBar4;
    public SlipButton bulbSwitch;
    public ArrayWheelAdapter starryAdapter;
    public ArrayWheelAdapter glimmerAdapter;
    public ArrayWheelAdapter lightShowAdapter;
    public int pageIndex = 0;
    public WheelView effectWheel10;
    public WheelView starryProgramWheel;
    public WheelView starryEffectWheel;
    public WheelView glimmerProgramWheel;
    public WheelView glimmerEffectWheel;
    public WheelView lightShowProgramWheel;
    public WheelView lightShowEffectWheel;
    public WheelView delayProgramWheel;
    public WheelView delayModeWheel;
    public WheelView cascadeSubWheel;
    public WheelView effectWheel3;
    public WheelView classicSubWheel;
    public WheelView sparkleProgramWheel;
    public WheelView sparkleEffectWheel;
    public WheelView shootingProgramWheel;
    public WheelView strobeProgramWheel;
    public WheelView strobeEffectWheel;
    public WheelView fadeProgramWheel;
    public WheelView fadeEffectWheel;
    public ArrayWheelAdapter cascadeAdapter;
    public ArrayWheelAdapter flashAdapter;
    public ArrayWheelAdapter classicAdapter;
    public ArrayWheelAdapter sparkleAdapter;
    public ArrayWheelAdapter shootingAdapter;
    public ArrayWheelAdapter modeAdapter;
    public ArrayWheelAdapter strobeAdapter;
    public ArrayWheelAdapter fadeAdapter;
    public boolean product10Connected = false;
    public boolean product11Connected = false;
    public boolean product12Connected = false;
    public boolean product13Connected = false;
    public boolean product14Connected = false;
    public boolean product15Connected = false;
    public boolean type17Online = false;
    public boolean type19Online = false;
    public boolean bulbSwitchOn = false;
    public boolean megaSwitchOn = false;
    public int programCategory = 1;

    /**
     * Rebuilds the effect wheel only when the program wheel crosses a range boundary (0..1, 2..23,
     * 24 and up), so scrolling within a range keeps the current effect choice. Sends the derived
     * index to the color view and marks the select button as changed.
     */
    public final void updateProgramWheels() {
        int index = this.programWheel1.getCurrentItem();
        int idx = this.effectWheel1.getCurrentItem();
        int progIndex;
        if (index <= 1) {
            // effectListType1 tracks which list the effect wheel holds; comparing it avoids
            // replacing the adapter, and with it the position, on every scroll.
            if (this.effectListType1 != 1) {
                this.effectListType1 = 1;
                this.effectAdapter1 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel1.setViewAdapter(this.effectAdapter1);
                this.effectWheel1.setVisibleItems(1);
            }
            // Items 0 and 1 go to the color view unchanged; the effect wheel is ignored for them.
            this.musicColorView.setIndex(index);
        } else if (index >= 24) {
            if (this.effectListType1 != 3) {
                this.effectListType1 = 3;
                this.effectAdapter1 = new ArrayWheelAdapter(this, effectNamesOneToFive);
                this.effectWheel1.setViewAdapter(this.effectAdapter1);
                this.effectWheel1.setVisibleItems(3);
            }
            // Effect items 0 and 3 trade places in the device numbering
            if (idx == 0) {
                idx = 3;
            } else if (idx == 3) {
                idx = 0;
            }
            // Items 24 and up use five effect slots each from device index 90: program 24 with
            // swapped effect 3 gives (0*5)+3+90 = 93; program 25 with effect 1 gives 5+1+90 = 96.
            progIndex = (index - 24) * 5 + idx + 90;
            this.musicColorView.setIndex(progIndex);
        } else {
            if (this.effectListType1 != 2) {
                this.effectListType1 = 2;
                this.effectAdapter1 = new ArrayWheelAdapter(this, delayLevels);
                this.effectWheel1.setViewAdapter(this.effectAdapter1);
                // The new list may be shorter than the one just replaced, so a selection past item
                // 3 is moved back to 0 and the computed index uses 0 as well.
                if (idx > 3) {
                    this.effectWheel1.setCurrentItem(0);
                    idx = 0;
                }
                this.effectWheel1.setVisibleItems(3);
            }
            // Same 0/3 swap as in the upper range, applied before the four-slot formula below.
            if (idx == 0) {
                idx = 3;
            } else if (idx == 3) {
                idx = 0;
            }
            // Program items 18 and 19 trade places before the index is computed, so wheel item 18
            // lands on the slots of item 19 and the reverse.
            progIndex = index;
            if (index == 18) {
                progIndex = 19;
            } else if (index == 19) {
                progIndex = 18;
            }
            // Items 2..23 use four effect slots each from device index 2: program 2 with wheel
            // effect 0 (swapped to 3) gives 0*4+3+2 = 5; program 5 with effect 1 gives 3*4+1+2 =
            // 15.
            progIndex = (progIndex - 2) * 4 + idx + 2;
            this.musicColorView.setIndex(progIndex);
        }

        this.selectButton1.setBackgroundResource(DrawableRes.select_change);
        this.selectButton1.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Ranges 0..1, 2..23 and 24 and up; entering the middle range resets an effect past item 4 to
     * fit the five-item list.
     */
    public final void updateModeWheels() {
        int index = this.programWheel10.getCurrentItem();
        int idx = this.effectWheel10.getCurrentItem();
        if (index <= 1) {
            if (this.effectListType10 != 1) {
                this.effectListType10 = 1;
                this.effectAdapter10 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel10.setViewAdapter(this.effectAdapter10);
                this.effectWheel10.setVisibleItems(1);
            }
        } else if (index < 24) {
            if (this.effectListType10 != 2) {
                this.effectListType10 = 2;
                this.effectAdapter10 = new ArrayWheelAdapter(this, glimmerSparkleItems);
                this.effectWheel10.setViewAdapter(this.effectAdapter10);
                if (idx > 4) {
                    this.effectWheel10.setCurrentItem(0);
                }
                this.effectWheel10.setVisibleItems(3);
            }
        } else if (this.effectListType10 != 3) {
            this.effectListType10 = 3;
            this.effectAdapter10 = new ArrayWheelAdapter(this, lightShowItems);
            this.effectWheel10.setViewAdapter(this.effectAdapter10);
            this.effectWheel10.setVisibleItems(3);
        }

        this.selectButton10.setBackgroundResource(DrawableRes.select_change);
        this.selectButton10.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Program 0 shows the default list; any other item shows flashEffectNames.
     */
    public final void updateStrobeWheels() {
        int index = this.programWheel11.getCurrentItem();
        if (index < 1) {
            if (this.effectListType11 != 1) {
                this.effectListType11 = 1;
                this.effectAdapter11 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel11.setViewAdapter(this.effectAdapter11);
                this.effectWheel11.setVisibleItems(1);
            }
        } else if (this.effectListType11 != 2) {
            this.effectListType11 = 2;
            this.effectAdapter11 = new ArrayWheelAdapter(this, flashEffectNames);
            this.effectWheel11.setViewAdapter(this.effectAdapter11);
            this.effectWheel11.setVisibleItems(3);
        }

        this.selectButton11.setBackgroundResource(DrawableRes.select_change);
        this.selectButton11.setTextColor(Color.rgb(0, 129, 14));
    }

    public final void updateFadeWheels() {
        int index = this.programWheel12.getCurrentItem();
        if (index < 1) {
            if (this.effectListType12 != 1) {
                this.effectListType12 = 1;
                this.effectAdapter12 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel12.setViewAdapter(this.effectAdapter12);
                this.effectWheel12.setVisibleItems(1);
            }
        } else if (this.effectListType12 != 2) {
            this.effectListType12 = 2;
            this.effectAdapter12 = new ArrayWheelAdapter(this, delayLevels);
            this.effectWheel12.setViewAdapter(this.effectAdapter12);
            this.effectWheel12.setVisibleItems(3);
        }

        this.fadeSelectButton.setText("Select");
        this.fadeSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.fadeSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Unlike the others, this switches at item 21 and never calls setVisibleItems. Moving into the
     * upper range resets a selection past item 2, because starryFirstItems holds only three
     * entries.
     */
    public final void updateStarryWheels() {
        int index = this.programWheel13.getCurrentItem();
        int idx = this.effectWheel13.getCurrentItem();
        if (index < 21) {
            if (this.effectListType13 != 1) {
                this.effectListType13 = 1;
                this.effectAdapter13 = new ArrayWheelAdapter(this, delayLevels);
                this.effectWheel13.setViewAdapter(this.effectAdapter13);
            }
        } else if (this.effectListType13 != 2) {
            this.effectListType13 = 2;
            this.effectAdapter13 = new ArrayWheelAdapter(this, starryFirstItems);
            this.effectWheel13.setViewAdapter(this.effectAdapter13);
            if (idx > 2) {
                this.effectWheel13.setCurrentItem(0);
            }
        }

        this.spotlightsSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.spotlightsSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public final void updateGlimmerWheels() {
        int index = this.programWheel14.getCurrentItem();
        if (index < 1) {
            if (this.effectListType14 != 1) {
                this.effectListType14 = 1;
                this.effectAdapter14 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel14.setViewAdapter(this.effectAdapter14);
                this.effectWheel14.setVisibleItems(1);
            }
        } else if (this.effectListType14 != 2) {
            this.effectListType14 = 2;
            this.effectAdapter14 = new ArrayWheelAdapter(this, delayLevels);
            this.effectWheel14.setViewAdapter(this.effectAdapter14);
            this.effectWheel14.setVisibleItems(3);
        }

        this.glimmerSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.glimmerSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Four ranges: items below 3 and items 3..23 show one-item lists with the seek bar hidden;
     * 24..25 give Steady or Morphing, with the seek bar shown only for Morphing; 26..30 are
     * morphing only. Past 30 the wheel list is left as it was.
     */
    public final void updateLightShowWheels() {
        int index = this.programWheel15.getCurrentItem();
        int idx = this.effectWheel15.getCurrentItem();
        if (index < 3) {
            if (this.effectListType15 != 4) {
                this.effectListType15 = 4;
                this.speedSeekBar1.setVisibility(View.INVISIBLE);
                this.effectAdapter15 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel15.setViewAdapter(this.effectAdapter15);
                this.effectWheel15.setVisibleItems(1);
            }
        } else if (index < 24) {
            if (this.effectListType15 != 1) {
                this.effectListType15 = 1;
                this.speedSeekBar1.setVisibility(View.INVISIBLE);
                this.effectAdapter15 = new ArrayWheelAdapter(this, steadyEffect);
                this.effectWheel15.setViewAdapter(this.effectAdapter15);
                this.effectWheel15.setVisibleItems(1);
            }
        } else if (index < 26) {
            if (this.effectListType15 != 2) {
                this.effectListType15 = 2;
                this.effectAdapter15 = new ArrayWheelAdapter(this, steadyAndMorphModes);
                this.effectWheel15.setViewAdapter(this.effectAdapter15);
                this.effectWheel15.setVisibleItems(3);
                // A freshly installed list starts at item 0, so the seek bar decision uses 0, not
                // the stale position.
                idx = 0;
            }
            if (idx == 0) {
                this.speedSeekBar1.setVisibility(View.INVISIBLE);
            } else {
                this.speedSeekBar1.setVisibility(View.VISIBLE);
            }
        } else if (index <= 30 && this.effectListType15 != 3) {
            this.effectListType15 = 3;
            this.speedSeekBar1.setVisibility(View.VISIBLE);
            this.effectAdapter15 = new ArrayWheelAdapter(this, morphItems);
            this.effectWheel15.setViewAdapter(this.effectAdapter15);
            this.effectWheel15.setVisibleItems(1);
        }

        this.spotlightsCSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.spotlightsCSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Delay mode 0 hides both seek bars, while 1 and 2 each show one; other values leave
     * visibility as it is.
     */
    public final void updateSeekBarVisibility() {
        int idx = this.effectWheel16.getCurrentItem();
        switch (idx) {
            case 0:
                this.speedSeekBar2.setVisibility(View.INVISIBLE);
                this.speedSeekBar3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                this.speedSeekBar2.setVisibility(View.VISIBLE);
                this.speedSeekBar3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                this.speedSeekBar2.setVisibility(View.INVISIBLE);
                this.speedSeekBar3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        this.spotlightsHSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.spotlightsHSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int cascadeCategory = 1;

    public final void updateCascadeWheels() {
        int index = this.programWheel2.getCurrentItem();
        if (index < 1) {
            if (this.effectListType2 != 1) {
                this.effectListType2 = 1;
                this.effectAdapter2 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel2.setViewAdapter(this.effectAdapter2);
                this.effectWheel2.setVisibleItems(1);
            }
        } else if (this.effectListType2 != 2) {
            this.effectListType2 = 2;
            this.effectAdapter2 = new ArrayWheelAdapter(this, delayLevels);
            this.effectWheel2.setViewAdapter(this.effectAdapter2);
            this.effectWheel2.setVisibleItems(3);
        }

        this.selectButton2.setText("Select");
        this.selectButton2.setBackgroundResource(DrawableRes.select_change);
        this.selectButton2.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * The sub-list here is cascadeEffectNames, even though the wheel is the flash one.
     */
    public final void updateFlashWheels() {
        int index = this.programWheel3.getCurrentItem();
        if (index < 1) {
            if (this.effectListType3 != 1) {
                this.effectListType3 = 1;
                this.effectAdapter3 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel3.setViewAdapter(this.effectAdapter3);
                this.effectWheel3.setVisibleItems(1);
            }
        } else if (this.effectListType3 != 2) {
            this.effectListType3 = 2;
            this.effectAdapter3 = new ArrayWheelAdapter(this, cascadeEffectNames);
            this.effectWheel3.setViewAdapter(this.effectAdapter3);
            this.effectWheel3.setVisibleItems(3);
        }

        this.selectButton3.setBackgroundResource(DrawableRes.select_change);
        this.selectButton3.setTextColor(Color.rgb(0, 129, 14));
    }

    public final void updateClassicWheels() {
        int index = this.programWheel4.getCurrentItem();
        if (index < 1) {
            if (this.effectListType4 != 1) {
                this.effectListType4 = 1;
                this.effectAdapter4 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel4.setViewAdapter(this.effectAdapter4);
                this.effectWheel4.setVisibleItems(1);
            }
        } else if (this.effectListType4 != 2) {
            this.effectListType4 = 2;
            this.effectAdapter4 = new ArrayWheelAdapter(this, delayLevels);
            this.effectWheel4.setViewAdapter(this.effectAdapter4);
            this.effectWheel4.setVisibleItems(3);
        }

        this.selectButton4.setBackgroundResource(DrawableRes.select_change);
        this.selectButton4.setTextColor(Color.rgb(0, 129, 14));
    }

    public int sparkleCategory = 1;

    /**
     * Program 0 shows the default list; later programs use dimLevels instead of delayLevels.
     */
    public final void updateSparkleWheels() {
        int index = this.programWheel6.getCurrentItem();
        if (index < 1) {
            if (this.effectListType6 != 1) {
                this.effectListType6 = 1;
                this.effectAdapter6 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel6.setViewAdapter(this.effectAdapter6);
                this.effectWheel6.setVisibleItems(1);
            }
        } else if (this.effectListType6 != 2) {
            this.effectListType6 = 2;
            this.effectAdapter6 = new ArrayWheelAdapter(this, dimLevels);
            this.effectWheel6.setViewAdapter(this.effectAdapter6);
            this.effectWheel6.setVisibleItems(3);
        }

        this.selectButton6.setBackgroundResource(DrawableRes.select_change);
        this.selectButton6.setTextColor(Color.rgb(0, 129, 14));
    }

    public int shootingCategory = 1;

    public final void updateShootingWheels() {
        int index = this.programWheel7.getCurrentItem();
        if (index < 1) {
            if (this.effectListType7 != 1) {
                this.effectListType7 = 1;
                this.effectAdapter7 = new ArrayWheelAdapter(this, defaultEffectNames);
                this.effectWheel7.setViewAdapter(this.effectAdapter7);
                this.effectWheel7.setVisibleItems(1);
            }
        } else if (this.effectListType7 != 2) {
            this.effectListType7 = 2;
            this.effectAdapter7 = new ArrayWheelAdapter(this, delayLevels);
            this.effectWheel7.setViewAdapter(this.effectAdapter7);
            this.effectWheel7.setVisibleItems(3);
        }

        this.shootingSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.shootingSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int modeCategory = 1;

    public final void updateSelectButton() {
        this.selectButton9.setBackgroundResource(DrawableRes.select_change);
        this.selectButton9.setTextColor(Color.rgb(0, 129, 14));
    }

    public int strobeCategory = 1;
    public int fadeCategory = 1;
    public int starryCategory = 1;
    public int glimmerCategory = 1;
    public int lightShowCategory = 1;

    /**
     * Reads the fade wheels, derives the device index, and while sending is enabled pushes it and
     * saves the choice under the "12" keys. The select button returns to its idle look in every
     * case.
     */
    public void OnBlubSelectClicked(View view) {
        int program = this.programWheel12.getCurrentItem();
        int effect = this.effectWheel12.getCurrentItem();
        if (program < 1) {
            this.selectedIndex = program;
        } else {
            if (effect == 0) {
                effect = 3;
            } else if (effect == 3) {
                effect = 0;
            }
            // Program 0 maps straight to 0; later programs take four slots each after it: program
            // 1 with effect 0 (swapped to 3) gives 0*4+3+1 = 4, program 2 with effect 1 gives
            // 4+1+1 = 6.
            this.selectedIndex = (program - 1) * 4 + effect + 1;
        }

        if (this.type17Online) {
            this.argBuffer[0] = (byte) 1;
            // The device receives the index plus one in the second argument byte and the index
            // plus 97 in bufferA; the (byte) casts wrap once the index passes the signed byte
            // range.
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            // Sent as custom effect 17, and only while type17Online; otherwise only the select
            // button changes.
            BleLightController.setCustomEffect(17, this.bufferA, this.argBuffer);
            // Sending a selection also turns the bulb switch on and stores that state, so the
            // switch follows the last send.
            if (!this.bulbSwitchOn) {
                this.bulbSwitchOn = true;
                this.switchButton12.setChoose(true);
                this.preferences.edit().putBoolean("switch12", true).apply();
            }

            // The stored effect_index12 is the value after the 0/3 swap, not the raw wheel
            // position.
            this.preferences.edit().putInt("program_index12", program).apply();
            this.preferences.edit().putInt("effect_index12", effect).apply();
        }

        this.fadeSelectButton.setBackgroundResource(DrawableRes.select);
        this.fadeSelectButton.setTextColor(Color.GRAY);
    }

    /**
     * Steps back one page and wraps from page 0 to 7, so the flipper must hold eight children.
     */
    public void OnLeftClicked(View view) {
        if (this.pageIndex > 0) {
            this.pageIndex--;
        } else {
            this.pageIndex = 7;
        }

        this.pageFlipper.setInAnimation(AnimationUtils.loadAnimation(this, AnimRes.right_in));
        this.pageFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, AnimRes.right_out));
        this.pageFlipper.setDisplayedChild(this.pageIndex);
    }

    /**
     * Counterpart of the bulb handler for the glimmer wheels and the effect switch.
     */
    public void OnMegaSelectClicked(View view) {
        int program = this.programWheel14.getCurrentItem();
        int effect = this.effectWheel14.getCurrentItem();
        if (program < 1) {
            this.selectedIndex = program;
        } else {
            if (effect == 0) {
                effect = 3;
            } else if (effect == 3) {
                effect = 0;
            }
            // Same mapping as the bulb handler: program 0 gives 0, otherwise (program - 1) * 4 +
            // swapped effect + 1.
            this.selectedIndex = (program - 1) * 4 + effect + 1;
        }

        if (this.type19Online) {
            this.argBuffer[0] = (byte) 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            if (this.type19Online) {
                // This inner check always passes, since the outer block already requires
                // type19Online; the effect is sent as custom effect 19.
                BleLightController.setCustomEffect(19, this.bufferA, this.argBuffer);
            }
            if (!this.megaSwitchOn) {
                this.megaSwitchOn = true;
                this.switchButton14.setChoose(true);
                this.preferences.edit().putBoolean("switch14", true).apply();
            }

            // Saved under the "14" keys; the stored effect is the swapped value.
            this.preferences.edit().putInt("program_index14", program).apply();
            this.preferences.edit().putInt("effect_index14", effect).apply();
        }

        this.glimmerSelectButton.setBackgroundResource(DrawableRes.select);
        this.glimmerSelectButton.setTextColor(Color.GRAY);
    }

    /**
     * A first tap only enables type 10 and starts connecting. A tap while enabled disconnects only
     * if it is connected; while connecting, a tap does nothing. The handler message 1 follows
     * every connect request.
     */
    public void OnProduct10Clicked(View view) {
        if (BleLightController.enableType10) {
            if (this.product10Connected) {
                BleLightController.enableType10 = false;
                this.product10Connected = false;
                this.productImage10.setImageResource(DrawableRes.light9_n);
                this.productText10.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(10);
            }
            return;
        }

        BleLightController.enableType10 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same enable/disconnect toggle as type 10, for type 11.
     */
    public void OnProduct11Clicked(View view) {
        if (BleLightController.enableType11) {
            if (this.product11Connected) {
                BleLightController.enableType11 = false;
                this.product11Connected = false;
                this.productImage11.setImageResource(DrawableRes.light4_n);
                this.productText11.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(11);
            }
            return;
        }

        BleLightController.enableType11 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 12.
     */
    public void OnProduct12Clicked(View view) {
        if (BleLightController.enableType12) {
            if (this.product12Connected) {
                BleLightController.enableType12 = false;
                this.product12Connected = false;
                this.productImage12.setImageResource(DrawableRes.light4_n);
                this.productText12.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(12);
            }
            return;
        }

        BleLightController.enableType12 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 13; the label that greys out is productText13.
     */
    public void OnProduct13Clicked(View view) {
        if (BleLightController.enableType13) {
            if (this.product13Connected) {
                BleLightController.enableType13 = false;
                this.product13Connected = false;
                this.productImage13.setImageResource(DrawableRes.light4_n);
                this.productText13.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(13);
            }
            return;
        }

        BleLightController.enableType13 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 14, using productImage14 and productText14.
     */
    public void OnProduct14Clicked(View view) {
        if (BleLightController.enableType14) {
            if (this.product14Connected) {
                BleLightController.enableType14 = false;
                this.product14Connected = false;
                this.productImage14.setImageResource(DrawableRes.light4_n);
                this.productText14.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(14);
            }
            return;
        }

        BleLightController.enableType14 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 15; productText15 is the label that greys out.
     */
    public void OnProduct15Clicked(View view) {
        if (BleLightController.enableType15) {
            if (this.product15Connected) {
                BleLightController.enableType15 = false;
                this.product15Connected = false;
                this.productImage15.setImageResource(DrawableRes.light4_n);
                this.productText15.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(15);
            }
            return;
        }

        BleLightController.enableType15 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }


    /**
     * These are the display names in effect-mode order, and the array is shared by every instance.
     */
    public static String[] effectModeNames = {"Steady", "Strobe", "Color Fading"};
    public ImageView productImage18;
    public ImageView productImage19;
    public ImageView productImage20;
    public SlipButton powerSwitch2;
    public SlipButton switch3;
    public TextView footerLabel;
    public SlipButton switch6;
    public TextView labelPower;
    public TextView labelMode;
    public SlipButton switch9;
    public SlipButton switch10;
    public TextView labelLevel;
    public TextView labelTitle;
    public TextView delayLabel;
    public TextView labelValue;
    public WheelView programWheel6;
    public WheelView effectWheel6;
    public Button selectButton1;
    public Button selectButton2;
    public WheelView programWheel9;
    public Button selectButton3;
    public WheelView effectWheel9;
    public TextView productLabel17;
    public TextView productLabel18;
    public Button selectButton6;
    public TextView productLabel19;
    public WheelView programWheel11;
    public TextView labelHeading;
    public Button selectButton9;
    public WheelView effectWheel11;
    public TextView productLabel23;
    public Button selectButton10;
    public Button selectButton11;
    public ImageView productImage1;
    public ImageView productImage3;
    public ImageView productImage4;
    public ImageView productImage5;
    public ImageView productImage6;
    public ImageView deviceIcon;
    public boolean product1Connected = false;
    public boolean product2Connected = false;
    public boolean product3Connected = false;
    public boolean product4Connected = false;
    public boolean product5Connected = false;
    public boolean product6Connected = false;
    public boolean product7Connected = false;
    public boolean product8Connected = false;
    public boolean product9Connected = false;
    public boolean product16Connected = false;
    public boolean product17Connected = false;
    public boolean product18Connected = false;
    public boolean product19Connected = false;
    public boolean product20Connected = false;
    public boolean product23Connected = false;
    public boolean type1Online = false;
    public boolean type2Online = false;
    public boolean type3Online = false;
    public boolean type4Online = false;
    public boolean type5Online = false;
    public boolean autoMode = false;
    public boolean type8Online = false;
    public boolean type10Online = false;
    public boolean type12Online = false;
    public boolean type13Online = false;
    public boolean type14Online = false;
    public boolean type15Online = false;
    public boolean type16Online = false;
    public boolean type23Online = false;
    public boolean switch1On = false;
    public boolean switch2On = false;
    public boolean switch3On = false;
    public boolean switch4On = false;
    public boolean switch6On = false;
    public boolean switch9On = false;
    public boolean switch10On = false;
    public boolean switch11On = false;
    /**
     * These values are the message codes that the effect pages post and remove in the UI handler.
     * The two pages use different codes so that their delayed messages do not cancel each other.
     */
    public int effect3MessageWhat = 12;
    public int effect6MessageWhat = 23;
    /**
     * The value -1 means no selection has set a direction yet. The effect pages set it to 0 or 1.
     */
    public int scrollDirection = -1;


    public void OnProduct23Clicked(View view) {
        // When the type is enabled but not connected, a tap does nothing. Disabling happens only
        // when a connection is active.
        if (BleLightController.enableType23) {
            if (product23Connected) {
                BleLightController.enableType23 = false;
                this.product23Connected = false;
                // The product is shown in its off state with grey text at the same moment the flag
                // is cleared, and before the disconnect is requested.
                productImage23.setImageResource(DrawableRes.light10_n);
                productText23.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(23);
            }
        } else {
            // Enabling sets the flag before the connect attempt, so the controller sees this type
            // as wanted. Message 1 is then posted to the handler.
            BleLightController.enableType23 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }

    }



    public void OnProduct1Clicked(View view) {
        if (BleLightController.enableType1) {
            if (this.product1Connected) {
                BleLightController.enableType1 = false;
                this.product1Connected = false;
                productImage1.setImageResource(DrawableRes.light1_n);
                productText1.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(1);
            }
        } else {
            BleLightController.enableType1 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct2Clicked(View view) {
        if (BleLightController.enableType2) {
            if (this.product2Connected) {
                BleLightController.enableType2 = false;
                this.product2Connected = false;
                productImage2.setImageResource(DrawableRes.light2_n);
                productText2.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(2);
            }
        } else {
            BleLightController.enableType2 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct3Clicked(View view) {
        if (BleLightController.enableType3) {
            if (this.product3Connected) {
                BleLightController.enableType3 = false;
                this.product3Connected = false;
                productImage3.setImageResource(DrawableRes.light3_n);
                productText3.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(3);
            }
        } else {
            BleLightController.enableType3 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct4Clicked(View view) {
        if (BleLightController.enableType4) {
            if (this.product4Connected) {
                BleLightController.enableType4 = false;
                this.product4Connected = false;
                productImage4.setImageResource(DrawableRes.light4_n);
                productText4.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(4);
            }
        } else {
            BleLightController.enableType4 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct5Clicked(View view) {
        if (BleLightController.enableType5) {
            if (this.product5Connected) {
                BleLightController.enableType5 = false;
                this.product5Connected = false;
                productImage5.setImageResource(DrawableRes.light5_n);
                productText5.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(5);
            }
        } else {
            BleLightController.enableType5 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct6Clicked(View view) {
        if (BleLightController.enableType6) {
            if (this.product6Connected) {
                BleLightController.enableType6 = false;
                this.product6Connected = false;
                productImage6.setImageResource(DrawableRes.light6_n);
                productText6.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(6);
            }
        } else {
            BleLightController.enableType6 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct7Clicked(View view) {
        if (BleLightController.enableType7) {
            if (this.product7Connected) {
                BleLightController.enableType7 = false;
                this.product7Connected = false;
                productImage7.setImageResource(DrawableRes.light7_n);
                productText7.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(7);
            }
        } else {
            BleLightController.enableType7 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct8Clicked(View view) {
        if (BleLightController.enableType8) {
            if (this.product8Connected) {
                BleLightController.enableType8 = false;
                this.product8Connected = false;
                // Type 8 uses the light5 artwork, so it is not drawn with an image named after its
                // own number.
                productImage8.setImageResource(DrawableRes.light5_n);
                productText8.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(8);
            }
        } else {
            BleLightController.enableType8 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct9Clicked(View view) {
        if (BleLightController.enableType9) {
            if (this.product9Connected) {
                BleLightController.enableType9 = false;
                this.product9Connected = false;
                productImage9.setImageResource(DrawableRes.light8_n);
                productText9.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(9);
            }
        } else {
            BleLightController.enableType9 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct16Clicked(View view) {
        if (BleLightController.enableType16) {
            if (this.product16Connected) {
                BleLightController.enableType16 = false;
                this.product16Connected = false;
                productImage16.setImageResource(DrawableRes.light4_n);
                productText16.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(16);
            }
        } else {
            BleLightController.enableType16 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct17Clicked(View view) {
        if (BleLightController.enableType17) {
            if (this.product17Connected) {
                BleLightController.enableType17 = false;
                this.product17Connected = false;
                productImage17.setImageResource(DrawableRes.light4_n);
                productText17.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(17);
            }
        } else {
            BleLightController.enableType17 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct18Clicked(View view) {
        if (BleLightController.enableType18) {
            if (this.product18Connected) {
                BleLightController.enableType18 = false;
                this.product18Connected = false;
                productImage18C.setImageResource(DrawableRes.light2_n);
                productText18C.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(18);
            }
        } else {
            BleLightController.enableType18 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct19Clicked(View view) {
        if (BleLightController.enableType19) {
            if (this.product19Connected) {
                BleLightController.enableType19 = false;
                this.product19Connected = false;
                productImage21.setImageResource(DrawableRes.light8_n);
                productText21.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(19);
            }
        } else {
            BleLightController.enableType19 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnProduct20Clicked(View view) {
        if (BleLightController.enableType20) {
            if (this.product20Connected) {
                BleLightController.enableType20 = false;
                this.product20Connected = false;
                productImage18H.setImageResource(DrawableRes.light2_n);
                productText18H.setTextColor(Color.rgb(109, 109, 109));
                this.disconnectGattByType(20);
            }
        } else {
            BleLightController.enableType20 = true;
            BleLightController.connectBestDevice();
            this.handler.sendEmptyMessage(1);
        }
    }

    public void OnRightClicked(View view) {
        // Pages run from 0 to 7. Tapping from page 7 wraps back to 0, and the flipper is expected
        // to hold at least eight children.
        pageIndex = (pageIndex < 7) ? ++pageIndex : 0;

        // The animations must be set before setDisplayedChild, or the page change is not animated.
        pageFlipper.setInAnimation(AnimationUtils.loadAnimation(this, AnimRes.left_in));
        pageFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, AnimRes.left_out));
        pageFlipper.setDisplayedChild(pageIndex);
    }

    public void OnSelectClicked(View view) {
        WheelView optionWheel = programWheel1;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel1.getCurrentItem();
        // Options 0 and 1 are plain modes with no effect variants; their index is the option
        // itself and the effect wheel is ignored.
        if (optionIndex <= 1) {
            this.selectedIndex = optionIndex;
        } else if (optionIndex < 24) {
            // effects 0 and 3 are swapped on the wheel
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            // The effect index is mapped before this point, so the value sent and the value saved
            // below are both post-swap. Example: option 5 with wheel effect 0 becomes effect 3,
            // giving 2 + 4 * (5 - 2) + 3 = 17.
            this.selectedIndex = 2 + 4 * (optionIndex - 2) + effectIndex;
        } else {
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            // Options from 24 on use a block of five slots per option, starting at 90. Example:
            // option 24 with wheel effect 1 gives 90 + 0 + 1 = 91.
            this.selectedIndex = 90 + (optionIndex - 24) * 5 + effectIndex;
        }
        // Nothing is sent or saved unless at least one of these five types is online. The button
        // styling at the end still runs either way.
        if (this.type1Online || this.type2Online || this.type3Online || this.type6Online || this.type7Online) {
            // The cast keeps only the low eight bits, so a sum above 127 arrives as a negative
            // byte. Example: index 91 gives 188, which is sent as -68. One buffer is shared by
            // every device type sent below.
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            if (this.type1Online) {
                BleLightController.setCustomColor(1, this.bufferA);
            }
            if (this.type2Online) {
                BleLightController.setCustomColor(2, this.bufferA);
            }
            if (this.type3Online) {
                BleLightController.setCustomColor(3, this.bufferA);
            }
            if (this.type6Online) {
                BleLightController.setCustomColor(6, this.bufferA);
            }
            if (this.type7Online) {
                BleLightController.setCustomColor(7, this.bufferA);
            }
            // The power switch is forced on the first time an effect is sent, so the UI matches a
            // light that is now running. The preference is only written when the state actually
            // changes.
            if (!this.switch1On) {
                this.switch1On = true;
                this.switchButton1.setChoose(true);
                this.preferences.edit().putBoolean("switch1", true).apply();
            }
            // The saved effect index is the swapped one, not the raw wheel position, so any code
            // that restores the wheel must swap 0 and 3 back.
            preferences.edit().putInt("program_index1", optionIndex).apply();
            preferences.edit().putInt("effect_index1", effectIndex).apply();
        }
        selectButton1.setBackgroundResource(DrawableRes.select);
        selectButton1.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked2(View view) {
        WheelView optionWheel = programWheel2;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel2.getCurrentItem();
        if (optionIndex < 1) {
            this.selectedIndex = optionIndex;
        } else {
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            // Option 0 maps to slot 0. Each later option takes four slots starting at 1. Example:
            // option 2 with wheel effect 3 becomes effect 0, giving 1 + 4 * 1 + 0 = 5.
            this.selectedIndex = 1 + 4 * (optionIndex - 1) + effectIndex;
        }
        if (this.type4Online) {
            this.argBuffer[0] = 1;
            // argBuffer carries the one-based index (5 becomes 6), while bufferA carries the same
            // index offset by 97 (5 becomes 102).
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            BleLightController.setCustomEffect(4, this.bufferA, this.argBuffer);
            if (!this.switch2On) {
                this.switch2On = true;
                this.switchButton2.setChoose(true);
                preferences.edit().putBoolean("switch2", true).apply();
            }
            preferences.edit().putInt("program_index2", optionIndex).apply();
            preferences.edit().putInt("effect_index2", effectIndex).apply();
        }
        selectButton2.setBackgroundResource(DrawableRes.select);
        selectButton2.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked3(View view) {
        WheelView optionWheel = programWheel3;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel3.getCurrentItem();
        if (this.type5Online || type23Online) {
            if (optionIndex < 1) {
                this.selectedIndex = optionIndex;
                scrollDirection = 1;
            } else {
                switch (effectIndex) {
                    case 0:
                        // Removing a pending message first means repeated taps within 500 ms leave
                        // only one delayed message queued. arg1 tells the handler which case
                        // queued it: 2 for effect 0 and 1 for effect 4.
                        uiHandler.removeMessages(effect3MessageWhat);
                        Message message1 = new Message();
                        message1.what = effect3MessageWhat;
                        message1.arg1 = 2;
                        uiHandler.sendMessageDelayed(message1, 500L);
                        // scrollDirection is set on every path through this block, including
                        // option 0, so the handler always sees a value from this selection rather
                        // than the initial -1.
                        scrollDirection = 0;
                        effectIndex = 3;
                        break;
                    case 3:
                        scrollDirection = 1;
                        effectIndex = 0;
                        break;
                    case 4:
                        uiHandler.removeMessages(effect3MessageWhat);
                        Message message2 = new Message();
                        message2.what = effect3MessageWhat;
                        message2.arg1 = 1;
                        uiHandler.sendMessageDelayed(message2, 500L);
                        scrollDirection = 1;
                        // Wheel effect 4 is sent as effect 3, the same as wheel effect 0. The two
                        // cases differ only in the arg1 value and the scroll direction.
                        effectIndex = 3;
                        break;
                    default:
                        scrollDirection = 1;
                        break;
                }
                // Example: option 3 with wheel effect 4 is sent as effect 3, giving 1 + 4 * 2 + 3
                // = 12.
                this.selectedIndex = 1 + 4 * (optionIndex - 1) + effectIndex;
            }
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            // The same index goes to both type 5 and type 23 when both are online.
            if (this.type5Online) {
                BleLightController.setCustomEffect(5, this.bufferA, this.argBuffer);
            }
            if (type23Online) {
                BleLightController.setCustomEffect(23, this.bufferA, this.argBuffer);
            }
            if (!this.switch3On) {
                this.switch3On = true;
                this.switchButton3.setChoose(true);
                preferences.edit().putBoolean("switch3", true).apply();
            }
            preferences.edit().putInt("program_index3", optionIndex).apply();
            // Unlike the other pages, this one saves the raw wheel position rather than the mapped
            // effect index.
            preferences.edit().putInt("effect_index3", effectWheel3.getCurrentItem()).apply();
        }
        selectButton3.setBackgroundResource(DrawableRes.select);
        selectButton3.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked4(View view) {
        WheelView optionWheel = programWheel4;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel4.getCurrentItem();
        if (optionIndex < 1) {
            this.selectedIndex = optionIndex;
        } else {
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            this.selectedIndex = 1 + 4 * (optionIndex - 1) + effectIndex;
        }
        if (this.type8Online) {
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            BleLightController.setCustomEffect(8, this.bufferA, this.argBuffer);
            if (!this.switch4On) {
                this.switch4On = true;
                this.switchButton4.setChoose(true);
                preferences.edit().putBoolean("switch4", true).apply();
            }
            preferences.edit().putInt("program_index4", optionIndex).apply();
            preferences.edit().putInt("effect_index4", effectIndex).apply();
        }
        selectButton4.setBackgroundResource(DrawableRes.select);
        selectButton4.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked5(View view) {
        // Clearing message 20 before re-posting it means rapid taps produce only one delayed
        // message 20, 300 ms after the last tap.
        this.uiHandler.removeMessages(20);
        this.uiHandler.sendEmptyMessageDelayed(20, 300L);
    }

    public void OnSelectClicked7(View view) {
        WheelView optionWheel = programWheel6;
        int optionIndex = optionWheel.getCurrentItem();
        // The wheel position is shifted by one before the switch, so a wheel position of 2 reaches
        // case 3 and a position of 3 reaches case 4.
        int effectIndex = effectWheel6.getCurrentItem() + 1;
        if (type10Online) {
            if (optionIndex < 1) {
                this.selectedIndex = optionIndex;
                scrollDirection = 1;
            } else {
                switch (effectIndex) {
                    case 0:
                        uiHandler.removeMessages(effect6MessageWhat);
                        Message message1 = new Message();
                        message1.what = effect6MessageWhat;
                        message1.arg1 = 2;
                        uiHandler.sendMessageDelayed(message1, 500L);
                        scrollDirection = 0;
                        effectIndex = 3;
                        break;
                    case 3:
                        scrollDirection = 1;
                        effectIndex = 0;
                        break;
                    case 4:
                        uiHandler.removeMessages(effect6MessageWhat);
                        Message message2 = new Message();
                        message2.what = effect6MessageWhat;
                        message2.arg1 = 1;
                        uiHandler.sendMessageDelayed(message2, 500L);
                        scrollDirection = 1;
                        effectIndex = 3;
                        break;
                    default:
                        scrollDirection = 1;
                        break;
                }
                this.selectedIndex = 1 + 4 * (optionIndex - 1) + effectIndex;
            }
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            BleLightController.setCustomEffect(10, this.bufferA, this.argBuffer);
            if (!this.switch6On) {
                this.switch6On = true;
                this.switchButton6.setChoose(true);
                preferences.edit().putBoolean("switch6", true).apply();
            }
            preferences.edit().putInt("program_index6", optionIndex).apply();
            // The saved value is the unshifted wheel position, not the effectIndex that was sent.
            preferences.edit().putInt("effect_index6", effectWheel6.getCurrentItem()).apply();
        }
        selectButton6.setBackgroundResource(DrawableRes.select);
        selectButton6.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked10(View view) {
        WheelView optionWheel = programWheel9;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel9.getCurrentItem();
        // This page has no swap and no special low options: seven slots per option. Example:
        // option 2 with effect 5 gives 19.
        this.selectedIndex = 7 * optionIndex + effectIndex;
        if (type13Online) {
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            // Here bufferA uses the one-based index, not the +97 offset, so both buffers hold the
            // same byte.
            this.bufferA[0] = (byte) (this.selectedIndex + 1);
            BleLightController.setCustomEffect(13, this.bufferA, this.argBuffer);
            if (!this.switch9On) {
                this.switch9On = true;
                this.switchButton9.setChoose(true);
                preferences.edit().putBoolean("switch9", true).apply();
            }
            preferences.edit().putInt("program_index9", optionIndex).apply();
            preferences.edit().putInt("effect_index9", effectIndex).apply();
        }
        selectButton9.setBackgroundResource(DrawableRes.select);
        selectButton9.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked11(View view) {
        WheelView optionWheel = programWheel10;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel10.getCurrentItem();
        if (optionIndex <= 1) {
            this.selectedIndex = optionIndex;
        } else if (optionIndex < 24) {
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            // Options 2 to 23 take five slots each on this page, not four. Example: option 3 with
            // wheel effect 0 becomes effect 3, giving 2 + 5 + 3 = 10.
            this.selectedIndex = 2 + 5 * (optionIndex - 2) + effectIndex;
        } else {
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            // Options from 24 on take six slots each, starting at 112. Example: option 25 with
            // wheel effect 2 gives 112 + 6 + 2 = 120, so the +1 byte is 121.
            this.selectedIndex = 112 + (optionIndex - 24) * 6 + effectIndex;
        }
        if (type14Online) {
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            // As on the type 13 page, bufferA is one-based here rather than offset by 97.
            this.bufferA[0] = (byte) (this.selectedIndex + 1);
            BleLightController.setCustomEffect(14, this.bufferA, this.argBuffer);
            if (!switch10On) {
                switch10On = true;
                switchButton10.setChoose(true);
                preferences.edit().putBoolean("switch10", true).apply();
            }
            preferences.edit().putInt("program_index10", optionIndex).apply();
            preferences.edit().putInt("effect_index10", effectIndex).apply();
        }
        selectButton10.setBackgroundResource(DrawableRes.select);
        selectButton10.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked12(View view) {
        WheelView optionWheel = programWheel11;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel11.getCurrentItem();
        if (optionIndex < 1) {
            this.selectedIndex = optionIndex;
        } else {
            switch (effectIndex) {
                case 0:
                    effectIndex = 3;
                    break;
                case 3:
                    effectIndex = 0;
                    break;
            }
            this.selectedIndex = 1 + 4 * (optionIndex - 1) + effectIndex;
        }
        // A single selection is broadcast to every online type among 15, 16 and 12, using the same
        // buffers.
        if (type15Online || type16Online || type12Online) {
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            if (type15Online) {
                BleLightController.setCustomEffect(15, this.bufferA, this.argBuffer);
            }
            if (type16Online) {
                BleLightController.setCustomEffect(16, this.bufferA, this.argBuffer);
            }
            if (type12Online) {
                BleLightController.setCustomEffect(12, this.bufferA, this.argBuffer);
            }
            if (!this.switch11On) {
                this.switch11On = true;
                switchButton11.setChoose(true);
                preferences.edit().putBoolean("switch11", true).apply();
            }
            preferences.edit().putInt("program_index11", optionIndex).apply();
            preferences.edit().putInt("effect_index11", effectIndex).apply();
        }
        selectButton11.setBackgroundResource(DrawableRes.select);
        selectButton11.setTextColor(Color.GRAY);
    }


   
    public static final int SETTING_RESULT_CODE = 1;
    public static final int PAGE_MAX_INDEX = 7;
	
    public static String[] dimmerNames;
    public static String[] effectNamesWithSix;

    public static String[] allThemeNames;
    
    public static String[] laterThemeNames;

    public static String[] blubProgramNames;

    public static String[] auxEffectNames1;
    public TextView labelHeader;
    public TextView infoLabel;

    public WheelView programWheel, effectWheel;
    public WheelView spotlightsProgramWheel, spotlightsEffectWheel, spotlightsCProgramWheel, spotlightsCEffectWheel, spotlightsHProgramWheel, spotlightsHEffectWheel,  program8Wheel, effect7Wheel;
    public Button actionButton, spotlightsSelectButton, spotlightsCSelectButton, spotlightsHSelectButton, select8Button ;

    public SlipButton switch7Button;
    public SlipButton switch13Button;
    public SlipButton switch15Button;
    
    public int brightnessLevel = 80;

    public boolean bluetoothOffAtStart = true ;
    public boolean scrollEnabled = false ;
    public boolean hasMainWhiteLight = false ;
    public boolean hasGuideLight = false ;

    public boolean type6Online = false;
    public boolean type7Online = false;
    public boolean type9Online = false;
    public boolean type11Online = false;
    public boolean type18Online = false;
    public boolean type20Online = false;

    public boolean switch7On = false;
    public boolean switch13On = false;
    public boolean switch15On = false;
    
    public void OnSelectClicked8(View view)
    {
    	int i = this.programWheel7.getCurrentItem();
        int j = this.effectWheel7.getCurrentItem();

        if (i < 1)
            this.selectedIndex = i;
        else
        {
            // the first and fourth effect positions are swapped
            if (j == 0)
                j = 3;
            else if (j == 3)
                j = 0;
            // Maps program i ≥ 1 and effect j to a flat index: four effects per program, offset by
            // one so program 0 keeps index 0. Example: i=2, j=1 gives 1 + 1 + 4 = 6.
            this.selectedIndex = j + 1 + 4 * (i - 1);
        }
        // Sends only when channel 11 or channel 9 is flagged; otherwise the selection is computed
        // but neither sent nor saved, and the button is still restyled below.
        if (this.type11Online || this.type9Online)
        {
        	this.argBuffer[0] = 1;
            // Both buffers encode the same selectedIndex: the argument byte is index + 1, and the
            // command byte counts up from 97. Example: index 6 sends 7 and 103.
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            // The byte cast wraps once 97 + selectedIndex exceeds 127, so large indexes are sent
            // as negative byte values.
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            if (this.type11Online)
            	BleLightController.setCustomEffect(11, this.bufferA, this.argBuffer);

            if (this.type9Online)
            	BleLightController.setCustomEffect(9, this.bufferA, this.argBuffer);
            // Sending a selection implies the switch is on, so the switch, its widget and the
            // stored "switch7" flag are brought into line. They are never turned off here.
            if (!this.switch7On)
            {
            	this.switch7On = true;
            	this.switchButton7.setChoose(true);
            	this.preferences.edit().putBoolean("switch7", true).apply();
            }
            // The stored effect index is the swapped value, not the raw wheel position.
            this.preferences.edit().putInt("program_index7", i).apply();
            this.preferences.edit().putInt("effect_index7", j).apply();
        }
        this.shootingSelectButton.setBackgroundResource(DrawableRes.select);
        this.shootingSelectButton.setTextColor(Color.GRAY);
    }
    
    public void OnSettingClicked(View view)
    {
        this.startActivityForResult(new Intent(this, SettingActivity.class), SETTING_RESULT_CODE);
    }

    public void OnSpotlightsCSelectClicked(View view)
    {
        int i = this.programWheel15.getCurrentItem();
        int j = this.effectWheel15.getCurrentItem();

        // Programs below 24 map straight to their own index and the effect wheel is ignored.
        if (i < 24)
            this.selectedIndex = i;
        else
        {
            int k;
            // From program 24 on, each program takes two effect slots. Programs 26 and above skip
            // one extra slot. Example: i=24, j=1 gives 25; i=26, j=0 gives 29, so index 28 is
            // never produced.
            if (i < 26)
                k = 24 + 2 * (i - 24) + j;
            else
                k = 24 + 2 * (i - 24) + j + 1;
            this.selectedIndex = k;
        }
        if (this.type18Online)
        {
        	this.argBuffer[0] = 1;
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            BleLightController.setCustomEffect(18, this.bufferA, this.argBuffer);
            if (!this.switch13On)
            {
            	this.switch13On = true;
            	this.switchButton13.setChoose(true);
            	this.preferences.edit().putBoolean("switch13", true).apply();
            }
            // This handler shares channel 18 and "switch13" with OnSpotlightsSelectClicked, but
            // saves under its own keys "program_index15"/"effect_index15".
            this.preferences.edit().putInt("program_index15", i).apply();
            this.preferences.edit().putInt("effect_index15", j).apply();
        }
        this.spotlightsCSelectButton.setBackgroundResource(DrawableRes.select);
        this.spotlightsCSelectButton.setTextColor(Color.GRAY);
    }
    
    public void OnSpotlightsHSelectClicked(View view)
    {
        int i = this.programWheel16.getCurrentItem();
        int j = this.effectWheel16.getCurrentItem();
        // Three effects per program, with the effect order reversed. Example: i=1, j=0 gives 5;
        // i=1, j=2 gives 3.
        int k = i * 3 + (2 - j);
        this.selectedIndex = k;
        if (this.type20Online)
        {
        	this.argBuffer[0] = 1;
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            BleLightController.setCustomEffect(20, this.bufferA, this.argBuffer);
            if (!this.switch15On)
            {
            	this.switch15On = true;
            	this.switchButton15.setChoose(true);
            	this.preferences.edit().putBoolean("switch15", true).apply();
            }
            this.preferences.edit().putInt("program_index16", i).apply();
            this.preferences.edit().putInt("effect_index16", j).apply();
        }
        this.spotlightsHSelectButton.setBackgroundResource(DrawableRes.select);
        this.spotlightsHSelectButton.setTextColor(Color.GRAY);
    }
    
    public void OnSpotlightsSelectClicked(View view)
    {
        int i = this.programWheel13.getCurrentItem();
        int j = this.effectWheel13.getCurrentItem();
        // Programs below 21 take four effect slots each, with the first and fourth effects
        // swapped. Example: i=2, j=0 gives 2*4 + 3 = 11.
        if (i < 21){
            // the first and fourth effect positions are swapped
            if (j == 0)
            	j = 3;
            else if (j == 3)
            	j = 0;
            
            this.selectedIndex = i * 4 + j;
            }
        else
        {
            // From program 21 on, programs take three slots each, starting after the 84 slots used
            // by programs 0–20. Example: i=22, j=1 gives 84 + 3 + 1 = 88.
            int m = 84 + 3 * (i - 21) + j;
            this.selectedIndex = m;
        }
        if (this.type18Online)
        {
        	this.argBuffer[0] = 1;
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            BleLightController.setCustomEffect(18, this.bufferA, this.argBuffer);
            if (!this.switch13On)
            {
            	this.switch13On = true;
            	this.switchButton13.setChoose(true);
            	this.preferences.edit().putBoolean("switch13", true).apply();
            }
            this.preferences.edit().putInt("program_index13", i).apply();
            this.preferences.edit().putInt("effect_index13", j).apply();
        }
        this.spotlightsSelectButton.setBackgroundResource(DrawableRes.select);
        this.spotlightsSelectButton.setTextColor(Color.GRAY);
    }
   
    public void OnWebClicked(View view)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.vendor.example"));
        startActivity(intent);
    }
   
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
      
        super.onActivityResult(requestCode, resultCode, data);
      // The settings screen is started with request code 1 (see OnSettingClicked), so its return
      // is recognised by that code and not by resultCode.
      if (requestCode==SETTING_RESULT_CODE){
          // Message 1 makes the list handler recount the lights whenever settings return.
          this.handler.sendEmptyMessage(1);
          // Pages are rebuilt only when the stored "scroll" setting differs from the current one.
          if (this.scrollEnabled != this.preferences.getBoolean("scroll", false))
              initPages();
              }
      else if (requestCode==LOCATION_SOURCE_SETTINGS_REQUEST)
      {
      	BleLightController.restartScan();
      }
    }

    
    
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.splash);
        
        BluetoothManager bluetoothManager =
                (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        	// getAdapter may return null on devices without Bluetooth. Every later adapter use is
        	// guarded by a null check.
        	bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter != null)
        {	
            if (bluetoothAdapter.isEnabled())
            	this.bluetoothOffAtStart = false;
            else
            	this.bluetoothOffAtStart = true;
        }
        // Permissions are requested before the rest of the setup, and their result arrives later
        // in onRequestPermissionsResult.
        requestBluetoothPermissions();
        	
    	 	
        this.preferences = getSharedPreferences("cookie", MODE_PRIVATE);
        this.pageFlipper = findViewById(IdRes.view_flipper);
        this.sensorManager = ((SensorManager)getSystemService(SENSOR_SERVICE));
        this.vibrator = ((Vibrator)getSystemService(VIBRATOR_SERVICE));
        // MediaPlayer.create returns null if the resource cannot be prepared, and the next two
        // lines would then throw.
        this.mediaPlayer = MediaPlayer.create(this, RawRes.yao);
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setVolume(1.0F, 1.0F);
        this.gestureDetector = new GestureDetector(this);

        allThemeNames = new String[]{getResources().getString(StringRes.theme01),
                getResources().getString(StringRes.theme02),
                getResources().getString(StringRes.theme03),
                getResources().getString(StringRes.theme04),
                getResources().getString(StringRes.theme05),
                getResources().getString(StringRes.theme06),
                getResources().getString(StringRes.theme07),
                getResources().getString(StringRes.theme08),
                getResources().getString(StringRes.theme09),
                getResources().getString(StringRes.theme10),
                getResources().getString(StringRes.theme11),
                getResources().getString(StringRes.theme12),
                getResources().getString(StringRes.theme13),
                getResources().getString(StringRes.theme14),
                getResources().getString(StringRes.theme15),
                getResources().getString(StringRes.theme16),
                getResources().getString(StringRes.theme17),
                getResources().getString(StringRes.theme18),
                getResources().getString(StringRes.theme19),
                getResources().getString(StringRes.theme20),
                getResources().getString(StringRes.theme21),
                getResources().getString(StringRes.theme22),
                getResources().getString(StringRes.theme23),
                getResources().getString(StringRes.theme24),
                getResources().getString(StringRes.theme25),
                getResources().getString(StringRes.theme26),
                getResources().getString(StringRes.theme27),
                getResources().getString(StringRes.theme28),
                getResources().getString(StringRes.theme29),
                getResources().getString(StringRes.theme30),
                getResources().getString(StringRes.theme31),
                getResources().getString(StringRes.theme32),
                getResources().getString(StringRes.theme33),
                getResources().getString(StringRes.theme34)};

        // Same list as allThemeNames without its first three entries.
        laterThemeNames = new String[] {
                getResources().getString(StringRes.theme04),
                getResources().getString(StringRes.theme05),
                getResources().getString(StringRes.theme06),
                getResources().getString(StringRes.theme07),
                getResources().getString(StringRes.theme08),
                getResources().getString(StringRes.theme09),
                getResources().getString(StringRes.theme10),
                getResources().getString(StringRes.theme11),
                getResources().getString(StringRes.theme12),
                getResources().getString(StringRes.theme13),
                getResources().getString(StringRes.theme14),
                getResources().getString(StringRes.theme15),
                getResources().getString(StringRes.theme16),
                getResources().getString(StringRes.theme17),
                getResources().getString(StringRes.theme18),
                getResources().getString(StringRes.theme19),
                getResources().getString(StringRes.theme20),
                getResources().getString(StringRes.theme21),
                getResources().getString(StringRes.theme22),
                getResources().getString(StringRes.theme23),
                getResources().getString(StringRes.theme24),
                getResources().getString(StringRes.theme25),
                getResources().getString(StringRes.theme26),
                getResources().getString(StringRes.theme27),
                getResources().getString(StringRes.theme28),
                getResources().getString(StringRes.theme29),
                getResources().getString(StringRes.theme30),
                getResources().getString(StringRes.theme31),
                getResources().getString(StringRes.theme32),
                getResources().getString(StringRes.theme33),
                getResources().getString(StringRes.theme34)};

        dimmerNames = new String[]{getResources().getString(StringRes.theme_01), 
        								getResources().getString(StringRes.theme_02), 
        								getResources().getString(StringRes.theme_03), 
        								getResources().getString(StringRes.theme_04), 
        								getResources().getString(StringRes.theme_05), 
        								getResources().getString(StringRes.theme_06), 
        								getResources().getString(StringRes.theme_07), 
        								getResources().getString(StringRes.theme_08), 
        								getResources().getString(StringRes.theme_09),
        								getResources().getString(StringRes.theme_10),
        								getResources().getString(StringRes.theme_11),
        								getResources().getString(StringRes.theme_12), 
        								getResources().getString(StringRes.theme_13)};

        blubProgramNames = new String[]{getResources().getString(StringRes.theme_01),
                getResources().getString(StringRes.theme_02),
                getResources().getString(StringRes.theme_03),
                getResources().getString(StringRes.theme_04),
                getResources().getString(StringRes.theme_05),
                getResources().getString(StringRes.theme_06),
                getResources().getString(StringRes.theme_07),
                getResources().getString(StringRes.theme_08),
                getResources().getString(StringRes.theme_09),
                getResources().getString(StringRes.theme_10),
                getResources().getString(StringRes.theme_11),
                getResources().getString(StringRes.theme_12),
                getResources().getString(StringRes.theme_13)};

        defaultEffectNames = new String[]{getResources().getString(StringRes.theme_01)};

        
        delayLevels = new String[]{getResources().getString(StringRes.effect1),
                getResources().getString(StringRes.effect2),
                getResources().getString(StringRes.effect3),
                getResources().getString(StringRes.effect4)};
        effectNamesOneToFive = new String[]{getResources().getString(StringRes.effect1),
                getResources().getString(StringRes.effect2),
                getResources().getString(StringRes.effect3),
                getResources().getString(StringRes.effect4),
                getResources().getString(StringRes.effect5)};
        effectNamesWithSix = new String[]{getResources().getString(StringRes.effect1),
                getResources().getString(StringRes.effect2),
                getResources().getString(StringRes.effect3),
                getResources().getString(StringRes.effect4),
                getResources().getString(StringRes.effect6)};
        dimLevels = new String[]{ getResources().getString(StringRes.effect2),
                getResources().getString(StringRes.effect3),
                getResources().getString(StringRes.effect4),
                getResources().getString(StringRes.effect7)};

       // Aliases the array, so a change to one array's elements shows in the other.
       auxEffectNames1 = defaultEffectNames;

       // Must run after all the name arrays are filled, and before the controller is given the
       // handler.
       this.initPages();
        
        BleLightController.init(this);
        BleLightController.setListHandler(this.handler);
        
    }

    public boolean onDown(MotionEvent e)
    {
        return false;
    }
    
    public void onEffectDownClicked(View view)
    {
        int i = this.effectWheel1.getItemCount();
        int j = this.effectWheel1.getCurrentItem();
        // Wraps around: stepping past the last item returns to item 0. An empty wheel also goes to
        // item 0.
        if (j < i - 1)
        {
            this.effectWheel1.setCurrentItem(j + 1, true);
            updateProgramWheels();
            return;
        }
        this.effectWheel1.setCurrentItem(0, true);
        updateProgramWheels();
    }
    
    public void onEffectUpClicked(View view)
    {
        int i = this.effectWheel1.getItemCount();
        int j = this.effectWheel1.getCurrentItem();
        if (j > 0)
        {
            this.effectWheel1.setCurrentItem(j - 1, true);
            updateProgramWheels();
            return;
        }
        // Wraps to the last item. On an empty wheel this passes -1.
        this.effectWheel1.setCurrentItem(i - 1, true);
        updateProgramWheels();
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // brightnessLevel doubles as the minimum horizontal fling distance in pixels (default 80).
        // Child 8 lies beyond PAGE_MAX_INDEX, and flinging is disabled while it is shown.
        if ((e1 == null) || (e2 == null) || (this.pageFlipper.getDisplayedChild() == 8) || (Math.abs(e1.getX() - e2.getX()) <= this.brightnessLevel))
            return false;
        // A left-to-right fling goes back one page, wrapping from page 0 to PAGE_MAX_INDEX.
        if (e1.getX() - e2.getX() < 0.0F)
        {
            if (pageIndex > 0) {
                pageIndex--;
            }
            else
                pageIndex = PAGE_MAX_INDEX;
            this.pageFlipper.setInAnimation(AnimationUtils.loadAnimation(this, AnimRes.right_in));
            this.pageFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, AnimRes.right_out));

        }
        else{
            if (this.pageIndex < PAGE_MAX_INDEX)
                this.pageIndex += 1;
            else
                this.pageIndex = 0;
            this.pageFlipper.setInAnimation(AnimationUtils.loadAnimation(this, AnimRes.left_in));
            this.pageFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, AnimRes.left_out));
        }

        this.pageFlipper.setDisplayedChild(this.pageIndex);
        return true ;
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning false after showing the confirmation stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
        	showExitConfirmDialog();
        	return false;
        }
       
        return super.onKeyDown(keyCode, event);
    }
    
    public void onLongPress(MotionEvent e) {}
    
    public void onProgramDownClicked(View view)
    {
        int i = this.programWheel1.getItemCount();
        int j = this.programWheel1.getCurrentItem();
        if (j < i - 1)
        {
            this.programWheel1.setCurrentItem(j + 1, true);
            updateProgramWheels();
            return;
        }
        this.programWheel1.setCurrentItem(0, true);
        updateProgramWheels();
    }
    
    public void onProgramUpClicked(View view)
    {
        int i = this.programWheel1.getItemCount();
        int j = this.programWheel1.getCurrentItem();
        if (j > 0)
        {
            this.programWheel1.setCurrentItem(j - 1, true);
            updateProgramWheels();
            return;
        }
        this.programWheel1.setCurrentItem(i - 1, true);
        updateProgramWheels();
    }
 
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    		
    		// Only request codes 131 and 133 trigger the Bluetooth follow-up, and only the first
    		// requested permission's result is checked.
    		if (requestCode == REQUEST_CODE_BLUETOOTH_PERMISSIONS ||
    				requestCode == 133) {

    	        if (grantResults != null && grantResults.length > 0) {
    				if (grantResults[0] == PackageManager.PERMISSION_GRANTED && bluetoothAdapter != null) {
    					// On Android 12 and above, the adapter calls below require
    					// BLUETOOTH_CONNECT.
    					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
    						if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
    							return;
    						}
    					}
    					// try to enable bluetooth when permission is granted
    						if (!bluetoothAdapter.isEnabled() && BleLightController.askToEnableBluetooth) {
    							BleLightController.askToEnableBluetooth = false;
        				        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        				        startActivity(intent);
        				    } else {
        				      BleLightController.restartScan();
        				    }
        			}
    			}
    		}
    }

    public void onDestroy()
    {
        super.onDestroy();
        this.mediaPlayer.release();
    }

    public void onPause()
    {
        super.onPause();
        this.sensorManager.unregisterListener(this.shakeListener);
    }

    public void onResume()
    {
        super.onResume();
        this.sensorManager.registerListener(this.shakeListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        if (bluetoothAdapter != null)
        {
        	// Without BLUETOOTH_CONNECT on Android 12+, nothing further runs on resume.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
        		if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
        	}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
        		// On Android 9–11, BLE scanning depends on location, so location is checked here.
        		checkLocationEnabled();
        	}
            	if (!bluetoothAdapter.isEnabled() && BleLightController.askToEnableBluetooth) {
            		BleLightController.askToEnableBluetooth = false;
    		        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    		        startActivity(intent);
    		    } else {
    		      BleLightController.restartScan();
    		    }
    	}
        
        
    }
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
        return false;
    }
    
    public void onShowPress(MotionEvent e) {}
    
    public boolean onSingleTapUp(MotionEvent e)
    {
        return false;
    }
    
    public void onSwitchClick(View view)
    {
        // Acts only if at least one of channels 1, 2, 3, 6 or 7 is flagged. The on/off state and
        // the "switch1" key are left unchanged otherwise.
        if ((this.type1Online) || (this.type2Online) || (this.type3Online) || (this.type6Online) || (this.type7Online))
        {
            if (this.switch1On)
            {
                // The state flips before sending. A failed send is caught and ignored, so the flag
                // and stored preference can disagree with the device.
                this.switch1On = false;
                try
                {
                	// Off is sent as byte -1 and on as 96, to each flagged channel in turn.
                	this.bufferA[0] = ((byte)-1);
                    if (this.type1Online) {
                        	BleLightController.setCustomColor(1, this.bufferA);
                    	}
                    
                    if (this.type2Online)
                    	BleLightController.setCustomColor(2, this.bufferA);
                    if (this.type3Online)
                    	BleLightController.setCustomColor(3, this.bufferA);
                    if (this.type6Online)
                    	BleLightController.setCustomColor(6, this.bufferA);
                    if (this.type7Online)
                    	BleLightController.setCustomColor(7, this.bufferA);
                    
                }
                catch (Exception e) {}
            }
            else
            {
                this.switch1On = true;
                try
                {
                	this.bufferA[0] = ((byte)96);
                    if (this.type1Online)
                    {
                    	 BleLightController.setCustomColor(1, this.bufferA);
						}
                    if (this.type2Online)
                    	BleLightController.setCustomColor(2, this.bufferA);
                    if (this.type3Online)
                    	BleLightController.setCustomColor(3, this.bufferA);
                    if (this.type6Online)
                    	BleLightController.setCustomColor(6, this.bufferA);
                    if (this.type7Online)
                    	BleLightController.setCustomColor(7, this.bufferA);
                    

                    
                }
                catch (Exception e){}
            }
            this.preferences.edit().putBoolean("switch1", this.switch1On).apply();
        }
       
    }
  
    public void onSwitchClick2(View view)
    {
        if (this.type4Online)
        {
            if (this.switch2On)
            {
                this.switch2On = false;
                try
                {
                	// On channel 4, off pairs the command byte -1 with argument -1, and on pairs
                	// 96 with argument 0.
                	this.argBuffer[0]  = ((byte)1);
                	this.argBuffer[1]  = ((byte)-1);
                	this.bufferA[0] = ((byte)-1);
                    // Always true here because of the enclosing check.
                    if (this.type4Online)
                    	BleLightController.setCustomEffect(4, this.bufferA, this.argBuffer);
                }
                catch (Exception e) {}
            }
            else
            {
                this.switch2On = true;
                try
                {
                	this.argBuffer[0]  = ((byte)1);
                	this.argBuffer[1]  = ((byte)0);
                	this.bufferA[0] = ((byte)96);
                    if (this.type4Online)
                    	BleLightController.setCustomEffect(4, this.bufferA, this.argBuffer);
                }
                catch (Exception e){}
            }
            this.preferences.edit().putBoolean("switch2", this.switch2On).apply();
        }
    }
    
    public boolean onTouchEvent(MotionEvent event)
    {
        // All touches go to the detector, which delivers to this activity's onFling. Only flings
        // are acted on.
        return this.gestureDetector.onTouchEvent(event);
    }
}
