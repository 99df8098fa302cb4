package com.vallezo.informer.tools;

/**
 * Compare push test statuses by exact value. Their numbers do not follow the order of the steps:
 * pending 0, success 1, failed 2, unknown 3.
 */
public class Constants {

	/**
	 * Indicates a test push message has not been sent.
	 */
	public static final int PUSH_TEST_UNKNOWN = 3;

	/**
	 * Indicates a test push message has been sent and is pending confirmation that GCM can
	 * deliver a message to this device.
	 */
	public static final int PUSH_TEST_PENDING = 0;

	/**
	 * Indicates a test push message was sent, but GCM cannot send a message to this device.
	 * If the push test is never completed, GCM cannot be assumed to be working on this device.
	 */
	public static final int PUSH_TEST_FAILED = 2;

	/**
	 * Indicates a test push message was received. This gives assurance that the device is able
	 * to display Informer notifications.
	 */
	public static final int PUSH_TEST_SUCCESS = 1;

	/**
	 * Gives the preference name to retrieve the result of a test push message.
	 */
	public static final String PREF_PUSH_TEST_STATUS = "push_test_status";

	/**
	 * These key strings are what gets stored. Renaming one leaves values saved under the old key
	 * unread.
	 */
	public static final String PREF_PUSH_TEST_RESULT = "push_test_result";

	/**
	 * Indicates that a screen shot has been requested by a push message received while no
	 * activity was showing. When an activity resumes, a screen shot will be taken and sent to
	 * the server.
	 */
	public static final String PREF_SCREEN_SHOT_REQUESTED = "screen_shot_requested";

}
