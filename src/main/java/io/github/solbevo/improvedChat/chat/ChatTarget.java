/*
 * A place a chat message can be delivered to, given the sending player's UUID.
 */
package io.github.solbevo.improvedChat.chat;

import java.util.UUID;

public interface ChatTarget {
    void sendMessage(UUID senderUUID, String message);

}
