/*
 * Builds the navigation requests that leave the work order detail screen for its follow-up
 * screens. Each private data class pairs one action id from R with the values its destination
 * needs. Those values are packed into a new Bundle under fixed string keys only when getArguments
 * is called. Callers reach the classes only through the companion object's factory functions,
 * which return the plain NavDirections interface that NavController.navigate accepts. Because they
 * are data classes, two requests built from equal values compare equal.
 */
package com.vallezo.informer.workmanagement.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it serves only as a holder
 * for the companion factories below.
 */
class WoDetailTabbedFragmentDirections private constructor() {
  /**
   * Carries one Long under the key "wolocalid". The key must match the argument name declared for
   * the destination, so renaming either side silently breaks the lookup.
   */
  private data class ActionWoDetailFragmentToAddMaterialBase(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_addMaterialBase

    /**
     * Suppresses a lint check about synthetic accessor methods. It is a source annotation and
     * changes nothing at run time.
     */
    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        // A new Bundle is built on each call, so a caller that changes one returned Bundle does
        // not affect later calls.
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  /**
   * Needs both identifiers of the work order. Its local id goes under "woLocalId" with a capital
   * L, unlike the "wolocalid" key used by the single-id actions, so each key must match its own
   * destination exactly.
   */
  private data class ActionWoDetailFragmentToReassignmentFragment(
    public val workorderId: Long,
    public val siteId: String,
    public val wonum: String,
    public val woLocalId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_reassignmentFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("workorderId", this.workorderId)
        result.putString("siteId", this.siteId)
        result.putString("wonum", this.wonum)
        result.putLong("woLocalId", this.woLocalId)
        return result
      }
  }

