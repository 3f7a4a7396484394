package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtilsHelper {
    // A file under the app's files dir, or null when it doesn't exist.
    public static File getFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return file.exists() ? file : null;
    }

    // The file's UTF-8 text, or null when it can't be read.
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // Makes theme the current one and marks it applied.
    public static void applyTheme(Context context, ThemeItem theme) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("theme_package", theme.packageName).apply();
        theme.applied = true;
    }
}
