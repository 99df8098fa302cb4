package com.vallezo.informer.tools.util;

import android.content.Context;
import android.os.PowerManager;
import android.text.format.Time;

import com.vallezo.informer.model.Catalog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Static helpers for copying streams, picking fallback values, formatting dates and holding one
 * screen wake lock.
 */
public class Util {
	// //////////////////////////////////////////////////////////////////////////////
	// Formatters
	// //////////////////////////////////////////////////////////////////////////////

	protected static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
	/**
	 * These formatters use the default locale at class load, so month names follow the device
	 * language; only timeFormat is pinned to Locale.US.
	 */
	protected static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM");
	protected static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy");
	protected static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * The pattern HH is the 24-hour clock, like timeFormat, so 14:05:09 formats as 14:05:09.
	 */
	protected static final SimpleDateFormat longDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

	// //////////////////////////////////////////////////////////////////////////////
	// Other methods
	// //////////////////////////////////////////////////////////////////////////////

	public static void dumbCopy(File from, File dest, boolean append) throws IOException {
		InputStream in = null;
		OutputStream out = null;

		try {
			in = new FileInputStream(from);
			out = new FileOutputStream(dest, append);
			dumbCopy(in, out);
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
	}

	/** Very dumb again. */
	public static void dumbCopy(InputStream in, OutputStream out) throws IOException {
		// Copies in 1024-byte chunks until read returns -1. Neither stream is flushed or closed
		// here; the caller owns both.
		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
	}

	/**
	 * If "fromThis" is null, returns "that". <br/>
	 * If "fromThis" reads as "", "null", "false" or "0" (trimmed, ignoring case), returns "that".<br/>
	 * Else returns "fromThis"
	 */
	public static <V> V thisElseThat(V fromThis, V that) {
		if (fromThis == null) {
			return that;
		} else if (fromThis == that) {
			return fromThis;
		} else {
			// The test runs on toString() of any type, so Integer 0, Boolean.FALSE, " NULL " and
			// whitespace all fall back to "that".
			if (fromThis.toString().toLowerCase().trim().equals("")
					|| fromThis.toString().toLowerCase().trim().equals("null")
					|| fromThis.toString().toLowerCase().trim().equals("false")
					|| fromThis.toString().toLowerCase().trim().equals("0")) {
				return that;
			}
			return fromThis;
		}
	}

	/**
	 * Returns the first argument that thisElseThat accepts, e.g. thisElse("", "0", "abc") gives
	 * "abc". A null array, or one where every value is rejected, gives null.
	 */
	public static <V> V thisElse(V... thisThatElse) {
		if (thisThatElse != null) {
			for (V val : thisThatElse) {
				V out = thisElseThat(val, null);
				if (out != null) {
					return out;
				}
			}
		}
		return null;
	}

	/**
	 * This is a plain null check, so unlike thisElse it returns "" or "0" as they are.
	 */
	public static <V> V firstNonNull(V... variables) {
		if (variables != null) {
			for (V av : variables) {
				if (av != null) {
					return av;
				}
			}
		}
		return null;
	}

	/**
	 * Returns "Today" for the current day, "dd MMM" within the current year, and "MMM yyyy"
	 * otherwise. A null date gives "". Day and year are judged in the default time zone.
	 */
	public static String formatCompactDate(Date date) {
		String out = "";
		if (date != null) {
			Date today = new Date();
			if (isSameDay(date, today)) {
				out = "Today";
			} else if (isSameYear(date, today)) {
				out = dayMonthFormat.format(date);
			} else {
				out = monthYearFormat.format(date);
			}
		}
		return out;
	}

	public static String formatShortDate(Date date) {
		String out = "";
		if (date != null) {
			out = shortDateFormat.format(date);
		}
		return out;
	}

	public static String formatLongDate(Date date) {
		String out = "";
		if (date != null) {
			out = longDateFormat.format(date);
		}
		return out;
	}

	public static String formatTime(Date date) {
		String out = "";
		if (date != null) {
			out = timeFormat.format(date);
		}
		return out;
	}

	/**
	 * <p>
	 * Checks if two dates are on the same day ignoring time.
	 * </p>
	 * 
	 * @param date1
	 *            the first date, not altered, not null
	 * @param date2
	 *            the second date, not altered, not null
	 * @return true if they represent the same day
	 * @throws IllegalArgumentException
	 *             if either date is <code>null</code>
	 */
	public static boolean isSameDay(Date date1, Date date2) {
		if (date1 == null || date2 == null) {
			throw new IllegalArgumentException("The date must not be null");
		}
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		return isSameDay(cal1, cal2);
	}

	/**
	 * <p>
	 * Checks if two calendars represent the same day ignoring time.
	 * </p>
	 * 
	 * @param cal1
	 *            the first calendar, not altered, not null
	 * @param cal2
	 *            the second calendar, not altered, not null
	 * @return true if they represent the same day
	 * @throws IllegalArgumentException
	 *             if either calendar is <code>null</code>
	 */
	public static boolean isSameDay(Calendar cal1, Calendar cal2) {
		if (cal1 == null || cal2 == null) {
			throw new IllegalArgumentException("The date must not be null");
		}
		// ERA is compared as well, so the same year number in BC and AD does not count as the same
		// day.
		return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2
				.get(Calendar.DAY_OF_YEAR));
	}

