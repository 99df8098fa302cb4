/*
 * Queued action that gathers its own stored readings into a name-to-value map and sends them to
 * the server client, unless a property switches instrumentation off. Readings are attached through
 * addReading, which links each one back to this action. delete removes the action row and then its
 * readings.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DatabaseTable(tableName="instrumentationresponseaction")
public class InstrumentationResponseAction extends BaseQueueableAction {

	public static final String BATTERY_LEVEL = "batterylevel";
	
	/**
	 * Stays null until addReading assigns an empty collection or ORMLite loads it.
	 */
	@ForeignCollectionField(columnName="readings")
	public ForeignCollection<InstrumentReading> storedReadings=null;
	
	public static final String INSTRUMENTATION_RESPONSE_ACTION_NAME = "INSTRUMENTATION_RESPONSE";

	public boolean execute(QueueContext context) throws ISException {
		InformerClient infClient = context.getInformerClient();
		String instrumentationDisabled = infClient.getProperty("system.instrumentation.disabled", "false");
		// Any of "true", "1" or "Y", in any case, disables sending; the action then returns true
		// without sending anything.
		if ("true".equalsIgnoreCase(instrumentationDisabled)||"1".equalsIgnoreCase(instrumentationDisabled)||"Y".equalsIgnoreCase(instrumentationDisabled)) {
			return true;
		}
		
		HashMap<String, String> readings = new HashMap<String, String>();
		
		Dao<InstrumentReading, Long> notificationDao;
		try {
			notificationDao = infClient.getNotificationDao(InstrumentReading.class);
			
			// Every stored reading in the table, not only this action's, is printed to standard
			// output; this result does not feed the map.
			List<InstrumentReading> storedrdgs = notificationDao.queryForAll();
			for (InstrumentReading r : storedrdgs) {
				
				System.out.println(r.getOwner()+" "+r.paramname+" "+r.value);
			}
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
		
		// A duplicate paramname keeps the value of the last reading iterated.
		if (storedReadings!=null) {
			for (InstrumentReading r : this.storedReadings) {
				readings.put(r.paramname, r.value);
			}
		}
		
		
		context.getMaximoClientOrThrow().recordInstrumentData(readings);
		
		return true;
	}

	@Override
	public void delete(QueueContext context) throws ISException {
		try {
			Dao<InstrumentationResponseAction, Long> responseActionDao = context.getInformerClient()
					.getNotificationDao(InstrumentationResponseAction.class);
			responseActionDao.delete(this);
			
			Dao<InstrumentReading, Long> notificationDao = context.getInformerClient().getNotificationDao(InstrumentReading.class);
			if (this.storedReadings!=null) {
				// The collection is copied into a list before the bulk delete; without a
				// collection only the action row is removed.
				notificationDao.delete(new ArrayList<InstrumentReading>(storedReadings));
			}
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}

	@Override
	public String getName() {
		return INSTRUMENTATION_RESPONSE_ACTION_NAME;
	}
	
	public void addReading(QueueContext context, InstrumentReading r) throws SQLException, ISException {
		// The empty collection is created lazily, so the first add also works on a fresh action.
		if (this.storedReadings==null) {
			context.getInformerClient().getNotificationDao(InstrumentationResponseAction.class).assignEmptyForeignCollection(this, "readings");
		}
		
		// The owner is set before adding so the reading's foreign key points at this action.
		r.setOwner(this);
		this.storedReadings.add(r);
	}
}
