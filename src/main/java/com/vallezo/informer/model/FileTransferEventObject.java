/*
 * Holds the sent and available counts reported for one file transfer event.
 */
package com.vallezo.informer.model;

public class FileTransferEventObject {
	public int sent; 
	public int available;
	public FileTransferEventObject(int sent, int available) {
		this.sent=sent;
		this.available=available;
	}
}
