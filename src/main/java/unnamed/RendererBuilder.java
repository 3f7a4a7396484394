package unnamed;

import java.util.ArrayList;

/** Collects the objects a renderer is built from, in binding order. */
public class RendererBuilder {
    public final ArrayList<Object> bound = new ArrayList<>();

    public RendererBuilder bind(Object value) {
        bound.add(value);
        return this;
    }
}
