package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.service.xml.catalog.CatalogDataHandler;

/**
 * Supplies the parsers for catalogs, notification content, commands and command responses.
 * The content, command and command response lookups may answer null, in which case the caller
 * falls back to its default handling.
 */
public interface HandlerFactory {
	CatalogDataHandler getCatalogDataHandler(String profileName, String catalogName) throws ConfigurationException;

	NotificationContentHandler getContentHandler(String profileName) throws ConfigurationException;

	NotificationCommandHandler getCommandHandler(String commandName) throws ConfigurationException;

	NotificationCommandResponseHandler getCommandResponseHandler(String commandName) throws ConfigurationException;
}
