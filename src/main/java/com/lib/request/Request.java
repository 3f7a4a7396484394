package com.lib.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Config nodes by key. The device keeps the last nodes of each key as JSON in PrefUtils' file for
 * the key; no server is contacted here.
 */
public class Request {
    /** Callbacks of the fetches in progress, by key. */
    public static final HashMap<String, Callback> sRequestMap = new HashMap<>();

    public interface Callback {
        void onFail(Throwable error);

        void onResult(ArrayList result);

        void onUpgrade(String version);

        void onUpgrade(ArrayList result);

        /** The type each node's resources are read as. */
        default Class resourcesType() {
            return Object.class;
        }
    }

    public interface DownloadCallback {
        void onError();
    }

    public static final class Companion {
        /**
         * Hands the saved nodes of key, their resources read as callback.resourcesType(), to
         * callback.onResult, or onFail when none are saved.
         */
        public static void fetch(Context context, String key, Callback callback) {
            synchronized (sRequestMap) {
                sRequestMap.put(key, callback);
            }
            try {
                File file = PrefUtils.Companion.getFile(context, key);
                if (!file.exists()) {
                    throw new IOException("No data saved for " + key);
                }
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                TypeToken nodes = TypeToken.getParameterized(ArrayList.class,
                        TypeToken.getParameterized(NodeBean.class, callback.resourcesType()).getType());
                callback.onResult((ArrayList) new Gson().fromJson(json, nodes));
            } catch (Exception e) {
                callback.onFail(e);
            } finally {
                synchronized (sRequestMap) {
                    sRequestMap.remove(key);
                }
            }
        }
    }
}
