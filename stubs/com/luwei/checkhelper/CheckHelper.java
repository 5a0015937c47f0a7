// Stands in for CheckHelper (com.luwei.checkhelper.CheckHelper): the app uses only its Checker
// callback type, which tells a list item's view it was checked or unchecked.
package com.luwei.checkhelper;

public class CheckHelper {

    public interface Checker<D, V> {
        void check(D data, V view);

        void unCheck(D data, V view);
    }
}
