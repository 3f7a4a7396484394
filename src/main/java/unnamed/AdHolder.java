package unnamed;

/** A loaded reward ad (AdManager.loadAd); none is ever loaded in this build. */
public class AdHolder {
    public Object ad;
}
