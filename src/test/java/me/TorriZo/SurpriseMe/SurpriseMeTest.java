/*
 * Exercises the plug-in inside this process through the Server class: each test builds a Server,
 * whose constructor loads the class that plugin.yml names as main and calls its onEnable, then
 * drives it with console lines as main does with standard input. Assertions read the public
 * messages and health fields of Player, so they see exactly what the plug-in sent and set.
 */
package me.TorriZo.SurpriseMe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

/** Each job through the stand-in server, as its main joins it: plugin.yml, onEnable, typed lines. */
public class SurpriseMeTest {
    /**
     * The lines a surprised player receives, in order, once colour codes are stripped.
     */
    private static final List<String> SURPRISE = Arrays.asList("--- Opening surprise... ---",
            "--- And death is popping out trying to catch you! ---", "--- Death catched you! ---");

    /** A server with these players online, Alice made an operator. */
    private static Server start(String... names) throws Exception {
        Server server = new Server(names);
        // Only Alice is an operator, so Bob serves as the refused sender.
        server.console("op Alice");
        return server;
    }

    /** The messages a player got, without their colour codes. */
    private static List<String> plain(Player player) {
        List<String> plain = new ArrayList<>();
        for (String message : player.messages) {
            // ChatColor renders as the section sign plus one code character, so this strips both:
            // "§4Nobody is not online!" becomes "Nobody is not online!".
            plain.add(message.replaceAll("\u00A7.", ""));
        }
        return plain;
    }

    @Test
    public void enableAndDisableLogNameAndVersionFromPluginYml() throws Exception {
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler goes on the logger named "Minecraft", where the test expects the enable and
        // disable messages to land.
        Logger.getLogger("Minecraft").addHandler(handler);
        try {
            // A server with no players runs only the constructor's onEnable and then onDisable.
            new Server().stop();
        } finally {
            // The logger is shared by the whole JVM, so a handler left attached would keep filling
            // this list from later servers.
            Logger.getLogger("Minecraft").removeHandler(handler);
        }
        assertEquals(Arrays.asList("SurpriseMe v1.0 Has Been Enabled!", "SurpriseMe Has Been Disabled!"), logged);
    }

    @Test
    public void surpriseKillsTheSenderOnly() throws Exception {
        Server server = start("Alice", "Bob");
        server.console("Alice /surpriseme");
        assertEquals(SURPRISE, plain(server.getPlayer("Alice")));
        assertEquals(0, server.getPlayer("Alice").health);
        assertEquals(20, server.getPlayer("Bob").health);
    }

    @Test
    public void surpriseSentToAPlayerKillsThatPlayer() throws Exception {
        Server server = start("Alice", "Bob");
        server.console("Alice /surpriseme Bob");
        assertEquals(Arrays.asList("--- Sent a surprise to Bob ---", "--- Death catched Bob ---"), plain(server.getPlayer("Alice")));
        assertEquals(20, server.getPlayer("Alice").health);
        assertEquals(SURPRISE, plain(server.getPlayer("Bob")));
        assertEquals(0, server.getPlayer("Bob").health);
    }

    @Test
    public void surpriseForAllKillsEveryOnlinePlayer() throws Exception {
        Server server = start("Alice", "Bob");
        server.console("Alice /surpriseme all");
        for (Player player : server.getOnlinePlayers()) {
            assertEquals(SURPRISE, plain(player));
            assertEquals(0, player.health);
        }
    }

    @Test
    public void helpShowsTheHelpScreenWhateverTheLabelCase() throws Exception {
        Server server = start("Alice", "Bob");
        // Server.console matches command names ignoring case and passes the label on as typed.
        server.console("Alice /SurpriseMe help");
        assertEquals(5, plain(server.getPlayer("Alice")).size());
        // Index 2 is the third of the five help lines.
        assertEquals("/surpriseme help  |  Shows this help screen!", plain(server.getPlayer("Alice")).get(2));
        assertEquals(20, server.getPlayer("Alice").health);
        assertEquals(20, server.getPlayer("Bob").health);
    }

    @Test
    public void nonOperatorIsRefused() throws Exception {
        Server server = start("Alice", "Bob");
        server.console("Bob /surpriseme");
        // This check skips plain(), so the colour prefix is part of the expected text.
        assertEquals(Arrays.asList(ChatColor.DARK_RED + "You do not have permission to do this!"), server.getPlayer("Bob").messages);
        assertEquals(20, server.getPlayer("Bob").health);
    }

    @Test
    public void offlineNameIsAnsweredAndHelpSurprisesNobody() throws Exception {
        // Helper begins with "help", and getPlayer falls back to prefix matches, so this checks
        // that the help argument never reaches Helper.
        Server server = start("Alice", "Helper");
        // Nobody matches neither online name, exactly or as a prefix, so getPlayer yields null.
        server.console("Alice /surpriseme Nobody");
        assertEquals(Arrays.asList(ChatColor.DARK_RED + "Nobody is not online!"), server.getPlayer("Alice").messages);
        server.console("Alice /surpriseme help");
        // One refusal line from above plus the five help lines.
        assertEquals(6, server.getPlayer("Alice").messages.size());
        assertEquals(Arrays.asList(), server.getPlayer("Helper").messages);
        assertEquals(20, server.getPlayer("Helper").health);
        assertEquals(20, server.getPlayer("Alice").health);
    }
}
