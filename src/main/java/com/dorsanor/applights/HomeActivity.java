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

import adapter.ArrayWheelAdapter;

import app.device.BleLightController;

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
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public TextView textView3;
    public CheckBox checkBox3;
    public TextView textView4;
    public CheckBox checkBox4;
    public CheckBox checkBox5;
    public CheckBox checkBox6;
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
    public int selection1;
    public WheelView wheelView2;
    public int selection2;
    public WheelView wheelView3;
    public int selection3;
    public TextView textView8;
    public int selection4;
    public WheelView wheelView4;
    public int selection5;
    public WheelView wheelView5;
    public TextView textView9;
    public int selection6;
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
    public Handler handler = new Handler() {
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
                    if (getEffectWheel(activity).getCurrentItem() < 3) {
                        // With no speed to send, the next tick is scheduled after only 20 ms.
                        getUiHandler(activity).sendEmptyMessageDelayed(20, 20L);
                        return;
                    }
                    if (hasDevice1(activity)) {
                        // The seek bar value is inverted before sending. For example, progress 10
                        // sends 40, and progress 0 sends 50.
                        BleLightController.setDiySpeed(1, (byte) getEffectWheel(activity).getCurrentItem(),
                                (byte) (50 - getSpeedSeekBar(activity).getProgress()));
                    }
                }
                // This is the normal tick interval when a mode or speed was handled.
                getUiHandler(activity).sendEmptyMessageDelayed(20, 500L);
            } else if (what == getEffectWheelMsg(activity)) {
                // Setting both flags makes the next tick send the mode first and then, on a later
                // tick, the speed for the newly chosen effect.
                setModeChanged(activity, true);
                getEffectWheel(activity).setChanging(false);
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
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(1, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 1) {
                    int program = (int) (Math.random() * 49.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(4, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 2) {
                    int program = (int) (Math.random() * 49.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(5, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 3) {
                    // Pages 3 and 4 send the same random program to each of their three devices
                    // that is present.
                    int program = (int) (Math.random() * 61.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    if (hasDevice11(activity)) {
                        BleLightController.setCustomColor(11, getCommandBytes(activity));
                    }
                    if (hasDevice9(activity)) {
                        BleLightController.setCustomColor(9, getCommandBytes(activity));
                    }
                    if (hasDevice19(activity)) {
                        BleLightController.setCustomColor(19, getCommandBytes(activity));
                    }
                } else if (getModeFlipper(activity).getDisplayedChild() == 4) {
                    int program = (int) (Math.random() * 61.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    if (hasDevice15(activity)) {
                        BleLightController.setCustomColor(15, getCommandBytes(activity));
                    }
                    if (hasDevice16(activity)) {
                        BleLightController.setCustomColor(16, getCommandBytes(activity));
                    }
                    if (hasDevice12(activity)) {
                        BleLightController.setCustomColor(12, getCommandBytes(activity));
                    }
                } else if (getModeFlipper(activity).getDisplayedChild() == 5) {
                    int program = (int) (Math.random() * 49.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(17, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 6) {
                    int program = (int) (Math.random() * 114.0);
                    getCommandBytes(activity)[0] = (byte) (program + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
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
                new StringBuilder().append("send program = ").append(message.arg1);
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
                    // Only page 0 adds 97 to the mode value. Pages 1, 2, 5 and 6 send the value
                    // itself.
                    getCommandBytes(activity)[0] = (byte) (getModeValue(activity) + 97);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(1, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 1) {
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index2", 0);
                    setModeValue(activity, effectIndex + 146);
                    getCommandBytes(activity)[0] = (byte) getModeValue(activity);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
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
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(5, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 5) {
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index12", 0);
                    if (effectIndex != 4) {
                        setModeValue(activity, effectIndex + 146);
                    } else {
                        setModeValue(activity, 149);
                    }
                    getCommandBytes(activity)[0] = (byte) getModeValue(activity);
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(17, getCommandBytes(activity));
                } else if (getModeFlipper(activity).getDisplayedChild() == 6) {
                    int programIndex = getSharedPrefs(activity).getInt("program_index13", 0);
                    int effectIndex = getSharedPrefs(activity).getInt("effect_index13", 0);
                    new StringBuilder().append("index_program:").append(programIndex);
                    new StringBuilder().append("index_effect:").append(effectIndex);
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
                    new StringBuilder().append("set mode:").append(getModeValue(activity));
                    BleLightController.setCustomColor(18, getCommandBytes(activity));
                }
            }
        }
    };
}
