// Stand-in for FoxLib's StackOreDict: an ore dictionary name with a count.
package dralalix.FoxLib.utils.helpers;

public class StackOreDict {
    private final String ore;
    private final int count;

    public StackOreDict(String ore, int count) {
        this.ore = ore;
        this.count = count;
    }

    public String getOre() {
        return ore;
    }

    public int getCount() {
        return count;
    }
}
