/*
 * Decides whether messages from the given sender UUID are refused.
 */
package io.github.solbevo.improvedChat.chat.filters;

import java.util.UUID;

public interface SenderFilter {
    boolean isBlocked(UUID sender);
}
