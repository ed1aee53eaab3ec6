/*
 * Plugin entry point: on enable, routes the fly command to flyCommand's toggle logic.
 */
package me.selviVio.simpleFlight;

import org.bukkit.plugin.java.JavaPlugin;

public final class SimpleFlight extends JavaPlugin {

    @Override
    public void onEnable() {
        // The fly command must be declared in the plugin descriptor, or getCommand returns null.
        this.getCommand("fly").setExecutor(new flyCommand());
    }

    @Override
    public void onDisable() {}
}
