// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Every event here is cancellable and carries a message, unlike Bukkit's PlayerEvent.
 */
public class PlayerEvent {
    private Player player;
    private String message;
    private boolean cancelled;

    public PlayerEvent of(Player player, String message) {
        this.player = player;
        this.message = message;
        return this;
    }

    public Player getPlayer() { return player; }

    public String getMessage() { return message; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
