/*
 * Turns Android layout resource ids and root-view tags into ViewDataBinding objects for 97
 * data-bound layouts, and answers the reverse lookups a DataBinderMapper must support.
 * getDataBinder converts a resource id to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then sends ids 1 to 50 to internalGetViewDataBinding0 and ids 51 to 97 to
 * internalGetViewDataBinding1, where the view's tag selects the binding class or raises an error.
 * getLayoutId maps a tag string back to its resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a numeric binding-variable id to its name through InnerBrLookup. Every
 * table is static, filled once during class initialization and afterwards only read.
 * collectDependencies names the androidx base-adapters mapper as this mapper's single dependency.
 */
package com.vallezo.informer.workmanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.databinding.ActivityIwmLoginBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ActivityLaunchBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ActivityMainBindingImpl;
import com.vallezo.informer.workmanagement.databinding.AttributeRowBindingImpl;
import com.vallezo.informer.workmanagement.databinding.BottomsheetSelectOptionBindingImpl;
import com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBindingImpl;
import com.vallezo.informer.workmanagement.databinding.DateTimeBindingImpl;
import com.vallezo.informer.workmanagement.databinding.DurationViewBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAboutBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAboutCatalogBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAboutDetailBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentActualsListBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAddLaborBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAddMaterialBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAddWorkLogBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAssetActionsBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAssetBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAssetDowntimeBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAvailableWoDetailBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentAvailableWorkBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentBalanceBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentChangeAssetBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentChangeLocationBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentChangePriorityBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentChangestatusBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentCreateQuickReportBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentCreateServiceRequestBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentCreateWoBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentDetailBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentDocViewerBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentDocumentsBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentDrawingBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentErrorDialogBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentFailureReportBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentInstallBarcodeBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentLaborTimerBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentLaborTimerFinishBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentLaborTimerStartBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentLocationActionsBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentLongdescriptionBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentPersonListBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentPickSiteBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentQuickReportAttachmentsBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentSafetyLinksListBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentSelectAssetBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentSelectLocationBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentSelectPersonBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentSelectPriorityBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentSelectTaskBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentStoreroomItemBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentStoreroomsBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentTaskChangesBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentTaskPickerBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentTasklistBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWoDetailPrimaryBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWoDetailTabhostBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWoDetailTabhostBindingSw600dpImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWoHistoryDetailBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWolistBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWolistBindingSw600dpImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWorkHistoryListBindingImpl;
import com.vallezo.informer.workmanagement.databinding.FragmentWorkloglistBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemAssetMultiBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemAssetSingleBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemAttachmentBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemAvailableWoBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemAvailablestatusBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemBalanceBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemDowntimeCodeBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemFailureItemBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemHazardPrecautionBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemLaborBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemLocationBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemMaterialBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemPersonBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemPriorityBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemSafetyItemBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemSelectableLabelBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemSiteBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemStoreroomBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemStoreroomItemBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemTaskBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemTaskPickerBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemWorkOrderBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemWorklogBindingImpl;
import com.vallezo.informer.workmanagement.databinding.ItemWorklogCommandResponseBindingImpl;
import com.vallezo.informer.workmanagement.databinding.NavDrawerHeaderBindingImpl;
import com.vallezo.informer.workmanagement.databinding.RowAboutBindingImpl;
import com.vallezo.informer.workmanagement.databinding.RowCatalogBindingImpl;
import com.vallezo.informer.workmanagement.databinding.RowDocumentBindingImpl;
import com.vallezo.informer.workmanagement.databinding.RowLocationActionBindingImpl;
import com.vallezo.informer.workmanagement.databinding.RowWorkHistoryBindingImpl;
import com.vallezo.informer.workmanagement.databinding.StepperStepBindingImpl;
import com.vallezo.informer.workmanagement.databinding.WidgetCompactFailureReportBindingImpl;
import com.vallezo.informer.workmanagement.databinding.WidgetDateBindingImpl;
import com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBindingImpl;
import com.vallezo.informer.workmanagement.databinding.WidgetLayoutTitleSubImgBindingImpl;
import com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBindingImpl;
import com.vallezo.informer.workmanagement.databinding.WidgetTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every lookup reads the static tables, so any two
 * instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 97 with no gaps, in the order the layouts are listed. The value 0
   * is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as an unknown layout. A new layout needs the next free number, a put in the static block
   * below and a case in the helper whose block of 50 covers that number.
   */
  private static final int LAYOUT_ACTIVITYIWMLOGIN = 1;

  private static final int LAYOUT_ACTIVITYLAUNCH = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ATTRIBUTEROW = 4;

  private static final int LAYOUT_BOTTOMSHEETSELECTOPTION = 5;

  private static final int LAYOUT_COMPACTATTRIBUTEROW = 6;

  private static final int LAYOUT_DATETIME = 7;

  private static final int LAYOUT_DURATIONVIEW = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTABOUTCATALOG = 10;

  private static final int LAYOUT_FRAGMENTABOUTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTACTUALSLIST = 12;

  private static final int LAYOUT_FRAGMENTADDLABOR = 13;

  private static final int LAYOUT_FRAGMENTADDMATERIAL = 14;

  private static final int LAYOUT_FRAGMENTADDWORKLOG = 15;

  private static final int LAYOUT_FRAGMENTASSET = 16;

  private static final int LAYOUT_FRAGMENTASSETACTIONS = 17;

  private static final int LAYOUT_FRAGMENTASSETDOWNTIME = 18;

  private static final int LAYOUT_FRAGMENTAVAILABLEWODETAIL = 19;

  private static final int LAYOUT_FRAGMENTAVAILABLEWORK = 20;

  private static final int LAYOUT_FRAGMENTBALANCE = 21;

  private static final int LAYOUT_FRAGMENTCHANGEASSET = 22;

  private static final int LAYOUT_FRAGMENTCHANGELOCATION = 23;

  private static final int LAYOUT_FRAGMENTCHANGEPRIORITY = 24;

  /**
   * Class names follow the layout names as they stand, so this id builds
   * FragmentChangestatusBindingImpl with a lowercase s.
   */
  private static final int LAYOUT_FRAGMENTCHANGESTATUS = 25;

  private static final int LAYOUT_FRAGMENTCREATEQUICKREPORT = 26;

  private static final int LAYOUT_FRAGMENTCREATESERVICEREQUEST = 27;

  private static final int LAYOUT_FRAGMENTCREATEWO = 28;

  private static final int LAYOUT_FRAGMENTDETAIL = 29;

  private static final int LAYOUT_FRAGMENTDOCVIEWER = 30;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 31;

  private static final int LAYOUT_FRAGMENTDRAWING = 32;

  private static final int LAYOUT_FRAGMENTERRORDIALOG = 33;

  private static final int LAYOUT_FRAGMENTFAILUREREPORT = 34;

  private static final int LAYOUT_FRAGMENTINSTALLBARCODE = 35;

  private static final int LAYOUT_FRAGMENTLABORTIMER = 36;

  private static final int LAYOUT_FRAGMENTLABORTIMERFINISH = 37;

  private static final int LAYOUT_FRAGMENTLABORTIMERSTART = 38;

  private static final int LAYOUT_FRAGMENTLOCATIONACTIONS = 39;

  private static final int LAYOUT_FRAGMENTLONGDESCRIPTION = 40;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 41;

  private static final int LAYOUT_FRAGMENTPICKSITE = 42;

  private static final int LAYOUT_FRAGMENTQUICKREPORTATTACHMENTS = 43;

  private static final int LAYOUT_FRAGMENTSAFETYLINKSLIST = 44;

  private static final int LAYOUT_FRAGMENTSELECTASSET = 45;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 46;

  private static final int LAYOUT_FRAGMENTSELECTPERSON = 47;

  private static final int LAYOUT_FRAGMENTSELECTPRIORITY = 48;

  private static final int LAYOUT_FRAGMENTSELECTTASK = 49;

  /**
   * Highest id of the first block: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0. Renumbering an id across the 50/51 boundary means moving its case
   * to the other helper as well.
   */
  private static final int LAYOUT_FRAGMENTSTOREROOMITEM = 50;

  /**
   * Lowest id of the second block: (51 - 1) / 50 = 1, so from here on every id is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSTOREROOMS = 51;

  private static final int LAYOUT_FRAGMENTTASKCHANGES = 52;

  private static final int LAYOUT_FRAGMENTTASKPICKER = 53;

  private static final int LAYOUT_FRAGMENTTASKLIST = 54;

  private static final int LAYOUT_FRAGMENTWODETAILPRIMARY = 55;

  /**
   * One of the two layouts with a default and an sw600dp variant. Both variants share this single
   * internal id and the same R.layout value; only the view tag tells them apart.
   */
  private static final int LAYOUT_FRAGMENTWODETAILTABHOST = 56;

  private static final int LAYOUT_FRAGMENTWOHISTORYDETAIL = 57;

  /**
   * The second layout with an sw600dp variant; like the tabhost layout, its two tags share this
   * one id.
   */
  private static final int LAYOUT_FRAGMENTWOLIST = 58;

  private static final int LAYOUT_FRAGMENTWORKHISTORYLIST = 59;

  private static final int LAYOUT_FRAGMENTWORKLOGLIST = 60;

  private static final int LAYOUT_ITEMASSETMULTI = 61;

  private static final int LAYOUT_ITEMASSETSINGLE = 62;

  private static final int LAYOUT_ITEMATTACHMENT = 63;

  private static final int LAYOUT_ITEMAVAILABLEWO = 64;

  private static final int LAYOUT_ITEMAVAILABLESTATUS = 65;

  private static final int LAYOUT_ITEMBALANCE = 66;

  private static final int LAYOUT_ITEMDOWNTIMECODE = 67;

  private static final int LAYOUT_ITEMFAILUREITEM = 68;

  private static final int LAYOUT_ITEMHAZARDPRECAUTION = 69;

  private static final int LAYOUT_ITEMLABOR = 70;

  private static final int LAYOUT_ITEMLOCATION = 71;

  private static final int LAYOUT_ITEMMATERIAL = 72;

  private static final int LAYOUT_ITEMPERSON = 73;

  private static final int LAYOUT_ITEMPRIORITY = 74;

  private static final int LAYOUT_ITEMSAFETYITEM = 75;

  private static final int LAYOUT_ITEMSELECTABLELABEL = 76;

  private static final int LAYOUT_ITEMSITE = 77;

  private static final int LAYOUT_ITEMSTOREROOM = 78;

  private static final int LAYOUT_ITEMSTOREROOMITEM = 79;

  private static final int LAYOUT_ITEMTASK = 80;

  private static final int LAYOUT_ITEMTASKPICKER = 81;

  private static final int LAYOUT_ITEMWORKORDER = 82;

  private static final int LAYOUT_ITEMWORKLOG = 83;

  private static final int LAYOUT_ITEMWORKLOGCOMMANDRESPONSE = 84;

  private static final int LAYOUT_NAVDRAWERHEADER = 85;

  private static final int LAYOUT_ROWABOUT = 86;

  private static final int LAYOUT_ROWCATALOG = 87;

  private static final int LAYOUT_ROWDOCUMENT = 88;

  private static final int LAYOUT_ROWLOCATIONACTION = 89;

  private static final int LAYOUT_ROWWORKHISTORY = 90;

  private static final int LAYOUT_STEPPERSTEP = 91;

  private static final int LAYOUT_WIDGETCOMPACTFAILUREREPORT = 92;

  private static final int LAYOUT_WIDGETDATE = 93;

  private static final int LAYOUT_WIDGETFAILUREREPORT = 94;

  private static final int LAYOUT_WIDGETLAYOUTTITLESUBIMG = 95;

  private static final int LAYOUT_WIDGETLOCATIONASSET = 96;

  /**
   * Highest id. A future id of 101 or more would give (101 - 1) / 50 = 2, for which
   * getDataBinder's switch has no case, so such a layout would get null until a third helper and a
   * matching case exist.
   */
  private static final int LAYOUT_WIDGETTIME = 97;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 97
   * equals the number of puts, so the array does not grow while the static block fills it.
   * SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Runs once, when the class is initialized. Each R.layout value must appear only once, because
    // a second put with the same key replaces the earlier value instead of adding a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iwm_login, LAYOUT_ACTIVITYIWMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_row, LAYOUT_ATTRIBUTEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_option, LAYOUT_BOTTOMSHEETSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compact_attribute_row, LAYOUT_COMPACTATTRIBUTEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time, LAYOUT_DATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duration_view, LAYOUT_DURATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_catalog, LAYOUT_FRAGMENTABOUTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_detail, LAYOUT_FRAGMENTABOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actuals_list, LAYOUT_FRAGMENTACTUALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_labor, LAYOUT_FRAGMENTADDLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_material, LAYOUT_FRAGMENTADDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_work_log, LAYOUT_FRAGMENTADDWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset, LAYOUT_FRAGMENTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_actions, LAYOUT_FRAGMENTASSETACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_downtime, LAYOUT_FRAGMENTASSETDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_wo_detail, LAYOUT_FRAGMENTAVAILABLEWODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_work, LAYOUT_FRAGMENTAVAILABLEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_asset, LAYOUT_FRAGMENTCHANGEASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_location, LAYOUT_FRAGMENTCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_priority, LAYOUT_FRAGMENTCHANGEPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changestatus, LAYOUT_FRAGMENTCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_quick_report, LAYOUT_FRAGMENTCREATEQUICKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_service_request, LAYOUT_FRAGMENTCREATESERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_wo, LAYOUT_FRAGMENTCREATEWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_viewer, LAYOUT_FRAGMENTDOCVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawing, LAYOUT_FRAGMENTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_dialog, LAYOUT_FRAGMENTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_failure_report, LAYOUT_FRAGMENTFAILUREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_barcode, LAYOUT_FRAGMENTINSTALLBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labor_timer, LAYOUT_FRAGMENTLABORTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labor_timer_finish, LAYOUT_FRAGMENTLABORTIMERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labor_timer_start, LAYOUT_FRAGMENTLABORTIMERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_actions, LAYOUT_FRAGMENTLOCATIONACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_longdescription, LAYOUT_FRAGMENTLONGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_list, LAYOUT_FRAGMENTPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_site, LAYOUT_FRAGMENTPICKSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_report_attachments, LAYOUT_FRAGMENTQUICKREPORTATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_links_list, LAYOUT_FRAGMENTSAFETYLINKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_asset, LAYOUT_FRAGMENTSELECTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_person, LAYOUT_FRAGMENTSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_priority, LAYOUT_FRAGMENTSELECTPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_task, LAYOUT_FRAGMENTSELECTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storeroom_item, LAYOUT_FRAGMENTSTOREROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storerooms, LAYOUT_FRAGMENTSTOREROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_changes, LAYOUT_FRAGMENTTASKCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_picker, LAYOUT_FRAGMENTTASKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasklist, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_detail_primary, LAYOUT_FRAGMENTWODETAILPRIMARY);
    // A single row covers fragment_wo_detail_tabhost: its default and sw600dp variants share one
    // resource id, and the helper separates them later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_detail_tabhost, LAYOUT_FRAGMENTWODETAILTABHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wo_history_detail, LAYOUT_FRAGMENTWOHISTORYDETAIL);
    // As with the tabhost layout, one row covers both fragment_wolist variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wolist, LAYOUT_FRAGMENTWOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_history_list, LAYOUT_FRAGMENTWORKHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workloglist, LAYOUT_FRAGMENTWORKLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_multi, LAYOUT_ITEMASSETMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_single, LAYOUT_ITEMASSETSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_wo, LAYOUT_ITEMAVAILABLEWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_availablestatus, LAYOUT_ITEMAVAILABLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downtime_code, LAYOUT_ITEMDOWNTIMECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failure_item, LAYOUT_ITEMFAILUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hazard_precaution, LAYOUT_ITEMHAZARDPRECAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_labor, LAYOUT_ITEMLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_priority, LAYOUT_ITEMPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safety_item, LAYOUT_ITEMSAFETYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_label, LAYOUT_ITEMSELECTABLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site, LAYOUT_ITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storeroom, LAYOUT_ITEMSTOREROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storeroom_item, LAYOUT_ITEMSTOREROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_picker, LAYOUT_ITEMTASKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order, LAYOUT_ITEMWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worklog, LAYOUT_ITEMWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worklog_command_response, LAYOUT_ITEMWORKLOGCOMMANDRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_about, LAYOUT_ROWABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_catalog, LAYOUT_ROWCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document, LAYOUT_ROWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location_action, LAYOUT_ROWLOCATIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_work_history, LAYOUT_ROWWORKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_step, LAYOUT_STEPPERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_compact_failure_report, LAYOUT_WIDGETCOMPACTFAILUREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_date, LAYOUT_WIDGETDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_failure_report, LAYOUT_WIDGETFAILUREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_layout_title_sub_img, LAYOUT_WIDGETLAYOUTTITLESUBIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_location_asset, LAYOUT_WIDGETLOCATIONASSET);
    // Last row. An R.layout id missing from this block makes get return 0, so getDataBinder
    // returns null for it and does not throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_time, LAYOUT_WIDGETTIME);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts exactly one tag string,
   * made of the resource folder and the layout name, and passes the component and root view to
   * that layout's binding class. Any other tag throws IllegalArgumentException naming the layout
   * and the tag received. It is called only from getDataBinder, which sends it ids 1 to 50, and
   * each of those ids has a case here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYIWMLOGIN: {
        // The literal is the receiver of equals, so a tag of any type is accepted as input: a
        // non-String object just fails the comparison. A null tag never arrives, because
        // getDataBinder rejects it first.
        if ("layout/activity_iwm_login_0".equals(tag)) {
          // The binding constructor runs only after the tag matched, so a view inflated from a
          // different layout never reaches it.
          return new ActivityIwmLoginBindingImpl(component, view);
        }
        // String concatenation puts the tag's toString into the message, so an unexpected tag
        // object shows its own text in the error.
        throw new IllegalArgumentException("The tag for activity_iwm_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTEROW: {
        if ("layout/attribute_row_0".equals(tag)) {
          return new AttributeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTOPTION: {
        if ("layout/bottomsheet_select_option_0".equals(tag)) {
          return new BottomsheetSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPACTATTRIBUTEROW: {
        if ("layout/compact_attribute_row_0".equals(tag)) {
          return new CompactAttributeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compact_attribute_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DATETIME: {
        if ("layout/date_time_0".equals(tag)) {
          return new DateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DURATIONVIEW: {
        if ("layout/duration_view_0".equals(tag)) {
          return new DurationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for duration_view is invalid. Received: " + tag);
      }
      // The fragment layouts from here to id 50 follow the same one-tag pattern; only the two
      // sw600dp layouts in the second helper differ.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTCATALOG: {
        if ("layout/fragment_about_catalog_0".equals(tag)) {
          return new FragmentAboutCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTDETAIL: {
        if ("layout/fragment_about_detail_0".equals(tag)) {
          return new FragmentAboutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTUALSLIST: {
        if ("layout/fragment_actuals_list_0".equals(tag)) {
          return new FragmentActualsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actuals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLABOR: {
        if ("layout/fragment_add_labor_0".equals(tag)) {
          return new FragmentAddLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_labor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMATERIAL: {
        if ("layout/fragment_add_material_0".equals(tag)) {
          return new FragmentAddMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDWORKLOG: {
        if ("layout/fragment_add_work_log_0".equals(tag)) {
          return new FragmentAddWorkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_work_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSET: {
        if ("layout/fragment_asset_0".equals(tag)) {
          return new FragmentAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETACTIONS: {
        if ("layout/fragment_asset_actions_0".equals(tag)) {
          return new FragmentAssetActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETDOWNTIME: {
        if ("layout/fragment_asset_downtime_0".equals(tag)) {
          return new FragmentAssetDowntimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_downtime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLEWODETAIL: {
        if ("layout/fragment_available_wo_detail_0".equals(tag)) {
          return new FragmentAvailableWoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_wo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLEWORK: {
        if ("layout/fragment_available_work_0".equals(tag)) {
          return new FragmentAvailableWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCE: {
        if ("layout/fragment_balance_0".equals(tag)) {
          return new FragmentBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEASSET: {
        if ("layout/fragment_change_asset_0".equals(tag)) {
          return new FragmentChangeAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGELOCATION: {
        if ("layout/fragment_change_location_0".equals(tag)) {
          return new FragmentChangeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPRIORITY: {
        if ("layout/fragment_change_priority_0".equals(tag)) {
          return new FragmentChangePriorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_priority is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGESTATUS: {
        if ("layout/fragment_changestatus_0".equals(tag)) {
          return new FragmentChangestatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changestatus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEQUICKREPORT: {
        if ("layout/fragment_create_quick_report_0".equals(tag)) {
          return new FragmentCreateQuickReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_quick_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESERVICEREQUEST: {
        if ("layout/fragment_create_service_request_0".equals(tag)) {
          return new FragmentCreateServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEWO: {
        if ("layout/fragment_create_wo_0".equals(tag)) {
          return new FragmentCreateWoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_wo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCVIEWER: {
        if ("layout/fragment_doc_viewer_0".equals(tag)) {
          return new FragmentDocViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTS: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWING: {
        if ("layout/fragment_drawing_0".equals(tag)) {
          return new FragmentDrawingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORDIALOG: {
        if ("layout/fragment_error_dialog_0".equals(tag)) {
          return new FragmentErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAILUREREPORT: {
        if ("layout/fragment_failure_report_0".equals(tag)) {
          return new FragmentFailureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_failure_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLBARCODE: {
        if ("layout/fragment_install_barcode_0".equals(tag)) {
          return new FragmentInstallBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABORTIMER: {
        if ("layout/fragment_labor_timer_0".equals(tag)) {
          return new FragmentLaborTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABORTIMERFINISH: {
        if ("layout/fragment_labor_timer_finish_0".equals(tag)) {
          return new FragmentLaborTimerFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor_timer_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABORTIMERSTART: {
        if ("layout/fragment_labor_timer_start_0".equals(tag)) {
          return new FragmentLaborTimerStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor_timer_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONACTIONS: {
        if ("layout/fragment_location_actions_0".equals(tag)) {
          return new FragmentLocationActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONGDESCRIPTION: {
        if ("layout/fragment_longdescription_0".equals(tag)) {
          return new FragmentLongdescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_longdescription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONLIST: {
        if ("layout/fragment_person_list_0".equals(tag)) {
          return new FragmentPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKSITE: {
        if ("layout/fragment_pick_site_0".equals(tag)) {
          return new FragmentPickSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_site is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKREPORTATTACHMENTS: {
        if ("layout/fragment_quick_report_attachments_0".equals(tag)) {
          return new FragmentQuickReportAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_report_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFETYLINKSLIST: {
        if ("layout/fragment_safety_links_list_0".equals(tag)) {
          return new FragmentSafetyLinksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safety_links_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTASSET: {
        if ("layout/fragment_select_asset_0".equals(tag)) {
          return new FragmentSelectAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLOCATION: {
        if ("layout/fragment_select_location_0".equals(tag)) {
          return new FragmentSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPERSON: {
        if ("layout/fragment_select_person_0".equals(tag)) {
          return new FragmentSelectPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPRIORITY: {
        if ("layout/fragment_select_priority_0".equals(tag)) {
          return new FragmentSelectPriorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_priority is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTASK: {
        if ("layout/fragment_select_task_0".equals(tag)) {
          return new FragmentSelectTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREROOMITEM: {
        if ("layout/fragment_storeroom_item_0".equals(tag)) {
          return new FragmentStoreroomItemBindingImpl(component, view);
        }
        // Last case of the first block; id 50 is the top of the range this helper covers.
        throw new IllegalArgumentException("The tag for fragment_storeroom_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder's arithmetic sends only ids 1 to 50 here, and all of them have cases, so this
    // return is not reached by that caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 through 97. The only
   * difference is that two layouts accept either of two tags and build a different binding class
   * for each.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block: 51 is the lowest id for which (id - 1) / 50 equals 1.
      case  LAYOUT_FRAGMENTSTOREROOMS: {
        if ("layout/fragment_storerooms_0".equals(tag)) {
          return new FragmentStoreroomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storerooms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCHANGES: {
        if ("layout/fragment_task_changes_0".equals(tag)) {
          return new FragmentTaskChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_changes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKPICKER: {
        if ("layout/fragment_task_picker_0".equals(tag)) {
          return new FragmentTaskPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_tasklist_0".equals(tag)) {
          return new FragmentTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWODETAILPRIMARY: {
        if ("layout/fragment_wo_detail_primary_0".equals(tag)) {
          return new FragmentWoDetailPrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wo_detail_primary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWODETAILTABHOST: {
        // The sw600dp tag is tested first and builds FragmentWoDetailTabhostBindingSw600dpImpl. A
        // view carrying the default tag builds FragmentWoDetailTabhostBindingImpl below, so one
        // resource id can yield two binding classes.
        if ("layout-sw600dp/fragment_wo_detail_tabhost_0".equals(tag)) {
          return new FragmentWoDetailTabhostBindingSw600dpImpl(component, view);
        }
        // The two tag tests cannot both match, so their order does not change the result. A tag
        // matching neither falls through to the exception.
        if ("layout/fragment_wo_detail_tabhost_0".equals(tag)) {
          return new FragmentWoDetailTabhostBindingImpl(component, view);
        }
        // The message names only the base layout and not which of the two tags was expected; both
        // are listed just above.
        throw new IllegalArgumentException("The tag for fragment_wo_detail_tabhost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOHISTORYDETAIL: {
        if ("layout/fragment_wo_history_detail_0".equals(tag)) {
          return new FragmentWoHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wo_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOLIST: {
        // Same two-tag pattern as the tabhost layout: the sw600dp tag builds
        // FragmentWolistBindingSw600dpImpl and the default tag builds FragmentWolistBindingImpl.
        if ("layout-sw600dp/fragment_wolist_0".equals(tag)) {
          return new FragmentWolistBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_wolist_0".equals(tag)) {
          return new FragmentWolistBindingImpl(component, view);
        }
        // A fragment_wolist view whose tag matches neither variant throws here, whatever resource
        // id the caller supplied.
        throw new IllegalArgumentException("The tag for fragment_wolist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKHISTORYLIST: {
        if ("layout/fragment_work_history_list_0".equals(tag)) {
          return new FragmentWorkHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLOGLIST: {
        if ("layout/fragment_workloglist_0".equals(tag)) {
          return new FragmentWorkloglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workloglist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETMULTI: {
        if ("layout/item_asset_multi_0".equals(tag)) {
          return new ItemAssetMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETSINGLE: {
        if ("layout/item_asset_single_0".equals(tag)) {
          return new ItemAssetSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVAILABLEWO: {
        if ("layout/item_available_wo_0".equals(tag)) {
          return new ItemAvailableWoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_wo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVAILABLESTATUS: {
        if ("layout/item_availablestatus_0".equals(tag)) {
          return new ItemAvailablestatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_availablestatus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCE: {
        if ("layout/item_balance_0".equals(tag)) {
          return new ItemBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNTIMECODE: {
        if ("layout/item_downtime_code_0".equals(tag)) {
          return new ItemDowntimeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downtime_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAILUREITEM: {
        if ("layout/item_failure_item_0".equals(tag)) {
          return new ItemFailureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_failure_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHAZARDPRECAUTION: {
        if ("layout/item_hazard_precaution_0".equals(tag)) {
          return new ItemHazardPrecautionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hazard_precaution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABOR: {
        if ("layout/item_labor_0".equals(tag)) {
          return new ItemLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIAL: {
        if ("layout/item_material_0".equals(tag)) {
          return new ItemMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSON: {
        if ("layout/item_person_0".equals(tag)) {
          return new ItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIORITY: {
        if ("layout/item_priority_0".equals(tag)) {
          return new ItemPriorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_priority is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAFETYITEM: {
        if ("layout/item_safety_item_0".equals(tag)) {
          return new ItemSafetyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safety_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLELABEL: {
        if ("layout/item_selectable_label_0".equals(tag)) {
          return new ItemSelectableLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITE: {
        if ("layout/item_site_0".equals(tag)) {
          return new ItemSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREROOM: {
        if ("layout/item_storeroom_0".equals(tag)) {
          return new ItemStoreroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storeroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREROOMITEM: {
        if ("layout/item_storeroom_item_0".equals(tag)) {
          return new ItemStoreroomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storeroom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKPICKER: {
        if ("layout/item_task_picker_0".equals(tag)) {
          return new ItemTaskPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKORDER: {
        if ("layout/item_work_order_0".equals(tag)) {
          return new ItemWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKLOG: {
        if ("layout/item_worklog_0".equals(tag)) {
          return new ItemWorklogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worklog is invalid. Received: " + tag);
      }
      // Multi-word layout names keep all their words in the tag, so this case expects
      // "item_worklog_command_response" in full and not any shorter form.
      case  LAYOUT_ITEMWORKLOGCOMMANDRESPONSE: {
        if ("layout/item_worklog_command_response_0".equals(tag)) {
          return new ItemWorklogCommandResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worklog_command_response is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERHEADER: {
        if ("layout/nav_drawer_header_0".equals(tag)) {
          return new NavDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWABOUT: {
        if ("layout/row_about_0".equals(tag)) {
          return new RowAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATALOG: {
        if ("layout/row_catalog_0".equals(tag)) {
          return new RowCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDOCUMENT: {
        if ("layout/row_document_0".equals(tag)) {
          return new RowDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCATIONACTION: {
        if ("layout/row_location_action_0".equals(tag)) {
          return new RowLocationActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_location_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWORKHISTORY: {
        if ("layout/row_work_history_0".equals(tag)) {
          return new RowWorkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_work_history is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPPERSTEP: {
        if ("layout/stepper_step_0".equals(tag)) {
          return new StepperStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_step is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCOMPACTFAILUREREPORT: {
        if ("layout/widget_compact_failure_report_0".equals(tag)) {
          return new WidgetCompactFailureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_compact_failure_report is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETDATE: {
        if ("layout/widget_date_0".equals(tag)) {
          return new WidgetDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_date is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFAILUREREPORT: {
        if ("layout/widget_failure_report_0".equals(tag)) {
          return new WidgetFailureReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_failure_report is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLAYOUTTITLESUBIMG: {
        if ("layout/widget_layout_title_sub_img_0".equals(tag)) {
          return new WidgetLayoutTitleSubImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_layout_title_sub_img is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLOCATIONASSET: {
        if ("layout/widget_location_asset_0".equals(tag)) {
          return new WidgetLocationAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_location_asset is invalid. Received: " + tag);
      }
      // Last case; 97 is the top of the internal id range.
      case  LAYOUT_WIDGETTIME: {
        if ("layout/widget_time_0".equals(tag)) {
          return new WidgetTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_time is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 97 here, and each has a case, so this return is not
    // reached from that caller.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no layout uses
    // internal id 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values are 1 to 97, so a positive result means exactly that the layout is registered
    // here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the helpers compare it against fixed tag
      // strings to choose the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with this general RuntimeException, before any helper runs,
        // rather than with the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched to helper methods in blocks of 50
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The helper receives the internal id, not layoutId, because its cases switch on the
          // LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 97. An id above 100 would match neither case and reach the return of null
          // below.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id, and for any quotient that has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before any lookup, so reading views[0] below cannot
    // fail with an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a first view with no tag throws RuntimeException, even
      // though the layout id is registered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId-1)/50) {
        case 0: {
        }
        case 1: {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 99-entry map is
    // built on the first non-null call, not when this mapper's class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning a null Integer as int would unbox it and throw NullPointerException, so an unknown
    // tag is turned into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters DataBinderMapperImpl is a different class from this one, despite
    // the shared simple name, hence the fully qualified name. A new instance is created on every
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table behind convertBrIdToString. Because it is a separate static
   * class, its initializer runs on first access, not when the outer class loads. Names are
   * case-sensitive: "storeRoom" (145) and "storeroom" (146) are separate entries, as are
   * "workOrder" (167) and "workorder" (170).
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 172 matches the 172 puts below, ids 0 through 171 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(172);

    static {
      // Id 0 is "_all", the only name in the table that starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutDetail");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addMaterialViewModel");
      sKeys.put(4, "asset");
      sKeys.put(5, "assetActionCount");
      sKeys.put(6, "assetAdapter");
      sKeys.put(7, "assetClick");
      sKeys.put(8, "assetCount");
      sKeys.put(9, "assetInfo");
      sKeys.put(10, "assetSearch");
      sKeys.put(11, "assets");
      sKeys.put(12, "assigneeCallback");
      sKeys.put(13, "availableStatus");
      sKeys.put(14, "availableStatusesAdapter");
      sKeys.put(15, "availableWo");
      sKeys.put(16, "balance");
      sKeys.put(17, "balanceAdapter");
      sKeys.put(18, "balanceSize");
      sKeys.put(19, "bindings");
      sKeys.put(20, "broken");
      sKeys.put(21, "callbacks");
      sKeys.put(22, "changePriorityCallback");
      sKeys.put(23, "changeStatusCallback");
      sKeys.put(24, "choosableListTitle");
      sKeys.put(25, "chosenCause");
      sKeys.put(26, "chosenFailure");
      sKeys.put(27, "chosenProblem");
      sKeys.put(28, "chosenRemedy");
      sKeys.put(29, "chosenStatus");
      sKeys.put(30, "clickAsset");
      sKeys.put(31, "clickAttachmentCount");
      sKeys.put(32, "clickButton");
      sKeys.put(33, "clickCreateQuickReport");
      sKeys.put(34, "clickCreateWo");
      sKeys.put(35, "clickFailureReport");
      sKeys.put(36, "clickFinish");
      sKeys.put(37, "clickLocation");
      sKeys.put(38, "clickLongDescription");
      sKeys.put(39, "clickPriority");
      sKeys.put(40, "clickSite");
      // The ids carry no meaning of their own beyond this table; 41 stands for "collection" only
      // because this table says so.
      sKeys.put(41, "collection");
      sKeys.put(42, "content");
      sKeys.put(43, "count");
      sKeys.put(44, "createdWoInfo");
      sKeys.put(45, "currentLocation");
      sKeys.put(46, "currentLocationOnly");
      sKeys.put(47, "currentStatus");
      sKeys.put(48, "currentWo");
      sKeys.put(49, "datetime");
      sKeys.put(50, "description");
      sKeys.put(51, "detailViewModel");
      sKeys.put(52, "dialogItemAdapter");
      sKeys.put(53, "dialogTitle");
      sKeys.put(54, "displayName");
      sKeys.put(55, "docCount");
      sKeys.put(56, "docObj");
      sKeys.put(57, "document");
      sKeys.put(58, "downtimeCode");
      sKeys.put(59, "downtimeCodeAdapter");
      sKeys.put(60, "end");
      sKeys.put(61, "endTime");
      sKeys.put(62, "failureInfo");
      sKeys.put(63, "failureListCallback");
      sKeys.put(64, "file");
      sKeys.put(65, "filepath");
      sKeys.put(66, "fingerprintAllowed");
      sKeys.put(67, "fingerprintCheckboxChecked");
      sKeys.put(68, "hint");
      sKeys.put(69, "hours");
      sKeys.put(70, "hoursWorked");
      sKeys.put(71, "image");
      sKeys.put(72, "imageFile");
      sKeys.put(73, "info");
      sKeys.put(74, "isChecked");
      // "item" (76), "itemAdapter" (77) and "itemSize" (78) are three separate names; each lookup
      // is by exact id, not by prefix.
      sKeys.put(75, "issuedText");
      sKeys.put(76, "item");
      sKeys.put(77, "itemAdapter");
      sKeys.put(78, "itemSize");
      sKeys.put(79, "label");
      sKeys.put(80, "labor");
      sKeys.put(81, "laborAdapter");
      sKeys.put(82, "lastSync");
      sKeys.put(83, "location");
      sKeys.put(84, "locationActionCount");
      sKeys.put(85, "locationClick");
      sKeys.put(86, "locationCount");
      sKeys.put(87, "locationHistory");
      sKeys.put(88, "locationInfo");
      sKeys.put(89, "locationSearch");
      sKeys.put(90, "locationWorkorderAdapter");
      sKeys.put(91, "loginName");
      sKeys.put(92, "longDescription");
      sKeys.put(93, "longDescriptionBlank");
      sKeys.put(94, "longDescriptionCallback");
      sKeys.put(95, "material");
      sKeys.put(96, "materialAdapter");
      sKeys.put(97, "materialCount");
      sKeys.put(98, "materialDate");
      sKeys.put(99, "materialQuantity");
      sKeys.put(100, "memo");
      sKeys.put(101, "message");
      sKeys.put(102, "mimeType");
      sKeys.put(103, "minutes");
      sKeys.put(104, "mode");
      sKeys.put(105, "model");
      sKeys.put(106, "onClick");
      sKeys.put(107, "option");
      sKeys.put(108, "optionCount");
      sKeys.put(109, "parentWo");
      sKeys.put(110, "person");
      sKeys.put(111, "personAdapter");
      sKeys.put(112, "pickerMode");
      sKeys.put(113, "precaution");
      sKeys.put(114, "precautionAdapter");
      sKeys.put(115, "precautionCount");
      sKeys.put(116, "priority");
      sKeys.put(117, "priorityAdapter");
      sKeys.put(118, "priorityCount");
      sKeys.put(119, "quantity");
      sKeys.put(120, "query");
      sKeys.put(121, "ready");
      sKeys.put(122, "reportedBy");
      sKeys.put(123, "safetyItemAdapter");
      sKeys.put(124, "safetyitem");
      sKeys.put(125, "saving");
      sKeys.put(126, "search");
      sKeys.put(127, "searchString");
      sKeys.put(128, "selected");
      sKeys.put(129, "serviceAddress");
      sKeys.put(130, "show");
      sKeys.put(131, "showAssetOperational");
      sKeys.put(132, "showLogoutBar");
      sKeys.put(133, "showLongDescription");
      sKeys.put(134, "simpleList");
      sKeys.put(135, "site");
      sKeys.put(136, "siteCount");
      sKeys.put(137, "siteId");
      sKeys.put(138, "siteRecyclerAdapter");
      sKeys.put(139, "siteValue");
      sKeys.put(140, "sortByAscendingDirection");
      sKeys.put(141, "start");
      sKeys.put(142, "startTime");
      sKeys.put(143, "statuschange");
      sKeys.put(144, "step");
      // "storeRoom" here and "storeroom" at 146 differ only in one letter's case, and both are
      // kept.
      sKeys.put(145, "storeRoom");
      sKeys.put(146, "storeroom");
      sKeys.put(147, "storeroomAdapter");
      sKeys.put(148, "storeroomItem");
      sKeys.put(149, "storeroomSize");
      sKeys.put(150, "subtitle");
      sKeys.put(151, "task");
      sKeys.put(152, "taskAdapter");
      sKeys.put(153, "taskCount");
      sKeys.put(154, "taskconfig");
      sKeys.put(155, "timerType");
      sKeys.put(156, "title");
      sKeys.put(157, "toStatus");
      sKeys.put(158, "toolbarTitle");
      sKeys.put(159, "value");
      // "viewModel" (160) and "vm" (162) are separate names, so each one converts only from its
      // own id.
      sKeys.put(160, "viewModel");
      sKeys.put(161, "visible");
      sKeys.put(162, "vm");
      sKeys.put(163, "wo");
      sKeys.put(164, "woPriorityDescription");
      // "workLogAdapter" (166) and "worklogAdapter" (168) are likewise two distinct names.
      sKeys.put(165, "workLog");
      sKeys.put(166, "workLogAdapter");
      sKeys.put(167, "workOrder");
      sKeys.put(168, "worklogAdapter");
      sKeys.put(169, "worklogCount");
      sKeys.put(170, "workorder");
      // Highest id, 171; convertBrIdToString returns null for 172 and above.
      sKeys.put(171, "workorderAdapter");
    }
  }

  /**
   * Holder for the tag-to-resource-id map behind getLayoutId, built on first access. It has 99
   * entries: one per layout plus a second tag for each of the two layouts that have an sw600dp
   * variant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 99 up to 128 buckets with a resize threshold of 96 at the
     * default load factor of 0.75. The 97th put therefore doubles the table to 256 once; this
     * affects only speed, not the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys are the same strings the binding helpers compare against. A tag changed in one place
      // must also change in the other, or getLayoutId and getDataBinder will disagree about that
      // layout.
      sKeys.put("layout/activity_iwm_login_0", R.layout.activity_iwm_login);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/attribute_row_0", R.layout.attribute_row);
      sKeys.put("layout/bottomsheet_select_option_0", R.layout.bottomsheet_select_option);
      sKeys.put("layout/compact_attribute_row_0", R.layout.compact_attribute_row);
      sKeys.put("layout/date_time_0", R.layout.date_time);
      sKeys.put("layout/duration_view_0", R.layout.duration_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_catalog_0", R.layout.fragment_about_catalog);
      sKeys.put("layout/fragment_about_detail_0", R.layout.fragment_about_detail);
      sKeys.put("layout/fragment_actuals_list_0", R.layout.fragment_actuals_list);
      sKeys.put("layout/fragment_add_labor_0", R.layout.fragment_add_labor);
      sKeys.put("layout/fragment_add_material_0", R.layout.fragment_add_material);
      sKeys.put("layout/fragment_add_work_log_0", R.layout.fragment_add_work_log);
      sKeys.put("layout/fragment_asset_0", R.layout.fragment_asset);
      sKeys.put("layout/fragment_asset_actions_0", R.layout.fragment_asset_actions);
      sKeys.put("layout/fragment_asset_downtime_0", R.layout.fragment_asset_downtime);
      sKeys.put("layout/fragment_available_wo_detail_0", R.layout.fragment_available_wo_detail);
      sKeys.put("layout/fragment_available_work_0", R.layout.fragment_available_work);
      sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
      sKeys.put("layout/fragment_change_asset_0", R.layout.fragment_change_asset);
      sKeys.put("layout/fragment_change_location_0", R.layout.fragment_change_location);
      sKeys.put("layout/fragment_change_priority_0", R.layout.fragment_change_priority);
      sKeys.put("layout/fragment_changestatus_0", R.layout.fragment_changestatus);
      sKeys.put("layout/fragment_create_quick_report_0", R.layout.fragment_create_quick_report);
      sKeys.put("layout/fragment_create_service_request_0", R.layout.fragment_create_service_request);
      sKeys.put("layout/fragment_create_wo_0", R.layout.fragment_create_wo);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_doc_viewer_0", R.layout.fragment_doc_viewer);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_drawing_0", R.layout.fragment_drawing);
      sKeys.put("layout/fragment_error_dialog_0", R.layout.fragment_error_dialog);
      sKeys.put("layout/fragment_failure_report_0", R.layout.fragment_failure_report);
      sKeys.put("layout/fragment_install_barcode_0", R.layout.fragment_install_barcode);
      sKeys.put("layout/fragment_labor_timer_0", R.layout.fragment_labor_timer);
      sKeys.put("layout/fragment_labor_timer_finish_0", R.layout.fragment_labor_timer_finish);
      sKeys.put("layout/fragment_labor_timer_start_0", R.layout.fragment_labor_timer_start);
      sKeys.put("layout/fragment_location_actions_0", R.layout.fragment_location_actions);
      sKeys.put("layout/fragment_longdescription_0", R.layout.fragment_longdescription);
      sKeys.put("layout/fragment_person_list_0", R.layout.fragment_person_list);
      sKeys.put("layout/fragment_pick_site_0", R.layout.fragment_pick_site);
      sKeys.put("layout/fragment_quick_report_attachments_0", R.layout.fragment_quick_report_attachments);
      sKeys.put("layout/fragment_safety_links_list_0", R.layout.fragment_safety_links_list);
      sKeys.put("layout/fragment_select_asset_0", R.layout.fragment_select_asset);
      sKeys.put("layout/fragment_select_location_0", R.layout.fragment_select_location);
      sKeys.put("layout/fragment_select_person_0", R.layout.fragment_select_person);
      sKeys.put("layout/fragment_select_priority_0", R.layout.fragment_select_priority);
      sKeys.put("layout/fragment_select_task_0", R.layout.fragment_select_task);
      sKeys.put("layout/fragment_storeroom_item_0", R.layout.fragment_storeroom_item);
      sKeys.put("layout/fragment_storerooms_0", R.layout.fragment_storerooms);
      sKeys.put("layout/fragment_task_changes_0", R.layout.fragment_task_changes);
      sKeys.put("layout/fragment_task_picker_0", R.layout.fragment_task_picker);
      sKeys.put("layout/fragment_tasklist_0", R.layout.fragment_tasklist);
      sKeys.put("layout/fragment_wo_detail_primary_0", R.layout.fragment_wo_detail_primary);
      // Both tabhost tags map to the same resource id, so the two keys are distinct but their
      // values are equal.
      sKeys.put("layout-sw600dp/fragment_wo_detail_tabhost_0", R.layout.fragment_wo_detail_tabhost);
      sKeys.put("layout/fragment_wo_detail_tabhost_0", R.layout.fragment_wo_detail_tabhost);
      sKeys.put("layout/fragment_wo_history_detail_0", R.layout.fragment_wo_history_detail);
      // The wolist variants follow the same pattern: two keys, one R.layout.fragment_wolist value.
      sKeys.put("layout-sw600dp/fragment_wolist_0", R.layout.fragment_wolist);
      sKeys.put("layout/fragment_wolist_0", R.layout.fragment_wolist);
      sKeys.put("layout/fragment_work_history_list_0", R.layout.fragment_work_history_list);
      sKeys.put("layout/fragment_workloglist_0", R.layout.fragment_workloglist);
      sKeys.put("layout/item_asset_multi_0", R.layout.item_asset_multi);
      sKeys.put("layout/item_asset_single_0", R.layout.item_asset_single);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_available_wo_0", R.layout.item_available_wo);
      sKeys.put("layout/item_availablestatus_0", R.layout.item_availablestatus);
      sKeys.put("layout/item_balance_0", R.layout.item_balance);
      sKeys.put("layout/item_downtime_code_0", R.layout.item_downtime_code);
      sKeys.put("layout/item_failure_item_0", R.layout.item_failure_item);
      sKeys.put("layout/item_hazard_precaution_0", R.layout.item_hazard_precaution);
      sKeys.put("layout/item_labor_0", R.layout.item_labor);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_material_0", R.layout.item_material);
      sKeys.put("layout/item_person_0", R.layout.item_person);
      sKeys.put("layout/item_priority_0", R.layout.item_priority);
      sKeys.put("layout/item_safety_item_0", R.layout.item_safety_item);
      sKeys.put("layout/item_selectable_label_0", R.layout.item_selectable_label);
      sKeys.put("layout/item_site_0", R.layout.item_site);
      sKeys.put("layout/item_storeroom_0", R.layout.item_storeroom);
      sKeys.put("layout/item_storeroom_item_0", R.layout.item_storeroom_item);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_picker_0", R.layout.item_task_picker);
      sKeys.put("layout/item_work_order_0", R.layout.item_work_order);
      sKeys.put("layout/item_worklog_0", R.layout.item_worklog);
      sKeys.put("layout/item_worklog_command_response_0", R.layout.item_worklog_command_response);
      sKeys.put("layout/nav_drawer_header_0", R.layout.nav_drawer_header);
      sKeys.put("layout/row_about_0", R.layout.row_about);
      sKeys.put("layout/row_catalog_0", R.layout.row_catalog);
      sKeys.put("layout/row_document_0", R.layout.row_document);
      sKeys.put("layout/row_location_action_0", R.layout.row_location_action);
      sKeys.put("layout/row_work_history_0", R.layout.row_work_history);
      sKeys.put("layout/stepper_step_0", R.layout.stepper_step);
      sKeys.put("layout/widget_compact_failure_report_0", R.layout.widget_compact_failure_report);
      sKeys.put("layout/widget_date_0", R.layout.widget_date);
      sKeys.put("layout/widget_failure_report_0", R.layout.widget_failure_report);
      sKeys.put("layout/widget_layout_title_sub_img_0", R.layout.widget_layout_title_sub_img);
      sKeys.put("layout/widget_location_asset_0", R.layout.widget_location_asset);
      // Last entry. A tag missing from this map makes getLayoutId return 0.
      sKeys.put("layout/widget_time_0", R.layout.widget_time);
    }
  }
}
