package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.NotificationContent;

import java.util.ArrayDeque;
import java.util.Deque;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads notification content of the form
 * {@code <object name="WORKORDER" recordid="1"><attribute name="WONUM">1</attribute>
 * <relationship name="WOACTIVITY"><object …>…</object></relationship></object>} and hands each
 * object to a delegate: the root object to the one given, each child object to a fresh delegate
 * from its parent's {@link NotificationContentHandlerDelegate#getDelegateForRelationship}.
 */
public class DelegatingNotificationContentHandler extends NotificationContentHandler {

	private static final String OBJECT = "object";
	private static final String ATTRIBUTE = "attribute";
	private static final String RELATIONSHIP = "relationship";
	private static final String NAME_ATTR = "name";
	private static final String RECORDID_ATTR = "recordid";

	private final NotificationContentHandlerDelegate rootDelegate;
	/** Delegates of the open objects, innermost first. */
	private final Deque<NotificationContentHandlerDelegate> delegates = new ArrayDeque<>();
	/** Names of the open relationships, innermost first. */
	private final Deque<String> relationships = new ArrayDeque<>();
	private String attributeName;

	public DelegatingNotificationContentHandler(NotificationContentHandlerDelegate rootDelegate) {
		this.rootDelegate = rootDelegate;
	}

	@Override
	public NotificationContent getNotificationContent() {
		return rootDelegate.getCurrentObject();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if (OBJECT.equalsIgnoreCase(localName)) {
			String recordId = attributes.getValue(RECORDID_ATTR);
			long id = (recordId == null) ? 0 : Long.parseLong(recordId.trim());
			NotificationContentHandlerDelegate delegate;
			if (delegates.isEmpty()) {
				delegate = rootDelegate;
			} else {
				NotificationContentHandlerDelegate parent = delegates.peek();
				delegate = parent.getDelegateForRelationship(relationships.peek());
				if (delegate == null) {
					delegate = new NullNotificationContentHandlerDelegate();
				}
				delegate.setParentObject(parent.getCurrentObject());
			}
			delegate.setClient(client);
			delegate.createNewObject(attributes.getValue(NAME_ATTR), id);
			delegates.push(delegate);
		} else if (RELATIONSHIP.equalsIgnoreCase(localName)) {
			relationships.push(attributes.getValue(NAME_ATTR));
		} else if (ATTRIBUTE.equalsIgnoreCase(localName)) {
			attributeName = attributes.getValue(NAME_ATTR);
		}
		if (!delegates.isEmpty()) {
			delegates.peek().startElement(uri, localName, qName, attributes);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		if (!delegates.isEmpty()) {
			delegates.peek().characters(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if (delegates.isEmpty()) {
			return;
		}
		NotificationContentHandlerDelegate current = delegates.peek();
		if (ATTRIBUTE.equalsIgnoreCase(localName)) {
			current.setAttribute(attributeName);
			attributeName = null;
		} else if (RELATIONSHIP.equalsIgnoreCase(localName)) {
			current.relationshipComplete(relationships.pop());
		} else if (OBJECT.equalsIgnoreCase(localName)) {
			current.completeObject();
			if (delegates.size() > 1) {
				delegates.pop();
				NotificationContentHandlerDelegate parent = delegates.peek();
				if (current.getCurrentObject() != null && parent.getCurrentObject() != null) {
					parent.addObjectToRelationship(current.getCurrentObject(), relationships.peek());
				}
			}
		}
	}
}
