/*
 * Parser for the serverinfo root element that produces ServerInfo objects; handleAttribute copies
 * the four recognised attributes as strings.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.ServerInfo;

public class ServerInfoHandler extends GeneralParser<ServerInfo> {

	public ServerInfoHandler() throws ISException {
		super("serverinfo");
	}

	public ServerInfoHandler(ObjectParser.ParseCallbacks<ServerInfo> callback)
			throws ISException {
		super("serverinfo", callback);
	}

	@Override
	public ServerInfo instantiateTargetObject() {
		return new ServerInfo();
	}
	
	@Override
	protected void handleAttribute(ServerInfo res, AttrValue attr) {
      String attrName = attr.getAttrName();
      // Names are lowercased before matching, so an attribute named Status fills res.status; any
      // unrecognised name is ignored.
      switch(attrName.toLowerCase()) {
      case "version":
        res.version = attr.asString();
        break;
      case "maximoversion":
        res.maximoVersion = attr.asString();
        break;
      case "status":
        res.status = attr.asString();
        break;
      case "instanceid":
        res.instanceId = attr.asString();
        break;
        
      }
    }

}
