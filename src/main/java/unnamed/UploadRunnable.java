package unnamed;

/** One call into the upload data provider; it may throw. */
public interface UploadRunnable {
    void run() throws Exception;
}
