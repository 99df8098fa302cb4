/*
 * Shows the jobs still waiting in the local action queue as a swipeable list and lets the user
 * remove them or resubmit failed ones. Once the client arrives in onInformerResume, the adapter is
 * built over the shared data list and refreshList hands a DataLoadTask to mQueue. That task
 * queries QueuedJob rows off the main thread and swaps them into data on the main thread. Event
 * listeners reload the list when jobs are queued, fail or run, and patch the first row's title
 * with upload or download progress. Broadcasts about client activity switch the refresh button
 * between its icon and a spinner.
 */
package com.vallezo.informer.tools.ui;

import static com.vallezo.informer.Constants.INFORMER_APP_LOGGER;
import static com.vallezo.informer.Constants.INFORMER_CLIENT_LOGGER;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerActivity2;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.InformerEvent;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.AttachedDocumentDownloadAction;
import com.vallezo.informer.model.CatalogRefreshAction;
import com.vallezo.informer.model.CommandAction;
import com.vallezo.informer.model.FileDownloadAction;
import com.vallezo.informer.model.FileDownloadEventObject;
import com.vallezo.informer.model.FileTransferAction;
import com.vallezo.informer.model.FileTransferEventObject;
import com.vallezo.informer.model.GCMPulseCheck;
import com.vallezo.informer.model.InstrumentationResponseAction;
import com.vallezo.informer.model.LogLevelResponseAction;
import com.vallezo.informer.model.LogRequestResponseAction;
import com.vallezo.informer.model.NotificationMetaDataAction;
import com.vallezo.informer.model.NotificationRefreshAction;
import com.vallezo.informer.model.PollAction;
import com.vallezo.informer.model.PushResponseAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.model.RegisterForPushAction;
import com.vallezo.informer.model.ScreenshotRequestResponseAction;
import com.vallezo.informer.model.SyncNotificationsAction;
import com.vallezo.informer.model.UnregisterForPushAction;
import com.vallezo.informer.model.WorkflowCommandAction;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.util.InformerRunnable;
import com.vallezo.informer.tools.util.LocalClientQueue;
import com.vallezo.informer.tools.util.Util;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

/**
 * Show details about queued Actions. This screen provides information to the user about what is in their queue and also allows them to remove/resubmit items.
 */
@Deprecated
public class QueueManagementActivity extends ListActivity implements InformerActivity2, SwipeDismissListViewTouchListener.DismissCallbacks{

