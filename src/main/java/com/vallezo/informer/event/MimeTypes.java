/*
 * Builds the MIME type strings used for catalog, notification and queued-action broadcasts, and
 * parses such strings back into parts. Builders join a type constant from BroadcastConstants with
 * a lower-cased subtype, and extractInfo tries three regular expressions from most to least
 * specific, returning the first match as a TypeInfo.
 */
package com.vallezo.informer.event;

import android.content.Intent;

import com.vallezo.informer.model.QueueableAction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for centralizing mime types 
 *
 */
public final class MimeTypes {

    public static String forCatalogDir(String profileName, String catalogName) {
    	return BroadcastConstants.TYPE_CATALOG_DIR + catalogSubType(profileName, catalogName);
    }

    public static String forCatalogItem(String profileName, String catalogName) {
    	return BroadcastConstants.TYPE_CATALOG_ITEM + catalogSubType(profileName, catalogName);
    }

    public static String forQueuedActionItem(QueueableAction qa) {
    	return forQueuedActionItem(qa.getName());
    }

    public static String forQueuedActionItem(String name) {
    	// The name is lower-cased, so a name of Sync yields the item type ending in /sync; a null
    	// name throws.
    	return BroadcastConstants.TYPE_QUEUEDACTION_ITEM + "/" + name.toLowerCase();
    }


    public static String catalogSubType(String profileName, String catalogName) {
    	// For profile Main and catalog Assets this gives /main.assets, the form the profile
    	// pattern below splits into profile and object.
    	return ("/" + profileName + "." + catalogName).toLowerCase();
    }
    
    public static String forAnyCatalogDir(){
    	return BroadcastConstants.TYPE_CATALOG_DIR + "/*";
    }
    
    public static String forAnyCatalogItem(){
    	return BroadcastConstants.TYPE_CATALOG_ITEM + "/*";
    }

	
	
    public static String forNotificationDir(String profileName, String catalogName) {
    	return BroadcastConstants.TYPE_NOTIFICATION_DIR + notificationSubType(profileName, catalogName);
    }

	public static String forNotificationItem(String profileName, String catalogName) {
    	return BroadcastConstants.TYPE_NOTIFICATION_ITEM + notificationSubType(profileName, catalogName);
    }

	
	public static String notificationSubType(String profileName, String catalogName) {
    	return ("/" + profileName + "." + catalogName).toLowerCase();
    }
	
	public static String forAnyNotificationDir(){
    	return BroadcastConstants.TYPE_NOTIFICATION_DIR + "/*";
    }
    
    public static String forAnyNotificationItem(){
    	return BroadcastConstants.TYPE_NOTIFICATION_ITEM + "/*";
    }
    
    public static String forAnyQueuedAction(){
    	return BroadcastConstants.TYPE_QUEUEDACTION_DIR ;
    }
	
    public static class TypeInfo {
        /**
         * Parts that extractInfo does not find stay empty strings, not null.
         */
        public String full = "", primary = "", sub = "", profile = "", profileObj = "";
    }

    /**
     * Each thread compiles and keeps its own Pattern on first use.
     */
    private static ThreadLocal<Pattern> primaryOnlyPattern = new ThreadLocal<Pattern>() {
        @Override
        protected Pattern initialValue() {
            return Pattern.compile("([\\w\\.]+)/?");
        }
    };
    
    private static ThreadLocal<Pattern> basicPattern = new ThreadLocal<Pattern>() {
        @Override
        protected Pattern initialValue() {
            return Pattern.compile("([\\w\\.]+)/(.*)");
        }
    };
    private static ThreadLocal<Pattern> profileObjPattern = new ThreadLocal<Pattern>() {
        @Override
        protected Pattern initialValue() {
            return Pattern.compile("([\\w\\.]+)/((\\w+)\\.(\\w+))");
        }
    };

    public static TypeInfo extractInfo(Intent intent) {
        return extractInfo(intent.getType());
    }


    /**
     * Extracter for any kind of mime type. 
     * @param mType a type of the form type/subtype or just the primary type. 
     * @return the parsed parts of the type, or null if the type is "SKIP"
     */
    public static TypeInfo extractInfo(String mType) {
    	// A null type throws here; the literal SKIP yields null, which callers must handle.
    	if(mType.equals("SKIP")){
    		return null;
    	}
    	
        final TypeInfo info = new TypeInfo();

        info.full = mType;
        Matcher m = profileObjPattern.get().matcher(info.full);
        // find is unanchored: for vnd.com.vallezo.informer.catalog.dir/main.assets it gives
        // primary up to the slash, sub main.assets, profile main and profileObj assets; a subtype
        // without a dot, such as * or remote, falls through.
        if (m.find()) {
            info.primary = m.group(1);
            info.sub = m.group(2);
            info.profile = m.group(3);
            info.profileObj = m.group(4);
            return info;
        }

        
        m = basicPattern.get().matcher(info.full);

        // Catches any remaining type/subtype, such as a wildcard subtype * or the session subtype
        // remote.
        if (m.find()) {
            info.primary = m.group(1);
            info.sub = m.group(2);
            return info;
        }
        m = primaryOnlyPattern.get().matcher(info.full);
        // A bare primary type such as the queued-action dir type lands here; a string with no word
        // characters leaves every part but full empty.
        if (m.find())
            info.primary = m.group(1);
        return info;
        
    }
    
    /**
     * Ensures String data is not null and not empty
     * 
     * @param original the string to check
     * @return the trimmed string, or null if it is null or blank
     */
    final static String nullIfEmpty(final String original) {
        if (original == null)
            return null;
        String t = original.trim();
        // Whitespace-only input, such as three spaces, becomes null; otherwise the trimmed text is
        // returned.
        if (t.trim().isEmpty())
            return null;
        return t;
    }
	


}
