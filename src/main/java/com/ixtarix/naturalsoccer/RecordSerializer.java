package com.ixtarix.naturalsoccer;

/**
 * Interface for converting a Record to and from its string forms.
 */
public interface RecordSerializer {

    /**
     * Parse the Record out of its string form.
     *
     * @param json The string.
     * @return The Record corresponding to the string.
     */
    public GameData fromString(String json);

    /**
     * Convert the Record to its JSON form.
     *
     * @param record The Record to convert.
     * @return The JSON string corresponding to the Record.
     * @throws RecordSerializationException If the Record is not serializable.
     */
    public String toJson(GameData record) throws RecordSerializationException;

    /**
     * Convert the Record to its binary form.
     *
     * @param record The Record to convert
     * @return The string corresponding to the Record.
     * @throws RecordSerializationException If the Record is not serializable.
     */
    public String toBinary(GameData record) throws RecordSerializationException;
}
