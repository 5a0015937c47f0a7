// Stands in for AndroidAutoSize's me.jessyan.autosize.unit.Subunits: the sub-unit adapted
// besides dp and sp.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT
}
