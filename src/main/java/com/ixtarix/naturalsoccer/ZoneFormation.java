/*
 * Holds one named tactic as a fixed grid of target spots, one per ball zone and outfield slot, all
 * allocated up front so read only overwrites them. read builds the whole grid from a stream, zone
 * by zone and slot by slot within each zone; getName and toString both give the tactic's name, so
 * a list of formations displays by name.
 */
package com.ixtarix.naturalsoccer;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A tactic read from the tactics file: for each of the 35 ball zones (5 across the pitch by 7
 * along it, zone = row * 5 + column, counted from x = 0 and y = 0) the spot of each of the 10
 * outfield players, for a team attacking toward y = 0 (UP_FIELD). FormationController mirrors the
 * spots for the other side.
 */
public class ZoneFormation implements Formation {
    public static final int ZONES = 35;
    public static final int SLOTS = 10;

    private final String name;
    public final Vector32[][] points = new Vector32[ZONES][SLOTS];

    public ZoneFormation(String name) {
        this.name = name;
        // Every cell gets its own vector, so set in read never shares a point between zones.
        for (int zone = 0; zone < ZONES; zone++) {
            for (int slot = 0; slot < SLOTS; slot++) {
                points[zone][slot] = new Vector32();
            }
        }
    }

    /**
     * Reads the name (readUTF), then for each zone and slot two floats, x and y, as fractions of
     * the pitch width and length.
     */
    public static ZoneFormation read(DataFactory factory, DataInputStream in) throws IOException {
        // After the name the stream must hold 35 × 10 × 2 = 700 floats; a short stream throws
        // EOFException.
        ZoneFormation formation = new ZoneFormation(in.readUTF());
        for (int zone = 0; zone < ZONES; zone++) {
            for (int slot = 0; slot < SLOTS; slot++) {
                float x = in.readFloat() * factory.goalWidth;
                // A y fraction of 0.25 on a pitch 100 long puts the spot at 25; x is scaled by
                // factory.goalWidth.
                float y = in.readFloat() * factory.pitchLength;
                formation.points[zone][slot].set(x, y, 0);
            }
        }
        return formation;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
