/*
 * One class stands in for several callback interfaces, with kind deciding the behaviour inside
 * each method. The activity-result method only casts its argument and reads static fields of two
 * fragment classes. The Task continuation maps kind 5 to 403 and every other kind to -1. The
 * success continuation always returns an already completed Task. The transformer turns a
 * Crashlytics report into UTF-8 JSON bytes, a messaging event extension into protobuf bytes, or a
 * PerfMetric into the result of its p().
 */
package app.firebase;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ellavia.tasks.TasksFragment;
import com.ellavia.tasks.oneApi.OneAiFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MultiPurposeCallback implements LibraryVersionComponent.VersionExtractor, Transformer, Continuation, SuccessContinuation, ActivityResultCallback {
    // selects which behaviour this shared callback performs
    public final int kind;

    public MultiPurposeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj) {
        // Kind 10 expects a Boolean and any other kind expects a Map, so an argument of the other
        // type throws ClassCastException.
        switch (this.kind) {
            case 10:
                Boolean bool = (Boolean) obj;
                int i = TasksFragment.defaultIndex;
                break;
            default:
                Map map = (Map) obj;
                int i2 = OneAiFragment.initialFlag;
                break;
        }
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        // Whatever fetch response arrives, the returned Task is already complete with a null
        // result, so anything chained on it continues immediately.
        return Tasks.forResult(null);
    }

    @Override
    public final Object then(Task paramTask) {
        // The incoming Task is not consulted, and kind alone picks the boxed Integer result: 5
        // gives 403, and any other kind, such as 6, gives -1.
        switch (kind) {
            case 5: {
                Object obj = FcmBroadcastProcessor.c;
                return 403;
            } default: {
                Object obj = FcmBroadcastProcessor.c;
                return -1;
            }
        }
    }

    @Override
    public final Object apply(Object paramObject) {
        switch (kind) {
            case 4: {
                CrashlyticsReport paramCrashlyticsReport = (CrashlyticsReport) paramObject;
                DataTransportCrashlyticsReportSender.b.getClass();

                // The report is serialised to a JSON string and then encoded with the UTF-8
                // charset into a byte array.
                return CrashlyticsReportJsonTransform.a.b(paramCrashlyticsReport).getBytes(Charset.forName("UTF-8"));
            } case 7: {
                MessagingClientEventExtension paramMessagingClientEventExtension = (MessagingClientEventExtension) paramObject;
                // These getClass() calls act as null checks, throwing NullPointerException on a
                // null extension or encoder before any encoding starts.
                paramMessagingClientEventExtension.getClass();
                ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.a;
                protobufEncoder.getClass();
                // The extension is encoded into an in-memory stream. If an IOException occurs it
                // is swallowed, so the method returns whatever bytes were written before it, which
                // may be an empty array.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    protobufEncoder.a(paramMessagingClientEventExtension, outputStream);
                } catch (IOException ignored) {
                }
                return outputStream.toByteArray();
            } default: {
                PerfMetric paramPerfMetric = (PerfMetric) paramObject;
                return paramPerfMetric.p();
            }
        }
    }
}
