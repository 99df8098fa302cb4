/*
 * Builds a DetailAdapter through a three-level fluent chain: the outer builder holds groups, each
 * DetailGroupBuilder holds items, and each DetailItemBuilder holds one item's fields. The inner
 * classes are non-static, so item builders resolve string resources through the outer Context.
 * They can also step back up with newItem or newGroup to keep a single chain going. Groups and
 * items keep insertion order in LinkedHashSets, and build walks them in that order to produce the
 * DetailGroup and DetailItem objects the adapter needs.
 */
package com.vallezo.informer.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A class for handling details seen throughout many screens. This is the main outer levels.
 * This class is responsible for tracking the groups.
 * 
 */
public class DetailAdapterBuilder {
  /**
   * Every newGroup call adds a fresh builder object, so entries are never merged and their order
   * follows the calls.
   */
  LinkedHashSet<DetailGroupBuilder> mGroups;
  Context mContext;
  int mResourceId;
    
  /**
   *
   * @param context Needed to resolve the RES_INT
   * @param resource Simple RES_INT to associated XML Layout
   */
  public DetailAdapterBuilder(Context context, int resource) {
    mContext = context;
    mResourceId = resource;
    mGroups = new LinkedHashSet<DetailAdapterBuilder.DetailGroupBuilder>();
  }
  
  /**
   * The group is registered before it is returned, so it appears in build even if no label or item
   * is ever added.
   */
  public DetailGroupBuilder newGroup() {
    DetailGroupBuilder builder = new DetailGroupBuilder();
    mGroups.add(builder);
    
    return builder;
  }
  
  public DetailGroupBuilder newGroup(String label) {
    DetailGroupBuilder builder = new DetailGroupBuilder(label);
    mGroups.add(builder);
    
    return builder;
  }
  
  /**
   * Groups are built here, not when they are added, so changes made to a builder after newGroup
   * still show. Calling build again makes new DetailGroup and DetailItem objects from the same
   * builders.
   */
  public DetailAdapter build() {
    // For convenience, turn it into the list we need.
    List<DetailGroup> groups = new ArrayList<DetailGroup>(mGroups.size());
    
    for(DetailGroupBuilder detailsGroup : mGroups) {
      groups.add(detailsGroup.build());
    }
    
    return new DetailAdapter(mContext, mResourceId, groups);
  }
  
  /**
   * This tracks the group label and the collection 
   * of items related to the group. It must also
   * be able to create a new group, just for
   * sanity and flow.
   * 
   * 
   */
  public class DetailGroupBuilder {
    LinkedHashSet<DetailItemBuilder> mItems;
    String mLabel;
    
    DetailGroupBuilder() {
      mLabel = null;
      mItems = new LinkedHashSet<DetailAdapterBuilder.DetailGroupBuilder.DetailItemBuilder>();
    }
    
    DetailGroupBuilder(String label) {
      mLabel = null;
      mItems = new LinkedHashSet<DetailAdapterBuilder.DetailGroupBuilder.DetailItemBuilder>();
      
      label(label);
    }
    
    public DetailGroupBuilder label(String label) {
      mLabel = label;
      
      return this;
    }
    
    /**
     * Delegates to the enclosing builder, so the new group is added after all existing groups
     * rather than nested inside this one.
     */
    public DetailGroupBuilder newGroup() {
      return DetailAdapterBuilder.this.newGroup();
    }
    
    public DetailGroupBuilder newGroup(String label) {
      return DetailAdapterBuilder.this.newGroup(label);
    }
    
    public DetailItemBuilder newItem() {
      DetailItemBuilder builder = new DetailItemBuilder();
      mItems.add(builder);
      
      return builder;
    }
    
    /**
     * Items are built in the order newItem was called; a group with no items yields an empty list.
     */
    public DetailGroup build() {
      List<DetailItem> items = new ArrayList<DetailItem>(mItems.size());
      
      for(DetailItemBuilder item : mItems) {
        items.add(item.build());
      }
      
      return new DetailGroup(mLabel, items);
    }

    /**
     * Builds a single DetailItem managed by the DetailAdapter,
     * that includes label, value, description, and navigation
     * icon. 
     * 
     * @see DetailItem
     */
    public class DetailItemBuilder {
      Activity mActivity;
      Intent mLaunchIntent;
      View.OnClickListener mClickListener;
      boolean mDisplaysIcon;
      /**
       * -1 means no icon was chosen; build then leaves DetailItem's own default icon in place.
       */
      int mNavigationIcon;
      
      String mLabel, mValue, mDescription;
      
      DetailItemBuilder() {
        mDisplaysIcon = false;
        mNavigationIcon = -1;
      }
      
      public DetailItemBuilder label(String label){ mLabel = label; return this; }
      /**
       * The string is resolved at once through the outer builder's Context, so the builder stores
       * the text, not the id.
       */
      public DetailItemBuilder label(int resId){ return label(mContext.getResources().getString(resId) ); }
      
      public DetailItemBuilder value(String value){ mValue = value; return this; }
      public DetailItemBuilder value(int resId){ return value(mContext.getResources().getString(resId) ); }
      
      public DetailItemBuilder description(String description){ mDescription = description; return this; }
      public DetailItemBuilder description(int resId){ return description(mContext.getResources().getString(resId)); }
      
      public DetailItemBuilder displaysIcon(boolean flag) { mDisplaysIcon = flag; return this; }
      public DetailItemBuilder navIcon(int id) {mNavigationIcon = id; return this;}
      
      /**
       * Both values are needed; build copies them only when neither is null.
       */
      public DetailItemBuilder onClick(Activity activity, Intent launchIntent) {
        mActivity = activity;
        mLaunchIntent = launchIntent;
        
        return this;
      }
      
      public DetailItemBuilder onClick(View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
        
        return this;
      }
      
      /**
       * Label and value are passed even when unset, and DetailItem turns null into an empty
       * string; a null description stays null, so the adapter hides it.
       */
      public DetailItem build() {
        DetailItem item = new DetailItem();
        item.setLabel(mLabel);
        item.setValue(mValue);
        item.setDescription(mDescription);
        
        item.setDisplayIcon(mDisplaysIcon);
        // Only an id above -1 replaces the default icon; for example, the initial -1 skips this
        // step.
        if(mNavigationIcon > -1) {
          item.setNavigationIcon(mNavigationIcon);
        }
        
        item.onClickListener = mClickListener;
        // If only one of the two is set, neither is copied, so the adapter finds no launch target
        // for this item.
        if(mActivity != null && mLaunchIntent != null) {
          item.activity = mActivity;
          item.launchIntent = mLaunchIntent;
        }
        
        return item;
      }
      
      /**
       * Adds a sibling item to the same group and returns its builder, so one chain can create
       * several items.
       */
      public DetailItemBuilder newItem() {
        return DetailGroupBuilder.this.newItem();
      }
      
      /**
       * Returns to the outermost builder, so the next group follows this item's group in the
       * adapter.
       */
      public DetailGroupBuilder newGroup() {
        return DetailAdapterBuilder.this.newGroup();
      }
    }
  }
}
