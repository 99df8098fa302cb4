/*
 * Persists Notification rows and their NotificationContent trees through DAOs from the
 * InformerClientService, choosing each content DAO by the notification's profile name and a
 * content class. Saving writes the notification and then its content, stamping the content and
 * every nested child with the notification's update sequence and saving them recursively. It then
 * sweeps each managed content class for rows of the same notification that carry a different
 * non-null sequence and deletes them. Deleting removes the notification, then walks its content
 * rows and removes each child tree depth-first before the parent row. An optional listener hears
 * of each row saved or deleted.
 */
package com.vallezo.informer.data;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.NotificationMapperEventListener;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.Notification;
import com.vallezo.informer.model.NotificationContent;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.xml.AnnotatedContentConfig;
import com.vallezo.informer.service.xml.AnnotatedContentObject;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Data convenience class to handle deletes, updates and saves 
 * of Notification and NotificationContent objects. 
 */
public abstract class NotificationMapper extends ObjectMapper {
    /**
     * Single listener slot; every callback is guarded by hasListener, not by a null check, so the
     * two fields must only change together through the setter and the remover.
     */
    private NotificationMapperEventListener listener = null;
    
    private boolean hasListener = false;
    
    /**
     * Class whose DAO delete(Object) uses for a Notification's top-level content rows; nested
     * children are resolved by their own runtime class instead.
     */
    Class<? extends NotificationContent> contentClass;
    
    public NotificationMapper (InformerClientService clientService, Class<? extends NotificationContent> contentClass) {
        super(clientService);
        this.contentClass = contentClass;
    }
    
    /**
     * A null listener goes through the setter and leaves no listener registered.
     */
    public NotificationMapper (InformerClientService clientService, Class<? extends NotificationContent> contentClass, NotificationMapperEventListener listener) { 
    	this(clientService, contentClass);
        setNotificationMapperEventListener(listener);
    }

