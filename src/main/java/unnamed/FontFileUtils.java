/*
 * Memory-maps a font file behind a content uri, and reads SafeParcel-encoded objects out of a
 * Parcel. The readers are called in order: validateObjectHeader reads the object header and
 * returns its end, each field header is passed to the matching reader or to skipUnknownField, and
 * ensureAtEnd checks that reading stopped exactly at that end.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.nio.channels.FileChannel;

/** File helpers for downloaded fonts. */
public final class FontFileUtils {
    /** Maps the whole file behind the uri read-only; null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // The mapping stays valid after try-with-resources closes the channel and descriptor, so
        // the buffer can be returned from inside the block.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | RuntimeException e) {
            // Failures to open or map, such as a FileNotFoundException or a SecurityException from
            // the resolver, all become null.
            return null;
        }
    }

    // SafeParcel reading: a field header holds the id in its low 16 bits and the size in its high
    // 16 bits, or 0xffff there and the size in the next int. An object starts with field 20293.

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x00080003 is field 3 with size 8; header 0xffff0003 is field 3 whose
        // size is in the following int, which this reads and consumes.
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
    }

    /**
     * Fixed-width fields must declare exactly the expected size, so an int field declaring 8 bytes
     * throws before its value is read.
     */
    private static void readSized(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    /** Reads an object header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // start is taken after readSize, so in the long form it lies past the extra size int, and
        // size counts only the body.
        int start = parcel.dataPosition();
        // The char cast keeps the low 16 bits, which hold the field id.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size; end > dataSize rejects a size that
        // runs past the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumping by the declared size keeps the cursor on the next field header even when this
        // field's type is not known.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        readSized(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readSized(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // Size 0 encodes a null value and nothing follows it, so the position is left as is.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Moving to position + size, instead of staying where readString stopped, lands on the
        // declared end of the field, including any padding.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // As with strings, the cursor is moved to the declared field end whatever the creator
        // actually consumed.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Stopping short or reading too far both throw, so every field up to end must be read or
        // skipped.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
