package unnamed;

/** A class as a type reference. */
public final class TypeRef {
    final Class<?> jClass;

    TypeRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** The canonical name, or null for local and anonymous classes. */
    public String getQualifiedName() {
        return jClass.isAnonymousClass() || jClass.isLocalClass() ? null : jClass.getCanonicalName();
    }
}
