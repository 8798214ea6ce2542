// Bukkit API stand-in: prints what the player receives.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    /**
     * Random per object; Bukkit keeps one UUID per account across joins.
     */
    private final UUID uuid = UUID.randomUUID();

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    public UUID getUniqueId() { return uuid; }

    public boolean isOnline() { return Bukkit.getPlayer(uuid) == this; }

    @Override
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
