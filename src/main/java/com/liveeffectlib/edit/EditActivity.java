package com.liveeffectlib.edit;

import android.app.Activity;

/** Editor screen of the live effects. */
public class EditActivity extends Activity {
}
