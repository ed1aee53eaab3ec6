// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
    private static final Logger logger = Logger.getLogger("Minecraft");
    static Server server;
    public static Server getServer() { return server; }
    /**
     * Unlike Bukkit, this logger is a fixed one and does not come from the server.
     */
    public static Logger getLogger() { return logger; }
}
