package unnamed;

/** A colour of a palette and how many pixels have it. */
public class PaletteSwatch {
    public final int rgb;
    public final int population;

    public PaletteSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }
}
