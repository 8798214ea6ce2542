/*
 * Handles /group join or leave with a group name: join adds the sender to the group and makes it
 * their chat target, leave removes them and, if that group was their target, falls back to global
 * chat. Tab completion offers the actions, then group names.
 */
package io.github.solbevo.improvedChat.commands;

import io.github.solbevo.improvedChat.chat.ChatTargetManager;
import io.github.solbevo.improvedChat.chat.GlobalChat;
import io.github.solbevo.improvedChat.chat.group.GroupChat;

import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class GroupCommand implements CommandExecutor, TabCompleter
{
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] strings)
    {
        // matches needs the whole argument, so joined or Join is rejected.
        if (strings.length != 2 || !strings[0].matches("join|leave"))
        {
            commandSender.sendMessage(ChatColor.RED + "Invalid command usage. Correct usage is: /group <join|leave> <group>");
            return true;
        }
        UUID uuid = ((Player) commandSender).getUniqueId();
        // Runs for leave as well, so leaving an unknown name makes a group that leave then drops.
        GroupChat group = GroupChat.getGroup(strings[1]);
        boolean join = strings[0].equals("join");
        if (join)
        {
            group.join(uuid);
            ChatTargetManager.set(uuid, group);
        }
        else
        {
            group.leave(uuid);
            // Compares by reference; a different current target is left alone.
            if (ChatTargetManager.getTarget(uuid) == group) ChatTargetManager.set(uuid, GlobalChat.getInstance());
        }
        commandSender.sendMessage((join ? "You joined " : "You left ") + strings[1] + ".");
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String alias, String[] strings)
    {
        if (strings.length > 2) return List.of();
        // For leave t the last argument t matches team; for join with an empty last argument every
        // name is offered.
        return (strings.length == 1 ? List.of("join", "leave") : GroupChat.getNames()).stream()
                .filter(option -> option.startsWith(strings[strings.length - 1])).toList();
    }
}
