/*
 * Handles the /tell arguments: it checks that there is a recipient and a message, finds the
 * recipient by name, and hands the rebuilt message to that player's private chat.
 */
package io.github.solbevo.improvedChat.commands;

import io.github.solbevo.improvedChat.chat.player.PlayerChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class TellCommand
{
    public static void processCommand(@NotNull Player commandSender, @NotNull String[] strings)
    {
        if (strings.length < 2)
        {
            commandSender.sendMessage(ChatColor.RED + "Invalid command usage. Correct usage is: /tell <player> <message>");
            return;
        }
        Player target = Bukkit.getPlayer(strings[0]); // bukkit holds the mapping of players by their names
        if (target == null)
        {
            commandSender.sendMessage(ChatColor.RED + "Player not found!");
            return;
        }
        // Rejoining keeps the message's own spacing: ["Alex","hi","there"] becomes "Alex hi
        // there", and dropping 4+1 characters leaves "hi there".
        String message = String.join(" ", strings).substring(strings[0].length() + 1);

        PlayerChat.getChat(target.getUniqueId()).sendMessage(commandSender.getUniqueId(), message);
    }
}
