package me.selviVio.simpleFlight;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Every reply returns true except the too-many-arguments case, so Bukkit only prints the usage
 * text there.
 */
public class flyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (sender instanceof Player)
        {
            Player p = (Player) sender;

            // Does the player have the basic fly permission?
            if (! p.hasPermission("simpleFlight.fly")) {
                p.sendMessage(ChatColor.RED + "[simpleFlight] You need permission simpleFlight.fly to use this command!");
                return true;
            }
            // If the player has no arguments, toggle their own flight.
            if (args.length == 0)
            {
                if(p.getAllowFlight()){
                    p.setAllowFlight(false);
                    // Flying is turned off after flight is disallowed, so the player ends up
                    // neither allowed nor flying.
                    p.setFlying(false);
                    p.sendMessage(ChatColor.RED + "[simpleFlight] Flight Disabled!");
                }
                else{
                    // Allow flight must be set before flying; Bukkit rejects setFlying(true) while
                    // flight is not allowed.
                    p.setAllowFlight(true);
                    p.setFlying(true);
                    p.sendMessage(ChatColor.GREEN + "[simpleFlight] Flight Enabled!");
                }
                return true;
            }

            // One argument toggles another player's flight and needs the extended permission.
            else if (args.length == 1)
            {
                // The basic permission was already checked above, so targeting others needs both
                // permissions.
                if (! p.hasPermission("simpleFlight.fly.others")) {
                    p.sendMessage(ChatColor.RED + "[simpleFlight] You need permission simpleFlight.fly.others to use this command!");
                    return true;
                }
                // Try to get the target player for the flying command.
                Player targetPlayer = Bukkit.getServer().getPlayerExact(args[0]);
                // If the target player is not online, tell the sender.
                if (targetPlayer == null) {
                    p.sendMessage(ChatColor.RED + "[simpleFlight] " + args[0] + " is offline!");
                    return true;
                }
                // Target player is online/exists
                if (targetPlayer.getAllowFlight()){
                    targetPlayer.setAllowFlight(false);
                    targetPlayer.setFlying(false);
                    targetPlayer.sendMessage(ChatColor.RED + "[simpleFlight] Your flight was disabled by " + p.getDisplayName());
                    p.sendMessage(ChatColor.GREEN + "[simpleFlight] Flight Disabled for " + targetPlayer.getDisplayName());
                }
                else {
                    targetPlayer.setAllowFlight(true);
                    targetPlayer.setFlying(true);
                    targetPlayer.sendMessage(ChatColor.GREEN + "[simpleFlight] Your flight was enabled by " + p.getDisplayName());
                    p.sendMessage(ChatColor.GREEN + "[simpleFlight] Flight Enabled for " + targetPlayer.getDisplayName());
                }
                return true;
            }
            // More arguments: returning false shows the command usage.
            else
            {
                // Two or more arguments are rejected here without changing anyone's flight.
                return false;
            }
        }
        else
        {
            // Non-player senders (e.g. the console) cannot fly.
            Bukkit.getLogger().warning(ChatColor.RED + "Get on the server you lazy bum!");
            return true;
        }
    }
    }
