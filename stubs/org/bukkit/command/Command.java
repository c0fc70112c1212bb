// Stand-in for the Bukkit API (no registry here serves it): only what SurpriseMe calls.
package org.bukkit.command;

/** A command that the server hands to a plug-in. */
public class Command {
}