	public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;
	/**
	 * Null until onInformerResume, so getView and the dialog handlers check it before using the
	 * DAO.
	 */
	InformerClient mClient;
	/**
	 * Receives the client in onInformerResume; every list reload is run through it.
	 */
	LocalClientQueue mQueue = new LocalClientQueue();
	/**
	 * Built in onInformerResume around data; DataLoadTask notifies it after replacing the list
	 * contents.
	 */
	private QueueManagementAdapter adapter = null;
	/**
	 * Shared by the adapter and DataLoadTask; it is refilled in place with clear and addAll, so
	 * the adapter keeps pointing at the same list.
	 */
	private List<QueueManagementItem> data = new ArrayList<QueueManagementItem>();
	/**
	 * Kept so setRefreshActionButtonState can find the refresh item; while it is null, state
	 * changes are ignored.
	 */
	private Menu mOptionsMenu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.queue_management);

		ListView list = getListView();

		if(list != null){
			// The activity is the DismissCallbacks, so canDismiss decides which rows can be swiped
			// and onDismiss handles removal.
			SwipeDismissListViewTouchListener touchListener =
					new SwipeDismissListViewTouchListener(
							list,
							this);
			list.setOnTouchListener(touchListener);
			// The touch listener's own scroll listener is installed alongside it, so both share
			// the swipe state.
			list.setOnScrollListener(touchListener.makeScrollListener());
		}
	}



	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();

		//clear any Notifications in the notification area
		((NotificationManager)this.getSystemService(NOTIFICATION_SERVICE)).cancel(2);

		//receiver listens to client state
		LocalBroadcastManager.getInstance(this).registerReceiver(clientReceiver,new IntentFilter("ClientActive"));
		// The same receiver is registered once per action, and the single unregisterReceiver call
		// in onPause drops both registrations.
		LocalBroadcastManager.getInstance(this).registerReceiver(clientReceiver,new IntentFilter("ClientInactive"));
	}




	@Override
	protected void onPause() {
		// Pairs with the registration in onResume, so the refresh button is not updated while the
		// screen is paused.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(clientReceiver);
		super.onPause();

	}




	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {


		getMenuInflater().inflate(R.menu.queue, menu);
		// The menu only exists after this call, which is why setRefreshActionButtonState tolerates
		// a null menu.
		mOptionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.refresh) {
			// A manual refresh shows the blocking "Retrieving queue" dialog, unlike event-driven
			// reloads.
			refreshList(true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Swaps the refresh item's action view for an indeterminate progress layout, or clears it back
	 * to the plain icon; with no menu or no refresh item it does nothing.
	 */
	public void setRefreshActionButtonState(final boolean refreshing) {
		if (mOptionsMenu != null) {
			final MenuItem refreshItem = mOptionsMenu
					.findItem(R.id.refresh);
			if (refreshItem != null) {
				if (refreshing) {
					refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
				} else {
					refreshItem.setActionView(null);
				}
			}
		}
	}


	private void refreshList(boolean showWait){
		// Each reload is wrapped in a DataLoadTask and handed to the queue under Policy.QUEUE_ONE
		// with this label; showWait decides whether a progress dialog appears.
		mQueue.runWhenReady(LocalClientQueue.Policy.QUEUE_ONE, "Refresh Queue Management List Data", new DataLoadTask(showWait));
	}


	@SuppressWarnings("unchecked")
	@Override
	public void onInformerResume(final InformerClient client) {
		// The client is stored and given to mQueue before refreshList, because the queued task and
		// the row views need it.
		this.mClient = client;
		mQueue.setClient(client);
		// A fresh adapter is made on every resume, but it wraps the same data list, so rows loaded
		// earlier are shown at once.
		adapter = new QueueManagementAdapter(this, data);
		setListAdapter(adapter);

		// Get the data...
		refreshList(true);
		// Reflects whether the client is active right now; later changes arrive through
		// clientReceiver.
		setRefreshActionButtonState(
				this.mClient.isClientActive());
	}


	/* ListItem Click */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Error rows swap between the collapsed and expanded layouts; other rows show or hide
		// their description and its title. getView resets these views on every bind, so a toggle
		// lasts only until the row is rebound.
		View expandedItem = v.findViewById(R.id.expanded);
		View collapsedItem = v.findViewById(R.id.collapsed);

		QueueManagementItem item = ((QueueManagementAdapter)getListView().getAdapter()).getItem(position);


		if(item.status == QueuedJob.STATUS_ERROR){
			//on error, show expanded view

			if (expandedItem != null) {

				if (expandedItem.getVisibility() == View.GONE) {
					expandedItem.setVisibility(View.VISIBLE);
				} else {
					expandedItem.setVisibility(View.GONE);
				}
			}

			if (collapsedItem != null) {

				if (collapsedItem.getVisibility() == View.GONE) {
					collapsedItem.setVisibility(View.VISIBLE);
				} else {
					collapsedItem.setVisibility(View.GONE);
				}
			}
		}else{

			//otherwise, toggle the title/description

			View howTo = v.findViewById(R.id.action_description);
			View howToTitle = v.findViewById(R.id.action_description_title);

			if (howTo != null) {

				if (howTo.getVisibility() == View.VISIBLE) {
					howTo.setVisibility(View.GONE);
				} else {
					howTo.setVisibility(View.VISIBLE);
				}
			}

			if (howToTitle != null) {

				if (howToTitle.getVisibility() == View.VISIBLE) {
					howToTitle.setVisibility(View.GONE);
				} else {
					howToTitle.setVisibility(View.VISIBLE);
				}

			}


		}

	}




	/**
	 * Nothing is needed at bind time; all setup waits for onInformerResume.
	 */
	@Override
	public void onInformerBound(final InformerClient client) {}


	private final BroadcastReceiver clientReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {


			// Actions are compared ignoring case; any other action leaves the button unchanged.
			if (intent.getAction().equalsIgnoreCase("ClientActive")) {

				setRefreshActionButtonState(true);

			} else if (intent.getAction().equalsIgnoreCase("ClientInactive")) {

				setRefreshActionButtonState(false);

			}
		}
	};


	@Override
	public InformerEventListener[] getEventListeners() {


		// Reloads without the progress dialog whenever a job is queued, fails or runs.
		InformerEventListener dataChange = new InformerEventListener() {

			@Override
			public void handleEvent(InformerEvent event) {

				refreshList(false);

			}

			@Override
			public boolean handlesEvent(int eventType) {
				return eventType == EventConstants.ACTION_QUEUED
						|| eventType == EventConstants.ACTION_ERROR
						|| eventType == EventConstants.ACTION_EXECUTED;
			}

		};




		// Order in the array does not matter, because each listener filters events through its own
		// handlesEvent.
		return new InformerEventListener[]{dataChange,
				filetransListeners, fileUploadListeners};
	}


	/**
	 * Listen for file download progress events
	 */
	private InformerEventListener filetransListeners = new InformerEventListener() {


		/*
		 * (non-Javadoc)
		 * @see com.vallezo.informer.event.InformerEventListener#handleEvent(com.vallezo.informer.event.InformerEvent)
		 */
		@Override
		public void handleEvent(InformerEvent event) {


			// The percentage is received * 100.0 / available, rounded; for example 150 of 600
			// gives 25, shown as "25". If available is 0, the division yields NaN or Infinity,
			// which Math.round turns into 0 or Long.MAX_VALUE.
			if(event.getEventObject() instanceof FileDownloadEventObject){
				FileDownloadEventObject obj = (FileDownloadEventObject)event.getEventObject();

				// Only row 0 is considered, the oldest job in queuedate order, and only when its
				// stored type is the FileDownloadAction class name.
				QueueManagementItem item = getListAdapter() != null && getListAdapter().getCount() > 0 ? ((QueueManagementAdapter)getListAdapter()).getItem(0) : null;
				if(item != null && FileDownloadAction.class.getName().equalsIgnoreCase(item.type)){
					item.title = String.valueOf(Math.round(obj.received * 100.0 / obj.available));

					((QueueManagementAdapter)getListAdapter()).notifyDataSetChanged();
				}
			}


		}




		/* (non-Javadoc)
		 * @see com.vallezo.informer.event.InformerEventListener#handlesEvent(int)
		 */
		@Override
		public boolean handlesEvent(int eventType) {
			return eventType == EventConstants.FILE_DOWNLOAD_PROGRESS;
		}

	};



	/**
	 * Listen for file transfer progress events
	 */
	private InformerEventListener fileUploadListeners = new InformerEventListener() {


		/*
		 * (non-Javadoc)
		 * @see com.vallezo.informer.event.InformerEventListener#handleEvent(com.vallezo.informer.event.InformerEvent)
		 */
		@Override
		public void handleEvent(InformerEvent event) {
			// Same scheme as the download listener, using sent instead of received; for example 30
			// of 120 gives "25".
			if(event.getEventObject() instanceof FileTransferEventObject){
				FileTransferEventObject obj = (FileTransferEventObject)event.getEventObject();

				INFORMER_APP_LOGGER.info("File transfer in progress " + String.valueOf(Math.round(obj.sent * 100.0 / obj.available)));

				QueueManagementItem item = getListAdapter() != null && getListAdapter().getCount() > 0 ? ((QueueManagementAdapter)getListAdapter()).getItem(0) : null;
				if(item != null && FileTransferAction.class.getName().equalsIgnoreCase(item.type)){
					item.title = String.valueOf(Math.round(obj.sent * 100.0 / obj.available));
					((QueueManagementAdapter)getListAdapter()).notifyDataSetChanged();
				}
			}



		}

		/*
		 * (non-Javadoc)
		 * @see com.vallezo.informer.event.InformerEventListener#handlesEvent(int)
		 */
		@Override
		public boolean handlesEvent(int eventType) {
			return eventType == EventConstants.FILE_TRANSFER_PROGRESS;
		}

	};




	/**
	 * Reloads the queue list. run builds an AsyncTask that queries in the background and publishes
	 * on the main thread, and the task itself is started through runOnUiThread.
	 */
	class DataLoadTask implements InformerRunnable{

		boolean showWait;

		DataLoadTask(boolean showWait){
			this.showWait = showWait;
		}

		@Override
		public void run(final InformerClient client) {

			// load the queue in the background
			final AsyncTask taskDelegate = new AsyncTask<Object, Integer, List<QueueManagementItem>>() {
				// Created only when showWait is set; the dialog can be cancelled by the user, and
				// onPostExecute dismisses it when loading ends.
				private ProgressDialog progress;

				@Override
				protected void onPreExecute() {
					if(showWait){
						progress = ProgressDialog.show(QueueManagementActivity.this, "",
								"Retrieving queue", true, true);
					}
				}

				@Override
				protected List<QueueManagementItem> doInBackground(Object... params) {
					// Stays null when the query fails, so onPostExecute leaves the current rows
					// untouched.
					List<QueueManagementItem> ret = null;
					try {
						ret = getData(client);
					} catch (ISException | SQLException e) {
						INFORMER_APP_LOGGER.error("Failure fetching data", e);
					}

					return ret;
				}

				protected void onPostExecute(List<QueueManagementItem> result) {
					if(result != null) {
						// Clearing and refilling in place on the main thread keeps the adapter's
						// list reference valid.
						data.clear();
						data.addAll(result);
						adapter.notifyDataSetChanged();
					}

					if(progress != null){
						// Any throwable from dismiss is logged instead of being propagated out of
						// onPostExecute.
						try{
							progress.dismiss();
						}catch(Throwable t){
							INFORMER_CLIENT_LOGGER.warn(t.getMessage(), t);
						}
					}


				}
			};
			// AsyncTask.execute has to be called from the main thread, and run may be invoked from
			// another thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					taskDelegate.execute();
				}
			});

		}

		/**
		 * Loads jobs with status queued, blocked, executing or error, oldest queuedate first, so
		 * executed jobs never appear. Each job is wrapped in a QueueManagementItem, and an empty
		 * result yields an empty list.
		 */
		List<QueueManagementItem> getData(InformerClient client) throws ISException, SQLException {

			Dao<QueuedJob, Long> dao = client.getNotificationDao(com.vallezo.informer.model.QueuedJob.class);
			PreparedQuery<QueuedJob> stmt = dao.queryBuilder().orderBy("queuedate", true).where().
					in("status", QueuedJob.STATUS_QUEUED, QueuedJob.STATUS_BLOCKED, QueuedJob.STATUS_EXECUTING, QueuedJob.STATUS_ERROR).
					prepare();

			LOGGER.debug("Queue QueryBuilder: {}", stmt);

			List<QueuedJob> jobs = dao.query(stmt);
			List<QueueManagementItem> ret = new ArrayList<QueueManagementItem>(jobs.size());

			for (QueuedJob j : jobs) {
				ret.add(new QueueManagementItem(j));
			}

			return ret;
		}

	}


	/**
	 * Binds QueueManagementItem rows to the queue_management_row layout, resolving a readable
	 * action name and an icon for each job.
	 */
	public class QueueManagementAdapter extends ArrayAdapter<QueueManagementItem>{



		public QueueManagementAdapter(Context context, List<QueueManagementItem> objects) {
			super(context, com.vallezo.informer.tools.R.layout.queue_management_row, objects);

		}

		/* (non-Javadoc)
		 * @see android.widget.BaseAdapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			// The row id is the item's id; any throwable, such as a position out of range, yields
			// -1.
			try{
				return (this.getItem(position)).id;
			}catch(Throwable t){
				return -1;
			}
		}

		/* (non-Javadoc)
		 * @see android.widget.BaseAdapter#hasStableIds()
		 */
		@Override
		public boolean hasStableIds() {
			// Stable ids are declared because getItemId returns the item's own id rather than the
			// position.
			return true;
		}

		/*
		 * (non-Javadoc)
		 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			String type = null;

			// Recycled rows are reused; a new row is inflated only when none is supplied.
			if (view == null) {
				view = View.inflate(getContext(), com.vallezo.informer.tools.R.layout.queue_management_row, null);

			}


			// A recycled row may have been hidden by an earlier failed bind, so visibility is
			// restored first.
			view.setVisibility(View.VISIBLE);
			final QueueManagementItem item;
			try{
				item = this.getItem(position);
			}catch(Throwable t){
				INFORMER_CLIENT_LOGGER.error(t.getMessage(), t);
				view.setVisibility(View.GONE);
				return view;
			}


			if(item == null){
				view.setVisibility(View.GONE);
				return view;
			}


			// For command jobs, the CommandAction is loaded by actionId and its private
			// commandClass field is read by reflection. Class.forName must succeed for the name to
			// be passed to getActionName, and any listed exception is logged and leaves type null.
			if(CommandAction.class.getName().equalsIgnoreCase(item.type)){
				if(mClient != null){
					CommandAction na;
					try {
						na = mClient.getNotificationDao(CommandAction.class).queryForId(item.actionId);
						if(na != null){
							Field f = CommandAction.class.getDeclaredField("commandClass");
							if(f != null){

								f.setAccessible(true);

								String commandClassName = (String)f.get(na);
								type = getActionName(Class.forName(commandClassName).getName());

							}
						}
					} catch (ISException | SQLException | ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
						INFORMER_CLIENT_LOGGER.error(e.getMessage(), e);
					}
				}
			}else{
				type = getActionName(item.type);
			}


			// Falls back to the raw stored type, a class name, when no readable name was found.
			if(type == null){
				type = item.type;
			}


			TextView actionView = (TextView) view.findViewById(R.id.action);
			TextView dateView = (TextView) view.findViewById(R.id.date);
			TextView descView = (TextView) view.findViewById(R.id.action_description);
			TextView descTitle = (TextView) view.findViewById(R.id.action_description_title);
			TextView errorMsg = (TextView) view.findViewById(R.id.error_message);

			TextView expandedActionView = (TextView) view.findViewById(R.id.expanded_action);
			TextView expandedDateView = (TextView) view.findViewById(R.id.expanded_date);
			TextView expandedDescView = (TextView) view.findViewById(R.id.expanded_action_description);

			ImageView actionIcon = (ImageView) view.findViewById(R.id.action_icon);
			ImageView expandedActionIcon = (ImageView) view.findViewById(R.id.expanded_action_icon);

			View expandedView = view.findViewById(R.id.expanded);
			View collapsedView = view.findViewById(R.id.collapsed);

			ImageView retryView = (ImageView) view.findViewById(R.id.retry);

			// The listener is reset on every bind, so it captures this row's item. On OK, the job
			// is reloaded by id, set back to queued with its error cleared, and saved. The action
			// processor is woken, and the in-memory item is updated to match. If the job no longer
			// exists, nothing changes.
			if(retryView != null){
				retryView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						new AlertDialog.Builder(QueueManagementActivity.this).setTitle("Resubmit").setMessage(R.string.confirm_resubmit_action).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								if(mClient != null){
									try {

										Dao<QueuedJob, Long> dao2 = mClient.getNotificationDao(QueuedJob.class);
										QueuedJob jb = dao2.queryForId(item.id);
										if(jb != null){
										jb.setStatus(QueuedJob.STATUS_QUEUED);
										jb.setErrorMessage(null);
										dao2.update(jb);
										mClient.wakeActionProcessor();
										item.status = QueuedJob.STATUS_QUEUED;
										item.message = null;

										((QueueManagementAdapter)getListAdapter()).notifyDataSetChanged();
										}
									} catch (SQLException | ISException e) {
										INFORMER_APP_LOGGER.error(e.getMessage(), e);
										e.printStackTrace();
									}
								}
								dialog.dismiss();
							}


						}).setCancelable(false).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();

							}
						}).show();
					}
				});
			}


			// Each bind starts the row collapsed with its description hidden, so expansions from
			// onListItemClick do not carry over to a recycled row.
			if (expandedView != null) {

				expandedView.setVisibility(View.GONE);

			}

			if (collapsedView != null) {

				collapsedView.setVisibility(View.VISIBLE);

			}

			if (actionView != null){
				actionView.setText(type);
			}

			if (expandedActionView != null){
				expandedActionView.setText(type);
			}

			if (dateView != null){
				dateView.setText(Util.formatShortDate(item.queuedDate));
			}

			if (expandedDateView != null){
				expandedDateView.setText(Util.formatLongDate(item.queuedDate));
			}

			// The description text is filled in but hidden until the row is tapped.
			if (descView != null){
				descView.setText(item.title);
				descView.setVisibility(View.GONE);
			}

			if (descTitle != null){
				descTitle.setVisibility(View.GONE);
			}

			if (expandedDescView != null){
				expandedDescView.setText(item.title);
			}

			if (errorMsg != null){
				errorMsg.setText(item.message);
			}

			// Icon precedence: error, then blocked, then executed; otherwise the five outgoing
			// action types get the upload icon and all others the download icon. For example, a
			// queued FileTransferAction shows upload, while a queued FileDownloadAction shows
			// download.
			if (actionIcon != null){
				actionIcon.setImageResource(
						  item.status == QueuedJob.STATUS_ERROR ? R.drawable.ic_queue_error :
							item.status == QueuedJob.STATUS_BLOCKED ? R.drawable.ic_queue_waiting :
								(item.status == QueuedJob.STATUS_EXECUTED ? R.drawable.ic_queue_done : (CommandAction.class.getName().equalsIgnoreCase(item.type) ||
										 FileTransferAction.class.getName().equalsIgnoreCase(item.type) ||
										 LogRequestResponseAction.class.getName().equalsIgnoreCase(item.type) ||
										 InstrumentationResponseAction.class.getName().equalsIgnoreCase(item.type) ||
										 ScreenshotRequestResponseAction.class.getName().equalsIgnoreCase(item.type)) ? R.drawable.ic_queue_upload : R.drawable.ic_queue_download));
			}

			return view;

		}

	}


	@Override
	public void onDismiss(ListView listView, int[] reverseSortedPositions) {

		// Positions arrive in reverse order, so removing a later row never shifts the index of one
		// still to be handled. Each row leaves the list at once and gets its own confirmation
		// dialog.
		for (final int position : reverseSortedPositions) {

			final QueueManagementItem item = ((QueueManagementAdapter)getListAdapter()).getItem(position);
			((QueueManagementAdapter)getListAdapter()).remove(item);

			new AlertDialog.Builder(this).setTitle("Remove").setMessage(R.string.confirm_delete_action).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(mClient != null){
						try {
							Dao<QueuedJob, Long> dao2 = mClient.getNotificationDao(QueuedJob.class);
							QueuedJob jb = dao2.queryForId(item.id);
							// On OK, the client removes the job only if it still exists. On
							// failure a toast is shown, and the row stays out of the list until
							// the next reload.
							if(jb != null){ //double-check that the action is even in the queue
								mClient.removeAction(jb.getId());
								((QueueManagementAdapter)getListAdapter()).remove(item);
							}

						} catch (SQLException | ISException | RuntimeException e) {
							Toast.makeText(QueueManagementActivity.this, R.string.queue_err_remove, Toast.LENGTH_SHORT).show();
							INFORMER_CLIENT_LOGGER.error(e.getMessage(), e);
						}
					}
					dialog.dismiss();
				}


			}).setCancelable(false).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					((QueueManagementAdapter)getListAdapter()).insert(item, position);
					dialog.dismiss();
				}
			}).show();


		}
	}



	/**
	 * @param action java class name
	 * @return translated action name
	 */
	public String getActionName(String action){
		// Matches fully qualified class names ignoring case and maps them to localized labels.
		// AttachedDocumentDownloadAction and FileDownloadAction share the file_download label, and
		// an unknown name returns null so callers fall back to the raw type.
		if(NotificationMetaDataAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.meta_data_action);
		}else if (NotificationRefreshAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.refresh_notification_action);
		}else if (FileTransferAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.file_transfer);
		}else if (AttachedDocumentDownloadAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.file_download);
		}else if (CatalogRefreshAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.catalog_refresh_action);
		}else if (FileDownloadAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.file_download);
		}else if (InstrumentationResponseAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.instrumentation_response_action);
		}else if (LogLevelResponseAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.log_level_request_action);
		}else if (LogRequestResponseAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.log_request_response);
		}else if (ScreenshotRequestResponseAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.send_screenshot_action);
		}else if (PushResponseAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.push_response_action);
		}else if (RegisterForPushAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.register_for_push_action);
		}else if (UnregisterForPushAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.unregister_for_push_action);
 		}else if (WorkflowCommandAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.workflow_command_action);
 		}else if (PollAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.poll_action);
 		}else if (GCMPulseCheck.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.gcm_pulsecheck_action);
 		}else if (SyncNotificationsAction.class.getName().equalsIgnoreCase(action)){
			return getString(R.string.notification_sync_action);
 		}
		else{
			return null;
		}
	}


	@Override
	public boolean canDismiss(int position) {
		// Every row can be swiped away; the confirmation happens in onDismiss.
		return true;
	}


}
