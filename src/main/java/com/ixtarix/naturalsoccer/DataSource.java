package com.ixtarix.naturalsoccer;

/**
 * Access to data.
 */
public interface DataSource {

    /**
     * Find an object for the given request
     */
    public DataResponse find(final DataRequest pathRequest) throws RequestException, DataAccessException;

    /**
     * Find an object by name.
     */
    public DataResponse findByName(final String name) throws DataAccessException;

}
