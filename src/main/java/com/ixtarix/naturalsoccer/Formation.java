/*
 * A team formation, identified by its name, that PlayerController is typed on.
 */
package com.ixtarix.naturalsoccer;

public interface Formation
{
    String getName();
}
