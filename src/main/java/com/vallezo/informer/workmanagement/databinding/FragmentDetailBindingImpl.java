/*
 * Binds the material detail screen's views to two view models. An AddMaterialViewModel supplies
 * the work-order tasks, the selected asset numbers and a MaterialInfo object, whose balance,
 * storeroom item, storeroom, assets and task fill the text fields and the visibility of their
 * rows. A DetailViewModel's validation LiveData sets the look of nextButton. Setters and change
 * callbacks only OR bits into the shared mDirtyFlags word under a lock and then ask for a rebind.
 * executeBindings later takes and clears that word, recomputes only the values whose bit masks are
 * hit, and pushes them to the views through BindingAdaptersKt helpers. Observers are registered
 * again on each pass that reads the observed objects, so replacing a view model or its LiveData
 * sends later notifications into onFieldChange.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.WhenBlank;

/**
 * The constructor must end with invalidateAll. That makes the first executeBindings pass see bit
 * 0x400, which every mask tested there contains, so every bound view is filled once.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id instead of a binding tag, keyed to their slot in the bindings
        // array. Slots 17 to 25 are listed here, and the 26 passed to mapBindings covers slots 0
        // to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 17);
        sViewsWithIds.put(R.id.materialdetails_scrollview, 18);
        sViewsWithIds.put(R.id.materialdetails_currentbalance_layout, 19);
        sViewsWithIds.put(R.id.materialdetails_storeroom_layout, 20);
        sViewsWithIds.put(R.id.materialdetails_bin_layout, 21);
        sViewsWithIds.put(R.id.assigned_task_label, 22);
        sViewsWithIds.put(R.id.assigned_task_button, 23);
        sViewsWithIds.put(R.id.quantity_label, 24);
        sViewsWithIds.put(R.id.materialdetails_quantity_input, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns the 26-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It must match registration slots 0, 1 and
        // 2, which updateLiveDataRegistration, updateRegistration and onFieldChange use. Each cast
        // must match the real view class in that slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the seventeen views this binding works with: the sixteen views
        // executeBindings writes to, plus materialdetailsRoot. The id-mapped views in slots 17 to
        // 25 are not touched.
        this.assignedTask.setTag(null);
        this.longDescriptionButton.setTag(null);
        this.materialdetailsAssetLayout.setTag(null);
        this.materialdetailsBin.setTag(null);
        this.materialdetailsConditioncode.setTag(null);
        this.materialdetailsConditioncodeLayout.setTag(null);
        this.materialdetailsCurrentbalance.setTag(null);
        this.materialdetailsDescription.setTag(null);
        this.materialdetailsItemNumber.setTag(null);
        this.materialdetailsLotnum.setTag(null);
        this.materialdetailsLotnumLayout.setTag(null);
        this.materialdetailsRoot.setTag(null);
        this.materialdetailsStoreroom.setTag(null);
        this.materialdetailsTaskLayout.setTag(null);
        // Slot 15 is kept in this class as mboundView15. executeBindings passes it the
        // not-rotating flag of the storeroom item.
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.nextButton.setTag(null);
        this.selectedAssets.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x400 alone is enough because every mask in
                // executeBindings contains it, and it also replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; only
            // executeBindings sets the word back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids whose setters call notifyPropertyChanged with the same
        // number. Any other id leaves all state unchanged and reports false. A variable of the
        // wrong type throws ClassCastException at the cast, while null passes through to the
        // setter.
        boolean variableSet = true;
        if (3 == variableId) {
            setAddMaterialViewModel((com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel) variable);
        }
        else if (51 == variableId) {
            setDetailViewModel((com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddMaterialViewModel(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel AddMaterialViewModel) {
        // Stores the reference before raising bit 0x8, so a pass started by that bit reads the new
        // object. Bit 0x8 is in masks 0x409, 0x408, 0x7ea and every materialInfo sub-mask, so
        // every view fed by this view model is recomputed and its tasks and MaterialInfo observers
        // are moved. With null, the pass binds defaults, for example false for the task layout and
        // the select_task string for assignedTask.
        this.mAddMaterialViewModel = AddMaterialViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel DetailViewModel) {
        // Bit 0x10 appears only in mask 0x414, so replacing this view model recomputes nextButton
        // alone and moves the validation observer to the new LiveData.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the tasks LiveData, 1 the MaterialInfo
        // object, 2 the validation LiveData. Returning true lets the base class schedule a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddMaterialViewModelWorkorderTasks((androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.notification.model.Task>>) object, fieldId);
            case 1 :
                return onChangeAddMaterialViewModelMaterialInfo((com.vallezo.informer.workmanagement.ui.addmaterial.MaterialInfo) object, fieldId);
            case 2 :
                return onChangeDetailViewModelValidationStringLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddMaterialViewModelWorkorderTasks(androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.notification.model.Task>> AddMaterialViewModelWorkorderTasks, int fieldId) {
        // Field id 0 is the only notification accepted here. It sets bit 0x1, which only masks
        // 0x7eb and 0x409 contain, so just the task layout visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddMaterialViewModelMaterialInfo(com.vallezo.informer.workmanagement.ui.addmaterial.MaterialInfo AddMaterialViewModelMaterialInfo, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x2, which every materialInfo mask
        // contains. Each other id sets one narrower bit. For example, a storeRoom change (145)
        // sets 0x80, and among the output masks only 0x48a contains it, so only the storeroom text
        // is bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // balance
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // storeroomItem
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // storeRoom
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // assets
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // task
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unlisted field ids return false, so unrelated property changes cause no rebind.
        return false;
    }
    private boolean onChangeDetailViewModelValidationStringLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> DetailViewModelValidationStringLiveData, int fieldId) {
        // Sets 0x4, which only mask 0x414 matches, so a new validation value restyles only
        // nextButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock and then works from the local copy. A change
        // that arrives during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local, so a setter running during the pass cannot
        // swap objects halfway through it.
        com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel addMaterialViewModel = mAddMaterialViewModel;
        com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel detailViewModel = mDetailViewModel;
        // Every derived value starts as null, false or zero. When a branch is skipped because its
        // source is null, the views receive these defaults.
        androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.notification.model.Task>> addMaterialViewModelWorkorderTasks = null;
        java.util.List<com.vallezo.informer.workmanagement.data.notification.model.Task> addMaterialViewModelWorkorderTasksValue = null;
        boolean addMaterialViewModelWorkorderTasksSizeGreaterThan0 = false;
        java.lang.String addMaterialViewModelSelectedAssetNumbers = null;
        com.vallezo.informer.workmanagement.ui.addmaterial.MaterialInfo addMaterialViewModelMaterialInfo = null;
        com.vallezo.informer.workmanagement.data.catalog.model.Balance addMaterialViewModelMaterialInfoBalance = null;
        java.lang.Double addMaterialViewModelMaterialInfoBalanceCurBal = null;
        java.lang.String addMaterialViewModelMaterialInfoBalanceCurBalToString = null;
        java.lang.String addMaterialViewModelMaterialInfoBalanceLotNum = null;
        java.lang.String addMaterialViewModelMaterialInfoBalanceBinNum = null;
        java.lang.String addMaterialViewModelMaterialInfoBalanceItemNum = null;
        java.lang.String addMaterialViewModelMaterialInfoBalanceConditionCode = null;
        boolean addMaterialViewModelMaterialInfoBalanceBinNumIsNull = false;
        boolean addMaterialViewModelMaterialInfoBalanceLotNumNotEmpty = false;
        boolean addMaterialViewModelMaterialInfoBalanceConditionCodeNotEmpty = false;
        java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.Asset> addMaterialViewModelMaterialInfoAssets = null;
        boolean addMaterialViewModelMaterialInfoAssetsSizeGreaterThan0 = false;
        com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItem addMaterialViewModelMaterialInfoStoreroomItem = null;
        com.vallezo.informer.workmanagement.data.catalog.model.Item addMaterialViewModelMaterialInfoStoreroomItemItem = null;
        java.lang.String addMaterialViewModelMaterialInfoStoreroomItemDescription = null;
        boolean addMaterialViewModelMaterialInfoStoreroomItemDescriptionIsNull = false;
        java.lang.Boolean addMaterialViewModelMaterialInfoStoreroomItemItemRotating = null;
        java.lang.String addMaterialViewModelMaterialInfoStoreroomItemItemLongDescription = null;
        boolean addMaterialViewModelMaterialInfoStoreroomItemItemLongDescriptionNotNull = false;
        boolean addMaterialViewModelMaterialInfoStoreroomItemItemRotatingSafeUnbox = false;
        boolean addMaterialViewModelMaterialInfoStoreroomItemItemNotRotating = false;
        com.vallezo.informer.workmanagement.data.catalog.model.Storeroom addMaterialViewModelMaterialInfoStoreRoom = null;
        java.lang.String addMaterialViewModelMaterialInfoStoreRoomLocation = null;
        com.vallezo.informer.workmanagement.data.notification.model.Task addMaterialViewModelMaterialInfoTask = null;
        java.lang.String addMaterialViewModelMaterialInfoTaskDescription = null;
        boolean addMaterialViewModelMaterialInfoTaskDescriptionIsNull = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> detailViewModelValidationStringLiveData = null;
        java.lang.String detailViewModelValidationStringLiveDataValue = null;
        boolean detailViewModelValidationStringLiveDataValueIsNull = false;
        android.graphics.drawable.Drawable nextButtonIcon = null;
        int nextButtonColor = 0;
        java.lang.String assignedTaskText = null;
        java.lang.String materialdetailsBinText = null;
        java.lang.String materialdetailsDescriptionText = null;

        // 0x7eb gathers every AddMaterialViewModel bit plus 0x400; changes carrying only the
        // detail bits 0x4 and 0x10 skip this whole block.
        if ((dirtyFlags & 0x7ebL) != 0) {


            // Runs on a tasks change, a new AddMaterialViewModel, or a full invalidate.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (addMaterialViewModel != null) {
                        // read AddMaterialViewModel.workorderTasks
                        addMaterialViewModelWorkorderTasks = addMaterialViewModel.getWorkorderTasks();
                    }
                    // Called even when the LiveData is null, so the previous observer is released.
                    // A non-null LiveData is watched under slot 0 from here on.
                    updateLiveDataRegistration(0, addMaterialViewModelWorkorderTasks);


                    // A null LiveData or a null value counts as zero tasks and gives false; a list
                    // of two tasks gives true.
                    if (addMaterialViewModelWorkorderTasks != null) {
                        // read AddMaterialViewModel.workorderTasks.getValue()
                        addMaterialViewModelWorkorderTasksValue = addMaterialViewModelWorkorderTasks.getValue();
                    }

                    // read (AddMaterialViewModel.workorderTasks.getValue() != null ? size() : 0) > 0
                    addMaterialViewModelWorkorderTasksSizeGreaterThan0 = (addMaterialViewModelWorkorderTasksValue != null ? addMaterialViewModelWorkorderTasksValue.size() : 0) > 0;
            }

            // selectedAssetNumbers is read but not observed, so only a new view model or a full
            // invalidate (mask 0x408) refreshes the selectedAssets text.
            if ((dirtyFlags & 0x408L) != 0) {

                    if (addMaterialViewModel != null) {
                        // read AddMaterialViewModel.selectedAssetNumbers
                        addMaterialViewModelSelectedAssetNumbers = addMaterialViewModel.getSelectedAssetNumbers();
                    }
            }

            // Shared entry for all MaterialInfo-derived values; any of bits 0x2, 0x8, 0x20 to
            // 0x200 or 0x400 reaches it.
            if ((dirtyFlags & 0x7eaL) != 0) {

                    if (addMaterialViewModel != null) {
                        // read AddMaterialViewModel.materialInfo
                        addMaterialViewModelMaterialInfo = addMaterialViewModel.getMaterialInfo();
                    }
                    // Registers slot 1 on the MaterialInfo itself so its property notifications
                    // arrive in onChangeAddMaterialViewModelMaterialInfo; a null object releases
                    // the previous registration.
                    updateRegistration(1, addMaterialViewModelMaterialInfo);


                // Balance values, under mask 0x42a, which adds balance bit 0x20 to the shared
                // bits. TextUtils.isEmpty treats null and "" alike, so both give false for the lot
                // and condition code not-empty flags.
                if ((dirtyFlags & 0x42aL) != 0) {

                        if (addMaterialViewModelMaterialInfo != null) {
                            // read AddMaterialViewModel.materialInfo.balance
                            addMaterialViewModelMaterialInfoBalance = addMaterialViewModelMaterialInfo.getBalance();
                        }


                        // A null balance leaves the current balance, lot, bin, item number and
                        // condition code all null.
                        if (addMaterialViewModelMaterialInfoBalance != null) {
                            // read AddMaterialViewModel.materialInfo.balance.curBal
                            addMaterialViewModelMaterialInfoBalanceCurBal = addMaterialViewModelMaterialInfoBalance.getCurBal();
                            // read AddMaterialViewModel.materialInfo.balance.lotNum
                            addMaterialViewModelMaterialInfoBalanceLotNum = addMaterialViewModelMaterialInfoBalance.getLotNum();
                            // read AddMaterialViewModel.materialInfo.balance.binNum
                            addMaterialViewModelMaterialInfoBalanceBinNum = addMaterialViewModelMaterialInfoBalance.getBinNum();
                            // read AddMaterialViewModel.materialInfo.balance.itemNum
                            addMaterialViewModelMaterialInfoBalanceItemNum = addMaterialViewModelMaterialInfoBalance.getItemNum();
                            // read AddMaterialViewModel.materialInfo.balance.conditionCode
                            addMaterialViewModelMaterialInfoBalanceConditionCode = addMaterialViewModelMaterialInfoBalance.getConditionCode();
                        }


                        // Double.toString turns a balance of 12.5 into "12.5"; a null balance
                        // leaves the text null.
                        if (addMaterialViewModelMaterialInfoBalanceCurBal != null) {
                            // read AddMaterialViewModel.materialInfo.balance.curBal.toString()
                            addMaterialViewModelMaterialInfoBalanceCurBalToString = addMaterialViewModelMaterialInfoBalanceCurBal.toString();
                        }

                        // read AddMaterialViewModel.materialInfo.balance.binNum == null
                        addMaterialViewModelMaterialInfoBalanceBinNumIsNull = (addMaterialViewModelMaterialInfoBalanceBinNum) == (null);
                        // Records which side of the bin choice was taken, using the bit pair in
                        // the flag mapping (0x40000 for null, 0x20000 otherwise), in the local
                        // copy only.
                        if((dirtyFlags & 0x42aL) != 0) {
                            if(addMaterialViewModelMaterialInfoBalanceBinNumIsNull) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // read !TextUtils.isEmpty(AddMaterialViewModel.materialInfo.balance.lotNum)
                        addMaterialViewModelMaterialInfoBalanceLotNumNotEmpty = !android.text.TextUtils.isEmpty(addMaterialViewModelMaterialInfoBalanceLotNum);
                        // read !TextUtils.isEmpty(AddMaterialViewModel.materialInfo.balance.conditionCode)
                        addMaterialViewModelMaterialInfoBalanceConditionCodeNotEmpty = !android.text.TextUtils.isEmpty(addMaterialViewModelMaterialInfoBalanceConditionCode);
                }


                // A null MaterialInfo or a null asset list counts as zero assets, so false goes to
                // the asset layout.
                if ((dirtyFlags & 0x50aL) != 0) {

                        if (addMaterialViewModelMaterialInfo != null) {
                            // read AddMaterialViewModel.materialInfo.assets
                            addMaterialViewModelMaterialInfoAssets = addMaterialViewModelMaterialInfo.getAssets();
                        }


                        // read (AddMaterialViewModel.materialInfo.assets != null ? size() : 0) > 0
                        addMaterialViewModelMaterialInfoAssetsSizeGreaterThan0 = (addMaterialViewModelMaterialInfoAssets != null ? addMaterialViewModelMaterialInfoAssets.size() : 0) > 0;
                }


                // Storeroom item values, under mask 0x44a, which adds bit 0x40.
                if ((dirtyFlags & 0x44aL) != 0) {

                        if (addMaterialViewModelMaterialInfo != null) {
                            // read AddMaterialViewModel.materialInfo.storeroomItem
                            addMaterialViewModelMaterialInfoStoreroomItem = addMaterialViewModelMaterialInfo.getStoreroomItem();
                        }


                        // A null storeroom item leaves both the item and the description null.
                        if (addMaterialViewModelMaterialInfoStoreroomItem != null) {
                            // read AddMaterialViewModel.materialInfo.storeroomItem.item
                            addMaterialViewModelMaterialInfoStoreroomItemItem = addMaterialViewModelMaterialInfoStoreroomItem.getItem();
                            // read AddMaterialViewModel.materialInfo.storeroomItem.description
                            addMaterialViewModelMaterialInfoStoreroomItemDescription = addMaterialViewModelMaterialInfoStoreroomItem.getDescription();
                        }


                        // A null item leaves rotating and longDescription null. safeUnbox turns a
                        // null rotating flag into false, so such an item gives true for the
                        // not-rotating value sent to mboundView15. longDescription only has to be
                        // non-null, so an empty string still counts as present.
                        if (addMaterialViewModelMaterialInfoStoreroomItemItem != null) {
                            // read AddMaterialViewModel.materialInfo.storeroomItem.item.rotating
                            addMaterialViewModelMaterialInfoStoreroomItemItemRotating = addMaterialViewModelMaterialInfoStoreroomItemItem.getRotating();
                            // read AddMaterialViewModel.materialInfo.storeroomItem.item.longDescription
                            addMaterialViewModelMaterialInfoStoreroomItemItemLongDescription = addMaterialViewModelMaterialInfoStoreroomItemItem.getLongDescription();
                        }


                        // read AddMaterialViewModel.materialInfo.storeroomItem.description == null
                        addMaterialViewModelMaterialInfoStoreroomItemDescriptionIsNull = (addMaterialViewModelMaterialInfoStoreroomItemDescription) == (null);
                        // Records which side of the description choice was taken (0x100000 for
                        // null, 0x80000 otherwise), in the local copy only.
                        if((dirtyFlags & 0x44aL) != 0) {
                            if(addMaterialViewModelMaterialInfoStoreroomItemDescriptionIsNull) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(AddMaterialViewModel.materialInfo.storeroomItem.item.rotating)
                        addMaterialViewModelMaterialInfoStoreroomItemItemRotatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(addMaterialViewModelMaterialInfoStoreroomItemItemRotating);
                        // read (AddMaterialViewModel.materialInfo.storeroomItem.item.longDescription) != (null)
                        addMaterialViewModelMaterialInfoStoreroomItemItemLongDescriptionNotNull = (addMaterialViewModelMaterialInfoStoreroomItemItemLongDescription) != (null);
                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(AddMaterialViewModel.materialInfo.storeroomItem.item.rotating))
                        addMaterialViewModelMaterialInfoStoreroomItemItemNotRotating = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!addMaterialViewModelMaterialInfoStoreroomItemItemRotatingSafeUnbox));
                }


                // Storeroom location under mask 0x48a; a null storeroom leaves the location text
                // null.
                if ((dirtyFlags & 0x48aL) != 0) {

                        if (addMaterialViewModelMaterialInfo != null) {
                            // read AddMaterialViewModel.materialInfo.storeRoom
                            addMaterialViewModelMaterialInfoStoreRoom = addMaterialViewModelMaterialInfo.getStoreRoom();
                        }


                        if (addMaterialViewModelMaterialInfoStoreRoom != null) {
                            // read AddMaterialViewModel.materialInfo.storeRoom.location
                            addMaterialViewModelMaterialInfoStoreRoomLocation = addMaterialViewModelMaterialInfoStoreRoom.getLocation();
                        }
                }


                // Task values, under mask 0x60a, which adds bit 0x200.
                if ((dirtyFlags & 0x60aL) != 0) {

                        if (addMaterialViewModelMaterialInfo != null) {
                            // read AddMaterialViewModel.materialInfo.task
                            addMaterialViewModelMaterialInfoTask = addMaterialViewModelMaterialInfo.getTask();
                        }


                        // The description is read as a public field on the task, not through a
                        // getter.
                        if (addMaterialViewModelMaterialInfoTask != null) {
                            // read AddMaterialViewModel.materialInfo.task.description
                            addMaterialViewModelMaterialInfoTaskDescription = addMaterialViewModelMaterialInfoTask.description;
                        }


                        // read AddMaterialViewModel.materialInfo.task.description == null
                        addMaterialViewModelMaterialInfoTaskDescriptionIsNull = (addMaterialViewModelMaterialInfoTaskDescription) == (null);
                        // Records which side of the task choice was taken (0x1000 for null, 0x800
                        // otherwise), in the local copy only.
                        if((dirtyFlags & 0x60aL) != 0) {
                            if(addMaterialViewModelMaterialInfoTaskDescriptionIsNull) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
            }
        }

        // Sits outside the AddMaterialViewModel block because it depends only on bits 0x4, 0x10
        // and 0x400.
        if ((dirtyFlags & 0x414L) != 0) {

                if (detailViewModel != null) {
                    // read DetailViewModel.validationStringLiveData
                    detailViewModelValidationStringLiveData = detailViewModel.getValidationStringLiveData();
                }
                // Slot 2 follows the current validation LiveData; a null LiveData releases the
                // previous observer.
                updateLiveDataRegistration(2, detailViewModelValidationStringLiveData);


                if (detailViewModelValidationStringLiveData != null) {
                    // read DetailViewModel.validationStringLiveData.getValue()
                    detailViewModelValidationStringLiveDataValue = detailViewModelValidationStringLiveData.getValue();
                }

            // read (DetailViewModel.validationStringLiveData.getValue()) == (null)
            detailViewModelValidationStringLiveDataValueIsNull = (detailViewModelValidationStringLiveDataValue) == (null);
            // Only a null value means nothing to report. That gives ic_save and white, which is
            // also the result when either the view model or its LiveData is null. Any value, even
            // an empty string, gives ic_action_disabled and colorPrimaryLight.
            if((dirtyFlags & 0x414L) != 0) {
                if(detailViewModelValidationStringLiveDataValueIsNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // read (DetailViewModel.validationStringLiveData.getValue()) == (null) ? @drawable/ic_save : @drawable/ic_action_disabled
            nextButtonIcon = ((detailViewModelValidationStringLiveDataValueIsNull) ? (getDrawableFromResource(nextButton, R.drawable.ic_save)) : (getDrawableFromResource(nextButton, R.drawable.ic_action_disabled)));
            // read (DetailViewModel.validationStringLiveData.getValue()) == (null) ? @color/white : @color/colorPrimaryLight
            nextButtonColor = ((detailViewModelValidationStringLiveDataValueIsNull) ? (getColorFromResource(nextButton, R.color.white)) : (getColorFromResource(nextButton, R.color.colorPrimaryLight)));
        }

        // A task with no description, or no task at all, shows the select_task string; otherwise
        // the description itself is shown.
        if ((dirtyFlags & 0x60aL) != 0) {

                // read (AddMaterialViewModel.materialInfo.task.description == null) ? @string/select_task : AddMaterialViewModel.materialInfo.task.description
                assignedTaskText = ((addMaterialViewModelMaterialInfoTaskDescriptionIsNull) ? (assignedTask.getResources().getString(R.string.select_task)) : (addMaterialViewModelMaterialInfoTaskDescription));
        }

        // A null bin shows the no_bin string; an empty bin string is not null and is shown as it
        // is.
        if ((dirtyFlags & 0x42aL) != 0) {

                // read (AddMaterialViewModel.materialInfo.balance.binNum == null) ? @string/no_bin : AddMaterialViewModel.materialInfo.balance.binNum
                materialdetailsBinText = ((addMaterialViewModelMaterialInfoBalanceBinNumIsNull) ? (materialdetailsBin.getResources().getString(R.string.no_bin)) : (addMaterialViewModelMaterialInfoBalanceBinNum));
        }

        // A missing storeroom item or a null description shows the no_description string.
        if ((dirtyFlags & 0x44aL) != 0) {

                // read (AddMaterialViewModel.materialInfo.storeroomItem.description == null) ? @string/no_description : AddMaterialViewModel.materialInfo.storeroomItem.description
                materialdetailsDescriptionText = ((addMaterialViewModelMaterialInfoStoreroomItemDescriptionIsNull) ? (materialdetailsDescription.getResources().getString(R.string.no_description)) : (addMaterialViewModelMaterialInfoStoreroomItemDescription));
        }

        // View writes start only after every value is computed. Each write is guarded by the mask
        // that produced its inputs, so views outside the changed masks keep their current content.
        if ((dirtyFlags & 0x60aL) != 0) {

            // The optional default-text and blank-handling arguments are passed as null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.assignedTask, assignedTaskText, (java.lang.String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x44aL) != 0) {

            // The long description button depends only on longDescription being non-null, and
            // mboundView15 depends only on the not-rotating flag.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.longDescriptionButton, addMaterialViewModelMaterialInfoStoreroomItemItemLongDescriptionNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsDescription, materialdetailsDescriptionText, (java.lang.String) null, (WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView15, addMaterialViewModelMaterialInfoStoreroomItemItemNotRotating, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x50aL) != 0) {

            // The asset layout receives true only when the asset list has at least one entry.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.materialdetailsAssetLayout, addMaterialViewModelMaterialInfoAssetsSizeGreaterThan0, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x42aL) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsBin, materialdetailsBinText, (java.lang.String) null, (WhenBlank) null);
            // The condition code text is bound even when empty; its row's visibility comes
            // separately from the not-empty flag.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsConditioncode, addMaterialViewModelMaterialInfoBalanceConditionCode, (java.lang.String) null, (WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.materialdetailsConditioncodeLayout, addMaterialViewModelMaterialInfoBalanceConditionCodeNotEmpty, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsCurrentbalance, addMaterialViewModelMaterialInfoBalanceCurBalToString, (java.lang.String) null, (WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsItemNumber, addMaterialViewModelMaterialInfoBalanceItemNum, (java.lang.String) null, (WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsLotnum, addMaterialViewModelMaterialInfoBalanceLotNum, (java.lang.String) null, (WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.materialdetailsLotnumLayout, (addMaterialViewModelMaterialInfoBalanceLotNumNotEmpty), (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x48aL) != 0) {

            // The storeroom text is the location alone, refreshed by bit 0x80 or a whole
            // MaterialInfo change.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.materialdetailsStoreroom, addMaterialViewModelMaterialInfoStoreRoomLocation, (java.lang.String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The task layout receives true only when the tasks LiveData holds a list with at
            // least one entry.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.materialdetailsTaskLayout, addMaterialViewModelWorkorderTasksSizeGreaterThan0, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // Text color and icon tint share the one resolved color, converted to a ColorStateList
            // for the tint.
            this.nextButton.setTextColor(nextButtonColor);
            this.nextButton.setIcon(nextButtonIcon);
            this.nextButton.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(nextButtonColor));
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // Refreshed only under mask 0x408, because the asset numbers string has no observer.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.selectedAssets, addMaterialViewModelSelectedAssetNumbers, (java.lang.String) null, (WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addMaterialViewModel.workorderTasks
        flag 1 (0x2L): addMaterialViewModel.materialInfo
        flag 2 (0x4L): detailViewModel.validationStringLiveData
        flag 3 (0x8L): addMaterialViewModel
        flag 4 (0x10L): detailViewModel
        flag 5 (0x20L): addMaterialViewModel.materialInfo.balance
        flag 6 (0x40L): addMaterialViewModel.materialInfo.storeroomItem
        flag 7 (0x80L): addMaterialViewModel.materialInfo.storeRoom
        flag 8 (0x100L): addMaterialViewModel.materialInfo.assets
        flag 9 (0x200L): addMaterialViewModel.materialInfo.task
        flag 10 (0x400L): null
        flag 11 (0x800L) / 12 (0x1000L): addMaterialViewModel.materialInfo.task.description == null
        flag 13 (0x2000L) / 14 (0x4000L): (detailViewModel.validationStringLiveData.getValue()) == (null) ? @drawable/ic_save : @drawable/ic_action_disabled
        flag 15 (0x8000L) / 16 (0x10000L): (detailViewModel.validationStringLiveData.getValue()) == (null) ? @color/white : @color/colorPrimaryLight
        flag 17 (0x20000L) / 18 (0x40000L): addMaterialViewModel.materialInfo.balance.binNum == null
        flag 19 (0x80000L) / 20 (0x100000L): addMaterialViewModel.materialInfo.storeroomItem.description == null
    flag mapping end*/
}
