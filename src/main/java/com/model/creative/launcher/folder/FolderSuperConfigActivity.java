package com.model.creative.launcher.folder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.PostTask;

/** Settings screen of the super folder; its data loads after the loading view is shown. */
public class FolderSuperConfigActivity extends Activity {
    private Binding binding;
    /** Saved folder background file, or null. */
    public String bgFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        binding.root.post(new PostTask(13, this));
    }

    public Binding getBinding() {
        return binding;
    }

    /** Reads the saved folder settings. */
    public void initData() {
        bgFilePath = getSharedPreferences("super_folder_config", MODE_PRIVATE).getString("bg_file_path", null);
    }

    /** The done button: closes the page with RESULT_OK. */
    public static void handleButtonClick(FolderSuperConfigActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    public static final class Binding {
        public final FrameLayout root;
        public final ProgressBar loading;

        Binding(Context context) {
            root = new FrameLayout(context);
            loading = new ProgressBar(context);
            root.addView(loading);
        }
    }

    private SuperFolderBgItem folderBgItem;
    private FolderSuperLayout folderSuperLayout;

    public SuperFolderBgItem getFolderBgItem() {
        return folderBgItem;
    }

    public void setFolderBgItem(SuperFolderBgItem folderBgItem) {
        this.folderBgItem = folderBgItem;
    }

    /** The folder preview, added to the page the first time it is asked for. */
    public FolderSuperLayout getFolderSuperLayout() {
        if (folderSuperLayout == null) {
            folderSuperLayout = new FolderSuperLayout(this);
            if (binding != null) {
                binding.root.addView(folderSuperLayout, 0);
            }
        }
        return folderSuperLayout;
    }

    /** An entry in the settings list. */
    public static class CfgItem {
    }

    /** A background entry: the background it applies. */
    public static class BgItem extends CfgItem {
        private final SuperFolderBgItem bgItem;

        public BgItem(SuperFolderBgItem bgItem) {
            this.bgItem = bgItem;
        }

        public SuperFolderBgItem getSuperFolderBgItem() {
            return bgItem;
        }
    }
}
