/*
 * Holds the name string of the app's C2D_MESSAGE permission as a constant.
 */
package com.dratevel.afromoji;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dratevel.afromoji.permission.C2D_MESSAGE";
    }
}
