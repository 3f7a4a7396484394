package unnamed;

/** Receives the launcher data loaded in the background. */
public interface ResultCallback {
    void onLauncherData(Object data);
}
