// Stand-in for androidx.media AudioAttributesImpl (AAR-only): an audio-attributes implementation.
package androidx.media;

public interface AudioAttributesImpl {
}
