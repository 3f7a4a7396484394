/*
 * Each call wraps the class in a new TypeRef; none are cached.
 */
package unnamed;

/** Makes type references. */
public final class TypeRefs {
    public static TypeRef get(Class<?> jClass) {
        return new TypeRef(jClass);
    }
}