	@SuppressWarnings("unchecked")
	@Override
    public boolean delete (Object object) throws ISException {
        // Stays false for a NotificationContent whose service, notification or profile name is
        // missing, so nothing is deleted in that case.
        boolean b = false;
        
        if (object == null) {
            if (Constants.INFORMER_DATA_LOGGER.isDebugEnabled())
                Constants.INFORMER_DATA_LOGGER.error("The notification provided is null, returning false.");
            
            return false;
        }
        else if (object instanceof Notification) {
            try {
                Notification notification = (Notification) object;
                
                Dao<NotificationContent, Long> contentDao;
                // deleteById returns the number of rows removed; the content cascade below runs
                // only when at least one notification row went.
                int status = service.getNotificationDao(object.getClass()).deleteById(notification.getUserNotificationId());
                
                if (status > 0) {
                    if (hasListener)
                        listener.deletedNotification(notification);
                    
                    // Only content rows stored under contentClass are found here; content of other
                    // classes is reached only as children of these rows.
                    contentDao = (Dao<NotificationContent, Long>) service.getNotificationContentDao(notification.getProfileName(), contentClass);
                    
                    // The wrapped iterable keeps a database cursor open while rows are walked,
                    // which is why it is closed in the finally block even when a nested delete
                    // throws.
                    CloseableWrappedIterable<NotificationContent> contentWrappedIterable = 
                            contentDao.getWrappedIterable(contentDao.queryBuilder()
                                .where().eq("notification_id", notification.getId()).prepare());
                    
                    // Let's get the content now
                    if (contentWrappedIterable != null) {
                        try {
                        for (NotificationContent c : contentWrappedIterable) {
                            
                            // Check to trigger fetch of the values;
                            Collection<NotificationContent> children = (Collection<NotificationContent>) c.getChildren(); 
                            
                            
                            // A null from getChildren() triggers the reflective scan; an empty
                            // collection means no children and skips it.
                            if (children == null) {
                                children = new ArrayList<NotificationContent>();
                                
                                // If the trigger to populate failed, let's do it manually;
                                Field fields[] = c.getClass().getFields();
                                
                                // Loop through and find the collections holding more contents,
                                // make sure they hold a NotificationContent type we accept.
                                for (Field f : fields) {
                                    // A field qualifies only when declared with exactly one type
                                    // argument, e.g. public Collection<X> items; a raw Collection
                                    // or a Map<K,V> field is passed over.
                                    if (f.getGenericType() instanceof ParameterizedType && f.getType().getTypeParameters().length == 1) {
                                        Class<?> clazz = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] ;
                                        
                                        // The declared type must be Collection itself:
                                        // Collection<X> with X extending NotificationContent is
                                        // read, while a List<X> or Set<X> field is ignored.
                                        // getFields() also returns only public fields, including
                                        // inherited ones.
                                        if (f.getType() == Collection.class && NotificationContent.class.isAssignableFrom(clazz)) {
                                            f.setAccessible(true);
                                            
                                            try {
                                                // A failed read is logged and the remaining fields
                                                // are still scanned, so whatever children were
                                                // gathered are still deleted.
                                                children.addAll( (Collection<NotificationContent>) f.get(c) );
                                            } catch (IllegalArgumentException | IllegalAccessException e) {
                                                Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
                                            }
                                        }
                                    }
                                }
                            }
                            
                            // Children are deleted through delete(Object), so each one recurses
                            // into its own children first. A child whose notification is null is
                            // skipped without error; a missing profile name is taken from the
                            // notification being deleted.
                            if (!children.isEmpty()) {
                                for (NotificationContent child : children) {
                                    inheritProfileName(child, notification.getProfileName());
                                    delete(child);
                                }
                            }
                            
                            // Runs after the child loop, so each content row is removed only once
                            // its whole child tree has been handled.
                            delete(contentDao, c);
                        }
                        } finally {
                            contentWrappedIterable.close();
                        }
                    }
                }
                
                // Reached whenever no SQLException was thrown, so true also comes back when no
                // notification row matched.
                b = true;                
            }
            catch (SQLException e) {
                // Only the SQLException's message is carried into the SourceException.
                throw new SourceException(e.getMessage(), false);
            }
            
        }
        else if (object instanceof NotificationContent) {
            try {
                NotificationContent content = (NotificationContent) object;
                
                Dao<NotificationContent, Long> contentDao;
                // The content DAO is keyed by profile name, so all three must be present;
                // otherwise b stays false and nothing is deleted.
                if (getInformerClientService() != null && content.getNotification() != null && content.getNotification().getProfileName() != null) {
                    // Here the DAO comes from the content's runtime class, not contentClass, so
                    // children of other types are deleted from their own tables.
                    contentDao = (Dao<NotificationContent, Long>) getInformerClientService().getNotificationContentDao(content.getNotification().getProfileName(), content.getClass());
                    
                    // Check to trigger fetch of the values;
                    Collection<NotificationContent> children = (Collection<NotificationContent>) content.getChildren(); 
                    
                    if (children == null) {
                        children = new ArrayList<NotificationContent>();
                        
                        // If the trigger to populate failed, let's do it manually;
                        Field fields[] = content.getClass().getFields();
                        
                        // Loop through and find the collections holding more contents,
                        // make sure they hold a NotificationContent type we accept.
                        for (Field f : fields) {
                            if (f.getGenericType() instanceof ParameterizedType && f.getType().getTypeParameters().length == 1) {
                                Class<?> clazz = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] ;
                                
                                if (f.getType() == Collection.class && NotificationContent.class.isAssignableFrom(clazz)) {
                                    f.setAccessible(true);
                                    
                                    try {
                                        children.addAll( (Collection<NotificationContent>) f.get(content) );
                                    } catch (IllegalArgumentException | IllegalAccessException e) {
                                        Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    }
                    
                    // Recursing through delete(Object) makes removal bottom-up: for three levels,
                    // grandchildren go first, then children, then this content.
                    for (NotificationContent child : children) {
                        inheritProfileName(child, content.getNotification().getProfileName());
                        delete(child);
                    }
                    
                    // The result comes from the Dao overload, which is true for any non-null
                    // content once deleteById returns.
                    b = delete(contentDao, content);
                }
            }
            catch (SQLException e) {
                throw new SourceException(e.getMessage(), false);
            }
        }
        else {
            // Any other type is rejected with an exception, whereas save returns null for such
            // objects.
            throw new SourceException ( "The object is neither a Notification of NotificationContent type class, the Notification Mapper only handles Notification and NotificationContent types." , false);
        }
        
        return b;
    }
    
    
    /**
     * Deletes one row by id without touching children, so callers must handle those first. A null
     * content counts as success. The listener is called after deleteById whether or not a row
     * matched, and true is returned either way; only a SQLException signals failure.
     */
    public boolean delete (Dao<? extends NotificationContent, Long> contentDao, NotificationContent content) throws SQLException {
        boolean b = false;
        
        if (content == null)
            b = true;
        else {                                
            contentDao.deleteById(content.getId());                              
            
            if (hasListener)
                listener.deletedNotificationContent(content);
            
            b = true;
        }
        return b;
    }

    /**
     * Gives a loaded child without a profile name the given one, which delete(Object) needs to pick
     * the child's DAO.
     */
    private static void inheritProfileName(NotificationContent child, String profileName) {
        // An existing profile name is kept, and a child without a notification is left unchanged.
        if (child.getNotification() != null && child.getNotification().getProfileName() == null)
            child.getNotification().setProfileName(profileName);
    }

    /**
     * Same cascade as delete(Object): the notification, its content rows and all their
     * descendants.
     */
    @Override
    public boolean deleteAll (Object object) throws ISException {
        return delete(object);
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public CreateOrUpdateStatus save (Object object) throws ISException {
        // Holds the top-level status: for a Notification it is the notification row's status, not
        // its content's; it stays null for objects of any other type.
        CreateOrUpdateStatus status = null;
        
        if (object instanceof Notification) {
            // A notification without content is not saved at all.
            if(((Notification) object).getContent() == null)
            	return null;
            try {
                // createOrUpdate inserts when the id is new and updates the existing row
                // otherwise; the DAO is chosen by the notification's runtime class.
                Dao<Notification, Long> notificationDao = (Dao<Notification, Long>) getInformerClientService().getNotificationDao(object.getClass());
                status = notificationDao.createOrUpdate((Notification) object);
                                
                if (hasListener)
                    listener.savedNotification((Notification) object, status);
                
                // Let's get the content now
                NotificationContent content = ((Notification) object).getContent();
                
                // If the update sequence for the Notification is not set, then the NotificationContent will have no value either.  
                // Set it here, other checks should have been made by the notification mapper.
                content.setUpdateSequence(content.getNotification().getUpdateSequence());
                
                // The content must already point at its notification, since the line above reads
                // the update sequence through it; its table is chosen by profile name and the
                // content's own class.
                Dao<NotificationContent, Long> notificationContentDao = (Dao<NotificationContent, Long>) super.getInformerClientService().getNotificationContentDao(((Notification) object).getProfileName(), content.getClass());
                
                CreateOrUpdateStatus contentStatus = notificationContentDao.createOrUpdate(content);
                
                if (hasListener)
                    listener.savedNotificationContent(content, contentStatus);
                
                // Check to trigger fetch of the values;
                Collection<NotificationContent> children = (Collection<NotificationContent>) content.getChildren(); 
                
                // Same public-field fallback as in delete(Object), applied to the content being
                // saved.
                if (children == null) {
                    children = new ArrayList<NotificationContent>();
                    
                    // If the trigger to populate failed, let's do it manually;
                    Field fields[] = content.getClass().getFields();
                    
                    // Loop through and find the collections holding more contents,
                    // make sure they hold a NotificationContent type we accept.
                    for (Field f : fields) {
                        if (f.getGenericType() instanceof ParameterizedType && f.getType().getTypeParameters().length == 1) {
                            Class<?> clazz = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] ;
                            
                            if (f.getType() == Collection.class && NotificationContent.class.isAssignableFrom(clazz)) {
                                f.setAccessible(true);
                                
                                try {
                                    children.addAll( (Collection<NotificationContent>) f.get(content) );
                                } catch (IllegalArgumentException | IllegalAccessException e) {
                                    Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
                                }
                            }
                        }
                    }
                }
                
                if (!children.isEmpty()) {
                    for (NotificationContent child : children) {
                        // Each child is pointed at the shared notification before saving, so the
                        // NotificationContent branch takes its profile name and update sequence
                        // from it, which keeps the child out of the stale-row sweep below.
                        child.setNotification(content.getNotification());
                        save(child);
                    }
                }
                
                
                // A subclass may name the content classes to sweep; a null result means they are
                // derived from AnnotatedContentConfig.
                Class<? extends NotificationContent>[] managedClasses = getManagedClasses();
                
                if (managedClasses == null) {
                    AnnotatedContentConfig acc = AnnotatedContentConfig.getInstance();
                    
                    if (acc != null) {
                        HashMap<String, AnnotatedContentObject> contentObjects = acc.getObjects();
                        
                        if (contentObjects != null) {
                        	ArrayList<AnnotatedContentObject> acos = new ArrayList<AnnotatedContentObject>();
                        	
	                        for (String key : contentObjects.keySet()) {
	                        	AnnotatedContentObject aco = contentObjects.get(key);
	                        	
	                        	// Catalog entries, entries without a class name and the saved
	                        	// notification's own class are left out; e.g. two content entries
	                        	// and one catalog entry yield an array of two.
	                        	if (!aco.isCatalog && aco.className != null && !aco.className.equals(object.getClass().getName())) {
	                        		acos.add(aco);	                        		
	                        	}
	                        }
	                        
	                        managedClasses = new Class[acos.size()];
	                        for (int i = 0; i < acos.size(); i++) {
	                        	try {
									// A class that cannot be loaded is logged and its slot stays
									// null, which the sweep loop skips.
									managedClasses[i] = (Class<? extends NotificationContent>) Class.forName(acos.get(i).className);
								} catch (ClassNotFoundException e) {
									Constants.INFORMER_CLIENT_LOGGER.error("Unable to register managed class " + acos.get(i).name, e);
								}
	                        }
                        }
                    }
                }
                
                if (managedClasses != null) {
                    for (Class<? extends NotificationContent> child : managedClasses) {
                        if (child == null)
                            continue;
                        Dao<NotificationContent, Long> childDao = (Dao<NotificationContent, Long>) super.getInformerClientService().getNotificationContentDao(((Notification) object).getProfileName(), child);
                        
                        // Selects rows left by an earlier save of this notification: with the
                        // notification at update sequence 7, rows stamped 6 are returned and
                        // deleted, while rows stamped 7 (just written) and rows with a null
                        // sequence are kept.
                        List<NotificationContent> nullSeqChildren = childDao.query(
                                childDao.queryBuilder().where()
                                .eq("notification_id", ((Notification) object).getId())
                                .and().ne("updatesequence", ((Notification) object).getUpdateSequence())
                                .and().isNotNull("updatesequence")
                                .prepare());
                                
                        
                        if (nullSeqChildren != null) {
                            // Attempt to delete the different ones
                            for (NotificationContent aged : nullSeqChildren) {
                                // delete(Object) needs a profile name to pick the DAO and returns
                                // false without deleting when it is missing, so the current one is
                                // filled in first.
                                inheritProfileName(aged, content.getNotification().getProfileName());
                                
                                delete(aged);
                                               
                            }
                            
                        }
                        
                    }
                }
            }
            catch(SQLException e) {
                // This branch wraps SQL errors in SqlPersistenceException, while the content
                // branch and delete use SourceException.
                throw new SqlPersistenceException(e);
            }
            
        }
        else if (object instanceof NotificationContent) {
            try {
                NotificationContent content = (NotificationContent)object;
                // The content must already reference a notification with a profile name, since
                // both the DAO and the update sequence come from it.
                Dao<NotificationContent, Long> contentDao = (Dao<NotificationContent, Long>) getInformerClientService().getNotificationContentDao(content.getNotification().getProfileName(), content.getClass());
                
                // The content takes the update sequence of its notification.
                content.setUpdateSequence(content.getNotification().getUpdateSequence());
                
                status = contentDao.createOrUpdate(content);
                
                if (hasListener)
                    listener.savedNotificationContent(content, status);
                
                // Check for children
                Collection<NotificationContent> children = (Collection<NotificationContent>) content.getChildren(); 
                
                if (children == null) {
                    children = new ArrayList<NotificationContent>();
                    
                    // If the trigger to populate failed, let's do it manually;
                    Field fields[] = content.getClass().getFields();
                    
                    // Loop through and find the collections holding more contents,
                    // make sure they hold a NotificationContent type we accept.
                    for (Field f : fields) {
                        if (f.getGenericType() instanceof ParameterizedType && f.getType().getTypeParameters().length == 1) {
                            Class<?> clazz = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] ;
                            
                            if (f.getType() == Collection.class && NotificationContent.class.isAssignableFrom(clazz)) {
                                f.setAccessible(true);
                                
                                try {
                                    children.addAll( (Collection<NotificationContent>) f.get(content) );
                                } catch (IllegalArgumentException | IllegalAccessException e) {
                                    Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
                                }
                            }
                        }
                    }
                }
                
                if (children.size() > 0) {
                    for (NotificationContent child : children) {
                        child.setNotification(content.getNotification());
                        
                        save(child);
                    }
                }
            }
            catch (SQLException e) {
                throw new SourceException(e.getMessage(), false);
            }
        }
        
        // Null for objects that are neither type; no exception is raised for them here.
        return status;
    }
    
    /**
     * Set a notification mapper event listener so we can provide UI feedback on the events from the 
     * notificaiton mapper. Handy for UI. 
     * Known issue, only one listener at a time.
     * @param listener The listener implementation.
     */
    public void setNotificationMapperEventListener (NotificationMapperEventListener listener) {
        // A non-null listener replaces any earlier one.
        if (listener == null)
            removeNoticationMapperEventListener();
        else {
            this.listener = listener;
            hasListener = true;
        }
    }
    
    /**
     * Remove and unregister the current listener.
     */
    public void removeNoticationMapperEventListener () {
        this.listener = null;
        this.hasListener = false;
    }
    
    /**
     * May return null, in which case save derives the classes itself; null entries in the returned
     * array are skipped.
     */
    public abstract Class<? extends NotificationContent>[] getManagedClasses ();

	/**
	 * Always reports false without touching the database; existing rows change through save, whose
	 * createOrUpdate updates rows that already exist.
	 */
	@Override
	public boolean update(Object object) throws SourceException {
		return false;
	}    
}
