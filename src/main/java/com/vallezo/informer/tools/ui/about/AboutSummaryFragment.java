/*
 * Builds the About summary screen: a background loader gathers label and value rows and a
 * RecyclerView shows them. The rows are the application version, platform and Informer versions
 * read reflectively from Constants, server URL, last user, serial number, Android ID, and a push
 * token row. Tapping the push token row posts a PENDING PushTestEvent and runs TestMessage, which
 * asks the server for a test push and posts FAILED when the attempt is unsuccessful. While
 * resumed, the fragment receives PushTestEvents on the main thread, stores the status in shared
 * preferences under "push_test_status", shows a dialog for FAILED or SUCCESS, and forces the
 * loader to reload so the row's icon follows the stored status. AboutFragmentAdapter pairs this
 * fragment with AboutCatalogsFragment as two pager tabs.
 */
package com.vallezo.informer.tools.ui.about;

import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.event.PushTestEvent;
import com.vallezo.informer.tools.task.InformerAsyncTask;
import com.vallezo.informer.tools.task.InformerLoader;
import com.vallezo.informer.tools.task.InformerLoaderCallbacks;
import com.vallezo.informer.tools.task.TaskResults;
import com.vallezo.informer.tools.task.TaskResultsBuilder;
import com.vallezo.informer.tools.ui.SimpleDividerItemDecoration;
import com.vallezo.informer.tools.util.SharedPreferenceGetter;
import com.vallezo.informer.tools.util.Util;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;

@SuppressWarnings("TryWithIdenticalCatches")
public class AboutSummaryFragment extends Fragment implements InformerLoaderCallbacks<List<AboutSummaryFragment.AboutInfo>> {
    protected final static Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    /**
     * Registered with the activity's loader manager, so onEvent must look it up there too;
     * AboutCatalogsFragment also uses 1 but through its fragment's own loader manager, so the two
     * do not clash.
     */
    private final static int ABOUT_LOADER_ID = 1;

