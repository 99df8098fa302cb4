package com.vallezo.informer.tools.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.LinkedHashSet;

/**
 * A helpful utility class that can practically pull data from a context, 
 * such as an Activity or Fragment, even when dealing with upstream
 * contexts.
 * 
 * <p>What might be more accurately "LazySourcedBundles"
 * 
 * It consolidates and flattens the lookup chain of Bundles,
 * which in Android terms means going up parent fragments and 
 * activities until the root Activity. In concrete terms, this checks:
 * <pre>
 * <ul>each provided Bundle (in the order provided)</ul>
 * <ul>The intent used to open the Activity</ul>
 * <ul>The arguments of the current fragment</ul>
 * <ul>The arguments of all the parent fragments</ul>
 * <ul>The intent used to open this Fragment's Activity</ul>
 * </pre>
 * 
 * When calling {@link #getInt} and its various
 * family, the implementation uses the first instance of 
 * that key it finds, not the value from the "tallest"/
 * highest priority context. 
 *
 */
public class LazyBundle {
    /**
     * Don't get this, use {@link #getBundleChain()}. This way, it is lazily obtained minimize
     * garbage collection, since this is only ever needed if the value needs to be looked up.
     * */
    protected LinkedHashSet<Bundle> chain = null;
    
    /**
     * Only one of mActivity and mFragment is set, depending on the constructor.
     */
    Activity mActivity = null;
    
    Fragment mFragment = null;

    /** These are held in the order they were added */
    LinkedHashSet<Bundle> bundleSet = new LinkedHashSet<Bundle>();
    
    /** Indicating whether it should check the bundles of parent fragments */
    boolean checkFragParents = true;
    
    public LazyBundle(Activity activity){
        this.mActivity = activity;
    }
    
    public LazyBundle(Fragment fragment){
        mFragment = fragment;
    }
    public LazyBundle(Fragment fragment, boolean checkParents){
        this(fragment);
        checkFragParents = checkParents;
    }
    
    /**
     * Null bundles are skipped. Adding the same Bundle instance again keeps its first position.
     */
    public LazyBundle add(Bundle... bundles){
        for(Bundle bundle : bundles){
            if(bundle != null)
                bundleSet.add(bundle);
        }
        //invalidate cache, necessary for Fragments
        chain = null;
        return this;
    }
    
    public boolean containsKey(String key){
        for(Bundle bundle : getBundleChain()){
            if(bundle.containsKey(key))
                return true;
        }
        return false;
    }
    
    /**
     * Built once and cached until add() is called. Later changes to the intent or the fragment
     * arguments are not seen until then. The order is: added bundles, activity extras, fragment
     * arguments, parent arguments nearest first, and the host activity's extras. Repeated
     * instances keep their first place.
     */
    public Iterable<Bundle> getBundleChain(){
        if(chain == null){
            chain = new LinkedHashSet<Bundle>(bundleSet);
            if(mActivity != null){
                Intent intent = mActivity.getIntent();
                if(intent != null){
                    Bundle extras = intent.getExtras();
                    if(extras != null)
                        chain.add(extras);
                }
            }
            if(mFragment != null){
                Bundle fragBundle = mFragment.getArguments();
                if(fragBundle != null)
                    chain.add(fragBundle);
                
                if(checkFragParents){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                        // getParentFragment() is only available from API 17 on,
                        // so older versions can't go up the fragment tree.
                        Fragment fragment = mFragment,
                                parent = mFragment.getParentFragment();
                        // Comparing with the previous fragment stops a fragment that reports
                        // itself as its own parent.
                        while(fragment != parent && parent != null){
                            Bundle args = parent.getArguments();
                            if(args != null){
                                chain.add(args);
                            }
                            fragment = parent;
                            parent = parent.getParentFragment();
                        }
                    }
                    
                    // Host activity extras are consulted only when checkFragParents is true.
                    Activity activity = mFragment.getActivity();
                    if(activity != null){//backup activity intent
                        Bundle extras = activity.getIntent().getExtras();
                        if(extras != null)
                            chain.add(extras);
                    }
                }
            }
            
        }

        return chain;
    }

    /**
     * The first bundle holding the key wins, even if its value has another type. In that case the
     * typed Bundle getter returns notFound instead of trying later bundles.
     */
    public long getLong(String key, final long notFound){
        for(Bundle bundle : getBundleChain()){
            if(bundle.containsKey(key))
               return bundle.getLong(key, notFound);
        }
        return notFound;
    }
    
    public float getFloat(String key, final float notFound){
        for(Bundle bundle : getBundleChain()){
            if(bundle.containsKey(key)) 
               return bundle.getFloat(key, notFound);
        }
        return notFound;
    }
    
    public int getInt(String key, final int notFound){
        for(Bundle bundle : getBundleChain()){
            if(bundle.containsKey(key)) 
               return bundle.getInt(key, notFound);
        }
        return notFound;
    }
    
    public String getString(String key, final String notFound){
        for(Bundle bundle: getBundleChain()){
            if(bundle.containsKey(key))
                return bundle.getString(key, notFound);
        }
        return notFound;
    }
}
