package com.vallezo.informer.tools.util;

import com.vallezo.informer.service.InformerClient;

/**
 * Implemented by sources of {@link InformerClient}, such as
 * {@link android.app.Activity Activities}, that <em>listeners</em> can register with to receive callbacks
 * when the source is ready to provide an {@link InformerClient client}.
 */
public interface InformerClientSource {
    /**
     * Listens for availability notifications of an Informer Client object
     */
    public interface InformerClientListener {
        /**
         * called when an InformerClient is available to use on resume
         * @param client
         */
        void onInformerResume(InformerClient client);
    }


    /**
     * Attach {@code listener} to receive callbacks when a Client is available.
     * <p/>
     * Each call to {@link #attachListener(com.vallezo.informer.tools.util.InformerClientSource.InformerClientListener)} should be accompanied by exactly one paired call to {@link #detachListener(InformerClientSource.InformerClientListener)}.
     * </p>
     */
    public void attachListener(InformerClientListener listener);


    /**
     * De-register a listening object from receiving an InformerClient object.
     * <p/>
     * Each call to {@link #detachListener(InformerClientSource.InformerClientListener)} must be accompanied by <em>exactly</em> one
     * paired call to {@link #attachListener(com.vallezo.informer.tools.util.InformerClientSource.InformerClientListener)}
     * </p>
     */
    public void detachListener(InformerClientListener listener);
}
