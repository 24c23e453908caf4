/*
 * Keeps the last eight sound events in a fixed ring, each with a kind, strength, time-to-live and
 * 8-bit sequence number, plus an overall volume level. add fills the slot at head and advances it,
 * and decay ages entries. write and read carry the ring as bytes inside a snapshot. draw plays
 * only entries whose sequence is newer than the last one played.
 */
package com.ixtarix.naturalsoccer;

public class RecentEventBuffer {
    private final Entry[] entries = new Entry[8];
    private int head;
    private float level;
    private int sequence;
    private int lastSequence;

    public RecentEventBuffer() {
        for (int i = 0; i < 8; ++i) {
            this.entries[i] = new Entry();
        }
    }

    public void write(DataWriter writer) {
        // Level and strengths are quantized to one byte each. Level 1.0 becomes (byte)255, which
        // readUnsignedByte turns back into 1.0, while strength 0.5 becomes 127 and reads back as
        // about 0.498. ttl is not written.
        writer.writeByte((byte) (this.level * 255.0f));
        for (int i = 0; i < 8; ++i) {
            writer.writeByte((byte) (this.entries[i].strength * 255.0f));
            writer.writeByte((byte) this.entries[i].kind.ordinal());
            writer.writeByte((byte) this.entries[i].sequence);
        }
    }

    public void read(DataReader reader) {
        this.level = (float) reader.readUnsignedByte() / 255.0f;
        this.head = 0;
        for (int i = 0; i < 8; ++i) {
            this.entries[i].strength = (float) reader.readUnsignedByte() / 255.0f;
            this.entries[i].kind = AudioController.SoundEvent.VALUES[reader.readUnsignedByte()];
            this.entries[i].sequence = reader.readUnsignedByte();
            ++this.head;
        }
    }

    public void add(AudioController.SoundEvent kind, float strength) {
        // The sequence runs up to 255 and then wraps to 0. Head wraps with & 7, so the ninth add
        // overwrites the oldest slot.
        this.sequence = ++this.sequence & 0xFF;
        this.entries[this.head].kind = kind;
        this.entries[this.head].strength = strength;
        // An entry lives for 100 decay calls, after which decay zeroes its strength so draw skips
        // it.
        this.entries[this.head].ttl = 100;
        this.entries[this.head].sequence = this.sequence;
        this.head = ++this.head & 7;
    }

    public void decay() {
        for (int i = 0; i < 8; ++i) {
            if (this.entries[i].ttl > 0) {
                --this.entries[i].ttl;
                if (this.entries[i].ttl == 0) {
                    this.entries[i].strength = 0.0f;
                }
            }
        }
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public void draw(AudioController audio) {
        audio.setVolume(this.level);
        // The threshold is fixed before the loop, so every entry newer than the previous call
        // plays even after lastSequence rises mid-loop. For example, with lastSequence 250, an
        // entry with sequence 2 gives 248 > 200, is lifted to 257 and plays.
        int currentSequence = this.lastSequence;
        for (int i = 0; i < 8; ++i) {
            Entry entry = this.entries[i];
            if (entry.strength > 0.0f) {
                int sequenceDelta = entry.sequence;
                // Sequence numbers wrap at 8 bits; lift wrapped values above the last one played.
                if (this.lastSequence - sequenceDelta > 200) sequenceDelta += 255;
                if (sequenceDelta > currentSequence) {
                    audio.playSound(entry.kind, entry.strength);
                    this.lastSequence = Math.max(this.lastSequence, sequenceDelta);
                }
            }
        }
        // Folds a lifted value back into the 8-bit range that entries use.
        this.lastSequence &= 255;
    }

    public static class Entry {
        public AudioController.SoundEvent kind = AudioController.SoundEvent.VALUES[0];
        public byte ttl;
        public float strength;
        public int sequence;
    }
}
