// Stands in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat. Callers read nothing that the
// adapted density would change, so the resources are left as they are.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Would set the adapted density on the resources; here they keep the device's. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
