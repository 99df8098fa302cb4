/*
 * Carries download progress as two public counts: bytes received and bytes available.
 */
package com.vallezo.informer.model;

public class FileDownloadEventObject
{
    public int received;
    public int available;
    public FileDownloadEventObject(int bytesReceived, int bytesAvailable)
    {
        this.received = bytesReceived;
        this.available = bytesAvailable;
    }
}
