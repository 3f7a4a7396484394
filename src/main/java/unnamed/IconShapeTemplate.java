package unnamed;

/** How an icon is drawn inside its shape; iconScale sizes the icon relative to the shape. */
public class IconShapeTemplate {
    public float iconScale = 1f;

    public void setIconScale(float iconScale) {
        this.iconScale = iconScale;
    }
}
