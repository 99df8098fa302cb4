/*
 * Value object naming a catalog registration by profile, catalog and optional partition, along
 * with the requested page size and a settable device id. Equality and hashing use an upper-cased
 * "profile:catalog:partition" string. Names differing only in case therefore compare equal, and
 * page size and device id are ignored.
 */
package com.vallezo.informer.model;

public class CatalogRegistration {

    private String deviceId;
    private final String profileName;
    private final String catalogName;
    private final String partitionName;
    private final int requestedPageSize;
    private final String compareString;

    public CatalogRegistration(String profileName, String catalogName, int requestedPageSize) {
        this(profileName, catalogName, requestedPageSize, null);
    }

    public CatalogRegistration(String profileName, String catalogName, int requestedPageSize, String partitionName) {
        this.profileName = profileName;
        this.catalogName = catalogName;
        this.partitionName = partitionName;
        // String concatenation turns a null partition into "null", e.g. ("p", "c", null) gives
        // "P:C:NULL".
        this.compareString = (profileName + ":" + catalogName + ":" + partitionName).toUpperCase();
        this.requestedPageSize = requestedPageSize;
    }

    public String getProfileName() {
        return this.profileName;
    }

    public String getCatalogName() {
        return this.catalogName;
    }

    public String getPartitionName() {
        return this.partitionName;
    }

    public String getPrintableIdentifier() {
        return this.compareString;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Unlike the compare string, the key omits the partition and keeps the original case, so
     * registrations for different partitions share one key.
     */
    public String getKey() {
        return this.profileName + ":" + this.catalogName;
    }

    @Override
    public int hashCode() {

        return this.compareString.hashCode();
    }

    @Override
    public boolean equals(Object o) {

        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof CatalogRegistration) {
            return ((CatalogRegistration) o).compareString.equals(this.compareString);
        }
        return false;
    }

    public int getRequestedPageSize() {

        return this.requestedPageSize;
    }

}
