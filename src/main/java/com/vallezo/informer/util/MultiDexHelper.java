/*
 * Builds the list of dex sources for the running app and reads every class name out of them.
 * getSourcePaths starts from the installed APK and adds the extracted secondary dex archives whose
 * count multidex keeps in its private preferences; getAllClassNames opens each path in that order
 * and collects the entries.
 */
package com.vallezo.informer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Lists the dex files of the application, including the secondary dex files extracted by multidex,
 * and the class names they contain.
 */
public class MultiDexHelper {

	private static final String SECONDARY_FOLDER_NAME = "code_cache" + File.separator + "secondary-dexes";

    private static final String PREFS_FILE = "multidex.version";
    private static final String KEY_DEX_NUMBER = "dex.number";
    
    private static final String EXTRACTED_SUFFIX = ".zip";
	private static final String EXTRACTED_NAME_EXT = ".classes";
     
    private static SharedPreferences getMultiDexPreferences(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
    
    /**
     * Get all the dex path
     * @param context the application context
     * @return all dex path
     * @throws IOException
     */
    public static List<String> getSourcePaths(Context context)
            throws IOException {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        File sourceApk = new File(applicationInfo.sourceDir);
 
        File dexDir = new File(applicationInfo.dataDir, SECONDARY_FOLDER_NAME);
 
        List<String> sourcePaths = new ArrayList<String>();
        sourcePaths.add(applicationInfo.sourceDir); // add the default apk path
 
        // the prefix of extracted file, ie: test.classes
        String extractedFilePrefix = sourceApk.getName() + EXTRACTED_NAME_EXT;
        // the total dex numbers
        int totalDexNumber = getMultiDexPreferences(context).getInt(KEY_DEX_NUMBER, 1);
 
        // Numbering starts at 2 because the APK path added above covers the first dex. Example: an
        // APK named base.apk with a count of 3 yields base.apk.classes2.zip and
        // base.apk.classes3.zip inside dataDir/code_cache/secondary-dexes.
        for (int secondaryNumber = 2; secondaryNumber <= totalDexNumber; secondaryNumber++) {
            // for each dex file, ie: test.classes2.zip, test.classes3.zip...
            String fileName = extractedFilePrefix + secondaryNumber + EXTRACTED_SUFFIX;
            File extractedFile = new File(dexDir, fileName);
            if (extractedFile.isFile()) {
                sourcePaths.add(extractedFile.getAbsolutePath());
            } else {
                // A single missing archive fails the whole call instead of returning a partial
                // list.
                throw new IOException("Missing extracted secondary dex file '" + extractedFile.getPath() + "'");
            }
        }
 
        return sourcePaths;
    }
 
    public static List<String> getAllClassNames(Context context) throws IOException {
        List<String> classNames = new ArrayList<String>();
 
        for (String path : getSourcePaths(context)) {
 
            DexFile dexfile = null;
            try {
 
                // Extracted archives are loaded through loadDex with an optimized output file
                // beside them named path plus .tmp; the APK is opened directly.
                if (path.endsWith(EXTRACTED_SUFFIX)) {
                    dexfile = DexFile.loadDex(path, path + ".tmp", 0);
                } else {
                    dexfile = new DexFile(path);
                }
 
                Enumeration<String> dexEntries = dexfile.entries();
                while (dexEntries.hasMoreElements()) {
                    classNames.add(dexEntries.nextElement());
                }
            } catch (IOException e) {
                // The rethrown exception carries the failing path in its message.
                throw new IOException("Error at loading dex file '" + path + "'");
            } finally {
                if (dexfile != null) {
                    // Each DexFile is closed whether or not its entries were read.
                    dexfile.close();
                }
            }
        }
 
        return classNames;
    }
}
