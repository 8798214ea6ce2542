/*
 * A private conversation target tied to one recipient UUID, with one shared instance per player
 * kept in a static map.
 */
package io.github.solbevo.improvedChat.chat.player;

import io.github.solbevo.improvedChat.chat.ChatTarget;
import io.github.solbevo.improvedChat.chat.filters.SenderFilter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlayerChat implements ChatTarget, SenderFilter
{
    private static final Map<UUID, PlayerChat> players = new HashMap<>();
    private final UUID uuid;

    public static PlayerChat getChat(UUID uuid)
    {
        // A new object is built on every call, but only the first stored one per UUID is kept and
        // returned, so callers always share one instance per player.
        players.putIfAbsent(uuid, new PlayerChat(uuid));
        return players.get(uuid);
    }

    private PlayerChat(UUID uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public void sendMessage(UUID senderUUID, String message)
    {
        Player target = Bukkit.getPlayer(uuid);
        Player sender = Bukkit.getPlayer(senderUUID);
        assert target != null && sender != null;

        // The recipient sees a red "[From sender]" tag and the sender gets a red "[To recipient]"
        // echo, each followed by the usual <name> message.
        target.sendMessage(ChatColor.RED + String.format("[From %s]", sender.getName()) + ChatColor.RESET + " <" + sender.getName() + "> " + message);
        sender.sendMessage(ChatColor.RED + String.format("[To %s]", target.getName()) + ChatColor.RESET + " <" + sender.getName() + "> " + message);
    }

    @Override
    public boolean isBlocked(UUID sender)
    {
        Player p = Bukkit.getPlayer(sender);
        // A sender counts as blocked when the server does not know them or they are offline.
        return p == null || !p.isOnline();
    }
}
