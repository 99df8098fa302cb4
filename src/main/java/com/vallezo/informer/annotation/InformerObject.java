package com.vallezo.informer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When used on a class, indicates that the class should be scanned for
 * {@link InformerAttribute} fields to be added to the XML serialization
 * for a catalog DAO and its entries.
 *
 * These will be placed within a typical Informer &lt;Data>&lt;/Data> hierarchy,
 * e.g.:
 *
 * {@code
 *   <SampleElement>
 *      <Attribute1>Value-A</Attribute1>
 *      <Attribute2>Value-B</Attribute2>
 *   </SampleElement>
 * }
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface InformerObject {

    /**
     * If set, and a BULK event type is created, this will be
     * the name of the wrapping XML element which contains the batched
     * fields for this object.
     */
    public String name() default "";

    /**
     * When applying a filter relationship to a catalog cache query,
     * this annotation value optionally provides a minimal-join relationship
     * definition to map the related object's Catalog to the main catalog.
     *
     * This value is optional if the service desired to be related is the
     * main service of the catalog, or has other already-defined relationship between the
     * main service and related service in the IS Server's tables.
     *
     * For simple one-level joins, it is specified in the format of:
     *
     *   {@code &lt;thisNameOrAlias&gt;[.&lt;prev-related-joined-table-name&gt;]:&lt;joined-table-name&gt;.&lt;joined-col-name&gt;[:&lt;-&gt;]=[.&lt;prev-related-joined-table-name&gt;].&lt;this-col-name&gt;}
     *
     * When defining the relationship between a deep-join related object and the catalog,
     * the join names and tables must be specified in a chain and must include the
     * root object's name (typically "Main" or a primary related service alias), as follows:
     *
     *   {@code &lt;thisNameOrAlias&gt;:&lt;last-joined-table&gt;.&lt;joined-table-name&gt;.&lt;joined-col-name&gt;[:&lt;-&gt;]=&lt;last-joined-table-name&gt;.&lt;this-col-name&gt;}
     *
     * e.g. for a main service of Encounters:
     *
     *   "Appt:SS_APPT.APPT_DTM:=Appt.APPT_DTM" -- joins the SS_APPT catalog on the value of SS_APPT.APPT_DTM where
     *               the same value for APPT_DTM is matched on the main service (Encounter)
     *               for the Appt schedule. Note that "Appt" being used as the name of this join
     *               must also be used as the values in an arrayed FilterType (parameter) which
     *               pertains to this Event Type, e.g.
     *   {@code   <Filtering ReturnType="SingleApplet" Operator="ALL"  JoinNames="Appt">
     *        <ServiceItemRelationship Service="PAT_ENC"></ServiceItemRelationship>
     *        <JoinNameDef Name="Appt" JoinChain="SS_APPT" Column="APPT_DTM"></JoinNameDef>
     *           <FilterType EventName="CatchUp" Service="PatientView" FilterName="Appt" Parameter="2012-12-31:74:Appt:2012-12-31:Appt:" Column="APPT_DTM" Value=""/>
     *        <Filtering>
     *   }
     *
     *   "RelatedPatient:PAT.PAT_ID:=PAT_ENC.PAT_ID" -- joins the PATIENT table to the PAT_ENC table, and
     *                                                     defines a join name "RelatedPatient" which can be
     *                                                     re-referenced to perform more related joins and filters.
     *   "Demographics:RelatedPatient.PERSON:PERSON_ID:=RelatedPatient.PAT_ID" -- using the previously establish relationship of joining from PAT_ENC to PATIENT
     *                                                                             via an identifier column to continue to join the person on their identifier column.
     *                                                                             Note that RelatedPatient is the name (alias) introduced in
     *                                                                             the previous relationship, propagated through the chain for the more-than
     *                                                                             1-deep relationship.
     *   "InsuranceRel:Demographics.COVERAGE:COVERAGE_ID:=Demographics.INSURANCE_CVG_ID" -- again continuing the relationship from the demographic record within the chain
     *                                                                                       by using its join name to match a relationship from the Person to the
     *                                                                                       related COVERAGE catalog.
     *
     * The left-most column is typically the column which relates to previous joins, however, it
     * is possible to reverse the logic of an expression by specifying that it should use the
     * right-most column to map back to the left most one.  This is useful in bidirectional
     * relationships when a table points back to another table for its ID.
     *
     * NOTE that there should only be one <code>:</code> or <code>:-</code> expressed,
     */
    public String relationship() default "";
}
