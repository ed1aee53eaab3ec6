/*
 * Tests the fly command by sending lines of the form "sender command args" to StandInServer, then
 * checking the sender's last message and each player's flight flags. JUnit 4 makes a new instance
 * for every test, so every test starts with a fresh server, and each test has to finish with
 * nobody flying.
 */
package me.selviVio.simpleFlight;

import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.*;
import org.junit.Test;

public class flyCommandTest {
    private final StandInServer server;

    public flyCommandTest() throws Exception {
        // alice may toggle anyone's flight, bob only his own, and eve has no permission at all.
        server = new StandInServer("alice=simpleFlight.fly,simpleFlight.fly.others", "bob=simpleFlight.fly", "eve");
    }

    private String run(String line) {
        server.dispatch(line);
        // This works only for player senders, because a line starting with console has no entry in
        // the players map.
        return server.players.get(line.split(" ")[0]).lastMessage;
    }

    private boolean nobodyFlies() {
        return server.players.values().stream().noneMatch(p -> p.allowFlight || p.flying);
    }

    @Test
    public void togglesOwnFlight() {
        assertTrue(run("alice fly").endsWith("Flight Enabled!") && server.players.get("alice").flying);
        assertTrue(run("alice fly").endsWith("Flight Disabled!"));
        assertTrue(run("eve fly").contains("need permission"));
        assertTrue(nobodyFlies());
    }

    @Test
    public void togglesAnotherPlayersFlight() {
        assertTrue(run("alice fly bob").endsWith("Enabled for bob") && server.players.get("bob").flying);
        // This turns bob's flight back off so that the final nobodyFlies check holds.
        run("alice fly bob");
        assertTrue(run("alice fly carol").endsWith("carol is offline!"));
        assertTrue(run("bob fly alice").contains("need permission"));
        assertTrue(nobodyFlies());
    }

    @Test
    public void tooManyArgumentsSendsUsage() {
        assertEquals("/fly [player]", run("alice fly bob eve"));
        assertTrue(nobodyFlies());
    }

    @Test
    public void consoleIsWarned() {
        List<String> warnings = new ArrayList<>();
        // List.add always returns true, so the filter records every message and stops it from
        // being printed.
        Bukkit.getLogger().setFilter(record -> !warnings.add(record.getMessage()));
        server.dispatch("console fly");
        assertEquals(1, warnings.size());
        assertTrue(nobodyFlies());
    }
}
