package unnamed;

/** The upload sink of one Java URL request. */
public class CronetUploadSink extends UploadDataSink {
    public final CronetRequest request;

    public CronetUploadSink(CronetRequest request) {
        this.request = request;
    }
}
