/*
 * Holds the text, icon settings and click behaviour of one entry that DetailAdapter draws inside a
 * group row.
 */
package com.vallezo.informer.tools.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vallezo.informer.tools.R;

/**
 * A detail item displayed within each row of the {@link DetailAdapter}. 
 */
public class DetailItem {
  private String value;
  private String label;
  private String description; // Optional; hidden when null.
  
  View.OnClickListener onClickListener;
  
  /*
   * Launched on click when no onClickListener is set. A requestCode of -1
   * starts the activity without expecting a result.
   */
  public Intent launchIntent = null;
  public int requestCode = -1;
  public Activity activity = null;
  
  private boolean displayIcon = false;
  /**
   * Shown only when displayIcon is true, and used unless setNavigationIcon replaces it.
   */
  private int navigationIcon = R.drawable.ic_content_edit;

  public DetailItem() {
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    // Null becomes an empty string, so readers such as DetailAdapter never get a null value;
    // setLabel does the same for the label.
    this.value = (value == null) ? "" : value;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = (label == null) ? "" : label;
  }

  public boolean isDisplayIcon() {
    return displayIcon;
  }

  public void setDisplayIcon(boolean displayIcon) {
    this.displayIcon = displayIcon;
  }

  public int getNavigationIcon() {
    return navigationIcon;
  }

  public void setNavigationIcon(int navigationIcon) {
    this.navigationIcon = navigationIcon;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Stored as given, unlike value and label; DetailAdapter treats null as the signal to hide the
   * description view and realign the label and value.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /**
   * Does nothing when no intent is set; any requestCode other than -1 starts the intent for a
   * result, which comes back to the given activity.
   */
  public void doLaunch(Activity activity) {
    if (launchIntent != null) {
      if (requestCode != -1) {
        activity.startActivityForResult(launchIntent, requestCode);
      } else {
        activity.startActivity(launchIntent);
      }
    }
  }
}
