/*
 * Work unit that the client queue runs with its current client.
 */
package com.vallezo.informer.tools.util;

import com.vallezo.informer.service.InformerClient;

public interface InformerRunnable {
	public void run(InformerClient client);
}
