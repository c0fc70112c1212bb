// Stand-in for the Bukkit API (no registry here serves it): only what SurpriseMe calls.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    boolean isOp();

    Server getServer();
}
