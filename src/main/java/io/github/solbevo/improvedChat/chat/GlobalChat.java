/*
 * The single server-wide chat target, which prefixes a message with a yellow "[Global]" tag and
 * the sender's name and broadcasts it to everyone.
 */
package io.github.solbevo.improvedChat.chat;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class GlobalChat implements ChatTarget {
    public static final GlobalChat INSTANCE = new GlobalChat();
    private static final String CHAT_PREFIX = ChatColor.YELLOW + "[Global]" + ChatColor.RESET;

    public static GlobalChat getInstance() {
        return INSTANCE;
    }

    @Override
    public void sendMessage(UUID senderUUID, String message) {
        Player sender = Bukkit.getPlayer(senderUUID);
        assert sender != null;
        // Produces text such as "[Global] <name> hi", with colour reset after the tag.
        Bukkit.broadcastMessage(CHAT_PREFIX + " <" + sender.getName() + "> " + message);
    }
}
