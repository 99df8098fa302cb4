/*
 * Renders each DetailGroup as one list row: a group label above a vertical list of item views
 * built from DetailItem data. The adapter keeps its own reference to the list it hands to
 * ArrayAdapter and reads rows by position from it. Each getView call rebuilds the row's items from
 * scratch, so a recycled row shows only the current group's items. A click on an item goes to its
 * listener or, when there is none, to DetailItem.doLaunch with the item's activity.
 */
package com.vallezo.informer.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallezo.informer.tools.R;

import java.util.List;

public class DetailAdapter extends ArrayAdapter<DetailGroup> {
  Context context;
  int resource;
  List<DetailGroup> objects;

  public DetailAdapter(Context context, int resource, List<DetailGroup> objects) {
    super(context, resource, objects);
    this.context = context;
    this.resource = resource;
    this.objects = objects;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DetailGroup rowData = objects.get(position);
    List<DetailItem> items = rowData.getDetailItems();

    // The context given to the constructor must be an Activity; any other Context fails this cast.
    LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
    View row = convertView;
    // A recycled row is reused as it is; only a row that does not exist yet is inflated from the
    // constructor's layout.
    if (row == null) {
      row = inflater.inflate(this.resource, parent, false);
    }
    
    // Set the group label.
    TextView groupLabel = (TextView) row.findViewById(R.id.detail_group_label);
    groupLabel.setText(rowData.getLabel());
    LinearLayout detailListLayout = (LinearLayout) row.findViewById(R.id.detail_item_list);
    // Clearing first is needed for recycled rows, which still hold the previous group's item
    // views.
    detailListLayout.removeAllViews();
    
    // Now build up each of the items for the group.
    int i = 0;
    for (final DetailItem item : items) {
      View v = inflater.inflate(R.layout.row_detail_item, null);
      TextView detailLabel   = (TextView) v.findViewById(R.id.detail_item_label);
      TextView detailValue   = (TextView) v.findViewById(R.id.detail_item_value);
      TextView detailDesc    = (TextView) v.findViewById(R.id.detail_item_description);
      ImageView detailNavImg = (ImageView) v.findViewById(R.id.detail_item_icon);
      View detailDivider = v.findViewById(R.id.detail_item_divider);
      
      // An empty label gets no ": " suffix, so the value is not preceded by a stray colon.
      if(item.getLabel() == null || item.getLabel().length() == 0)
        detailLabel.setText("");
      else {
        // Add the ':'. Makes it look nicer.
        detailLabel.setText(item.getLabel() + ": ");
      }
      
      detailValue.setText(item.getValue());
      detailDesc.setText(item.getDescription());
      
      // Set the navigation icon image.
      if(item.isDisplayIcon()) {
        detailNavImg.setImageResource(item.getNavigationIcon());
        detailNavImg.setVisibility(View.VISIBLE);
      }
      
      // If no description, shift the text dynamically so that the
      // value and label are vertically aligned.
      if(item.getDescription() == null) {
        detailDesc.setVisibility(View.GONE);

        // Put the value next to the label, for better 
        // vertical alignment.
        
        RelativeLayout.LayoutParams labelParams  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        
        RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT_OF uses the label's id from the inflated layout to place the value directly beside
        // it.
        valueParams.addRule(RelativeLayout.RIGHT_OF, detailLabel.getId());
        valueParams.addRule(RelativeLayout.CENTER_VERTICAL);
        
        // Replacing the params drops whatever positioning the layout file gave the label and
        // value, so both now follow only the rules built above.
        detailLabel.setLayoutParams(labelParams);
        detailValue.setLayoutParams(valueParams);
      } else {
        detailDesc.setVisibility(View.VISIBLE);
      }
      
      // i counts the items placed so far; with three items it reaches 3 on the last one, so only
      // that item hides its divider.
      i++;
      // Hide the divider on the last view in the list.
      if(i == items.size())
        detailDivider.setVisibility(View.GONE);
      else
        detailDivider.setVisibility(View.VISIBLE);
      
      // An explicit listener wins. The launch fallback is used only when both the activity and the
      // intent are set; otherwise the item view gets no click handler.
      if(item.onClickListener != null) {
        v.setOnClickListener(item.onClickListener);
      } else if (item.activity != null && item.launchIntent != null) {
        v.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            item.doLaunch(item.activity);
          }
        });
      }
      
      detailListLayout.addView(v);
    }
    return row;
  }

}
