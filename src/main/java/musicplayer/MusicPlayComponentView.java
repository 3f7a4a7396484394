package musicplayer;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.model.creative.launcher.LauncherApplication;

import unnamed.ClickHandler2;

/** The music widget's controls; playButton toggles play/pause of the active player. */
public class MusicPlayComponentView extends FrameLayout {
    public final View playButton;

    public MusicPlayComponentView(Context context) {
        super(context);
        playButton = new View(context);
        playButton.setOnClickListener(new ClickHandler2(17, this));
        addView(playButton);
    }

    /** Sends a press and release of keyCode to the active media session. */
    public static void sendMediaKey(int keyCode) {
        AudioManager am = (AudioManager) LauncherApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        am.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        am.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
