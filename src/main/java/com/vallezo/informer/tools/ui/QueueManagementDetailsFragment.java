/*
 * Shows the date, description and error message of one queue item in a dialog. onCreate copies the
 * three strings from the argument bundle into fields, and onCreateView writes them into the
 * layout. When the error is null or empty, the error value and its title are hidden.
 */
package com.vallezo.informer.tools.ui;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallezo.informer.tools.R;

/**
 * Show details about a particular queue item
 */

@Deprecated
public class QueueManagementDetailsFragment extends DialogFragment {

	public static final String QUEUE_ITEM_DETAILS = "Queue Item Details";
	public static String ACTION_QUEUE_DATE = "ActionQueueDate";
	public static String ACTION_QUEUE_DESCRIPTION = "ActionQueueDescription";
	public static String ACTION_QUEUE_ERROR_MSG = "ActionQueueErrorMessage";
	/**
	 * Defaults used when no arguments were set; a missing key read in onCreate replaces them with
	 * null.
	 */
	String date = "";
	String description = "";
	String error = null;


	/*
	 * (non-Javadoc)
	 * @see android.app.DialogFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.queue_management_details, container, false);
		getDialog().setTitle(QUEUE_ITEM_DETAILS);

		TextView dateView = (TextView) rootView.findViewById(R.id.queue_details_date_value);
		dateView.setText(date);


		TextView descView = (TextView) rootView.findViewById(R.id.queue_details_desc_value);
		descView.setText(description);

		TextView errorView = (TextView) rootView.findViewById(R.id.queue_details_errmsg_value);

		// INVISIBLE rather than GONE, so the hidden error rows still take up their space in the
		// layout.
		if(error != null && error.length() > 0){
			errorView.setText(error);
		}else{
			errorView.setVisibility(View.INVISIBLE);
			rootView.findViewById(R.id.queue_details_errmsg_title).setVisibility(View.INVISIBLE);
		}

		return rootView;


	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getArguments();

		if(b != null){
			date = b.getString(ACTION_QUEUE_DATE);
			description = b.getString(ACTION_QUEUE_DESCRIPTION);
			error = b.getString(ACTION_QUEUE_ERROR_MSG);
		}

	}


}
