// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four of Bukkit's colors exist here.
     */
    RED, GREEN, YELLOW, RESET;

    @Override
    public String toString() { return "\u00A7" + "caer".charAt(ordinal()); }
}
