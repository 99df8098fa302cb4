/*
 * Contract through which a bound work log row reports a click.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.WorkLog

interface WorkLogClickCallbacks {
    fun onRowClicked(workLog: WorkLog)
}
