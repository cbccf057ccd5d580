/*
 * Tests the board shown to a player who looks at a house sign: the owner's details, the renter's
 * view, and no board for others or after looking away.
 */
package org.dorrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SidebarTest extends PluginTest {

    @Test
    void ownerLookingAtTheSoldSignGetsTheHouseBoard() {
        bought();
        run("bob look 5 61 2");
        String board = run("sidebar bob");
        assertTrue(board.startsWith("\u00a76Home information\n"));
        // The balance shows as current over maximum, 50/16800.
        assertTrue(board.contains("Owner: \u00a7ebob") && board.contains("\u00a7e50/16800$") && board.contains("Square: \u00a7e500"));

        run("bob /myhouse moneyup h1 100");
        assertTrue(run("sidebar bob").contains("\u00a7e150/16800$"));

        // Looking at a block other than the sign takes the board away.
        run("bob look 4 61 9");
        assertEquals("no sidebar\n", run("sidebar bob"));
    }

    @Test
    void renterGetsTheRenterBoardAndOthersNone() {
        rented();
        run("alice look 5 61 2", "carol look 5 61 2");
        String board = run("sidebar alice");
        assertTrue(board.contains("You rent this house") && board.contains("Rent payment per hour: \u00a7e60$"));
        assertEquals("no sidebar\n", run("sidebar carol"));
    }
}
