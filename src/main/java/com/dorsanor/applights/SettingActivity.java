package com.dorsanor.applights;

import android.app.Activity;

public class SettingActivity extends Activity {}
