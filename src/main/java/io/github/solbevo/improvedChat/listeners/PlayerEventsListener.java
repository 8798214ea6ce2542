/*
 * Routes player activity into the plugin's chat system. Ordinary chat goes to each player's
 * current ChatTarget instead of the server's default broadcast. Join and quit keep
 * ChatTargetManager's per-player map current, and "/tell" is caught before the server's own
 * command handling runs.
 */
package io.github.solbevo.improvedChat.listeners;

import io.github.solbevo.improvedChat.chat.ChatTargetManager;
import io.github.solbevo.improvedChat.chat.GlobalChat;
import io.github.solbevo.improvedChat.commands.TellCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerEventsListener implements Listener {

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChat(AsyncPlayerChatEvent event) {
        ChatTargetManager.getTarget(event.getPlayer().getUniqueId()).sendMessage(event.getPlayer().getUniqueId(), event.getMessage());
        // Cancelling stops the server's default broadcast, so the message appears only once,
        // through the target.
        event.setCancelled(true);
    }


    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Resets any earlier target so a player who rejoins starts in global chat.
        ChatTargetManager.set(event.getPlayer().getUniqueId(), GlobalChat.getInstance());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Removing the entry stops the map from holding departed players; lookups then default to
        // global.
        ChatTargetManager.set(event.getPlayer().getUniqueId(), null);
    }

    /**
     * LOWEST priority runs first, before other plugins see the command.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerUseCommand(PlayerCommandPreprocessEvent event) {
        if (event.getMessage().startsWith("/tell "))
        {
            // substring(6) drops "/tell ", so "/tell Alex hi" gives ["Alex","hi"]; cancelling
            // keeps the server's own tell command from also running.
            TellCommand.processCommand(event.getPlayer(), event.getMessage().substring(6).split(" "));
            event.setCancelled(true);
        }
    }
}
