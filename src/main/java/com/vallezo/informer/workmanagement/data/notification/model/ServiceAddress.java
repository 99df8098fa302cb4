/*
 * Stores a work order's service address in the woserviceaddress table, with each InformerAttribute
 * field paired to the attribute it names. Several columns are named differently from their
 * attributes. Queries against the table must therefore use the column names in the DatabaseField
 * annotations, not the attribute names.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@InformerObject(name = ServiceAddress.NOTIFICATION, relationship = "SERVICEADDRESS")
@DatabaseTable(tableName = "woserviceaddress")
public class ServiceAddress extends NotificationContent {

    /**
     * Supplies the InformerObject name, so code can refer to it without repeating the literal.
     */
    public static final String NOTIFICATION = "WOSERVICEADDRESS";

    @DatabaseField(columnName = "workorder", foreign = true, index = true)
    public WorkOrder workorder;

    @InformerAttribute(name = "CITY")
    @DatabaseField(columnName = "city")
    public String city;

    @InformerAttribute(name = "COUNTRY")
    @DatabaseField(columnName = "country")
    public String country;

    @InformerAttribute(name = "COUNTY")
    @DatabaseField(columnName = "county")
    public String county;

    @InformerAttribute(name = "DESCRIPTION")
    @DatabaseField(columnName = "description")
    public String description;

    @InformerAttribute(name = "FORMATTEDADDRESS")
    @DatabaseField(columnName = "formattedaddress")
    public String formattedAddress;

    @InformerAttribute(name = "GEOCODE")
    @DatabaseField(columnName = "geocode")
    public String geocode;

    /**
     * Coordinates are nullable Double. LATITUDEY maps to the column latitude and LONGITUDEX to
     * longitude, so a raw query on latitudey would find no such column.
     */
    @InformerAttribute(name = "LATITUDEY")
    @DatabaseField(columnName = "latitude")
    public Double latitude;

    @InformerAttribute(name = "LONGITUDEX")
    @DatabaseField(columnName = "longitude")
    public Double longitude;

    @InformerAttribute(name = "POSTALCODE")
    @DatabaseField(columnName = "postalcode")
    public String postalCode;

    /**
     * The attribute REGIONDISTRICT lands in the column region, and STATEPROVINCE in the column
     * state.
     */
    @InformerAttribute(name = "REGIONDISTRICT")
    @DatabaseField(columnName = "region")
    public String region;

    @InformerAttribute(name = "STATEPROVINCE")
    @DatabaseField(columnName = "state")
    public String state;

    @InformerAttribute(name = "STREETADDRESS")
    @DatabaseField(columnName = "streetaddress")
    public String streetAddress;

    /**
     * The street parts use short column names: STADDRNUMBER becomes streetnumber, the prefix and
     * suffix become streetprefix and streetsuffix, and the unit becomes streetunit.
     */
    @InformerAttribute(name = "STADDRNUMBER")
    @DatabaseField(columnName = "streetnumber")
    public String streetAddressNumber;

    @InformerAttribute(name = "STADDRDIRPRFX")
    @DatabaseField(columnName = "streetprefix")
    public String streetAddressPrefix;

    @InformerAttribute(name = "STADDRDIRSFX")
    @DatabaseField(columnName = "streetsuffix")
    public String streetAddressSuffix;

    @InformerAttribute(name = "STADDRUNITNUM")
    @DatabaseField(columnName = "streetunit")
    public String streetAddressUnit;

    @InformerAttribute(name = "STADDRSTTYPE")
    @DatabaseField(columnName = "streettype")
    public String streetType;

    /**
     * The address record's own id is kept as a Long column, separate from the foreign work order
     * link.
     */
    @InformerAttribute(name = "WOSERVICEADDRESSID")
    @DatabaseField(columnName = "woserviceaddressid")
    public Long woServiceAddressId;

}
