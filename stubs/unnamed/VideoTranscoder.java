// Stand-in for a decode-filter-encode video transcoder (needs device codecs; would outgrow its callers): it copies samples (trim, mute, rotation hint) and keeps the source size and bitrate, ignoring outputSize, filter, bitrate and fillMode.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes a trimmed MP4 of inputFd by copying its samples (no re-encode): the video track, the
 * audio track unless muted, from trimStart to trimEnd (ms), with the source rotation kept.
 */
public final class VideoTranscoder {
    public TranscodeListener listener;
    public FileDescriptor inputFd;

    public void transcode(String outputPath, IntSize outputSize, Object filter, int bitrate, boolean mute, int orientation,
                          IntSize sourceSize, int fillMode, long trimStart, long trimEnd) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(inputFd);
        MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            int[] trackMap = new int[extractor.getTrackCount()];
            int bufferSize = 1 << 20;
            long durationUs = 0;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean keep = mime != null && (mime.startsWith("video/") || (!mute && mime.startsWith("audio/")));
                trackMap[i] = keep ? muxer.addTrack(format) : -1;
                if (keep) {
                    extractor.selectTrack(i);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }
            }
            muxer.setOrientationHint(SizeUtils.degreesOf(orientation));
            muxer.start();
            long startUs = trimStart * 1000;
            long endUs = trimEnd > 0 ? trimEnd * 1000 : Long.MAX_VALUE;
            long spanUs = Math.max(1, Math.min(endUs, durationUs) - startUs);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
                long timeUs = Math.max(0, extractor.getSampleTime() - startUs);
                int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                info.set(0, size, timeUs, flags);
                muxer.writeSampleData(trackMap[extractor.getSampleTrackIndex()], buffer, info);
                if (listener != null) {
                    listener.onProgress(Math.min(1.0, timeUs / (double) spanUs));
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
