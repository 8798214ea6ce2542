/*
 * Keeps, per player UUID, the chat target that their ordinary chat messages go to.
 */
package io.github.solbevo.improvedChat.chat;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ChatTargetManager {
    /**
     * A concurrent map because chat events arrive off the main thread while join and quit run on
     * it.
     */
    private static final Map<UUID, ChatTarget> playersTarget = new ConcurrentHashMap<>();

    public static ChatTarget getTarget(UUID uuid) {
        // Players with no entry fall back to global chat.
        return playersTarget.getOrDefault(uuid, GlobalChat.getInstance());
    }

    public static void set(UUID uuid, ChatTarget target) {
        if (target == null) playersTarget.remove(uuid);
        else playersTarget.put(uuid, target);
    }
}
