// Stand-in for the Bukkit API (no registry here serves it): only what SurpriseMe calls.
package org.bukkit;

public final class Bukkit {
    static Server server;

    private Bukkit() {
    }

    /** The running server. */
    public static Server getServer() {
        return server;
    }
}
