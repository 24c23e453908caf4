package com.ixtarix.naturalsoccer;

/**
 * One recorded frame of the match, written to and read from a replay buffer.
 */
public class GameSnapshot {
    public static final SnapshotLayout layout = new SnapshotLayout(false);
    /**
     * Fixed byte size of one snapshot record; it must match what write produces.
     */
    public static final int snapshotSize = layout.headerSize + 4 + layout.headerSize + layout.playerCount * 4 + layout.headerSize + (layout.headerSize + layout.playerCount + 2 + 1) * 22 + 1 + 1 + layout.playerCount + 2 + 1 + 1 + 1 + 25;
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
    public Vector32[][] positions;
    public int[][] ownerIds;
    public float[][] heights;
    public byte[][] flags;
    public final transient RecentEventBuffer eventLog;
    private transient DataFactory factory;
    public final transient boolean fullState;

    public GameSnapshot(GameContext match, DataFactory factory, boolean delta) {
        this.ballPosition = new Vector32();
        this.ballVelocity = new Vector32();
        this.playerStates = new Quaternion();
        this.eventLog = new RecentEventBuffer();
        this.factory = factory;
        // The delta argument is stored as fullState.
        this.fullState = delta;
        this.referencePoint = new Vector32(factory.origin);
        this.positions = new Vector32[factory.columns][factory.rows];
        this.ownerIds = new int[factory.columns][factory.rows];
        this.heights = new float[factory.columns][factory.rows];
        this.flags = new byte[factory.columns][factory.rows];
        // Without a match every slot is filled with a position far off the pitch so nothing shows
        // until real data is read.
        if (match == null) {
            for (int i = 0; i < factory.columns; ++i) {
                for (int j = 0; j < factory.rows; ++j) {
                    this.positions[i][j] = new Vector32(-1000.0f, -1000.0f);
                }
            }
            return;
        }
        for (Team team : match.teams.list) {
            for (Player2 player : team.allBodies) {
                // Positions, ball vectors and rotation are the match's objects, not fresh ones, so
                // interpolate writes into them.
                this.positions[team.teamIndex][player.playerNumber] = player.getPosition();
            }
        }
        this.ballPosition = match.ball.position();
        this.ballVelocity = match.ball.velocity();
        this.playerStates = match.ball.rotation;
        this.referencePoint = match.input.getReferencePoint();
    }

    /**
     * Blends this snapshot towards state; t is 0 at this timestamp and 1 at state's, and equal
     * timestamps divide by zero.
     */
    public void interpolate(GameSnapshot state, float timestamp) {
        float t = (timestamp - this.timestamp) / (state.timestamp - this.timestamp);
        Vector32.interpolate(this.ballPosition, this.ballPosition, state.ballPosition, t);
        Vector32.interpolate(this.ballVelocity, this.ballVelocity, state.ballVelocity, t);
        Vector32.interpolate(this.referencePoint, this.referencePoint, state.referencePoint, t);
        this.playerStates.blend(state.playerStates, t);
        for (int i = 0; i < this.factory.columns; ++i) {
            for (int j = 0; j < this.factory.rows; ++j) {
                Vector32.interpolate(this.positions[i][j], this.positions[i][j], state.positions[i][j], t);
                // Heights are blended as angles so they take the short way round.
                this.heights[i][j] = MathUtil.lerpAngle(this.heights[i][j], state.heights[i][j], t);
            }
        }
        this.ballSpeed = MathUtil.lerp(this.ballSpeed, state.ballSpeed, t);
    }

    public void reset() {
    }

    /**
     * The field order here must stay exactly the order read uses.
     */
    public void write(ByteWriter writer, int port) {
        writer.begin(port);
        writer.writeTime(this.timestamp);
        writer.writeVector(this.ballPosition);
        writer.writeVector(this.ballVelocity);
        writer.writeQuaternion(this.playerStates);
        writer.writeVector(this.referencePoint);
        for (int i = 0; i < this.factory.columns; ++i) {
            for (int j = 0; j < this.factory.rows; ++j) {
                writer.writeVector(this.positions[i][j]);
                writer.writeFloat(this.heights[i][j]);
                // Owner ids are written as a short but read back with readInt.
                writer.writeShort((short) this.ownerIds[i][j]);
                writer.writeByte(this.flags[i][j]);
            }
        }
        writer.writeBoolean(this.kickOff);
        writer.writeByte((byte) this.halfIndex);
        writer.writeFloat(this.ballSpeed);
        writer.writeByte(this.playerSide);
        writer.writeByte(this.phase);
        writer.writeByte(this.ballHolder);
        writer.writeByte(this.setPiece);
        writer.writeByte(this.direction);
        this.eventLog.write(writer);
    }

    public void read(ByteReader reader, int port) {
        reader.begin(port);
        this.timestamp = reader.readFloat();
        reader.readVector(this.ballPosition);
        reader.readVector(this.ballVelocity);
        reader.readQuaternion(this.playerStates);
        reader.readVector(this.referencePoint);
        for (int i = 0; i < this.factory.columns; ++i) {
            for (int j = 0; j < this.factory.rows; ++j) {
                reader.readVector(this.positions[i][j]);
                this.heights[i][j] = reader.readFloat();
                this.ownerIds[i][j] = reader.readInt();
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
