/*
 * Runs the screen shown while the initial data load is in progress. It finishes with RESULT_OK
 * when the client reports the load complete. That check is made on every resume, so a load that
 * finished while the screen was paused still ends it. Three broadcast receivers and a handler are
 * registered in onCreate and removed in onDestroy. A failure or disconnect broadcast calls abort.
 * abort sets initFailed, logs the client out, uploads device attributes and the log through a soft
 * login, and then shows a dialog. From that dialog the user can go back or share the zipped log
 * files through a chooser. Every RxJava subscription goes into one CompositeDisposable, which
 * onDestroy clears.
 */
package com.vallezo.informer.tools.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.MimeTypes;
import com.vallezo.informer.service.ConnectionConfig;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.SoftLoginInterface;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.provider.InformerToolsFileProvider;
import com.vallezo.informer.util.IOUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;

public class InitialLoadActivity extends Activity{
    public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    /**
     * Request code for the share chooser. onActivityResult matches it to finish the activity once
     * the chooser returns.
     */
    private static final int REQUEST_CODE_SHARE = 0;
    /**
     * Holds every subscription the activity starts, including the one-item show and dismiss flows
     * added by getDialogDisplayingTransformer. onDestroy clears it, which disposes them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static final String EXTRA_CATALOG_TITLES = "CatalogTitlesBundle";
    public static final String EXTRA_NOTIFICATION_TITLE = "NotificationTitle";
    /**
     * Stays null until the client flow in onCreate emits. abort passes it to softLogin as it
     * stands at that moment.
     */
    ConnectionConfig connectionConfig = null;

    //Tracking variables, used to measure how long it took to load the data:
    long loadStart;
    /**
     * Set only in finishIfComplete, just before finishing with RESULT_OK. loadStart is set in
     * onCreate.
     */
    long loadFinish;

    /**
     * Built in onCreate with this activity and registered as an event listener next to the three
     * receivers.
     */
    InitialLoadHandler ilh = null;

    BroadcastReceiver2 networkReceiver = new NetworkReceiver();
    BroadcastReceiver2 catalogErrorReceiver = new CatalogErrorReceiver();
    BroadcastReceiver2 failReceiver = new FailReceiver();

    /**
     * Maps catalog mxnames to display titles from the launching intent. It stays null when no such
     * extra was passed.
     */
    Bundle titles;
    String notificationTitle;
    /**
     * Set first thing in abort. Each receiver returns early once it is true, so later failure
     * broadcasts do not start another abort.
     */
    boolean initFailed = false;

    /**
     * Reads the authority that the app manifest declares for InformerToolsFileProvider. It throws
     * NameNotFoundException when that provider is not declared.
     */
    private static String getAuthority(final Context context) throws PackageManager.NameNotFoundException {
        final Context appContext = context.getApplicationContext();
        ComponentName cn = new ComponentName(appContext, InformerToolsFileProvider.class.getName());
        final PackageManager packageManager = appContext.getPackageManager();
        ProviderInfo providerInfo = packageManager.getProviderInfo(cn, 0);
        return providerInfo.authority;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Remove the title bar from the window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_load);

        ilh = new InitialLoadHandler(this);

        //Start the timer:
        loadStart = System.currentTimeMillis();
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Without extras, titles and notificationTitle stay null, and getCatalogTitle and
        // getNotificationTitle fall back to their defaults.
        if(b != null){
            titles = b.getBundle(EXTRA_CATALOG_TITLES);
            notificationTitle = b.getString(EXTRA_NOTIFICATION_TITLE);
        }

        // If one getIntentFilter throws, the registrations after it do not run. Those receivers
        // stay unregistered, and only a log line and a toast report it.
        try {
            EventUtils.registerListener(this, ilh);
            EventUtils.registerListener(this, catalogErrorReceiver);
            EventUtils.registerListener(this, networkReceiver);
            EventUtils.registerListener(this, failReceiver);
        }
        catch (IntentFilter.MalformedMimeTypeException e){
            LOGGER.error("Failed to register one or more event receivers");
            Toast.makeText(this, "ERROR: Event registration failed", Toast.LENGTH_LONG).show();
        }

