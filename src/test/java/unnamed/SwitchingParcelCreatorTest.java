/*
 * Checks that SwitchingParcelCreator builds the right object for each kind number from a
 * hand-written Parcel. Each test fills a fresh Parcel through read, which rewinds it and hands it
 * to a creator made for one kind. The helpers begin, end, intField and stringField lay out
 * SafeParcel-style blocks whose size word is patched in after the contents are written. Some
 * results are then sent through trip to check that the created objects also write themselves out
 * and read themselves back.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import androidx.databinding.*;
import androidx.media3.container.Mp4OrientationData;
import com.google.android.gms.common.internal.*;
import com.google.android.material.datepicker.SingleDateSelector;
import com.liveeffectlib.newtoncradle.NewtonCradleItem;
import com.liveeffectlib.particle.PictureParticleItem;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchingParcelCreatorTest {
    private static Object read(int kind, Consumer<Parcel> w) {
        Parcel p = Parcel.obtain();
        w.accept(p);
        // Rewinds to the start; without this the creator would begin reading after the last
        // written byte and find no data.
        p.setDataPosition(0);
        return new SwitchingParcelCreator(kind).createFromParcel(p);
    }

    // SafeParcel block: header (0xffff high, id low), then size.
    private static int begin(Parcel p, int id) {
        p.writeInt(0xffff0000 | id);
        // Placeholder size, overwritten by end once the block's length is known.
        p.writeInt(0);
        // The returned offset sits just past the size word, and end relies on that word lying 4
        // bytes before it.
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        // Example: a block begun at offset 0 returns 8; if the body ends at 20, the int at offset
        // 4 becomes 12 and the position goes back to 20 so writing can go on.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    private static void intField(Parcel p, int id, int value) {
        // The high 16 bits carry the payload size of 4 bytes and the low 16 the id, so id 9 gives
        // 0x00040009 followed by the value.
        p.writeInt((4 << 16) | id);
        p.writeInt(value);
    }

    private static void stringField(Parcel p, int id, String value) {
        // Strings go in a sized block of the same shape that begin and end make, unlike the
        // fixed-size int fields.
        int s = begin(p, id);
        p.writeString(value);
        end(p, s);
    }

    @Test
    public void libraryKindUsesParcelConstructor() {
        // Kind 1 reads a single int into the orientation field.
        assertEquals(90, ((Mp4OrientationData) read(1, p -> p.writeInt(90))).orientation);
    }

    private static <T extends Parcelable> T trip(T item) {
        Parcel p = Parcel.obtain();
        p.writeParcelable(item, 0);
        p.setDataPosition(0);
        // writeParcelable records the class name, so reading back needs the item's own class
        // loader to find its creator.
        return p.readParcelable(item.getClass().getClassLoader());
    }

    @Test
    public void liveEffectItemsSurviveAParcel() {
        // Kind 2 reads only the name from the Parcel; the other fields are set by hand so the
        // round trip checks that each one is written and read.
        NewtonCradleItem i = (NewtonCradleItem) read(2, p -> p.writeString("cradle"));
        i.flag = true;
        i.floatValue = 0.5f;
        i.intValue = 4;
        i = trip(i);
        assertEquals("cradle true 0.5 4", i.name + " " + i.flag + " " + i.floatValue + " " + i.intValue);
        PictureParticleItem j = (PictureParticleItem) read(11, p -> p.writeString("snow"));
        j.intValue = 1;
        j.flag = true;
        j.floatValue = 2.5f;
        j.secondIntValue = 3;
        j.thirdIntValue = 4;
        j.stringValue = "flake";
        j = trip(j);
        // secondFlag is never set, so false shows that it too survives the trip, at its default.
        assertEquals("snow 1 true 2.5 false 3 4 flake", j.name + " " + j.intValue + " " + j.flag + " " + j.floatValue
                + " " + j.secondFlag + " " + j.secondIntValue + " " + j.thirdIntValue + " " + j.stringValue);
    }

    @Test
    public void observablesReadValue() {
        assertTrue(((ObservableBoolean) read(3, p -> p.writeInt(1))).mValue);
        // Writing 2 gives false, so only the value 1 counts as true.
        assertFalse(((ObservableBoolean) read(3, p -> p.writeInt(2))).mValue);
        // Char and short values travel as full ints.
        assertEquals('x', ((ObservableChar) read(4, p -> p.writeInt('x'))).mValue);
        assertEquals(1.5f, ((ObservableFloat) read(5, p -> p.writeFloat(1.5f))).mValue, 0f);
        assertEquals(1L << 40, ((ObservableLong) read(6, p -> p.writeLong(1L << 40))).mValue);
        assertEquals(-2, ((ObservableShort) read(7, p -> p.writeInt(-2))).mValue);
    }

    @Test
    public void sparseBooleanArrayReadsKeysThenValues() {
        // Layout: entry count, then every key, then every value in the same order.
        SparseBooleanArray a = (SparseBooleanArray) read(9, p -> {
            p.writeInt(2);
            p.writeIntArray(new int[] {3, 7});
            p.writeBooleanArray(new boolean[] {true, false});
        });
        assertEquals("{3=true, 7=false}", a.toString());
    }

    @Test
    public void dateSelectorReadsDay() {
        // The day is written with writeValue, so it arrives as a boxed Long in selectedItem.
        assertEquals(Long.valueOf(86400000L), ((SingleDateSelector) read(14, p -> p.writeValue(86400000L))).selectedItem);
    }

    @Test
    public void safeParcelReadsFieldsById() {
        dramerex.ea2 v = (dramerex.ea2) read(21, p -> {
            // The outer block carries id 20293; badHeaderOrOverreadThrows shows that id 1 in its
            // place is refused.
            int o = begin(p, 20293);
            stringField(p, 4, "four");
            // Field 9 lies between the known fields and ends up in neither, so the reader matches
            // fields by id, not by position, and passes over ids it doesn't use.
            intField(p, 9, 999);
            intField(p, 5, 50);
            end(p, o);
        });
        assertEquals("four 50", v.fourth + " " + v.fifth);
    }

    @Test
    public void safeParcelReadsNested() {
        TelemetryData t = (TelemetryData) read(27, p -> {
            int o = begin(p, 20293);
            // Field 2 is a sized block holding a typed list of MethodInvocation.
            int l = begin(p, 2);
            p.writeTypedList(List.of(new MethodInvocation(41)));
            end(p, l);
            end(p, o);
        });
        assertEquals(41, ((MethodInvocation) t.methodInvocations.get(0)).methodKey);
        com.google.android.gms.signin.internal.zaa s = (com.google.android.gms.signin.internal.zaa) read(99, p -> {
            int o = begin(p, 20293);
            intField(p, 2, 4);
            // Field 3 holds an Intent written by its own writeToParcel inside a sized block.
            int f = begin(p, 3);
            new Intent("resolve").writeToParcel(p, 0);
            end(p, f);
            end(p, o);
        });
        assertEquals("4 resolve", s.connectionResultCode + " " + s.resolutionIntent.getAction());
    }

    @Test
    public void badHeaderOrOverreadThrows() {
        // An outer block with id 1 instead of 20293 must throw.
        assertThrows(BadParcelableException.class, () -> read(24, p -> end(p, begin(p, 1))));
        assertThrows(BadParcelableException.class, () -> read(23, p -> {
            int o = begin(p, 20293);
            // An 8-byte field with id 1 must also make kind 23 throw.
            p.writeInt((8 << 16) | 1);
            p.writeLong(1L);
            end(p, o);
        }));
    }

    @Test
    public void newArrayIsOfKindsClass() {
        assertEquals(ObservableFloat[].class, new SwitchingParcelCreator(5).newArray(3).getClass());
        // Kind 0 still gives an array of the requested length.
        assertEquals(3, new SwitchingParcelCreator(0).newArray(3).length);
    }
}
