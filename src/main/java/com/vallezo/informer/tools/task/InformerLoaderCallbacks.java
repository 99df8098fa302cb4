package com.vallezo.informer.tools.task;

import androidx.loader.app.LoaderManager;

/**
 * A {@link LoaderManager.LoaderCallbacks} whose loader result is packaged in a {@link TaskResults} object.
 *
 * @param <D> The loaded data type
 */
public interface InformerLoaderCallbacks<D>
        extends LoaderManager.LoaderCallbacks<TaskResults<D>> {

}
