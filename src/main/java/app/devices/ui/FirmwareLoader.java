/*
 * Acts as one of four unrelated callbacks, chosen by type, and shares the two Object fields state
 * and context among them. Type 0 takes a Boolean and writes it to state and its negation to
 * context. Type 1 registers four routes on the builder it receives, each backed by a
 * NavComposableRoute over the same view model and controller. Type 2 forwards to
 * ReaderComposables.clearExpiredRecords. Type 3 turns a picked Uri into a FirmwareSource stored in
 * state.
 */
package app.devices.ui;

import runtime.MutableState;
import lambdas.ComposableLambdaImpl;

import data.SessionDao;

import app.firmware.FirmwareUpdateViewModel;

import app.reader.ui.ReaderComposables;

import app.rfid.ui.FirmwareSource;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavController;
import navigation.NavGraphBuilderKt;
import navigation.NavGraphBuilder;

import fenrino.HistorySession;

public final class FirmwareLoader implements Function1 {
    /**
     * Chooses the branch in invoke. The Context constructor always sets 3, and any value other
     * than 0, 1 or 2 falls into the Uri branch.
     */
    public final int type;
    public final Object context;
    public final Object state;

    public FirmwareLoader(Context context, MutableState state) {
        this.type = 3;
        this.context = context;
        this.state = state;
    }

    /**
     * State and context must match the casts of the chosen type, or invoke throws
     * ClassCastException. Type 0 needs two MutableState holders, type 1 a FirmwareUpdateViewModel and a
     * NavController, and type 2 a SessionDao and a HistorySession.
     */
    public FirmwareLoader(Object state, Object context, int type) {
        this.type = type;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                boolean granted = ((Boolean) arg).booleanValue();
                ((MutableState) this.state).setValue(Boolean.valueOf(granted));
                // The second holder always gets the opposite of the first, so a grant of true
                // writes true and false.
                MainScreen.setState((MutableState) this.context, !granted);
                return Unit.INSTANCE;
            case 1:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) this.state;
                NavController navController = (NavController) this.context;
                // Each route gets its own NavComposableRoute index: 0 for scan, 1 for reader, 2
                // for config and 3 for history.
                NavGraphBuilderKt.composable(navGraphBuilder, "scan", new ComposableLambdaImpl(new NavComposableRoute(firmwareUpdateViewModel, navController, 0), true, 2123733990));
                NavGraphBuilderKt.composable(navGraphBuilder, "reader", new ComposableLambdaImpl(new NavComposableRoute(firmwareUpdateViewModel, navController, 1), true, 1072513053));
                NavGraphBuilderKt.composable(navGraphBuilder, "config", new ComposableLambdaImpl(new NavComposableRoute(firmwareUpdateViewModel, navController, 2), true, -932977826));
                NavGraphBuilderKt.composable(navGraphBuilder, "history", new ComposableLambdaImpl(new NavComposableRoute(firmwareUpdateViewModel, navController, 3), true, 1356498591));
                return Unit.INSTANCE;
            case 2:
                // Unlike the other branches, this returns clearExpiredRecords' result instead of
                // Unit.INSTANCE.
                return ReaderComposables.clearExpiredRecords((SessionDao) this.state, (HistorySession) this.context, (Continuation) arg);
            default:
                // Reads display name and size of the picked file
                Uri uri = (Uri) arg;
                // A null Uri leaves state untouched.
                if (uri != null) {
                    Context context = (Context) this.context;
                    ContentResolver contentResolver = context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // A null cursor or an empty first row keeps the defaults, firmware.bin and 0.
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    String fileName = "firmware.bin";
                    long fileSize = 0;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                // getColumnIndex gives -1 for an absent column, so each field is
                                // read only when its index is non-negative.
                                if (columnIndex >= 0) {
                                    String displayName = cursor.getString(columnIndex);
                                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                                    fileName = displayName;
                                }
                                int sizeColumnIndex = cursor.getColumnIndex("_size");
                                if (sizeColumnIndex >= 0) {
                                    fileSize = cursor.getLong(sizeColumnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(cursor, th);
                            }
                        }
                        CloseableKt.closeFinally(cursor, null);
                    }
                    // Kilobytes with one decimal in the default locale, so 1536 bytes gives 1.5
                    // and "1.5 KB". A size of 0 or less, including the default, gives "未知".
                    String sizeText = fileSize > 0 ? String.format("%.1f KB", Float.valueOf(fileSize / 1024.0f)) : "未知";
                    ((MutableState) this.state).setValue(new FirmwareSource(uri, null, fileName, sizeText, 2));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