  /**
   * Both values are non-null Strings and are stored as-is under "longDescText" and "identifier".
   */
  private data class ActionWoDetailFragmentToLongDescription(
    public val longDescText: String,
    public val identifier: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_longDescription

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("longDescText", this.longDescText)
        result.putString("identifier", this.identifier)
        return result
      }
  }

  /**
   * Besides two file paths, this action carries a callback object, which a Bundle can hold only in
   * a parcelable or serializable form.
   */
  private data class ActionWoDetailFragmentToRedLine(
    public val inputPath: String,
    public val outputPath: String,
    public val onComplete: OnDrawingCompleteCallback
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_redLine

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("inputPath", this.inputPath)
        result.putString("outputPath", this.outputPath)
        // The check runs on the declared type OnDrawingCompleteCallback, not on the instance, so
        // the same branch is taken on every call. Parcelable is tried first, and the cast that
        // follows relies on that check.
        if (Parcelable::class.java.isAssignableFrom(OnDrawingCompleteCallback::class.java)) {
          result.putParcelable("onComplete", this.onComplete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnDrawingCompleteCallback::class.java)) {
          result.putSerializable("onComplete", this.onComplete as Serializable)
        } else {
          // If the type is neither Parcelable nor Serializable, every call to getArguments throws
          // UnsupportedOperationException, and the error comes up when the arguments are read, not
          // when the object is built.
          throw UnsupportedOperationException(OnDrawingCompleteCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes the work order id, its current status and wonum. The status is sent as a String, so no
   * value is checked here.
   */
  private data class ActionWoDetailFragmentToChangeStatusFragment(
    public val workorderId: Long,
    public val currentStatus: String,
    public val wonum: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_changeStatusFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("workorderId", this.workorderId)
        result.putString("currentStatus", this.currentStatus)
        result.putString("wonum", this.wonum)
        return result
      }
  }

  /**
   * Same shape as the add material action: one Long under "wolocalid", with only the action id
   * differing.
   */
  private data class ActionWoDetailFragmentToAddWorkLogFragment2(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_addWorkLogFragment2

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToChangePriorityFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_changePriorityFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToFailureListFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_failureListFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  /**
   * location and assetnum may be null. Bundle.putString stores a null value under its key, so the
   * destination sees the key as present with a null value. For example, with location = null and
   * assetnum = "A1", the Bundle holds location → null and assetnum → "A1".
   */
  private data class ActionWoDetailFragmentToWorkHistoryListFragment(
    public val wolocalid: Long,
    public val location: String?,
    public val assetnum: String?,
    public val siteid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_work_history_list_fragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        result.putString("location", this.location)
        result.putString("assetnum", this.assetnum)
        result.putString("siteid", this.siteid)
        return result
      }
  }

  /**
   * The create work order, create service request and create quick report actions each send one
   * Long under "parentLocalId" and differ only in action id.
   */
  private data class ActionWoDetailFragmentToCreateWorkorderFragment(
    public val parentLocalId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_create_workorder_fragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("parentLocalId", this.parentLocalId)
        return result
      }
  }

  private data class ActionWoDetailFragmentToCreateServicerequestFragment(
    public val parentLocalId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_create_servicerequest_fragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("parentLocalId", this.parentLocalId)
        return result
      }
  }

  /**
   * Each remaining single-id class down to the change location action repeats the "wolocalid"
   * pattern, so a change to that key has to be made in each of them.
   */
  private data class ActionWoDetailFragmentToAddLaborFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_addLaborFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToChangeAssetStatusFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_changeAssetStatusFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToReportDowntimeFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_reportDowntimeFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToChangeAssetFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_changeAssetFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToChangeLocFragment(
    public val wolocalid: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_changeLocFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("wolocalid", this.wolocalid)
        return result
      }
  }

  private data class ActionWoDetailFragmentToCreateQuickReportFragment(
    public val parentLocalId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_CreateQuickReportFragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("parentLocalId", this.parentLocalId)
        return result
      }
  }

  /**
   * path is required, while mimetype may be null and is then stored as a null entry under
   * "mimetype".
   */
  private data class ActionWoDetailFragmentToDocViewerFragment(
    public val path: String,
    public val mimetype: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_woDetailFragment_to_doc_viewer_fragment

    @SuppressLint("SyntheticAccessor")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("mimetype", this.mimetype)
        return result
      }
  }

  /**
   * Every factory returns NavDirections rather than the concrete class, which keeps the private
   * data classes hidden and leaves callers with only getActionId and getArguments.
   */
  public companion object {
    public fun actionWoDetailFragmentToAddMaterialBase(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToAddMaterialBase(wolocalid)

    /**
     * The two Long parameters sit at opposite ends of the list. Swapping workorderId and woLocalId
     * still compiles and sends the values under the wrong keys.
     */
    public fun actionWoDetailFragmentToReassignmentFragment(
      workorderId: Long,
      siteId: String,
      wonum: String,
      woLocalId: Long
    ): NavDirections = ActionWoDetailFragmentToReassignmentFragment(workorderId, siteId, wonum,
        woLocalId)

    public fun actionWoDetailFragmentToLongDescription(longDescText: String, identifier: String):
        NavDirections = ActionWoDetailFragmentToLongDescription(longDescText, identifier)

    /**
     * The callback is passed through unchanged. Whether it can be stored is decided only later, in
     * getArguments.
     */
    public fun actionWoDetailFragmentToRedLine(
      inputPath: String,
      outputPath: String,
      onComplete: OnDrawingCompleteCallback
    ): NavDirections = ActionWoDetailFragmentToRedLine(inputPath, outputPath, onComplete)

    /**
     * currentStatus and wonum are both Strings, so passing them in the wrong order compiles and
     * swaps their keys without any error.
     */
    public fun actionWoDetailFragmentToChangeStatusFragment(
      workorderId: Long,
      currentStatus: String,
      wonum: String
    ): NavDirections = ActionWoDetailFragmentToChangeStatusFragment(workorderId, currentStatus,
        wonum)

    public fun actionWoDetailFragmentToAddWorkLogFragment2(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToAddWorkLogFragment2(wolocalid)

    public fun actionWoDetailFragmentToChangePriorityFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToChangePriorityFragment(wolocalid)

    public fun actionWoDetailFragmentToFailureListFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToFailureListFragment(wolocalid)

    /**
     * This action needs no arguments, so ActionOnlyNavDirections carries just the action id, and
     * its getArguments returns an empty Bundle.
     */
    public fun actionWoDetailFragmentToLocationActionsPicker(): NavDirections =
        ActionOnlyNavDirections(R.id.action_woDetailFragment_to_location_actions_picker)

    /**
     * Only location and assetnum accept null. siteid must be non-null, matching the nullability of
     * the data class fields.
     */
    public fun actionWoDetailFragmentToWorkHistoryListFragment(
      wolocalid: Long,
      location: String?,
      assetnum: String?,
      siteid: String
    ): NavDirections = ActionWoDetailFragmentToWorkHistoryListFragment(wolocalid, location,
        assetnum, siteid)

    /**
     * Same parentLocalId value type as the service request and quick report factories below, so
     * picking the wrong factory still compiles but opens a different destination.
     */
    public fun actionWoDetailFragmentToCreateWorkorderFragment(parentLocalId: Long): NavDirections =
        ActionWoDetailFragmentToCreateWorkorderFragment(parentLocalId)

    public fun actionWoDetailFragmentToCreateServicerequestFragment(parentLocalId: Long):
        NavDirections = ActionWoDetailFragmentToCreateServicerequestFragment(parentLocalId)

    public fun actionWoDetailFragmentToAddLaborFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToAddLaborFragment(wolocalid)

    public fun actionWoDetailFragmentToChangeAssetStatusFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToChangeAssetStatusFragment(wolocalid)

    public fun actionWoDetailFragmentToReportDowntimeFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToReportDowntimeFragment(wolocalid)

    public fun actionWoDetailFragmentToChangeAssetFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToChangeAssetFragment(wolocalid)

    public fun actionWoDetailFragmentToChangeLocFragment(wolocalid: Long): NavDirections =
        ActionWoDetailFragmentToChangeLocFragment(wolocalid)

    public fun actionWoDetailFragmentToCreateQuickReportFragment(parentLocalId: Long):
        NavDirections = ActionWoDetailFragmentToCreateQuickReportFragment(parentLocalId)

    /**
     * A null mimetype is accepted here and passed on unchanged to the Bundle.
     */
    public fun actionWoDetailFragmentToDocViewerFragment(path: String, mimetype: String?):
        NavDirections = ActionWoDetailFragmentToDocViewerFragment(path, mimetype)

    /**
     * Delegates to NavGraphDirections, so the action id and Bundle keys for this global action are
     * defined there rather than in this class.
     */
    public fun actionGlobalLongDescriptionFragment(longDescText: String, identifier: String):
        NavDirections = NavGraphDirections.actionGlobalLongDescriptionFragment(longDescText,
        identifier)
  }
}
