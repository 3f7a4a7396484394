/*
 * Exposes one shared ModeCallback instance, built with the value 27.
 */
package unnamed;

public abstract class ConstantHolder {

    public static final ModeCallback defaultInstance = new ModeCallback(27);

}
