package com.dorsanor.applights;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Message;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import app.device.BleLightController;
import app.res.AnimRes;
import app.res.DrawableRes;

/**
 * This screen holds one card per light type and one page per effect group. Each Select button
 * turns the wheel positions into a single program index, sends it to the online lights of that
 * group, and saves the choice in preferences.
 */
public class HomeActivity extends Activity implements GestureDetector.OnGestureListener{

    /**
     * These are the display names in effect-mode order, and the array is shared by every instance.
     */
    public static String[] effectModeNames = {"Steady", "Strobe", "Color Fading"};
    public ImageView productImage8;
    public ImageView productImage9;
    public ImageView productImage16;
    public ImageView greenIcon;
    public ImageView productImage18;
    public ImageView productImage19;
    public ImageView productImage20;
    public ImageView productImage23;
    public SlipButton powerSwitch;
    public SlipButton powerSwitch2;
    public SlipButton switch3;
    public SlipButton musicSwitch;
    public TextView footerLabel;
    public SlipButton switch6;
    public TextView labelPower;
    public TextView labelMode;
    public SlipButton switch9;
    public WheelView program8Wheel;
    public TextView labelHue;
    public SlipButton switch10;
    public WheelView effectWheel;
    public TextView labelLevel;
    public SlipButton strobeSwitch;
    public WheelView cascadeWheel;
    public TextView labelTitle;
    public WheelView cascadeSubWheel;
    public TextView delayLabel;
    public WheelView flashWheel;
    public TextView labelValue;
    public WheelView effectWheel3;
    public TextView labelCaption;
    public ViewFlipper pageFlipper;
    public WheelView classicWheel;
    public WheelView classicSubWheel;
    public WheelView programWheel6;
    public WheelView effectWheel6;
    public Button selectButton1;
    public Button selectButton2;
    public WheelView programWheel9;
    public TextView blueValueLabel;
    public Button selectButton3;
    public WheelView effectWheel9;
    public TextView productLabel17;
    public Button resetButton;
    public WheelView modeWheel;
    public TextView productLabel18;
    public Button selectButton6;
    public WheelView effectWheel10;
    public TextView productLabel19;
    public WheelView programWheel11;
    public TextView labelHeading;
    public Button selectButton9;
    public WheelView effectWheel11;
    public TextView productLabel23;
    public Button selectButton10;
    public Button selectButton11;
    public SharedPreferences preferences;
    public ImageView productImage1;
    public ImageView connectIcon;
    public ImageView productImage3;
    public ImageView productImage4;
    public ImageView productImage5;
    public ImageView productImage6;
    public ImageView deviceIcon;
    public int pageIndex = 0;
    public int selectedIndex = 0;
    public boolean product1Connected = false;
    public boolean product2Connected = false;
    public boolean product3Connected = false;
    public boolean product4Connected = false;
    public boolean product5Connected = false;
    public boolean dimmerFading = false;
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
    public boolean effectRunning = false;
    public boolean autoMode = false;
    public boolean dimmerChanging = false;
    public boolean fadeOn = false;
    public boolean type10Online = false;
    public boolean type12Online = false;
    public boolean colorDragging = false;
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
     * These buffers are reused by every page's send. Each call overwrites them before passing them
     * to the controller.
     */
    public byte[] bufferA = new byte[1];
    public byte[] argBuffer = new byte[2];
    /**
     * The value -1 means no selection has set a direction yet. The effect pages set it to 0 or 1.
     */
    public int scrollDirection = -1;


