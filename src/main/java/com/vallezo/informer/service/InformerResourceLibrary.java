/*
 * Maps resource records in the local ORMLite database to files under the app's files directory,
 * and downloads those files through the Maximo client. Records are looked up by profile and name.
 * The check, download, lookup and delete methods all work from the record's stored resourcePath. A
 * download goes to a temporary file beside the destination, is renamed into place, and the new
 * path is written back into the record.
 */
package com.vallezo.informer.service;

import android.content.Context;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.ProfileResource;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.SelectArg;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

public class InformerResourceLibrary {
	public static final Logger LOGGER = Constants.INFORMER_CLIENT_LOGGER;
	Context context;
	MaximoInformerClient maximoClient;

	private final OrmLiteSqliteOpenHelper daoHelper;

	public InformerResourceLibrary(Context context, MaximoInformerClient maximoClient, OrmLiteSqliteOpenHelper daoHelper) {
		this.context = context;
		this.maximoClient=maximoClient; 
		this.daoHelper = daoHelper;
	}
	
	/**
	 * Compares canonical paths, so '..' segments and symbolic links are resolved before the check.
	 * For example, profile "a" with path "../b/x" becomes filesDir/b/x, which is not inside
	 * filesDir/a, so it is rejected with IllegalArgumentException. A path that cannot be
	 * canonicalized is rejected the same way.
	 */
	public static File fileLocationForResource(Context ctx, String profile, String path) {
		File root = ctx.getFilesDir();
		File pRoot = new File(root, profile);
		File location = new File(pRoot, path);
		try {
			if (!isWithin(root, pRoot) || !isWithin(pRoot, location)) {
				throw new IllegalArgumentException("Resource location for " + path + " resolves outside of " + pRoot.getPath());
			}
		}
		catch (IOException e) {
			throw new IllegalArgumentException("Unable to resolve resource location for " + path, e);
		}
		return location;
	}
	
	/**
	 * The trailing separator stops a sibling such as files/ab from matching files/a; a path equal
	 * to the base also counts as within.
	 */
	private static boolean isWithin(File base, File candidate) throws IOException {
		String basePath = base.getCanonicalPath();
		String candidatePath = candidate.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return candidatePath.equals(basePath) || candidatePath.startsWith(prefix);
	}
	
	public File fileLocationForResource(String profile, String path) {
		return fileLocationForResource(context, profile, path);
	}
	
	/**
	 * The return value of the client call is dropped, and nothing here reads the database.
	 */
	public void refreshAvailableResources(String profile) throws ISException {
	    maximoClient.getAvailableResources(profile);
	}
	
	public List<ProfileResource> getAvailableResources(String profile) throws ISReadyStateException, ISPersistenceException {
	    try {
	        // SelectArg binds the profile as a query parameter; when nothing matches, the result
	        // is an empty list.
	        return daoHelper.getDao(ProfileResource.class).queryForEq("profile", new SelectArg(profile));
	    }
	    catch (SQLException e) {
	        throw new SqlPersistenceException(e);
	    }
	}
	
	public ProfileResource getAvailableResource(String profile, String name) throws ISPersistenceException, ISReadyStateException {
	    try {
	        // and(2) joins the two conditions; queryForFirst gives null when nothing matches, and
	        // every caller below treats that as no resource.
	        return daoHelper.getDao(ProfileResource.class).queryBuilder().where().eq("profile", new SelectArg(profile)).eq("name", new SelectArg(name)).and(2).queryForFirst();
	    }
	    catch (SQLException e) {
            throw new SqlPersistenceException(e);
        }
	}
	
