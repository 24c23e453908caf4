/*
 * Callback interface that receives each GameSnapshot through onSnapshot.
 */
package com.ixtarix.naturalsoccer;

public interface SnapshotListener {
    void onSnapshot(GameSnapshot data);
}