    public void OnProduct23Clicked(View source) {
        // When the type is enabled but not connected, a tap does nothing. Disabling happens only
        // when a connection is active.
        if (BleLightController.enableType23) {
            if (product23Connected) {
                BleLightController.enableType23 = false;
                this.product23Connected = false;
                // The product is shown in its off state with grey text at the same moment the flag
                // is cleared, and before the disconnect is requested.
                productImage23.setImageResource(DrawableRes.light10_n);
                productLabel23.setTextColor(Color.rgb(109, 109, 109));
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
                footerLabel.setTextColor(Color.rgb(109, 109, 109));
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
                connectIcon.setImageResource(DrawableRes.light2_n);
                labelPower.setTextColor(Color.rgb(109, 109, 109));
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
                labelMode.setTextColor(Color.rgb(109, 109, 109));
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
                labelHue.setTextColor(Color.rgb(109, 109, 109));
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
                labelLevel.setTextColor(Color.rgb(109, 109, 109));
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
            // For type 6, the connected state is tracked in dimmerFading rather than in a
            // productNConnected field.
            if (this.dimmerFading) {
                BleLightController.enableType6 = false;
                this.dimmerFading = false;
                productImage6.setImageResource(DrawableRes.light6_n);
                labelTitle.setTextColor(Color.rgb(109, 109, 109));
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
                deviceIcon.setImageResource(DrawableRes.light7_n);
                delayLabel.setTextColor(Color.rgb(109, 109, 109));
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
                labelValue.setTextColor(Color.rgb(109, 109, 109));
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
                labelCaption.setTextColor(Color.rgb(109, 109, 109));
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
                blueValueLabel.setTextColor(Color.rgb(109, 109, 109));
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
                greenIcon.setImageResource(DrawableRes.light4_n);
                productLabel17.setTextColor(Color.rgb(109, 109, 109));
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
                productImage18.setImageResource(DrawableRes.light2_n);
                productLabel18.setTextColor(Color.rgb(109, 109, 109));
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
                productImage19.setImageResource(DrawableRes.light8_n);
                productLabel19.setTextColor(Color.rgb(109, 109, 109));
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
                productImage20.setImageResource(DrawableRes.light2_n);
                labelHeading.setTextColor(Color.rgb(109, 109, 109));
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
        WheelView optionWheel = program8Wheel;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel.getCurrentItem();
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
        if (this.type1Online || this.type2Online || this.type3Online || this.autoMode || this.dimmerChanging) {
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
            if (this.autoMode) {
                BleLightController.setCustomColor(6, this.bufferA);
            }
            if (this.dimmerChanging) {
                BleLightController.setCustomColor(7, this.bufferA);
            }
            // The power switch is forced on the first time an effect is sent, so the UI matches a
            // light that is now running. The preference is only written when the state actually
            // changes.
            if (!this.switch1On) {
                this.switch1On = true;
                this.powerSwitch.setChoose(true);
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
        WheelView optionWheel = cascadeWheel;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = cascadeSubWheel.getCurrentItem();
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
                this.powerSwitch2.setChoose(true);
                preferences.edit().putBoolean("switch2", true).apply();
            }
            preferences.edit().putInt("program_index2", optionIndex).apply();
            preferences.edit().putInt("effect_index2", effectIndex).apply();
        }
        selectButton2.setBackgroundResource(DrawableRes.select);
        selectButton2.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked3(View view) {
        WheelView optionWheel = flashWheel;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = effectWheel3.getCurrentItem();
        if (this.effectRunning || type23Online) {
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
            // This builder is created and discarded, so it has no effect on what is sent.
            new StringBuilder().append("send index = ").append(this.selectedIndex);
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            // The same index goes to both type 5 and type 23 when both are online.
            if (this.effectRunning) {
                BleLightController.setCustomEffect(5, this.bufferA, this.argBuffer);
            }
            if (type23Online) {
                BleLightController.setCustomEffect(23, this.bufferA, this.argBuffer);
            }
            if (!this.switch3On) {
                this.switch3On = true;
                this.switch3.setChoose(true);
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
        WheelView optionWheel = classicWheel;
        int optionIndex = optionWheel.getCurrentItem();
        int effectIndex = classicSubWheel.getCurrentItem();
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
        if (this.fadeOn) {
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            BleLightController.setCustomEffect(8, this.bufferA, this.argBuffer);
            if (!this.switch4On) {
                this.switch4On = true;
                this.musicSwitch.setChoose(true);
                preferences.edit().putBoolean("switch4", true).apply();
            }
            preferences.edit().putInt("program_index4", optionIndex).apply();
            preferences.edit().putInt("effect_index4", effectIndex).apply();
        }
        resetButton.setBackgroundResource(DrawableRes.select);
        resetButton.setTextColor(Color.GRAY);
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
            new StringBuilder().append("send index = ").append(this.selectedIndex);
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            this.bufferA[0] = (byte) (this.selectedIndex + 97);
            BleLightController.setCustomEffect(10, this.bufferA, this.argBuffer);
            if (!this.switch6On) {
                this.switch6On = true;
                this.switch6.setChoose(true);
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
        if (colorDragging) {
            new StringBuilder().append("send index = ").append(this.selectedIndex);
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            // Here bufferA uses the one-based index, not the +97 offset, so both buffers hold the
            // same byte.
            this.bufferA[0] = (byte) (this.selectedIndex + 1);
            BleLightController.setCustomEffect(13, this.bufferA, this.argBuffer);
            if (!this.switch9On) {
                this.switch9On = true;
                this.switch9.setChoose(true);
                preferences.edit().putBoolean("switch9", true).apply();
            }
            preferences.edit().putInt("program_index9", optionIndex).apply();
            preferences.edit().putInt("effect_index9", effectIndex).apply();
        }
        selectButton9.setBackgroundResource(DrawableRes.select);
        selectButton9.setTextColor(Color.GRAY);
    }

    public void OnSelectClicked11(View view) {
        WheelView optionWheel = modeWheel;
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
            new StringBuilder().append("send index = ").append(this.selectedIndex);
            this.argBuffer[0] = 1;
            this.argBuffer[1] = (byte) (this.selectedIndex + 1);
            // As on the type 13 page, bufferA is one-based here rather than offset by 97.
            this.bufferA[0] = (byte) (this.selectedIndex + 1);
            BleLightController.setCustomEffect(14, this.bufferA, this.argBuffer);
            if (!switch10On) {
                switch10On = true;
                switch10.setChoose(true);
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
            new StringBuilder().append("send index = ").append(this.selectedIndex);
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
                strobeSwitch.setChoose(true);
                preferences.edit().putBoolean("switch11", true).apply();
            }
            preferences.edit().putInt("program_index11", optionIndex).apply();
            preferences.edit().putInt("effect_index11", effectIndex).apply();
        }
        selectButton11.setBackgroundResource(DrawableRes.select);
        selectButton11.setTextColor(Color.GRAY);
    }

}
