/*
 * Keeps named chat groups in one static map: getGroup finds or creates a group, join and leave
 * change its members, and sendMessage sends a tagged line to each online member.
 */
package io.github.solbevo.improvedChat.chat.group;

import io.github.solbevo.improvedChat.chat.ChatTarget;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Chat group target, kept by name until its last member leaves.
 */
public class GroupChat implements ChatTarget
{
    private static final Map<String, GroupChat> groups = new HashMap<>();
    private final String name;
    /**
     * Members are messaged in join order; joining twice adds nothing.
     */
    private final Set<UUID> members = new LinkedHashSet<>();

    public static GroupChat getGroup(String name)
    {
        return groups.computeIfAbsent(name, GroupChat::new);
    }

    public static Set<String> getNames()
    {
        // Live key view; names come and go with their groups.
        return groups.keySet();
    }

    private GroupChat(String name)
    {
        this.name = name;
    }

    public void join(UUID uuid)
    {
        members.add(uuid);
    }

    public void leave(UUID uuid)
    {
        members.remove(uuid);
        // Also fires when the UUID was no member, so leaving a group just made by getGroup drops
        // it again.
        if (members.isEmpty()) groups.remove(name);
    }

    @Override
    public void sendMessage(UUID senderUUID, String message)
    {
        Player sender = Bukkit.getPlayer(senderUUID);
        assert sender != null;
        for (UUID uuid : members)
        {
            Player member = Bukkit.getPlayer(uuid);
            // Alex sending hi to team gives [team] <Alex> hi, the tag in green.
            if (member != null) member.sendMessage(ChatColor.GREEN + "[" + name + "]" + ChatColor.RESET + " <" + sender.getName() + "> " + message);
        }
    }
}
