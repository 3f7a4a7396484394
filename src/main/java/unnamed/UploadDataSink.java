package unnamed;

/** Where an upload provider writes the request body. */
public abstract class UploadDataSink {
}
