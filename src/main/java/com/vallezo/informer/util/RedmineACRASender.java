/*
 * Turns an ACRA crash report into a Redmine issue and posts it as JSON over HTTP. The constructor
 * builds the target URL from the server address and API key and keeps the project key, an optional
 * map from custom field keys to report fields, and an InformerClient. send reads report fields
 * into the issue's subject, description and custom field values, posts it, and checks the response
 * status.
 */
package com.vallezo.informer.util;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public class RedmineACRASender implements ReportSender {
   
	private InformerClient client = null;

	/**
	 * These are static, so each constructor call given a non-blank URL and key replaces them for
	 * every instance.
	 */
	private static String redmineHost;
	private static String projectKey;
 
	public HashMap<String, ReportField> customFields; // Used for mapping ReportFields to Custom Field keys
 
	public RedmineACRASender(String redmineUrl, String apiKey, String projectKey, InformerClient client) {
		this(redmineUrl, apiKey, projectKey, null, client);
	}
 
	public RedmineACRASender(String redmineUrl, String apiKey, String projectKey, HashMap<String, ReportField> customFields, InformerClient client) {
		try {
			// The fields are set only when both the URL and the API key are non-blank after
			// trimming. A base without a trailing slash gets one, so base becomes
			// base/issues.json?include=attachments&key= followed by the key.
			if (redmineUrl != null && redmineUrl.trim().length() != 0) {
				if(!redmineUrl.endsWith("/")){
					redmineUrl = redmineUrl+"/";
				}
		
				if (apiKey != null && apiKey.trim().length() != 0) {
					RedmineACRASender.redmineHost = redmineUrl + "issues.json?include=attachments&key=" + apiKey;
					RedmineACRASender.projectKey = projectKey;
					this.customFields = customFields;
					this.client = client;
				}
			}
		} catch (Throwable t) {
			Constants.INFORMER_CLIENT_LOGGER.warn("Error sending ACRA report", t);
		}
	}
 
	@Override
	public void send(CrashReportData crashReportData) throws ReportSenderException {
		JSONObject js = new JSONObject();
		JSONObject issueObj = new JSONObject();
		JSONObject customFieldValues = new JSONObject();
		try {
			issueObj.put("subject", "ACRA Automated Crash Report: " + crashReportData.getProperty(ReportField.REPORT_ID));
			issueObj.put("project_id", projectKey);
			issueObj.put("description", "Android Version: " + crashReportData.getProperty(ReportField.ANDROID_VERSION) + "\n" + "Brand: " + crashReportData.getProperty(ReportField.BRAND) + "\n" + "Phone Model: " + crashReportData.getProperty(ReportField.PHONE_MODEL) + "\n\n" + "Stack Trace:\n" + crashReportData.getProperty(ReportField.STACK_TRACE) + "\n" + "Log Cat:\n" + crashReportData.getProperty(ReportField.LOGCAT) + "\n" + "Crash Configuration:\n" + crashReportData.getProperty(ReportField.CRASH_CONFIGURATION));
 
			//Pull the custom fields from the crashReportData, and then add them to the custom field values
			if(customFields!=null) {
				// Each map key becomes a custom field id in the JSON, with its value read from the
				// mapped report field.
				Set<String> keys = customFields.keySet();
				Iterator<String> it = keys.iterator();
				while(it.hasNext()){
					String fieldKey = it.next();
					customFieldValues.put(fieldKey, crashReportData.getProperty(customFields.get(fieldKey)));
				}
			}
			// A non-blank current username is stored under the fixed custom field key below.
			if(client != null) {
				String username = client.getCurrentUsername();
				if(username != null && username.trim().length() > 0) {
					customFieldValues.put("5", username);
				}
			}
			issueObj.put("custom_field_values", customFieldValues);
 
			js.put("issue", issueObj);
 
			// This local name hides the InformerClient field for the rest of the method; a new
			// HTTP client with a 30-second connect timeout is made per report.
			HttpClient client = new DefaultHttpClient();
			HttpConnectionParams.setConnectionTimeout(client.getParams(), 30000);
			HttpPost post = new HttpPost(redmineHost);
 
			StringEntity stringEntity = new StringEntity(js.toString());
			stringEntity.setContentType(new BasicHeader("Content-Type", "application/json"));
			post.setEntity(stringEntity);
 
			HttpResponse response;
			try {
				response = client.execute(post);
			} finally {
				// The connection manager is shut down whether execute succeeds or throws; the
				// status line is read afterwards.
				client.getConnectionManager().shutdown();
			}
			int status = response.getStatusLine().getStatusCode();
			// Any status outside 200 to 299 counts as failure.
			if (status < 200 || status >= 300) {
				throw new ReportSenderException("Redmine returned status " + status);
			}
		} catch(Throwable t) {
			// Every failure, the status check above included, is logged and rethrown wrapped in a
			// ReportSenderException.
			Constants.INFORMER_CLIENT_LOGGER.warn("Error sending ACRA report", t);
			throw new ReportSenderException("Error sending ACRA report", t);
		}
	}
  
}
