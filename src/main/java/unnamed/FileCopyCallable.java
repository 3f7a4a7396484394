/*
 * Copies a file in two hops when call runs. The file named name in directory is copied into the
 * location PrefUtils gives for context, prefix and name. That copy is then copied to targetFile's
 * absolute path, after which onDone is invoked and Unit returned. Every mode value runs these same
 * steps.
 */
package unnamed;

import android.content.Context;

import com.lib.request.PrefUtils;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileCopyCallable implements Callable {
    public final int mode;
    public final String prefix;
    public final Context context;
    public final File targetFile;
    public final VoidCallback onDone;
    public final String name;
    public final File directory;

    public FileCopyCallable(Context context, String prefix, String name, File directory, File targetFile, VoidCallback onDone, int mode) {
        this.mode = mode;
        this.context = context;
        this.prefix = prefix;
        this.name = name;
        this.directory = directory;
        this.targetFile = targetFile;
        this.onDone = onDone;
    }

    public final Object call() {
        File file;
        switch (this.mode) {
            case 0:
                file = PrefUtils.Companion.getFile(this.context, this.prefix, this.name);
                // If either copy throws, the exception leaves call and onDone is not invoked.
                FileUtils.copyFile(new File(this.directory, this.name), file);
                String absolutePath = this.targetFile.getAbsolutePath();
                FileUtils.copyToPath(file, absolutePath);
                // onDone must really be a DoneCallback or this cast throws, and that happens only
                // after both copies are made.
                DoneCallback doneCallback = (DoneCallback) this.onDone;
                doneCallback.invoke();
                return Unit.INSTANCE;
            default:
                file = PrefUtils.Companion.getFile(this.context, this.prefix, this.name);
                FileUtils.copyFile(new File(this.directory, this.name), file);
                FileUtils.copyToPath(file, this.targetFile.getAbsolutePath());
                ((DoneCallback) this.onDone).invoke();
                return Unit.INSTANCE;
        }
    }
}
