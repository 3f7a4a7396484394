package unnamed;

/** Builds the icon rows of its host picker. */
public class IconListLoader {
    public final Object host;

    public IconListLoader(Object host) {
        this.host = host;
    }
}
