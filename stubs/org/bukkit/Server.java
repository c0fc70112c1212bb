// Stand-in for the Bukkit API's Server and for the game server itself, which no registry here
// serves: it loads the plug-in named by plugin.yml, keeps the online players and hands their
// commands to the plug-in. Its main is the start: the arguments name the online players, and
// each line of standard input is "op NAME" or "NAME /command args".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<Player> players = new ArrayList<>();
    private final PluginDescriptionFile description;
    private final JavaPlugin plugin;

    public Server(String... names) throws ReflectiveOperationException {
        for (String name : names) {
            players.add(new Player(this, name));
        }
        description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        Bukkit.server = this;
        plugin.onEnable();
    }

    /** The online player of that name in any letter case, else one whose name begins with it. */
    public Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getDisplayName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        for (Player player : players) {
            if (player.getDisplayName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public Player[] getOnlinePlayers() {
        return players.toArray(new Player[0]);
    }

    /** Runs one console line: "op NAME" makes NAME an operator, "NAME /command args" sends it. */
    public void console(String line) {
        String[] parts = line.trim().split(" ", 2);
        boolean op = parts[0].equals("op");
        Player player = parts.length < 2 ? null : getPlayer(parts[op ? 1 : 0]);
        if (player == null || !op && !parts[1].startsWith("/")) {
            System.out.println("Type: op NAME, or NAME /command args, with NAME online");
        } else if (op) {
            player.op = true;
        } else {
            String[] words = parts[1].substring(1).split(" ");
            for (String command : description.getCommands().keySet()) {
                if (command.equalsIgnoreCase(words[0])) {
                    plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.console(line);
        }
        server.stop();
    }
}
