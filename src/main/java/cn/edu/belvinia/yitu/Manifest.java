/*
 * Exposes one permission name as a constant in a nested permission class.
 */
package cn.edu.belvinia.yitu;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "app.gsc.byzmhwhw.permission.JPUSH_MESSAGE";
    }
}
