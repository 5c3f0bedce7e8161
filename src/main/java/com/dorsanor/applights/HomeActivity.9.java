package com.dorsanor.applights;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import app.device.BleLightController;
import app.res.AnimRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.RawRes;
import app.res.StringRes;
import compat.PermissionHelper;

public class HomeActivity extends Activity implements GestureDetector.OnGestureListener {
   
    public static final int SETTING_RESULT_CODE = 1;
    public static final int PAGE_MAX_INDEX = 7;
	
    public static String[] dimmerNames;

    public static String[] defaultEffectNames;
    
    public static String[] delayLevels;
    public static String[]  effectNamesOneToFive;
    public static String[] effectNamesWithSix;
    
    
    public static String[] dimLevels;

    public static String[] steadyAndMorphModes = {"Steady", "Morphing Effects"};
    public static String[] morphItems = {"Morphing Effects"};

    public static String[] flashEffectNames = {"Steady", "Glimmer", "Flashing", "Fading"};

    public static String[] starryFirstItems = {"Starry Night", "Glimmer", "Sparkle"};

    public static String[] glimmerFirstItems = {"Glimmer", "Sparkle", "Starry Night"};

    public static String[] allThemeNames;
    
    public static String[] laterThemeNames;

    public static String[] blubProgramNames;

    public static String[] auxEffectNames1;

    public BluetoothAdapter bluetoothAdapter ;

    public ViewFlipper pageFlipper;
    public TextView labelHeader;
    public TextView infoLabel;

    public WheelView programWheel, effectWheel;
    public WheelView spotlightsProgramWheel, spotlightsEffectWheel, spotlightsCProgramWheel, spotlightsCEffectWheel, spotlightsHProgramWheel, spotlightsHEffectWheel,  program8Wheel, effect7Wheel;
    public Button actionButton, spotlightsSelectButton, spotlightsCSelectButton, spotlightsHSelectButton, select8Button ;

    public SlipButton switch7Button;
    public SlipButton switch13Button;
    public SlipButton switch15Button;
    
    public int brightnessLevel = 80;
    public int pageIndex = 0;
    public int selectedIndex = 0;
    public Vibrator vibrator = null;
    public GestureDetector gestureDetector;

    public SensorManager sensorManager = null;

    public boolean bluetoothOffAtStart = true ;
    public boolean scrollEnabled = false ;
    public boolean hasMainWhiteLight = false ;
    public boolean hasGuideLight = false ;

    public boolean channel1Connected = false;
    public boolean channel2Connected = false;
    public boolean channel3Connected = false;
    public boolean channel4Connected = false;
    public boolean channel6Connected = false;
    public boolean channel7Connected = false;
    public boolean channel9Connected = false;
    public boolean brightnessDragging = false;
    public boolean spotlightsConnected = false;
    public boolean cascadeOn = false;

    public boolean lightsOn = false;
    public boolean secondLightOn = false;
    public boolean switch7On = false;
    public boolean switch13On = false;
    public boolean switch15On = false;

    public SharedPreferences preferences;
    public byte[] bufferA = new byte[1];
    public byte[] argBuffer=new byte[2];

    public MediaPlayer mediaPlayer;
    
    public void OnSelectClicked8(View paramView)
    {
    	int i = this.program8Wheel.getCurrentItem();
        int j = this.effect7Wheel.getCurrentItem();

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
        if (this.brightnessDragging || this.channel9Connected)
        {
        	// The built string is discarded, so this line has no effect on what is sent.
        	new StringBuilder().append("send index = ").append(this.selectedIndex).toString();
        	this.argBuffer[0] = 1;
            // Both buffers encode the same selectedIndex: the argument byte is index + 1, and the
            // command byte counts up from 97. Example: index 6 sends 7 and 103.
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            // The byte cast wraps once 97 + selectedIndex exceeds 127, so large indexes are sent
            // as negative byte values.
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            if (this.brightnessDragging)
            	BleLightController.setCustomEffect(11, this.bufferA, this.argBuffer);

            if (this.channel9Connected)
            	BleLightController.setCustomEffect(9, this.bufferA, this.argBuffer);
            // Sending a selection implies the switch is on, so the switch, its widget and the
            // stored "switch7" flag are brought into line. They are never turned off here.
            if (!this.switch7On)
            {
            	this.switch7On = true;
            	this.switch7Button.setChoose(true);
            	this.preferences.edit().putBoolean("switch7", true).apply();
            }
            // The stored effect index is the swapped value, not the raw wheel position.
            this.preferences.edit().putInt("program_index7", i).apply();
            this.preferences.edit().putInt("effect_index7", j).apply();
        }
        this.select8Button.setBackgroundResource(DrawableRes.select);
        this.select8Button.setTextColor(-7829368);
    }
    