        // softLogin in abort() sends the device attributes and log with this connection config.
        disposables.add(getClientFlow().subscribe(client->{
            // The flow has no scheduler, so getInstanceOrThrow runs and this field is set
            // synchronously inside onCreate. An exception here, including a failed cast, goes to
            // the error consumer and leaves the field null.
            connectionConfig = ((InformerClientService) client).currentConnectionConfig;
        },(err)->LOGGER.error("Failed to obtain the client connection config", err)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState){
        // The framework calls this overload only for activities whose persistableMode is
        // persistAcrossReboots, and it goes on to the onCreate above, which sets connectionConfig.
        super.onCreate(savedInstanceState, persistentState);
    }

    //When the activity is resumed, check to see if the initial load has already completed
    @Override
    public void onResume() {
        super.onResume();

        //Keep the device awake:
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Check to see if the initial load completed while we were paused and handle it:
        finishIfComplete();
    }

    /**
    * Check whether the initial load has completed and, if so, finish this activity with
    * a successful result
    */
    public void finishIfComplete(){
        // The check runs on the io scheduler and is moved to the main thread before setResult and
        // finish. The isFinishing guard keeps a late true result from acting on an activity that
        // is already finishing, for example after abort's go back.
        disposables.add(catalogSyncCheckFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result->{
                    if(result && !isFinishing()){
                        loadFinish = System.currentTimeMillis();
                        setResult(RESULT_OK);
                        finish();
                    }
                },(err)->{
                    Constants.INFORMER_APP_LOGGER.error("Error when attempting to check Catalog sync state", err);
                }));
    }


    /**
     * Emits one Boolean from InformerClient.initialLoadComplete, with both the client lookup and
     * the check on io threads. A failure in getInstanceOrThrow arrives as onError rather than
     * false.
     */
    public Flowable<Boolean> catalogSyncCheckFlow(){
        return getClientFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(InformerClient::initialLoadComplete);
    }

    /**
     * Returns the mapped title, or the mxname itself when titles is null or has no entry. With
     * titles {"A":"Assets"}, "A" gives "Assets" and "B" gives "B".
     */
    public String getCatalogTitle(String mxname){
        //Make sure we have a bundle available to us:
        String ret = mxname;
        if(titles != null){
            String catTitle = titles.getString(mxname);
            if(catTitle != null){
                ret = catTitle;
            }
        }
        return ret;
    }

