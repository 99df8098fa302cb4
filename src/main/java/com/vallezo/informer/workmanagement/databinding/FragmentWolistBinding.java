/*
 * Declares the view fields and bindable variables for the work order list screen built from layout
 * fragment_wolist, plus static factories that inflate or bind that layout. Each public final field
 * holds one view, handed in through the constructor and never reassigned. Variable getters return
 * the protected @Bindable fields, while the setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The inflate and bind overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.WOListViewModel;
import com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter;

/**
 * Base Databinding class
 *
 */

public abstract class FragmentWolistBinding extends ViewDataBinding {

    /**
     * Fields appear in the same order as the constructor parameters, which callers must pass
     * positionally.
     */
    @NonNull
    public final CardView addMenu;
    @NonNull
    public final ConstraintLayout availableActionsMenuHdr;
    @NonNull
    public final ImageButton barcode;
    @NonNull
    public final Button category;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout createQuickReport;
    @NonNull
    public final LinearLayout createServiceRequest;
    @NonNull
    public final LinearLayout createWorkOrder;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ExtendedFloatingActionButton floatingActionButton;
    @NonNull
    public final ImageButton list;
    @NonNull
    public final ConstraintLayout locationListLayout;
    @NonNull
    public final Toolbar locationListToolbar;
    @NonNull
    public final RecyclerView locationWorkOrders;
    @NonNull
    public final ProgressBar logoutProgressBar;
    @NonNull
    public final TextView logoutProgressBarText;
    @NonNull
    public final ImageButton map;
    @NonNull
    public final FrameLayout mapFrame;
    @NonNull
    public final ImageView mapMaximize;
    @NonNull
    public final ImageView mapMinimize;
    @NonNull
    public final ImageView mapSplit;
    @NonNull
    public final FrameLayout menuOverlay;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final ImageButton navigationDrawerToggle;
    @NonNull
    public final ImageButton orderArrow;
    @NonNull
    public final ConstraintLayout progressBarHolder;
    @NonNull
    public final ImageButton queue;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Button sortBy;
    /**
     * subToolbar is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View subToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView workOrders;

    /**
     * _localFieldCount tells the superclass how many observable slots to reserve. The views that
     * follow are matched by position, so reordering parameters silently assigns views to the wrong
     * fields.
     */
    protected FragmentWolistBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView addMenu, ConstraintLayout availableActionsMenuHdr, ImageButton barcode, Button category, ConstraintLayout contentLayout, LinearLayout createQuickReport, LinearLayout createServiceRequest, LinearLayout createWorkOrder, DrawerLayout drawerLayout, ExtendedFloatingActionButton floatingActionButton, ImageButton list, ConstraintLayout locationListLayout, Toolbar locationListToolbar, RecyclerView locationWorkOrders, ProgressBar logoutProgressBar, TextView logoutProgressBarText, ImageButton map, FrameLayout mapFrame, ImageView mapMaximize, ImageView mapMinimize, ImageView mapSplit, FrameLayout menuOverlay, NavigationView navView, ImageButton navigationDrawerToggle, ImageButton orderArrow, ConstraintLayout progressBarHolder, ImageButton queue, SearchView searchView, Button sortBy, View subToolbar, Toolbar toolbar, RecyclerView workOrders) {
        // The superclass constructor must run first; the assignments after it only store the
        // passed views and do no null checks here.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMenu = addMenu;
        this.availableActionsMenuHdr = availableActionsMenuHdr;
        this.barcode = barcode;
        this.category = category;
        this.contentLayout = contentLayout;
        this.createQuickReport = createQuickReport;
        this.createServiceRequest = createServiceRequest;
        this.createWorkOrder = createWorkOrder;
        this.drawerLayout = drawerLayout;
        this.floatingActionButton = floatingActionButton;
        this.list = list;
        this.locationListLayout = locationListLayout;
        this.locationListToolbar = locationListToolbar;
        this.locationWorkOrders = locationWorkOrders;
        this.logoutProgressBar = logoutProgressBar;
        this.logoutProgressBarText = logoutProgressBarText;
        this.map = map;
        this.mapFrame = mapFrame;
        this.mapMaximize = mapMaximize;
        this.mapMinimize = mapMinimize;
        this.mapSplit = mapSplit;
        this.menuOverlay = menuOverlay;
        this.navView = navView;
        this.navigationDrawerToggle = navigationDrawerToggle;
        this.orderArrow = orderArrow;
        this.progressBarHolder = progressBarHolder;
        this.queue = queue;
        this.searchView = searchView;
        this.sortBy = sortBy;
        this.subToolbar = subToolbar;
        this.toolbar = toolbar;
        this.workOrders = workOrders;
    }

    /**
     * The setter is abstract, so the subclass controls how a new view model is applied; the getter
     * returns whatever was last stored in mViewModel, which is null until set.
     */
    public abstract void setViewModel(@Nullable WOListViewModel viewModel);
    @Nullable
    public WOListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The same WorkOrderListAdapter type serves two variables, one for the main list and one for
     * the location list, kept in separate fields.
     */
    public abstract void setWorkorderAdapter(@Nullable WorkOrderListAdapter workorderAdapter);
    @Nullable
    public WorkOrderListAdapter getWorkorderAdapter() {
        return mWorkorderAdapter;
    }

    public abstract void setLocationWorkorderAdapter(@Nullable WorkOrderListAdapter locationWorkorderAdapter);
    @Nullable
    public WorkOrderListAdapter getLocationWorkorderAdapter() {
        return mLocationWorkorderAdapter;
    }

    /**
     * These flags are boxed Booleans, so the getter returns null when the variable was never set,
     * which is distinct from false.
     */
    public abstract void setShowLogoutBar(@Nullable Boolean showLogoutBar);
    @Nullable
    public Boolean getShowLogoutBar() {
        return mShowLogoutBar;
    }

    public abstract void setSortByAscendingDirection(@Nullable Boolean sortByAscendingDirection);
    @Nullable
    public Boolean getSortByAscendingDirection() {
        return mSortByAscendingDirection;
    }

    public abstract void setClickCreateQuickReport(@Nullable View.OnClickListener clickCreateQuickReport);
    @Nullable
    public View.OnClickListener getClickCreateQuickReport() {
        return mClickCreateQuickReport;
    }

    /**
     * Passes the default component; with attachToRoot false, the root only supplies layout
     * parameters, as in LayoutInflater.
     */
    @NonNull
    public static FragmentWolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_wolist and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentWolistBinding>inflateInternal(inflater, R.layout.fragment_wolist, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied.
     */
    @NonNull
    public static FragmentWolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWolistBinding>inflateInternal(inflater, R.layout.fragment_wolist, null, false, component);
    }
    /**
     * Binds an already inflated view. It must be the root of a fragment_wolist layout, since the
     * result is looked up by that layout id and then cast.
     */
    public static FragmentWolistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWolistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWolistBinding)bind(component, view, R.layout.fragment_wolist);
    }

    @Bindable
    protected WOListViewModel mViewModel;
    @Bindable
    protected WorkOrderListAdapter mWorkorderAdapter;
    @Bindable
    protected WorkOrderListAdapter mLocationWorkorderAdapter;
    @Bindable
    protected Boolean mShowLogoutBar;
    @Bindable
    protected Boolean mSortByAscendingDirection;
    @Bindable
    protected View.OnClickListener mClickCreateQuickReport;
}
