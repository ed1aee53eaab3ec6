// Minecraft server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    public final Map<String, StandInPlayer> players = new HashMap<>();
    private final JavaPlugin plugin;

    public StandInServer(String... specs) throws Exception {
        for (String spec : specs) {
            String[] parts = (spec + "=").split("=", -1);
            players.put(parts[0], new StandInPlayer(parts[0], List.of(parts[1].split(","))));
        }
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> plugin.commands.put(name, new PluginCommand(c.get("usage"))));
        plugin.onEnable();
    }

    /**
     * This lookup is case-sensitive, unlike Bukkit's getPlayerExact, which ignores case.
     */
    public StandInPlayer getPlayerExact(String name) { return players.get(name); }

    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
        PluginCommand command = plugin.getCommand(words.length > 1 ? words[1] : "");
        if (sender == null || command == null) System.out.println("Unknown: " + line);
        else command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args);
        new Scanner(System.in).useDelimiter("\\R").forEachRemaining(server::dispatch);
    }

    public static class StandInPlayer implements org.bukkit.entity.Player {
        public final String name;
        private final List<String> permissions;
        public boolean allowFlight, flying;
        public String lastMessage;

        StandInPlayer(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }

        /**
         * Only the permissions listed in the spec count, while Bukkit also weighs operator status
         * and permission defaults.
         */
        public boolean hasPermission(String permission) { return permissions.contains(permission); }
        public boolean getAllowFlight() { return allowFlight; }
        public void setAllowFlight(boolean flight) { allowFlight = flight; }
        public String getDisplayName() { return name; }

        public void setFlying(boolean value) {
            if (value && !allowFlight) throw new IllegalArgumentException();
            flying = value;
        }

        public void sendMessage(String message) {
            lastMessage = message;
            System.out.println(name + " [flying " + flying + "] " + message);
        }
    }
}
