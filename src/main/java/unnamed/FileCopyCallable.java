package unnamed;

import android.content.Context;

import com.lib.request.PrefUtils;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Runs one copy job: directory/name is copied into the file PrefUtils resolves for prefix and
 * name, then that copy goes on to targetFile, then onDone runs. Both mode branches take the same
 * steps.
 */
public final class FileCopyCallable implements Callable {
    public final int mode;
    public final String prefix;
    public final Context context;
    public final File targetFile;
    public final VoidCallback onDone;
    public final String name;
    public final File directory;

    public FileCopyCallable(Context context, String str, String str2, File file, File file2, VoidCallback voidCallback, int i) {
        this.mode = i;
        this.context = context;
        this.prefix = str;
        this.name = str2;
        this.directory = file;
        this.targetFile = file2;
        this.onDone = voidCallback;
    }

    public final Object call() {
        File file;
        switch (this.mode) {
            case 0:
                file = PrefUtils.Companion.getFile(this.context, this.prefix, this.name);
                String str = FileUtils.TAG;
                // The resolved file must hold the new copy before it is copied on, or targetFile
                // would get its old contents.
                FileUtils.copyFile(new File(this.directory, this.name), file);
                String absolutePath = this.targetFile.getAbsolutePath();
                FileUtils.copyToPath(file, absolutePath);
                // onDone must be a DoneCallback, or this cast throws ClassCastException after both
                // copies have been made.
                DoneCallback doneCallback = (DoneCallback) this.onDone;
                doneCallback.invoke();
                return Unit.INSTANCE;
            default:
                file = PrefUtils.Companion.getFile(this.context, this.prefix, this.name);
                String str2 = FileUtils.TAG;
                FileUtils.copyFile(new File(this.directory, this.name), file);
                String absolutePath2 = this.targetFile.getAbsolutePath();
                FileUtils.copyToPath(file, absolutePath2);
                DoneCallback onDone2 = (DoneCallback) this.onDone;
                onDone2.invoke();
                return Unit.INSTANCE;
        }
    }
}
