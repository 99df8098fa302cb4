/*
 * Mutable description of one file transfer, holding identifiers, naming metadata and a local path.
 * Equality is keyed on the file id, and the size is read from disk on demand.
 */
package com.vallezo.informer.model;

import java.io.File;

public class FileTransferInfo {

	private String fileId=null;
	/**
	 * Starts at -1 rather than 0 until a notification id is set.
	 */
	private long notificationId=-1;
	private int fragment=0;
	private String fileName=null;
	private String docType="Attachments"; // default value attachments
	private String description=null;
	
	private boolean active=false;
	private String filePath=null;
	
	private String clientId=null;
	
	private String profileName=null;
	

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public long getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	public int getFragment() {
		return fragment;
	}

	public void setFragment(int fragment) {
		this.fragment = fragment;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	@Override
	public boolean equals(Object other) {
		// The same instance is always equal, even when fileId is null.
		if (super.equals(other))
			return true;
		// Otherwise two infos are equal only when this one has a non-null fileId and the other is
		// a FileTransferInfo whose fileId matches ignoring case, so "AB1" equals "ab1"; a null
		// fileId here makes every other object unequal.
		if (fileId==null || !(other instanceof FileTransferInfo) || !fileId.equalsIgnoreCase(((FileTransferInfo)other).getFileId())) {
			return false;
		} else {
			return true;
		}
		
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	/**
	 * Reads the length from the file system on each call; a null or blank path, or a path to a
	 * missing file, yields 0.
	 */
	public long getFileSize() {
		long size=0;
		if (filePath==null || filePath.trim().length()<=0) {
			return 0;
		}
		
		File f=new File(filePath);
		if (f.exists()) {
			size = f.length();
		}
		return size;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	
	
}
