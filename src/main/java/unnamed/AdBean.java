package unnamed;

/** A loaded ad, ready to be shown. */
public class AdBean {
    public Object ad;
}
