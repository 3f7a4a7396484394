/*
 * Carries a ThemeApplyHolder in a public final field as a SourceProvider.
 */
package unnamed;

public final class FileSourceHolder implements SourceProvider {
    public final ThemeApplyHolder source;

    public FileSourceHolder(ThemeApplyHolder source) {
        this.source = source;
    }
}