    public void OnSettingClicked(View paramView)
    {
        this.startActivityForResult(new Intent(this, SettingActivity.class), 1);
    }

    public void OnSpotlightsCSelectClicked(View paramView)
    {
        int i = this.spotlightsCProgramWheel.getCurrentItem();
        int j = this.spotlightsCEffectWheel.getCurrentItem();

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
        if (this.spotlightsConnected)
        {
        	this.argBuffer[0] = 1;
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            BleLightController.setCustomEffect(18, this.bufferA, this.argBuffer);
            if (!this.switch13On)
            {
            	this.switch13On = true;
            	this.switch13Button.setChoose(true);
            	this.preferences.edit().putBoolean("switch13", true).apply();
            }
            // This handler shares channel 18 and "switch13" with OnSpotlightsSelectClicked, but
            // saves under its own keys "program_index15"/"effect_index15".
            this.preferences.edit().putInt("program_index15", i).apply();
            this.preferences.edit().putInt("effect_index15", j).apply();
        }
        this.spotlightsCSelectButton.setBackgroundResource(DrawableRes.select);
        this.spotlightsCSelectButton.setTextColor(-7829368);
    }
    
    public void OnSpotlightsHSelectClicked(View paramView)
    {
        int i = this.spotlightsHProgramWheel.getCurrentItem();
        int j = this.spotlightsHEffectWheel.getCurrentItem();
        // Three effects per program, with the effect order reversed. Example: i=1, j=0 gives 5;
        // i=1, j=2 gives 3.
        int k = i * 3 + (2 - j);
        this.selectedIndex = k;
        if (this.cascadeOn)
        {
        	this.argBuffer[0] = 1;
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            BleLightController.setCustomEffect(20, this.bufferA, this.argBuffer);
            if (!this.switch15On)
            {
            	this.switch15On = true;
            	this.switch15Button.setChoose(true);
            	this.preferences.edit().putBoolean("switch15", true).apply();
            }
            this.preferences.edit().putInt("program_index16", i).apply();
            this.preferences.edit().putInt("effect_index16", j).apply();
        }
        this.spotlightsHSelectButton.setBackgroundResource(DrawableRes.select);
        this.spotlightsHSelectButton.setTextColor(-7829368);
    }
    
    public void OnSpotlightsSelectClicked(View paramView)
    {
        int i = this.spotlightsProgramWheel.getCurrentItem();
        int j = this.spotlightsEffectWheel.getCurrentItem();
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
        if (this.spotlightsConnected)
        {
        	this.argBuffer[0] = 1;
            this.argBuffer[1] = ((byte)(1 + this.selectedIndex));
            this.bufferA[0] = ((byte)(97 + this.selectedIndex));
            BleLightController.setCustomEffect(18, this.bufferA, this.argBuffer);
            if (!this.switch13On)
            {
            	this.switch13On = true;
            	this.switch13Button.setChoose(true);
            	this.preferences.edit().putBoolean("switch13", true).apply();
            }
            this.preferences.edit().putInt("program_index13", i).apply();
            this.preferences.edit().putInt("effect_index13", j).apply();
        }
        this.spotlightsSelectButton.setBackgroundResource(DrawableRes.select);
        this.spotlightsSelectButton.setTextColor(-7829368);
    }
   
    public void OnWebClicked(View paramView)
    {
        Intent localIntent = new Intent();
        localIntent.setAction("android.intent.action.VIEW");
        localIntent.setData(Uri.parse("http://www.vendor.example"));
        startActivity(localIntent);
    }
   
