/*
 * Declares no methods, so it acts only as a type marker.
 */
package io.github.solbevo.improvedChat.chat.filters;

public interface ReceiverFilter {

}
