/*
 * Mode flag passed to provideMana and receiveMana, with constants MODULATE and SIMULATE.
 */
package dralalix.FoxWhiteTechnologies.api.wm;

public enum Actionable {
    MODULATE,
    SIMULATE
}
