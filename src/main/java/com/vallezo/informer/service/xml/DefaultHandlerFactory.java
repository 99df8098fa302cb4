package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.service.xml.catalog.AnnotatedCatalogDataHandler;
import com.vallezo.informer.service.xml.catalog.CatalogDataHandler;
import com.vallezo.informer.service.xml.catalog.InformerPropertyCatalogHandler;

/**
 * Handles ISPROPERTIES and the WORKFLOW command itself and leaves the rest to the annotation
 * configuration.
 */
public class DefaultHandlerFactory implements HandlerFactory {

	@Override
	public CatalogDataHandler getCatalogDataHandler(String profileName, String catalogName) throws ConfigurationException {
		if ("ISPROPERTIES".equals(catalogName)) {
			return new InformerPropertyCatalogHandler();
		}
		return new AnnotatedCatalogDataHandler<>(profileName, catalogName);
	}

	@Override
	public NotificationContentHandler getContentHandler(String profileName) throws ConfigurationException {
		return null;
	}

	@Override
	public NotificationCommandHandler getCommandHandler(String commandName) throws ConfigurationException {
		return WorkflowCommandHandler.COMMAND_NAME.equals(commandName) ? new WorkflowCommandHandler() : null;
	}

	@Override
	public NotificationCommandResponseHandler getCommandResponseHandler(String commandName) throws ConfigurationException {
		return null;
	}
}
