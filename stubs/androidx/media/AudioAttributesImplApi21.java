// Stand-in for androidx.media AudioAttributesImplApi21 (AAR-only): wraps platform AudioAttributes and a legacy stream type.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public final AudioAttributes mAudioAttributes;
    public final int mLegacyStreamType;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes, int legacyStreamType) {
        this.mAudioAttributes = audioAttributes;
        this.mLegacyStreamType = legacyStreamType;
    }
}