    public void onActivityResult(int requestCode, int resultCode, Intent paramIntent)
    {
      
        super.onActivityResult(requestCode, resultCode, paramIntent);
        new StringBuilder().append("resume result:").append(requestCode).toString();
      // The settings screen is started with request code 1 (see OnSettingClicked), so its return
      // is recognised by that code and not by resultCode.
      if (requestCode==SETTING_RESULT_CODE){
          // Refers to a handler field of the class. It is notified whenever settings return.
          this.handler.sendEmptyMessage(SETTING_RESULT_CODE);
          // Pages are rebuilt only when the stored "scroll" setting differs from the current one.
          if (this.scrollEnabled != this.preferences.getBoolean("scroll", false))
              initPages();
              }
      else if (requestCode==166)
      {
      	BleLightController.stopScan();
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
        	
    	 	
        this.preferences = getSharedPreferences("cookie", 0);
        this.pageFlipper = ((ViewFlipper)findViewById(IdRes.view_flipper));
        this.sensorManager = ((SensorManager)getSystemService(SENSOR_SERVICE));
        this.vibrator = ((Vibrator)getSystemService("vibrator"));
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

    public boolean onDown(MotionEvent paramMotionEvent)
    {
        return false;
    }
    
    public void onEffectDownClicked(View paramView)
    {
        int i = this.effectWheel.getItemCount();
        int j = this.effectWheel.getCurrentItem();
        // Wraps around: stepping past the last item returns to item 0. An empty wheel also goes to
        // item 0.
        if (j < i - 1)
        {
            this.effectWheel.setCurrentItem(j + 1, true);
            updateProgramWheels();
            return;
        }
        this.effectWheel.setCurrentItem(0, true);
        updateProgramWheels();
    }
    
    public void onEffectUpClicked(View paramView)
    {
        int i = this.effectWheel.getItemCount();
        int j = this.effectWheel.getCurrentItem();
        if (j > 0)
        {
            this.effectWheel.setCurrentItem(j - 1, true);
            updateProgramWheels();
            return;
        }
        // Wraps to the last item. On an empty wheel this passes -1.
        this.effectWheel.setCurrentItem(i - 1, true);
        updateProgramWheels();
    }

    public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
    {
        // brightnessLevel doubles as the minimum horizontal fling distance in pixels (default 80).
        // Child 8 lies beyond PAGE_MAX_INDEX, and flinging is disabled while it is shown.
        if ((paramMotionEvent1 == null) || (paramMotionEvent2 == null) || (this.pageFlipper.getDisplayedChild() == 8) || (Math.abs(paramMotionEvent1.getX() - paramMotionEvent2.getX()) <= this.brightnessLevel))
            return false;
        // A left-to-right fling goes back one page, wrapping from page 0 to PAGE_MAX_INDEX.
        if (paramMotionEvent1.getX() - paramMotionEvent2.getX() < 0.0F)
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
    
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        // Key code 4 is KEYCODE_BACK. Returning false after showing the confirmation stops the
        // default finish.
        if (paramInt == 4)
        {
        	showExitConfirmDialog();
        	return false;
        }
       
        return super.onKeyDown(paramInt, paramKeyEvent);
    }
    
    public void onLongPress(MotionEvent paramMotionEvent) {}
    
    public void onProgramDownClicked(View paramView)
    {
        int i = this.programWheel.getItemCount();
        int j = this.programWheel.getCurrentItem();
        if (j < i - 1)
        {
            this.programWheel.setCurrentItem(j + 1, true);
            updateProgramWheels();
            return;
        }
        this.programWheel.setCurrentItem(0, true);
        updateProgramWheels();
    }
    
    public void onProgramUpClicked(View paramView)
    {
        int i = this.programWheel.getItemCount();
        int j = this.programWheel.getCurrentItem();
        if (j > 0)
        {
            this.programWheel.setCurrentItem(j - 1, true);
            updateProgramWheels();
            return;
        }
        this.programWheel.setCurrentItem(i - 1, true);
        updateProgramWheels();
    }
 
    @Override
    public void onRequestPermissionsResult(int paramInt, String[] paramArrayOfString, int[] paramArrayOfInt) {
    	super.onRequestPermissionsResult(paramInt, paramArrayOfString, paramArrayOfInt);
    		
    		// Only request codes 131 and 133 trigger the Bluetooth follow-up, and only the first
    		// requested permission's result is checked.
    		if (paramInt == 131 ||
    				paramInt == 133) {

    	        if (paramArrayOfInt != null && paramArrayOfInt.length > 0) {
    				if (paramArrayOfInt[0] == PackageManager.PERMISSION_GRANTED && bluetoothAdapter != null) {
    					// On Android 12 and above, the adapter calls below require
    					// BLUETOOTH_CONNECT.
    					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
    						if (PermissionHelper.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
    							return;
    						}
    					}
    					// try to enable bluetooth when permission is granted
    						if (!bluetoothAdapter.isEnabled() && BleLightController.scanRestart) {
    							BleLightController.scanRestart = false;
        				        Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        				        startActivity(mIntent);
        				    } else {
        				      BleLightController.stopScan();
        				    }
        			}
    			}
    		}
    }

    public void onResume()
    {
        super.onResume();
        if (bluetoothAdapter != null)
        {
        	// Without BLUETOOTH_CONNECT on Android 12+, nothing further runs on resume.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
        		if (PermissionHelper.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
        	}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
        		// On Android 9–11, BLE scanning depends on location, so location is checked here.
        		checkLocationEnabled();
        	}
            	// The string is built but never used.
            	new StringBuilder().append("mBluetoothAdapter.isEnabled():").append(bluetoothAdapter.isEnabled()).append(" BluetoothRevThread.mTurnoffByUser:").append(BleLightController.scanRestart);
            	if (!bluetoothAdapter.isEnabled() && BleLightController.scanRestart) {
            		BleLightController.scanRestart = false;
    		        Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    		        startActivity(mIntent);
    		    } else {
    		      BleLightController.stopScan();
    		    }
    	}
        
        
    }
    public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2){
        return false;
    }
    
    public void onShowPress(MotionEvent paramMotionEvent) {}
    
    public boolean onSingleTapUp(MotionEvent paramMotionEvent)
    {
        return false;
    }
    
    public void onSwitchClick(View paramView)
    {
        // Acts only if at least one of channels 1, 2, 3, 6 or 7 is flagged. The on/off state and
        // the "switch1" key are left unchanged otherwise.
        if ((this.channel1Connected) || (this.channel2Connected) || (this.channel3Connected) || (this.channel6Connected) || (this.channel7Connected))
        {
            if (this.lightsOn)
            {
                // The state flips before sending. A failed send is caught and ignored, so the flag
                // and stored preference can disagree with the device.
                this.lightsOn = false;
                try
                {
                	// Off is sent as byte -1 and on as 96, to each flagged channel in turn.
                	this.bufferA[0] = ((byte)-1);
                    if (this.channel1Connected) {
                        	BleLightController.setCustomColor(1, this.bufferA);
                    	}
                    
                    if (this.channel2Connected)
                    	BleLightController.setCustomColor(2, this.bufferA);
                    if (this.channel3Connected)
                    	BleLightController.setCustomColor(3, this.bufferA);
                    if (this.channel6Connected)
                    	BleLightController.setCustomColor(6, this.bufferA);
                    if (this.channel7Connected)
                    	BleLightController.setCustomColor(7, this.bufferA);
                    
                }
                catch (Exception localException1) {}
            }
            else
            {
                this.lightsOn = true;
                try
                {
                	this.bufferA[0] = ((byte)96);
                    if (this.channel1Connected)
                    {
                    	 BleLightController.setCustomColor(1, this.bufferA);
						}
                    if (this.channel2Connected)
                    	BleLightController.setCustomColor(2, this.bufferA);
                    if (this.channel3Connected)
                    	BleLightController.setCustomColor(3, this.bufferA);
                    if (this.channel6Connected)
                    	BleLightController.setCustomColor(6, this.bufferA);
                    if (this.channel7Connected)
                    	BleLightController.setCustomColor(7, this.bufferA);
                    

                    
                }
                catch (Exception localException2){}
            }
            this.preferences.edit().putBoolean("switch1", this.lightsOn).apply();
        }
       
    }
  
    public void onSwitchClick2(View paramView)
    {
        if (this.channel4Connected)
        {
            if (this.secondLightOn)
            {
                this.secondLightOn = false;
                try
                {
                	// On channel 4, off pairs the command byte -1 with argument -1, and on pairs
                	// 96 with argument 0.
                	this.argBuffer[0]  = ((byte)1);
                	this.argBuffer[1]  = ((byte)-1);
                	this.bufferA[0] = ((byte)-1);
                    // Always true here because of the enclosing check.
                    if (this.channel4Connected)
                    	BleLightController.setCustomEffect(4, this.bufferA, this.argBuffer);
                }
                catch (Exception localException1) {}
            }
            else
            {
                this.secondLightOn = true;
                try
                {
                	this.argBuffer[0]  = ((byte)1);
                	this.argBuffer[1]  = ((byte)0);
                	this.bufferA[0] = ((byte)96);
                    if (this.channel4Connected)
                    	BleLightController.setCustomEffect(4, this.bufferA, this.argBuffer);
                }
                catch (Exception localException2){}
            }
            this.preferences.edit().putBoolean("switch2", this.secondLightOn).apply();
        }
    }
    
    public boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
        // All touches go to the detector, which delivers to this activity's onFling. Only flings
        // are acted on.
        return this.gestureDetector.onTouchEvent(paramMotionEvent);
    }
}
