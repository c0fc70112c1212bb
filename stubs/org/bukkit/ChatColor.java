// Stand-in for the Bukkit API (no registry here serves it): only what SurpriseMe calls.
package org.bukkit;

/** Chat colours; joined into a string, each is the colour code that a client reads. */
public enum ChatColor {
    GREEN('a'), AQUA('b'), DARK_AQUA('3'), DARK_RED('4'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
