/*
 * Holds one frame of match state: ball position, velocity and rotation, a reference point, and
 * per-team, per-player position, height, owner id and flag arrays, plus several match bytes and a
 * RecentEventBuffer. A frame is filled from a GameContext, or from placeholder positions when
 * there is none. interpolate blends it toward a later frame. write and read serialize it at a
 * given offset, and they must visit the fields in exactly the same order.
 */
package com.ixtarix.naturalsoccer;

public class GameSnapshot {
    public static final ByteCodec layout = new ByteCodec(false);
    /**
     * Byte length of one serialized record, summed from layout's vector and element sizes plus
     * fixed byte counts. ReplayPlayback uses its negation as a start index, so it has to track any
     * field that write adds or drops.
     */
    public static final int snapshotSize = layout.vec3Size + 4 + layout.vec3Size + layout.elementSize * 4 + layout.vec3Size + (layout.vec3Size + layout.elementSize + 2 + 1) * 22 + 1 + 1 + layout.elementSize + 2 + 1 + 1 + 1 + 25;
    public byte phase;
    public float timestamp;
    public int halfIndex;
    public boolean kickOff;
    public byte ballHolder;
    public float ballSpeed;
    public byte setPiece;
    public byte playerSide;
    public byte direction;
    public Vector32 ballPosition;
    public Vector32 ballVelocity;
    public Quaternion playerStates;
    public Vector32 referencePoint;
    /**
     * Each per-player array is indexed [teamIndex][playerNumber] and sized from factory.teamCount
     * and playersPerTeam. interpolate, write and read all loop over that full grid.
     */
    public Vector32[][] positions;
    public int[][] ownerIds;
    public float[][] heights;
    public byte[][] flags;
    /**
     * Serialized last by write and read, through the buffer's own byte format.
     */
    public final transient RecentEventBuffer eventLog;
    private transient DataFactory factory;
    public final transient boolean fullState;

    public GameSnapshot(GameContext match, DataFactory factory, boolean delta) {
        this.ballPosition = new Vector32();
        this.ballVelocity = new Vector32();
        this.playerStates = new Quaternion();
        this.eventLog = new RecentEventBuffer();
        this.factory = factory;
        this.fullState = delta;
        this.referencePoint = new Vector32(factory.pitchCenter);
        this.positions = new Vector32[factory.teamCount][factory.playersPerTeam];
        this.ownerIds = new int[factory.teamCount][factory.playersPerTeam];
        this.heights = new float[factory.teamCount][factory.playersPerTeam];
        this.flags = new byte[factory.teamCount][factory.playersPerTeam];
        // Without a match, every slot gets a position of (-1000, -1000). heights, ownerIds and
        // flags keep Java's zero defaults, and the ball vectors keep the values created above.
        if (match == null) {
            for (int i = 0; i < factory.teamCount; ++i) {
                for (int j = 0; j < factory.playersPerTeam; ++j) {
                    this.positions[i][j] = new Vector32(-1000.0f, -1000.0f);
                }
            }
            return;
        }
        // Each body is stored at its team index and player number. Both must fall inside teamCount
        // and playersPerTeam, or the assignment throws ArrayIndexOutOfBoundsException.
        for (Team team : match.players.teams) {
            for (PlayerBody player : team.allBodies) {
                this.positions[team.teamIndex][player.playerNumber] = player.getStart();
            }
        }
        // Replaces the vectors and quaternion created above with whatever the physics and
        // collision objects return.
        this.ballPosition = match.physics.getStart();
        this.ballVelocity = match.physics.getEnd();
        this.playerStates = match.physics.rotation;
        this.referencePoint = match.collisions.getTarget();
    }

    /**
     * Moves this snapshot in place toward state by where timestamp falls between the two frames'
     * timestamps. For example, this at 1.0, state at 1.5 and timestamp 1.25 give t = 0.5. The two
     * frames' timestamps must differ, because their difference is the divisor.
     */
    public void interpolate(GameSnapshot state, float timestamp) {
        float t = (timestamp - this.timestamp) / (state.timestamp - this.timestamp);
        Vector32.lerp(this.ballPosition, this.ballPosition, state.ballPosition, t);
        Vector32.lerp(this.ballVelocity, this.ballVelocity, state.ballVelocity, t);
        Vector32.lerp(this.referencePoint, this.referencePoint, state.referencePoint, t);
        this.playerStates.blend(state.playerStates, t);
        // Only positions and heights are blended per player. ownerIds, flags and the byte fields
        // keep this frame's values.
        for (int i = 0; i < this.factory.teamCount; ++i) {
            for (int j = 0; j < this.factory.playersPerTeam; ++j) {
                Vector32.lerp(this.positions[i][j], this.positions[i][j], state.positions[i][j], t);
                this.heights[i][j] = MathUtil.lerpAngle(this.heights[i][j], state.heights[i][j], t);
            }
        }
        this.ballSpeed = MathUtil.lerp(this.ballSpeed, state.ballSpeed, t);
    }

    public void reset() {
    }

    /**
     * Seeks to the offset, then writes fields in the fixed order that read mirrors. A field added
     * here must also be added to read at the same place and counted in snapshotSize.
     */
    public void write(DataWriter writer, int port) {
        writer.seek(port);
        writer.writeFullFloat(this.timestamp);
        writer.writeVec3(this.ballPosition);
        writer.writeVec3(this.ballVelocity);
        writer.writeVec4(this.playerStates);
        writer.writeVec3(this.referencePoint);
        for (int i = 0; i < this.factory.teamCount; ++i) {
            for (int j = 0; j < this.factory.playersPerTeam; ++j) {
                writer.writeVec3(this.positions[i][j]);
                writer.writeFloat(this.heights[i][j]);
                // Owner ids are cast to 16 bits, so values outside the short range do not
                // round-trip, and read sign-extends them.
                writer.writeShort((short) this.ownerIds[i][j]);
                writer.writeByte(this.flags[i][j]);
            }
        }
        writer.writeBoolean(this.kickOff);
        // halfIndex travels as one signed byte, so read restores it only within -128 to 127.
        writer.writeByte((byte) this.halfIndex);
        writer.writeFloat(this.ballSpeed);
        writer.writeByte(this.playerSide);
        writer.writeByte(this.phase);
        writer.writeByte(this.ballHolder);
        writer.writeByte(this.setPiece);
        writer.writeByte(this.direction);
        this.eventLog.write(writer);
    }

    /**
     * Reads into the existing vectors and quaternion instead of replacing them. Every positions
     * slot must therefore already hold a Vector32.
     */
    public void read(DataReader reader, int port) {
        reader.seek(port);
        this.timestamp = reader.readFloat();
        reader.readVec3(this.ballPosition);
        reader.readVec3(this.ballVelocity);
        reader.readVec4(this.playerStates);
        reader.readVec3(this.referencePoint);
        for (int i = 0; i < this.factory.teamCount; ++i) {
            for (int j = 0; j < this.factory.playersPerTeam; ++j) {
                reader.readVec3(this.positions[i][j]);
                this.heights[i][j] = reader.readFloat();
                this.ownerIds[i][j] = reader.readShort();
                this.flags[i][j] = reader.readByte();
            }
        }
        this.kickOff = reader.readBoolean();
        this.halfIndex = reader.readByte();
        this.ballSpeed = reader.readFloat();
        this.playerSide = reader.readByte();
        this.phase = reader.readByte();
        this.ballHolder = reader.readByte();
        this.setPiece = reader.readByte();
        this.direction = reader.readByte();
        this.eventLog.read(reader);
    }
}
