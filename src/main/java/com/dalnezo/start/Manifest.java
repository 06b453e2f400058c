/*
 * Exposes one custom permission name as Manifest.permission.TT_PANGOLIN for code to reference.
 */
package com.dalnezo.start;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN="com.yzy.xssjsc.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
