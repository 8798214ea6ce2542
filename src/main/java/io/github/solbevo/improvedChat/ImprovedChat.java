/*
 * Bukkit plugin entry point that, on enable, registers the listener that reroutes chat and /tell,
 * then attaches a shared handler object as both executor and tab completer for the "group" and
 * "chat" commands.
 */
package io.github.solbevo.improvedChat;

import io.github.solbevo.improvedChat.commands.ChatCommand;
import io.github.solbevo.improvedChat.commands.GroupCommand;
import io.github.solbevo.improvedChat.listeners.PlayerEventsListener;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class ImprovedChat extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PlayerEventsListener(), this);

        // group command init
        {
            // getCommand returns null when the command is not declared in the plugin descriptor,
            // so the handler is only wired when the name exists.
            PluginCommand command = getCommand("group");
            if (command != null) {
                GroupCommand commandHandler = new GroupCommand();
                command.setExecutor(commandHandler);
                command.setTabCompleter(commandHandler);
            }
        }
        // chat command init
        {
            PluginCommand command = getCommand("chat");
            if (command != null) {
                ChatCommand commandHandler = new ChatCommand();
                command.setExecutor(commandHandler);
                command.setTabCompleter(commandHandler);
            }
        }
    }

    @Override
    public void onDisable() {
    }
}
