/*
 * Immutable pair of profile and resource names; equals and hashCode both use one upper-cased
 * "profile:resource" key, so case is ignored.
 */
package com.vallezo.informer.service;

public class ResourceRegistration {

	public final String profileName;
	public final String resourceName;
	private final String compareString;
	
	public ResourceRegistration(String profileName, String resourceName){
		this.profileName = profileName;
		this.resourceName = resourceName;
		
		// Example: profile "Main" with resource "Assets" gives key "MAIN:ASSETS", equal to profile
		// "main" with resource "assets".
		this.compareString = (profileName + ":" + resourceName).toUpperCase(); 
	}
	
	@Override
	public boolean equals(Object o){
		if(o instanceof ResourceRegistration)
			return ((ResourceRegistration)o).compareString.equals( this.compareString );
		return false;
	}
	
	@Override
	public int hashCode(){
		return this.compareString.hashCode();
	}
	
	@Override
	public String toString(){
		return String.format( "ProfileResource(Profile %1$s, Resource %2$s)", profileName, resourceName );
	}
}
