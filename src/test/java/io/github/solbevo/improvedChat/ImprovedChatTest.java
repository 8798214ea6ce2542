/*
 * Runs the stub server in-process: each test feeds scripted lines of player, action and text to
 * standard input and compares the captured output, one line per received message.
 */
package io.github.solbevo.improvedChat;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ImprovedChatTest {
    /**
     * Every usage error starts with this; each test appends the command's own usage.
     */
    private static final String USAGE = "§cInvalid command usage. Correct usage is: /";

    private static String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Every script starts with Alex then Bob joining, so both are online before its lines run.
        System.setIn(new ByteArrayInputStream(("Alex join\nBob join\n" + lines).getBytes()));
        System.setOut(new PrintStream(received, true));
        Server.main(null);
        System.setOut(out);
        return received.toString();
    }

    @Test
    public void globalChatAndTell() throws Exception {
        // Global chat reaches both; /tell shows From to Bob before To to Alex, a missing message
        // gives usage, an unknown name an error.
        assertEquals("Alex: §e[Global]§r <Alex> hi\nBob: §e[Global]§r <Alex> hi\nBob: §c[From Alex]§r <Alex> yo\nAlex: §c[To Bob]§r <Alex> yo\n"
                + "Alex: " + USAGE + "tell <player> <message>\nAlex: §cPlayer not found!\n",
                run("Alex say hi\nAlex say /tell Bob yo\nAlex say /tell Bob\nAlex say /tell Zed hi"));
    }

    @Test
    public void chatCommand() throws Exception {
        // A target set by /chat Bob holds for plain chat until /chat global, and a failed /chat
        // changes nothing.
        assertEquals("Alex: Your chat goes to Bob.\nAlex: " + USAGE + "chat <global|player>\nAlex: §cPlayer not found!\nBob: §c[From Alex]§r <Alex> hi\n"
                + "Alex: §c[To Bob]§r <Alex> hi\nAlex: Your chat goes to global.\nAlex: §e[Global]§r <Alex> yo\nBob: §e[Global]§r <Alex> yo\nAlex: tab: [Bob]\n",
                run("Alex say /chat Bob\nAlex say /chat\nAlex say /chat Zed\nAlex say hi\nAlex say /chat global\nAlex say yo\nAlex tab /chat B"));
    }

    @Test
    public void groupCommand() throws Exception {
        // After Bob leaves he falls back to global while Alex still talks to team; once Alex
        // leaves, the group is gone and completion lists nothing.
        assertEquals("Alex: You joined team.\nBob: You joined team.\nAlex: §a[team]§r <Alex> hi\nBob: §a[team]§r <Alex> hi\nBob: tab: [team]\n"
                + "Bob: You left team.\nAlex: §e[Global]§r <Bob> yo\nBob: §e[Global]§r <Bob> yo\nAlex: §a[team]§r <Alex> hi\n"
                + "Alex: " + USAGE + "group <join|leave> <group>\nAlex: You left team.\nBob: tab: []\n",
                run("Alex say /group join team\nBob say /group join team\nAlex say hi\nBob tab /group leave t\nBob say /group leave team\nBob say yo\n"
                        + "Alex say hi\nAlex say /group join\nAlex say /group leave team\nBob tab /group join "));
    }
}
