// Stand-in for Forge's config Property: one typed entry (a value or a list of values) of a Configuration file.
package net.minecraftforge.common.config;

public class Property {
    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        final char id;

        Type(char id) { this.id = id; }

        static Type of(char c) {
            for (Type t : values()) if (t.id == c) return t;
            return STRING;
        }
    }

    private final String name;
    private Type type;
    private String value, defaultValue;
    private String[] values;
    private final boolean isList;
    private boolean changed;
    public String comment;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = this.defaultValue = value;
        this.type = type;
        this.isList = false;
    }

    public Property(String name, String[] values, Type type) {
        this.name = name;
        this.values = values.clone();
        this.type = type;
        this.isList = true;
    }

    public String getName() { return name; }

    public Type getType() { return type; }

    void setType(Type t) { type = t; }

    public boolean isList() { return isList; }

    public boolean hasChanged() { return changed; }

    void resetChanged() { changed = false; }

    void setRead(String v) { value = v; }

    void setRead(String[] v) { values = v; }

    public void setDefaultValue(String d) { defaultValue = d; }

    public String getString() { return value; }

    public String[] getStringList() { return values; }

    public int getInt() {
        return getInt(parseInt(defaultValue, -1));
    }

    public int getInt(int def) { return parseInt(value, def); }

    public boolean getBoolean() { return getBoolean("true".equalsIgnoreCase(defaultValue)); }

    public boolean getBoolean(boolean def) {
        return "true".equalsIgnoreCase(value) || !"false".equalsIgnoreCase(value) && def;
    }

    public double getDouble() { return getDouble(parseDouble(defaultValue, -1)); }

    public double getDouble(double def) { return parseDouble(value, def); }

    public void set(String v) {
        value = v;
        changed = true;
    }

    public void set(int v) { set(Integer.toString(v)); }

    public void set(boolean v) { set(Boolean.toString(v)); }

    public void set(double v) { set(Double.toString(v)); }

    public void set(String[] v) {
        values = v.clone();
        changed = true;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double parseDouble(String s, double def) {
        try {
            return Double.parseDouble(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @Override
    public String toString() { return isList ? String.join(",", values) : value; }
}
