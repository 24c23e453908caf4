/*
 * Subclasses create loaders through initLoader, which reports to a LoaderCallbacks object that
 * builds the loader, receives its data and hears of resets. By default no loaders are retained.
 */
package com.ixtarix.naturalsoccer;

import android.os.Bundle;

public abstract class LoaderManager {
    public interface LoaderCallbacks<D> {
        Loader<D> createLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderManager.LoaderCallbacks<D> callbacks);

    public boolean hasRetainedLoaders() {
        return false;
    }
}
