package com.ixtarix.naturalsoccer;

import android.app.Activity;
import android.util.Log;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public final class ClientInstanceCoordinator {
    // Logging tag
    private static final String LOG_TAG = "GC_" + ClientInstanceCoordinator.class.getSimpleName();

    private static ClientInstanceCoordinator instance = null;

    private Activity activity;

    private Set<ActivityListener> listeners;

    private ClientOptions options;

    private EnumSet<ClientFlag> flags;

    /**
     * Initializes the coordinator with the specified Activity, options and flags. If it is already
     * initialized, the existing instance is updated with these values instead.
     *
     * @param mainActivity The currently active Activity
     * @param options The client options
     * @param flags The client flags
     * @return The singleton instance
     */
    public static synchronized ClientInstanceCoordinator initialize(Activity mainActivity, ClientOptions options,
                                                                    EnumSet<ClientFlag> flags) {

        // Reinitializing keeps the existing listeners; setActivity notifies them before the new
        // options and flags are stored, so listeners reading options during the callback still see
        // the old ones.
        if(instance != null) {
            Log.d(LOG_TAG, "AGSClientInstanceCoordinator already initialized.");

            instance.setActivity(mainActivity);
            instance.setOptions(options);
            instance.setFlags(flags);
        } else {
            instance = new ClientInstanceCoordinator(mainActivity, options, flags);
        }

        return instance;
    }

    /**
     * @return The singleton instance; throws if it has not been initialized
     */
    public static synchronized ClientInstanceCoordinator getInstance() {
        // Verify that this is being called after an initialization.
        if(instance == null) {
            Log.e(LOG_TAG, "AGSClientInstanceCoordinator must be initialized before using");

            // Callers must run initialize first; this throws an Error rather than an exception, so
            // ordinary catch(Exception) blocks will not catch it.
            throw new IllegalAccessError("AGSClientInstanceCoordinator must be initialized before using");
        }

        return instance;
    }

    /**
     * ClientInstanceCoordinator constructor.  This must be private since this class is a singleton
     *
     * @param activity The currently active Activity
     * @param options The client options
     * @param flags The client flags
     */
    private ClientInstanceCoordinator(Activity activity, ClientOptions options, EnumSet<ClientFlag> flags) {
        this.activity = activity;
        this.listeners = new HashSet<ActivityListener>();
        this.options = options;
        this.flags = flags;
    }

    /**
     * Returns the current activity associated with the app.
     *
     * @return The current activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * Changes the active activity, and informs all registered listeners that this change has occurred.
     *
     * @param activity The new active activity
     */
    public void setActivity(Activity activity) {
        // These instance methods are not synchronized, unlike initialize and getInstance, so
        // callers on several threads must coordinate themselves.
        this.activity = activity;

        // Listeners are notified on the calling thread while still iterating the set, so a
        // listener that adds another listener here causes a ConcurrentModificationException.
        for(ActivityListener key : listeners) {
            key.onActivityChanged(this.activity);
        }
    }

    /**
     * Adds a new listener who will be informed of any changes to the Activity used by the AGS client.
     * @param listener The listener to add
     */
    public void addListener(ActivityListener listener) {
        // The backing HashSet ignores a listener already present, so adding it twice still yields
        // one notification.
        this.listeners.add(listener);
    }

    /**
     * Sets the options which control the behavior of this client.
     *
     * @param options The new options
     */
    public void setOptions(ClientOptions options) {
        this.options = options;
    }

    /**
     * Retrieves the current AGS options.
     * @return The current options
     */
    public ClientOptions getOptions() {
        return options;
    }

    /**
     * Retrieves a set of flags for the current AGS Client instance.
     *
     * @return The current flags
     */
    public EnumSet<ClientFlag> getFlags() {
        return flags;
    }

    /**
     * Sets the flags which control the behavior of the AGS client.
     *
     * @param flags The new flags
     */
    public void setFlags(EnumSet<ClientFlag> flags) {
        this.flags = flags;
    }

}
