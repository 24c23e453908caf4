/*
 * Holds a named, ordered set of values to choose from, reads them by index, and leaves the label
 * for each value to subclasses. The first value is the starting default. lookupDefault instead
 * scans the fields declared by GameConfig for one whose type equals the runtime class of the first
 * value, and reads that field from GameConfig.DEFAULTS.
 */
package com.ixtarix.naturalsoccer;

import java.lang.reflect.Field;

public abstract class ChoiceOption<E> {
    public final String name;
    public E[] values;
    public E defaultValue;

    private String description;  // can be null
    private final boolean readOnly;

    /**
     * The name is stored upper-cased. At least one value is needed because values[0] is read here,
     * so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public ChoiceOption(String name, E... values) {
        super();

        this.name = name.toUpperCase();
        this.values = values;
        this.defaultValue = values[0];
        this.readOnly = false;
    }

    public int count() {
        return this.values.length;
    }
    public E valueAt(int index) {
        return this.values[index];
    }

    public String getDescription() {
        return this.description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The first field with a matching type wins. The method returns null when values is empty,
     * when no field type matches exactly, or when reading the field throws.
     */
    @SuppressWarnings("unchecked")
    public E lookupDefault() {
        if (this.values.length > 0) {
            Class<E> valuesType = (Class<E>) this.values[0].getClass();
            Field[] defaultFields = GameConfig.class.getDeclaredFields();
            for (Field def : defaultFields) {
                if (def.getType().equals(valuesType)) {
                    try {
                        return (E) def.get(GameConfig.DEFAULTS);
                    } catch (IllegalArgumentException exception) {
                        exception.printStackTrace();
                    } catch (IllegalAccessException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Provides a label for one of the values.
     *
     * @param value the value to label
     * @return the label of the value
     */
    public abstract String toLabel(E value);
}
