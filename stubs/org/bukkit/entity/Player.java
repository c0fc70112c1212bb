// Stand-in for the Bukkit API (no registry here serves it): an online player of the stand-in
// server, who prints and keeps what it is sent and the health it is given.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    public final List<String> messages = new ArrayList<>();
    public int health = 20;
    public boolean op;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    public boolean isOp() {
        return op;
    }

    public Server getServer() {
        return server;
    }

    public String getDisplayName() {
        return name;
    }

    public void setHealth(int health) {
        System.out.println("[" + name + "] health " + health);
        this.health = health;
    }
}
