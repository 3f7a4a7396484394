package unnamed;

public final class ViewInflater {
    /**
     * protobuf-lite's dynamicMethod codes are numbered from 1; the cases from 0: 0 get memoized
     * is-initialized, 1 set it, 2 build message info, 3 new mutable instance, 4 new builder, 5 get
     * default instance, 6 get parser.
     */
    public static int methodIndex(int code) {
        return code - 1;
    }
}
