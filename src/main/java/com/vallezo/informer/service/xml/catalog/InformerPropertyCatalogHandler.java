/*
 * Maps the PROPNAME and PROPVALUE catalog attributes onto an InformerProperty entry, and supplies
 * the model class so the ORM-backed base handler can create, load and persist entries.
 */
package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.InformerProperty;

public class InformerPropertyCatalogHandler extends OrmLiteCatalogDataHandler<InformerProperty> {

	@Override
	protected Class<InformerProperty> getModelClass() {
		return InformerProperty.class;
	}

	@Override
	public void handleAttribute(CatalogSyncContext syncContext, InformerProperty catalogEntry, CatalogAttrValue attr) throws ISException {
		// Any other attribute name matches no case and leaves the entry unchanged.
		switch(attr.getAttrName()) {
			case "PROPNAME":
				catalogEntry.setName(attr.asString());
				break;
			case "PROPVALUE":
				catalogEntry.setValue(attr.asString());
				break;
		}

	}

}
