// Stands in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt: a screen that
// chooses its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: adapt by width, false: by height. */
    boolean isBaseOnWidth();

    /** The design size, in dp, along the chosen side. */
    float getSizeInDp();
}
