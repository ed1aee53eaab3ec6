package me.selviVio.simpleFlight;

import org.bukkit.plugin.java.JavaPlugin;

public final class SimpleFlight extends JavaPlugin {

    @Override
    public void onEnable() {
        // getCommand returns null if "fly" is not declared in the plugin's command list, so this
        // line would throw on enable.
        this.getCommand("fly").setExecutor(new flyCommand());
    }

    @Override
    public void onDisable() {}
}
