package com.vallezo.informer;

import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.kobjects.base64.Base64;
import org.slf4j.Logger;

public class Util {
	private static Logger dataLogger = Constants.INFORMER_DATA_LOGGER;
	
	/**
	 * ZZ prints the offset with a colon, such as -05:00. Printing uses the default time zone of
	 * the DateTime built from the millis.
	 */
	private static DateTimeFormatter ISO8601_UTC_FORMATTER = 
			DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
	
	
	public static String getMimeType(String url) {
        String type = null;
     // Returns null when the extension has no known MIME type.
     String extension = MimeTypeMap.getFileExtensionFromUrl(url);
     if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);    //--getting type
        }
     return type;
}
	
	public static String getMimeType(File file) {
		return getMimeType(file.toURI().toASCIIString());
	}
	
	/**
	 * Null gives an empty string, never null.
	 */
	public static String getDateAsISO8601String(Date date) {
    	if (date != null) {
    		return ISO8601_UTC_FORMATTER.print(new DateTime(date.getTime()));
    	} else {
    		return "";
    	}
    }
	
	/**
	 * Returns null for blank input and for unparsable input. Only the unparsable case is logged.
	 */
	public static Date parseISO8601DateString(String date) {
		Date dateTime;

		try {
			dateTime = parseISO8601DateStringOrFail(date);
		} catch (IllegalArgumentException e) {
			dateTime = null;
			dataLogger.error("Date/Time {} cannot be parsed as an ISO8601 date/time.", date, e);
		}
		
		return dateTime;
	}
	
	public static Date parseISO8601DateStringOrFail(String date) 
			throws IllegalArgumentException {
		Date dateTime;

		// Whitespace-only or null input yields null instead of an exception.
		if (stringNotNullOrEmpty(date)) {
			dateTime = ISO8601_UTC_FORMATTER.parseDateTime(date).toDate();
		} else {
			dateTime = null;
		}

		return dateTime;
	}
	
    /**
     * <p>Checks if two dates are on the same day ignoring time.</p>
     * @param date1  the first date, not altered, not null
     * @param date2  the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        
        // The calendars use the default time zone, so "same day" means the same local day.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        
        return isSameDay(cal1, cal2);
    }

    /**
     * <p>Checks if two calendars represent the same day ignoring time.</p>
     * @param cal1  the first calendar, not altered, not null
     * @param cal2  the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(final Calendar cal1, final Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // ERA separates, for example, year 1 AD from year 1 BC.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                          cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                          cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
    
    
    /**
     * <p>Checks if two dates are on the same year ignoring time.</p>
     * @param date1  the first date, not altered, not null
     * @param date2  the second date, not altered, not null
     * @return true if they represent the same year
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameYear(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        
        return isSameYear(cal1, cal2);
    }

    /**
     * <p>Checks if two calendars represent the same year ignoring time.</p>
     * @param cal1  the first calendar, not altered, not null
     * @param cal2  the second calendar, not altered, not null
     * @return true if they represent the same year
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameYear(final Calendar cal1, final Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                          cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
    }
	
	
	/**
	 * Null-safe equality: two nulls are equal, and one null is never equal to a non-null value.
	 */
	public static boolean areEqual(Object a, Object b) {
		if (a == null && b == null) {
			return true;
		} else if (a == null || b == null) {
			return false;
		} else {
			return a.equals(b);
		}
	}

    /**
     * Null becomes -1. dateFromParcel maps every negative value back to null, so dates before the
     * epoch do not round-trip.
     */
    public static long dateToParcel(Date date) {
        if (date == null) {
            return -1;
        }

        return date.getTime();
    }

    public static Date dateFromParcel(long time) {
        if (time < 0) {
            return null;
        }

        return new Date(time);
    }
    
    public static boolean stringNotNullOrEmpty(String foo) {
    	return !stringNullOrEmpty(foo);
    }
    
    public static boolean stringNullOrEmpty(String foo) {
    	// Trimming makes a whitespace-only string count as empty.
    	return (foo == null) || (foo.trim().length() == 0);
    }
    
    public static String compressMessage(final byte[] message) 
    		throws IOException {
    	// gzip the message, then Base64-encode the result
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The try-with-resources close writes the gzip trailer before baos is read. Reading baos
		// inside the block would give a truncated stream.
		try (BufferedOutputStream gos = 
			new BufferedOutputStream(new GZIPOutputStream(baos));
		) {
			gos.write(message);
			gos.flush();
		}
    	
		return Base64.encode(baos.toByteArray());
    }
    
    /**
     * Expects raw gzip bytes, so compressMessage output must be Base64-decoded first. Returns null
     * on any IOException, including input that is not gzip.
     */
    public static byte[] decompressMessage(final byte[] bytes) {
    	ByteArrayInputStream bais = null;
    	byte[] data = new byte[0];
		try {
			bais = new ByteArrayInputStream(bytes);
			try (BufferedInputStream gis = new BufferedInputStream(new GZIPInputStream(bais))) {
			
			byte[] buffer = new byte[1024]; 
			int read = 0;
			// read returns -1 at end of stream, which stops the loop. Each chunk is appended by
			// copying the whole array.
			while ((read = gis.read(buffer)) > 0) {
				byte[] temp = new byte[data.length + read];
				System.arraycopy(data, 0, temp, 0, data.length);
				System.arraycopy(buffer, 0, temp, data.length, read);
				data = temp;
			}
			}
		} catch (IOException e) {
			return null;
		}
		
		return data;
    }
}
