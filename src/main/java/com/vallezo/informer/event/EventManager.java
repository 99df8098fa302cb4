package com.vallezo.informer.event;

import android.os.Handler;
import android.os.HandlerThread;

import com.vallezo.informer.Constants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The EventManager is the central hub for informer events. It is up to the individual
 * components that raise events to do so in a responsible manner. It is up to the
 * consumers of the events to make sure they respond in a reasonable time-frame.
 * <p>
 * Usage:
 * <ul>
 * <li>appropriate components that generate events can obtain the shared
 * instance of the manager via {@link #getInstance()}</li>
 * <li>then call either {@link #fireEvent(InformerEvent)} or {@link #fireEventAsync(InformerEvent)} with an appropriate InformerEvent</li>
 * <li>appropriate components that handle events can obtain the shared instance of the mgr via {@link #getInstance()}
 * and then invoke {@link #registerListener(InformerEventListener)}</li>
 * <li>Before removing this singleton from the app space (on application exit) make sure to clear the listeners by calling
 * {@link #shutdown()}</li>
 * </ul>
 *
 */
public class EventManager  {
	/**
	 * Guards creation and shutdown of the singleton. It is separate from the instance monitor that
	 * fireEvent and the listener methods hold.
	 */
	private static final Object singletonLock = new Object();
	private static EventManager singleton = null;

	/**
	 * A HashSet keeps each listener at most once, using its equals and hashCode. Dispatch order is
	 * not defined.
	 */
	private Set<InformerEventListener> listeners = new HashSet<InformerEventListener>();
	private Handler mBgHandler;
	private HandlerThread mBgThread;
	/**
	 * Guards mBgHandler and mBgThread, so the background thread is started and stopped once.
	 */
	private final Object asyncLock = new Object();
	
    private EventManager(){
    	
    }

    public static EventManager getInstance() {
        synchronized (singletonLock) {
            if (singleton == null)
                singleton = new EventManager();
            return singleton;
        }
    }

    /**
     * Called to create the event manager singleton. It is probably not necessary to
     * explicitly initialize the manager, as {@link #getInstance()} creates the
     * singleton lazily on first access.
     */
    public static void init(){
    	// force initialization of singleton manager
    	getInstance();
    }

    /**
     * Destroy the event manager singleton and all of its members
     */
    public static void shutdown(){
        synchronized (singletonLock) {
            if (singleton != null){
                singleton.shutdownSelf();
                // After this, getInstance builds a fresh manager with no listeners.
                singleton = null;
            }
        }
    }

	/**
	 * Fire an event on the currently running thread.
	 * Listeners that throw a RuntimeException are logged and removed.
	 * @param evt the event to have the engine handle	
	 */
	synchronized public void fireEvent(InformerEvent evt){
		// Failing listeners are collected and removed after the loop, because removing from the
		// set while iterating it throws ConcurrentModificationException.
		ArrayList<InformerEventListener> temp = null;
		for (InformerEventListener listener : this.listeners){
			if (listener.handlesEvent(evt.getType())){
				
				try {
					listener.handleEvent(evt);
				} catch (RuntimeException e)
				{
					Constants.INFORMER_CLIENT_LOGGER.error("Error firing listener: " + listener.getClass(), e);
					if (temp == null)
						temp = new ArrayList<InformerEventListener>();
					temp.add(listener);
				}
			}
		}
		if(temp!=null){
			listeners.removeAll(temp);
		}
	}
	
	/**
	 * Fire an event, asynchronously in a background thread.
	 * @param evt the event to have the engine handle in a background thread
	 */
	public void fireEventAsync(final InformerEvent evt){
		synchronized (asyncLock) {
		// the background thread is only started on first request
		initAsync();
		// Events run on the single "EventManager" thread, one at a time, in the order they were
		// posted.
		mBgHandler.post(new Runnable() {
			@Override
			public void run() {
				// fireEvent takes the manager lock, so async delivery waits for any synchronous
				// fireEvent already in progress.
				fireEvent(evt);
			}
		});
		}
	}

	/**
	 * Adds a listener for all events it handles.
	 * @param listener the listener to be associated with the engine
	 * @return true if the listener was not null and not already registered
	 */
	synchronized public boolean registerListener(InformerEventListener listener){
		// Set.add returns false for a listener that is already registered.
		return (listener !=null && this.listeners.add(listener));
	}
	
	/**
	 * Removes a listener from the engine
	 * @param listener the listener to be removed from association with the engine
	 * @return true if the set of listeners has changed
	 */
	synchronized public boolean removeListener(InformerEventListener listener){
		return (listener !=null && this.listeners.remove(listener));
	}

	/**
	 * Starts the background thread used for asynchronous events, if not yet running
	 */
	private void  initAsync(){
		if(mBgHandler == null){
			mBgThread = new HandlerThread("EventManager");
			mBgThread.start();
			mBgHandler = new Handler(mBgThread.getLooper());
		}
	}

	/**
	 * Stops the background thread, if it was started.
	 */
	protected void shutdownSelf(){
		synchronized (asyncLock) {
		if(mBgHandler != null){
			mBgHandler = null;
			// quit discards messages still queued, so pending async events are not delivered.
			mBgThread.quit();
			mBgThread = null;
		}
		}
	}
}
