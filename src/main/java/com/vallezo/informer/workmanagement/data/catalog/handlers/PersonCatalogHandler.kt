/*
 * Fills Person entities from PERSON catalog records and hands the base handler the injected
 * PersonDao for storage. A record starts as an empty Person keyed by catalog and record id. Each
 * attribute is then matched by its upper-cased name and copied as a string into one field.
 * Attribute order therefore does not matter, and a repeated name simply overwrites the earlier
 * value.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers

import com.vallezo.informer.service.xml.catalog.CatalogAttrValue
import com.vallezo.informer.service.xml.catalog.CatalogSyncContext
import com.vallezo.informer.workmanagement.data.catalog.model.Person
import com.vallezo.informer.workmanagement.room.catalog.CatalogIdentifier
import com.vallezo.informer.workmanagement.room.catalog.dao.CatalogDao
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao

import java.util.Locale

import javax.inject.Inject

class PersonCatalogHandler @Inject constructor(private var personDao: PersonDao) : RoomCatalogDataHandler<Person>() {

    companion object {
        const val CATALOG_NAME = "PERSON"
    }

    override fun getDao(syncCtx: CatalogSyncContext): CatalogDao<Person> {
        return personDao
    }

    override fun newInstance(syncCtx: CatalogSyncContext, recordId: Long): Person {
        // For catalog id 3 and record 15 the key is CatalogIdentifier(3, 15), with the catalog id
        // converted to Long.
        val catalogIdentifier = CatalogIdentifier(syncCtx.catalog.id.toLong(), recordId)
        return Person(catalogIdentifier = catalogIdentifier)
    }

    override fun handleAttribute(syncCtx: CatalogSyncContext, person: Person, pair: CatalogAttrValue) {
        // Site and organization come from LOCATIONSITE and LOCATIONORG. LABOR.LABORCODE and
        // LABOR.CREWID are matched as full dotted names, and names not listed change nothing.
        when (pair.attrName.uppercase(Locale.US)) {
            "LOCATIONSITE" ->
                person.site = pair.asString()
            "LOCATIONORG" ->
                person.organization = pair.asString()
            "PERSONID" ->
                person.personId = pair.asString()
            "LASTNAME" ->
                person.lastName = pair.asString()
            "FIRSTNAME" ->
                person.firstName = pair.asString()
            "DISPLAYNAME" ->
                person.displayName = pair.asString()
            "PRIMARYPHONE" ->
                person.primaryPhone = pair.asString()
            "PRIMARYEMAIL" ->
                person.primaryEmail = pair.asString()
            "LABOR.LABORCODE" ->
                person.laborCode = pair.asString()
            "LABOR.CREWID" ->
                person.crewId = pair.asString()
            "SUPERVISOR" ->
                person.supervisor = pair.asString()
        }
    }

}
