/*
 * Drives a status-change screen from four inputs: the chosen status, a collection holding start,
 * end and memo values, a list adapter of available statuses, and the current status text. Each
 * setter, and each change reported by an observed object, ORs a bit into mDirtyFlags.
 * executeBindings later reads those bits to push only the affected values into plain views and
 * into four nested date/time widget bindings. mDirtyFlags is shared state guarded by
 * synchronized(this), and bits 12 to 15 only ever appear on the local copy made during a pass.
 * Text typed into the memo field flows back into the collection through an inverse listener.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallezo.informer.workmanagement.R;

@SuppressWarnings("unchecked")
public class FragmentChangestatusBindingImpl extends FragmentChangestatusBinding  {

    /**
     * Describes 22 binding slots: slot 9 and slot 10 each contain one date widget and one time
     * widget layout, and the bindings of those included layouts land in slots 13/14 and 15/16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(9, 
            new String[] {"widget_date", "widget_time"},
            new int[] {13, 14},
            new int[] {com.vallezo.informer.workmanagement.R.layout.widget_date,
                com.vallezo.informer.workmanagement.R.layout.widget_time});
        sIncludes.setIncludes(10, 
            new String[] {"widget_date", "widget_time"},
            new int[] {15, 16},
            new int[] {com.vallezo.informer.workmanagement.R.layout.widget_date,
                com.vallezo.informer.workmanagement.R.layout.widget_time});
        // Views that carry no binding expressions are found by id and put into slots 17 to 21, so
        // the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.toolbar, 17);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.current_status_title, 18);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.current_status_text, 19);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.to_status_title, 20);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.memo_title, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener memoStatusandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each memo edit once executeBindings has installed it as the memo text watcher on
        // a full-invalidate pass; it copies the field's current text into the bound collection.
        @Override
        public void onChange() {
            // Inverse of collection.memo
            //         is collection.setMemo((java.lang.String) memoText)
            java.lang.String memoText = TextViewBindingAdapter.getTextString(memoStatus);
            // localize variables for thread safety
            // collection != null
            boolean collectionJavaLangObjectNull = false;
            // collection
            com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel.ChangeStatusInfoCollection collection = mCollection;

            // mCollection is read into a local once so the null test and the setMemo call use the
            // same object; with no collection bound, the edit is dropped.
            collectionJavaLangObjectNull = (collection) != (null);
            if (collectionJavaLangObjectNull) {
                collection.setMemo(((java.lang.String) (memoText)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 22-entry array using the include and id tables
     * above; the private constructor then picks views out of that array by slot.
     */
    public FragmentChangestatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentChangestatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.vallezo.informer.workmanagement.databinding.WidgetDateBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vallezo.informer.workmanagement.databinding.WidgetTimeBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (com.vallezo.informer.workmanagement.databinding.WidgetDateBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vallezo.informer.workmanagement.databinding.WidgetTimeBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clearing the tags on bound views removes the layout's binding markers after the views
        // have been captured.
        this.endLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.memoLayout.setTag(null);
        this.memoStatus.setTag(null);
        this.startLayout.setTag(null);
        this.toStatusText.setTag(null);
        // Associates this binding with the root view before the first pass is scheduled.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets titles, the memo watcher and
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x800 alone is enough, because every mask that
                // executeBindings tests (0x820, 0xf08, 0x860, 0x840, 0x880, 0xa08, 0xc08, 0x908
                // and 0x800) contains it.
                mDirtyFlags = 0x800L;
        }
        // The nested date/time bindings keep their own dirty state, so they are invalidated
        // separately.
        startDateLayout.invalidateAll();
        startTimeLayout.invalidateAll();
        endDateLayout.invalidateAll();
        endTimeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if any of the four nested bindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startDateLayout.hasPendingBindings()) {
            return true;
        }
        if (startTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (endDateLayout.hasPendingBindings()) {
            return true;
        }
        if (endTimeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a numeric variable id to its typed setter and returns false for an id this
        // layout does not use, so the caller knows the value was not taken.
        if (29 == variableId) {
            setChosenStatus((com.vallezo.informer.workmanagement.config.StatusConfiguration) variable);
        }
        else if (41 == variableId) {
            setCollection((com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel.ChangeStatusInfoCollection) variable);
        }
        else if (14 == variableId) {
            setAvailableStatusesAdapter((com.vallezo.informer.workmanagement.ui.AvailableStatusAdapter) variable);
        }
        else if (47 == variableId) {
            setCurrentStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChosenStatus(@Nullable com.vallezo.informer.workmanagement.config.StatusConfiguration ChosenStatus) {
        // No observer is registered for the chosen status, so only a new call here (bit 0x20) or
        // invalidateAll causes its fields to be read again.
        this.mChosenStatus = ChosenStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCollection(@Nullable com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel.ChangeStatusInfoCollection Collection) {
        // Ties observer slot 3 to the new collection, so its property changes arrive in
        // onChangeCollection; passing null leaves nothing observed in that slot.
        updateRegistration(3, Collection);
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAvailableStatusesAdapter(@Nullable com.vallezo.informer.workmanagement.ui.AvailableStatusAdapter AvailableStatusesAdapter) {
        // The adapter is not observed either, so item-count changes inside it are not noticed
        // until an adapter is set again or everything is invalidated.
        this.mAvailableStatusesAdapter = AvailableStatusesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCurrentStatus(@Nullable java.lang.String CurrentStatus) {
        this.mCurrentStatus = CurrentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the four nested bindings so they observe under the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        startDateLayout.setLifecycleOwner(lifecycleOwner);
        startTimeLayout.setLifecycleOwner(lifecycleOwner);
        endDateLayout.setLifecycleOwner(lifecycleOwner);
        endTimeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 start time, 1 end date, 2 start date, 3 collection,
        // 4 end time. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStartTimeLayout((com.vallezo.informer.workmanagement.databinding.WidgetTimeBinding) object, fieldId);
            case 1 :
                return onChangeEndDateLayout((com.vallezo.informer.workmanagement.databinding.WidgetDateBinding) object, fieldId);
            case 2 :
                return onChangeStartDateLayout((com.vallezo.informer.workmanagement.databinding.WidgetDateBinding) object, fieldId);
            case 3 :
                return onChangeCollection((com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel.ChangeStatusInfoCollection) object, fieldId);
            case 4 :
                return onChangeEndTimeLayout((com.vallezo.informer.workmanagement.databinding.WidgetTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartTimeLayout(com.vallezo.informer.workmanagement.databinding.WidgetTimeBinding startTimeLayout, int fieldId) {
        // Field id 0 is the catch-all for "whole object changed"; any other property id from the
        // nested binding is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDateLayout(com.vallezo.informer.workmanagement.databinding.WidgetDateBinding endDateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDateLayout(com.vallezo.informer.workmanagement.databinding.WidgetDateBinding startDateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollection(com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel.ChangeStatusInfoCollection collection, int fieldId) {
        // Id 0 sets bit 0x8, and because 0x8 is in all three collection masks, start, end and memo
        // are all re-read. Ids 141, 60 and 100 set 0x100, 0x200 and 0x400, so only one value is
        // refreshed. For example, id 60 alone passes just the 0xa08 test and updates only the end
        // widgets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTimeLayout(com.vallezo.informer.workmanagement.databinding.WidgetTimeBinding endTimeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // the pass stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        java.lang.String chosenStatusToStatus = null;
        java.lang.String memoMemoRequiredMemoOptional = null;
        boolean chosenStatusRequiresActualStartDate = false;
        boolean chosenStatusRequiresActualFinishDate = false;
        boolean chosenStatusRequiresMemo = false;
        boolean chosenStatusNotNull = false;
        com.vallezo.informer.workmanagement.config.StatusConfiguration chosenStatus = mChosenStatus;
        org.joda.time.DateTime collectionStart = null;
        org.joda.time.DateTime collectionEnd = null;
        java.lang.String collectionMemo = null;
        com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel.ChangeStatusInfoCollection collection = mCollection;
        com.vallezo.informer.workmanagement.ui.AvailableStatusAdapter availableStatusesAdapter = mAvailableStatusesAdapter;
        int availableStatusesAdapterItemCount = 0;
        boolean availableStatusesAdapterItemCountInt1MBoolean = false;
        boolean availableStatusesAdapterItemCountZero = false;
        boolean availableStatusesAdapterItemCountNegative = false;
        boolean availableStatusesAdapterItemCountOne = false;
        boolean availableStatusesAdapterItemCountNotOne = false;
        boolean statusListVisible = false;
        java.lang.String currentStatus = mCurrentStatus;

        // Runs when the chosen status changed (0x20) or on a full invalidate; with a null status
        // the three requirement flags stay false and the target status text stays null.
        if ((dirtyFlags & 0x820L) != 0) {
                // read chosenStatus != null
                chosenStatusNotNull = (chosenStatus) != (null);

                if (chosenStatus != null) {
                    // read chosenStatus.toStatus
                    chosenStatusToStatus = chosenStatus.getToStatus();
                    // read chosenStatus.requiresActualStartDate
                    chosenStatusRequiresActualStartDate = chosenStatus.getRequiresActualStartDate();
                    // read chosenStatus.requiresActualFinishDate
                    chosenStatusRequiresActualFinishDate = chosenStatus.getRequiresActualFinishDate();
                    // read chosenStatus.requiresMemo
                    chosenStatusRequiresMemo = chosenStatus.getRequiresMemo();
                }
        // Records which arm of the memo-hint conditional applies (0x8000 required, 0x4000
        // optional), but only on the local copy.
        if((dirtyFlags & 0x820L) != 0) {
            if(chosenStatusRequiresMemo) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

                // read chosenStatus.requiresMemo ? @string/memo_required : @string/memo_optional
                memoMemoRequiredMemoOptional = ((chosenStatusRequiresMemo) ? (memoStatus.getResources().getString(R.string.memo_required)) : (memoStatus.getResources().getString(R.string.memo_optional)));
        }
        // 0xf08 covers a replaced collection, any of its three watched properties, or a full
        // invalidate. The inner masks then re-read only what changed, and values stay null when no
        // collection is bound.
        if ((dirtyFlags & 0xf08L) != 0) {
            if ((dirtyFlags & 0x908L) != 0) {
                if (collection != null) {
                    // read collection.start
                    collectionStart = collection.getStart();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                if (collection != null) {
                    // read collection.end
                    collectionEnd = collection.getEnd();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (collection != null) {
                    // read collection.memo
                    collectionMemo = collection.getMemo();
                }
            }
        }
        // 0x860 joins adapter (0x40) and chosen status (0x20) because list visibility depends on
        // both; with a null adapter the count stays 0.
        if ((dirtyFlags & 0x860L) != 0) {
                if (availableStatusesAdapter != null) {
                    // read availableStatusesAdapter.itemCount
                    availableStatusesAdapterItemCount = availableStatusesAdapter.getItemCount();
                }

                // read availableStatusesAdapter.itemCount > 0
                availableStatusesAdapterItemCountInt1MBoolean = (availableStatusesAdapterItemCount) > (0);
        // Sets 0x2000 when the count is positive, otherwise 0x1000; the visibility expression
        // below tests 0x2000.
        if((dirtyFlags & 0x860L) != 0) {
            if(availableStatusesAdapterItemCountInt1MBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            // These comparisons depend only on the adapter. For example, a count of 3 gives notOne
            // true and zero, negative and one all false, while a count of 1 gives one true and
            // notOne false.
            if ((dirtyFlags & 0x840L) != 0) {
                // read availableStatusesAdapter.itemCount != 1
                availableStatusesAdapterItemCountNotOne = (availableStatusesAdapterItemCount) != (1);
                // read availableStatusesAdapter.itemCount == 0
                availableStatusesAdapterItemCountZero = (availableStatusesAdapterItemCount) == (0);
                // read availableStatusesAdapter.itemCount < 0
                availableStatusesAdapterItemCountNegative = (availableStatusesAdapterItemCount) < (0);
                // read availableStatusesAdapter.itemCount == 1
                availableStatusesAdapterItemCountOne = (availableStatusesAdapterItemCount) == (1);
            }

                // read availableStatusesAdapter.itemCount > 0 ? chosenStatus == null : false
                statusListVisible = (availableStatusesAdapterItemCountInt1MBoolean) ? (((dirtyFlags & 0x2000L) != 0) && ((chosenStatus) == (null))) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0xa08L) != 0) {
            // Both end widgets receive the same DateTime, or null when there is no collection or
            // the collection's end is null.
            this.endDateLayout.setDatetime(collectionEnd);
            this.endTimeLayout.setDatetime(collectionEnd);
        }
        // Setup done only on a full invalidate: the four widget titles from string resources, and
        // the text watcher that feeds memo edits to the inverse listener.
        if ((dirtyFlags & 0x800L) != 0) {
            this.endDateLayout.setTitle(getRoot().getResources().getString(R.string.end_date));
            this.endTimeLayout.setTitle(getRoot().getResources().getString(R.string.end_time));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, memoStatusandroidTextAttrChanged);
            this.startDateLayout.setTitle(getRoot().getResources().getString(R.string.start_date));
            this.startTimeLayout.setTitle(getRoot().getResources().getString(R.string.start_time));
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Each container gets one boolean: the end and start layouts use the status's
            // finish-date and start-date requirements, while the memo layout and target-status
            // text both use whether any status is chosen.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.endLayout, chosenStatusRequiresActualFinishDate, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.mboundView6, chosenStatusToStatus, null, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.memoLayout, chosenStatusNotNull, null);
            // The hint is memo_required or memo_optional, depending on the chosen status; with no
            // status chosen, it is optional.
            memoStatus.setHint(memoMemoRequiredMemoOptional);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.startLayout, chosenStatusRequiresActualStartDate, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.toStatusText, chosenStatusNotNull, null);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            android.widget.TextView textView = this.mboundView1;
            // Shows the current status string through the shared text adapter.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(textView, currentStatus, null, null);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // Views follow the item count: count < 0 drives mboundView2, count == 0 drives
            // mboundView3, count != 1 drives mboundView7 and count == 1 drives mboundView8. With a
            // count of 0, mboundView3 and mboundView7 get true and the others false.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView2, availableStatusesAdapterItemCountNegative, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView3, availableStatusesAdapterItemCountZero, null);
            // The list receives whatever adapter is bound, including null.
            this.mboundView4.setAdapter(availableStatusesAdapter);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView7, availableStatusesAdapterItemCountNotOne, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView8, availableStatusesAdapterItemCountOne, null);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            // statusListVisible is true only when the count is positive and no status is chosen.
            // With 2 items and nothing chosen it is true, and it turns false as soon as a status
            // is set.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView4, statusListVisible, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Writes the collection memo into the field; if this changes the text, the memo text
            // watcher will see it.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.memoStatus, collectionMemo, null, null);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.startDateLayout.setDatetime(collectionStart);
            this.startTimeLayout.setDatetime(collectionStart);
        }
        // Runs after the nested widgets got their new titles and datetimes above, so they show
        // them in this same pass.
        executeBindingsOn(startDateLayout);
        executeBindingsOn(startTimeLayout);
        executeBindingsOn(endDateLayout);
        executeBindingsOn(endTimeLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTimeLayout
        flag 1 (0x2L): endDateLayout
        flag 2 (0x4L): startDateLayout
        flag 3 (0x8L): collection
        flag 4 (0x10L): endTimeLayout
        flag 5 (0x20L): chosenStatus
        flag 6 (0x40L): availableStatusesAdapter
        flag 7 (0x80L): currentStatus
        flag 8 (0x100L): collection.start
        flag 9 (0x200L): collection.end
        flag 10 (0x400L): collection.memo
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): availableStatusesAdapter.itemCount > 0 ? chosenStatus == null : false
        flag 13 (0x2000L): availableStatusesAdapter.itemCount > 0 ? chosenStatus == null : false
        flag 14 (0x4000L): chosenStatus.requiresMemo ? @string/memo_required : @string/memo_optional
        flag 15 (0x8000L): chosenStatus.requiresMemo ? @string/memo_required : @string/memo_optional
    flag mapping end*/
}
