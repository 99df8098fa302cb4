/*
 * Plain holder of server details as strings, each null until assigned.
 */
package com.vallezo.informer.model;

public class ServerInfo
{

	public String version = null;

	public String instanceId = null;

	public String maximoVersion = null;

	public String status = null;

}
