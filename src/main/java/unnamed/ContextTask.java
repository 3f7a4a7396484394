package unnamed;

import android.content.Context;

import com.model.creative.launcher.util.FileUtil;

import java.io.File;

/** Background work on a context, chosen by kind. */
public final class ContextTask implements Runnable {
    private final int kind;

    public ContextTask(Context context, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // 4: the guide's default themes are built in; only the theme folder is made for later downloads.
        if (kind == 4) {
            new File(FileUtil.getThemePath()).mkdirs();
        }
    }
}
