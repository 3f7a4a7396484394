package unnamed;

/** Receives a named slider value. */
public interface FloatParamListener {
    void applyFloatParam(String key, float value);
}
