/*
 * Holds one downloaded chunk of a document: the bytes received, where they start within the whole
 * file, and the file's full size.
 */
package com.vallezo.informer.service;

public class FileFragment {

    private final long docInfoId;

    private final int offset;

    private final int bytesTotal;

    private final byte[] data;

    public FileFragment(long docInfoId, int offset, int bytesTotal, byte[] data) {
        this.docInfoId = docInfoId;
        this.offset = offset;
        this.bytesTotal = bytesTotal;
        this.data = data;
    }

    public long getDocInfoId() {
        return docInfoId;
    }

    public int getOffset() {
        return offset;
    }

    public int getBytesDownloaded() {
        return data.length;
    }

    public int getBytesTotal() {
        return bytesTotal;
    }

    /**
     * True when this chunk ends exactly at the end of the file; for example, offset 800 with 200
     * bytes of a 1000-byte file is complete.
     */
    public boolean isComplete() {
        return this.bytesTotal == this.offset + this.data.length;
    }

    public byte[] getData() {
        return data;
    }

}
