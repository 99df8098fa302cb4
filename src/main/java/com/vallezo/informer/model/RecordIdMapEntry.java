package com.vallezo.informer.model;

/**
 * One entry of a record id map: the client's id of a record, the id the server gave it, and the
 * application id.
 */
public class RecordIdMapEntry {

	private String clientId;
	private Long recordId;
	private String appId;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
