/*
 * Declares one permission name as a public string constant inside a nested permission class.
 */
package com.dorbenia.go;

public final class Manifest {
    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.dorbenia.go.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