    private AboutInfoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_summary, container, false);

        // The adapter starts with an empty list until the first load finishes.
        adapter = new AboutInfoAdapter();
        RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // initLoader reuses an existing loader for this id instead of starting another one.
        getActivity().getSupportLoaderManager().initLoader(ABOUT_LOADER_ID, null, this);

        return rootView;
    }

    @Override
    public Loader<TaskResults<List<AboutInfo>>> onCreateLoader(int id, Bundle args) {
        return new AboutInfoLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<TaskResults<List<AboutInfo>>> loader, TaskResults<List<AboutInfo>> data) {
        // Successful output replaces the adapter's rows; on failure a toast shows the result's
        // message and the old rows remain.
        if (data.successful()) {
            adapter.setData(data.getOutput());
        } else {
            Toast.makeText(getContext(), "Error loading work orders: " + data.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are only received between resume and pause; a PushTestEvent posted while the
        // fragment is paused is not handled here, so its status is not stored by this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which the dialogs and loader calls below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final PushTestEvent event) {
        // Each case writes its status with apply(), which updates the in-memory preferences at
        // once, so the reload at the end already reads the new value.
        switch (event.eventType) {
            case FAILED:
                SharedPreferenceGetter.getInformerPreferences(getContext()).edit().putInt("push_test_status", com.vallezo.informer.tools.Constants.PUSH_TEST_FAILED).apply();
                new AlertDialog.Builder(getActivity())
                        .setMessage(event.message)
                        .setTitle("Push Test Failed")
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // PENDING only records the status; the push row's click listener posts it just before
            // TestMessage starts.
            case PENDING:
                SharedPreferenceGetter.getInformerPreferences(getContext()).edit().putInt("push_test_status", com.vallezo.informer.tools.Constants.PUSH_TEST_PENDING).apply();
                break;
            case SUCCESS:
                SharedPreferenceGetter.getInformerPreferences(getContext()).edit().putInt("push_test_status", com.vallezo.informer.tools.Constants.PUSH_TEST_SUCCESS).apply();
                new AlertDialog.Builder(getActivity())
                        .setMessage(event.message)
                        .setTitle("Push Test Success")
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // Any other event type resets the stored status to unknown.
            default:
                SharedPreferenceGetter.getInformerPreferences(getContext()).edit().putInt("push_test_status", com.vallezo.informer.tools.Constants.PUSH_TEST_UNKNOWN).apply();
        }
        // Reloading rebuilds the push row, whose icon is chosen from the stored status; getLoader
        // returns null when no loader exists for the id, and then nothing is reloaded.
        Loader<TaskResults<List<AboutInfo>>> loader = getActivity().getSupportLoaderManager().getLoader(ABOUT_LOADER_ID);
        if (loader != null) loader.forceLoad();
    }

    @Override
    public void onLoaderReset(Loader<TaskResults<List<AboutInfo>>> loader) {
        // Ignore loader reset
    }

    /**
     * Holds its own copy of the rows; setData replaces the whole list and redraws.
     */
    private class AboutInfoAdapter<T> extends RecyclerView.Adapter {

        ArrayList<AboutInfo> data = new ArrayList<>();

        AboutInfoAdapter(ArrayList<AboutInfo> data) {
            this.data = data;
        }

        /**
         * Used by onCreateView, so the list starts empty until setData is called.
         */
        AboutInfoAdapter() {}

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // As a non-static inner class it inflates rows with the enclosing fragment's context.
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.row_about, parent, false);
            return new AboutInfoViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AboutInfo info = data.get(position);
            ((AboutInfoViewHolder)holder).setAboutInfo(info);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return (data != null) ? data.size() : 0;
        }

        public void setData(final List<AboutInfo> list) {
            // Copies the given list, so later changes to the caller's list do not reach the
            // adapter without another setData call.
            this.data = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }

    /**
     * One summary row: a title, a value, and an optional icon and click listener; a row without a
     * listener is drawn as not clickable.
     */
    static class AboutInfo {
        String title;
        String value;
        Drawable icon;
        View.OnClickListener listener;

        AboutInfo() {}

        AboutInfo(String title, String value) {
            this.title = title;
            this.value = value;
        }

        AboutInfo(String title, String value, Drawable icon) {
            this.title = title;
            this.value = value;
            this.icon = icon;
        }

        AboutInfo(String title, String value, Drawable icon, View.OnClickListener listener) {
            this.title = title;
            this.value = value;
            this.icon = icon;
            this.listener = listener;
        }
    }

    private static class AboutInfoViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView value;
        private final ImageView icon;
        private final View row;

        AboutInfoViewHolder(View row) {
            super(row);
            this.title = (TextView) row.findViewById(R.id.title);
            this.value = (TextView) row.findViewById(R.id.value);
            this.icon = (ImageView) row.findViewById(R.id.icon);
            this.row = row;
        }

        /**
         * Both branches of each check set their field because a recycled holder keeps the icon,
         * click listener and background of the row it showed before.
         */
        void setAboutInfo(AboutInfo aboutInfo) {
            this.title.setText(aboutInfo.title);
            this.value.setText(aboutInfo.value);
            Drawable icon = aboutInfo.icon;
            if (icon != null) {
                this.icon.setImageDrawable(icon);
                this.icon.setVisibility(View.VISIBLE);
            } else {
                this.icon.setVisibility(View.GONE);
            }
            if (aboutInfo.listener != null) {
                row.setOnClickListener(aboutInfo.listener);
                // Resolves the theme's selectableItemBackground to a resource id so clickable rows
                // show the platform's touch feedback.
                TypedValue outValue = new TypedValue();
                row.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                row.setBackgroundResource(outValue.resourceId);
            } else {
                // Clearing both listener and background stops a recycled row from staying
                // clickable or highlighted.
                row.setOnClickListener(null);
                row.setBackground(null);
            }
        }
    }

    /**
     * Gathers every summary row in one background pass; failures in the guarded lookups are logged
     * and replaced by placeholder text, and the only result it builds carries output.
     */
    private static class AboutInfoLoader extends InformerLoader<List<AboutInfo>> {
        AboutInfoLoader(Context context) {
            super(context);
        }

        @Override
        protected IntentFilter getReloadIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            return new IntentFilter();
        }

        @Override
        protected TaskResults<List<AboutInfo>> loadInBackground(InformerClient informerClient) {
            List<AboutInfo> output = new ArrayList<>();

            // Starts as the unknown-version text and keeps it if the package manager is missing or
            // the package name is not found.
            String versionString = getContext().getString(R.string.unknown_version);
            try {
                PackageManager pm = getContext().getPackageManager();
                if (pm != null) {
                    PackageInfo packageInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
                    versionString = packageInfo.versionName;
                } else {
                    String errorMessage = getContext().getString(R.string.failed_package_manager);
                    LOGGER.error(errorMessage);
                }
            } catch (PackageManager.NameNotFoundException e) {
                String errorMessage = getContext().getString(R.string.failure_identifying_version);
                LOGGER.error(errorMessage, e);
            }

            Configuration config = informerClient.getConfiguration();
            String urlString = getContext().getString(R.string.unknown_server);
            try {
                // The resource strings supply the scheme, while the default-port checks below
                // compare it with the literal "https" and "http".
                String protocol = (config.isUsingSSL()) ?
                        getContext().getString(R.string.https) :
                        getContext().getString(R.string.http);
                String host = Util.thisElseThat(config.getMaximoHost(),
                        getContext().getString(R.string.unknown_uppercase));
                // A port of 0 means unset and becomes the scheme default, e.g. SSL with port 0
                // gives 443 and no SSL gives 80; any other value is kept.
                int port = (config.getPort() == 0) ?
                        (config.isUsingSSL()) ? 443 : 80 :
                        config.getPort();
                String meawebPath = Util.thisElseThat(config.getMeawebPath(), "/meaweb/");

                URL url;
                if ("https".equals(protocol) && port == 443) {
                    url = new URL(protocol, host, meawebPath);
                } else if ("http".equals(protocol) && port == 80) {
                    url = new URL(protocol, host, meawebPath);
                } else {
                    url = new URL(protocol, host, port, meawebPath);
                }
                urlString = url.toExternalForm();
            } catch (MalformedURLException e) {
                String errorMessage = getContext().getString(R.string.failed_server_url);
                LOGGER.error(errorMessage, e);
            }

            String unknownDeviceId = getContext().getString(R.string.android_id_unavailable);
            // Catching Throwable means any failure reading the Android ID leaves the unavailable
            // text in place.
            try {
                unknownDeviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
                String errorMessage = getContext().getString(R.string.failed_access_android_id);
                LOGGER.warn(errorMessage, e);
            }

            // Rows appear in the order they are added: application version, platform, Informer
            // version, server, last user, serial number, Android ID, push token.
            AboutInfo aboutInfo = new AboutInfo(getContext().getString(R.string.application_version), versionString);
            output.add(aboutInfo);

            try {
                // getField finds only public fields and get(null) works only for static ones; any
                // failure, including a missing field or a null value, still adds the platform row
                // with an empty value.
                Field productDesc = Constants.class.getField("PRODUCT_DESCRIPTION");
                Object objectDesc = productDesc.get(null);
                String strDesc = objectDesc.toString();
                String labelDesc = getContext().getString(R.string.platform);
                aboutInfo = new AboutInfo(labelDesc, strDesc);
                output.add(aboutInfo);
            } catch (Exception e) {
                LOGGER.warn("Failed to access Informer client product description");
                String lastUser = getContext().getString(R.string.platform);
                aboutInfo = new AboutInfo(lastUser, "");
                output.add(aboutInfo);
            }

            try {
                // The same reflective lookup for VERSION; on failure the row shows the
                // unknown-version text.
                Field productVersion = Constants.class.getField("VERSION");
                Object objectVersion = productVersion.get(null);
                String version = objectVersion.toString();
                String label = getContext().getString(R.string.informer_version);
                aboutInfo = new AboutInfo(label, version);
                output.add(aboutInfo);
            } catch (Exception e) {
                LOGGER.warn("Failed to access Informer client product version", e);
                String lastUser = getContext().getString(R.string.informer_version);
                aboutInfo = new AboutInfo(lastUser, getContext().getString(R.string.unknown_version));
                output.add(aboutInfo);
            }

            aboutInfo = new AboutInfo(getContext().getString(R.string.server), urlString);
            output.add(aboutInfo);

            // Values from the configuration are shown as returned, with no placeholder for a
            // missing last user or serial number.
            aboutInfo = new AboutInfo(getContext().getString(R.string.last_user), config.getLastUsername());
            output.add(aboutInfo);

            aboutInfo = new AboutInfo(getContext().getString(R.string.serial_number), config.getSerialNumber());
            output.add(aboutInfo);

            aboutInfo = new AboutInfo(getContext().getString(R.string.android_id), unknownDeviceId);
            output.add(aboutInfo);

            Drawable gcmIcon = null;
            // The stored push test status picks the row icon; any value other than pending,
            // success or failed gets the unknown icon.
            int gcmStatus = SharedPreferenceGetter.getInformerPreferences(getContext()).getInt("push_test_status", com.vallezo.informer.tools.Constants.PUSH_TEST_UNKNOWN);
            switch (gcmStatus) {
                case com.vallezo.informer.tools.Constants.PUSH_TEST_PENDING:
                    gcmIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_push_test_pending);
                    break;
                case com.vallezo.informer.tools.Constants.PUSH_TEST_SUCCESS:
                    gcmIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_push_test_success);
                    break;
                case com.vallezo.informer.tools.Constants.PUSH_TEST_FAILED:
                    gcmIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_push_test_failed);
                    break;
                case com.vallezo.informer.tools.Constants.PUSH_TEST_UNKNOWN:
                default:
                    gcmIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_push_test_unknown);
            }

            // The value reflects whether a Firebase token existed when the rows were loaded, not
            // when the row is tapped.
            aboutInfo = new AboutInfo("Push Token",
                    (FirebaseInstanceId.getInstance().getToken() != null) ?
                            "Token Obtained" : "No Token Available",
                    gcmIcon,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the status at click time rather than the load-time value, so a
                            // test that is already pending is not started a second time.
                            int gcmStatus = SharedPreferenceGetter.getInformerPreferences(getContext()).
                                    getInt("push_test_status", com.vallezo.informer.tools.Constants.PUSH_TEST_UNKNOWN);
                            if (gcmStatus != com.vallezo.informer.tools.Constants.PUSH_TEST_PENDING) {
                                // Posting PENDING first, from the main thread, makes a resumed
                                // fragment store the pending status and reload the rows before the
                                // background request runs.
                                EventBus.getDefault().post(new PushTestEvent(PushTestEvent.EventType.PENDING));
                                TestMessage gcm = new TestMessage(getContext());
                                gcm.execute();
                            }
                        }
                    }
            );

            output.add(aboutInfo);

            return new TaskResultsBuilder<List<AboutInfo>>()
                    .setOutput(output)
                    .build();
        }
    }

    /**
     * Supplies the two About tabs by position; getCount fixes the tab count at 2, matching the two
     * positions handled in getItem.
     */
    static class AboutFragmentAdapter extends FragmentStatePagerAdapter {

        final static int TAB_SUMMARY_POSITION = 0;
        final static int TAB_CATALOGS_POSITION = 1;

        AboutFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case TAB_SUMMARY_POSITION:
                    // A new fragment is created each time the pager asks for a position.
                    return new AboutSummaryFragment();
                case TAB_CATALOGS_POSITION:
                    return new AboutCatalogsFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Asks the server, through the client, for a test push message; on its own it reports only
     * failure, by posting a FAILED PushTestEvent.
     */
    private static class TestMessage extends InformerAsyncTask<Void, Void, Void> {
        TestMessage(Context context) {
            super(context);
        }

        @Override
        protected TaskResults<Void> doInBackground(InformerClient informerClient, Void... voids) {
            TaskResults<Void> results = null;
            try {
                // If the application has not registered yet then there will be no token available.
                String token = FirebaseInstanceId.getInstance().getToken();
                // A null or empty token ends the task as unsuccessful with an explanatory message,
                // without calling the server.
                if (token == null || token.isEmpty()) {
                    return new TaskResultsBuilder<Void>()
                            .setSuccessful(false)
                            .setMessage("The application has not registered for a push token yet.")
                            .build();
                } else {
                    // The application name is passed as the sender of the test message.
                    String sender = informerClient.getApplicationName();
                    informerClient.requestTestPushMessage(sender);
                    results = new TaskResultsBuilder<Void>()
                            .setSuccessful(true)
                            .build();
                }
            } catch (ISException e) {
                // A failed request carries the exception's message, which becomes the text of the
                // failure dialog.
                results = new TaskResultsBuilder<Void>()
                        .setSuccessful(false)
                        .setException(e)
                        .setMessage(e.getMessage())
                        .build();
            }
            return results;
        }

        @Override
        protected void onPostClientExecute(TaskResults<Void> voidTaskResults) {
            // Only failures are posted here; the FAILED event's message is shown in onEvent's
            // dialog, and the stored status becomes failed.
            if (!voidTaskResults.successful()) {
                EventBus.getDefault().post(new PushTestEvent(PushTestEvent.EventType.FAILED, voidTaskResults.getMessage()));
            }
            super.onPostClientExecute(voidTaskResults);
        }
    }
}
