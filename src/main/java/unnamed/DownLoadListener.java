package unnamed;

/** Where a DownLoadButton's download goes. */
public interface DownLoadListener {
    void downloadTheme();
}
