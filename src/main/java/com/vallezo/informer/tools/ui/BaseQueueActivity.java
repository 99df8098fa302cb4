package com.vallezo.informer.tools.ui;

import static com.vallezo.informer.Constants.INFORMER_APP_LOGGER;
import static com.vallezo.informer.Constants.INFORMER_CLIENT_LOGGER;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.vallezo.informer.tools.util.Util;
import com.j256.ormlite.dao.Dao;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The queue screen on AppCompat, for apps whose activities need a ComponentActivity (view models,
 * lifecycle scopes): the same list as the deprecated {@link QueueManagementActivity}. It lists the
 * queued jobs (status 4 queued, 42 waiting, 5 running, 7 failed) oldest first; a failed row expands to
 * its error and offers resubmit, any row can be swiped away to remove its job, and the refresh item
 * spins while the client is active. The client arrives through {@link InformerActivity2}.
 */
public class BaseQueueActivity extends AppCompatActivity implements InformerActivity2, SwipeDismissListViewTouchListener.DismissCallbacks {

	protected InformerClient mClient;
	private final List<QueueManagementItem> data = new ArrayList<>();
	private QueueAdapter adapter;
	private ListView list;
	private Menu mOptionsMenu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.queue_management);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		list = findViewById(android.R.id.list);
		list.setEmptyView(findViewById(android.R.id.empty));
		adapter = new QueueAdapter(this, data);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toggleRow(view, adapter.getItem(position));
			}
		});
		SwipeDismissListViewTouchListener touchListener = new SwipeDismissListViewTouchListener(list, this);
		list.setOnTouchListener(touchListener);
		list.setOnScrollListener(touchListener.makeScrollListener());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears the queue notification, as the deprecated screen does.
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(2);
		LocalBroadcastManager.getInstance(this).registerReceiver(clientReceiver, new IntentFilter("ClientActive"));
		LocalBroadcastManager.getInstance(this).registerReceiver(clientReceiver, new IntentFilter("ClientInactive"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(clientReceiver);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.queue, menu);
		mOptionsMenu = menu;
		if (mClient != null) {
			setRefreshActionButtonState(mClient.isClientActive());
		}
		return super.onCreateOptionsMenu(menu);
	}

	public void setRefreshActionButtonState(final boolean refreshing) {
		if (mOptionsMenu != null) {
			final MenuItem refreshItem = mOptionsMenu.findItem(R.id.refresh);
			if (refreshItem != null) {
				if (refreshing) {
					refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
				} else {
					refreshItem.setActionView(null);
				}
			}
		}
	}

	@Override
	public void onInformerBound(InformerClient client) {}

	@Override
	public void onInformerResume(InformerClient client) {
		this.mClient = client;
		refreshList(true);
		setRefreshActionButtonState(client.isClientActive());
	}

	/**
	 * Reloads the rows off the main thread and shows them on it; a failed load keeps the current rows.
	 */
	protected void refreshList(boolean showWait) {
		final InformerClient client = mClient;
		if (client == null) {
			return;
		}
		final ProgressDialog progress = showWait
				? ProgressDialog.show(this, "", getString(R.string.queue_loading), true, true) : null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<QueueManagementItem> result = null;
				try {
					result = getData(client);
				} catch (ISException | SQLException e) {
					INFORMER_APP_LOGGER.error("Failure fetching data", e);
				}
				final List<QueueManagementItem> rows = result;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (rows != null) {
							data.clear();
							data.addAll(rows);
							adapter.notifyDataSetChanged();
						}
						if (progress != null) {
							try {
								progress.dismiss();
							} catch (Throwable t) {
								INFORMER_CLIENT_LOGGER.warn(t.getMessage(), t);
							}
						}
					}
				});
			}
		}, "Refresh Queue Management List Data").start();
	}

	List<QueueManagementItem> getData(InformerClient client) throws ISException, SQLException {
		Dao<QueuedJob, Long> dao = client.getNotificationDao(QueuedJob.class);
		List<QueuedJob> jobs = dao.query(dao.queryBuilder().orderBy("queuedate", true).where()
				.in("status", QueuedJob.STATUS_QUEUED, QueuedJob.STATUS_BLOCKED, QueuedJob.STATUS_EXECUTING, QueuedJob.STATUS_ERROR).prepare());
		List<QueueManagementItem> ret = new ArrayList<>(jobs.size());
		for (QueuedJob j : jobs) {
			ret.add(new QueueManagementItem(j));
		}
		return ret;
	}

	/**
	 * A failed row (status 7) switches between its collapsed and expanded views; other rows show or
	 * hide their description.
	 */
	private void toggleRow(View v, QueueManagementItem item) {
		if (item == null) {
			return;
		}
		if (item.status == QueuedJob.STATUS_ERROR) {
			toggle(v.findViewById(R.id.expanded));
			toggle(v.findViewById(R.id.collapsed));
		} else {
			toggle(v.findViewById(R.id.action_description));
			toggle(v.findViewById(R.id.action_description_title));
		}
	}

	private static void toggle(View view) {
		if (view != null) {
			view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	private final BroadcastReceiver clientReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("ClientActive".equalsIgnoreCase(intent.getAction())) {
				setRefreshActionButtonState(true);
			} else if ("ClientInactive".equalsIgnoreCase(intent.getAction())) {
				setRefreshActionButtonState(false);
			}
		}
	};

	@Override
	public InformerEventListener[] getEventListeners() {
		InformerEventListener dataChange = new InformerEventListener() {
			@Override
			public void handleEvent(InformerEvent event) {
				refreshList(false);
			}

			@Override
			public boolean handlesEvent(int eventType) {
				return eventType == EventConstants.ACTION_QUEUED || eventType == EventConstants.ACTION_ERROR || eventType == EventConstants.ACTION_EXECUTED;
			}
		};
		InformerEventListener downloadProgress = new InformerEventListener() {
			@Override
			public void handleEvent(InformerEvent event) {
				if (event.getEventObject() instanceof FileDownloadEventObject) {
					FileDownloadEventObject obj = (FileDownloadEventObject) event.getEventObject();
					showProgress(FileDownloadAction.class, Math.round(obj.received * 100.0 / obj.available));
				}
			}

			@Override
			public boolean handlesEvent(int eventType) {
				return eventType == EventConstants.FILE_DOWNLOAD_PROGRESS;
			}
		};
		InformerEventListener uploadProgress = new InformerEventListener() {
			@Override
			public void handleEvent(InformerEvent event) {
				if (event.getEventObject() instanceof FileTransferEventObject) {
					FileTransferEventObject obj = (FileTransferEventObject) event.getEventObject();
					showProgress(FileTransferAction.class, Math.round(obj.sent * 100.0 / obj.available));
				}
			}

			@Override
			public boolean handlesEvent(int eventType) {
				return eventType == EventConstants.FILE_TRANSFER_PROGRESS;
			}
		};
		return new InformerEventListener[]{dataChange, downloadProgress, uploadProgress};
	}

	/**
	 * Only the oldest row can be the transfer in progress; its description shows the percent done.
	 */
	private void showProgress(final Class<?> type, final long percent) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!data.isEmpty() && type.getName().equalsIgnoreCase(data.get(0).type)) {
					data.get(0).title = String.valueOf(percent);
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public boolean canDismiss(int position) {
		return true;
	}

	/**
	 * A swiped row leaves the list at once; OK removes its job from the queue, Cancel puts the row back.
	 */
	@Override
	public void onDismiss(ListView listView, int[] reverseSortedPositions) {
		for (final int position : reverseSortedPositions) {
			final QueueManagementItem item = adapter.getItem(position);
			adapter.remove(item);
			new AlertDialog.Builder(this).setTitle(R.string.queue_remove_title).setMessage(R.string.confirm_delete_action)
					.setPositiveButton(R.string.ok, (dialog, which) -> {
						if (mClient != null) {
							try {
								QueuedJob jb = mClient.getNotificationDao(QueuedJob.class).queryForId(item.id);
								if (jb != null) {
									mClient.removeAction(jb.getId());
								}
							} catch (SQLException | ISException | RuntimeException e) {
								Toast.makeText(this, R.string.queue_err_remove, Toast.LENGTH_SHORT).show();
								INFORMER_CLIENT_LOGGER.error(e.getMessage(), e);
							}
						}
						dialog.dismiss();
					})
					.setCancelable(false)
					.setNegativeButton(R.string.cancel, (dialog, which) -> {
						adapter.insert(item, position);
						dialog.dismiss();
					}).show();
		}
	}

	/**
	 * Puts a failed job back to status 4 with no error and wakes the action processor.
	 */
	private void resubmit(final QueueManagementItem item) {
		new AlertDialog.Builder(this).setTitle(R.string.queue_resubmit_title).setMessage(R.string.confirm_resubmit_action)
				.setPositiveButton(R.string.ok, (dialog, which) -> {
					if (mClient != null) {
						try {
							Dao<QueuedJob, Long> dao = mClient.getNotificationDao(QueuedJob.class);
							QueuedJob jb = dao.queryForId(item.id);
							jb.setStatus(QueuedJob.STATUS_QUEUED);
							jb.setErrorMessage(null);
							dao.update(jb);
							mClient.wakeActionProcessor();
							item.status = QueuedJob.STATUS_QUEUED;
							item.message = null;
							adapter.notifyDataSetChanged();
						} catch (SQLException | ISException e) {
							INFORMER_APP_LOGGER.error(e.getMessage(), e);
						}
					}
					dialog.dismiss();
				})
				.setCancelable(false)
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
	}

	/**
	 * @param action java class name
	 * @return translated action name, or null for a type with no name of its own
	 */
	public String getActionName(String action) {
		if (NotificationMetaDataAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.meta_data_action);
		} else if (NotificationRefreshAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.refresh_notification_action);
		} else if (FileTransferAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.file_transfer);
		} else if (AttachedDocumentDownloadAction.class.getName().equalsIgnoreCase(action)
				|| FileDownloadAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.file_download);
		} else if (CatalogRefreshAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.catalog_refresh_action);
		} else if (InstrumentationResponseAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.instrumentation_response_action);
		} else if (LogLevelResponseAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.log_level_request_action);
		} else if (LogRequestResponseAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.log_request_response);
		} else if (ScreenshotRequestResponseAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.send_screenshot_action);
		} else if (PushResponseAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.push_response_action);
		} else if (RegisterForPushAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.register_for_push_action);
		} else if (UnregisterForPushAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.unregister_for_push_action);
		} else if (WorkflowCommandAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.workflow_command_action);
		} else if (PollAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.poll_action);
		} else if (GCMPulseCheck.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.gcm_pulsecheck_action);
		} else if (SyncNotificationsAction.class.getName().equalsIgnoreCase(action)) {
			return getString(R.string.notification_sync_action);
		}
		return null;
	}

	/**
	 * A command row is named by its command class, which the CommandAction keeps in a private field.
	 */
	private String getRowName(QueueManagementItem item) {
		String type = null;
		if (CommandAction.class.getName().equalsIgnoreCase(item.type)) {
			if (mClient != null) {
				try {
					CommandAction na = mClient.getNotificationDao(CommandAction.class).queryForId(item.actionId);
					if (na != null) {
						Field f = CommandAction.class.getDeclaredField("commandClass");
						f.setAccessible(true);
						type = getActionName(Class.forName((String) f.get(na)).getName());
					}
				} catch (ISException | SQLException | ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
					INFORMER_CLIENT_LOGGER.error(e.getMessage(), e);
				}
			}
		} else {
			type = getActionName(item.type);
		}
		return type != null ? type : item.type;
	}

	private class QueueAdapter extends ArrayAdapter<QueueManagementItem> {

		QueueAdapter(Context context, List<QueueManagementItem> objects) {
			super(context, R.layout.queue_management_row, objects);
		}

		@Override
		public long getItemId(int position) {
			QueueManagementItem item = getItem(position);
			return item != null ? item.id : -1;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.queue_management_row, parent, false);
			final QueueManagementItem item = getItem(position);
			String type = getRowName(item);

			// Every bind starts collapsed with the description hidden.
			view.findViewById(R.id.expanded).setVisibility(View.GONE);
			view.findViewById(R.id.collapsed).setVisibility(View.VISIBLE);
			view.findViewById(R.id.action_description_title).setVisibility(View.GONE);
			TextView desc = view.findViewById(R.id.action_description);
			desc.setText(item.title);
			desc.setVisibility(View.GONE);
			((TextView) view.findViewById(R.id.action)).setText(type);
			((TextView) view.findViewById(R.id.expanded_action)).setText(type);
			((TextView) view.findViewById(R.id.date)).setText(Util.formatShortDate(item.queuedDate));
			((TextView) view.findViewById(R.id.expanded_date)).setText(Util.formatLongDate(item.queuedDate));
			((TextView) view.findViewById(R.id.expanded_action_description)).setText(item.title);
			((TextView) view.findViewById(R.id.error_message)).setText(item.message);
			view.findViewById(R.id.retry).setOnClickListener(v -> resubmit(item));

			boolean upload = CommandAction.class.getName().equalsIgnoreCase(item.type)
					|| FileTransferAction.class.getName().equalsIgnoreCase(item.type)
					|| LogRequestResponseAction.class.getName().equalsIgnoreCase(item.type)
					|| InstrumentationResponseAction.class.getName().equalsIgnoreCase(item.type)
					|| ScreenshotRequestResponseAction.class.getName().equalsIgnoreCase(item.type);
			((ImageView) view.findViewById(R.id.action_icon)).setImageResource(
					item.status == QueuedJob.STATUS_ERROR ? R.drawable.ic_queue_error
							: item.status == QueuedJob.STATUS_BLOCKED ? R.drawable.ic_queue_waiting
							: item.status == QueuedJob.STATUS_EXECUTED ? R.drawable.ic_queue_done
							: upload ? R.drawable.ic_queue_upload : R.drawable.ic_queue_download);
			return view;
		}
	}
}
