/*
 * Reads a firmware file picked by URI and starts the upgrade with it, or logs why it could not.
 * invokeSuspend reads every byte with ByteStreamsKt.readBytes, resolves a name and passes both to
 * startUpgrade. Any Exception on that path is reported instead of propagating.
 */
package app.firmware;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FirmwareReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentResolver resolver;
    public final Uri uri;
    public final FirmwareUpdateViewModel viewModel;

    public FirmwareReadTask(ContentResolver contentResolver, Uri uri, FirmwareUpdateViewModel firmwareUpdateViewModel, Continuation completion) {
        super(2, completion);
        this.resolver = contentResolver;
        this.uri = uri;
        this.viewModel = firmwareUpdateViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirmwareReadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirmwareReadTask(this.resolver, this.uri, this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = this.resolver.openInputStream(this.uri);
            // openInputStream can return null; that case is turned into an exception so it takes
            // the same error path as a failed read.
            if (stream == null) {
                throw new Exception("无法读取文件");
            }
            byte[] fileBytes;
            try {
                fileBytes = ByteStreamsKt.readBytes(stream);
            } finally {
                stream.close();
            }
            String name = FirmwareUpdateViewModel.resolveFileName(this.viewModel, this.uri, this.resolver);
            // resolveFileName yields null when there is no display name and the URI path is null.
            if (name == null) {
                name = "firmware.bin";
            }
            FirmwareUpdateViewModel.startUpgrade(this.viewModel, fileBytes, name);
        } catch (Exception e) {
            // The error line and the current logs are combined by CollectionsKt.plus and passed back to logsFlow.
            // Both upgrade flags then receive false, so a failure partway through startUpgrade,
            // after it passed true to them, does not leave them raised.
            MutableStateFlow logsFlow = this.viewModel.logsFlow;
            logsFlow.setValue(CollectionsKt.plus(CollectionsKt.listOf("错误: " + e.getMessage()), (Iterable) logsFlow.getValue()));
            Boolean off = Boolean.FALSE;
            this.viewModel.upgradingFlow.setValue(off);
            this.viewModel.busyFlow.setValue(off);
        }
        return Unit.INSTANCE;
    }
}
