package androidx.work.impl.utils;

import app.core.PostLayoutRunnable;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import animation.CompositionFactory;
import animation.CompositionResult;
import animation.TraceStyle;

import crash.CrashGuard;

import events.EventLogger;
import events.EventQueue;
import events.FlushReason;

import helpers.SdkUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import loaders.Loader;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AppExecutors;
import sdk.AuthToken;
import sdk.ObserverWrapper;
import sdk.ProfileStore;
import sdk.SettingsManager;
import sdk.TokenManager;
import sdk.UserProfile;

import storage.JsonFileStorage;
import storage.StoredContainer;

/**
 * Runs one of several startup jobs chosen by mode. The target must have the type that mode casts
 * to.
 */
public final class StartupTask implements Callable {
    // Selects which task runs on the target.
    public final int mode;
    public final Object target;

    public StartupTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        FileInputStream fileInputStream = null;

        switch (mode) {
            case 0:
                return IdGenerator.generateNextId((IdGenerator) target);

            case 1:
                TraceStyle traceStyle = (TraceStyle) target;
                HashMap hashMap = CompositionFactory.cache;
                return new CompositionResult<>(traceStyle);

            case 2:
                AppExecutors.InitCallback initCallback = (AppExecutors.InitCallback) target;
                AppExecutors appExecutors = AppExecutors.INSTANCE;
                TokenManager tokenManager = TokenManager.Companion.getInstance();
                ObserverWrapper observerWrapper = tokenManager.cache;

                AuthToken cachedAccessToken = null;
                // A missing key, a null string or unparseable JSON all leave no token restored,
                // and startup continues.
                if (observerWrapper.preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = observerWrapper.preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string != null) {
                        try {
                            JSONObject tokenJson = new JSONObject(string);
                            Date tokenDate = AuthToken.defaultDate;
                            cachedAccessToken = AuthToken.Companion.fromJson(tokenJson);
                        } catch (JSONException e) {
                            cachedAccessToken = null;
                        }
                    }
                }
                if (cachedAccessToken != null) {
                    tokenManager.setCurrentToken(cachedAccessToken, false);
                }

                ProfileStore profileStore = ProfileStore.Companion.getInstance();
                String string2 = profileStore.cache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
                UserProfile cachedProfile = null;
                // A missing or malformed cached profile leaves the current profile untouched.
                if (string2 != null) {
                    try {
                        JSONObject profileJson = new JSONObject(string2);
                        cachedProfile = new UserProfile(profileJson);
                    } catch (JSONException e2) {
                        cachedProfile = null;
                    }
                }
                if (cachedProfile != null) {
                    profileStore.setCurrentProfile(cachedProfile, false);
                }

                Date date = AuthToken.defaultDate;
                final boolean tokenActive = AuthToken.Companion.isCurrentTokenActive();
                // This check runs after both caches are restored, so a cached profile prevents a
                // redundant fetch. A fetch happens only for an active token with no profile.
                if (tokenActive) {
                    Parcelable.Creator<UserProfile> creator = UserProfile.CREATOR;
                    if (ProfileStore.Companion.getInstance().currentProfile == null) {
                        UserProfile.Companion.fetchForCurrentToken();
                    }
                }

                // The callback fires once token and profile are restored, before event logging
                // starts. A null callback is skipped.
                if (initCallback != null) {
                    initCallback.onInitialized();
                }

                final Context context = AppExecutors.getContext();
                final String appId = AppExecutors.applicationId;
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventLogger.executor;

                if (SettingsManager.isAutoLogEnabled()) {
                    final EventLogger eventLogger = new EventLogger(context, appId);
                    ScheduledThreadPoolExecutor executor = EventLogger.getExecutor();
                    // Logging cannot be scheduled without the shared executor, so its absence is
                    // treated as a hard failure.
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }

                    executor.execute(new PostLayoutRunnable(context, eventLogger, 18));
                }

                Class<?> cls = SettingsManager.class;
                // Skipped entirely while CrashGuard reports SettingsManager as crashing.
                if (!CrashGuard.isCrashing(cls)) {
                    // If the package is not found, this step ends without logging. Any other
                    // throwable is passed to CrashGuard instead of failing startup.
                    try {
                        Context settingsContext = AppExecutors.getContext();
                        PackageManager packageManager = settingsContext.getPackageManager();
                        String packageName = settingsContext.getPackageName();
                        // 128 is PackageManager.GET_META_DATA. Without it, metaData would be null
                        // and the flag would never be read.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                        Bundle bundle;
                        if (applicationInfo == null) {
                            bundle = null;
                        } else {
                            bundle = applicationInfo.metaData;
                        }
                        // A missing key counts as disabled.
                        if (bundle != null && applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            EventLogger autoAppLinkLogger = new EventLogger(settingsContext, null);
                            Bundle eventParams = new Bundle();

                            if (!SdkUtils.isAutoAppLinkSchemeSet()) {
                                eventParams.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }

                            // The warning parameter is built regardless, but the event is logged
                            // only when auto logging is on.
                            if (SettingsManager.isAutoLogEnabled()) {
                                autoAppLinkLogger.logEvent(eventParams, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    } catch (Throwable t) {
                        CrashGuard.handle(cls, t);
                    }
                }

                Context applicationContext = AppExecutors.getContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext().applicationContext");
                EventLogger flushLogger = new EventLogger(applicationContext, null);
                // The flush is guarded the same way, keyed on the logger instance.
                if (!CrashGuard.isCrashing(flushLogger)) {
                    try {
                        String tag = EventQueue.TAG;
                        EventQueue.flush(FlushReason.EXPLICIT);
                    } catch (Throwable t2) {
                        CrashGuard.handle(flushLogger, t2);
                    }
                }

                // This mode returns no value. Only its side effects matter.
                return null;

            case 3:
                return ((Loader) target).load();

            default:
                JsonFileStorage fileStorage = (JsonFileStorage) target;
                // Holds the storage object's monitor, so this read is serialized with other code
                // that locks the same instance.
                synchronized (fileStorage) {
                    // A missing file or malformed JSON yields null. Other IOExceptions propagate
                    // from call(). The stream is closed in every case.
                    try {
                        fileInputStream = fileStorage.context.openFileInput(fileStorage.fileName);
                        // The buffer is sized from available() and filled with one read, then
                        // decoded as UTF-8.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        JSONObject jsonObject = new JSONObject(new String(bytes, "UTF-8"));
                        return StoredContainer.fromJson(jsonObject);
                    } catch (JSONException | FileNotFoundException e) {
                        return null;
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
        }

    }
}
