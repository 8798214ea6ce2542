/*
 * Handles /chat, which takes one argument, either global or an online player's name, and records
 * that target for the sender through ChatTargetManager; tab completion offers global and online
 * names that start with what was typed.
 */
package io.github.solbevo.improvedChat.commands;

import io.github.solbevo.improvedChat.chat.ChatTarget;
import io.github.solbevo.improvedChat.chat.ChatTargetManager;
import io.github.solbevo.improvedChat.chat.GlobalChat;
import io.github.solbevo.improvedChat.chat.player.PlayerChat;

import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ChatCommand implements CommandExecutor, TabCompleter
{
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] strings)
    {
        if (strings.length != 1)
        {
            commandSender.sendMessage(ChatColor.RED + "Invalid command usage. Correct usage is: /chat <global|player>");
            // Returning true keeps Bukkit from sending its own usage text.
            return true;
        }
        ChatTarget target = GlobalChat.getInstance();
        // Exact, case-sensitive match: Global is looked up as a player name.
        if (!strings[0].equals("global"))
        {
            Player player = Bukkit.getPlayer(strings[0]);
            if (player == null)
            {
                commandSender.sendMessage(ChatColor.RED + "Player not found!");
                return true;
            }
            target = PlayerChat.getChat(player.getUniqueId());
        }
        // The sender must be a Player for this cast.
        ChatTargetManager.set(((Player) commandSender).getUniqueId(), target);
        // Echoes the argument as typed, not the found player's name.
        commandSender.sendMessage("Your chat goes to " + strings[0] + ".");
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String alias, String[] strings)
    {
        if (strings.length != 1) return List.of();
        // With Alex and Bob online, B completes to [Bob] and an empty argument lists all three
        // options.
        return Stream.concat(Stream.of("global"), Bukkit.getOnlinePlayers().stream().map(Player::getName))
                .filter(option -> option.startsWith(strings[0])).toList();
    }
}
