package com.vallezo.informer.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.model.ServerInfo;
import com.vallezo.informer.service.CredProvider;
import com.vallezo.informer.service.InformerConnectionConfig;
import com.vallezo.informer.service.InformerConnectionConfig.InformerAvailability;
import com.vallezo.informer.service.UnauthorizedException;
import com.vallezo.informer.service.network.HttpClientTransport;
import com.vallezo.informer.service.network.NetworkException;
import com.vallezo.informer.service.xml.SOAPUtils;
import com.vallezo.informer.service.xml.ServerInfoHandler;

import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.slf4j.Logger;

public class NetworkUtils {

	public static final Logger CONN_LOGGER = Constants.INFORMER_CONNECTIVITY_LOGGER;

	/**
	 * <p>
	 * Calls the server info SOAP operation of the Informer endpoint in the provided config to determine availability.
	 * </p><p>
	 * This method bundles multiple checks, including checking if the device has network connectivity (connected to WiFi,
	 * Ethernet, or has obtained a cellular connection to transmit data over the network). If no network connection exists,
	 * this method returns immediately with <code>InformerAvailability.UNAVAILABLE</code>.
	 * </p><p>
	 * If credentials are provided, these credentials are transmitted.
	 * </p><p>
	 * If the given credentials are invalidated, or the server rejects them, this method returns
	 * <code>InformerAvailability.UNAUTHENTICATED</code>.
	 * </p><p>
	 * If the network connection is available but the endpoint isn't, or it reports a status other than active, this
	 * method returns <code>InformerAvailability.UNAVAILABLE</code> status. Unexpected errors result in
	 * <code>InformerAvailability.UNKNOWN</code>.
	 * </p><p>
	 * This is a blocking call
	 * </p>
	 *
	 * @param context the context from which to get the system services, the configuration and the
	 *                <code>InformerApplication</code> providing the network caller
	 * @param config  the connection configuration holding the endpoint and the credentials
	 *
	 * @return the determined availability of Informer
	 */
	public static InformerAvailability determineInformerAvailability(Context context, InformerConnectionConfig config) {

		// Credentials are checked before connectivity, so invalidated ones report UNAUTHENTICATED
		// even when offline. Null creds skip this check and are passed on to the network caller as
		// null.
		CredProvider creds = config.getCreds();

		// Invalidated credentials can't be used, so the user is reported as unauthenticated.
		if (creds != null && creds.areCredsInvalidated()) {
			return InformerAvailability.UNAUTHENTICATED;
		}

		// No network at all.
		if (!isNetworkAvailable(context)) {
			return InformerAvailability.UNAVAILABLE;
		}

		// Have a network connection. Ping Informer
		final URL url = config.getInfoUrl();

		CONN_LOGGER.debug("Starting the network check, using endpoint {}", url);

		// The operation name has to match the one the server exposes; its response is parsed by
		// ServerInfoHandler.
		SoapObject request = new SoapObject(Constants.SERVICE_NS, "notifyinfogetServerInfo");
		CONN_LOGGER.debug("Network check, calling {}", request.getName());

		// Using SOAP 1.1
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		InformerAvailability retValue;

		// Try-with-resources closes the transport on every path, including the exceptions caught
		// below. The application context must be an InformerApplication, otherwise the cast fails
		// and the RuntimeException branch yields UNKNOWN.
		try (HttpClientTransport transport = new HttpClientTransport(((InformerApplication) context.getApplicationContext())
				.getNetworkCaller(url, creds, Constants.DEFAULT_INFO_HTTP_TIMEOUT_SECONDS, config.supportsUpstreamGzip(),
				Configuration.getInstance(context).getMaxauthEnabled()))) {
			transport.startUp();

			ServerInfo info;
			info = SOAPUtils.callAndParseIntoModel(context, transport, "urn:action", envelope, new ServerInfoHandler());

			// Only the exact, case-sensitive status ACTIVE counts; a null status gives
			// UNAVAILABLE.
			if ("ACTIVE".equals(info.status)) {
				retValue = InformerAvailability.AVAILABLE;
			} else {
				retValue = InformerAvailability.UNAVAILABLE;
			}
			CONN_LOGGER.info("Current Informer status: {}", info.status);

		} catch (UnauthorizedException e) {
			retValue = InformerAvailability.UNAUTHENTICATED;

		} catch (ISSoapResponseException e) {
			// Failures reported by the server or the transport mean the endpoint can't be used
			// now, hence UNAVAILABLE; parse errors and unexpected runtime failures leave the
			// result UNKNOWN.
			CONN_LOGGER.info("An error occurred processing the SOAP response from Maximo: {}", e.getMessage());
			retValue = InformerAvailability.UNAVAILABLE;

		} catch (SourceException e) {
			CONN_LOGGER.info("An error was returned from Maximo: {}", e.getMessage());
			retValue = InformerAvailability.UNAVAILABLE;

		} catch (NetworkException e) {
			CONN_LOGGER.info("A network exception when trying to reach Maximo: {}", e.getMessage());
			retValue = InformerAvailability.UNAVAILABLE;

		} catch (ISException e) {
			// Logged with the stack trace, unlike the cases above which log only the message.
			CONN_LOGGER.info("An error occurred parsing the response from Maximo", e);
			retValue = InformerAvailability.UNKNOWN;

		} catch (RuntimeException e) {
			CONN_LOGGER.error("A general exception when pinging Maximo/Informer. Considering this check inconclusive.", e);
			retValue = InformerAvailability.UNKNOWN;
		}

		CONN_LOGGER.debug("Informer's connection status for endpoint {} is {}.", url, retValue);

		return retValue;
	}

	/**
	 * Indicates whether network connectivity exists and it is possible to establish connections
	 * and pass data. On a roaming mobile network, this depends on whether the configuration allows data roaming.
	 *
	 * @param context the context from which to get the system services and the configuration
	 * @return true if WiFi, Ethernet or an allowed mobile connection is connected or connecting
	 */
	private static boolean isNetworkAvailable(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService can return null; no service is treated as no network.
		if (conMgr == null) {
			return false;
		}

		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// A network that is still connecting counts as available.
		if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
			return false;
		}

		switch (netInfo.getType()) {
			case ConnectivityManager.TYPE_WIFI:
			case ConnectivityManager.TYPE_ETHERNET:
				return true;
			case ConnectivityManager.TYPE_MOBILE:

				TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telMgr == null) {
					return false;
				}

				// A roaming mobile connection counts only when the configuration allows data
				// roaming.
				return !telMgr.isNetworkRoaming() || Configuration.getInstance(context).allowsDataRoaming();

			default:
				// Any other network type is treated as unavailable.
				return false;
		}
	}
}
