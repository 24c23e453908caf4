// Stand-in for the support library's android.support.v4.content.Loader, the type LoaderManager
// (a support-library copy) hands out. No member of it is called.
package com.ixtarix.naturalsoccer;

/**
 * Loads data of type D in the background.
 */
public class Loader<D> {
}