    /**
     * Retrieve the title to attach to progress notifications for the initial load process.
     * @return the title passed in the intent extras, or the default notification title
     */
    public String getNotificationTitle(){
        // An empty extra is treated like a missing one, so "" also yields the default string
        // resource.
        if(notificationTitle == null || notificationTitle.isEmpty()){
            return getString(R.string.initialload_default_notification_title);
        }else{
            return notificationTitle;
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Each removal pairs with a registration in onCreate. After these, clearing disposables
        // cancels pending work, including queued dialog show and dismiss calls.
        EventUtils.removeListener(this, ilh);
        EventUtils.removeListener(this, catalogErrorReceiver);
        EventUtils.removeListener(this, networkReceiver);
        EventUtils.removeListener(this, failReceiver);
        disposables.clear();
    }

    /**
     * Merges msg and err into one text. When both are present, err.toString() is appended after a
     * newline, so "Load failed" with IOException("timeout") becomes "Load
     * failed\njava.io.IOException: timeout". When only err is present, its localized message is
     * used, which may be null. When neither is present, the unspecified-error string is used.
     */
    protected void abort(String msg, Throwable err){
        if(msg != null && err != null){
            msg += "\n"+err;
        }else if(err != null){
            msg = err.getLocalizedMessage();
        }else if(msg == null){
            msg = getString(R.string.initialload_error_unspecified);
        }
        abort(msg);
    }

    /**
     * Shows the dialog when the wrapped flow is subscribed and dismisses it on completion or
     * error. Each action is posted to the main thread through a one-item flow, so the source may
     * run on any thread. The dialog is held weakly, and once the reference is cleared the action
     * is skipped.
     */
    protected <T> FlowableTransformer<T, T> getDialogDisplayingTransformer(Dialog dialog){

        WeakReference<Dialog> dialogRef = new WeakReference<>(dialog);

        return (s)-> s
            //Show the dialog when subscribed to:
            .doOnSubscribe((d)-> disposables.add(Flowable.<WeakReference<Dialog>>just(dialogRef).observeOn(AndroidSchedulers.mainThread())
                .subscribe((ref)-> {
                            Dialog d2 = ref.get();
                            if(d2 != null){
                                d2.show();
                            }
                        })
                )
            )
            //Dismiss the dialog when completed:
            .doOnComplete(()-> disposables.add(Flowable.<WeakReference<Dialog>>just(dialogRef).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((ref)-> {
                        Dialog d2 = ref.get();
                        if(d2 != null){
                            d2.dismiss();
                        }
                    })
                )
            )
            //Dismiss the dialog when an error is encountered:
            .doOnError((e)-> disposables.add(Flowable.<WeakReference<Dialog>>just(dialogRef).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((ref)-> {
                        Dialog d2 = ref.get();
                        if(d2 != null){
                            d2.dismiss();
                        }
                    })
                )
            )
            ;
    }

    /**
     * Starts two independent flows with no ordering between them. One logs the client out on an io
     * thread. The other shows the sign-out dialog, uploads diagnostics through a soft login and
     * then shows the failure dialog.
     */
    protected void abort(String msg){
        initFailed = true;
        disposables.add(
                getClientFlow()
                    .subscribeOn(Schedulers.io())
                        .map((client)-> {
                                    client.logout();
                                    return client;
                                }
                        )
                       .subscribe((client)->LOGGER.info(
                               "Logged out following observation of Initial Load error"
                       ),(err)->LOGGER.error(
                               "Failed to log out following observation of Initial Load error", err
                       ))
        );

        // Non-cancellable indeterminate progress dialog. getDialogDisplayingTransformer shows it
        // and dismisses it around the upload flow.
        ProgressDialog signoutDialog = new ProgressDialog(this);
        signoutDialog.setTitle(R.string.initialload_signout_title);
        signoutDialog.setMessage(getString(R.string.initialload_signout));
        signoutDialog.setIndeterminate(true);
        signoutDialog.setCancelable(false);

        Context c = this;
        // subscribeOn(io) moves the client lookup off the main thread, and the upload runs in
        // flatMap on io. An upload exception becomes false, so the failure dialog still appears.
        // Only a failed client lookup reaches the error consumer, which logs and shows no dialog.
        disposables.add(
                getClientFlow()
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(getDialogDisplayingTransformer(signoutDialog))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap((client)->{
                            // try-with-resources closes the soft login session after both sends,
                            // and also when either of them throws.
                            try(SoftLoginInterface ssli = client.softLogin(connectionConfig)){
                                ssli.sendDeviceAttributes();
                                ssli.sendLog();
                                return Flowable.just(true);

                            }catch(Exception e){
                                LOGGER.error("Failed to upload logs", e);
                                return Flowable.just(false);
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((b)-> {
                                    // The message is the caller's text, a blank line, the success
                                    // or failure line for the upload, another blank line, and then
                                    // a hint about sharing that matches the upload outcome.
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(msg).append(System.lineSeparator()).append(System.lineSeparator());
                                    if(b){
                                        sb.append(getString(R.string.diag_upload_success)).append(System.lineSeparator()).append(System.lineSeparator());
                                        sb.append(getString(R.string.log_share_also));
                                    }else{
                                        sb.append(getString(R.string.diag_upload_fail)).append(System.lineSeparator()).append(System.lineSeparator());
                                        sb.append(getString(R.string.log_share_instead));
                                    }
                                    String message = sb.toString();
                                    // The dialog cannot be cancelled, so the user must pick a
                                    // button. Go back finishes; share logs finishes once the logs are sent.
                                    new AlertDialog.Builder(c)
                                            .setTitle(R.string.initialload_failed_title)
                                            .setMessage(message)
                                            .setPositiveButton(R.string.log_share,(DialogInterface dialog, int which)->
                                                    emailLogsThenFinish()
                                            )
                                            .setNegativeButton(R.string.go_back, (DialogInterface dialog, int which)->
                                                    finish()
                                            )
                                            .setCancelable(false).show();
                                },(err)->LOGGER.error("Failed to upload logs", err)
                        )
        );
    }

    /**
     * Each subscription calls getInstanceOrThrow afresh, on whatever thread the subscription
     * happens. An exception it throws becomes onError.
     */
    private Flowable<InformerClient>getClientFlow(){
        return Flowable.fromCallable(()->InformerClient.getInstanceOrThrow(this));
    }

    /**
     * Shows a progress dialog, collects the log file list on io, zips the files on the computation
     * scheduler into the cache's logs folder, then offers the zip through a share chooser on the
     * main thread. Each path ends the activity: returning from the chooser, the no-receiver
     * dialog, or the failure dialog.
     */
    private void emailLogsThenFinish(){
        ProgressDialog signoutDialog = new ProgressDialog(this);
        signoutDialog.setTitle(R.string.log_share_progress_title);
        signoutDialog.setMessage(getString(R.string.log_share_progress_message));
        signoutDialog.setIndeterminate(true);
        signoutDialog.setCancelable(false);

        Context c = this;

        disposables.add(
                getClientFlow()
                        .observeOn(AndroidSchedulers.mainThread())

                        .compose(getDialogDisplayingTransformer(signoutDialog))
                        .observeOn(Schedulers.io())
                        .map(InformerClient::identifyLogFiles)
                        .observeOn(Schedulers.computation())
                        .map((List<File> files)-> {
                            //The filename that we will use for our zip file:
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                            // The yyyyMMddHHmmss pattern gives a 14-digit stamp, so names sort by
                            // time. Two exports within the same second get the same name, and the
                            // later FileOutputStream overwrites the earlier file.
                            String zipFileName = "logs_" + df.format(new Date()) + ".zip";

                            // locate file to write to
                            File zipFile = new File(new File(getCacheDir(), "logs"), zipFileName);
                            IOUtils.ensureDirExists(zipFile);

                            // zip log files
                            try (FileOutputStream fos = new FileOutputStream(zipFile);
                                 ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(fos))) {
                                // Entries are named by file name only. putNextEntry throws
                                // ZipException for a name already used, and that fails the whole
                                // flow into the failure dialog.
                                for (File sourceFile : files) {
                                    //Skip log files that no longer exist
                                    if (sourceFile.exists()) {
                                        try (InputStream in = new BufferedInputStream(new FileInputStream(sourceFile))) {
                                            //Start a new entry:
                                            ZipEntry ze = new ZipEntry(sourceFile.getName());
                                            zipOut.putNextEntry(ze);
                                            IOUtils.streamCopy(in, zipOut, 10240);
                                            //Close the entry:
                                            zipOut.closeEntry();
                                        }
                                    }
                                }
                            }
                            return zipFile;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((zipFile)->{
                            Intent sendEmailIntent;
                            // Exceptions thrown here, from getAuthority or from getUriForFile for
                            // a file outside the provider's configured paths, go to the error
                            // consumer below. That shows the failure dialog.
                            Uri zipFileUri = FileProvider.getUriForFile(c, getAuthority(c), zipFile);
                            sendEmailIntent = new Intent(Intent.ACTION_SEND);
                            sendEmailIntent.setType("application/octet-stream");
                            // Gives the app chosen in the chooser read access to the content URI
                            // of the zip.
                            sendEmailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            sendEmailIntent.putExtra(Intent.EXTRA_STREAM, zipFileUri);

                            // resolveActivity returns null when no installed activity accepts
                            // ACTION_SEND with this MIME type.
                            if (sendEmailIntent.resolveActivity(getPackageManager()) != null) {
                                Intent chooserIntent = Intent.createChooser(sendEmailIntent, getString(R.string.log_share));
                                startActivityForResult(chooserIntent, REQUEST_CODE_SHARE);
                            }else {
                                //No app can receive the zip file, so tell the user and finish.
                                new AlertDialog.Builder(c)
                                        .setMessage(R.string.log_share_noreceiver)
                                        .setPositiveButton(R.string.ok, (DialogInterface dialog, int which)->
                                                finish()
                                        )
                                        .setCancelable(false)
                                        .setOnDismissListener((DialogInterface dialog)->{
                                            finish();
                                        }).show();

                            }
                        },(e)->{
                            LOGGER.error("Failed to send logs", e);
                            new AlertDialog.Builder(c)
                                    .setMessage(getString(R.string.log_share_fail, e.getMessage()))
                                    .setPositiveButton(R.string.ok, (DialogInterface dialog, int which)->
                                           finish()
                                    )
                                    .setCancelable(false)
                                    .setOnDismissListener((DialogInterface dialog)->{
                                        finish();
                                    }).show();
                        })
        );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes whatever resultCode is, so coming back from the chooser ends the activity
        // whether or not anything was shared.
        if(requestCode == REQUEST_CODE_SHARE){
            finish();
        }
    }

    /**
     * Matches FAIL broadcasts carrying any catalog directory type. It builds a message from the
     * catalog title, the error text and the Throwable extra, and a missing mxname shows as
     * "UNKNOWN".
     */
    private class CatalogErrorReceiver extends BroadcastReceiver2 {

        @Override
        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            IntentFilter filter = new IntentFilter();
            filter.addDataType(MimeTypes.forAnyCatalogDir());
            filter.addAction("vnd.com.vallezo.informer.FAIL");
            return filter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(initFailed){
                return;
            }
            String catalogMxName = intent.getStringExtra("isinf_mxname");
            String catalogTitle;
            if(catalogMxName != null){
                catalogTitle = getCatalogTitle(catalogMxName);
            }else{
                catalogTitle = "UNKNOWN";
            }
            String msg = intent.getStringExtra("isinf_error_msg");
            // Null when the extra is absent. An extra that is not a Throwable fails this cast with
            // ClassCastException.
            Throwable err = (Throwable)intent.getSerializableExtra("isinf_error");
            if(msg != null){
                // For example, mxname "A" titled "Assets" with msg "timeout" fills the
                // catalog-error format with "Assets" and "timeout". abort then appends err when
                // present.
                abort(getString(R.string.initialload_catalog_error, catalogTitle, msg), err);
            }else{
                abort(getString(R.string.initialload_unkown_catalog_error, catalogTitle), err);
            }
        }
    }

    //This receiver listens for load failure broadcasts for catalogs
    private class FailReceiver extends BroadcastReceiver2 {

        @Override
        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            IntentFilter filter = new IntentFilter();
            filter.addDataType(MimeTypes.forAnyCatalogDir());
            filter.addAction("vnd.com.vallezo.informer.FAIL");
            return filter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(initFailed){
                return;
            }
            // Acts only when the primary MIME type is exactly the catalog directory type and the
            // action is FAIL. It passes the raw extras to abort(String, Throwable), which applies
            // its fallbacks.
            if(Objects.equals(MimeTypes.extractInfo(intent).primary, "vnd.com.vallezo.informer.catalog.dir")){
                if(Objects.equals(intent.getAction(), "vnd.com.vallezo.informer.FAIL")){
                    Throwable err = (Throwable)intent.getSerializableExtra("isinf_error");
                    String msg = intent.getStringExtra("isinf_error_msg");
                    abort(msg, err);
                }
            }

        }
    }

    /**
     * Its filter names an action but no data type, so it matches disconnect broadcasts that carry
     * no MIME type.
     */
    private class NetworkReceiver extends BroadcastReceiver2 {

        @Override
        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            IntentFilter filter = new IntentFilter();
            filter.addAction("vnd.com.vallezo.informer.MAXIMO_DISCONNECTED");
            return filter;
        }

        @Override
        public void onReceive(Context context, Intent intent){
            if(initFailed){
                return;
            }
            String action = intent.getAction();
            if("vnd.com.vallezo.informer.MAXIMO_DISCONNECTED".equals(action)){
                if(!initFailed){
                    // err is null here, so abort(String, Throwable) passes the network-failure
                    // string through unchanged.
                    abort(getString(R.string.initialload_load_failed_no_network), null);
                }
            }
        }
    }
}
