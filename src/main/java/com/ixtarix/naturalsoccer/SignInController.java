package com.ixtarix.naturalsoccer;

public interface SignInController {

    /**
     * signIn and submitEvent report failures through the checked ServiceException2.
     */
    public void signIn() throws ServiceException2;

    public void submitEvent(final GameEvent evt) throws ServiceException2;

    public void onError(final String msg);

    public void setSignedIn(final boolean val);

    public void signOut();

    void load();

}
