/*
 * Adapts one stored object to many library callback interfaces. The constructor records a target
 * and a kind, and each interface method casts target to the type it needs, then forwards to a
 * method on it or to a static helper. Inside methods shared by several interfaces, such as get,
 * apply, getAsByte, configureReference and writeSheetData, kind chooses which cast and call to
 * use. Methods that ignore kind depend on the creator pairing the right target with the interface
 * it is used through, and a mismatched pairing fails with ClassCastException only when the method
 * is called. The class also removes its observer from a shared list under a lock and relays
 * permission results.
 */
package app.devices.ui;

import runtime.MutableState;
import runtime.SnapshotKt;

import com.kaiyang.ble_reader.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream;
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * No check in the constructors ties target to the interface a caller will later use it through.
 */
public final class CallbackAdapter implements ByteUtils.ByteSupplier, LZ77Compressor.Callback, IOSupplier, IOTriFunction, IOTriConsumer, Functions.FailableSupplier, Typed, RecordAggregate.RecordVisitor, Supplier, POIFSWriterListener {

    /**
     * Values handled here are 0, 3, 6, 7, 10 to 14, 16, 19, 22, 24 and 25, plus 1 from the lambda
     * constructor; each method sends any other value to its own default case.
     */
    public final int kind;

    public final Object target;

    /**
     * Fixes kind at 1 and casts the lambda to Lambda, which throws if it is not one;
     * removeSelfFromList compares list entries against this target.
     */
    public CallbackAdapter(Function2 lambda) {
        this.kind = 1;
        this.target = (Lambda) lambda;
    }

    @Override
    public void accept(Object first, Object second, Object third) throws IOException {
        // The arguments arrive boxed, so a null offset or length throws NullPointerException while
        // unboxing, before the stream is touched.
        byte[] bytes = (byte[]) first;
        int offset = (Integer) second;
        int length = (Integer) third;
        ((UncheckedFilterOutputStream) target).write(bytes, offset, length);
    }

    public Object apply(Object first) {
        // Returns the target buffer as the stream to write to; the given stream is not used.
        return (UnsynchronizedByteArrayOutputStream) target;
    }

    public CallbackAdapter(Object first, int kind) {
        this.kind = kind;
        this.target = first;
    }

    @Override
    public void accept(LZ77Compressor.Block block) throws IOException {
        throw new UnsupportedOperationException("SnappyCompressorOutputStream writes a block only through its private writeLiteralBlock/writeBackReference");
    }

    @Override
    public Object apply(Object buffer, Object position, Object length) throws IOException {
        // Kind 7 reads from an InputStream target and every other kind from a RandomAccessFile;
        // either way the returned count, or -1 at end of input, comes back boxed.
        int type = kind;
        byte[] bytes = (byte[]) buffer;
        int offset = (Integer) position;
        int count = (Integer) length;
        switch (type) {
            case 7:
                return ((InputStream) target).read(bytes, offset, count);
            default:
                return ((RandomAccessFile) target).read(bytes, offset, count);
        }
    }

