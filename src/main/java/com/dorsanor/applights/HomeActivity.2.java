package com.dorsanor.applights;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;
import app.device.BleLightController;
import java.util.Map;
import app.res.DrawableRes;
import wheel.WheelItemAdapter;

public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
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
    public CheckBox checkBox1;
    public TextView label9;
    public TextView label10;
    public ImageView image6;
    public CheckBox checkBox2;
    public TextView label11;
    public ImageView image7;
    public CheckBox checkBox3;
    public TextView label12;
    public ImageView image8;
    public CheckBox checkBox4;
    public TextView label13;
    public TextView label14;
    public ImageView image9;
    public CheckBox checkBox5;
    public TextView label15;
    public TextView label16;
    public ImageView image10;
    public CheckBox checkBox6;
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
    public SlipButton slipButton1;
    public TextView label27;
    public TextView label28;
    public SlipButton slipButton2;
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
    public GestureDetector gestureDetector;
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
    public Button button1;
    public WheelView wheel10;
    public TextView label55;
    public Button button2;
    public WheelView wheel11;
    public TextView label56;
    public Button button3;
    public WheelView wheel12;
    public TextView label57;
    public Button button4;
    public WheelItemAdapter wheelAdapter;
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
    public boolean toggle1 = true;
    public boolean toggle2 = true;
    public boolean toggle3 = true;
    public boolean toggle4 = true;
    public boolean toggle5 = true;
    public boolean toggle6 = true;
    public boolean toggle7 = true;
    public boolean toggle8 = true;
    public boolean toggle9 = true;
    public boolean toggle10 = true;
    public boolean toggle11 = true;
    public boolean toggle12 = true;
    public boolean toggle13 = true;
    public int setting1 = 80;
    public int setting2 = 0;
    public int setting3 = 0;
    public int setting4 = 50;
    public boolean flag1 = false;
    public boolean toggle14 = true;
    public ProgressDialog progressDialog = null;
    public Vibrator vibrator = null;
    public boolean toggle15 = true;
    public boolean flag2 = false;
    public boolean flag3 = false;
    public boolean flag4 = false;
    public boolean flag5 = false;
    public boolean flag6 = false;
    public boolean flag7 = false;
    public boolean flag8 = false;
    public boolean flag9 = false;
    public boolean flag10 = false;
    public boolean flag11 = false;
    public boolean flag12 = false;
    public boolean flag13 = false;
    public boolean flag14 = false;
    public boolean flag15 = false;
    public boolean flag16 = false;
    public boolean flag17 = false;
    public boolean flag18 = false;
    public boolean flag19 = false;
    public boolean flag20 = false;
    public boolean flag21 = false;
    public boolean flag22 = false;
    public boolean flag23 = false;
    public boolean flag24 = false;
    public boolean flag25 = false;
    public boolean flag26 = false;
    public boolean flag27 = false;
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
                // Messages 25 and 26 act only when the stored master state differs from the
                // requested one. Repeating the same message leaves the switch alone and does not
                // call setChoose again.
                if(!isMasterOn(HomeActivity.this))
                {
                    setMasterOn(HomeActivity.this, true);
                    getMasterSwitch(HomeActivity.this).setChoose(true);
                }
            }
            else if(msg.what == 26)
            {
                if(isMasterOn(HomeActivity.this))
                {
                    setMasterOn(HomeActivity.this, false);
                    getMasterSwitch(HomeActivity.this).setChoose(false);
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
}
