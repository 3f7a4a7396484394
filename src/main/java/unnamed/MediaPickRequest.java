package unnamed;

/** A request to pick media of mediaType. */
public class MediaPickRequest {
    public MediaTypeFilter mediaType;
}
