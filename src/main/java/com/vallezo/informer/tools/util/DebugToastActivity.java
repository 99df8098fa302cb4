package com.vallezo.informer.tools.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.vallezo.informer.Constants;

/**
 * Activity with no layout that can be launched to pop-up a Toast with arbitrary text.
 */
public class DebugToastActivity extends Activity{

    /** Defines how long the Toast will be displayed. Default is {@link Toast#LENGTH_LONG}. */
    public static final String KEY_LENGTH = "KeyToastLength";
    /** Defines the Toast text by resource id. Takes precedence over {@link #KEY_TEXT_STR}. */
    public static final String KEY_TEXT_ID = "KeyToastTextId";
    /** Defines the Toast text by string. Used if {@link #KEY_TEXT_ID} is not present. */
    public static final String KEY_TEXT_STR = "KeyToastTextStr";

    Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Initialize the Toast, or quit silently if the pertinent extras are missing. */
        try{
            Bundle extras = getIntent().getExtras();
            /* Silently quit if extras aren't specified. */
            if(extras == null) {
                // Without extras no Toast is built and no result is set.
                finish();
                return;
            }
            // A present resource id always wins. Otherwise the string extra is used, and an empty
            // text when it is absent too.
            String toastContent = extras.containsKey(KEY_TEXT_ID) ?
                    getString(extras.getInt(KEY_TEXT_ID)) : extras.getString(KEY_TEXT_STR, "");
            // Passed straight to Toast.makeText and defaults to LENGTH_LONG.
            int toastLength = extras.getInt(KEY_LENGTH, Toast.LENGTH_LONG);
            mToast = Toast.makeText(this, toastContent, toastLength);

        } catch(Exception e){
            Constants.INFORMER_APP_LOGGER.error("Toast Activity failed to initialize", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onResume() {
        // The system keeps showing the Toast after this Activity finishes, so the Activity can
        // close at once.
        super.onResume();
        /* Show the Toast and exit. */
        mToast.show();
        setResult(RESULT_OK);
        finish();
    }
}