    /**
     * Builds a fresh list without the observer and then swaps it in, so the list object anyone
     * already holds is never modified.
     */
    public void removeSelfFromList() {
        Lambda observer = (Lambda) this.target;
        // The copy and the replacement both happen under the lock SnapshotKt.lock, so two calls to this
        // method cannot interleave and lose one removal.
        synchronized (SnapshotKt.lock) {
            Iterable items = (List) SnapshotKt.applyObservers;
            Intrinsics.checkNotNullParameter(items, "<this>");
            ArrayList remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            boolean removed = false;
            // Entries are compared with Intrinsics.areEqual: [a, obs, obs] becomes [a, obs], and a list
            // without the observer is copied as it stands.
            for (Object item : items) {
                boolean keep = true;
                // only the first matching entry is dropped
                if (!removed && Intrinsics.areEqual(item, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(item);
                }
            }
            // Publishes the copy as the new shared list.
            SnapshotKt.applyObservers = remaining;
        }
    }

    public String addPictureData(byte[] data, PictureType type) throws InvalidFormatException {
        // Adds the picture bytes and type to the paragraph target's document and returns the
        // relation id it produces.
        return ((XWPFParagraph) target).getDocument().addPictureData(data, type);
    }

    /**
     * Kind 0 reads the argument as a map from permission to a granted flag. Every other kind takes
     * the value of a MutableState target, casts it to Function1 and passes the argument to its invoke method.
     */
    public void onPermissionsResult(Object map) {
        switch (kind) {
            case 0: {
                Map<?, Boolean> result = (Map) map;
                Intrinsics.checkNotNullParameter(result, "perms");
                Iterable values = result.values();
                // An empty map counts as all granted, because allGranted starts true and the loop
                // never runs; {a: true, b: false} stops at b and reports false.
                boolean empty = values instanceof Collection && ((Collection) values).isEmpty();
                boolean allGranted = true;
                if (!empty) {
                    Iterator iterator = values.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element = iterator.next();
                        // Unboxing throws NullPointerException if the map holds a null value.
                        if (!((Boolean) element).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                PermissionHandler listener = ((MainActivity) target).permissionHandler;
                // With no handler installed, the result is dropped.
                if (listener == null) {
                    return;
                }
                listener.onResult(allGranted);
                return;
            }
            // Every kind except 0 leaves the switch and reaches the call on the state holder's
            // value.
            default:
        }
        ((Function1) ((MutableState) target).getValue()).invoke(map);
    }

    public void configureReference(CTWorksheetSource source) {
        // Kind 24 names the source after a Name target, 25 after a Table, and any other kind sets
        // its ref from an AreaReference target.
        switch (kind) {
            case 24: {
                source.setName(((Name) target).getNameName());
                return;
            }
            case 25: {
                source.setName(((Table) target).getName());
                return;
            }
            default: {
                source.setRef(((AreaReference) target).getFirstCell().getCellRefParts()[2] + ((AreaReference) target).getFirstCell().getCellRefParts()[1] + ":" + ((AreaReference) target).getLastCell().getCellRefParts()[2] + ((AreaReference) target).getLastCell().getCellRefParts()[1]);
            }
        }
    }

    @Override
    public Object get() {
        // Any throwable from the chosen source, checked or not, goes through rethrow and reaches
        // the caller unchanged, even though this method declares no checked exceptions.
        int id = kind;
        try {
            Object container = target;
            switch (id) {
                // Kinds not listed leave the switch and reach the save-part log message, which
                // casts target to PackagePartName.
                case 6:
                    // Opens a new stream on every call, and the caller owns it and must close it.
                    return ((URL) container).openStream();
                case 10:
                    return ((CharSequenceInputStream.Builder) container).get();
                case 11:
                    throw new UnsupportedOperationException("SequenceReader advances to its next reader only in its private nextReader");
                case 12:
                    return ((UncheckedBufferedReader.Builder) container).get();
                case 13:
                    return ((UncheckedFilterInputStream.Builder) container).get();
                case 14:
                    return ((UncheckedFilterReader.Builder) container).get();
                case 16:
                    // Runs the callable again on every call and returns its result as it is.
                    return ((Functions.FailableCallable) container).call();
                case 19:
                    return ((CellValueRecordInterface) container) instanceof Record ? new org.apache.logging.log4j.message.SimpleMessage("record id = " + Integer.toHexString(((Record) container).getSid())) : new org.apache.logging.log4j.message.SimpleMessage("record = " + container);
            }
            return new org.apache.logging.log4j.message.SimpleMessage("Save part '" + org.apache.poi.openxml4j.opc.internal.ZipHelper.getZipItemNameFromOPCName(((PackagePartName) container).getName()) + "'");
        } catch (Throwable error) {
            // rethrow never returns normally; the throw here only marks that control does not
            // continue past this point.
            throw rethrow(error);
        }
    }

    @Override
    public int getAsByte() throws IOException {
        // Kind 3 would read one raw byte from an LZ77 input stream, every other kind from a framed
        // Snappy stream; neither stream offers that read publicly.
        switch (kind) {
            case 3:
                throw new UnsupportedOperationException("AbstractLZ77CompressorInputStream reads a raw byte only in its protected readOneByte");
            default:
                throw new UnsupportedOperationException("FramedSnappyCompressorInputStream reads a raw byte only in its private readOneByte");
        }
    }

    @Override
    public Type getType() {
        return TypeUtils.wrap((Type) target).getType();
    }

    @Override
    public void processPOIFSWriterEvent(POIFSWriterEvent event) {
        throw new UnsupportedOperationException("ChunkedCipherOutputStream writes its temporary file to the event's stream only in its private processPOIFSWriterEvent");
    }

    /**
     * Appends every visited record to the target list in visit order, keeping duplicates.
     */
    @Override
    public void visitRecord(Record r) {
        ((List<Record>) target).add(r);
    }

    public void writeSheetData(OutputStream out) throws IOException {
        // Kind 22 writes a deferred sheet's rows; every other kind copies a streaming sheet's
        // worksheet XML.
        switch (kind) {
            case 22:
                ((DeferredSXSSFSheet) target).writeRows(out);
                return;
            default:
                try (InputStream in = ((SXSSFSheet) target).getWorksheetXMLInputStream()) { org.apache.poi.util.IOUtils.copy(in, out); }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
