/*
 * Base for mappers that write objects through an InformerClientService; the service given at
 * construction stays in a protected field for subclasses, which implement update, delete,
 * deleteAll and save for the types they accept.
 */
package com.vallezo.informer.data;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.InformerClientService;
import com.j256.ormlite.dao.Dao;

/**
 * Data convenience class to handle deletes, updates and saves to a database.
 * 
 */
public abstract class ObjectMapper {
	protected InformerClientService service;
	public ObjectMapper (InformerClientService service) {
		this.service = service;
	}
	
	public InformerClientService getInformerClientService () {
		return this.service;
	}
	
	public abstract boolean update(Object object) throws ISException;
	
	public abstract boolean delete(Object object) throws ISException;
	
	public abstract boolean deleteAll(Object object) throws ISException;
	
	public abstract Dao.CreateOrUpdateStatus save(Object object) throws ISException;
}
