/*
 * Holds one entry's id, name and value. The start and end indices begin at -1 and are its only
 * mutable fields, while label is always empty and hidden always false.
 */
package unnamed;

public final class ConfigEntry {
    public final boolean hidden;
    public int startIndex = -1;
    public int endIndex = -1;
    public final String label = "";
    public final int id;
    public final String name;
    public final String value;

    public ConfigEntry(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.hidden = false;
    }
}