	boolean downloadResource(ProfileResource r) throws ISException {
	    // Skip the download when the stored file exists and the record's createDate is not after
	    // the file's modification time. A record dated 10:00 with a file modified at 10:05 counts
	    // as current; a record dated 11:00 is fetched again.
	    if (r.resourcePath != null) {
	        File checkFile = new File(r.resourcePath);
	        if (checkFile.exists()) {
	            // The database knows where the file is supposed to be and the file is here...
	            if (!r.createDate.after(new Date(checkFile.lastModified()))) {
	                // The time hasn't changed, so for our purposes, the file is up-to-date.
	                return true;
	            }
	        }
	    }
	    
        // Can throw IllegalArgumentException if the profile or name resolves outside the profile
        // directory.
        File dst = fileLocationForResource(r.profile, r.name);
        File parentLoc = dst.getParentFile();
        
	    File tmp = null;
	    // Stays false if getResource throws or reports failure, so in both cases the finally block
	    // removes the partial temporary file.
	    boolean lastDL = false;
	    try {
    	    if (!parentLoc.exists()) {
    	        if (!parentLoc.mkdirs()) {
    	            throw new FilePersistenceException("Failed to create directory " + parentLoc.getAbsolutePath());
    	        }
    	    }

	        // Created in the destination's own directory, so renameTo only moves the file within
	        // that directory.
	        tmp = File.createTempFile(dst.getName(), ".tmp", parentLoc);
	        lastDL = maximoClient.getResource(r.name, r.profile, r.langcode, r.version, tmp, Constants.FILE_FRAGMENT_SIZE);
	    }
	    catch (IOException e) {
	        throw new FilePersistenceException(e);
	    }
	    finally {
	        if (!lastDL && tmp != null) {
	            tmp.delete();
	        }
	    }
        if (lastDL){
            if (tmp.renameTo(dst)) {
                // The record is saved only when the path has changed; if that save fails, the new
                // file is already in place when the exception is thrown.
                if (!dst.getPath().equals(r.resourcePath)) {
                    r.resourcePath = dst.getPath();
                    try {
                        this.daoHelper.getDao(ProfileResource.class).update(r);
                    }
                    catch (SQLException e) {
                        throw new SqlPersistenceException("File was downloaded and updated, but failed to update the local " + ProfileResource.class + " record to reflect the change", e);
                    }
                }
                return true;
            }
            else {
                tmp.delete();
                throw new FilePersistenceException("Failed to move tmp file to " + dst.getAbsolutePath());
            }
        }
        else {
            return false;
        }
	}

	
	boolean downloadResource(String profile, String path) throws ISException {
        ProfileResource res = getAvailableResource(profile, path);
        // A missing record gives false rather than an exception.
        return (res != null) ? downloadResource(res) : false;
	}
	
	/**
	 * True only when a record with a stored path exists and that file is present; dates are not
	 * compared here.
	 */
	boolean hasLocalCopyOfResource(String profile, String path) throws ISReadyStateException, ISPersistenceException {
	    ProfileResource r = getAvailableResource(profile, path);
        if (r != null && r.resourcePath != null) {
            File f = new File(r.resourcePath);
            return f.exists();
        }
        else {
            return false;
        }
	}
	
	// Note the argument order: the resource name comes first, the profile second.
	public String getLocalPathForResource(String path, String profile) throws ISReadyStateException, ISPersistenceException {
	    ProfileResource r = getAvailableResource(profile, path);
	    // Null when there is no record, when the stored path is null or empty, or when the file is
	    // gone.
	    return (r != null && r.resourcePath != null && !r.resourcePath.isEmpty() && new File(r.resourcePath).exists()) ? r.resourcePath : null;
	}
	
	/**
	 * True when there is nothing to delete, and false only when an existing file cannot be
	 * removed; the record and its resourcePath are left unchanged.
	 */
	boolean deleteLocalResource(String profile, String path) throws ISReadyStateException, ISPersistenceException {
        boolean success = true;
        ProfileResource r = getAvailableResource(profile, path);
        if (r != null && r.resourcePath != null && !r.resourcePath.isEmpty()) {
            File f = new File(r.resourcePath);
            if (f.exists()) {
                if (!f.delete()) {
                    success = false;
                }
            }
        }
        return success;
	}
}
