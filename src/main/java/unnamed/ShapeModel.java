package unnamed;

/** Corner radii of a rounded-rectangle shape, in pixels. */
public class ShapeModel {
    public float topLeft;
    public float topRight;
    public float bottomRight;
    public float bottomLeft;
}
