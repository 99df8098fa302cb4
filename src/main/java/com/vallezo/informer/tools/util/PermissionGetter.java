/*
 * Checks whether an activity holds a set of permissions and acts on the result through
 * PermissionActions. tryPermissionAction runs desiredAction when every permission is granted.
 * Otherwise, below API 23, where runtime requests don't exist, it logs and runs rejectedAction.
 * From API 23 on, it asks the activity to request them with the stored request code, and the
 * answer goes to whatever receives the activity's permission result.
 */
package com.vallezo.informer.tools.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * An object to do permission checking in older API levels.
 */
public class PermissionGetter {
    private PermissionActions actions;
    protected Activity activity;
    protected ArrayList<String> permissions = new ArrayList<String>();

    /**
     * Identifies this request in the activity's permission result; 11 unless changed through
     * setRequestCode.
     */
    private int requestCode = 11;
 
    public PermissionGetter(Activity act, String perm, PermissionActions actions){
        activity = act;
        permissions.add(perm);
        this.actions = actions;
    }
 
    public PermissionGetter(Activity act, List<String> perms, PermissionActions actions){
        activity = act;
        permissions.addAll(perms);
        this.actions = actions;
    }
 
    private void requestPermissions(List<String> toRequest){
        String[] requestables = new String[toRequest.size()];
        requestables = toRequest.toArray(requestables);
 
        // Only reached from API 23 up, where Activity.requestPermissions exists.
        activity.requestPermissions(requestables,requestCode);
    }
 
    public void tryPermissionAction(){
        if(actions == null){
            throw new IllegalArgumentException("Actions must be set before attempting a permission-only action");
        }
        // An empty permission list counts as granted, so desiredAction runs at once.
        if(hasPermissions(permissions)){
            actions.desiredAction();
        }
        else{
            if(preMarshmallowPermissions()){ //If you can't ask for permission, and you don't have it, you're permanently refused
                Log.w("PermissionGetter", "Required permissions are not granted, and cannot be requested at runtime");
                actions.rejectedAction();
            }
            else{
                requestPermissions(permissions); //Try to request permissions:
            }
        }
    }
 
    /**
     * Returns false at the first permission not granted; an empty array gives true.
     */
    public boolean hasPermissions(String[] permarr){
        for(String s: permarr){
            if(ContextCompat.checkSelfPermission(activity,s)
                    != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    private boolean hasPermissions(List<String> perms){
        for(String s: perms){
            if(ContextCompat.checkSelfPermission(activity,s)
                    != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }

        return true;
    }

    public void setRequestCode(int code){
         requestCode = code;
    }
 
    public int getRequestCode(int code){
        return requestCode;
    }
 
    private boolean preMarshmallowPermissions(){
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
