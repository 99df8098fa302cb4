/*
 * Fragment that adds a database-export menu item only while a debugger is attached and, when it is
 * picked, copies each app database into one folder on external storage with a shared timestamp in
 * its name. Any exception during the export is logged and reported with a short Toast.
 */
package com.vallezo.informer.tools.util;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.vallezo.informer.Constants;
import com.vallezo.informer.tools.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExportDbFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated only when a debugger is connected, so a normal run never shows the
        // export item.
        if(Debug.isDebuggerConnected()){
            inflater.inflate(R.menu.db_export, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_db_export){
            exportDb();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * <em>*must be granted android.permission.WRITE_EXTERNAL_STORAGE*</em>
     * Export all databases found in {@link android.app.Activity#databaseList()} to the external storage.
     * Databases will be exported to a folder called "informer_databases" in the external storage root directory.
     * The folder is created if it doesn't exist.
     */
    void exportDb(){
        try {
            Context activity = getActivity();
            /* Create the destination directory. */
            File directory = new File(Environment.getExternalStorageDirectory(), "informer_databases");
            // mkdir returns false when the folder already exists, so isDirectory decides whether
            // that is a real failure.
            if(!directory.mkdir() && !directory.isDirectory()){
                Constants.INFORMER_APP_LOGGER.debug("Failed to create destination directory " + directory, Toast.LENGTH_LONG);
                Toast.makeText(activity, "Failed to create destination directory " + directory, Toast.LENGTH_LONG).show();
                return;
            }

            // One timestamp is taken before the loop, so every database copied in a single export
            // gets the same suffix.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String date = format.format(new Date());

            /* Find all databases and copy them. */
            for(String name : activity.databaseList()){
                File dbFile = activity.getDatabasePath(name);
                /* Strip a ".db" extension so the date goes before it. */
                if(name.endsWith(".db")){
                    // Example: main.db becomes main_<timestamp>.db, while a name without .db, such
                    // as cache, becomes cache_<timestamp>.db.
                    name = name.substring(0, name.length() - 3);
                }
                name = name + "_" + date + ".db";
                File dest = new File(directory, name);
                Constants.INFORMER_APP_LOGGER.debug(String.format("Copying %s to %s", dbFile, dest));
                Util.dumbCopy(dbFile, dest, false);
                Constants.INFORMER_APP_LOGGER.debug(String.format("Export to %s complete", dest));
            }

            // This Toast shows only if all copies return; an exception in any copy jumps to the
            // catch, so later databases are not exported.
            Toast.makeText(activity, "Databases exported to " + directory, Toast.LENGTH_LONG).show();
        } catch(Exception e){
            Constants.INFORMER_APP_LOGGER.error("Error exporting databases", e);
            Toast.makeText(getActivity(), "Error exporting databses", Toast.LENGTH_SHORT).show();
        }

    }

}
