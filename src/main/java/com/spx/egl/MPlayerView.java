/*
 * A SurfaceView for video playback. play stores the path and starts a thread named MPlayerStart
 * that runs a TaskRunnable over a PlayerStartTask for this view. onPrepared starts the prepared
 * player, and detaching from the window releases the player. SurfaceRenderer keeps the holder's
 * current surface in a volatile field so that other threads can read it.
 */
package com.spx.egl;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.PlayerStartTask;
import unnamed.TaskRunnable;

/** Plays a looping video onto its surface; the player is set up off the UI thread (TaskRunnable 9). */
public class MPlayerView extends SurfaceView implements MediaPlayer.OnPreparedListener {
    /** Publishes the view's surface while it exists. */
    public static class SurfaceRenderer implements SurfaceHolder.Callback {
        /**
         * Volatile so that a write from a holder callback is seen by other threads. It is null
         * before creation and after destruction.
         */
        public volatile Surface surface;

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surface = holder.getSurface();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surface = null;
        }
    }

    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public MediaPlayer mediaPlayer;
    public String videoPath;

    public MPlayerView(Context context) {
        super(context);
        getHolder().addCallback(renderer);
    }

    public void play(String path) {
        videoPath = path;
        new Thread(new TaskRunnable(9, new PlayerStartTask(this)), "MPlayerStart").start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field keeps a released player from being reached again through it.
            mediaPlayer = null;
        }
        super.onDetachedFromWindow();
    }
}
