package unnamed;

/** Turns key parameters into a key template. */
public interface ParametersSerializer {
    ParametersSerialization serializeParameters(KeyParameters parameters);
}
