// Stand-in for NEI's IConfigureNEI: a plugin NEI runs once when it loads.
package codechicken.nei.api;

public interface IConfigureNEI {
    void loadConfig() throws ReflectiveOperationException;
}
