package com.vallezo.informer.workmanagement;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vallezo.informer.util.ClasspathUtils;
import com.vallezo.informer.workmanagement.ui.LaunchActivity;
import com.vallezo.informer.workmanagement.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.server.StandInServer;

/**
 * The host's part of running the app under Robolectric, as a device would: the stand-in server on a
 * free port of this machine with the app's host setting pointed at it, the permissions granted, and the
 * activities the app starts created, resumed and finished in a task stack while the main looper runs, a
 * finished activity's result handed back to the activity that started it for one; the device's maps
 * module ({@link DeviceMap}), rear camera ({@link RearCamera}) and barcode decoder ({@link Decoder}).
 * The app itself (the manifest's IWMApplication, its service bound for real with
 * -Drobolectric.bindRealServices=true, its screens) runs unchanged. Tests run with {@link Runner}.
 */
public final class SignedInApp {
    private final StandInServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The first exception that no thread of the app caught, which on a device ends the app. */
    private volatile Throwable crash;

    private SignedInApp(StandInServer server) {
        this.server = server;
    }

    /** Starts the server and the app at LaunchActivity, and runs until the sign-in screen shows. */
    public static SignedInApp launch() throws Exception {
        SignedInApp app = new SignedInApp(StandInServer.start(0));
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (app.crash == null) {
                app.crash = e;
            }
        });
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("informer", Context.MODE_PRIVATE).edit()
                .putString("MaximoHost", "localhost").putInt("MaximoHostPort", app.server.port())
                // Not the long-poll thread (interval 0, the default): under this host it does not stop at
                // sign-out and outlives the test. With these values the queued poll stands down too, so
                // the tests see what the command responses bring, not what a later poll would.
                .putInt("IsInf_Polling_Interval", 1).putInt("IsInf_Polling_Timeout", 1).commit();
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        DeviceMap.install();
        RearCamera.install();
        app.open(new Intent(context, LaunchActivity.class));
        app.runUntil(() -> app.top() instanceof com.vallezo.informer.workmanagement.framework.IWMLoginActivity
                && app.top().findViewById(R.id.login_button).isEnabled());
        return app;
    }

    /** Launches, signs in as jdoe and runs through the initial load to the work-order list. */
    public static SignedInApp start() throws Exception {
        SignedInApp app = launch();
        app.signIn("jdoe", "secret");
        app.runUntil(() -> app.top() instanceof MainActivity && app.navController().getCurrentDestination() != null);
        return app;
    }

    /** Types the user and password into the sign-in screen and presses its button. */
    public void signIn(String user, String password) {
        Activity login = top();
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /** The texts that the top activity's window shows, in layout order. */
    public java.util.List<String> visibleTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown text view under the root whose text is this, or null. */
    public static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())
                && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(android.view.View view, java.util.List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public StandInServer server() {
        return server;
    }

    /** The activity on top of the task. */
    public Activity top() {
        return stack.peek().get();
    }

    public MainActivity main() {
        return (MainActivity) top();
    }

    public androidx.navigation.NavController navController() {
        return Navigation.findNavController(main(), R.id.container);
    }

    public void navigate(int destinationId, Bundle args) {
        navController().navigate(destinationId, args);
        idle();
    }

    /** The user leaves the top screen for another app and comes back to it. */
    public void reopenTop() {
        stack.peek().pause().stop().restart().resume();
        idle();
    }

    /** Runs the main looper and lets background work (network, database) proceed for a moment. */
    public void idle() {
        for (int i = 0; i < 5; i++) {
            step();
        }
    }

    /** Steps the app until the condition holds; fails after 60 s. */
    public void runUntil(Callable<Boolean> condition) throws Exception {
        long until = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("timed out; on top: " + (stack.isEmpty() ? null : top() + " showing " + visibleTexts()));
            }
            step();
        }
    }

    private void step() {
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        while (!stack.isEmpty() && top().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) {
                stack.peek().restart();
                returnResult(done);
                stack.peek().resume();
            }
        }
        ShadowActivity.IntentForResult next = nextStarted();
        // An intent without a component is the system's: a system screen (see systemScreen), or the
        // permission request dialog, left to the test.
        if (next != null && next.intent.getComponent() != null) {
            Activity caller = stack.isEmpty() ? null : top();
            open(next.intent);
            if (caller != null && next.requestCode >= 0) {
                resultRoutes.put(top(), new ResultRoute(caller, next));
            }
        } else if (next != null && next.requestCode >= 0 && !stack.isEmpty()
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
            systemScreen = new ResultRoute(top(), next);
        }
        if (!stack.isEmpty()) {
            RearCamera.createSurfaces(top().getWindow().getDecorView());
        }
        RearCamera.frame();
        startServices();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The device starts the services that the app asks for: the running client service gets the start
     * command, another one is created and started.
     */
    private static void startServices() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (next == null) {
            return;
        }
        Object client = ((IWMApplication) RuntimeEnvironment.getApplication()).getClient();
        try {
            if (client != null && client.getClass().getName().equals(next.getComponent().getClassName())) {
                ((android.app.Service) client).onStartCommand(next, 0, 0);
            } else {
                Robolectric.buildService(Class.forName(next.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), next).create().startCommand(0, 0);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's Google Play services: present and up to date. */
    @org.robolectric.annotation.Implements(com.google.android.gms.common.GoogleApiAvailability.class)
    public static class PlayServices {
        @org.robolectric.annotation.Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return com.google.android.gms.common.ConnectionResult.SUCCESS;
        }

        /** Its package, up to date and allowed to send the app its messages, as firebase-iid checks. */
        public static void install() {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            gms.versionCode = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.google_play_services_version);
            gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
            gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        }
    }

    /**
     * Google Play services answering Firebase's token requests: firebase-iid hands each to Play
     * services through play-services-cloud-messaging's Rpc, and gets the app's token back.
     */
    @Implements(com.google.android.gms.cloudmessaging.Rpc.class)
    public static class PlayServicesTokens {
        @Implementation
        protected com.google.android.gms.tasks.Task<Bundle> send(Bundle request) {
            Bundle reply = new Bundle();
            reply.putString("registration_id", java.util.UUID.randomUUID().toString());
            return com.google.android.gms.tasks.Tasks.forResult(reply);
        }
    }

    /**
     * No network beyond this machine: Firebase's installations client finds no connection, as on a
     * device offline (firebase-iid then asks Play services for its token without the installation's).
     */
    @Implements(com.google.firebase.installations.remote.FirebaseInstallationServiceClient.class)
    public static class Offline {
        @Implementation
        protected java.net.HttpURLConnection openHttpURLConnection(java.net.URL url, String apiKey)
                throws com.google.firebase.installations.FirebaseInstallationsException {
            throw new com.google.firebase.installations.FirebaseInstallationsException("no network",
                    com.google.firebase.installations.FirebaseInstallationsException.Status.UNAVAILABLE);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // Activity results, as a device's task hands them back.
    private final java.util.Map<Activity, ResultRoute> resultRoutes = new java.util.HashMap<>();
    private ResultRoute systemScreen;

    /** An activity (or system screen) started for a result, and the activity that started it. */
    private static final class ResultRoute {
        final Activity caller;
        final ShadowActivity.IntentForResult request;

        ResultRoute(Activity caller, ShadowActivity.IntentForResult request) {
            this.caller = caller;
            this.request = request;
        }

        void deliver(int resultCode, Intent data) {
            shadowOf(caller).receiveResult(request.intent, resultCode, data);
        }
    }

    /**
     * The next activity the app started, with its request code. The plain list of started activities
     * (which tests may read) is kept in step.
     */
    private static ShadowActivity.IntentForResult nextStarted() {
        org.robolectric.shadows.ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
        ShadowActivity.IntentForResult next = started.getNextStartedActivityForResult();
        if (next != null && started.peekNextStartedActivity() == next.intent) {
            started.getNextStartedActivity();
        }
        return next;
    }

    /** The finished activity's result goes to the activity that started it for one, before that resumes. */
    private void returnResult(Activity done) {
        ResultRoute route = resultRoutes.remove(done);
        if (route != null && route.caller == top()) {
            route.deliver(shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    /**
     * The intent of the system screen (the camera app, a document picker) that the app started for a
     * result and that the user is on, or null.
     */
    public Intent systemScreen() {
        return systemScreen == null ? null : systemScreen.request.intent;
    }

    /** The user leaves the system screen with this result, which goes back to the activity that started it. */
    public void finishSystemScreen(int resultCode, Intent data) {
        ResultRoute route = systemScreen;
        systemScreen = null;
        route.deliver(resultCode, data);
        idle();
    }

    /** Signs out, closes the screens and stops the server. */
    public void stop() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            ((IWMApplication) RuntimeEnvironment.getApplication()).getClient().logout();
        } catch (Exception ignored) {
            // already signed out
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * A device lists the app's classes from its dex files; this host has none, so the list comes from
     * the build's classes folder.
     */
    private static void seedClassNames() throws IOException {
        Path root = new File("target/classes").toPath();
        try (Stream<Path> files = Files.walk(root)) {
            setStatic(ClasspathUtils.class.getName(), "allClassNames", files.map(f -> root.relativize(f).toString())
                    .filter(n -> n.endsWith(".class") && !n.contains("$"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList()));
        }
    }

    /**
     * The runner of the tests that run the app: before each test's application is created, the
     * sandbox is given what a new process holds, and the manifest's content providers are created.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /** The device's Play services, fingerprint sensor, camera and barcode decoder; no network. */
        @Override
        protected Class<?>[] getExtraShadows(FrameworkMethod method) {
            return Stream.concat(Stream.of(super.getExtraShadows(method)),
                    Stream.of(PlayServices.class, PlayServicesTokens.class, Offline.class, FingerprintSensor.class,
                            RearCamera.class, Decoder.class)).toArray(Class<?>[]::new);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method bootstrapped)
                throws Throwable {
            sandbox.getRobolectricClassLoader().loadClass(SignedInApp.class.getName())
                    .getDeclaredMethod("newProcess").invoke(null);
            // A device creates the manifest's content providers before the application's onCreate.
            Object environment = ((org.robolectric.internal.AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrapped);
            sandbox.getRobolectricClassLoader().loadClass(PlayServices.class.getName()).getDeclaredMethod("install").invoke(null);
        }
    }

    /** No singletons of an earlier test's application, and the app's class list (see seedClassNames). */
    public static void newProcess() throws IOException {
        seedClassNames();
        for (String singleton : new String[] {"com.vallezo.informer.Configuration.singleton",
                "com.vallezo.informer.logging.LogManager.singleton", "com.vallezo.informer.event.EventManager.singleton",
                "com.vallezo.informer.service.InformerConnectionConfig.sGlobalInstance",
                "com.vallezo.informer.service.xml.AnnotatedContentConfig.singleton",
                "com.vallezo.informer.data.PlatformHelper.clientService",
                "androidx.localbroadcastmanager.content.LocalBroadcastManager.mInstance"}) {
            int dot = singleton.lastIndexOf('.');
            setStatic(singleton.substring(0, dot), singleton.substring(dot + 1), null);
        }
        setStatic("com.vallezo.informer.InformerConfigUtil", "classes", new java.util.ArrayList<Class<?>>());
        // ORMLite's helper holds the previous test's database (its last user and stored account).
        String helpers = "com.j256.ormlite.android.apptools.OpenHelperManager";
        setStatic(helpers, "helper", null);
        setStatic(helpers, "helperClass", null);
        setStatic(helpers, "instanceCount", 0);
        setStatic(helpers, "wasClosed", false);
        // Firebase's apps and firebase-iid's token store hold an earlier test's application (before the first
        // test there are none, nor the main looper that Firebase's classes need).
        if (Looper.getMainLooper() != null) {
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            com.google.firebase.iid.FirebaseInstanceId.clearInstancesForTest();
        }
        AndroidKeyStore.install();
        FingerprintSensor.waiting = null;
        // FileProvider keeps each authority's roots, which lie in the previous test's data folder.
        setStatic("androidx.core.content.FileProvider", "sCache", new java.util.HashMap<>());
        String app = "com.vallezo.informer.InformerApplication";
        setStatic(app, "requiresAuthentication", true);
        for (String flag : new String[] {"credentialsInvalid", "accountBlocked", "deviceWipe", "markedForShutdown",
                "launchLoginOnShutdown"}) {
            setStatic(app, flag, false);
        }
    }

    /**
     * The device's fingerprint sensor (the platform BiometricPrompt that androidx.biometric opens on this
     * SDK; Robolectric's BiometricManager already reports an enrolled sensor): the prompt waits for a
     * finger, see {@link #touchFingerprint}. Robolectric's own shadow of the prompt drops the crypto object.
     */
    @org.robolectric.annotation.Implements(android.hardware.biometrics.BiometricPrompt.class)
    public static class FingerprintSensor {
        private static volatile java.util.function.Consumer<Boolean> waiting;

        @org.robolectric.annotation.Implementation
        protected void authenticate(android.hardware.biometrics.BiometricPrompt.CryptoObject crypto,
                android.os.CancellationSignal cancel, java.util.concurrent.Executor executor,
                android.hardware.biometrics.BiometricPrompt.AuthenticationCallback callback) {
            waiting = enrolled -> {
                if (!enrolled) {
                    executor.execute(callback::onAuthenticationFailed);
                    return;
                }
                waiting = null;
                executor.execute(() -> callback.onAuthenticationSucceeded(
                        org.robolectric.util.ReflectionHelpers.callConstructor(android.hardware.biometrics.BiometricPrompt.AuthenticationResult.class,
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(
                                android.hardware.biometrics.BiometricPrompt.CryptoObject.class, crypto),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class,
                                android.hardware.biometrics.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))));
            };
            cancel.setOnCancelListener(() -> waiting = null);
        }
    }

    /**
     * A finger on the sensor once the app's prompt waits for one: the enrolled finger authenticates and
     * closes the prompt; another is rejected and the prompt goes on waiting.
     */
    public void touchFingerprint(boolean enrolled) throws Exception {
        runUntil(() -> FingerprintSensor.waiting != null);
        FingerprintSensor.waiting.accept(enrolled);
        idle();
    }

    /**
     * The device's keystore, as a provider under its name: AES keys made by its KeyGenerator for a
     * KeyGenParameterSpec's alias, kept in memory for the run and handed out by its KeyStore. Each
     * test's device starts with an empty one.
     */
    public static final class AndroidKeyStore extends java.security.Provider {
        private static final java.util.Map<String, java.security.Key> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

        private AndroidKeyStore() {
            super("AndroidKeyStore", "1.0", "the host's stand-in of the device keystore");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        static void install() {
            KEYS.clear();
            java.security.Security.removeProvider("AndroidKeyStore");
            java.security.Security.addProvider(new AndroidKeyStore());
        }

        public static final class Generator extends javax.crypto.KeyGeneratorSpi {
            private android.security.keystore.KeyGenParameterSpec spec;

            @Override
            protected void engineInit(java.security.spec.AlgorithmParameterSpec params, java.security.SecureRandom random) {
                spec = (android.security.keystore.KeyGenParameterSpec) params;
            }

            @Override
            protected void engineInit(java.security.SecureRandom random) {
                throw new IllegalStateException("a KeyGenParameterSpec is required");
            }

            @Override
            protected void engineInit(int keySize, java.security.SecureRandom random) {
                engineInit(random);
            }

            @Override
            protected javax.crypto.SecretKey engineGenerateKey() {
                byte[] bytes = new byte[spec.getKeySize() / 8];
                new java.security.SecureRandom().nextBytes(bytes);
                javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(bytes, "AES");
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            }
        }

        /** The keys by alias; certificates, saving and loading from a stream are not kept. */
        public static final class Store extends java.security.KeyStoreSpi {
            @Override
            public java.security.Key engineGetKey(String alias, char[] password) {
                return KEYS.get(alias);
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public void engineSetKeyEntry(String alias, java.security.Key key, char[] password,
                    java.security.cert.Certificate[] chain) {
                KEYS.put(alias, key);
            }

            @Override
            public void engineDeleteEntry(String alias) {
                KEYS.remove(alias);
            }

            @Override
            public java.util.Enumeration<String> engineAliases() {
                return java.util.Collections.enumeration(KEYS.keySet());
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public void engineLoad(java.io.InputStream stream, char[] password) {
            }

            @Override
            public java.util.Date engineGetCreationDate(String alias) {
                return null;
            }

            @Override
            public java.security.cert.Certificate[] engineGetCertificateChain(String alias) {
                return null;
            }

            @Override
            public java.security.cert.Certificate engineGetCertificate(String alias) {
                return null;
            }

            @Override
            public String engineGetCertificateAlias(java.security.cert.Certificate cert) {
                return null;
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineStore(java.io.OutputStream stream, char[] password) {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The map that the app's last map fragment shows. */
    public DeviceMap map() {
        return DeviceMap.last;
    }

    /**
     * The device's maps module (on a device, the one Google Play services loads for play-services-maps).
     * The library asks it for its delegates, and each is a recording stand-in made with Proxy over the
     * library's own delegate interface: a map keeps its markers, camera and listeners and answers
     * getMapAsync, so that the app's onMapReady, its clustering and its listeners run. The test taps
     * markers and info windows and zooms through it, as a user on the map.
     */
    public static final class DeviceMap {
        private static volatile DeviceMap last;
        private final java.util.Map<Object, java.util.Map<String, Object>> values =
                java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());
        private final java.util.List<Object> markers = new java.util.concurrent.CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private Object map;
        private volatile android.view.View view;
        private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);

        /** The module goes where the library keeps the creator it loaded. */
        static void install() throws ReflectiveOperationException {
            Field creator = Class.forName("com.google.android.gms.maps.internal.zzbz").getDeclaredField("zzcl");
            creator.setAccessible(true);
            creator.set(null, new DeviceMap().stand(creator.getType()));
            last = null;
        }

        /** The titles of the markers on the map, "" for one without (a cluster's). */
        public java.util.List<String> titles() {
            java.util.List<String> titles = new java.util.ArrayList<>();
            for (Object marker : markers) {
                Object title = values.get(marker).get("Title");
                titles.add(title == null ? "" : title.toString());
            }
            return titles;
        }

        /** The user taps the marker with the title. */
        public void tap(String title) throws ReflectiveOperationException {
            fire("OnMarkerClickListener", marker(title));
        }

        /** The user taps the info window of the marker with the title. */
        public void tapInfoWindow(String title) throws ReflectiveOperationException {
            fire("OnInfoWindowClickListener", marker(title));
        }

        /** The user zooms the map to the level, and the camera comes to rest there. */
        public void zoomTo(float zoom) throws ReflectiveOperationException {
            camera = new CameraPosition(camera.target, zoom, 0, 0);
            fire("OnCameraIdleListener");
        }

        private Object marker(String title) {
            return markers.get(titles().indexOf(title));
        }

        /** Calls the listener that the app set on the map under this name. */
        private void fire(String listener, Object... args) throws ReflectiveOperationException {
            Object set = values.get(map).get(listener);
            for (Method setter : IGoogleMapDelegate.class.getMethods()) {
                if (set != null && setter.getName().equals("set" + listener)) {
                    setter.getParameterTypes()[0].getDeclaredMethods()[0].invoke(set, args);
                }
            }
        }

        private Object stand(Class<?> type) {
            Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this::answer);
            values.put(proxy, java.util.Collections.synchronizedMap(new java.util.HashMap<>()));
            return proxy;
        }

        private Object answer(Object self, Method method, Object[] given) throws ReflectiveOperationException {
            Object[] args = given == null ? new Object[0] : given;
            java.util.Map<String, Object> state = values.get(self);
            String name = method.getName();
            Class<?> returns = method.getReturnType();
            if (returns == IMapFragmentDelegate.class) {
                last = new DeviceMap();
                return last.stand(returns);
            }
            switch (name) {
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return "stand-in " + method.getDeclaringClass().getName();
                case "onCreateView":
                    view = new android.widget.FrameLayout(
                            ((android.view.LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext());
                    return ObjectWrapper.wrap(view);
                case "getMapAsync":
                    Method ready = method.getParameterTypes()[0].getDeclaredMethods()[0];
                    Object mapDelegate = map();
                    main.post(() -> {
                        try {
                            ready.invoke(args[0], mapDelegate);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "addMarker":
                    MarkerOptions options = (MarkerOptions) args[0];
                    Object marker = stand(returns);
                    values.get(marker).put("Position", options.getPosition());
                    values.get(marker).put("Title", options.getTitle());
                    values.get(marker).put("Visible", options.isVisible());
                    markers.add(marker);
                    return marker;
                case "remove":
                    markers.remove(self);
                    return null;
                case "clear":
                    markers.clear();
                    return null;
                case "moveCamera":
                case "animateCamera":
                    moveTo((Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                case "getCameraPosition":
                    return camera;
                case "getVisibleRegion":
                    return visibleRegion();
                default:
                    break;
            }
            if (name.startsWith("set") && args.length == 1) {
                state.put(name.substring(3), args[0]);
                return returns == boolean.class ? Boolean.TRUE : null;
            }
            String property = name.substring(name.startsWith("is") ? 2 : 3);
            if (args.length == 0 && (name.startsWith("get") || name.startsWith("is")) && state.get(property) != null) {
                return state.get(property);
            }
            if (returns == IObjectWrapper.class) {
                // A camera update or a bitmap descriptor: the call that made it.
                Object[] call = java.util.Arrays.copyOf(new Object[] {name}, args.length + 1);
                System.arraycopy(args, 0, call, 1, args.length);
                return ObjectWrapper.wrap(call);
            }
            if (android.os.IInterface.class.isAssignableFrom(returns)) {
                return stand(returns);
            }
            if (name.startsWith("zz") && returns == boolean.class && args.length == 1) {
                return self == args[0];
            }
            if (name.startsWith("zz") && returns == int.class && args.length == 0) {
                return System.identityHashCode(self);
            }
            return returns.isPrimitive() && returns != void.class ? java.lang.reflect.Array.get(
                    java.lang.reflect.Array.newInstance(returns, 1), 0) : null;
        }

        private synchronized Object map() {
            if (map == null) {
                map = stand(IGoogleMapDelegate.class);
            }
            return map;
        }

        /** Moves the camera to fit the bounds in the size less the padding, as the map does; then it rests. */
        private void moveTo(Object[] update) {
            if (!"newLatLngBoundsWithSize".equals(update[0])) {
                throw new UnsupportedOperationException("the stand-in map moves to bounds with a size only, not " + update[0]);
            }
            LatLngBounds bounds = (LatLngBounds) update[1];
            int padding = (Integer) update[4];
            double left = x(bounds.southwest.longitude);
            double right = x(bounds.northeast.longitude);
            double top = y(bounds.northeast.latitude);
            double bottom = y(bounds.southwest.latitude);
            double scale = Math.min(((Integer) update[2] - 2 * padding) / (right - left),
                    ((Integer) update[3] - 2 * padding) / (bottom - top)) / density() / 256;
            float zoom = (float) Math.max(2, Math.min(21, Math.log(scale) / Math.log(2)));
            camera = new CameraPosition(new LatLng(latitude((top + bottom) / 2), longitude((left + right) / 2)), zoom, 0, 0);
            main.post(() -> {
                try {
                    fire("OnCameraIdleListener");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        /** What the map's view shows around the camera's target at its zoom. */
        private VisibleRegion visibleRegion() {
            android.util.DisplayMetrics display = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            android.view.View shown = view;
            double scale = 256 * Math.pow(2, camera.zoom) * density();
            double halfWidth = (shown != null && shown.getWidth() > 0 ? shown.getWidth() : display.widthPixels) / scale / 2;
            double halfHeight = (shown != null && shown.getHeight() > 0 ? shown.getHeight() : display.heightPixels) / scale / 2;
            double x = x(camera.target.longitude);
            double y = y(camera.target.latitude);
            LatLng nearLeft = new LatLng(latitude(y + halfHeight), longitude(x - halfWidth));
            LatLng nearRight = new LatLng(latitude(y + halfHeight), longitude(x + halfWidth));
            LatLng farLeft = new LatLng(latitude(y - halfHeight), longitude(x - halfWidth));
            LatLng farRight = new LatLng(latitude(y - halfHeight), longitude(x + halfWidth));
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
        }

        private static float density() {
            return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        }

        /** Web Mercator: the world is 1 wide and 1 high, x from the west, y from the north. */
        private static double x(double longitude) {
            return (longitude + 180) / 360;
        }

        private static double y(double latitude) {
            double sin = Math.sin(Math.toRadians(latitude));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        private static double longitude(double x) {
            return x * 360 - 180;
        }

        private static double latitude(double y) {
            return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        }
    }

    /** Puts a code (a QR code of the text) in front of the device's camera, or nothing (null). */
    public void showToCamera(String code) {
        RearCamera.scene = code;
    }

    /**
     * The device's rear camera (Robolectric's camera, listed as facing back): the window creates the
     * surface of a shown SurfaceView, and while the camera previews, each buffer the app queues is filled
     * with a frame of what is in front of it (a QR code of the text from showToCamera, on white).
     */
    @Implements(Camera.class)
    public static class RearCamera extends ShadowCamera {
        private static volatile String scene;
        private static volatile RearCamera previewing;
        private static final java.util.Set<android.view.SurfaceHolder> surfaces =
                java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
        private int filled;

        static void install() {
            Camera.CameraInfo rear = new Camera.CameraInfo();
            rear.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, rear);
            scene = null;
            previewing = null;
        }

        @Override
        @Implementation
        protected void startPreview() {
            super.startPreview();
            previewing = this;
        }

        static void createSurfaces(android.view.View view) {
            if (view instanceof android.view.SurfaceView && view.isShown()
                    && surfaces.add(((android.view.SurfaceView) view).getHolder())) {
                android.view.SurfaceHolder holder = ((android.view.SurfaceView) view).getHolder();
                for (android.view.SurfaceHolder.Callback callback
                        : new java.util.ArrayList<>(((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks())) {
                    callback.surfaceCreated(holder);
                }
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    createSurfaces(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }

        static void frame() {
            RearCamera camera = previewing;
            if (camera == null || !camera.isPreviewing() || camera.isReleased()
                    || camera.getAddedCallbackBuffers().size() <= camera.filled) {
                return;
            }
            byte[] buffer = camera.getAddedCallbackBuffers().get(camera.filled++);
            Camera.Size size = camera.getParameters().getPreviewSize();
            java.util.Arrays.fill(buffer, 0, size.width * size.height, (byte) 255);
            java.util.Arrays.fill(buffer, size.width * size.height, buffer.length, (byte) 128);
            String code = scene;
            if (code != null) {
                try {
                    BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
                    int left = (size.width - qr.getWidth()) / 2;
                    int top = (size.height - qr.getHeight()) / 2;
                    for (int y = 0; y < qr.getHeight(); y++) {
                        for (int x = 0; x < qr.getWidth(); x++) {
                            if (qr.get(x, y)) {
                                buffer[(top + y) * size.width + left + x] = 0;
                            }
                        }
                    }
                } catch (WriterException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            camera.invokePreviewCallback(buffer);
        }
    }

    /**
     * The device's barcode decoder in place of Google Play services' (not here): reads the codes in
     * a frame's grey image with ZXing.
     */
    @Implements(BarcodeDetector.class)
    public static class Decoder {
        @Implementation
        protected boolean isOperational() {
            return true;
        }

        @Implementation
        protected SparseArray<Barcode> detect(Frame frame) {
            int width = frame.getMetadata().getWidth();
            int height = frame.getMetadata().getHeight();
            byte[] grey = new byte[width * height];
            frame.getGrayscaleImageData().duplicate().rewind().get(grey);
            SparseArray<Barcode> found = new SparseArray<>();
            try {
                Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false))));
                Barcode barcode = new Barcode();
                barcode.rawValue = read.getText();
                barcode.displayValue = read.getText();
                barcode.format = Barcode.QR_CODE;
                found.append(0, barcode);
            } catch (NotFoundException e) {
                // no code in front of the camera
            }
            return found;
        }
    }
}
