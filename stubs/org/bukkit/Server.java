// Stand-in for a Minecraft server: loads plugin.yml, then plays the actions on standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        (Bukkit.server = new Server()).start();
    }

    private void start() throws Exception {
        String main = null;
        for (Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")); yml.hasNextLine(); ) {
            String line = yml.nextLine();
            if (line.startsWith("main: ")) main = line.substring(6);
            else if (line.startsWith("  ")) commands.put(line.trim().replace(":", ""), new PluginCommand());
        }
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ", 3);
            String text = words.length > 2 ? words[2] : "";
            if (words[1].equals("join")) players.put(words[0], new Player(words[0]));
            Player player = players.get(words[0]);
            switch (words[1]) {
                case "join" -> fire(new PlayerJoinEvent().of(player, null));
                case "quit" -> {
                    fire(new PlayerQuitEvent().of(player, null));
                    players.remove(player.getName());
                }
                case "tab" -> run(player, text, true);
                case "say" -> {
                    if (!text.startsWith("/")) {
                        // Broadcasts the original text in a fixed format; Bukkit sends the event's
                        // possibly changed message, in its format, to its recipients.
                        if (!fire(new AsyncPlayerChatEvent().of(player, text)).isCancelled()) Bukkit.broadcastMessage("<" + player.getName() + "> " + text);
                    } else if (!fire(new PlayerCommandPreprocessEvent().of(player, text)).isCancelled()) run(player, text, false);
                }
            }
        }
    }

    private void run(Player player, String text, boolean tab) {
        String[] words = text.substring(1).split(" ", tab ? -1 : 0);
        PluginCommand command = commands.get(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (command == null) player.sendMessage("Unknown command.");
        else if (tab) player.sendMessage("tab: " + command.tabComplete(player, words[0], args));
        else command.execute(player, words[0], args);
    }

    private PlayerEvent fire(PlayerEvent event) throws Exception {
        // Runs handlers over the stub's two priority levels; Bukkit has six.
        for (EventPriority priority : EventPriority.values()) {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    /**
     * Returns the server itself; Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
