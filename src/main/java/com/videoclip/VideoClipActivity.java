package com.videoclip;

import android.app.Activity;

/** Video trimming screen; the trimmed clip is written by a VideoSource task. */
public class VideoClipActivity extends Activity {
}
