package app.listeners;

import android.daily.blood.pressure.activity.HeartMeasureActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.extensions.ExtensionsManager;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import callbacks.RuleCallback;
import concurrent.FutureSource;
import config.ConfigUpdate;
import app.core.ResourceHelper;
import crash.Safety;
import deferred.Result;
import deferred.TaskSource;
import download.DownloadTask;
import encoding.EncodeException;
import events.Entry;
import files.FileCleaner;
import files.Pools;
import files.Snapshot;
import format.PayloadFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import loader.Loader;
import logging.LogUtil;
import model.Lookup;
import model.Model;
import model.ModelStore;
import model.RuleSet;
import response.UploadResponse;
import scheduler.Scheduler;
import state.Holder;
import state.Value;
import storage.Reader;
import storage.Store;
import storage.TraceDao;
import text.CharsetHolder;
import transport.TransportBackend;
import upload.Dispatcher;
import upload.Flusher;

/**
 * Shared callback for several small lambda bodies; {@code kind} selects
 * which body a method runs.
 */
public final class LoadYearContinuation
        implements ActivityResultCallback, OnCompleteListener, CallbackToFutureAdapter.Resolver,
        InputConnectionCompat.OnCommitContentListener, FragmentResultListener, DownloadTask.Listener,
        Loader.Callback, Scheduler.Callback, TraceDao.Callback,
        TaskSource.Listener, Continuation, SuccessContinuation {

    /**
     * Selects which body the multi-branch methods run. onActivityResult, onComplete,
     * onCommitContent, onFragmentResult, onFileLoaded and onResult ignore it. Each kind expects
     * its own target type, and a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LoadYearContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The target must be a HeartMeasureActivity, and the result is a Boolean.
        HeartMeasureActivity activity = (HeartMeasureActivity) target;
        Boolean granted = (Boolean) result;

        int initialValue = HeartMeasureActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(granted, "it");
        // The camera starts only on true. False does nothing.
        if (granted) {
            activity.startCamera();
        }
    }

    @Override
    public void onComplete(Task task) {
        // The target may be null, in which case nothing runs. The task's outcome is never
        // inspected, so the function runs after success and failure alike.
        Function0 function0 = (Function0) target;
        Intrinsics.checkNotNullParameter(task, "it");
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 3 to 8 each pair with one target type. Every other kind, including 0, falls to the
        // ExtensionsManager branch.
        switch (kind) {
            case 3:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) target, completer);
            case 4:
                return CameraRepository.a((CameraRepository) target, completer);
            case 5:
                return DeferrableSurface.b((DeferrableSurface) target, completer);
            case 6:
                return LiveDataObservable.d((LiveDataObservable) target, completer);
            case 7:
                return Futures.a((FutureSource) target, completer);
            case 8:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) target, completer);
            default:
                return ExtensionsManager.b((ExtensionsManager) target, completer);
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        // The target must be a View.
        return InputConnectionCompat.a((View) target, info, flags, opts);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // The target must be a Function2.
        FragmentKt.a((Function2) target, requestKey, bundle);
    }

    /**
     * The target is the list of rules to load. The file holds a 4-byte little-endian header
     * length, then a UTF-8 JSON header mapping each name to its dimension array, then
     * little-endian float32 data. Header {"a":[2,3]} means 6 floats, or 24 bytes, right after the
     * header. Rules load only when every step succeeds; any earlier failure leaves this a no-op.
     */
    @Override
    public void onFileLoaded(File file) {
        List slaves = (List) target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap cache = Lookup.cache;
        ModelStore store = ModelStore.INSTANCE;

        HashMap<String, Model> weights = null;
        // While ModelStore is disabled, weights stays null and no rule is loaded.
        if (!Safety.isDisabled(ModelStore.class)) {
            try {
                FileInputStream fis = new FileInputStream(file);
                // The whole file is read into one buffer sized from available().
                int fileSize = fis.available();
                DataInputStream dis = new DataInputStream(fis);
                byte[] buff = new byte[fileSize];
                dis.readFully(buff);
                dis.close();

                // A file under 4 bytes leaves weights null.
                if (fileSize >= 4) {
                    int dataOffset = 0;
                    int headerSize = ByteBuffer.wrap(buff, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    dataOffset += 4;

                    // The declared header must fit inside the file; otherwise weights stays null.
                    if (fileSize >= dataOffset + headerSize) {
                        String meta = new String(buff, dataOffset, headerSize, CharsetHolder.UTF_8);
                        dataOffset += headerSize;

                        JSONObject header = new JSONObject(meta);
                        JSONArray names = header.names();

                        // An empty header object gives null names. The exception that follows
                        // lands in the silent catch, so weights stays null.
                        int count = names.length();
                        String[] sorted = new String[count];
                        for (int i = 0; i < count; i++) {
                            sorted[i] = names.getString(i);
                        }

                        // Sorting the keys alphabetically
                        if (count > 1) Arrays.sort(sorted);

                        HashMap<String, Model> tensors = new HashMap<>();
                        // A tensor running past the end of the file discards the whole result
                        boolean truncated = false;
                        // Tensor data is packed in sorted-name order, so the sort fixes which
                        // bytes each name gets. Header {"b":[2],"a":[3]} gives a the first 12 data
                        // bytes and b the next 8.
                        for (String name : sorted) {
                            if (name == null) continue;

                            JSONArray dimsArray = header.getJSONArray(name);
                            int[] dims = new int[dimsArray.length()];

                            // The size is the product of the dims. An empty dims array counts as
                            // one float, and any zero dim gives an empty tensor that consumes no
                            // bytes.
                            int tensorSize = 1;
                            for (int i = 0; i < dims.length; i++) {
                                dims[i] = dimsArray.getInt(i);
                                tensorSize *= dims[i];
                            }

                            int bytesCount = tensorSize * 4;
                            int nextPosition = dataOffset + bytesCount;

                            // One tensor that overruns the file discards every tensor read so far.
                            if (nextPosition > fileSize) {
                                truncated = true;
                                break;
                            }

                            // Read floats from binary buffer
                            ByteBuffer data = ByteBuffer.wrap(buff, dataOffset, bytesCount);
                            // The offset moves on before the read, since the wrapped slice already
                            // pins this tensor's bytes.
                            dataOffset = nextPosition;
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            Model tensor = new Model(dims);
                            // The float view starts at the slice position, so exactly tensorSize
                            // floats are copied.
                            data.asFloatBuffer().get(tensor.values, 0, tensorSize);

                            tensors.put(name, tensor);
                        }

                        if (!truncated) {
                            weights = tensors;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable crash) {
                // Errors other than Exceptions are reported against ModelStore. Plain Exceptions
                // are swallowed above, leaving weights null.
                Safety.reportError(ModelStore.class, crash);
            }
        }
        HashMap<String, Model> renamed = null;
        if (weights != null) {
            renamed = new HashMap<>();
            Map keyMapping = null;
            if (!Safety.isDisabled(Lookup.class)) {
                try {
                    keyMapping = Lookup.cache;
                } catch (Throwable crash) {
                    Safety.reportError(Lookup.class, crash);
                }
            }

            // Names found in the mapping are replaced, and names not found keep their own name. A
            // mapping to null abandons the whole rename, so no Lookup is built.
            for (Map.Entry<String, Model> entry : weights.entrySet()) {
                String mapped = entry.getKey();
                if (keyMapping.containsKey(entry.getKey())) {
                    mapped = (String) keyMapping.get(entry.getKey());
                    if (mapped == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(mapped, entry.getValue());
            }
        }
        Lookup lookup;
        // A Lookup constructor failure is treated the same as having no weights.
        if (renamed != null) {
            try {
                lookup = new Lookup(renamed);
            } catch (Exception ex) {
                lookup = null;
            }
        } else {
            lookup = null;
        }
        // Rules are processed only when a Lookup was built.
        if (lookup != null) {
            Iterator iterator = slaves.iterator();
            while (iterator.hasNext()) {
                RuleSet.Rule rule = (RuleSet.Rule) iterator.next();
                // The rule file name joins the rule's prefix, an underscore, its name and "_rule".
                String ruleName = ResourceHelper.concat(new StringBuilder().append(rule.prefix).append('_'), rule.name, "_rule");
                String url = rule.url;
                RuleCallback callback = new RuleCallback(rule, lookup, 3);
                File ruleFile = new File(ModelStore.directory(), ruleName);
                // A download happens only when the rule has a URL and its file is absent. An
                // existing file is reused as is, and a rule without a URL gets the callback even
                // if its file does not exist.
                if (url != null && !ruleFile.exists()) {
                    new DownloadTask(url, ruleFile, callback).execute(new String[0]);
                } else {
                    callback.onFileLoaded(ruleFile);
                }
            }
        }
    }

    /**
     * Kind 14 posts the request and maps the outcome to a Response; every other kind groups cursor
     * rows. Checked exceptions escape unchecked through sneakyThrow.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (kind) {
                case 14:
                    TransportBackend backend = (TransportBackend) target;
                    TransportBackend.Request request = (TransportBackend.Request) input;
                    URL url = request.url;

                    if (Log.isLoggable(LogUtil.tag("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }

                    HttpURLConnection conn = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(backend.readTimeout);
                    conn.setDoOutput(true);
                    // Redirects are not followed here. They come back as a Response carrying the
                    // Location, and the caller decides.
                    conn.setInstanceFollowRedirects(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body is gzip-compressed JSON, matching these headers.
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("Accept-Encoding", "gzip");

                    String apiKey = request.apiKey;
                    // The API key header is sent only when a key is present.
                    if (apiKey != null) conn.setRequestProperty("X-Goog-Api-Key", apiKey);

                    // Each stream is closed on both paths, gzip first, then the connection's
                    // output. A close failure is attached as suppressed, so the original error is
                    // what propagates.
                    try {
                        OutputStream output = conn.getOutputStream();

                        try {
                            final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(output);
                            try {
                                backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                            } catch (Throwable encodeFailure) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable closeFailure) {
                                    encodeFailure.addSuppressed(closeFailure);
                                }
                                throw encodeFailure;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable writeFailure) {
                            if (output != null) {
                                try {
                                    output.close();
                                } catch (Throwable closeFailure) {
                                    writeFailure.addSuppressed(closeFailure);
                                }
                            }
                            throw writeFailure;
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (ConnectException | UnknownHostException connectFailure) {
                        LogUtil.tag("CctTransportBackend");
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodeException | IOException sendFailure) {
                        LogUtil.tag("CctTransportBackend");
                        return new TransportBackend.Response(400, null, 0L);
                    }

                    int responseCode = conn.getResponseCode();
                    Integer statusCode = responseCode;
                    if (Log.isLoggable(LogUtil.tag("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", statusCode);
                    }

                    LogUtil.log("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
                    LogUtil.log("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));

                    URL redirectUrl;
                    // Only 301, 302 and 307 count as redirects. A missing Location header makes
                    // the URL constructor throw, and that propagates.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String field = conn.getHeaderField("Location");
                        redirectUrl = new URL(field);
                        return new TransportBackend.Response(responseCode, redirectUrl, 0L);
                    } else if (responseCode != 200) {
                        redirectUrl = null;
                        return new TransportBackend.Response(responseCode, redirectUrl, 0L);
                    } else {
                        InputStream stream = conn.getInputStream();
                        TransportBackend.Response response;
                        try {
                            InputStream input2;
                            // The body is decompressed only when the server labels it gzip.
                            if ("gzip".equals(conn.getHeaderField("Content-Encoding"))) {
                                input2 = new GZIPInputStream(stream);
                            } else {
                                input2 = stream;
                            }
                            try {
                                BufferedReader bReader = new BufferedReader(new InputStreamReader(input2));
                                long nextRequestMillis = UploadResponse.parse(bReader).nextRequestMillis;
                                redirectUrl = null;
                                response = new TransportBackend.Response(responseCode, redirectUrl, nextRequestMillis);
                            } catch (Throwable readFailure) {
                                if (input2 != null) {
                                    try {
                                        input2.close();
                                    } catch (Throwable closeFailure) {
                                        readFailure.addSuppressed(closeFailure);
                                    }
                                }
                                throw readFailure;
                            }
                            if (input2 != null) {
                                input2.close();
                            }
                        } catch (Throwable streamFailure) {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (Throwable closeFailure) {
                                    streamFailure.addSuppressed(closeFailure);
                                }
                            }
                            throw streamFailure;
                        }
                        if (stream != null) {
                            stream.close();
                        }
                        return response;
                    }
                default:
                    // Rows are grouped by the id in column 0, each adding a TraceRow built from
                    // columns 1 and 2 to that id's set. The set is created on first sight, and
                    // keys are boxed Longs.
                    Map rows = (Map) target;
                    Cursor cursor = (Cursor) input;
                    PayloadFormat payloadFormat = TraceDao.INDEX;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set map = (Set) rows.get(id);
                        if (map == null) {
                            map = new HashSet();
                            rows.put(id, map);
                        }
                        map.add(new TraceDao.TraceRow(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The holder's value is replaced with the result's value.
     */
    @Override
    public void onResult(Result result) {
        ((Holder) target).value.set((Value) result.get());
    }

    /**
     * In the default kind, every pending entry is dispatched with 1, in the order pending()
     * returns them.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 15:
                return ((Store) target).load();
            case 16:
                ((Flusher) target).queue.flush();
                return null;
            case 17:
                return ((Reader) target).read();
            default:
                Dispatcher dispatcher = (Dispatcher) target;
                for (Entry entry : dispatcher.source.pending()) {
                    dispatcher.sink.dispatch(entry, 1);
                }
                return null;
        }
    }

    /**
     * The returned task always completes with the target, whatever value arrives.
     */
    @Override
    public Task then(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        ConfigUpdate config = (ConfigUpdate) value;
        int[] startupDiagnosticEvents = com.google.firebase.remoteconfig.internal.a_2.k;

        return Tasks.forResult(response);
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 23:
                FileCleaner cleaner = (FileCleaner) target;
                boolean succeeded = false;

                if (task.isSuccessful()) {
                    Snapshot snapshot = (Snapshot) task.getResult();
                    // The snapshot is released before its file is deleted.
                    snapshot.release();
                    File file = snapshot.getFile();
                    if (file.delete()) {
                        file.getPath();
                    } else {
                        file.getPath();
                    }
                    // The result is true whenever the task succeeded, even if the delete returned
                    // false.
                    succeeded = true;
                } else {
                    task.getException();
                }
                return succeeded;
            default:
                CountDownLatch latch = (CountDownLatch) target;
                ExecutorService executor = Pools.IO;
                // The latch is counted down whatever the task's outcome, so a waiter is never left
                // blocked by a failed task.
                latch.countDown();
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
