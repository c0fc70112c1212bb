/*
 * Runs the surpriseme command for server operators: it prints a timed series of chat messages and
 * then sets a player's health to zero. onCommand chooses the target from the argument count and
 * first argument: no arguments targets the sender, help lists usage, all runs the series for each
 * online player in turn, and any other single word names one target player. onEnable and onDisable
 * only write the plugin name, and on enable the version, from the plugin description to the shared
 * logger.
 */
package me.TorriZo.SurpriseMe;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SurpriseMe extends JavaPlugin {
    public final Logger logger = Logger.getLogger("Minecraft");
    public static SurpriseMe plugin;

    
    public SurpriseMe() {

    }
    
    public void onDisable() {
        PluginDescriptionFile pdffile = getDescription();
        logger.info(pdffile.getName() + " Has Been Disabled!");
    }
    
    public void onEnable() {

        PluginDescriptionFile pdffile = getDescription();

        logger.info(pdffile.getName() + " v" + pdffile.getVersion() + " Has Been Enabled!");
    }
    
    /**
     * Returns true on every path, so Bukkit never falls back to the command's usage text; the
     * typed label, not the command name, is compared case-insensitively.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        
        // The cast below needs a Player, so console and other non-player senders are turned away
        // first.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_RED + "Only a player can do this!");
            return true;
        }
        Player player = (Player) sender;
        // Stays null unless the single-name branch resolves an online player.
        Player targetPlayer = null;
        
        if (commandLabel.equalsIgnoreCase("surpriseme")) {
            if (player.isOp()) {
                // With no arguments the sender is the target: pauses of 5, 3 and 1 seconds
                // separate the messages, so health is set to zero about 9 seconds after the
                // command.
                if (args.length == 0) {
                    try {
                        player.sendMessage(ChatColor.GREEN + "--- " + ChatColor.AQUA + "Opening surprise... " + ChatColor.GREEN + "---");
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    player.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "And death is popping out trying to catch you! " + ChatColor.GREEN + "---");
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    player.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "Death catched you! " + ChatColor.GREEN + "---");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    player.setHealth(0);
                }
                // One argument other than help or all surprises the online player it resolves
                // to, or tells the sender that no such player is online.
                if(args.length == 1 && !args[0].equalsIgnoreCase("help") && !args[0].equalsIgnoreCase("all")) {
                    // Gives null when no online player matches the name, which the next check
                    // reports back to the sender.
                    targetPlayer = player.getServer().getPlayer(args[0]);
                    if (targetPlayer == null) {
                        player.sendMessage(ChatColor.DARK_RED + args[0] + " is not online!");
                    } else {
                        player.sendMessage(ChatColor.GREEN + "--- " + ChatColor.AQUA + "Sent a surprise to " + ChatColor.DARK_AQUA + targetPlayer.getDisplayName() + ChatColor.GREEN + " ---");
                        try {
                            targetPlayer.sendMessage(ChatColor.GREEN + "--- " + ChatColor.AQUA + "Opening surprise... " + ChatColor.GREEN + "---");
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        targetPlayer.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "And death is popping out trying to catch you! " + ChatColor.GREEN + "---");
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        targetPlayer.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "Death catched you! " + ChatColor.GREEN + "---");
                        // The sender is told before the final 2 second pause, so this notice comes
                        // before the target's health is set to zero.
                        player.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "Death catched " + ChatColor.DARK_RED + targetPlayer.getDisplayName() + ChatColor.GREEN + " ---");
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        targetPlayer.setHealth(0);
                    }
                }
                // These checks run apart from the blocks above and only look at the first word, so
                // help or all also work with extra words, while two or more words starting with
                // any other name match no branch and do nothing.
                if(args.length > 0 && args[0].equalsIgnoreCase("help")) {
                    player.sendMessage(ChatColor.YELLOW + "-------------" + ChatColor.GREEN + "SurpriseMe" + ChatColor.YELLOW + "-------------");
                    player.sendMessage(ChatColor.AQUA + "/surpriseme" + ChatColor.YELLOW + "  |  Opens a surprise!");
                    player.sendMessage(ChatColor.AQUA + "/surpriseme help" + ChatColor.YELLOW + "  |  Shows this help screen!");
                    player.sendMessage(ChatColor.AQUA + "/surpriseme <player>" + ChatColor.YELLOW + "  |  Sends a surprise to the specific player!");
                    player.sendMessage(ChatColor.YELLOW + "------------------------------------");
                } 
                else if (args.length > 0 && args[0].equalsIgnoreCase("all")) {
                    // Players are handled one after another, the sender included, at 4 + 3 + 1 = 8
                    // seconds each; with three players online the last one is reached after about
                    // 24 seconds.
                    for (Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
                        try {
                            onlinePlayer.sendMessage(ChatColor.GREEN + "--- " + ChatColor.AQUA + "Opening surprise... " + ChatColor.GREEN + "---");
                            Thread.sleep(4000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        onlinePlayer.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "And death is popping out trying to catch you! " + ChatColor.GREEN + "---");
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        onlinePlayer.sendMessage(ChatColor.GREEN + "--- " + ChatColor.DARK_RED + "Death catched you! " + ChatColor.GREEN + "---");
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        onlinePlayer.setHealth(0);
                    }
                    // Same result as the final return; it only ends the method early.
                    return true;
                }
            } else {
                // Non-operators get this message whatever arguments they give.
                player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do this!");
            }
        }
        // Reached after the help list, the single-player cases and any label other than
        // surpriseme.
        return true;
    
    }
    
    
    
}
