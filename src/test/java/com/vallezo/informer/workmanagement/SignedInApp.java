package com.vallezo.informer.workmanagement;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.vallezo.informer.util.ClasspathUtils;
import com.vallezo.informer.workmanagement.ui.LaunchActivity;
import com.vallezo.informer.workmanagement.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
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
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The host's part of running the app under Robolectric, as a device would: the stand-in server on a
 * free port of this machine with the app's host setting pointed at it, the permissions granted, and the
 * activities the app starts created, resumed and finished in a task stack while the main looper runs.
 * The app itself (the manifest's IWMApplication, its service bound for real with
 * -Drobolectric.bindRealServices=true, its screens) runs unchanged. Tests run with {@link Runner}.
 */
public final class SignedInApp {
    private final StandInServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private SignedInApp(StandInServer server) {
        this.server = server;
    }

    /** Starts the server and the app at LaunchActivity, and runs until the sign-in screen shows. */
    public static SignedInApp launch() throws Exception {
        SignedInApp app = new SignedInApp(StandInServer.start(0));
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("informer", Context.MODE_PRIVATE).edit()
                .putString("MaximoHost", "localhost").putInt("MaximoHostPort", app.server.port())
                // Not the long-poll thread (interval 0, the default): under this host it does not stop at
                // sign-out and outlives the test. With these values the queued poll stands down too, so
                // the tests see what the command responses bring, not what a later poll would.
                .putInt("IsInf_Polling_Interval", 1).putInt("IsInf_Polling_Timeout", 1).commit();
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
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
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without a component is the system's (the permission request dialog): left to the test.
        if (next != null && next.getComponent() != null) {
            open(next);
        }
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

    /** Signs out, closes the screens and stops the server. */
    public void stop() {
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

        /** The device's Play services and fingerprint sensor. */
        @Override
        protected Class<?>[] getExtraShadows(FrameworkMethod method) {
            return Stream.concat(Stream.of(super.getExtraShadows(method)), Stream.of(PlayServices.class, FingerprintSensor.class))
                    .toArray(Class<?>[]::new);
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
}
