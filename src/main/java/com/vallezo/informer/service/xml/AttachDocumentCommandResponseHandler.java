/*
 * Handles the server's reply to an attach-document command by storing each child's text in a field
 * as its end tag arrives. On the closing attachdocumentcommandresponse tag it uses the collected
 * client id, web URL, change date and link id to move the locally attached document through the
 * client's AttachedDocumentLibrary.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.service.AttachedDocumentLibrary;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.util.StringUtils;

import java.util.Date;

import org.xml.sax.SAXException;

/**
 * Handles the response coming back from the server to indicate processing of the command to make a document
 * an attachment of the specified record.
 */
public class AttachDocumentCommandResponseHandler extends NotificationCommandResponseHandler
{

	/**
	 * These fields are not cleared between responses, so a value missing from a later response
	 * keeps the previous one.
	 */
	protected Date changedate;
	protected String clientid;
	protected long doclinkid;
	protected String document;
	protected long documentid;
	protected String weburl;
	
	public AttachDocumentCommandResponseHandler(InformerClientService client){
		setClient(client);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);

		// clientid, doclinkid, weburl and changedate must match exactly, while document and
		// docinfoid ignore case.
		if(localName.equals("clientid")) {
			this.clientid = this.getCurrentText();
		} else if(localName.equals("doclinkid")) {
			// Empty or non-numeric text makes getCurrentLong return null, and longValue then
			// throws NullPointerException.
			this.doclinkid = this.getCurrentLong().longValue();
		} else if(localName.equals("weburl")) {
			this.weburl = this.getCurrentText();
		} else if(localName.equals("changedate")) {
			this.changedate = this.getCurrentDate();
		} else if(localName.equalsIgnoreCase("document")) {
			this.document = this.getCurrentText();
		} else if(localName.equalsIgnoreCase("docinfoid")) {
			this.documentid = this.getCurrentLong().longValue();
		} else if(localName.equals("attachdocumentcommandresponse")) {
			// Try to move the attached document now that we have an id.
			AttachedDocumentLibrary doclibdao = this.getClient().getAttachDocumentLibrary();

			try {
				// Without a client id there is no local record to match, so the move is skipped
				// with a warning; a persistence failure is logged and parsing goes on.
				if(!StringUtils.isEmpty(clientid)) doclibdao.moveAttachedDocument(clientid, weburl, changedate, doclinkid);
				else Constants.INFORMER_CLIENT_LOGGER

						.warn("No clientId came back from the document attachment command. No attempt was made to associate the new record with a local one, should one still exist.");
			} catch (ISPersistenceException e) {
				Constants.INFORMER_CLIENT_LOGGER.error(e.getMessage(), e);
			}

		}

	}

	/**
	 * All the work is done in endElement while the response is parsed, so nothing remains to do
	 * here.
	 */
	@Override
	public void processResponse() {
		
	}

}
