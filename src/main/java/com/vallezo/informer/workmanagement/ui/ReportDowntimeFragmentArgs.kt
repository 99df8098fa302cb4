/*
 * Carries one required work order local id between navigation destinations, stored in a Bundle
 * under the key wolocalid.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReportDowntimeFragmentArgs(
	val wolocalid: Long
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("wolocalid", this.wolocalid)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ReportDowntimeFragmentArgs {
			bundle.classLoader = ReportDowntimeFragmentArgs::class.java.classLoader
			val __wolocalid : Long
			// A missing key throws instead of falling back to a default, because the id has no
			// default value.
			if (bundle.containsKey("wolocalid")) {
				__wolocalid = bundle.getLong("wolocalid")
			} else {
				throw IllegalArgumentException("Required argument \"wolocalid\" is missing and does not have an android:defaultValue")
			}
			return ReportDowntimeFragmentArgs(__wolocalid)
		}
	}
}
