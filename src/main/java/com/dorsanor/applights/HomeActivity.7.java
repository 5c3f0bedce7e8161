package com.dorsanor.applights;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dorsanor.applights.view.MusicColorView;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import app.res.AnimRes;
import app.res.DrawableRes;

import adapter.StringWheelAdapter;

import app.device.BleLightController;

public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
    public static String[] defaultEffectNames;
    public static String[] delayLevels;
    public static String[] effectNamesOneToFive;
    public static String[] dimLevels;
    public static String[] steadyEffect = new String[]{"Steady"};
    public static String[] steadyAndMorphModes = new String[]{"Steady", "Morphing Effects"};
    public static String[] morphItems = new String[]{"Morphing Effects"};
    public static String[] effectNames2 = new String[]{"Steady", "Strobe", "Color Fading"};
    public static String[] glimmerSparkleItems = new String[]{"Steady", "Glimmer", "Sparkle", "Starry Night", "Shooting Star"};
    public static String[] lightShowItems = new String[]{"Steady", "Glimmer", "Sparkle", "Starry Night", "LightShow", "Shooting Star"};
    public static String[] flashEffectNames = new String[]{"Steady", "Glimmer", "Flashing", "Fading"};
    public static String[] starryFirstItems = new String[]{"Starry Night", "Glimmer", "Sparkle"};
    public static String[] glimmerFirstItems = new String[]{"Glimmer", "Sparkle", "Starry Night"};
    public static String[] cascadeEffectNames = new String[]{"Cascade off", "Glimmer", "Sparkle", "Starry Night", "Classic Cascade"};

    public ImageView product10Icon;
    public ImageView product11Icon;
    public ImageView product12Icon;
    public ImageView product13Icon;
    public ImageView colorIcon;
    public ImageView product15Icon;
    public TextView product11Label;
    public TextView product12Label;
    public TextView product14Label;
    public TextView dimmerPercentLabel;
    public TextView greenValueLabel;
    public TextView labelFooter;
    public Button programSelectButton;
    public Button cascadeSelectButton;
    public Button flashSelectButton;
    public Button resetButton;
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
    public SlipButton effectSwitch;
    public MusicColorView musicColorView;
    public StringWheelAdapter starryAdapter;
    public StringWheelAdapter glimmerAdapter;
    public StringWheelAdapter lightShowAdapter;
    public ViewFlipper pageFlipper;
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
    public WheelView program8Wheel;
    public WheelView effectWheel;
    public WheelView cascadeWheel;
    public WheelView cascadeSubWheel;
    public WheelView flashWheel;
    public WheelView effectWheel3;
    public WheelView classicWheel;
    public WheelView classicSubWheel;
    public WheelView sparkleProgramWheel;
    public WheelView sparkleEffectWheel;
    public WheelView shootingProgramWheel;
    public WheelView effect7Wheel;
    public WheelView modeWheel;
    public WheelView strobeProgramWheel;
    public WheelView strobeEffectWheel;
    public WheelView fadeProgramWheel;
    public WheelView fadeEffectWheel;
    public StringWheelAdapter lightController;
    public StringWheelAdapter cascadeAdapter;
    public StringWheelAdapter flashAdapter;
    public StringWheelAdapter classicAdapter;
    public StringWheelAdapter sparkleAdapter;
    public StringWheelAdapter shootingAdapter;
    public StringWheelAdapter modeAdapter;
    public StringWheelAdapter strobeAdapter;
    public StringWheelAdapter fadeAdapter;
    public boolean product10Connected = false;
    public boolean product11Connected = false;
    public boolean product12Connected = false;
    public boolean product13Connected = false;
    public boolean product14Connected = false;
    public boolean product15Connected = false;
    public boolean bulbSendEnabled = false;
    public boolean megaSendEnabled = false;
    public boolean bulbSwitchOn = false;
    public boolean megaSwitchOn = false;
    public SharedPreferences preferences;
    public int programCategory = 1;

    /**
     * Rebuilds the effect wheel only when the program wheel crosses a range boundary (0..1, 2..23,
     * 24 and up), so scrolling within a range keeps the current effect choice. Sends the derived
     * index to the color view and marks the select button as changed.
     */
    public final void updateProgramWheels() {
        int index = this.program8Wheel.getCurrentItem();
        int idx = this.effectWheel.getCurrentItem();
        new StringBuilder().append("index_program:").append(index);
        int progIndex;
        if (index <= 1) {
            // programCategory tracks which list the effect wheel holds; comparing it avoids
            // replacing the adapter, and with it the position, on every scroll.
            if (this.programCategory != 1) {
                this.programCategory = 1;
                this.lightController = new StringWheelAdapter(this, defaultEffectNames);
                this.effectWheel.setViewAdapter(this.lightController);
                this.effectWheel.setVisibleItems(1);
            }
            // Items 0 and 1 go to the color view unchanged; the effect wheel is ignored for them.
            this.musicColorView.setIndex(index);
        } else if (index >= 24) {
            if (this.programCategory != 3) {
                this.programCategory = 3;
                this.lightController = new StringWheelAdapter(this, effectNamesOneToFive);
                this.effectWheel.setViewAdapter(this.lightController);
                this.effectWheel.setVisibleItems(3);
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
            if (this.programCategory != 2) {
                this.programCategory = 2;
                this.lightController = new StringWheelAdapter(this, delayLevels);
                this.effectWheel.setViewAdapter(this.lightController);
                // The new list may be shorter than the one just replaced, so a selection past item
                // 3 is moved back to 0 and the computed index uses 0 as well.
                if (idx > 3) {
                    this.effectWheel.setCurrentItem(0);
                    idx = 0;
                }
                this.effectWheel.setVisibleItems(3);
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

        this.programSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.programSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Ranges 0..1, 2..23 and 24 and up; entering the middle range resets an effect past item 4 to
     * fit the five-item list.
     */
    public final void updateModeWheels() {
        int index = this.modeWheel.getCurrentItem();
        int idx = this.effectWheel10.getCurrentItem();
        if (index <= 1) {
            if (this.modeCategory != 1) {
                this.modeCategory = 1;
                this.modeAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.effectWheel10.setViewAdapter(this.modeAdapter);
                this.effectWheel10.setVisibleItems(1);
            }
        } else if (index < 24) {
            if (this.modeCategory != 2) {
                this.modeCategory = 2;
                this.modeAdapter = new StringWheelAdapter(this, glimmerSparkleItems);
                this.effectWheel10.setViewAdapter(this.modeAdapter);
                if (idx > 4) {
                    this.effectWheel10.setCurrentItem(0);
                }
                this.effectWheel10.setVisibleItems(3);
            }
        } else if (this.modeCategory != 3) {
            this.modeCategory = 3;
            this.modeAdapter = new StringWheelAdapter(this, lightShowItems);
            this.effectWheel10.setViewAdapter(this.modeAdapter);
            this.effectWheel10.setVisibleItems(3);
        }

        this.modeSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.modeSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Program 0 shows the default list; any other item shows flashEffectNames.
     */
    public final void updateStrobeWheels() {
        int index = this.strobeProgramWheel.getCurrentItem();
        this.strobeEffectWheel.getCurrentItem();
        if (index < 1) {
            if (this.strobeCategory != 1) {
                this.strobeCategory = 1;
                this.strobeAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.strobeEffectWheel.setViewAdapter(this.strobeAdapter);
                this.strobeEffectWheel.setVisibleItems(1);
            }
        } else if (this.strobeCategory != 2) {
            this.strobeCategory = 2;
            this.strobeAdapter = new StringWheelAdapter(this, flashEffectNames);
            this.strobeEffectWheel.setViewAdapter(this.strobeAdapter);
            this.strobeEffectWheel.setVisibleItems(3);
        }

        this.strobeSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.strobeSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int selectedIndex = 0;

    public final void updateFadeWheels() {
        int index = this.fadeProgramWheel.getCurrentItem();
        this.fadeEffectWheel.getCurrentItem();
        if (index < 1) {
            if (this.fadeCategory != 1) {
                this.fadeCategory = 1;
                this.fadeAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.fadeEffectWheel.setViewAdapter(this.fadeAdapter);
                this.fadeEffectWheel.setVisibleItems(1);
            }
        } else if (this.fadeCategory != 2) {
            this.fadeCategory = 2;
            this.fadeAdapter = new StringWheelAdapter(this, delayLevels);
            this.fadeEffectWheel.setViewAdapter(this.fadeAdapter);
            this.fadeEffectWheel.setVisibleItems(3);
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
        int index = this.starryProgramWheel.getCurrentItem();
        int idx = this.starryEffectWheel.getCurrentItem();
        if (index < 21) {
            if (this.starryCategory != 1) {
                this.starryCategory = 1;
                this.starryAdapter = new StringWheelAdapter(this, delayLevels);
                this.starryEffectWheel.setViewAdapter(this.starryAdapter);
            }
        } else if (this.starryCategory != 2) {
            this.starryCategory = 2;
            this.starryAdapter = new StringWheelAdapter(this, starryFirstItems);
            this.starryEffectWheel.setViewAdapter(this.starryAdapter);
            if (idx > 2) {
                this.starryEffectWheel.setCurrentItem(0);
            }
        }

        this.starrySelectButton.setBackgroundResource(DrawableRes.select_change);
        this.starrySelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public final void updateGlimmerWheels() {
        int index = this.glimmerProgramWheel.getCurrentItem();
        this.glimmerEffectWheel.getCurrentItem();
        if (index < 1) {
            if (this.glimmerCategory != 1) {
                this.glimmerCategory = 1;
                this.glimmerAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.glimmerEffectWheel.setViewAdapter(this.glimmerAdapter);
                this.glimmerEffectWheel.setVisibleItems(1);
            }
        } else if (this.glimmerCategory != 2) {
            this.glimmerCategory = 2;
            this.glimmerAdapter = new StringWheelAdapter(this, delayLevels);
            this.glimmerEffectWheel.setViewAdapter(this.glimmerAdapter);
            this.glimmerEffectWheel.setVisibleItems(3);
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
        int index = this.lightShowProgramWheel.getCurrentItem();
        int idx = this.lightShowEffectWheel.getCurrentItem();
        if (index < 3) {
            if (this.lightShowCategory != 4) {
                this.lightShowCategory = 4;
                this.delaySeekBar2.setVisibility(View.INVISIBLE);
                this.lightShowAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.lightShowEffectWheel.setViewAdapter(this.lightShowAdapter);
                this.lightShowEffectWheel.setVisibleItems(1);
            }
        } else if (index < 24) {
            if (this.lightShowCategory != 1) {
                this.lightShowCategory = 1;
                this.delaySeekBar2.setVisibility(View.INVISIBLE);
                this.lightShowAdapter = new StringWheelAdapter(this, steadyEffect);
                this.lightShowEffectWheel.setViewAdapter(this.lightShowAdapter);
                this.lightShowEffectWheel.setVisibleItems(1);
            }
        } else if (index < 26) {
            if (this.lightShowCategory != 2) {
                this.lightShowCategory = 2;
                this.lightShowAdapter = new StringWheelAdapter(this, steadyAndMorphModes);
                this.lightShowEffectWheel.setViewAdapter(this.lightShowAdapter);
                this.lightShowEffectWheel.setVisibleItems(3);
                // A freshly installed list starts at item 0, so the seek bar decision uses 0, not
                // the stale position.
                idx = 0;
            }
            if (idx == 0) {
                this.delaySeekBar2.setVisibility(View.INVISIBLE);
            } else {
                this.delaySeekBar2.setVisibility(View.VISIBLE);
            }
        } else if (index <= 30 && this.lightShowCategory != 3) {
            this.lightShowCategory = 3;
            this.delaySeekBar2.setVisibility(View.VISIBLE);
            this.lightShowAdapter = new StringWheelAdapter(this, morphItems);
            this.lightShowEffectWheel.setViewAdapter(this.lightShowAdapter);
            this.lightShowEffectWheel.setVisibleItems(1);
        }

        this.lightShowSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.lightShowSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    /**
     * Delay mode 0 hides both seek bars, while 1 and 2 each show one; other values leave
     * visibility as it is.
     */
    public final void updateSeekBarVisibility() {
        this.delayProgramWheel.getCurrentItem();
        int idx = this.delayModeWheel.getCurrentItem();
        switch (idx) {
            case 0:
                this.delaySeekBar3.setVisibility(View.INVISIBLE);
                this.delaySeekBar4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                this.delaySeekBar3.setVisibility(View.VISIBLE);
                this.delaySeekBar4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                this.delaySeekBar3.setVisibility(View.INVISIBLE);
                this.delaySeekBar4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        this.delaySelectButton.setBackgroundResource(DrawableRes.select_change);
        this.delaySelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int cascadeCategory = 1;

    public final void updateCascadeWheels() {
        int index = this.cascadeWheel.getCurrentItem();
        this.cascadeSubWheel.getCurrentItem();
        if (index < 1) {
            if (this.cascadeCategory != 1) {
                this.cascadeCategory = 1;
                this.cascadeAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.cascadeSubWheel.setViewAdapter(this.cascadeAdapter);
                this.cascadeSubWheel.setVisibleItems(1);
            }
        } else if (this.cascadeCategory != 2) {
            this.cascadeCategory = 2;
            this.cascadeAdapter = new StringWheelAdapter(this, delayLevels);
            this.cascadeSubWheel.setViewAdapter(this.cascadeAdapter);
            this.cascadeSubWheel.setVisibleItems(3);
        }

        this.cascadeSelectButton.setText("Select");
        this.cascadeSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.cascadeSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int flashCategory = 1;

    /**
     * The sub-list here is cascadeEffectNames, even though the wheel is the flash one.
     */
    public final void updateFlashWheels() {
        int index = this.flashWheel.getCurrentItem();
        this.effectWheel3.getCurrentItem();
        if (index < 1) {
            if (this.flashCategory != 1) {
                this.flashCategory = 1;
                this.flashAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.effectWheel3.setViewAdapter(this.flashAdapter);
                this.effectWheel3.setVisibleItems(1);
            }
        } else if (this.flashCategory != 2) {
            this.flashCategory = 2;
            this.flashAdapter = new StringWheelAdapter(this, cascadeEffectNames);
            this.effectWheel3.setViewAdapter(this.flashAdapter);
            this.effectWheel3.setVisibleItems(3);
        }

        this.flashSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.flashSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int classicCategory = 1;

    /**
     * The "changed" styling goes to resetButton, not a dedicated classic select button.
     */
    public final void updateClassicWheels() {
        int index = this.classicWheel.getCurrentItem();
        this.classicSubWheel.getCurrentItem();
        if (index < 1) {
            if (this.classicCategory != 1) {
                this.classicCategory = 1;
                this.classicAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.classicSubWheel.setViewAdapter(this.classicAdapter);
                this.classicSubWheel.setVisibleItems(1);
            }
        } else if (this.classicCategory != 2) {
            this.classicCategory = 2;
            this.classicAdapter = new StringWheelAdapter(this, delayLevels);
            this.classicSubWheel.setViewAdapter(this.classicAdapter);
            this.classicSubWheel.setVisibleItems(3);
        }

        this.resetButton.setBackgroundResource(DrawableRes.select_change);
        this.resetButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int sparkleCategory = 1;

    /**
     * Program 0 shows the default list; later programs use dimLevels instead of delayLevels.
     */
    public final void updateSparkleWheels() {
        int index = this.sparkleProgramWheel.getCurrentItem();
        this.sparkleEffectWheel.getCurrentItem();
        if (index < 1) {
            if (this.sparkleCategory != 1) {
                this.sparkleCategory = 1;
                this.sparkleAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.sparkleEffectWheel.setViewAdapter(this.sparkleAdapter);
                this.sparkleEffectWheel.setVisibleItems(1);
            }
        } else if (this.sparkleCategory != 2) {
            this.sparkleCategory = 2;
            this.sparkleAdapter = new StringWheelAdapter(this, dimLevels);
            this.sparkleEffectWheel.setViewAdapter(this.sparkleAdapter);
            this.sparkleEffectWheel.setVisibleItems(3);
        }

        this.sparkleSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.sparkleSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int shootingCategory = 1;

    public final void updateShootingWheels() {
        int index = this.shootingProgramWheel.getCurrentItem();
        this.effect7Wheel.getCurrentItem();
        if (index < 1) {
            if (this.shootingCategory != 1) {
                this.shootingCategory = 1;
                this.shootingAdapter = new StringWheelAdapter(this, defaultEffectNames);
                this.effect7Wheel.setViewAdapter(this.shootingAdapter);
                this.effect7Wheel.setVisibleItems(1);
            }
        } else if (this.shootingCategory != 2) {
            this.shootingCategory = 2;
            this.shootingAdapter = new StringWheelAdapter(this, delayLevels);
            this.effect7Wheel.setViewAdapter(this.shootingAdapter);
            this.effect7Wheel.setVisibleItems(3);
        }

        this.shootingSelectButton.setBackgroundResource(DrawableRes.select_change);
        this.shootingSelectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int modeCategory = 1;

    public final void updateSelectButton() {
        this.selectButton.setBackgroundResource(DrawableRes.select_change);
        this.selectButton.setTextColor(Color.rgb(0, 129, 14));
    }

    public int strobeCategory = 1;
    public int fadeCategory = 1;
    public int starryCategory = 1;
    public int glimmerCategory = 1;
    public int lightShowCategory = 1;
    /**
     * Shared send buffers reused by both select handlers; the contents are overwritten before
     * every send.
     */
    public byte[] bufferA = new byte[1];
    public byte[] argBuffer = new byte[2];

    /**
     * Reads the fade wheels, derives the device index, and while sending is enabled pushes it and
     * saves the choice under the "12" keys. The select button returns to its idle look in every
     * case.
     */
    public void OnBlubSelectClicked(View view) {
        int program = this.fadeProgramWheel.getCurrentItem();
        int effect = this.fadeEffectWheel.getCurrentItem();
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

        if (this.bulbSendEnabled) {
            this.argBuffer[0] = (byte) 1;
            // The device receives the index plus one in the second argument byte and the index
            // plus 97 in bufferA; the (byte) casts wrap once the index passes the signed byte
            // range.
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            // Sent as custom effect 17, and only while bulbSendEnabled; otherwise only the select
            // button changes.
            BleLightController.setCustomEffect(17, this.bufferA, this.argBuffer);
            // Sending a selection also turns the bulb switch on and stores that state, so the
            // switch follows the last send.
            if (!this.bulbSwitchOn) {
                this.bulbSwitchOn = true;
                this.bulbSwitch.setChoose(true);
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
        int program = this.glimmerProgramWheel.getCurrentItem();
        int effect = this.glimmerEffectWheel.getCurrentItem();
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

        if (this.megaSendEnabled) {
            new StringBuilder().append("send index = ").append(this.selectedIndex);
            this.argBuffer[0] = (byte) 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            if (this.megaSendEnabled) {
                // This inner check always passes, since the outer block already requires
                // megaSendEnabled; the effect is sent as custom effect 19.
                BleLightController.setCustomEffect(19, this.bufferA, this.argBuffer);
            }
            if (!this.megaSwitchOn) {
                this.megaSwitchOn = true;
                this.effectSwitch.setChoose(true);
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
                this.product10Icon.setImageResource(DrawableRes.light9_n);
                this.labelFooter.setTextColor(Color.rgb(109, 109, 109));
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
                this.product11Icon.setImageResource(DrawableRes.light4_n);
                this.product11Label.setTextColor(Color.rgb(109, 109, 109));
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
                this.product12Icon.setImageResource(DrawableRes.light4_n);
                this.product12Label.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(12);
            }
            return;
        }

        BleLightController.enableType12 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 13; the label that greys out is dimmerPercentLabel.
     */
    public void OnProduct13Clicked(View view) {
        if (BleLightController.enableType13) {
            if (this.product13Connected) {
                BleLightController.enableType13 = false;
                this.product13Connected = false;
                this.product13Icon.setImageResource(DrawableRes.light4_n);
                this.dimmerPercentLabel.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(13);
            }
            return;
        }

        BleLightController.enableType13 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 14, using colorIcon and product14Label.
     */
    public void OnProduct14Clicked(View view) {
        if (BleLightController.enableType14) {
            if (this.product14Connected) {
                BleLightController.enableType14 = false;
                this.product14Connected = false;
                this.colorIcon.setImageResource(DrawableRes.light4_n);
                this.product14Label.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(14);
            }
            return;
        }

        BleLightController.enableType14 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }

    /**
     * Same toggle, for type 15; greenValueLabel is the label that greys out.
     */
    public void OnProduct15Clicked(View view) {
        if (BleLightController.enableType15) {
            if (this.product15Connected) {
                BleLightController.enableType15 = false;
                this.product15Connected = false;
                this.product15Icon.setImageResource(DrawableRes.light4_n);
                this.greenValueLabel.setTextColor(Color.rgb(109, 109, 109));
                HomeActivity.this.disconnectGattByType(15);
            }
            return;
        }

        BleLightController.enableType15 = true;
        BleLightController.connectBestDevice();
        HomeActivity.this.handler.sendEmptyMessage(1);
    }
}
