/*
 * Shows one row per catalog with its name, description and locale-formatted count, filled by a
 * background loader. The fragment owns a single list that it hands to CatalogInfoAdapter by
 * reference, and onLoadFinished refills that same list in place so the adapter sees new data after
 * notifyDataSetChanged. CatalogInfoLoader reads every Catalog through the InformerClient and maps
 * each one to a cached CatalogInfo built from the host activity's CatalogConfig. It clears and
 * recomputes each count, then lets the config sort the list. The config comes from AboutActivity,
 * so the fragment must be hosted by that activity before the loader is created.
 */
package com.vallezo.informer.tools.ui.about;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.MimeTypes;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.task.InformerLoader;
import com.vallezo.informer.tools.task.InformerLoaderCallbacks;
import com.vallezo.informer.tools.task.TaskResults;
import com.vallezo.informer.tools.task.TaskResultsBuilder;
import com.vallezo.informer.tools.task.TaskUtils;
import com.vallezo.informer.tools.ui.SimpleDividerItemDecoration;
import com.vallezo.informer.tools.util.Util;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class AboutCatalogsFragment extends Fragment implements InformerLoaderCallbacks<List<CatalogInfo>> {
    protected static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    private static final int LOADER_ABOUT = 1;

    /**
     * Shared by reference with the adapter; it is only cleared and refilled, never reassigned,
     * because a new list object would leave the adapter showing the old one.
     */
    private List<CatalogInfo> catalogInfo;
    private RecyclerView.Adapter mAdapter;

    public AboutCatalogsFragment() {
        this.catalogInfo = new ArrayList<>();
    }

    /**
     * Casts the host activity, so the fragment only works inside AboutActivity; any other host
     * throws ClassCastException here when the loader is created.
     */
    protected CatalogConfig getCatalogConfig() {
        return ((AboutActivity) getActivity()).getCatalogConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_catalogs, container, false);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.catalog_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter receives the same list object that loader results are later copied into.
        mAdapter = new CatalogInfoAdapter(catalogInfo);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initLoader reuses an existing loader with this id instead of creating a new one, so
        // calling it on every resume reconnects to the loader and its last result rather than
        // restarting the count.
        getLoaderManager().initLoader(LOADER_ABOUT, new Bundle(), this);
    }

    @Override
    public Loader<TaskResults<List<CatalogInfo>>> onCreateLoader(int id, Bundle args) {
        CatalogConfig catalogConfig = getCatalogConfig();
        return new CatalogInfoLoader(getContext(), catalogConfig);
    }

    @Override
    public void onLoadFinished(Loader<TaskResults<List<CatalogInfo>>> loader, TaskResults<List<CatalogInfo>> results) {
        // A failed load is logged, but any output it carries is still shown; when the output is
        // null the previous rows stay on screen.
        if (!results.successful()) {
            TaskUtils.logError(results, LOGGER);
        }
        if (results.getOutput() != null) {
            this.catalogInfo.clear();
            this.catalogInfo.addAll(results.getOutput());
            this.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<TaskResults<List<CatalogInfo>>> loader) {}

    /**
     * The cache below lives as long as this loader instance, so repeated loads reuse the same
     * CatalogInfo objects rather than rebuilding them.
     */
    protected static class CatalogInfoLoader extends InformerLoader<List<CatalogInfo>> {
        protected static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

        private final CatalogConfig catalogConfig;
        /**
         * Keyed by profile name and catalog name joined with a colon, e.g. profile "p1" and
         * catalog "WO" give the key "p1:WO".
         */
        private final Map<String, CatalogInfo> cachedCatInfo = new HashMap<>();

        CatalogInfoLoader(Context context, CatalogConfig catalogConfig) {
            super(context);
            this.catalogConfig = catalogConfig;
        }

        /**
         * Returns the cached entry, or on first sight builds one from the config's display name,
         * with the root name from Util.identifyRootCatalogName as the default, and the config's
         * preferred counter, which CatalogConfig allows to be null.
         */
        private CatalogInfo getCatInfo(Catalog catalog) {
            String profileName = catalog.getProfileName();
            String catalogName = catalog.getName();

            String catKey = profileName + ":" + catalogName;
            CatalogInfo catInfo = cachedCatInfo.get(catKey);
            if (catInfo == null) {
                // Create the reference
                String rootCatalogName = Util.identifyRootCatalogName(catalogName);
                String catDisplayName = catalogConfig.getCatalogDisplayname(profileName, catalogName, rootCatalogName);
                catInfo = new CatalogInfo(profileName, catalogName, catDisplayName,
                        catalogConfig.getCatalogCounter(profileName, catalogName));

                cachedCatInfo.put(catKey, catInfo);
            }
            return catInfo;
        }

        @Override
        protected IntentFilter getReloadIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            IntentFilter filter = new IntentFilter();
            filter.addAction("vnd.com.vallezo.informer.CREATED");
            filter.addAction("vnd.com.vallezo.informer.UPDATED");
            filter.addAction("vnd.com.vallezo.informer.REMOVED");
            filter.addDataType(MimeTypes.forAnyCatalogDir());
            return filter;
        }

        @Override
        protected TaskResults<List<CatalogInfo>> loadInBackground(InformerClient informerClient) {
            try {
                // Pull the Catalog entries from the database (including catalogs that have zero-count)
                List catalogs = informerClient.getCatalogDao(Catalog.class).queryForAll();
                // Presized to the catalog count; entries keep the query's order until
                // sortForDisplay runs.
                List<CatalogInfo> results = new ArrayList<>(catalogs.size());
                for (Catalog catalog : (List<Catalog>) catalogs) {
                    // A cached entry still holds its count from the previous load, so each one is
                    // cleared before the recount below.
                    CatalogInfo catInfo = getCatInfo(catalog);
                    // Clear the counts
                    catInfo.clearCount();
                    // Add the reference
                    results.add(catInfo);
                }
                // Perform INFORMER counts
                for (CatalogInfo catInfo : results) {
                    // Counting runs in a second pass, after every entry in the list has been
                    // reset.
                    catInfo.performCount(informerClient);
                }
                // Sort for display
                this.catalogConfig.sortForDisplay(results);
                // The output is the same list object passed to sortForDisplay, so any reordering
                // that call makes in place is what gets displayed.
                return new TaskResultsBuilder<List<CatalogInfo>>()
                        .setOutput(results)
                        .build();

            } catch (SQLException| ISException e) {
                // SQL and ISException failures become a result carrying the exception, which
                // onLoadFinished logs.
                return new TaskResultsBuilder<List<CatalogInfo>>()
                        .setException(e)
                        .build();
            }

        }
    }

    protected static class CatalogInfoAdapter extends RecyclerView.Adapter<CatalogInfoAdapter.ViewHolder> {
        private List<CatalogInfo> mDataset = new ArrayList<>();

        /**
         * Keeps the caller's list itself, so changes the fragment makes to it appear after
         * notifyDataSetChanged.
         */
        CatalogInfoAdapter(List<CatalogInfo> mDataset) {
            this.mDataset = mDataset;
        }

        @Override
        public CatalogInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_catalog, parent, false));
        }

        @Override
        public void onBindViewHolder(CatalogInfoAdapter.ViewHolder holder, int position) {
            CatalogInfo ci = mDataset.get(position);
            // Visibility and size are set on every bind because a recycled row keeps whatever
            // settings it had from its previous binding.
            holder.row.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams)holder.row.getLayoutParams());
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.row.setLayoutParams(params);
            holder.catalogView.setText(ci.catalogName);
            holder.descriptionView.setText(ci.description);
            // Uses the default locale's grouping, e.g. a count of 12345 shows as "12,345" in a US
            // English locale.
            holder.countView.setText(NumberFormat.getNumberInstance().format(ci.count));
        }

        @Override
        public int getItemCount() {
            // A null dataset is treated as an empty list.
            if (mDataset != null) {
                return mDataset.size();
            } else {
                return 0;
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout row;
            TextView catalogView, descriptionView, countView;

            ViewHolder(View itemView) {
                super(itemView);
                row = (RelativeLayout) itemView.findViewById(R.id.row);
                catalogView = (TextView) itemView.findViewById(R.id.catalog);
                descriptionView = (TextView) itemView.findViewById(R.id.description);
                countView = (TextView) itemView.findViewById(R.id.count);
            }
        }
    }
}
