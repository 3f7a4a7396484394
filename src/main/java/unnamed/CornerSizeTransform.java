package unnamed;

/** Maps one corner size to another (material shape). */
public interface CornerSizeTransform {
    CornerSizing transform(CornerSizing cornerSize);
}
