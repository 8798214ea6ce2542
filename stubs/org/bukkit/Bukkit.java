// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    /**
     * Exact, case-sensitive name match only; Bukkit also accepts case-insensitive name prefixes.
     */
    public static Player getPlayer(String name) { return server.players.get(name); }

    public static Player getPlayer(UUID uuid) {
        return getOnlinePlayers().stream().filter(player -> player.getUniqueId().equals(uuid)).findFirst().orElse(null);
    }

    public static void broadcastMessage(String message) { getOnlinePlayers().forEach(player -> player.sendMessage(message)); }
}
