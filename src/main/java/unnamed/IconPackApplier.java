package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.customization.model.iconpack.IconPack2Option;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class IconPackApplier {
    /** Where the icon colour-adapter list is fetched from, and its key for this flavour. */
    public static String adapterUrl;
    public static String adapterKey;
    // The icon-pack state in force, and the one asked for; TaskRunnable 0 makes the request current.
    public Object appliedState;
    public Object requestedState;

    // Icon-pack selection: the chosen pack (and the one previewed) is kept in memory, in prefs as
    // Gson JSON and in a file; the option lists are loaded from the assets' default data.
    public final Gson gson = new Gson();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    public SharedPreferences prefs;
    public boolean preview;
    public IconPack2Option selectedPack;
    public IconPack2Option selectedPreviewPack;

    public IconPackApplier(Context context, boolean preview) {
        this.context = context;
        this.preview = preview;
        this.prefs = context.getSharedPreferences("icon_pack_prefs", Context.MODE_PRIVATE);
    }

    /** The bundled option list (a JSON array of packs); empty when the asset is empty. */
    public String readDefaultData() throws IOException {
        try (InputStream in = context.getAssets().open("icon_pack_default.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Parses the packs and hands them, each as an option, to the listener on the handler. */
    public void loadData(String data, DataCallback listener) {
        ArrayList options = new ArrayList();
        for (IconPack2Option pack : gson.fromJson(data, IconPack2Option[].class)) {
            IconPackOption option = new IconPackOption();
            option.packData = pack;
            options.add(option);
        }
        handler.post(new TaskRunnable3(19, listener, options));
    }

    /** The pack whose options are loaded; "s_s" means the built-in options. */
    public static String sPackageName;

    /** The built-in options (readDefaultData), delivered on the handler; empty when they cannot be read. */
    public void loadLocalOptions(OptionsCallback callback) {
        try {
            String data = readDefaultData();
            if (!data.isEmpty()) {
                loadData(data, new DataCallback() {
                    @Override
                    public void onData(Object options) {
                        callback.onOptionsLoaded((ArrayList) options);
                    }
                });
                return;
            }
        } catch (Exception e) {
            android.util.Log.e("IconPackManager", "Error loading local options", e);
        }
        handler.post(new TaskRunnable3(17, callback, new ArrayList()));
    }
}
