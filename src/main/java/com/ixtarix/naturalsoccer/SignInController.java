package com.ixtarix.naturalsoccer;

public interface SignInController {

    /**
     * signIn and submitEvent report failures through the checked GameServiceException.
     */
    public void signIn() throws GameServiceException;

    public void submitEvent(final GameEvent evt) throws GameServiceException;

    public void onError(final String msg);

    public void setSignedIn(final boolean val);

    public void signOut();

    void load();

}
