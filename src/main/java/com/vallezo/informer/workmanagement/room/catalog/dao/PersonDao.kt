/*
 * Reads person rows through Room: CatalogDao members manage them per catalogId, and other queries
 * look a person up by personid or page through name searches. Both searches keep only persons
 * whose status is NULL. tableName repeats the table the queries use.
 */
package com.vallezo.informer.workmanagement.room.catalog.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.vallezo.informer.workmanagement.data.catalog.model.Person

@Dao
interface PersonDao : CatalogDao<Person> {
  companion object {
    const val tableName = "person"
  }
  @Query("SELECT count(*) FROM person WHERE catalogId = :catalogId")
  override fun queryCountById(catalogId: Long): Int

  @Query("SELECT * FROM person WHERE catalogId = :catalogId AND recordid = :recordId LIMIT 1")
  override fun findExistingCatalogEntry(catalogId: Long, recordId: Long): Person?

  @Query("SELECT DISTINCT catalogId FROM person")
  override fun getExistingCatalogIds(): List<Long>

  @Query("SELECT * FROM person")
  fun fetchAllPersons(): LiveData<List<Person>>

  /**
   * Same query as findPersonLD, but run once on the calling thread instead of being observed.
   */
  @Query("SELECT * FROM person WHERE personid = :personId LIMIT 1")
  fun findPerson(personId: String): Person?

  @Query("SELECT * FROM person WHERE personid = :personId LIMIT 1")
  fun findPersonLD(personId: String): LiveData<Person?>

  @Query("DELETE FROM person WHERE catalogId = :catalogId")
  override fun clearCatalogById(catalogId: Long)

  /**
   * Both ids must match, so the same recordid in another catalog is kept.
   */
  @Query("DELETE FROM person WHERE catalogId = :catalogId AND recordid = :recordId")
  override fun deleteByRecordId(catalogId: Long, recordId: Long)

  @Query("SELECT * FROM person WHERE status IS NULL AND displayname LIKE '%' || :search || '%'")
  fun searchPersons(search: String): DataSource.Factory<Int, Person>

  /**
   * Matches personid to labtrans.laborcode with active = 1, so a person with several active
   * labtrans rows is listed once per row. A search of "smi" becomes '%smi%'.
   */
  @Query("SELECT person.* FROM person INNER JOIN labtrans ON person.personid = labtrans.laborcode WHERE person.status IS NULL AND labtrans.active = 1 AND person.displayname LIKE '%' || :search || '%'")
  fun searchPersonsWithLaborcode(search: String): DataSource.Factory<Int, Person>


}