	/**
	 * <p>
	 * Checks if two dates are on the same year ignoring time.
	 * </p>
	 * 
	 * @param date1
	 *            the first date, not altered, not null
	 * @param date2
	 *            the second date, not altered, not null
	 * @return true if they represent the same year
	 * @throws IllegalArgumentException
	 *             if either date is <code>null</code>
	 */
	public static boolean isSameYear(Date date1, Date date2) {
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
	 * <p>
	 * Checks if two calendars represent the same year ignoring time.
	 * </p>
	 * 
	 * @param cal1
	 *            the first calendar, not altered, not null
	 * @param cal2
	 *            the second calendar, not altered, not null
	 * @return true if they represent the same year
	 * @throws IllegalArgumentException
	 *             if either calendar is <code>null</code>
	 */
	public static boolean isSameYear(Calendar cal1, Calendar cal2) {
		if (cal1 == null || cal2 == null) {
			throw new IllegalArgumentException("The date must not be null");
		}
		return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
	}

	/**
	 * Method to safely compare two objects which might be null.
	 * 
	 * @param a
	 *            Object a
	 * @param b
	 *            Object b
	 * @return True if the objects are both null OR equal. False if one object is null. False if the objects are inequal.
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
	 * Returns true if toCheck is not null and not empty. Returns false if toCheck is null or empty.
	 * 
	 * @param toCheck
	 *            String
	 * @return boolean
	 */
	public static boolean stringNotNullOrEmpty(final String toCheck) {
		return !stringNullOrEmpty(toCheck);
	}

	/**
	 * Returns false if toCheck is not null and not empty. Returns true if toCheck is null or empty.
	 * 
	 * @param toCheck
	 *            String
	 * @return boolean
	 */
	public static boolean stringNullOrEmpty(final String toCheck) {
		// Whitespace-only text counts as empty, so "  " returns true.
		return toCheck == null || toCheck.trim().length() == 0;
	}

	/**
	 * Variable argument creation of a Set. The type is a generic. If you use Generic use the Util.<String>set(...) format. Otherwise just use the set(...) format.
	 */
	public static <T> Set<T> set(T... dependencies) {
		// Duplicates collapse into one entry and the order is not kept.
		return new HashSet<T>(Arrays.asList(dependencies));
	}

	/**
	 * Variable argument creation of a List. The type is a generic. If you use Generic use the Util.<String>list(...) format. Otherwise just use the list(...) format.
	 */
	public static <T> List<T> list(T... dependencies) {
		// The list is backed by the argument array and has a fixed size, so add and remove throw
		// UnsupportedOperationException.
		return Arrays.asList(dependencies);
	}

	/**
	 * Holds the lock from the latest acquireWakeLock call. releaseWakeLock releases and clears it,
	 * and does nothing when it is null.
	 */
	private static PowerManager.WakeLock lock = null;

	public static void acquireWakeLock(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// A SCREEN_DIM lock keeps the screen on, dimmed, until it is released.
		releaseWakeLock();
		lock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "Test App");
		lock.acquire();
	}

	public static void releaseWakeLock() {
		if (lock != null) {
			lock.release();
			lock = null;
		}
	}

	public static String dateLocaleFormat(Time date) {
		// toMillis(false) uses the Time's own isDst field rather than recomputing it.
		return dateLocaleFormat(new Date(date.toMillis(false)));
	}

	public static String dateLocaleFormat(Date date) {
		// Uses the default date style and the locale in effect at the time of the call.
		return DateFormat.getDateInstance().format(date);
	}

	/**
	 * Returns the text before the first underscore, so "ABC_2_x" gives "ABC". With no underscore,
	 * or one at index 0, it returns the whole name. A null name throws.
	 */
	public static String identifyRootCatalogName(String catalogName) {
		String result = catalogName;
		int firstUndescore = catalogName.indexOf('_');
		if (firstUndescore > 0) {
			result = catalogName.substring(0, firstUndescore);
		}
		return result;
	}

	static String identifyRootCatalogName(Catalog catalog) {
		// Through thisElseThat, a name that is null, "0", "false" or "null" becomes "".
		String catName = Util.thisElseThat(catalog.getName(), "");
		return identifyRootCatalogName(catName);
	}
}
