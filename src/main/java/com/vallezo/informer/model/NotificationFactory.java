package com.vallezo.informer.model;

/**
 * The name a command reports from getName() is the key that recreates it here.
 */
public interface NotificationFactory {

	/**
	 * Can be used to instantiate new instances of a notification
	 * command. The name is the same name given by the 
	 * {@link NotificationCommand} from the {@link NotificationCommand#getName()} method.
	 * 
	 * @param commandName
	 */
	public NotificationCommand createCommandInstance(String commandName);

}
