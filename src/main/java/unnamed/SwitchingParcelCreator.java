package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.common.Metadata;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.liveeffectlib.newtoncradle.NewtonCradleItem;
import com.liveeffectlib.particle.PictureParticleItem;

import java.util.ArrayList;

public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object result;
        switch (this.kind) {
            default: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the field id is the low 16 bits of the header
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                FontFileUtils.skipUnknownField(parcel, header);
                                continue;
                            }
                            intent = FontFileUtils.createParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        secondInt = FontFileUtils.readInt(parcel, header);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new com.google.android.gms.signin.internal.zaa(firstInt, secondInt, intent);
                break;
            }
            case 28: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                StringToIntConverter converter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            FontFileUtils.skipUnknownField(parcel, header);
                            continue;
                        }
                        converter = FontFileUtils.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new zaa(firstInt, converter);
                break;
            }
            case 27: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            FontFileUtils.skipUnknownField(parcel, header);
                            continue;
                        }
                        list = FontFileUtils.createTypedList(parcel, header, MethodInvocation.CREATOR);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new TelemetryData(firstInt, list);
                break;
            }
            case 26: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int secondInt = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            FontFileUtils.skipUnknownField(parcel, header);
                            continue;
                        }
                        secondInt = FontFileUtils.readInt(parcel, header);
                        continue;
                    }
                    flag = FontFileUtils.readBoolean(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new ModuleAvailabilityResponse(secondInt, flag);
                break;
            }
            case 25: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                int thirdInt = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                FontFileUtils.skipUnknownField(parcel, header);
                                continue;
                            }
                            thirdInt = FontFileUtils.readInt(parcel, header);
                            continue;
                        }
                        parcelFileDescriptor = FontFileUtils.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new BitmapTeleporter(firstInt, parcelFileDescriptor, thirdInt);
                break;
            }
            case 24: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        FontFileUtils.skipUnknownField(parcel, header);
                        continue;
                    }
                    text = FontFileUtils.createString(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new dramerex.nd0(text);
                break;
            }
            case 23: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                FontFileUtils.skipUnknownField(parcel, header);
                                continue;
                            }
                            secondString = FontFileUtils.createString(parcel, header);
                            continue;
                        }
                        firstString = FontFileUtils.createString(parcel, header);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new dramerex.jp0(firstInt, firstString, secondString);
                break;
            }
            case 22: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                byte[] byteArray = null;
                int thirdInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                FontFileUtils.skipUnknownField(parcel, header);
                                continue;
                            }
                            thirdInt = FontFileUtils.readInt(parcel, header);
                            continue;
                        }
                        byteArray = FontFileUtils.createByteArray(parcel, header);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new dramerex.ga2(byteArray, firstInt, thirdInt);
                break;
            }
            case 21: {
                int end = FontFileUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int fifthInt = 0;
                String thirdString = null;
                String fourthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                switch (field) {
                                    default: {
                                        FontFileUtils.skipUnknownField(parcel, header);
                                        break;
                                    }
                                    case '\u0005': {
                                        fifthInt = FontFileUtils.readInt(parcel, header);
                                        break;
                                    }
                                    case '\u0004': {
                                        fourthString = FontFileUtils.createString(parcel, header);
                                        break;
                                    }
                                }
                                continue;
                            }
                            thirdString = FontFileUtils.createString(parcel, header);
                            continue;
                        }
                        secondInt = FontFileUtils.readInt(parcel, header);
                        continue;
                    }
                    firstInt = FontFileUtils.readInt(parcel, header);
                }
                FontFileUtils.ensureAtEnd(parcel, end);
                result = new dramerex.ea2(firstInt, secondInt, fifthInt, thirdString, fourthString);
                break;
            }
            case 20: {
                result = new VorbisComment(parcel);
                break;
            }
            case 19: {
                result = new Status(parcel);
                break;
            }
            case 18: {
                result = new Statm(parcel);
                break;
            }
            case 17: {
                result = new Stat(parcel);
                break;
            }
            case 16: {
                result = new SpliceScheduleCommand(parcel);
                break;
            }
            case 15: {
                result = new SpliceInsertCommand(parcel);
                break;
            }
            case 14: {
                SingleDateSelector selector = new SingleDateSelector();
                selector.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());
                result = selector;
                break;
            }
            case 13: {
                result = new ProcFile(parcel);
                break;
            }
            case 12: {
                result = new PrivateCommand(parcel);
                break;
            }
            case 11: {
                PictureParticleItem particleItem = new PictureParticleItem(parcel);
                particleItem.secondFlag = false;
                particleItem.intValue = parcel.readInt();
                particleItem.flag = parcel.readByte() != 0;
                particleItem.floatValue = parcel.readFloat();
                particleItem.secondFlag = parcel.readByte() != 0;
                particleItem.secondIntValue = parcel.readInt();
                particleItem.thirdIntValue = parcel.readInt();
                particleItem.stringValue = parcel.readString();
                result = particleItem;
                break;
            }
            case 10: {
                result = new PictureFrame(parcel);
                break;
            }
            case 9: {
                int size = parcel.readInt();
                SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                int index = 0;
                while (index < size) {
                    array.put(keys[index], values[index]);
                    ++index;
                }
                result = array;
                break;
            }
            case 8: {
                result = new ParcelImpl(parcel);
                break;
            }
            case 7: {
                short value = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.mValue = value;
                result = observableShort;
                break;
            }
            case 6: {
                long value = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.mValue = value;
                result = observableLong;
                break;
            }
            case 5: {
                float value = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.mValue = value;
                result = observableFloat;
                break;
            }
            case 4: {
                char value = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.mValue = value;
                result = observableChar;
                break;
            }
            case 3: {
                boolean value = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.mValue = value;
                result = observableBoolean;
                break;
            }
            case 2: {
                NewtonCradleItem cradleItem = new NewtonCradleItem(parcel);
                cradleItem.flag = parcel.readByte() != 0;
                cradleItem.floatValue = parcel.readFloat();
                cradleItem.intValue = parcel.readInt();
                result = cradleItem;
                break;
            }
            case 1: {
                result = new Mp4OrientationData(parcel);
                break;
            }
            case 0: {
                result = new Metadata(parcel);
            }
        }
        return result;
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.kind) {
            default: {
                return new com.google.android.gms.signin.internal.zaa[n];
            }
            case 28: {
                return new zaa[n];
            }
            case 27: {
                return new TelemetryData[n];
            }
            case 26: {
                return new ModuleAvailabilityResponse[n];
            }
            case 25: {
                return new BitmapTeleporter[n];
            }
            case 24: {
                return new dramerex.nd0[n];
            }
            case 23: {
                return new dramerex.jp0[n];
            }
            case 22: {
                return new dramerex.ga2[n];
            }
            case 21: {
                return new dramerex.ea2[n];
            }
            case 20: {
                return new VorbisComment[n];
            }
            case 19: {
                return new Status[n];
            }
            case 18: {
                return new Statm[n];
            }
            case 17: {
                return new Stat[n];
            }
            case 16: {
                return new SpliceScheduleCommand[n];
            }
            case 15: {
                return new SpliceInsertCommand[n];
            }
            case 14: {
                return new SingleDateSelector[n];
            }
            case 13: {
                return new ProcFile[n];
            }
            case 12: {
                return new PrivateCommand[n];
            }
            case 11: {
                return new PictureParticleItem[n];
            }
            case 10: {
                return new PictureFrame[n];
            }
            case 9: {
                return new ParcelableSparseBooleanArray[n];
            }
            case 8: {
                return new ParcelImpl[n];
            }
            case 7: {
                return new ObservableShort[n];
            }
            case 6: {
                return new ObservableLong[n];
            }
            case 5: {
                return new ObservableFloat[n];
            }
            case 4: {
                return new ObservableChar[n];
            }
            case 3: {
                return new ObservableBoolean[n];
            }
            case 2: {
                return new NewtonCradleItem[n];
            }
            case 1: {
                return new Mp4OrientationData[n];
            }
            case 0:
        }
        return new Metadata[n];
    }
}
